/*
 * Shows the users whose WeChat the current user may view but has not yet viewed, and opens a
 * chosen WeChat number. onBindData asks MeSeePresenter for the list by the user's phone. The
 * presenter answers in readUserListForMeSeeButNoWechatSuccess, which either fills the RecyclerView
 * with a new BackToSeeWechatAdapter or shows the empty page. A WeChat tap goes back to the
 * presenter through seeWeChatOfOneUser, and its result arrives in seeWeChatOfOneUserSuccess. Both
 * callbacks use 0 for success, 1 for parse failure and 2 for network failure.
 */
package com.belbefen.H5D279696.view.backtoseewechat.mesee;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.backtoseewechat.BackToSeeWechatAdapter;
import com.belbefen.H5D279696.view.backtoseewechat.BackToSeeWechatBean;

public class MeSeeFragment extends BaseFragment<MeSeePresenter>
        implements MeSeeContract.View{

    @BindView(R.id.layout_empty_page_relativelayout)
    RelativeLayout layout_empty_page_relativelayout;
    @BindView(R.id.layout_empty_page_tv_content)
    TextView layout_empty_page_tv_content;
    @BindView(R.id.wechat_pool_add_me_recyclerview_show)
    RecyclerView wechat_pool_add_me_recyclerview_show;


    /**
     * 获取我可看微信却未看微信的列表成功
     *
     * @param backToSeeWechatBean 数据
     * @param typelist            0成功 1解析失败 2网络原因
     */
    @Override
    public void readUserListForMeSeeButNoWechatSuccess(BackToSeeWechatBean backToSeeWechatBean, int typelist) {
        // Only status 0 carries a non-null bean; on 1 or 2 the presenter passes null, so
        // getMessage must stay inside this branch.
        if (typelist==0){
            layout_empty_page_relativelayout.setVisibility(View.GONE);
            wechat_pool_add_me_recyclerview_show.setVisibility(View.VISIBLE);

            // A fresh adapter and layout manager are built on every successful load, replacing
            // whatever the list showed before.
            BackToSeeWechatAdapter backToSeeWechatAdapter = new BackToSeeWechatAdapter(getContext(),backToSeeWechatBean.getMessage());
            LinearLayoutManager  layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false){
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            wechat_pool_add_me_recyclerview_show.setLayoutManager(layoutManager);
            wechat_pool_add_me_recyclerview_show.setAdapter(backToSeeWechatAdapter);
            // Head taps open the owner's profile page and WeChat taps start a view request, both
            // keyed by the item owner's phone.
            backToSeeWechatAdapter.setOnItemClickListener(new BackToSeeWechatAdapter.onItemClickListener() {
                @Override
                public void onItemClickHeadInfo(String ownerphone) {
                    UserInfoHelperUtils.inputOtherPeopleInfo(getContext(),ownerphone);
                }

                @Override
                public void onItemClickWechatInfo(String ownerphone,String userwechat) {
                    // The request is sent only when CertStateUtil.checkPeopleWechat allows it for
                    // this activity; otherwise the tap does nothing here.
                    if (CertStateUtil.checkPeopleWechat(getActivity())){
                        // Passes the owner's phone, the current user's phone, the current time and
                        // the item's WeChat number; the number comes back unchanged in
                        // seeWeChatOfOneUserSuccess.
                        getPresenter().seeWeChatOfOneUser(ownerphone, UnifyUtils.showUserPhone(getActivity()), NowTimeUtils.getTime(),userwechat);
                    }

                }
            });

        }else {
            layout_empty_page_relativelayout.setVisibility(View.VISIBLE);
            wechat_pool_add_me_recyclerview_show.setVisibility(View.GONE);
            // Any non-zero status other than 1 falls to the network message, so status 2 and
            // unknown codes look the same.
            if (typelist==1){
                layout_empty_page_tv_content.setText(R.string.app_access_content_fail);
            }else {
                layout_empty_page_tv_content.setText(R.string.app_networkreason_error);
            }
        }

    }



    /**
     * 查看微信结果
     *
     * @param xiaoWangBean           接口响应报文数据
     * @param type                   0成功 1解析失败 2网络原因
     * @param opendedphonewechatnum  表示当前要查看的微信号
     */
    @Override
    public void seeWeChatOfOneUserSuccess(XiaoWangBean xiaoWangBean, int type, String opendedphonewechatnum) {
        if (type==0){
            // The dialog shows the number carried through from the tap, not anything read from
            // xiaoWangBean.
            UserInfoHelperUtils.showDialogWechat(getContext(),opendedphonewechatnum);
        }else if (type==1){
            showToast("查看微信失败,请稍后再试");
        }else {
            showToast("网络原因查看微信失败,请稍后再试");
        }
    }



    @Override
    protected void  onBindView(android.view.View view, Bundle savedInstanceState) {

    }



    @Override
    protected void onBindData() {
        // Loading starts here, keyed by the signed-in user's phone from UnifyUtils.
        getPresenter().readUserListForMeSeeButNoWechat(UnifyUtils.showUserPhone(getActivity()));
    }

    /**
     * 绑定Fragment的xml，子类重写该方法
     *
     * @return 页面layoutID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wechat_pool_add_me;
    }
}
