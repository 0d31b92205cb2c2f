/*
 * Shows another user's profile, taken from the launching intent, and lets the current user send a
 * friend request, either with a short message alone or with answers to that user's questions.
 * onBindView reads the intent extras and picks which send control is visible. onBindData fills the
 * profile views and, only when the question flag is "1", asks the presenter to load the questions.
 * The presenter answers through readOneUserQuestionSuccess and addFriendByQuestyionsSuccess with
 * an int outcome code. questionList is shared between the adapter callbacks, which record each
 * answer, and onClick, which checks the answers and serializes them.
 */
package com.belbefen.H5D279696.view.addfriend;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.QuestionOtherAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.ATestBean;
import com.belbefen.H5D279696.bean.UserQuestionBean;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.StatusBarHeight;
import com.belbefen.H5D279696.utils.ToolbarBg;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View so the presenter can hand each request's outcome back to this
 * screen.
 */
public class AddFriendActivity extends BaseActivity<AddFriendPresenter> implements AddFriendContract.View {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;

    @BindView(R.id.toolbar_tv_question_show)
    TextView toolbar_tv_question_show;

    @BindView(R.id.toolbar_framelayout_send)
    FrameLayout toolbar_framelayout_send;

    @BindView(R.id.add_friend_btn_send_question)
    Button add_friend_btn_send_question;

    @BindView(R.id.layout_empty_page_relativelayout)
    RelativeLayout layout_empty_page_relativelayout;

    @BindView(R.id.layout_empty_page_tv_content)
    TextView layout_empty_page_tv_content;

    @BindView(R.id.add_friend_scroll_view_value)
    NestedScrollView add_friend_scroll_view_value;

    @BindView(R.id.item_black_info_iv_head_img)
    ImageView item_black_info_iv_head_img;

    @BindView(R.id.item_black_info_tv_nickname)
    TextView item_black_info_tv_nickname;

    @BindView(R.id.home_userinfo_linearlayout_man_sex)
    LinearLayout home_userinfo_linearlayout_man_sex;

    @BindView(R.id.home_userinfo_tv_man_age)
    TextView home_userinfo_tv_man_age;

    @BindView(R.id.home_userinfo_linearlayout_woman_sex)
    LinearLayout home_userinfo_linearlayout_woman_sex;

    @BindView(R.id.home_userinfo_tv_woman_age)
    TextView home_userinfo_tv_woman_age;

    @BindView(R.id.item_black_info_tv_signature)
    TextView item_black_info_tv_signature;

    @BindView(R.id.item_black_info_tv_schoolname)
    TextView item_black_info_tv_schoolname;

    @BindView(R.id.add_friend_edt_extra_info)
    EditText add_friend_edt_extra_info;

    @BindView(R.id.add_friend_recyclerview_question)
    RecyclerView add_friend_recyclerview_question;

    @BindView(R.id.add_friend_linearlayout_question)
    LinearLayout add_friend_linearlayout_question;

    @BindView(R.id.add_friend_tv_other_nickname)
    TextView add_friend_tv_other_nickname;

    @BindView(R.id.add_friend_tv_self_nickname)
    TextView add_friend_tv_self_nickname;

    @BindView(R.id.add_friend_tv_new_username)
    TextView add_friend_tv_new_username;

    @BindView(R.id.add_friend_relativelayout_show)
    RelativeLayout add_friend_relativelayout_show;

    /**
     * Built anew on every successful question load, and never before one.
     */
    private QuestionOtherAdapter questionOtherAdapter;

    /**
     * Null until the first readOneUserQuestionSuccess call. It is then replaced by a fresh list on
     * every call, failures included, and holds the server's questions together with the answers
     * written into their answer_con.
     */
    private List<UserQuestionBean.MessageDTO> questionList;

    /**
     * Each extra is read once in onBindView under a key equal to its field name. addFriendPhone
     * identifies the other user both when loading questions and when sending the request.
     */
    private String addFriendCode;
    private String addFriendPhone;
    private String addFriendHeadIcon;
    private String addFriendNickname;
    private String addFriendSex;
    private String addFriendAge;
    private String addFriendAgeIfToSee;
    private String addFriendSignature;
    private String addFriendSchoolname;
    /**
     * "0" selects the plain request through the toolbar send control. Any other value shows the
     * question button, but only "1" triggers the question load.
     */
    private String addFriendIfQuestion;
    private String addFriendWay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addfriend;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        ToolbarBg.showToolBarType(getActivity());
        toolbar_tv_show.setVisibility(View.GONE);
        toolbar_tv_question_show.setVisibility(View.VISIBLE);

        UnifyUtils.settingsTitleBold(toolbar_tv_question_show);

