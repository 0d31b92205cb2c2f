/*
 * Lets the user edit the questions others must answer when adding them as a friend, and toggle two
 * related switches. On start, both switches are set from stored values and the presenter is asked
 * for the user's questions; the result fills questionList, which the adapter's click and text
 * callbacks then edit in place. The add button appends blank questions, up to nine in total. The
 * finish button validates every question, shifts filled choice options forward, serializes the
 * list to JSON and submits it, and a successful submit closes the screen. Switch changes are sent
 * at once, and their callbacks store the new value through SPUtils or restore the switch on
 * failure.
 */
package com.belbefen.H5D279696.view.myquestion;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.QuestionAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.UserQuestionBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.StatusBarHeight;
import com.belbefen.H5D279696.utils.SwitchButton;
import com.belbefen.H5D279696.utils.ToolbarBg;
import com.belbefen.H5D279696.utils.UnifyUtils;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionActivity extends BaseActivity<MyQuestionPresenter> implements MyQuestionContract.View {

    @BindView(R.id.my_question_relativelayout_show)
    RelativeLayout my_question_relativelayout_show;
    @BindView(R.id.toolbar_framelayout_finish)
    FrameLayout toolbar_framelayout_finish;
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;

    @BindView(R.id.my_question_relativelayout_value)
    RelativeLayout my_question_relativelayout_value;
    @BindView(R.id.my_question_recyclerview)
    RecyclerView my_question_recyclerview;
    @BindView(R.id.update_question_btn_show)
    SwitchButton update_question_btn_show;
    @BindView(R.id.my_question_btn_question_if_open)
    SwitchButton my_question_btn_question_if_open;
    @BindView(R.id.my_question_btn_continue_question)
    Button my_question_btn_continue_question;
    @BindView(R.id.my_question_scroll_view)
    NestedScrollView my_question_scroll_view;

    @BindView(R.id.layout_empty_page_relativelayout)
    RelativeLayout layout_empty_page_relativelayout;
    @BindView(R.id.layout_empty_page_tv_content)
    TextView layout_empty_page_tv_content;

    /**
     * Working copy of the questions shown by the adapter. Adapter callbacks write edits straight
     * into these entries, and the finish button serializes the whole list as it stands.
     */
    private List<UserQuestionBean.MessageDTO> questionList;
    /**
     * Titles of the questions as first loaded. The array is sized once in
     * readOneUserQuestionSuccess and passed with each random-question request.
     */
    private String[] titleArray;
    private QuestionAdapter questionAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_question;
    }

    /**
     * Each switch's state comes from a stored string: "1" opens it, while an empty value or any
     * other string closes it.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        ToolbarBg.showToolBarType(getActivity());
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText("我的添加好友验证问题");
        toolbar_framelayout_finish.setVisibility(View.VISIBLE);

        questionList = new ArrayList<>();
        if (TextUtils.isEmpty(UnifyUtils.showQuestionToSee(getActivity()))) {
            update_question_btn_show.closeButton();
        } else {
            if (UnifyUtils.showQuestionToSee(getActivity()).equals("1")) {
                update_question_btn_show.openButton();
            } else {
                update_question_btn_show.closeButton();
            }
        }

        if (TextUtils.isEmpty(UnifyUtils.showVerifyTopic(getActivity()))) {
            my_question_btn_question_if_open.closeButton();
        } else {
            if (UnifyUtils.showVerifyTopic(getActivity()).equals("1")) {
                my_question_btn_question_if_open.openButton();
            } else {
                my_question_btn_question_if_open.closeButton();
            }
        }

    }

    /**
     * Listeners are attached before the first load request. Each toggle goes to the presenter
     * right away, and the result callbacks decide whether the change is kept.
     */
    @Override
    protected void onBindData() {
        StatusBarHeight.showStatusBarHeight(my_question_relativelayout_show, getActivity());

        update_question_btn_show.setOnSwitchListener(() -> {
            // Status 0 is the closed state, so closing sends "0" for question_show and opening
            // sends "1".
            if (update_question_btn_show.getCurrentStatus() == 0) {
                getPresenter().chhangePersonalInfoIfShow(UnifyUtils.showUserPhone(getActivity()), "question_show", "0");
            } else {
                getPresenter().chhangePersonalInfoIfShow(UnifyUtils.showUserPhone(getActivity()), "question_show", "1");
            }
        });

        my_question_btn_question_if_open.setOnSwitchListener(() -> {
            // The switch is set explicitly to match its new status before the request is sent. The
            // last two arguments are opposite flags: closing sends "0","1" and opening sends
            // "1","0".
            if (my_question_btn_question_if_open.getCurrentStatus() == 0) {
                my_question_btn_question_if_open.closeButton();
                getPresenter().setIfAcceptFriendWhenAnonymous(UnifyUtils.showUserPhone(getActivity()), "2", "0", "1");
            } else {
                my_question_btn_question_if_open.openButton();
                getPresenter().setIfAcceptFriendWhenAnonymous(UnifyUtils.showUserPhone(getActivity()), "2", "1", "0");
            }
        });

        getPresenter().readOneUserQuestion(UnifyUtils.showUserPhone(getActivity()));
    }

    /**
     * Status follows the presenter's scheme. 0 shows the list; 1 shows the load-failure text on
     * the empty page, and any other value shows the network-error text.
     */
    @Override
    public void readOneUserQuestionSuccess(UserQuestionBean quesionBean, int status) {
        if (status == 0) {
            my_question_relativelayout_value.setVisibility(View.VISIBLE);
            layout_empty_page_relativelayout.setVisibility(View.GONE);
            // The title array is built once from the loaded titles, and later edits, removals and
            // additions do not change it.
            titleArray = new String[quesionBean.getMessage().size()];
            for (int position = 0; position < quesionBean.getMessage().size(); position++) {
                questionList.add(quesionBean.getMessage().get(position));
                titleArray[position] = quesionBean.getMessage().get(position).getQuestion_title();
            }
            questionAdapter = new QuestionAdapter(getApplicationContext(), questionList);
            // Vertical scrolling is turned off in the layout manager and nested scrolling is
            // disabled, so the whole list moves with the outer NestedScrollView rather than
            // scrolling by itself.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            linearLayoutManager.setStackFromEnd(true);
            my_question_recyclerview.setNestedScrollingEnabled(false);
            my_question_recyclerview.setLayoutManager(linearLayoutManager);
            my_question_recyclerview.setAdapter(questionAdapter);
            questionAdapter.setOnItemClickListener(new QuestionAdapter.onItemClickListener() {
                @Override
                public void onAskItemClick(QuestionAdapter.ViewHolder holder, int position) {
                    // Switching an item's type only changes the stored entry and the holder's
                    // buttons; the adapter is not asked to rebind the row.
                    questionList.get(position).setQuestion_type("ask");
                    questionAdapter.showAskButtonState(holder);
                }

                @Override
                public void onSelectItemClick(QuestionAdapter.ViewHolder holder, int position) {
                    questionList.get(position).setQuestion_type("select");
                    questionAdapter.showSelectButtonState(holder);
                }

                @Override
                public void onClearItemClick(int position) {
                    // After a removal, the range change makes the rows below rebind, so the
                    // positions their callbacks report match the shortened list.
                    questionList.remove(position);
                    questionAdapter.notifyItemRemoved(position);
                    questionAdapter.notifyItemRangeChanged(position, questionList.size());
                }

                // ifReanAsk picks which kind of random question to request. The answer arrives in
                // reanOneQuestionByRandomSuccess with the same position.
                @Override
                public void onRandomItemClick(int position, boolean ifReanAsk) {
                    if (ifReanAsk) {
                        getPresenter().reanOneQuestionByRandom("ask", titleArray, position);
                    } else {
                        getPresenter().reanOneQuestionByRandom("select", titleArray, position);
                    }
                }
            });
            // viewId says which field changed: 0 is the title and 1 to 4 are options a to d. Any
            // other id is ignored.
            questionAdapter.setOnTextChangeListener((resultString, viewId, position) -> {
                if (viewId == 0) {
                    questionList.get(position).setQuestion_title(resultString);
                } else if (viewId == 1) {
                    questionList.get(position).setQuestion_answer_a(resultString);
                } else if (viewId == 2) {
                    questionList.get(position).setQuestion_answer_b(resultString);
                } else if (viewId == 3) {
                    questionList.get(position).setQuestion_answer_c(resultString);
                } else if (viewId == 4) {
                    questionList.get(position).setQuestion_answer_d(resultString);
                }
            });

        } else {
            my_question_relativelayout_value.setVisibility(View.GONE);
            layout_empty_page_relativelayout.setVisibility(View.VISIBLE);
            if (status == 1) {
                layout_empty_page_tv_content.setText(R.string.app_load_fail);
            } else {
                layout_empty_page_tv_content.setText(R.string.app_networkreason_error);
            }
        }
    }

    /**
     * A null bean means the request failed. Otherwise the first returned question replaces the
     * entry at position, and only that row is redrawn.
     */
    @Override
    public void reanOneQuestionByRandomSuccess(UserQuestionBean userQuestionBean, int position) {
        if (userQuestionBean == null) {
            showToast(getResources().getString(R.string.app_networkreason_error));
        } else {
            questionList.set(position, userQuestionBean.getMessage().get(0));
            questionAdapter.notifyItemChanged(position);
        }

    }

    /**
     * On status 0 the screen closes after the toast. Status 1 is a rejected submit, and anything
     * else is an error.
     */
    @Override
    public void setQuestionsSuccess(XiaoWangBean xiaoWangBean, int status) {
        if (status == 0) {
            showToast(getResources().getString(R.string.submit_success));
            finish();
        } else if (status == 1) {
            showToast(getResources().getString(R.string.submit_fail));
        } else {
            showToast(getResources().getString(R.string.app_modification_error));
        }
    }

    /**
     * The flag is stored under QUESTIONTOSEE only when the server accepted the change. On failure
     * nothing is stored and the switch keeps its new position.
     */
    @Override
    public void chhangePersonalInfoIfShowSuccess(XiaoWangBean xiaoWangBean, String showSex) {
        if (xiaoWangBean != null) {
            SPUtils.put(getContext(), "QUESTIONTOSEE", showSex);
        }
    }

    /**
     * On failure the switch is set back from ifQuestionBene ("0" closes it, anything else opens
     * it) and a toast is shown. On success the switch's current status is stored as a string under
     * ifQuestion.
     */
    @Override
    public void setIfAcceptFriendWhenAnonymousSuccess(XiaoWangBean xiaoWangBean, String iftipsBene, String ifQuestionBene) {
        if (xiaoWangBean == null) {
            if (ifQuestionBene.equals("0")) {
                my_question_btn_question_if_open.closeButton();
            } else {
                my_question_btn_question_if_open.openButton();
            }
            showToast(getResources().getString(R.string.privacysettings_fail));
        } else {
            SPUtils.put(getApplicationContext(), "ifQuestion", String.valueOf(my_question_btn_question_if_open.getCurrentStatus()));
        }

    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_finish, R.id.my_question_btn_continue_question})
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_framelayout_left) {
            finish();
        } else if (v.getId() == R.id.toolbar_framelayout_finish) {
            // Submission goes ahead only when CertStateUtil.showCertState returns true; otherwise
            // this press does nothing.
            if (CertStateUtil.showCertState(getApplicationContext())) {
                // Validation stops at the first bad question and nothing is submitted. The toast
                // gives a 1-based number, so an empty title in the third entry reports question 3.
                for (int position = 0; position < questionList.size(); position++) {
                    // Every entry whose type is not "ask" is validated as a choice question.
                    if (questionList.get(position).getQuestion_type().equals("ask")) {
                        if (TextUtils.isEmpty(questionList.get(position).getQuestion_title())) {
                            showToast("问答题第" + (position + 1) + "道题不能为空");
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(questionList.get(position).getQuestion_title())) {
                            showToast("选择题第" + (position + 1) + "道题不能为空");
                            return;
                        }

                        // Move filled options forward so that at least the first two are set
                        if (TextUtils.isEmpty(questionList.get(position).getQuestion_answer_a())) {
                            // The first pass fills an empty option a from b if b is set, and
                            // otherwise from c. If a, b and c are all empty, the toast fires even
                            // when d is set. Example: a empty, b "x", c "y" leaves a "x", b empty,
                            // c "y".
                            if (TextUtils.isEmpty(questionList.get(position).getQuestion_answer_b())) {
                                if (TextUtils.isEmpty(questionList.get(position).getQuestion_answer_c())) {
                                    showToast("选项至少填两项");
                                    return;
                                } else {
                                    questionList.get(position).setQuestion_answer_a(questionList.get(position).getQuestion_answer_c());
                                    questionList.get(position).setQuestion_answer_c(null);
                                }
                            } else {
                                questionList.get(position).setQuestion_answer_a(questionList.get(position).getQuestion_answer_b());
                                questionList.get(position).setQuestion_answer_b(null);
                            }
                        }
                        // The second pass fills an empty b from c, and otherwise from d; if b was
                        // already set, it fills an empty c from d. Continuing the example, b takes
                        // "y" and c is cleared, giving a "x", b "y". With only a set, the toast
                        // fires and nothing is submitted.
                        if (!TextUtils.isEmpty(questionList.get(position).getQuestion_answer_a())) {
                            if (TextUtils.isEmpty(questionList.get(position).getQuestion_answer_b())) {
                                if (TextUtils.isEmpty(questionList.get(position).getQuestion_answer_c())) {
                                    if (TextUtils.isEmpty(questionList.get(position).getQuestion_answer_d())) {
                                        showToast("选项至少填两项");
                                        return;
                                    } else {
                                        questionList.get(position).setQuestion_answer_b(questionList.get(position).getQuestion_answer_d());
                                        questionList.get(position).setQuestion_answer_d(null);
                                    }
                                } else {
                                    questionList.get(position).setQuestion_answer_b(questionList.get(position).getQuestion_answer_c());
                                    questionList.get(position).setQuestion_answer_c(null);
                                }
                            } else {
                                if (TextUtils.isEmpty(questionList.get(position).getQuestion_answer_c())) {
                                    if (!TextUtils.isEmpty(questionList.get(position).getQuestion_answer_d())) {
                                        questionList.get(position).setQuestion_answer_c(questionList.get(position).getQuestion_answer_d());
                                        questionList.get(position).setQuestion_answer_d(null);
                                    }
                                }
                            }
                        }

                    }
                }


                // Entries are serialized as they now stand, including the moved options, and sent
                // in one request.
                String jsonList = new Gson().toJson(questionList.toArray());
                getPresenter().setQuestions(UnifyUtils.showUserPhone(getActivity()), jsonList);

            }
        } else if (v.getId() == R.id.my_question_btn_continue_question) {
            // The limit allows at most nine questions in total. A new entry is a blank ask
            // question stamped with the current time.
            if (questionList.size() < 9) {
                UserQuestionBean.MessageDTO questionCon = new UserQuestionBean.MessageDTO();
                questionCon.setQuestion_type("ask");
                questionCon.setQuestion_title(null);
                questionCon.setQuestion_answer_a(null);
                questionCon.setQuestion_answer_b(null);
                questionCon.setQuestion_answer_c(null);
                questionCon.setQuestion_answer_d(null);
                questionCon.setQuestion_time(NowTimeUtils.getTime());
                questionList.add(questionList.size(), questionCon);
                questionAdapter.notifyItemInserted(questionList.size());
                // All rows are rebound so each holder's position is current. The scroll is posted
                // so it runs after the new row is laid out and reaches the bottom.
                questionAdapter.notifyItemRangeChanged(0, questionList.size());
                my_question_scroll_view.post(() -> my_question_scroll_view.fullScroll(View.FOCUS_DOWN));
            } else {
                showToast("问题已达最大上限");
            }
        }
    }

}
