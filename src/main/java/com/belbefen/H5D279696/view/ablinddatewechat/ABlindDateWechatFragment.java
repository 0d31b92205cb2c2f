/*
 * Shows users who have a WeChat account one card at a time and switches the layout among the card
 * list, a no-data panel and a network-error page, depending on the result flags that come back
 * from the presenter. onBindData starts the load with type "1". A successful load rebuilds the
 * adapter over aBlindDateList and marks the front user as read with logsType 1. The page-turn
 * button marks the next user as read with logsType 0. Only the success callback of that call drops
 * the front item, so the list moves forward by one user for each confirmed call. The host activity
 * supplies navigation and scroll feedback through the two nested interfaces, and it must implement
 * both.
 */
package com.belbefen.H5D279696.view.ablinddatewechat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.ReadStudensBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.CountDownTextView;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.ablinddate.ABlindDateAdapter;
import com.belbefen.H5D279696.view.wechatlogin.WeChatLoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View callbacks and also listens to the outer scroll view, so that it
 * can report a capped scroll distance to the host.
 */
public class ABlindDateWechatFragment extends BaseFragment<ABlindDateWechatPresenter> implements ABlindDateWechatContract.View,NestedScrollView.OnScrollChangeListener {


    @BindView(R.id.a_blind_date_nested_scrollview_normal)
    NestedScrollView a_blind_date_nested_scrollview_normal;

    @BindView(R.id.a_blind_date_linearlayout_no_certification)
    LinearLayout a_blind_date_linearlayout_no_certification;
    @BindView(R.id.a_blind_date_linearlayout_wechat_no_cert)
    LinearLayout a_blind_date_linearlayout_wechat_no_cert;

    @BindView(R.id.a_blind_date_recyclerview_show)
    RecyclerView a_blind_date_recyclerview_show;
    @BindView(R.id.a_blind_date_linearlayout_bottom_view)
    LinearLayout a_blind_date_linearlayout_bottom_view;
    @BindView(R.id.a_blind_date_tv_bottom_turn_the_page)
    TextView a_blind_date_tv_bottom_turn_the_page;

    @BindView(R.id.a_blind_date_linearlayout_no_date)
    LinearLayout a_blind_date_linearlayout_no_date;
    @BindView(R.id.a_blind_date_count_down_textview_time)
    CountDownTextView a_blind_date_count_down_textview_time;
    @BindView(R.id.a_blind_date_linearlayout_no_date_tips)
    LinearLayout a_blind_date_linearlayout_no_date_tips;
    @BindView(R.id.a_blind_date_framelayout_wechat_show)
    FrameLayout a_blind_date_framelayout_wechat_show;


    @BindView(R.id.layout_empty_page_relativelayout)
    RelativeLayout layout_empty_page_relativelayout;
    @BindView(R.id.layout_empty_page_tv_content)
    TextView layout_empty_page_tv_content;



    /**
     * Holds the users queued for display, with index 0 as the front card.
     * readStudentsWithWeChatSuccess refills it, and each confirmed page turn in
     * falgeOneUserForHaveReadSuccess shortens it by one.
     */
    private List<ReadStudensBean.MessageDTO> aBlindDateList;
    /**
     * Rebuilt on every successful non-empty load, so it stays null until the first such result
     * arrives.
     */
    private ABlindDateAdapter aBlindDateAdapter;

