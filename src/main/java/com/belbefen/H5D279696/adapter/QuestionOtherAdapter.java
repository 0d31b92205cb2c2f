/*
 * Binds a list of questions into rows that are either open questions with an answer field or
 * choice questions with options A to D, where C and D appear only when their text is non-empty.
 * The int passed to the constructor picks one of two modes for the adapter's whole life. With 1,
 * rows can be answered: typed text goes to onTextChangeListener, and option taps go to
 * onItemClickListener with the holder and index. Any other value gives a read-only view whose row
 * tap goes to onSelfItemClickListener. Callers register the listeners through the setters before
 * rows can be typed in or tapped, since the callbacks are called without a null check. The
 * showSelect methods set the four options' selected state for a given holder.
 */
package com.belbefen.H5D279696.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.UserQuestionBean;

import java.util.List;

public class QuestionOtherAdapter extends RecyclerView.Adapter<QuestionOtherAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Kept as passed, not copied; rows read it by index at bind time and its size is the item
     * count, so a caller changing it must notify the adapter for the rows to match.
     */
    private final List<UserQuestionBean.MessageDTO> questionList;
    /**
     * Only the value 1 enables answering. Being final, it makes every bind of this adapter take
     * the same branch, so listeners set in one mode are never left over from the other.
     */
    private final int mCode;
    /**
     * Must be set before an option row is tapped in mode 1, because the click lambdas call it
     * directly.
     */
    private QuestionOtherAdapter.onItemClickListener onItemClickListener;
    /**
     * Must be set before the answer field's text changes in mode 1, as the watcher calls it
     * directly.
     */
    private QuestionOtherAdapter.onTextChangeListener onTextChangeListener;
    /**
     * Must be set before a row is tapped in read-only mode.
     */
    private QuestionOtherAdapter.onSelfItemClickListener onSelfItemClickListener;

    public QuestionOtherAdapter(Context mContext, List<UserQuestionBean.MessageDTO> questionList, int mCode) {
        this.mContext = mContext;
        this.questionList = questionList;
        this.mCode = mCode;
    }

    @NonNull
    @Override
    public QuestionOtherAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the parent supplies layout params while RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_question_other, parent, false);
        return new QuestionOtherAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull QuestionOtherAdapter.ViewHolder holder, int position) {
        // Mode 1 swaps the read-only answer view for the editable field.
        if (mCode == 1) {
            holder.item_question_other_edt_answer.setVisibility(View.VISIBLE);
            holder.item_question_other_tv_answer.setVisibility(View.GONE);
        } else {
            holder.item_question_other_edt_answer.setVisibility(View.GONE);
            holder.item_question_other_tv_answer.setVisibility(View.VISIBLE);
        }
        // The label is one-based: position 0 shows "1、" and position 4 shows "5、".
        holder.item_question_other_tv_position.setText((position + 1) + "、");
        holder.item_question_other_tv_question.setText(questionList.get(position).getQuestion_title());
        // Only the exact type "ask" gets the answer area. Every other type, empty included, is
        // treated as a choice question, and a null type throws a NullPointerException here.
        if (questionList.get(position).getQuestion_type().equals("ask")) {
            // Both sections' visibility is set on every bind because a reused holder may last have
            // shown the other kind of question.
            holder.item_question_other_relativelayout_ask.setVisibility(View.VISIBLE);
            holder.item_question_other_linearlayout_select.setVisibility(View.GONE);
        } else {
            holder.item_question_other_relativelayout_ask.setVisibility(View.GONE);
            holder.item_question_other_linearlayout_select.setVisibility(View.VISIBLE);
            // A and B always take the bean's text. C and D rows are hidden when their text is null
            // or empty, so a two-option question shows just A and B.
            holder.item_question_other_tv_a.setText(questionList.get(position).getQuestion_answer_a());
            holder.item_question_other_tv_b.setText(questionList.get(position).getQuestion_answer_b());
            if (TextUtils.isEmpty(questionList.get(position).getQuestion_answer_c())) {
                holder.item_question_other_linearlayout_c.setVisibility(View.GONE);
            } else {
                holder.item_question_other_linearlayout_c.setVisibility(View.VISIBLE);
                holder.item_question_other_tv_c.setText(questionList.get(position).getQuestion_answer_c());
            }
            if (TextUtils.isEmpty(questionList.get(position).getQuestion_answer_d())) {
                holder.item_question_other_linearlayout_d.setVisibility(View.GONE);
            } else {
                holder.item_question_other_linearlayout_d.setVisibility(View.VISIBLE);
                holder.item_question_other_tv_d.setText(questionList.get(position).getQuestion_answer_d());
            }
        }
        if (mCode == 1) {
            // The watcher from the previous bind is removed before the field is cleared and a new
            // one is added, so each keystroke fires showContent once for the bound position.
            if (holder.answerWatcher != null) {
                holder.item_question_other_edt_answer.removeTextChangedListener(holder.answerWatcher);
            }
            // The reset happens after the old watcher is detached and before the new one is added,
            // so clearing reports nothing. The field starts empty on each bind, and earlier typing
            // is not restored from the list here.
            holder.item_question_other_edt_answer.setText("");
            holder.answerWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reports the whole current text, not just the change, together with the index
                    // captured at this bind.
                    onTextChangeListener.showContent(s.toString(), position);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            holder.item_question_other_edt_answer.addTextChangedListener(holder.answerWatcher);
            // A reused holder shows the option stored for this question, not the last one picked
            // in it.
            String answer = questionList.get(position).getAnswer_con();
            // Example: answer_con "C" selects only row C. A null or unknown value clears all four,
            // since "A".equals(null) is false rather than throwing.
            showSelectAnswer(holder, "A".equals(answer), "B".equals(answer), "C".equals(answer), "D".equals(answer));
            // Taps pass both the holder and the bind-time index, so the listener can change this
            // row's selection through the showSelect methods.
            holder.item_question_other_linearlayout_a.setOnClickListener(view -> onItemClickListener.onSelectAItemClick(holder, position));
            holder.item_question_other_linearlayout_b.setOnClickListener(view -> onItemClickListener.onSelectBItemClick(holder, position));
            holder.item_question_other_linearlayout_c.setOnClickListener(view -> onItemClickListener.onSelectCItemClick(holder, position));
            holder.item_question_other_linearlayout_d.setOnClickListener(view -> onItemClickListener.onSelectDItemClick(holder, position));
        } else {
            // Read-only rows pass no index; every tap calls the same no-argument callback.
            holder.itemView.setOnClickListener(view -> onSelfItemClickListener.onItemClick());
        }
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    public void setOnItemClickListener(QuestionOtherAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnTextChangeListener(QuestionOtherAdapter.onTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public void setOnSelfItemClickListener(QuestionOtherAdapter.onSelfItemClickListener onSelfItemClickListener) {
        this.onSelfItemClickListener = onSelfItemClickListener;
    }

    /**
     * Selects A and clears B, C and D, the same as showSelectAnswer(holder, true, false, false,
     * false).
     */
    public void showSelectAState(ViewHolder holder) {
        holder.item_question_other_linearlayout_a.setSelected(true);
        holder.item_question_other_linearlayout_b.setSelected(false);
        holder.item_question_other_linearlayout_c.setSelected(false);
        holder.item_question_other_linearlayout_d.setSelected(false);
    }

    /**
     * Selects B and clears the other three options.
     */
    public void showSelectBState(ViewHolder holder) {
        holder.item_question_other_linearlayout_a.setSelected(false);
        holder.item_question_other_linearlayout_b.setSelected(true);
        holder.item_question_other_linearlayout_c.setSelected(false);
        holder.item_question_other_linearlayout_d.setSelected(false);
    }

    /**
     * Selects C and clears the other three, even when row C is hidden.
     */
    public void showSelectCState(ViewHolder holder) {
        holder.item_question_other_linearlayout_a.setSelected(false);
        holder.item_question_other_linearlayout_b.setSelected(false);
        holder.item_question_other_linearlayout_c.setSelected(true);
        holder.item_question_other_linearlayout_d.setSelected(false);
    }

    /**
     * Selects D and clears the other three, even when row D is hidden.
     */
    public void showSelectDState(ViewHolder holder) {
        holder.item_question_other_linearlayout_a.setSelected(false);
        holder.item_question_other_linearlayout_b.setSelected(false);
        holder.item_question_other_linearlayout_c.setSelected(false);
        holder.item_question_other_linearlayout_d.setSelected(true);
    }

    /**
     * Writes all four rows on every call, so no option keeps a selected state left by an earlier
     * question bound to the same holder.
     */
    public void showSelectAnswer(ViewHolder holder, boolean isA, boolean isB, boolean isC, boolean isD) {
        holder.item_question_other_linearlayout_a.setSelected(isA);
        holder.item_question_other_linearlayout_b.setSelected(isB);
        holder.item_question_other_linearlayout_c.setSelected(isC);
        holder.item_question_other_linearlayout_d.setSelected(isD);
    }

    public interface onTextChangeListener {
        void showContent(String content, int position);
    }

    public interface onSelfItemClickListener {
        void onItemClick();
    }

    public interface onItemClickListener {
        void onSelectAItemClick(ViewHolder holder, int position);

        void onSelectBItemClick(ViewHolder holder, int position);

        void onSelectCItemClick(ViewHolder holder, int position);

        void onSelectDItemClick(ViewHolder holder, int position);
    }

    /**
     * Holds the row's views, looked up once per inflated layout so binds avoid repeated
     * findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView item_question_other_tv_position;
        private final TextView item_question_other_tv_question;
        private final RelativeLayout item_question_other_relativelayout_ask;
        private final EditText item_question_other_edt_answer;
        private final TextView item_question_other_tv_answer;
        private final LinearLayout item_question_other_linearlayout_select;
        private final LinearLayout item_question_other_linearlayout_a;
        private final TextView item_question_other_tv_a;
        private final LinearLayout item_question_other_linearlayout_b;
        private final TextView item_question_other_tv_b;
        private final LinearLayout item_question_other_linearlayout_c;
        private final TextView item_question_other_tv_c;
        private final LinearLayout item_question_other_linearlayout_d;
        private final TextView item_question_other_tv_d;
        /**
         * The watcher added by the last mode-1 bind, kept so the next bind can detach it; it stays
         * null until that first bind.
         */
        private TextWatcher answerWatcher;

        public ViewHolder(@NonNull View view) {
            super(view);

            item_question_other_tv_position = view.findViewById(R.id.item_question_other_tv_position);
            item_question_other_tv_question = view.findViewById(R.id.item_question_other_tv_question);
            item_question_other_relativelayout_ask = view.findViewById(R.id.item_question_other_relativelayout_ask);
            item_question_other_edt_answer = view.findViewById(R.id.item_question_other_edt_answer);
            item_question_other_tv_answer = view.findViewById(R.id.item_question_other_tv_answer);
            item_question_other_linearlayout_select = view.findViewById(R.id.item_question_other_linearlayout_select);
            item_question_other_linearlayout_a = view.findViewById(R.id.item_question_other_linearlayout_a);
            item_question_other_tv_a = view.findViewById(R.id.item_question_other_tv_a);
            item_question_other_linearlayout_b = view.findViewById(R.id.item_question_other_linearlayout_b);
            item_question_other_tv_b = view.findViewById(R.id.item_question_other_tv_b);
            item_question_other_linearlayout_c = view.findViewById(R.id.item_question_other_linearlayout_c);
            item_question_other_tv_c = view.findViewById(R.id.item_question_other_tv_c);
            item_question_other_linearlayout_d = view.findViewById(R.id.item_question_other_linearlayout_d);
            item_question_other_tv_d = view.findViewById(R.id.item_question_other_tv_d);
        }
    }
}
