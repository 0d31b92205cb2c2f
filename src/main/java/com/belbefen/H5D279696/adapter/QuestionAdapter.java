/*
 * Renders an editable questionnaire from UserQuestionBean entries. Each numbered row is either an
 * "ask" question with only a title or a select question with four answer fields. Edits in the five
 * EditTexts go out through onTextChangeListener.showContent as text, field number 0–4 and row;
 * button taps go out through onItemClickListener. The adapter never writes edits back into
 * questionList itself. showAskButtonState and showSelectButtonState change a bound row's display
 * directly, using the holder that onAskItemClick and onSelectItemClick receive.
 */
package com.belbefen.H5D279696.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.UserQuestionBean;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {
    /**
     * Read on every bind; the type and texts shown come only from here. Any edits take effect only
     * if the listener updates these entries.
     */
    private final List<UserQuestionBean.MessageDTO> questionList;
    private final Context mContext;

    public QuestionAdapter(Context mContext, List<UserQuestionBean.MessageDTO>questionList){
        this.mContext = mContext;
        this.questionList = questionList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_question, parent, false);
        return new ViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A recycled holder still carries the watchers from its last bind. They are detached
        // through the references kept in the holder, which each bind overwrites, so only the
        // latest set can be removed.
        holder.item_question_edt_ask_question.removeTextChangedListener(holder.askWatcher);
        holder.item_question_edt_select_answer_a.removeTextChangedListener(holder.answerAWatcher);
        holder.item_question_edt_select_answer_b.removeTextChangedListener(holder.answerBWatcher);
        holder.item_question_edt_select_answer_c.removeTextChangedListener(holder.answerCWatcher);
        holder.item_question_edt_select_answer_d.removeTextChangedListener(holder.answerDWatcher);
        // Tags record the row each EditText is currently bound to. Watchers from the previous bind
        // are removed above, and comparing against the tag lets only the current row's watcher report.
        holder.item_question_edt_ask_question.setTag(position);
        holder.item_question_edt_select_answer_a.setTag(position);
        holder.item_question_edt_select_answer_b.setTag(position);
        holder.item_question_edt_select_answer_c.setTag(position);
        holder.item_question_edt_select_answer_d.setTag(position);

        // Numbering is 1-based: row 0 shows "1、" and row 4 shows "5、".
        holder.item_question_tv_position.setText((1+position)+"、");

        // Any type other than exactly "ask" takes the select layout, including unknown strings.
        if (questionList.get(position).getQuestion_type().equals("ask")){
            holder.item_question_radio_button_ask.setSelected(true);
            holder.item_question_radio_button_select.setSelected(false);
            holder.item_question_linearlayout_select_answer.setVisibility(View.GONE);
            // setText runs before this bind's watchers are attached, so the text being loaded is
            // not reported.
            holder.item_question_edt_ask_question.setText(questionList.get(position).getQuestion_title());
            // Answer fields are filled even for ask rows while hidden. Switching the row to select
            // with showSelectButtonState then shows the answers already stored.
            holder.item_question_edt_select_answer_a.setText(questionList.get(position).getQuestion_answer_a());
            holder.item_question_edt_select_answer_b.setText(questionList.get(position).getQuestion_answer_b());
            holder.item_question_edt_select_answer_c.setText(questionList.get(position).getQuestion_answer_c());
            holder.item_question_edt_select_answer_d.setText(questionList.get(position).getQuestion_answer_d());
        }else {
            holder.item_question_radio_button_ask.setSelected(false);
            holder.item_question_radio_button_select.setSelected(true);
            holder.item_question_linearlayout_select_answer.setVisibility(View.VISIBLE);
            //设置数据
            holder.item_question_edt_ask_question.setText(questionList.get(position).getQuestion_title());
            holder.item_question_edt_select_answer_a.setText(questionList.get(position).getQuestion_answer_a());
            holder.item_question_edt_select_answer_b.setText(questionList.get(position).getQuestion_answer_b());
            holder.item_question_edt_select_answer_c.setText(questionList.get(position).getQuestion_answer_c());
            holder.item_question_edt_select_answer_d.setText(questionList.get(position).getQuestion_answer_d());
        }

        //前两个问题不显示删除按钮
        if (position > 1){
            holder.item_question_framelayout_clear.setVisibility(View.VISIBLE);
        }else {
            holder.item_question_framelayout_clear.setVisibility(View.GONE);
        }

        //监听输入内容变化并回传，通过tag确认是当前位置的输入框
        holder.item_question_edt_ask_question.addTextChangedListener(holder.askWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The tag holds the Integer set earlier in this bind and is turned back into an
                // int through its string form. If this holder was bound to row 3, the tag is 3 and
                // the captured position is 3, so the change is reported.
                int i_tag = Integer.parseInt(String.valueOf(holder.item_question_edt_ask_question.getTag()));

                if(i_tag==position){
                    // Field number 0 stands for the title; the answer watchers below use 1 to 4
                    // for a to d.
                    onTextChangeListener.showContent(charSequence.toString(),0,position);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        holder.item_question_edt_select_answer_a.addTextChangedListener(holder.answerAWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int i_tag = Integer.parseInt(String.valueOf(holder.item_question_edt_select_answer_a.getTag()));

                if(i_tag==position){
                    // 1 identifies answer a.
                    onTextChangeListener.showContent(charSequence.toString(),1,position);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        holder.item_question_edt_select_answer_b.addTextChangedListener(holder.answerBWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int i_tag = Integer.parseInt(String.valueOf(holder.item_question_edt_select_answer_b.getTag()));

                if(i_tag==position){
                    // 2 identifies answer b.
                    onTextChangeListener.showContent(charSequence.toString(),2,position);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        holder.item_question_edt_select_answer_c.addTextChangedListener(holder.answerCWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int i_tag = Integer.parseInt(String.valueOf(holder.item_question_edt_select_answer_c.getTag()));

                if(i_tag==position){
                    // 3 identifies answer c.
                    onTextChangeListener.showContent(charSequence.toString(),3,position);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        holder.item_question_edt_select_answer_d.addTextChangedListener(holder.answerDWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int i_tag = Integer.parseInt(String.valueOf(holder.item_question_edt_select_answer_d.getTag()));

                if(i_tag==position){
                    // 4 identifies answer d, the last of the five fields.
                    onTextChangeListener.showContent(charSequence.toString(),4,position);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The row's type is tracked through isSelected, not the radio buttons' checked state. A
        // tap only passes the holder and position on, so any change of layout comes from the
        // listener, for example by calling showAskButtonState.
        holder.item_question_radio_button_ask.setOnClickListener(view -> onItemClickListener.onAskItemClick(holder,position));
        holder.item_question_radio_button_select.setOnClickListener(view -> onItemClickListener.onSelectItemClick(holder,position));
        holder.item_question_framelayout_clear.setOnClickListener(view -> onItemClickListener.onClearItemClick(position));
        // isAsk is read from the button's selected state at tap time. It therefore reflects any
        // show*ButtonState call made since binding, not just the list's question_type.
        holder.item_question_linearlayout_random_question.setOnClickListener(view -> onItemClickListener.onRandomItemClick(position,holder.item_question_radio_button_ask.isSelected()));

    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView item_question_tv_position;
        private final RadioButton item_question_radio_button_ask;
        private final RadioButton item_question_radio_button_select;
        private final FrameLayout item_question_framelayout_clear;
        private final EditText item_question_edt_ask_question;
        private final LinearLayout item_question_linearlayout_random_question;
        private final LinearLayout item_question_linearlayout_select_answer;
        private final EditText item_question_edt_select_answer_a;
        private final EditText item_question_edt_select_answer_b;
        private final EditText item_question_edt_select_answer_c;
        private final EditText item_question_edt_select_answer_d;
        /**
         * Watchers attached by the latest bind, kept so the next bind of this holder can detach
         * them. They are null until the first bind.
         */
        private TextWatcher askWatcher, answerAWatcher, answerBWatcher, answerCWatcher, answerDWatcher;

        public ViewHolder(@NonNull View view) {
            super(view);
            item_question_tv_position = view.findViewById(R.id.item_question_tv_position);
            item_question_radio_button_ask = view.findViewById(R.id.item_question_radio_button_ask);
            item_question_radio_button_select = view.findViewById(R.id.item_question_radio_button_select);
            item_question_framelayout_clear = view.findViewById(R.id.item_question_framelayout_clear);
            item_question_edt_ask_question = view.findViewById(R.id.item_question_edt_ask_question);
            item_question_linearlayout_random_question = view.findViewById(R.id.item_question_linearlayout_random_question);
            item_question_linearlayout_select_answer = view.findViewById(R.id.item_question_linearlayout_select_answer);
            item_question_edt_select_answer_a = view.findViewById(R.id.item_question_edt_select_answer_a);
            item_question_edt_select_answer_b = view.findViewById(R.id.item_question_edt_select_answer_b);
            item_question_edt_select_answer_c = view.findViewById(R.id.item_question_edt_select_answer_c);
            item_question_edt_select_answer_d = view.findViewById(R.id.item_question_edt_select_answer_d);
        }
    }

    /**
     * 点击事件监听
     */
    public interface onItemClickListener{
        void onAskItemClick(ViewHolder holder, int position);
        void onSelectItemClick(ViewHolder holder, int position);
        void onClearItemClick(int position);
        void onRandomItemClick(int position, boolean isAsk);
    }

    /**
     * All four click lambdas call this without a check, so it must be set before the user taps any
     * button.
     */
    private onItemClickListener onItemClickListener;

    public void setOnItemClickListener(QuestionAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Changes only the views, not questionList. The next rebind of this row redraws it from the
     * entry's question_type.
     */
    public void showAskButtonState(ViewHolder holder){
        holder.item_question_radio_button_ask.setSelected(true);
        holder.item_question_radio_button_select.setSelected(false);
        holder.item_question_linearlayout_select_answer.setVisibility(View.GONE);
    }

    /**
     * Mirror of showAskButtonState: it marks select and shows the answer block, leaving the list
     * untouched.
     */
    public void showSelectButtonState(ViewHolder holder){
        holder.item_question_radio_button_ask.setSelected(false);
        holder.item_question_radio_button_select.setSelected(true);
        holder.item_question_linearlayout_select_answer.setVisibility(View.VISIBLE);
    }

    /**
     * edittext文本改变后通知监听者
     */
    public interface onTextChangeListener{
        /**
         * num is 0 for the title and 1–4 for answers a–d. position is the row the edited field was
         * bound to when the text changed.
         */
        void showContent(String s,int num,int position);
    }

    /**
     * Every watcher calls this without a check, so it must be set before the user edits any field.
     */
    private onTextChangeListener onTextChangeListener;

    public void setOnTextChangeListener(QuestionAdapter.onTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

}
