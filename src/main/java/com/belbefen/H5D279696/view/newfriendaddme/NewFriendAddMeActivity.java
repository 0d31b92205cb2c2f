/*
 * Shows one friend request, filled entirely from intent extras. The user can accept or refuse a
 * request sent to them, or cancel one they sent. Each action goes to the presenter; on success,
 * setFriendApplyStateSuccess hands the row position and a new state back to the caller through
 * setResult, then finishes. Opening an unread incoming request asks the presenter to mark it read.
 * Once that succeeds, leaving by the Back key or the toolbar returns the read state. Result codes
 * 1 to 4 tell the caller which of these happened.
 */
package com.belbefen.H5D279696.view.newfriendaddme;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.QuestionShowAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.QuestionShowBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 好友申请详情：别人加我的申请可同意或拒绝，我加别人的申请可取消
 */
public class NewFriendAddMeActivity extends BaseActivity<NewFriendAddMePresenter> implements NewFriendAddMeContract.View {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.new_friend_add_me_iv_head)
    ImageView new_friend_add_me_iv_head;
    @BindView(R.id.new_friend_add_me_tv_nickname)
    TextView new_friend_add_me_tv_nickname;
    @BindView(R.id.new_friend_add_me_tv_sex)
    TextView new_friend_add_me_tv_sex;
    @BindView(R.id.new_friend_add_me_tv_age)
    TextView new_friend_add_me_tv_age;
    @BindView(R.id.new_friend_add_me_tv_school)
    TextView new_friend_add_me_tv_school;
    @BindView(R.id.new_friend_add_me_tv_signature)
    TextView new_friend_add_me_tv_signature;
    @BindView(R.id.new_friend_add_me_tv_state)
    TextView new_friend_add_me_tv_state;
    @BindView(R.id.new_friend_add_me_tv_extra_info)
    TextView new_friend_add_me_tv_extra_info;
    @BindView(R.id.new_friend_add_me_recyclerview_question)
    RecyclerView new_friend_add_me_recyclerview_question;
    @BindView(R.id.new_friend_add_me_linearlayout_handle)
    LinearLayout new_friend_add_me_linearlayout_handle;
    @BindView(R.id.new_friend_add_me_btn_cancel)
    Button new_friend_add_me_btn_cancel;

    /**
     * The caller tells outcomes apart by these codes, and each code pairs with its own set of
     * extra keys below.
     */
    private static final int RESULTADDMESTATE = 1;//已读结果码
    private static final int RESULTJUJUE = 2;//拒绝结果码
    private static final int RESULTAGREE = 3;//同意结果码
    private static final int RESULTCANCEL = 4;//取消申请结果码

    private String addMeId;
    /**
     * Kept as the string extra received and returned unchanged, so the caller gets back exactly
     * the value it sent.
     */
    private String position;
    //申请已标记为已读
    private boolean haveRead = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_friend_add_me;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText(R.string.new_friend_add_me_title);
        Intent intent = getIntent();
        // addMeId identifies the request in every presenter call and comes only from the intent.
        addMeId = intent.getStringExtra("addMeId");
        position = intent.getStringExtra("addMe_position");
        UserInfoHelperUtils.showUserHeadIconInfo(this, intent.getStringExtra("addMeHeadIcon"), new_friend_add_me_iv_head);
        UserInfoHelperUtils.showUserNickNameInfo(intent.getStringExtra("addMeNickName"), new_friend_add_me_tv_nickname);
        UserInfoHelperUtils.showContent(intent.getStringExtra("addMeSex"), new_friend_add_me_tv_sex);
        UserInfoHelperUtils.showContent(intent.getStringExtra("addMeAge"), new_friend_add_me_tv_age);
        UserInfoHelperUtils.showContent(intent.getStringExtra("addMeSchoolName"), new_friend_add_me_tv_school);
        UserInfoHelperUtils.showContent(intent.getStringExtra("addMeSignature"), new_friend_add_me_tv_signature);
        UserInfoHelperUtils.showContent(intent.getStringExtra("addMeState"), new_friend_add_me_tv_state);
        UserInfoHelperUtils.showContent(intent.getStringExtra("addMeAdditionInfo"), new_friend_add_me_tv_extra_info);

        //对方回答的问题
        if (TextUtils.isEmpty(intent.getStringExtra("addMeQuestion"))) {
            new_friend_add_me_recyclerview_question.setVisibility(View.GONE);
        } else {
            // The anonymous TypeToken subclass keeps the List<QuestionShowBean> type argument,
            // which a plain class literal would lose to erasure.
            List<QuestionShowBean> questionList = new Gson().fromJson(intent.getStringExtra("addMeQuestion"), new TypeToken<List<QuestionShowBean>>() {
            }.getType());
            new_friend_add_me_recyclerview_question.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            new_friend_add_me_recyclerview_question.setAdapter(new QuestionShowAdapter(this, questionList));
        }

        //operation 0只查看 1需要处理;addMeOrMeAdd 1别人加我 2我加别人
        if ("0".equals(intent.getStringExtra("operation"))) {
            new_friend_add_me_linearlayout_handle.setVisibility(View.GONE);
            new_friend_add_me_btn_cancel.setVisibility(View.GONE);
        } else if ("1".equals(intent.getStringExtra("addMeOrMeAdd"))) {
            new_friend_add_me_linearlayout_handle.setVisibility(View.VISIBLE);
            new_friend_add_me_btn_cancel.setVisibility(View.GONE);
        } else {
            new_friend_add_me_linearlayout_handle.setVisibility(View.GONE);
            new_friend_add_me_btn_cancel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onBindData() {
        // Marks the request read only when the accept/refuse panel is showing and the read-flag
        // extra is "0". This reads the visibility chosen in onBindView, so it sees that choice
        // only if onBindView has already run.
        if (new_friend_add_me_linearlayout_handle.getVisibility() == View.VISIBLE && "0".equals(getIntent().getStringExtra("addMe_fa_if_read"))) {
            getPresenter().changeAddMeReadState(addMeId);
        }
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.new_friend_add_me_btn_agree, R.id.new_friend_add_me_btn_refuse, R.id.new_friend_add_me_btn_cancel})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_framelayout_left) {
            showBackInfo();
        } else if (id == R.id.new_friend_add_me_btn_agree) {
            // All three buttons send the same request with the signed-in user's phone. Only the
            // handle string differs, and it comes back in setFriendApplyStateSuccess to pick the
            // result.
            getPresenter().setFriendApplyState(addMeId, UnifyUtils.showUserPhone(this), "agree");
        } else if (id == R.id.new_friend_add_me_btn_refuse) {
            getPresenter().setFriendApplyState(addMeId, UnifyUtils.showUserPhone(this), "refuse");
        } else if (id == R.id.new_friend_add_me_btn_cancel) {
            getPresenter().setFriendApplyState(addMeId, UnifyUtils.showUserPhone(this), "cancel");
        }
    }

    @Override
    public void changeAddMeReadStateSuccess(XiaoWangBean xiaoWangBean, int type) {
        // A failed read mark leaves haveRead false, so leaving later sets no result.
        if (type == 0) {
            haveRead = true;
        }
    }

    @Override
    public void setFriendApplyStateSuccess(XiaoWangBean xiaoWangBean, String handle, int type) {
        if (type == 0) {
            Intent intent = new Intent();
            // Each handle uses its own extra keys and result code; for example, a refusal returns
            // code 2 with the position under addMe_cancel_position and the state 已拒绝. Any handle
            // other than agree or refuse is treated as cancel.
            if (handle.equals("agree")) {
                intent.putExtra("addMe_agreePosition", position);
                intent.putExtra("addMe_agreeState", "已同意");
                intent.putExtra("addMe_agreeRead", "1");
                setResult(RESULTAGREE, intent);
            } else if (handle.equals("refuse")) {
                intent.putExtra("addMe_cancel_position", position);
                intent.putExtra("addMe_cancel_state", "已拒绝");
                intent.putExtra("addMe_cancel_read", "1");
                setResult(RESULTJUJUE, intent);
            } else {
                intent.putExtra("meAdd_cancelPosition", position);
                intent.putExtra("meAdd_cancelState", "已取消");
                setResult(RESULTCANCEL, intent);
            }
            showToast(R.string.new_friend_add_me_handle_success);
            finish();
        } else if (type == 1) {
            // Type 1 shows the handle-failure text and any other nonzero type the network-error
            // text; neither sets a result nor finishes, so the user can try again.
            showToast(R.string.new_friend_add_me_handle_fail);
        } else {
            showToast(R.string.app_networkreason_error);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is intercepted, so the read state can be returned; other keys
        // fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            showBackInfo();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回时把已读后的状态带回列表
     */
    private void showBackInfo() {
        // Without a successful read mark no result is set here, so the caller gets whatever result
        // was set before, by default a cancelled one.
        if (haveRead) {
            Intent intent = new Intent();
            intent.putExtra("addMe_pos", position);
            intent.putExtra("addMe_state", "未处理");
            intent.putExtra("addMe_if_read", "1");
            setResult(RESULTADDMESTATE, intent);
        }
        finish();
    }
}