        Intent intent = getIntent();
        addFriendCode = intent.getStringExtra("addFriendCode");
        addFriendPhone = intent.getStringExtra("addFriendPhone");
        addFriendHeadIcon = intent.getStringExtra("addFriendHeadIcon");
        addFriendNickname = intent.getStringExtra("addFriendNickname");
        addFriendSex = intent.getStringExtra("addFriendSex");
        addFriendAge = intent.getStringExtra("addFriendAge");
        addFriendAgeIfToSee = intent.getStringExtra("addFriendAgeIfToSee");
        addFriendSignature = intent.getStringExtra("addFriendSignature");
        addFriendSchoolname = intent.getStringExtra("addFriendSchoolname");
        addFriendIfQuestion = intent.getStringExtra("addFriendIfQuestion");
        addFriendWay = intent.getStringExtra("addFriendWay");

        // Both branches set the same title. Only the visible send control differs: the toolbar
        // frame for "0", and the bottom button otherwise.
        if (addFriendIfQuestion.equals("0")) {
            toolbar_tv_question_show.setText(R.string.add_friend);
            toolbar_framelayout_send.setVisibility(View.VISIBLE);
            add_friend_btn_send_question.setVisibility(View.GONE);
        } else {
            toolbar_tv_question_show.setText(R.string.add_friend);
            toolbar_framelayout_send.setVisibility(View.GONE);
            add_friend_btn_send_question.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onBindData() {
        StatusBarHeight.showStatusBarHeight(add_friend_relativelayout_show, getActivity());
        UserInfoHelperUtils.showUserHeadIconInfo(getActivity(), addFriendHeadIcon,
                item_black_info_iv_head_img);

        UserInfoHelperUtils.showUserNickNameInfo(addFriendNickname, item_black_info_tv_nickname);

        UserInfoHelperUtils.showUserSexAndAgeInfo(addFriendSex, home_userinfo_linearlayout_man_sex, home_userinfo_linearlayout_woman_sex,
                addFriendAge, addFriendNickname, home_userinfo_tv_man_age, home_userinfo_tv_woman_age, addFriendAgeIfToSee);

        UserInfoHelperUtils.showUserSignatureInfo(addFriendSignature, item_black_info_tv_signature);

        UserInfoHelperUtils.showUserSchoolNameInfo(addFriendSchoolname, item_black_info_tv_schoolname);

        // For any value other than "1" no load is started, so questionList stays null and a tap on
        // the question button is ignored.
        if (addFriendIfQuestion.equals("1")) {
            getPresenter().readOneUserQuestion(addFriendPhone);
        }
    }

    @Override
    public void readOneUserQuestionSuccess(UserQuestionBean userQuestionBean, int where) {
        // On a failure outcome the list ends up empty rather than null, and no adapter is
        // attached.
        questionList = new ArrayList<>();

        // Shown for every outcome. On failure the scroll view is hidden and the empty page is
        // shown instead.
        add_friend_linearlayout_question.setVisibility(View.VISIBLE);

        if (where == 0) {

            // Both failure branches disable the two send buttons, and only a successful load
            // enables them again.
            toolbar_framelayout_send.setClickable(true);
            add_friend_btn_send_question.setClickable(true);

            add_friend_scroll_view_value.setVisibility(View.VISIBLE);
            layout_empty_page_relativelayout.setVisibility(View.GONE);

            add_friend_tv_other_nickname.setText(addFriendNickname);
            add_friend_tv_self_nickname.setText(UnifyUtils.showUserNickName(getActivity()));

            // Only the short label is cut. A 9-character name such as "Alexandra" becomes
            // "Alexa...", while names of five characters or fewer are shown whole.
            if (addFriendNickname.length() > 5) {
                add_friend_tv_new_username.setText(addFriendNickname.substring(0, 5) + "...");
            } else {
                add_friend_tv_new_username.setText(addFriendNickname);
            }

            // Copies the server's question objects into questionList, so answers set later are
            // stored on these same objects.
            questionList.addAll(userQuestionBean.getMessage());

            //创建适配器
            questionOtherAdapter = new QuestionOtherAdapter(this.getApplicationContext(),
                    questionList, 1);

            //布局管理器
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                    RecyclerView.VERTICAL, false) {
                // Vertical scrolling is turned off here, and nested scrolling is turned off at the
                // next step, so the list lays out every question inside the NestedScrollView and
                // the outer view does all the scrolling.
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            add_friend_recyclerview_question.setNestedScrollingEnabled(false);
            add_friend_recyclerview_question.setLayoutManager(layoutManager);
            add_friend_recyclerview_question.setAdapter(questionOtherAdapter);

            // Typed text is written into the question at that position as it changes, so
            // questionList always holds the latest answer when the user sends.
            questionOtherAdapter.setOnTextChangeListener((content, position) ->
                    questionList.get(position).setAnswer_con(content));

            questionOtherAdapter.setOnItemClickListener(new QuestionOtherAdapter.onItemClickListener() {
                @Override
                public void onSelectAItemClick(QuestionOtherAdapter.ViewHolder v, int position) {
                    //点击A事件处理
                    questionList.get(position).setAnswer_con("A");
                    questionOtherAdapter.showSelectAState(v);
                }

                @Override
                public void onSelectBItemClick(QuestionOtherAdapter.ViewHolder v, int position) {
                    //点击B事件处理
                    questionList.get(position).setAnswer_con("B");
                    questionOtherAdapter.showSelectBState(v);
                }

                @Override
                public void onSelectCItemClick(QuestionOtherAdapter.ViewHolder v, int position) {
                    //点击C事件处理
                    questionList.get(position).setAnswer_con("C");
                    questionOtherAdapter.showSelectCState(v);
                }

                @Override
                public void onSelectDItemClick(QuestionOtherAdapter.ViewHolder v, int position) {
                    //点击D事件处理
                    questionList.get(position).setAnswer_con("D");
                    questionOtherAdapter.showSelectDState(v);
                }
            });

        } else if (where == 1) {

            toolbar_framelayout_send.setClickable(false);
            add_friend_btn_send_question.setClickable(false);

            add_friend_scroll_view_value.setVisibility(View.GONE);
            layout_empty_page_relativelayout.setVisibility(View.VISIBLE);

            layout_empty_page_tv_content.setText(R.string.app_load_fail);
        } else {

            toolbar_framelayout_send.setClickable(false);
            add_friend_btn_send_question.setClickable(false);

            add_friend_scroll_view_value.setVisibility(View.GONE);
            layout_empty_page_relativelayout.setVisibility(View.VISIBLE);

            layout_empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
    }

    @Override
    public void addFriendByQuestyionsSuccess(ATestBean aTestBean, int where) {
        // Only code 0 closes the screen, after showing the server's message. Code 3 shows the
        // server's message but keeps the screen open. Codes 1 and 2 show local failure texts.
        if (where == 0) {
            showToast(aTestBean.getMessage());
            finish();
        } else if (where == 3) {
            showToast(aTestBean.getMessage());
        } else if (where == 1) {
            showToast(getResources().getString(R.string.app_addfriend_fail));
        } else {
            showToast(getResources().getString(R.string.app_network_addfriend_fail));
        }
    }

    /**
     * The binding class forwards clicks on these three views here.
     */
    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_send, R.id.add_friend_btn_send_question})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_framelayout_left) {
            finish();
        } else if (view.getId() == R.id.toolbar_framelayout_send) { //添加好友
            // The trimmed message must have at least 6 characters. For example, "  hello  " trims
            // to 5 characters and is refused with a prompt.
            if (add_friend_edt_extra_info.getText().toString().trim().length() < 6) {
                showToast(R.string.input_extra_info);
            } else {
                // Plain request: the other user's phone, the user's own phone, the current time,
                // the message, the code, mode "0" and no answers.
                getPresenter().addFriendByQuestyions(addFriendPhone, UnifyUtils.showUserPhone(getActivity()), NowTimeUtils.getTime(),
                        add_friend_edt_extra_info.getText().toString().trim(), addFriendCode, "0", null, addFriendWay);
            }
        } else if (view.getId() == R.id.add_friend_btn_send_question) { //回答问题并添加好友
            if (add_friend_edt_extra_info.getText().toString().trim().length() < 6) {
                showToast(R.string.input_extra_info);
            } else {
                // questionList stays null until the question load returns, and a tap before that
                // is ignored.
                if (questionList == null) {
                    return;
                }
                // Stops at the first question without an answer. The prompt numbers questions from
                // 1, so an empty answer at index 2 is reported as question 3.
                for (int i = 0; i < questionList.size(); i++) {
                    if (TextUtils.isEmpty(questionList.get(i).getAnswer_con())) {
                        showToast("第" + (i + 1) + "道题答案不能为空");
                        return;
                    }
                }

                // Gson turns every question object, answers included, into one JSON array string,
                // which is sent as the answer_con argument.
                Gson gson = new Gson();
                String jsonAnswers = gson.toJson(questionList.toArray());

                // Same arguments as the plain request, except mode "1" and the JSON answers.
                getPresenter().addFriendByQuestyions(addFriendPhone, UnifyUtils.showUserPhone(getActivity()), NowTimeUtils.getTime(),
                        add_friend_edt_extra_info.getText().toString().trim(), addFriendCode, "1", jsonAnswers, addFriendWay);
            }
        }
    }

}