    /**
     * Both this and scrollScopeListener come from the host activity in onAttach.
     */
    private CallDongTaiInstance callDongTaiInstance;
    private ScrollScopeListener scrollScopeListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_a_blind_date;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        InitApp.showFragmentIsEmpty(savedInstanceState);
        // Created empty so that the size check in onClick has a list to test before any data
        // arrives.
        aBlindDateList = new ArrayList<>();
    }

    @Override
    protected void onBindData() {
        // Type "1" asks for the initial load. The page-turn path passes "0" instead when only one
        // card is left.
        getPresenter().readStudentsWithWeChat(UnifyUtils.showUserPhone(getActivity()),"1");
    }


    @OnClick({R.id.a_blind_date_tv_bottom_turn_the_page,R.id.a_blind_date_linearlayout_no_date_see_city,R.id.a_blind_date_tv_wechat_now_login,R.id.a_blind_date_framelayout_to_square})
    public void onClick(View view) {
        if (view.getId()==R.id.a_blind_date_tv_bottom_turn_the_page){
            // Nothing happens unless CertStateUtil.checkPeopleWechat allows it.
            if (CertStateUtil.checkPeopleWechat(getActivity())) {
                // With two or more cards, the user at index 1 is the next one to be shown, so it
                // is marked read with logsType 0, and the front card is removed only when that
                // call succeeds. With exactly one card left, the whole list is reloaded instead.
                // For example, [A] triggers a reload, while [A,B] marks B.
                if (aBlindDateList.size() != 1) {
                    getPresenter().falgeOneUserForHaveRead(UnifyUtils.showUserPhone(getActivity()), aBlindDateList.get(1).getCircle_user_phone(), "W",0);
                }else{
                    getPresenter().readStudentsWithWeChat(UnifyUtils.showUserPhone(getActivity()),"0");
                }
            }
        }else if (view.getId()==R.id.a_blind_date_linearlayout_no_date_see_city){
            callDongTaiInstance.showDongTaiSameCityInfo();
        }else if (view.getId()==R.id.a_blind_date_tv_wechat_now_login){
            if (CertStateUtil.loginWechatPool(getActivity())){
                openActivity(WeChatLoginActivity.class);
            }
        }else if (view.getId()==R.id.a_blind_date_framelayout_to_square){
            callDongTaiInstance.showDongTaiPage();
        }
    }

    /**
     * 展示无数据的显示情况
     */
    public void showNoDatePageInfo(){
        // Scope 0 resets the host's scroll feedback, because the scroll view is hidden next.
        scrollScopeListener.showScrollScope(0);
        a_blind_date_nested_scrollview_normal.setVisibility(View.GONE);
        a_blind_date_linearlayout_bottom_view.setVisibility(View.GONE);
        a_blind_date_tv_bottom_turn_the_page.setVisibility(View.GONE);
        a_blind_date_linearlayout_no_date.setVisibility(View.VISIBLE);
        a_blind_date_framelayout_wechat_show.setVisibility(View.GONE);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting here makes it a precondition that the host activity implements both
        // CallDongTaiInstance and ScrollScopeListener, or attaching fails with ClassCastException.
        callDongTaiInstance = (CallDongTaiInstance) getActivity();
        scrollScopeListener = (ScrollScopeListener) getActivity();

    }

    /**
     * Registered only after a non-empty list is shown. Example: scrollY 50 reports 50, and scrollY
     * 300 reports 168.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 滑动距离最多取168
        scrollScopeListener.showScrollScope(Math.min(scrollY, 168));
    }


    /**
     * 已读之后，呼叫修改状态
     * @param type 0表示翻页
     */
    @Override
    public void falgeOneUserForHaveReadSuccess(XiaoWangBean bean, int flag, int type) {
        // A flag of 0 means the presenter's call succeeded. Any other flag combined with type 0
        // shows the shortage toast. Calls with type 1, which come from the initial load, leave the
        // list untouched.
        if (flag==0){
            // 将一个用户标记为已读,执行对应的数据结构置换
            if (type==0){
                // 执行翻页的页面改动操作
                aBlindDateList.remove(0);
                if (aBlindDateList.size()==0){
                    // 无数据需要进行处理相应的显示数据
                    showNoDatePageInfo();
                }else{
                    // Position 0 is notified as removed and then inserted, so the adapter redraws
                    // the slot that the new front user now occupies.
                    aBlindDateAdapter.notifyItemRemoved(0);
                    aBlindDateAdapter.notifyItemInserted(0);
                }
            }
        }else{
            if (type==0){
                showToast("贝豆不足,无法翻页");
            }
        }
    }





    /**
     * 拉黑一个用户的结果
     */
    @Override
    public void setBlackInfoSuccess(XiaoWangBean bean, int flag) {
        // The presenter's flag picks the toast: 0 for success, 1 for a refused request, and any
        // other value for a network failure.
        if (flag==0){
            showToast("拉黑成功");
        }else if (flag==1){
            showToast("拉黑失败,请稍后再试");
        }else{
            showToast("网络原因拉黑失败,请稍后再试");
        }
    }


    /**
     * 查看一个用户的微信的结果
     */
    @Override
    public void seeWeChatOfOneUserSuccess(XiaoWangBean bean, int logid, String wechat) {
        // logid is the presenter's result flag. 0 opens the dialog with the returned wechat text,
        // 1 reports the shortage, and any other value reports a network failure.
        if (logid == 0) {
            UserInfoHelperUtils.showDialogWechat(getContext(), wechat);
        } else if (logid == 1) {
           showToast("贝豆不足,无法查看微信");
        } else {
            showToast("网络原因查看微信失败,请稍后再试");
        }
    }



    /**
     * 获取用户有微信的动态数据
     */
    @Override
    public void readStudentsWithWeChatSuccess(ReadStudensBean bean, int flag) {
        // The error page is hidden first so that every branch starts with it gone; only the final
        // branch shows it again.
        layout_empty_page_relativelayout.setVisibility(View.GONE);
        if (flag==0){
            // 成功
            if (bean.getMessage().size()==0){
                showNoDatePageInfo();
            }else{
                a_blind_date_nested_scrollview_normal.setVisibility(View.VISIBLE);
                a_blind_date_linearlayout_bottom_view.setVisibility(View.GONE);
                a_blind_date_tv_bottom_turn_the_page.setVisibility(View.VISIBLE);
                a_blind_date_linearlayout_no_date.setVisibility(View.GONE);
                // The scroll listener is attached only here, so scroll feedback reaches the host
                // only while cards are shown.
                a_blind_date_nested_scrollview_normal.setOnScrollChangeListener(this);


                a_blind_date_linearlayout_no_certification.setVisibility(View.GONE);
                // Same check as in onResume: a state of "noCert" or "certFail" shows the WeChat
                // certification banner.
                if (UnifyUtils.showWeChatCertState(getActivity()).equals("noCert")||UnifyUtils.showWeChatCertState(getActivity()).equals("certFail")){
                    a_blind_date_linearlayout_wechat_no_cert.setVisibility(View.VISIBLE);
                }else{
                    a_blind_date_linearlayout_wechat_no_cert.setVisibility(View.GONE);
                }



                // The list is refilled in place rather than reassigned, so aBlindDateList stays
                // the same object across reloads.
                aBlindDateList.clear();
                aBlindDateList.addAll(bean.getMessage());

                // Example: a screen 1080 pixels wide gives itemWidth 1032, since the 48 is
                // subtracted from raw pixels.
                int mScreenW = this.requireContext().getResources().getDisplayMetrics().widthPixels;

                // 计算每一项的宽度
                int itemWidth = mScreenW-48;

                aBlindDateAdapter = new ABlindDateAdapter(getContext(), aBlindDateList,itemWidth,1);
                // Vertical scrolling is turned off in the manager and nested scrolling is disabled
                // on the RecyclerView. The outer NestedScrollView therefore does all the
                // scrolling, and its onScrollChange feeds the host.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                a_blind_date_recyclerview_show.setNestedScrollingEnabled(false);
                a_blind_date_recyclerview_show.setLayoutManager(linearLayoutManager);
                a_blind_date_recyclerview_show.setAdapter(aBlindDateAdapter);
                // The listener is registered again on each rebuilt adapter. Report, block and
                // view-WeChat actions each pass a CertStateUtil check first, while share and
                // head-image clicks go straight through.
                aBlindDateAdapter.setOnItemClickListener(new ABlindDateAdapter.onItemClickListener() {
                    @Override
                    public void onClickReport(String circlePhone) {
                        // 去往举报页面
                        if (CertStateUtil.reportUserCertStateShow(getActivity())) {
                            UnifyUtils.inputReportPage(getActivity(), "user", "user", circlePhone);
                        }
                    }

                    @Override
                    public void onClickRecommendedFriend(String circlePhone) {
                        UnifyUtils.showABlindShareContent(getActivity(),UnifyUtils.showUserPhone(getActivity()),circlePhone);
                    }

                    @Override
                    public void onClickHeadInfo(String circlePhone, String headUrl) {
                        UnifyUtils.onClickUserHeadImg(getActivity(),circlePhone,headUrl);
                    }

                    @Override
                    public void onClickShielding(String circlePhone) {
                        // 拉黑该用户
                        if (CertStateUtil.shieldingCertStateShow(getActivity())) {
                            // "0" requests blocking, as the contract's setBlackInfo defines; the
                            // time comes from NowTimeUtils.
                            getPresenter().setBlackInfo(circlePhone, UnifyUtils.showUserPhone(getActivity()), NowTimeUtils.getTime(), "0");
                        }
                    }

                    @Override
                    public void onCheckWechat(String circlePhone, String flag) {
                        if (CertStateUtil.checkPeopleWechat(getActivity())){
                            getPresenter().seeWeChatOfOneUser(circlePhone,UnifyUtils.showUserPhone(getActivity()),NowTimeUtils.getTime(),flag);
                        }
                    }
                });
                // logsType 1 marks the front user read on first display. Its success callback with
                // type 1 does not change the list.
                getPresenter().falgeOneUserForHaveRead(UnifyUtils.showUserPhone(getActivity()),aBlindDateList.get(0).getCircle_user_phone(),"W",1);

            }
        }else if (flag==1){
            // Flag 1 is shown the same way as an empty result.
            showNoDatePageInfo();
        }else{
            // Any other flag hides every content view and shows the shared empty page with the
            // network error text.
            a_blind_date_nested_scrollview_normal.setVisibility(View.GONE);
            a_blind_date_linearlayout_bottom_view.setVisibility(View.GONE);
            a_blind_date_tv_bottom_turn_the_page.setVisibility(View.GONE);
            a_blind_date_linearlayout_no_date.setVisibility(View.GONE);

            layout_empty_page_relativelayout.setVisibility(View.VISIBLE);
            layout_empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, so the banner follows a certification state that changed
        // while the fragment was not visible.
        if (UnifyUtils.showWeChatCertState(getActivity()).equals("noCert")||UnifyUtils.showWeChatCertState(getActivity()).equals("certFail")){
            a_blind_date_linearlayout_wechat_no_cert.setVisibility(View.VISIBLE);
        }else{
            a_blind_date_linearlayout_wechat_no_cert.setVisibility(View.GONE);
        }
    }

    /**
     * 切换到动态页面的回调
     */
    public interface CallDongTaiInstance {
        /**
         * Called from the square button, while showDongTaiSameCityInfo is called from the no-data
         * panel.
         */
        void showDongTaiPage();

        void showDongTaiSameCityInfo();

    }


    public interface ScrollScopeListener{
        /**
         * Receives the scroll distance from onScrollChange, capped at 168, or 0 when the no-data
         * view is shown.
         */
        void showScrollScope(int scope);
    }
}
