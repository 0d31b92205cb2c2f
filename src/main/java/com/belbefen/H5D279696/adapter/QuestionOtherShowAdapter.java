/*
 * Shows a numbered, read-only list of questions from XiaoWangListBean. Each row is either an open
 * question with an answer area or a choice question with options A to D. Rows show no answer and
 * set no option selection. A tap on any row calls the single onItemClick callback, which must be
 * registered with setOnItemClickListener before rows can be tapped.
 */
package com.belbefen.H5D279696.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.XiaoWangListBean;

import java.util.List;

public class QuestionOtherShowAdapter extends RecyclerView.Adapter<QuestionOtherShowAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Kept as passed; rows read it by index at bind time and its size is the item count.
     */
    private final List<XiaoWangListBean.MessageDTO.QuestionDTO> questionList;
    /**
     * Called directly on every row tap, with no null check.
     */
    private QuestionOtherShowAdapter.onItemClickListener onItemClickListener;

    public QuestionOtherShowAdapter(Context mContext, List<XiaoWangListBean.MessageDTO.QuestionDTO> questionList) {
        this.mContext = mContext;
        this.questionList = questionList;
    }

    @NonNull
    @Override
    public QuestionOtherShowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, leaving the attach to RecyclerView while the parent
        // supplies layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_question_other_show, parent, false);
        return new QuestionOtherShowAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull QuestionOtherShowAdapter.ViewHolder holder, int position) {
        // One-based label: position 2 shows "3、".
        holder.item_question_other_show_tv_position.setText((position + 1) + "、");
        holder.item_question_other_show_tv_question.setText(questionList.get(position).getQuestion_title());
        // Unlike the answering adapter, a null or empty type does not throw. Neither the answer
        // area nor the options change visibility, so the row keeps whatever the layout or an
        // earlier bind on the same holder left.
        if (!TextUtils.isEmpty(questionList.get(position).getQuestion_type())) {
            // "ask" shows only the answer area; any other non-empty type shows only the options.
            if (questionList.get(position).getQuestion_type().equals("ask")) {
                holder.item_question_other_show_relativelayout_ask.setVisibility(View.VISIBLE);
                holder.item_question_other_show_linearlayout_select.setVisibility(View.GONE);
            } else {
                holder.item_question_other_show_relativelayout_ask.setVisibility(View.GONE);
                holder.item_question_other_show_linearlayout_select.setVisibility(View.VISIBLE);
                // A and B always take the bean's text. C and D rows are hidden when their text is
                // null or empty, so a question with C set and D empty shows three rows.
                holder.item_question_other_show_tv_a.setText(questionList.get(position).getQuestion_answer_a());
                holder.item_question_other_show_tv_b.setText(questionList.get(position).getQuestion_answer_b());
                if (TextUtils.isEmpty(questionList.get(position).getQuestion_answer_c())) {
                    holder.item_question_other_show_linearlayout_c.setVisibility(View.GONE);
                } else {
                    holder.item_question_other_show_linearlayout_c.setVisibility(View.VISIBLE);
                    holder.item_question_other_show_tv_c.setText(questionList.get(position).getQuestion_answer_c());
                }
                if (TextUtils.isEmpty(questionList.get(position).getQuestion_answer_d())) {
                    holder.item_question_other_show_linearlayout_d.setVisibility(View.GONE);
                } else {
                    holder.item_question_other_show_linearlayout_d.setVisibility(View.VISIBLE);
                    holder.item_question_other_show_tv_d.setText(questionList.get(position).getQuestion_answer_d());
                }
            }
        }
        // Passes no index or item, so every row triggers the same call.
        holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick());
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    public void setOnItemClickListener(QuestionOtherShowAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onItemClick();
    }

    /**
     * Only the C and D option rows are kept as containers, because only they are ever hidden; A
     * and B need just their text views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView item_question_other_show_tv_position;
        private final TextView item_question_other_show_tv_question;
        private final RelativeLayout item_question_other_show_relativelayout_ask;
        private final LinearLayout item_question_other_show_linearlayout_select;
        private final TextView item_question_other_show_tv_a;
        private final TextView item_question_other_show_tv_b;
        private final LinearLayout item_question_other_show_linearlayout_c;
        private final TextView item_question_other_show_tv_c;
        private final LinearLayout item_question_other_show_linearlayout_d;
        private final TextView item_question_other_show_tv_d;

        public ViewHolder(@NonNull View view) {
            super(view);

            item_question_other_show_tv_position = view.findViewById(R.id.item_question_other_show_tv_position);
            item_question_other_show_tv_question = view.findViewById(R.id.item_question_other_show_tv_question);
            item_question_other_show_relativelayout_ask = view.findViewById(R.id.item_question_other_show_relativelayout_ask);
            item_question_other_show_linearlayout_select = view.findViewById(R.id.item_question_other_show_linearlayout_select);
            item_question_other_show_tv_a = view.findViewById(R.id.item_question_other_show_tv_a);
            item_question_other_show_tv_b = view.findViewById(R.id.item_question_other_show_tv_b);
            item_question_other_show_linearlayout_c = view.findViewById(R.id.item_question_other_show_linearlayout_c);
            item_question_other_show_tv_c = view.findViewById(R.id.item_question_other_show_tv_c);
            item_question_other_show_linearlayout_d = view.findViewById(R.id.item_question_other_show_linearlayout_d);
            item_question_other_show_tv_d = view.findViewById(R.id.item_question_other_show_tv_d);
        }
    }
}
