/*
 * Displays a numbered, read-only list of questions together with a recorded answer, with no click
 * handling. For an "ask" question the answer_con text is shown in place of options. For any other
 * type, options A to D are shown (C and D only when non-empty), and answer_con picks which option
 * row is marked selected through showSelectAnswer.
 */
package com.belbefen.H5D279696.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.QuestionShowBean;

import java.util.List;

public class QuestionShowAdapter extends RecyclerView.Adapter<QuestionShowAdapter.ViewHolder> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private final Context mContext;
    /**
     * Kept as passed; rows read it by index at bind time and its size is the item count.
     */
    private final List<QuestionShowBean> questionList;

    public QuestionShowAdapter(Context mContext, List<QuestionShowBean> questionList) {
        this.mContext = mContext;
        this.questionList = questionList;
    }

    @NonNull
    @Override
    public QuestionShowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, leaving the attach to RecyclerView while the parent
        // supplies layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_question_show, parent, false);
        return new QuestionShowAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull QuestionShowAdapter.ViewHolder holder, int position) {
        // One-based label: position 0 shows "1、".
        holder.item_question_show_tv_position.setText((position + 1) + "、");
        holder.item_question_show_tv_question.setText(questionList.get(position).getQuestion_title());
        // The type must be non-null. "ask" shows the answer text and hides the options; every
        // other value, empty included, goes to the choice branch.
        if (questionList.get(position).getQuestion_type().equals("ask")) {
            // Both visibilities are set on each bind because a reused holder may last have shown
            // the other kind of question.
            holder.item_question_show_tv_ask_answer.setVisibility(View.VISIBLE);
            holder.item_question_show_linearlayout_select.setVisibility(View.GONE);
            // For open questions answer_con is free text, shown as it is stored.
            holder.item_question_show_tv_ask_answer.setText(questionList.get(position).getAnswer_con());
        } else {
            holder.item_question_show_tv_ask_answer.setVisibility(View.GONE);
            holder.item_question_show_linearlayout_select.setVisibility(View.VISIBLE);
            // A and B always take the bean's text. C and D rows are hidden when their text is null
            // or empty, so a question with C set and D empty shows three rows.
            holder.item_question_show_tv_a.setText(questionList.get(position).getQuestion_answer_a());
            holder.item_question_show_tv_b.setText(questionList.get(position).getQuestion_answer_b());
            if (TextUtils.isEmpty(questionList.get(position).getQuestion_answer_c())) {
                holder.item_question_show_linearlayout_c.setVisibility(View.GONE);
            } else {
                holder.item_question_show_linearlayout_c.setVisibility(View.VISIBLE);
                holder.item_question_show_tv_c.setText(questionList.get(position).getQuestion_answer_c());
            }
            if (TextUtils.isEmpty(questionList.get(position).getQuestion_answer_d())) {
                holder.item_question_show_linearlayout_d.setVisibility(View.GONE);
            } else {
                holder.item_question_show_linearlayout_d.setVisibility(View.VISIBLE);
                holder.item_question_show_tv_d.setText(questionList.get(position).getQuestion_answer_d());
            }
            // For choice questions answer_con holds a single letter from "A" to "D", matched
            // case-sensitively. Any other value clears every option's selection, and a null
            // answer_con throws.
            if (questionList.get(position).getAnswer_con().equals("A")) {
                showSelectAnswer(holder, true, false, false, false);
            } else if (questionList.get(position).getAnswer_con().equals("B")) {
                showSelectAnswer(holder, false, true, false, false);
            } else if (questionList.get(position).getAnswer_con().equals("C")) {
                showSelectAnswer(holder, false, false, true, false);
            } else if (questionList.get(position).getAnswer_con().equals("D")) {
                showSelectAnswer(holder, false, false, false, true);
            } else {
                showSelectAnswer(holder, false, false, false, false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    /**
     * Writes all four rows on each call, so a reused holder never keeps the previous question's
     * selection. For example, answer_con "B" passes false, true, false, false.
     */
    public void showSelectAnswer(ViewHolder holder, boolean isA, boolean isB, boolean isC, boolean isD) {
        holder.item_question_show_linearlayout_a.setSelected(isA);
        holder.item_question_show_linearlayout_b.setSelected(isB);
        holder.item_question_show_linearlayout_c.setSelected(isC);
        holder.item_question_show_linearlayout_d.setSelected(isD);
    }

    /**
     * Holds the row's views, looked up once per inflated layout so binds avoid repeated
     * findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView item_question_show_tv_position;
        private final TextView item_question_show_tv_question;
        /**
         * Shows the recorded free-text answer; it is visible only for "ask" questions.
         */
        private final TextView item_question_show_tv_ask_answer;
        private final LinearLayout item_question_show_linearlayout_select;
        private final LinearLayout item_question_show_linearlayout_a;
        private final TextView item_question_show_tv_a;
        private final LinearLayout item_question_show_linearlayout_b;
        private final TextView item_question_show_tv_b;
        private final LinearLayout item_question_show_linearlayout_c;
        private final TextView item_question_show_tv_c;
        private final LinearLayout item_question_show_linearlayout_d;
        private final TextView item_question_show_tv_d;

        public ViewHolder(@NonNull View view) {
            super(view);

            item_question_show_tv_position = view.findViewById(R.id.item_question_show_tv_position);
            item_question_show_tv_question = view.findViewById(R.id.item_question_show_tv_question);
            item_question_show_tv_ask_answer = view.findViewById(R.id.item_question_show_tv_ask_answer);
            item_question_show_linearlayout_select = view.findViewById(R.id.item_question_show_linearlayout_select);
            item_question_show_linearlayout_a = view.findViewById(R.id.item_question_show_linearlayout_a);
            item_question_show_tv_a = view.findViewById(R.id.item_question_show_tv_a);
            item_question_show_linearlayout_b = view.findViewById(R.id.item_question_show_linearlayout_b);
            item_question_show_tv_b = view.findViewById(R.id.item_question_show_tv_b);
            item_question_show_linearlayout_c = view.findViewById(R.id.item_question_show_linearlayout_c);
            item_question_show_tv_c = view.findViewById(R.id.item_question_show_tv_c);
            item_question_show_linearlayout_d = view.findViewById(R.id.item_question_show_linearlayout_d);
            item_question_show_tv_d = view.findViewById(R.id.item_question_show_tv_d);
        }
    }
}
