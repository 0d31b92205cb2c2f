/*
 * Shows recommended students one at a time and runs like, dislike, block, report and message
 * actions on the student at the front of the list. Loading goes through the presenter's
 * readStudents. Its reply either fills aBlindDateList and a new adapter, or switches to an empty
 * page whose countdown reloads when it ends. Actions on the current student read
 * aBlindDateList.get(0). falgeOneUserForHaveReadSuccess drops that front entry on code 0 and flips
 * the like button on code 1. The host activity must implement CallDongTaiInstance and
 * ScrollScopeListener, and screens started through launcher cause a reload when they return result
 * code 3.
 */
package com.belbefen.H5D279696.view.ablinddate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.ATestBean;
import com.belbefen.H5D279696.bean.ReadStudensBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.CountDownTextView;
import com.belbefen.H5D279696.utils.CustomerViewUtils;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.StatusBarHeight;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.ablinddaterecommended.ABlindDateRecommendedActivity;
import com.belbefen.H5D279696.view.addfriend.AddFriendActivity;
import com.belbefen.H5D279696.view.backtosee.BackToSeeActivity;
import com.belbefen.H5D279696.view.editinfo.EditInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @title 随缘碰
 * @UIRelation [fragment_a_blind_date.xml]
 **/
public class ABlindDateFragment extends BaseFragment<ABlindDatePresenter> implements ABlindDateContract.View, NestedScrollView.OnScrollChangeListener {
    /**
     * A new adapter is built on every non-empty load and later receives change notifications from
     * falgeOneUserForHaveReadSuccess.
     */
    private ABlindDateAdapter aBlindDateAdapter;
    /**
     * The same list object is handed to the adapter and refilled in place. Index 0 is always the
     * student that like, dislike, message and block act on, so those actions assume at least one
     * entry is loaded.
     */
    private List<ReadStudensBean.MessageDTO> aBlindDateList;
    /**
     * Set in onAttach by casting the host activity, so a host that does not implement the
     * interface fails there with a ClassCastException.
     */
    private CallDongTaiInstance callDongTaiInstance;
    /**
     * Also comes from the host activity in onAttach. It receives the clamped scroll offset, and 0
     * whenever the empty page replaces the list.
     */
    private ScrollScopeListener scrollScopeListener;
    /**
     * Keeps the wait time from the last non-empty load so the countdown can still start when the
     * list is emptied one dislike at a time.
     */
    private String aBlindWaitTime;

    public static ABlindDateFragment newInstance(){
        return new ABlindDateFragment();
    }
    @BindView(R.id.a_blind_date_tv_recommended) TextView a_blind_date_tv_recommended;

    @BindView(R.id.a_blind_date_relativelayout_show) RelativeLayout a_blind_date_relativelayout_show;
    @BindView(R.id.a_blind_date_nested_scrollview_normal) NestedScrollView a_blind_date_nested_scrollview_normal;
    @BindView(R.id.a_blind_date_linearlayout_bottom_view) LinearLayout a_blind_date_linearlayout_bottom_view;

    @BindView(R.id.a_blind_date_tv_bottom_turn_the_page) TextView a_blind_date_tv_bottom_turn_the_page;

    /** [未认证提示]**/
    @BindView(R.id.a_blind_date_linearlayout_no_certification) LinearLayout a_blind_date_linearlayout_no_certification;

    /** [无数据页面]**/
    @BindView(R.id.a_blind_date_linearlayout_no_date) LinearLayout a_blind_date_linearlayout_no_date;

    @BindView(R.id.a_blind_date_linearlayout_wechat_no_cert) LinearLayout a_blind_date_linearlayout_wechat_no_cert;



    /** 显示的列表**/
    @BindView(R.id.a_blind_date_recyclerview_show) RecyclerView a_blind_date_recyclerview_show;

    @BindView(R.id.a_blind_date_linearlayout_no_date_tips) LinearLayout a_blind_date_linearlayout_no_date_tips;
    @BindView(R.id.a_blind_date_count_down_textview_time) CountDownTextView a_blind_date_count_down_textview_time;
    @BindView(R.id.a_blind_date_count_down_textview_time_tips) TextView a_blind_date_count_down_textview_time_tips;

    //[当前页面无数据的提示]
    @BindView(R.id.layout_empty_page_relativelayout) RelativeLayout layout_empty_page_relativelayout;
    @BindView(R.id.layout_empty_page_tv_content) TextView layout_empty_page_tv_content;

    @BindView(R.id.a_blind_date_framelayout_wechat_show) FrameLayout a_blind_date_framelayout_wechat_show;


    @BindView(R.id.a_blind_date_framelayout_like) FrameLayout a_blind_date_framelayout_like;
    @BindView(R.id.a_blind_date_framelayout_like_already) FrameLayout a_blind_date_framelayout_like_already;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_a_blind_date;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        InitApp.showFragmentIsEmpty(savedInstanceState);
        a_blind_date_tv_recommended.getPaint().setFakeBoldText(true);
        StatusBarHeight.showStatusBarHeight(a_blind_date_relativelayout_show,getContext());
        // The list must exist before onBindData's request returns, because readStudentsSuccess
        // clears and refills it rather than replacing it.
        aBlindDateList = new ArrayList<>();

    }

    @Override
    protected void onBindData() {
        // First load for the signed-in user's phone; the reply arrives in readStudentsSuccess.
        getPresenter().readStudents(UnifyUtils.showUserPhone(getActivity()));
    }

    @OnClick({R.id.a_blind_date_framelayout_recommended_love,R.id.a_blind_date_framelayout_dislike,R.id.a_blind_date_framelayout_direct_message,R.id.a_blind_date_framelayout_like,R.id.a_blind_date_framelayout_like_already,R.id.a_blind_date_linearlayout_no_date_see_city,R.id.a_blind_date_tv_to_certification,R.id.a_blind_date_tv_no_date_certification_show,R.id.a_blind_date_framelayout_to_square,R.id.a_blind_date_iv_back_to_see,R.id.a_blind_date_framelayout_wechat_show})
    public void onClick(View view){
        //[推荐]
        if (view.getId() == R.id.a_blind_date_framelayout_recommended_love){

            Intent intent = new Intent(getContext(),ABlindDateRecommendedActivity.class);
            // Started through launcher rather than startActivity so that a result code of 3 from
            // this screen reloads the list.
            launcher.launch(intent);
        } else if (view.getId() == R.id.a_blind_date_framelayout_dislike){
            //不喜欢的学生

            dislikeOrBlock();
        } else if (view.getId() == R.id.a_blind_date_framelayout_direct_message){
            //[直接发消息]
            if (CertStateUtil.addFriendCertStateShow(getActivity())) {
                showAddFriend();
            }

        } else if (view.getId() == R.id.a_blind_date_framelayout_like){
            //[点点喜欢]
            if (CertStateUtil.attentionCertStateShow(getActivity())) {
                // Likes the front student with info type "T". A code-0 reply in
                // setUserAttentionSuccess then sends the listCode 1 marker for the same student.
                getPresenter().setUserAttention(aBlindDateList.get(0).getCircle_user_phone(),UnifyUtils.showUserPhone(getActivity()),NowTimeUtils.getTime(),"T");
            }

        } else if (view.getId() == R.id.a_blind_date_framelayout_like_already){
            showToast("已喜欢");
        } else if (view.getId() == R.id.a_blind_date_linearlayout_no_date_see_city){
            //查看同城动态
            callDongTaiInstance.showDongTaiSameCityInfo();
        } else if (view.getId() == R.id.a_blind_date_tv_to_certification){
            Intent intent = new Intent(getActivity(), EditInfoActivity.class);
            // Both certification entry points open the edit screen with editInfoCode "1" through
            // launcher, so finishing it with result code 3 reloads the recommendations.
            intent.putExtra("editInfoCode","1");
            launcher.launch(intent);
            //去认证
        } else if (view.getId() == R.id.a_blind_date_tv_no_date_certification_show){
            Intent intent = new Intent(getActivity(), EditInfoActivity.class);
            intent.putExtra("editInfoCode","1");
            launcher.launch(intent);
        } else if (view.getId() == R.id.a_blind_date_framelayout_to_square){
            //[去广场看看]
            callDongTaiInstance.showDongTaiPage();
        } else if (view.getId() == R.id.a_blind_date_iv_back_to_see){
            //回头再说
            openActivity(BackToSeeActivity.class);

        } else if (view.getId() == R.id.a_blind_date_framelayout_wechat_show){
            //点击微信
            callDongTaiInstance.showWeChatInfo();

        }
    }

    public void dislikeOrBlock() {
        // Shared by the dislike button and by a successful block. listCode 0 leads
        // falgeOneUserForHaveReadSuccess to remove the front student and show the next one.
        getPresenter().falgeOneUserForHaveRead(UnifyUtils.showUserPhone(getActivity()),aBlindDateList.get(0).getCircle_user_phone(),"I",0);
    }

    public void showAddFriend(){
        // Only the phone, avatar, nickname and sex come from the front student. The other extras
        // are fixed values for this entry path, marked with addFriendWay "T".
        Intent intent = new Intent(getActivity(), AddFriendActivity.class);
        intent.putExtra("addFriendCode","0");
        intent.putExtra("addFriendPhone",aBlindDateList.get(0).getCircle_user_phone());
        intent.putExtra("addFriendHeadIcon",aBlindDateList.get(0).getSchool_user_img_url());
        intent.putExtra("addFriendNickname",aBlindDateList.get(0).getSchool_user_nickame());
        intent.putExtra("addFriendSex",aBlindDateList.get(0).getSchool_user_sex());
        intent.putExtra("addFriendAge","");
        intent.putExtra("addFriendAgeIfToSee","0");
        intent.putExtra("addFriendSignature","");
        intent.putExtra("addFriendSchoolname","");
        intent.putExtra("addFriendIfQuestion","0");
        intent.putExtra("addFriendWay","T");
        startActivity(intent);
    }


    /** 启动Activity，结果码为3时重新加载数据**/
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode()==3){
            getPresenter().readStudents(UnifyUtils.showUserPhone(getActivity()));
        }
    });

    @Override
    public void readStudentsSuccess(ReadStudensBean student, int code) {
        // Hides the network-error page first, so a successful load after a failure does not leave
        // it on screen.
        layout_empty_page_relativelayout.setVisibility(View.GONE);
        // Code 0 carries data (possibly an empty list), code 1 means nobody can be recommended
        // now, and any other code is treated as a load failure.
        if (code == 0){
            //有推荐的学生[遍历学生数据，并显示]
            if (student.getMessage().size() == 0){
                //没有数据[数据个数为0]
                showNoDatePageInfo(student.getWaitTime());
            } else {
                // Stored only on a non-empty load, because falgeOneUserForHaveReadSuccess needs it
                // later if removing students empties the list.
                aBlindWaitTime = student.getWaitTime();
                a_blind_date_nested_scrollview_normal.setVisibility(View.VISIBLE);
                a_blind_date_linearlayout_bottom_view.setVisibility(View.VISIBLE);
                a_blind_date_tv_bottom_turn_the_page.setVisibility(View.GONE);
                a_blind_date_linearlayout_no_date.setVisibility(View.GONE);
                // The scroll listener is attached only when the list is visible.
                // showNoDatePageInfo reports 0 for the hidden case instead.
                a_blind_date_nested_scrollview_normal.setOnScrollChangeListener(this);

                a_blind_date_linearlayout_wechat_no_cert.setVisibility(View.GONE);

                //判断当前用户的认证状态[未认证的显示]
                if (UnifyUtils.showUserCertStateInfo(getActivity()).equals("noCert") || UnifyUtils.showUserCertStateInfo(getActivity()).equals("certFail")){
                    a_blind_date_linearlayout_no_certification.setVisibility(View.VISIBLE);
                } else {
                    //已经认证的不显示
                    a_blind_date_linearlayout_no_certification.setVisibility(View.GONE);
                }

                // Clear then addAll keeps the same list instance that the fields and callbacks
                // read from.
                aBlindDateList.clear();
                aBlindDateList.addAll(student.getMessage());
                // The adapter gets the screen width less 48 pixels; on a 1080-pixel-wide display
                // that is 1032.
                int imgWidth = requireContext().getResources().getDisplayMetrics().widthPixels - 48;
                aBlindDateAdapter = new ABlindDateAdapter(getContext(), aBlindDateList,imgWidth,0);
                // Vertical scrolling is turned off in the layout manager, and nested scrolling on
                // the RecyclerView, so the surrounding NestedScrollView does all scrolling and its
                // onScrollChange sees every offset.
                LinearLayoutManager linnearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                a_blind_date_recyclerview_show.setNestedScrollingEnabled(false);
                a_blind_date_recyclerview_show.setLayoutManager(linnearLayoutManager);
                a_blind_date_recyclerview_show.setAdapter(aBlindDateAdapter);

                // Recommend, block, report and head-image clicks come from adapter rows and carry
                // their own phone number instead of reading index 0.
                aBlindDateAdapter.setOnItemClickListener(new ABlindDateAdapter.onItemClickListener() {
                    @Override
                    public void onCheckWechat(String phoneNumber, String wechat) {

                    }

                    @Override
                    public void onClickRecommendedFriend(String friendPhone) {
                        UnifyUtils.showABlindShareContent(getActivity(), UnifyUtils.showUserPhone(getActivity()),friendPhone);
                    }

                    @Override
                    public void onClickShielding(String shieldPhone) {
                        //点击后屏蔽学生
                        //判断屏蔽权限
                        if (CertStateUtil.shieldingCertStateShow(getActivity())) {
                            // Blocks with reason "0". A code-0 reply in setBlackInfoSuccess then
                            // calls dislikeOrBlock, which marks and removes the front student.
                            getPresenter().setBlackInfo(shieldPhone, UnifyUtils.showUserPhone(getActivity()), NowTimeUtils.getTime(), "0");
                        }

                    }

                    @Override
                    public void onClickReport(String reportPhone) {
                        //点击后举报学生
                        if (CertStateUtil.reportUserCertStateShow(getActivity())) {
                            // Shown only when the certification check passes, like the other row
                            // actions.
                            UnifyUtils.inputReportPage(getActivity(),"user","user",reportPhone);
                        }

                    }

                    @Override
                    public void onClickHeadInfo(String userHeadphone, String userHeadImgUrl) {
                        //点击头像
                        UnifyUtils.onClickUserHeadImg(getActivity(),userHeadphone,userHeadImgUrl);

                    }
                });

                // Marks the first student as seen with listCode 2 as soon as it is shown. The
                // presenter hands listCode back as the code, so this reply leaves the list as it is.
                getPresenter().falgeOneUserForHaveRead(UnifyUtils.showUserPhone(getActivity()),aBlindDateList.get(0).getCircle_user_phone(),"I",2);
            }
        } else if (code == 1){
            //当前没有可以推荐的学生[显示当前页面]
            showNoDatePageInfo(student.getWaitTime());

        } else {
            //网络原因[加载列表失败]
            a_blind_date_nested_scrollview_normal.setVisibility(View.GONE);
            a_blind_date_linearlayout_bottom_view.setVisibility(View.GONE);
            a_blind_date_tv_bottom_turn_the_page.setVisibility(View.GONE);
            a_blind_date_linearlayout_no_date.setVisibility(View.GONE);

            layout_empty_page_relativelayout.setVisibility(View.VISIBLE);
            layout_empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
    }

    @Override
    public void falgeOneUserForHaveReadSuccess(XiaoWangBean message, int code) {
        // Code 0 (a dislike or a block) resets the like button and moves on to the next student;
        // code 2, the seen-mark, does nothing.
        if (code == 0){
            //成功后修改状态
            a_blind_date_framelayout_like.setVisibility(View.VISIBLE);
            a_blind_date_framelayout_like_already.setVisibility(View.GONE);

            //每次动了，都要刷新
            aBlindDateList.remove(0);
            if (aBlindDateList.size() == 0){
                showNoDatePageInfo(aBlindWaitTime);
            } else {
                //当前位置刷新
                aBlindDateAdapter.notifyItemRemoved(0);
                aBlindDateAdapter.notifyItemInserted(0);
            }
        } else if (code == 1){
            //点过喜欢，再点喜欢的弹窗
            showNotificationAttention();
        }

    }

    //点击喜欢的提示
    private void showNotificationAttention() {
        // Swaps to the already-liked button, whose click only shows a toast, so the same student
        // cannot be liked twice from here.
        a_blind_date_framelayout_like.setVisibility(View.GONE);
        a_blind_date_framelayout_like_already.setVisibility(View.VISIBLE);
        // The tips dialog appears while the stored flag is "0". Ticking the checkbox before
        // pressing the button stores "1" and stops it from appearing again.
        if (UnifyUtils.showLikeTipsIfShow(getContext()).equals("0")) {
            //判断是否显示过
            Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogInfos);
            View dialog_inflate_view = View.inflate(getContext(), R.layout.dialog_a_blind_date_like_tips, null);
            // Not cancelable, so the button handler is the only way to close it and always writes
            // the flag.
            dialog.setCancelable(false);
            dialog.setContentView(dialog_inflate_view);
            dialog.show();
            CheckBox check_box_selected = dialog_inflate_view.findViewById(R.id.dialog_a_blind_date_check_box_selected);
            dialog_inflate_view.findViewById(R.id.dialog_a_blind_date_like_btn_know).setOnClickListener(view -> {
                if (check_box_selected.isChecked()) {
                    //再也不显示了
                    SPUtils.put(requireContext(), "like_tips_if_show", "1");
                } else {
                    SPUtils.put(requireContext(), "like_tips_if_show", "0");
                }
                dialog.dismiss();
            });

        }

    }

    @Override
    public void setUserAttentionSuccess(ATestBean message, int code) {
        // Code 0 raises the locally stored attention count by one, for example "5" becomes "6".
        // The stored value must parse as an int or parseInt throws. The listCode 1 marker then
        // sends the front student through falgeOneUserForHaveReadSuccess.
        if (code == 0){
            //修改本地的数据
            SPUtils.put(requireActivity(),"follownul",String.valueOf(Integer.parseInt(UnifyUtils.showAttentionNumber(getActivity())) + 1));
            getPresenter().falgeOneUserForHaveRead(UnifyUtils.showUserPhone(getActivity()),aBlindDateList.get(0).getCircle_user_phone(),"I",1);
        } else if (code == 3){
            showToast(message.getMessage());

        } else {
            showToast("网络原因喜欢失败,请稍后再试");
        }
    }

    @Override
    public void setBlackInfoSuccess(XiaoWangBean message, int code) {
        // A successful block reuses the dislike path, so the front student is removed exactly as
        // on a dislike.
        if (code ==0){
            dislikeOrBlock();
        }else if (code == 1){
            showToast("拉黑失败,请稍后再试");
        } else {
            showToast("网络原因拉黑失败,请稍后再试");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getActivity is the host here because onAttach runs after the fragment is attached to it.
        callDongTaiInstance = (CallDongTaiInstance) getActivity();
        scrollScopeListener = (ScrollScopeListener) getActivity();
    }

    //[显示当前页面没数据的实时状态]
    public void showNoDatePageInfo(String waitTime){
        // Reports a scroll offset of 0 to the host because the scroll view is about to be hidden
        // and will send no more changes.
        scrollScopeListener.showScrollScope(0);
        a_blind_date_nested_scrollview_normal.setVisibility(View.GONE);
        a_blind_date_linearlayout_bottom_view.setVisibility(View.GONE);
        a_blind_date_tv_bottom_turn_the_page.setVisibility(View.GONE);
        a_blind_date_linearlayout_no_date.setVisibility(View.VISIBLE);
        a_blind_date_framelayout_wechat_show.setVisibility(View.VISIBLE);

        //判断当前用户的认证状态
        if (UnifyUtils.showUserCertStateInfo(getActivity()).equals("noCert") || UnifyUtils.showUserCertStateInfo(getActivity()).equals("certFail")){
            a_blind_date_linearlayout_no_date_tips.setVisibility(View.VISIBLE);
        } else {
            a_blind_date_linearlayout_no_date_tips.setVisibility(View.GONE);
        }
        a_blind_date_count_down_textview_time_tips.setVisibility(View.VISIBLE);
        // An empty or null wait time falls back to 10000. Any other value must be a whole number,
        // or Long.parseLong throws NumberFormatException.
        long countTime = TextUtils.isEmpty(waitTime) ? 10000L : Long.parseLong(waitTime);
        // The finish listener reloads, so an empty result loops: empty page, countdown,
        // readStudents, and either the list or the empty page again.
        a_blind_date_count_down_textview_time.startCountDown(countTime);
        a_blind_date_count_down_textview_time
                .setCountDownClickable(false)
                .setIsShowComplete(true)
                .setShowFormatTime(true)
                .setOnCountDownTickListener((time, timeText, tv) -> tv.setText(CustomerViewUtils.getMixedText(timeText, tv.getTimeIndexes(), true)))
                .setOnCountDownFinishListener(() -> ((ABlindDatePresenter) getPresenter()).readStudents(UnifyUtils.showUserPhone(getActivity())));
    }

    //显示当前页面的数据
    public void showReadStudents(){
        // Same request as onBindData, so callers outside the fragment can force a reload.
        getPresenter().readStudents(UnifyUtils.showUserPhone(getActivity()));
    }

    /**
     * Implemented by the host activity. It handles the see-same-city, go-to-square and WeChat
     * buttons that the fragment cannot handle itself.
     */
    public interface CallDongTaiInstance{
        void showDongTaiPage();
        void showDongTaiSameCityInfo();
        void showWeChatInfo();
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        //滚动范围最高为168范围
        scrollScopeListener.showScrollScope(Math.min(scrollY, 168));
    }

    /**
     * The host gets a value from 0 to 168.
     */
    public interface ScrollScopeListener{
        void showScrollScope(int scrollScope);
    }



}
