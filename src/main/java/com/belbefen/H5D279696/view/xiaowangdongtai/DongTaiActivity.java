package com.belbefen.H5D279696.view.xiaowangdongtai;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.DongTaiInfoAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.NoReadInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.chooseschool.ChooseSchoolActivity;
import com.belbefen.H5D279696.view.dongtaiinfo.DongTaiInfoActivity;
import com.belbefen.H5D279696.view.dongtaiper.DongTaiPerActivity;
import com.belbefen.H5D279696.view.myhome.MyHomeActivity;
import com.belbefen.H5D279696.view.noreadmessage.NoReadMessageActivity;
import com.belbefen.H5D279696.view.report.ReportActivity;
import com.belbefen.H5D279696.view.senddongtai.SendDongTaiActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DongTaiActivity extends BaseActivity<DongTaiPresenter> implements DongTaiContract.View {
    private Boolean clickable = true;
    private Dialog dialog_collectandreport;

    /**
     * 控件声明
     */
    @BindView(R.id.toolbar_framelayout_more)
    FrameLayout toolbar_framelayout_more;
    @BindView(R.id.toolbar_linearlayout_sendorchooseper)
    LinearLayout toolbar_linearlayout_sendorchooseper;
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.dongtai_smartrefreshlayout)
    SmartRefreshLayout dongtai_smartrefreshlayout;
    @BindView(R.id.dongtai_content_yes)
    NestedScrollView dongtai_content_yes;
    @BindView(R.id.dongtai_content_no)
    RelativeLayout dongtai_content_no;
    @BindView(R.id.dongtai_relativelayout_noreadinfo)
    RelativeLayout dongtai_relativelayout_noreadinfo;
    @BindView(R.id.dongtai_noreadinfo_iv_newuserheadicon)
    ImageView dongtai_noreadinfo_iv_newuserheadicon;
    @BindView(R.id.dongtai_noreadinfo_tv_noreadinfonum)
    TextView dongtai_noreadinfo_tv_noreadinfonum;
    @BindView(R.id.recyclerview_dongtai)
    RecyclerView recyclerview_dongtai;

    /**
     * 变量声明
     */
    private LinearLayoutManager linearLayoutManager;
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;
    private DongTaiInfoAdapter dongTaiInfoAdapter;
    private String listPosition, showTypePosition;
    private static final int REQUESTCODE = 0;
    private String path, overSchoolAbbName, overSchoolName, overSchoolId, chooseSchoolName, chooseSchoolId, chooseCollegeId,
            userPhone, minCirCleIdOfClient, maxCirCleIdOfClient, minCollectTimeOfClient;
    private static final int RESULTLOVECODE = 1;
    private static final int RESULTDELETECODE = 2;
    private static final int RESULTDONGTAIPERCODE = 3;
    private static final int RESULTSENDSUCCESSCODE = 4;
    private static final int RESULTKUAXIAOCHOOSESCHOOLINFO = 5;
    private static final int RESULTNOREADMESSAGEINFO = 10;
    private static final int RESULTCOUNTNOREADMESSAGEINFO = 11;
    private String dongtaiNoReadInfoNum, dongtaiNoReadUserImg, blackWallNoReadInfoNum, blackWallNoReadUserImg,
            osNoReadInfoNum, osNoReadUserImg, isNoReadInfoNum, isNoReadUserImg;//动态状态
    private String dongTaiReadType = "allSchool";//读取动态及小黑墙权限
    private int dongTaiInfoPosition;//打开的是第几条信息

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_more, R.id.xiaowang_framelayout_chooseper,
            R.id.xiaowang_framelayout_senddongtai, R.id.dongtai_relativelayout_noreadinfo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_framelayout_left://返回
                showBackInfo();
                break;
            case R.id.toolbar_framelayout_more://查看通知（包括更多）
                Intent intent = new Intent(DongTaiActivity.this, NoReadMessageActivity.class);
                intent.putExtra("noreadmessagefrom", "2");
                startActivity(intent);
                break;
            case R.id.xiaowang_framelayout_chooseper://选择动态展示类型
                // Types "2", "3" and "5" open the read-permission picker. Any other type, which in
                // practice is cross-school "4", opens the school chooser. That chooser answers
                // with RESULTKUAXIAOCHOOSESCHOOLINFO.
                if (showTypePosition.equals("2") || showTypePosition.equals("3") || showTypePosition.equals("5")) {
                    Intent DongTaIPerIntent = new Intent(DongTaiActivity.this, DongTaiPerActivity.class);
                    DongTaIPerIntent.putExtra("defaultdongtaiper", dongTaiReadType);
                    startActivityForResult(DongTaIPerIntent, REQUESTCODE);
                } else {
                    Intent schoolIntent = new Intent(getActivity(), ChooseSchoolActivity.class);
                    schoolIntent.putExtra("schoolNameSeekInfo", "3");
                    startActivityForResult(schoolIntent, REQUESTCODE);
                }
                break;
            case R.id.xiaowang_framelayout_senddongtai://发布动态
                // Posting is allowed only when the certification check passes.
                if (CertStateUtil.showCertState(getActivity())) {
                    Intent sendDongTi = new Intent(DongTaiActivity.this, SendDongTaiActivity.class);
                    startActivityForResult(sendDongTi, REQUESTCODE);//发布动态
                }
                break;
            case R.id.dongtai_relativelayout_noreadinfo: //显示最新通知
                Intent noReadMessageIntent = new Intent(DongTaiActivity.this, NoReadMessageActivity.class);
                noReadMessageIntent.putExtra("noreadmessagefrom", "1");
                startActivityForResult(noReadMessageIntent, REQUESTCODE);
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dongtai;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // The in-notice flag is reset each time the screen opens. showBackInfo then reports back
        // only when it was set to "1" later.
        SPUtils.put(getActivity(), "IFINNOREADINFO", "0");
        dongTaiList = new ArrayList<>();
        // The registration made here is undone in onDestroy. Both are needed for the unread-count
        // events to reach onNoReadInfoEvent for as long as the screen lives.
        EventBus.getDefault().register(this);//注册EventBus
        listPosition = (String) SPUtils.get(DongTaiActivity.this, "LOCATION", "");
        showTypePosition = (String) SPUtils.get(DongTaiActivity.this, "SHOWTYPE", "");
        path = (String) SPUtils.get(DongTaiActivity.this, "PATH", "");
        overSchoolAbbName = (String) SPUtils.get(DongTaiActivity.this, "OVERSCHOOLABBNAME", "");
        overSchoolName = (String) SPUtils.get(DongTaiActivity.this, "OVERSCHOOLNAME", "");
        overSchoolId = (String) SPUtils.get(DongTaiActivity.this, "OVERSCHOOLID", "");
        chooseSchoolName = (String) SPUtils.get(DongTaiActivity.this, "CHOOSESCHOOLNAME", "");
        chooseSchoolId = (String) SPUtils.get(DongTaiActivity.this, "CHOOSESCHOOLID", "");
        chooseCollegeId = (String) SPUtils.get(DongTaiActivity.this, "CHOOSECOLLEGEID", "");
        userPhone = (String) SPUtils.get(DongTaiActivity.this, "USERPHONE", "");
        dongtaiNoReadInfoNum = (String) SPUtils.get(DongTaiActivity.this, "DONGTAINOREADINFONUM", "0");
        dongtaiNoReadUserImg = (String) SPUtils.get(DongTaiActivity.this, "DONGTAINOREADUSERIMG", "");
        blackWallNoReadInfoNum = (String) SPUtils.get(DongTaiActivity.this, "BLACKWALLNOREADINFONUM", "0");
        blackWallNoReadUserImg = (String) SPUtils.get(DongTaiActivity.this, "BLACKWALLNOREADUSERIMG", "");
        osNoReadInfoNum = (String) SPUtils.get(DongTaiActivity.this, "OSNOREADINFONUM", "0");
        osNoReadUserImg = (String) SPUtils.get(DongTaiActivity.this, "OSNOREADUSERIMG", "");
        isNoReadInfoNum = (String) SPUtils.get(DongTaiActivity.this, "ISNOREADINFONUM", "0");
        isNoReadUserImg = (String) SPUtils.get(DongTaiActivity.this, "ISNOREADUSERIMG", "");

        Log.e("TAG", "++++++++++++++++++++++++++++++++++++++++++++++++++++++++++" + overSchoolAbbName);
        Log.e("TAG", "**********************************************************" + overSchoolName);
        Log.e("TAG", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + chooseSchoolName);
        //不同展示类型设置不同title
        if (showTypePosition.equals("2")) {
            toolbar_tv_show.setText("动态");
        } else if (showTypePosition.equals("3")) {
            toolbar_tv_show.setText("黑板墙");
        } else if (showTypePosition.equals("4")) {
            toolbar_tv_show.setText(overSchoolAbbName + "留言板");
        } else if (showTypePosition.equals("5")) {
            toolbar_tv_show.setText(chooseSchoolName);
        }
        // listPosition "1" is the main list and the only place that shows send and choose and the
        // unread banner. "2" shows the user's own posts with the more button, and "3" shows the
        // user's collected items.
        if (listPosition.equals("1")) {
            toolbar_linearlayout_sendorchooseper.setVisibility(View.VISIBLE);
            if (showTypePosition.equals("2")) {
                showNoReadInfo(Integer.parseInt(dongtaiNoReadInfoNum), dongtaiNoReadUserImg);
            } else if (showTypePosition.equals("3")) {
                showNoReadInfo(Integer.parseInt(blackWallNoReadInfoNum), blackWallNoReadUserImg);
            } else if (showTypePosition.equals("4")) {
                showNoReadInfo(Integer.parseInt(osNoReadInfoNum), osNoReadUserImg);
            } else if (showTypePosition.equals("5")) {
                showNoReadInfo(Integer.parseInt(isNoReadInfoNum), isNoReadUserImg);
            }
        } else if (listPosition.equals("2")) {//我的==更多
            toolbar_framelayout_more.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新加载此界面数据
     */
    @Override
    protected void onBindData() {
        // Pull-to-refresh is only on for the main list. The user's own posts and collected items
        // can only be paged with load-more.
        if (listPosition.equals("1")) {
            dongtai_smartrefreshlayout.setEnableRefresh(true);//刷新启用
            if (showTypePosition.equals("2") || showTypePosition.equals("3")) {//动态
                //第一次展示
                dongTaiOrBlackwallFirstShow();

            } else if (showTypePosition.equals("4")) {//跨校
                //第一次展示
                kuaxiaoFirstShow();

            } else if (showTypePosition.equals("5")) {//校内
                //第一次展示
                xiaoneiFirstShow();
            }
        } else if (listPosition.equals("2")) {
            dongtai_smartrefreshlayout.setEnableRefresh(false);//刷新禁用
            getPresenter().showSelfInfo(path, userPhone);
        } else if (listPosition.equals("3")) {
            dongtai_smartrefreshlayout.setEnableRefresh(false);//刷新禁用
            getPresenter().showSelfCollectInfo(path, userPhone);
        }
        dongtai_smartrefreshlayout.setEnableScrollContentWhenRefreshed(true);//刷新完成后，内容滚动
        dongtai_smartrefreshlayout.setEnableScrollContentWhenLoaded(true);//加载更多完成后，内容滚动
        dongtai_smartrefreshlayout.setEnableHeaderTranslationContent(true);//刷新时，内容跟随滚动
        dongtai_smartrefreshlayout.setEnableFooterTranslationContent(true);//加载更多时，内容跟随滚动
        dongtai_smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        dongtai_smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        dongtai_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (showTypePosition.equals("2") || showTypePosition.equals("3")) {//动态
                    // An empty list has no cursor to refresh from, so the first page is loaded
                    // again. Otherwise only items newer than maxCirCleIdOfClient are requested.
                    if (dongTaiList.size() == 0) {//列表数据为0时==》showDongTaiInfo
                        //第一次展示
                        dongTaiOrBlackwallFirstShow();

                    } else {//列表数据不为0时==》checkUploadNewInfo
                        getPresenter().checkUploadNewInfo(path, dongTaiReadType, chooseSchoolId, userPhone, maxCirCleIdOfClient);
                    }
                } else if (showTypePosition.equals("4")) {//跨校
                    if (dongTaiList.size() == 0) {//列表数据为0时==》showOverSchoolInfo
                        //第一次展示
                        kuaxiaoFirstShow();

                    } else {
                        getPresenter().checkUploadNewOverSchoolInfo(path, chooseSchoolId, overSchoolId, userPhone, maxCirCleIdOfClient);
                    }
                } else if (showTypePosition.equals("5")) {//校内
                    if (dongTaiList.size() == 0) {//列表数据为0时==》showInSideSchoolInfo
                        //第一次展示
                        xiaoneiFirstShow();

                    } else {//列表数据不为0时==》checkUploadNewInSideSchoolInfo
                        getPresenter().checkUploadNewInSideSchoolInfo(path, dongTaiReadType, chooseSchoolId, chooseCollegeId, userPhone, maxCirCleIdOfClient);
                    }
                }
            }
        });
        //加载更多
        dongtai_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Each list type pages with its own request, and all of them continue after the
                // oldest item shown.
                if (listPosition.equals("1")) {//主界面
                    if (showTypePosition.equals("2") || showTypePosition.equals("3")) {//动态
                        getPresenter().uploadLastDongTaiInfo(path, dongTaiReadType, chooseSchoolId, userPhone, minCirCleIdOfClient);

                    } else if (showTypePosition.equals("4")) {//跨校
                        getPresenter().uploadLastOverSchoolInfo(path, chooseSchoolId, overSchoolId, userPhone, minCirCleIdOfClient);

                    } else if (showTypePosition.equals("5")) {//校内
                        getPresenter().uploadLastInSideSchoolInfo(path, dongTaiReadType, chooseSchoolId, chooseCollegeId, userPhone, minCirCleIdOfClient);

                    }
                } else if (listPosition.equals("2")) {//我的==更多
                    getPresenter().showLastSelfInfo(path, userPhone, minCirCleIdOfClient);

                } else if (listPosition.equals("3")) {//我的==更多
                    // Collected items page by collect time instead of circle id.
                    getPresenter().showLastSelfCollectInfo(path, userPhone, minCollectTimeOfClient);

                }
            }
        });
    }

    /**
     * 展示最新动态
     *
     * @param dongTaiListInfo
     */
    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoBean dongTaiListInfo) {
        // The list is cleared before the check. An empty or null answer therefore leaves no stale
        // rows, and the empty page is shown instead.
        dongTaiList.clear();
        // A page with items enables load-more and rebuilds the adapter and layout manager from
        // scratch. Positions recorded from an earlier page no longer apply.
        if (dongTaiListInfo != null && dongTaiListInfo.getMessage().size() > 0) {
            dongtai_smartrefreshlayout.setEnableLoadMore(true);//加载启用
            dongtai_smartrefreshlayout.finishRefresh();
            dongtai_content_no.setVisibility(View.GONE);
            dongtai_content_yes.setVisibility(View.VISIBLE);
            // The two ends of the page become paging cursors. The first item's circle id is the
            // "newer than" bound for pull-to-refresh, and the last item's circle id is the "older
            // than" bound for load-more.
            maxCirCleIdOfClient = dongTaiListInfo.getMessage().get(0).getCircle_id();
            minCirCleIdOfClient = dongTaiListInfo.getMessage().get(dongTaiListInfo.getMessage().size() - 1).getCircle_id();
            // The collect time of the last item is the load-more cursor used only when
            // listPosition is "3". Load-more there pages by the time an item was collected, not by
            // circle id.
            minCollectTimeOfClient = dongTaiListInfo.getMessage().get(dongTaiListInfo.getMessage().size() - 1).getCollect_time();
            for (int i = 0; i < dongTaiListInfo.getMessage().size(); i++) {
                dongTaiList.add(dongTaiListInfo.getMessage().get(i));
            }
            //获取recyclerView
            dongTaiInfoAdapter = new DongTaiInfoAdapter(getActivity(), dongTaiList, showTypePosition);
            // Vertical scrolling is switched off because the list sits inside a NestedScrollView,
            // which does the scrolling. The RecyclerView lays out every row, so each page appended
            // by load-more adds its full height to the scroll content.
            linearLayoutManager = new LinearLayoutManager(DongTaiActivity.this, LinearLayoutManager.VERTICAL, false) {

                @Override
                public boolean canScrollVertically() {
                    return false;
                }

            };
            ((SimpleItemAnimator) recyclerview_dongtai.getItemAnimator()).setSupportsChangeAnimations(false);//解决条目刷新闪动
            recyclerview_dongtai.setNestedScrollingEnabled(false);//禁止滚动
            recyclerview_dongtai.setLayoutManager(linearLayoutManager);
            //设置适配器
            recyclerview_dongtai.setAdapter(dongTaiInfoAdapter);
            //去访问用户信息
            dongTaiInfoAdapter.setmOnItemClickListner(new DongTaiInfoAdapter.onItemClickListener() {
                @Override
                public void onHeadClick(int position) {

                    if (CertStateUtil.showCertState(getContext())) {//查看认证状态
                        // A tap on the user's own head opens their own home page. Other users go
                        // to the normal profile, or to the hidden profile when the nickname
                        // matches the current user's nickname.
                        if (dongTaiList.get(position).getCircle_user_phone().equals(userPhone)) {
                            //跳到自己主页
                            Intent intent = new Intent(getActivity(), MyHomeActivity.class);
                            intent.putExtra("myhomeCode", "circle");//区分我的动态 信息-通过动态 跳转到动态
                            startActivity(intent);
                        } else {
                            if (!dongTaiList.get(position).getSchool_user_nickame().equals(InitApp.getUserNickName())) {
                                //跳到他人信息
                                UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), dongTaiList.get(position).getCircle_user_phone());
                            } else {
                                UserInfoHelperUtils.inputOtherHidePeopleInfo(getActivity(), dongTaiList.get(position).getCircle_user_phone());
                            }
                        }
                    }
                }

                @Override
                public void onItemClick(String itemID, int position) {
                    // The position is remembered so that the detail screen's like, comment or
                    // delete result can be applied to this row.
                    dongTaiInfoPosition = position;
                    Intent intent = new Intent(getActivity(), DongTaiInfoActivity.class);
                    intent.putExtra("dongTaiID", itemID);
                    intent.putExtra("dongTaiPath", path);
                    intent.putExtra("dongTaiPosition", String.valueOf(position));//第几条信息
                    startActivityForResult(intent, REQUESTCODE);
                }

                @Override
                public void onClickLove(String dongTaiId, String dongtailoved, int position) {
                    // This flag lets only one like or unlike request be in flight at a time. It is
                    // cleared in loveDongTaiSuccess and loveCancelDongTaiSuccess, so until one of
                    // them runs, further taps on the like button of any row do nothing.
                    if (clickable) {
                        clickable = false;
                        // Only "1" and "0" are acted on. Any other like state skips both calls,
                        // and the click flag stays false.
                        if (dongtailoved.equals("1")) {//喜欢==取消喜欢
                            getPresenter().loveCancelDongTai(path, dongTaiId, "cancleLikeCircle", dongTaiId, userPhone, position);

                        } else if (dongtailoved.equals("0")) {//没有喜欢==喜欢动态
                            getPresenter().loveDongTai(path, dongTaiId, "likeCircle", dongTaiId, userPhone, dongTaiList.get(position).getCircle_user_phone(), NowTimeUtils.getTime(), position);

                        }
                    }
                }

                @Override
                public void onClickMore(String myCollectId, int position) {
                    //判定是自己的还是别人的
                    if (userPhone.equals(dongTaiList.get(position).getCircle_user_phone())) {//自己的
                        showDialogCollectAndReport(1, null, myCollectId, null, null, null, position, dongTaiList.get(position).getCircle_read_permission());

                    } else {//别人的
                        if (showTypePosition.equals("2")) {
                            showDialogCollectAndReport(2, "circle", myCollectId, null, "circle", "circle", position, "");

                        } else if (showTypePosition.equals("3")) {
                            showDialogCollectAndReport(2, "blackWall", myCollectId, null, "blackWall", "blackWall", position, "");

                        } else if (showTypePosition.equals("4")) {
                            showDialogCollectAndReport(2, "overSchool", myCollectId, null, "overSchool", "overSchool", position, "");

                        } else if (showTypePosition.equals("5")) {
                            showDialogCollectAndReport(2, "inSchool", myCollectId, null, "insideSchool", "insideSchool", position, "");

                        }
                    }
                }

            });
        } else {
            // An empty first page turns off load-more so that no request is made with cursors left
            // from an earlier list.
            dongtai_smartrefreshlayout.setEnableLoadMore(false);
            dongtai_smartrefreshlayout.finishRefresh();
            dongtai_content_no.setVisibility(View.VISIBLE);
            dongtai_content_yes.setVisibility(View.GONE);
        }

    }


    /**
     * 点击喜欢此条动态成功
     *
     * @param loveSucInfo
     */
    @Override
    public void loveDongTaiSuccess(XiaoWangBean loveSucInfo, int position) {
        clickable = true;
        if (loveSucInfo != null && loveSucInfo.getStateCode().equals("likeAddSuc")) {
            // The like count is held as a string, so it is parsed, changed by one and turned back
            // into a string. For example, "7" becomes "8". The payload id passed to
            // notifyItemChanged lets the adapter update only the like area of the row.
            dongTaiInfoAdapter.refreshItemData(position, "1", String.valueOf(Integer.parseInt(dongTaiList.get(position).getCircle_like_num()) + 1), dongTaiList.get(position).getCircle_comment_num());
            dongTaiInfoAdapter.notifyItemChanged(position, R.id.item_dongtaiinfo_linearlayout_love);

        } else {
            showToast("点赞失败");
        }

    }


    /**
     * 点击取消喜欢此条动态成功
     *
     * @param loveCancelSucInfo
     */
    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean loveCancelSucInfo, int position) {
        clickable = true;
        if (loveCancelSucInfo != null && loveCancelSucInfo.getStateCode().equals("cancleSuc")) {
            // This mirrors the like case in reverse. For example, "8" becomes "7" and the liked
            // state is set to "0".
            dongTaiInfoAdapter.refreshItemData(position, "0", String.valueOf(Integer.parseInt(dongTaiList.get(position).getCircle_like_num()) - 1), dongTaiList.get(position).getCircle_comment_num());
            dongTaiInfoAdapter.notifyItemChanged(position, R.id.item_dongtaiinfo_linearlayout_love);

        } else {
            showToast("取消点赞失败");
        }

    }

    /**
     * 自己动态权限更改
     *
     * @param modifySelfPerSuc
     */
    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean modifySelfPerSuc, String dongTaiPer, int position) {
        // The dialog is closed when the answer arrives, whether it succeeded or not. The click
        // flag is cleared so that another action can be started.
        dialog_collectandreport.dismiss();
        clickable = true;
        if (modifySelfPerSuc != null && modifySelfPerSuc.getStateCode().equals("changeSuc")) {
            // Only the stored permission string changes here, so the next menu opened for this
            // post marks the new choice.
            dongTaiList.get(position).setCircle_read_permission(dongTaiPer);//去刷新显示当前权限信息
            showToast("修改成功");

        } else {
            showToast("修改失败");
        }
    }

    /**
     * 删除自己动态成功
     *
     * @param deleteSelfDongTaiSuc
     */
    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean deleteSelfDongTaiSuc, int position) {
        dialog_collectandreport.dismiss();
        clickable = true;
        if (deleteSelfDongTaiSuc != null && deleteSelfDongTaiSuc.getStateCode().equals("delSuc")) {
            showToast("删除成功");
            // Removing an item shifts every later position down by one. Rows below the removed one
            // are notified so their stored positions stay correct. With 5 items and position 1
            // removed, rows 1 to 3 (a count of 3) are refreshed.
            dongTaiList.remove(position);
            dongTaiInfoAdapter.notifyItemRemoved(position);
            // When the removed item was the last one, nothing follows it, so no range refresh is
            // needed.
            if (position != dongTaiList.size()) {
                dongTaiInfoAdapter.notifyItemRangeChanged(position, dongTaiList.size() - position);
            }
            // When the list becomes empty, this swaps to the empty page and sets refresh and
            // load-more for the current listPosition.
            showIfNoContentBg();

        } else {
            showToast("删除失败");
        }

    }

    /**
     * 收藏此条评论信息成功
     *
     * @param collectSuc
     */
    @Override
    public void collectCommentMessageSuccess(XiaoWangBean collectSuc) {
        dialog_collectandreport.dismiss();
        clickable = true;
        if (collectSuc != null && collectSuc.getStateCode().equals("addSuc")) {
            showToast("收藏成功");

        } else {
            showToast("收藏失败");
        }

    }

    /**
     * 单一取消收藏
     */
    @Override
    public void delOneCollectSuccess(XiaoWangBean cancelCollectSuc, int position) {
        dialog_collectandreport.dismiss();
        clickable = true;
        if (cancelCollectSuc != null && cancelCollectSuc.getStateCode().equals("setSuc")) {
            showToast("取消收藏成功");
            dongTaiList.remove(position);
            dongTaiInfoAdapter.notifyItemRemoved(position);
            if (position != dongTaiList.size()) {
                dongTaiInfoAdapter.notifyItemRangeChanged(position, dongTaiList.size() - position);
            }
            showIfNoContentBg();

        } else {
            showToast("取消收藏失败");
        }
    }

    /**
     * 刷新更新之后的数据
     *
     * @param newInfo
     */
    @Override
    public void checkUploadNewInfoSuccess(DongTaiInfoBean newInfo) {
        //新数据插入到列表顶部
        if (newInfo != null && newInfo.getMessage().size() > 0) {
            for (int i = 0; i < newInfo.getMessage().size(); i++) {
                // Each new item is inserted at index i, not at 0, so the server's order is kept at
                // the top of the list. With 3 new items they take indices 0, 1 and 2, and the old
                // first item moves to 3.
                dongTaiList.add(i, newInfo.getMessage().get(i));
            }
            // After the insert the first element is the newest item, so maxCirCleIdOfClient moves
            // forward. The next pull-to-refresh then asks only for items newer than this one.
            maxCirCleIdOfClient = dongTaiList.get(0).getCircle_id();
            // The adapter is told of the insert at once and is redrawn again after 300 ms.
            // The refresh header is finished at once, before that redraw happens.
            dongTaiInfoAdapter.notifyItemRangeInserted(0, newInfo.getMessage().size());
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    dongTaiInfoAdapter.notifyDataSetChanged();
                }
            }, 300);
            dongtai_smartrefreshlayout.finishRefresh();

        } else {
            dongtai_smartrefreshlayout.finishRefresh();

        }
    }

    /**
     * 加载更新之后的数据
     *
     * @param lastInfo
     */
    @Override
    public void uploadLastDongTaiInfoSuccess(DongTaiInfoBean lastInfo) {
        if (lastInfo != null && lastInfo.getMessage().size() > 0) {
            for (int i = 0; i < lastInfo.getMessage().size(); i++) {
                dongTaiList.add(lastInfo.getMessage().get(i));
            }
            // The cursors are read back from the tail of the list after appending. The next
            // load-more then continues from the oldest item now shown.
            minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
            minCollectTimeOfClient = dongTaiList.get(dongTaiList.size() - 1).getCollect_time();
            dongTaiInfoAdapter.notifyItemRangeInserted(dongTaiList.size() - lastInfo.getMessage().size(), lastInfo.getMessage().size());
            dongtai_smartrefreshlayout.finishLoadMore();

        } else {
            // An empty or null page means the server has nothing older. The footer is switched to
            // its no-more-data state instead of just being finished.
            dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 设置三个点击弹窗
     */
    private void showDialogCollectAndReport(int type_dialog, String type_show, String id_show, String circle_type, String jubao_type, String module_type, int position, String per) {
        // A new dialog is built on every tap, and the field always holds the latest one. The
        // success callbacks dismiss whichever dialog that is.
        dialog_collectandreport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View contentview = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_collectandreport, null);
        dialog_collectandreport.setContentView(contentview);
        Window dialogwindow = dialog_collectandreport.getWindow();
        dialogwindow.setGravity(Gravity.BOTTOM);// 设置在底部进出
        WindowManager.LayoutParams lp = dialogwindow.getAttributes();
        // The window is made the full screen size. The transparent area around the menu is a view
        // that closes the dialog when tapped.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = getResources().getDisplayMetrics().heightPixels;
        dialogwindow.setAttributes(lp);
        dialog_collectandreport.show();
        LinearLayout dialog_collectandreport_toseeschoolname = contentview.findViewById(R.id.dialog_collectandreport_toseeschoolname);
        LinearLayout dialog_linearlayout_self_onlyselftosee = contentview.findViewById(R.id.dialog_linearlayout_self_onlyselftosee);
        LinearLayout dialog_linearlayout_self_allschooltosee = contentview.findViewById(R.id.dialog_linearlayout_self_allschooltosee);
        LinearLayout dialog_linearlayout_self_otherschooltosee = contentview.findViewById(R.id.dialog_linearlayout_self_otherschooltosee);
        LinearLayout dialog_linearlayout_self_onlyselfschooltosee = contentview.findViewById(R.id.dialog_linearlayout_self_onlyselfschooltosee);
        LinearLayout dialog_linearlayout_self_delete = contentview.findViewById(R.id.dialog_linearlayout_self_delete);
        LinearLayout dialog_linearlayout_other_collect = contentview.findViewById(R.id.dialog_linearlayout_other_collect);
        LinearLayout dialog_linearlayout_other_cancelcollect = contentview.findViewById(R.id.dialog_linearlayout_other_cancelcollect);
        LinearLayout dialog_linearlayout_other_report = contentview.findViewById(R.id.dialog_linearlayout_other_report);
        if (type_dialog == 1) {//自己的
            contentview.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.VISIBLE);//自己的（包括删除）
            if (per.equals("onlySelf")) {
                contentview.findViewById(R.id.collectandreport_iv_onlyselftosee).setVisibility(View.VISIBLE);
            } else if (per.equals("allSchool")) {
                contentview.findViewById(R.id.collectandreport_iv_allschooltosee).setVisibility(View.VISIBLE);
            } else if (per.equals("allExceptSelfSchool")) {
                contentview.findViewById(R.id.collectandreport_iv_exceptselfschooltosee).setVisibility(View.VISIBLE);
            } else if (per.equals("onlySelfSchool")) {
                contentview.findViewById(R.id.collectandreport_iv_onlyschooltosee).setVisibility(View.VISIBLE);
            }
            dialog_linearlayout_self_onlyselftosee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing the permission the post already has closes the menu with a success
                    // toast and sends no request.
                    if (per.equals("onlySelf")) {
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();

                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission(path, id_show, "onlySelf", null, null, position);//我的动态==仅自己
                        }
                    }
                }
            });
            dialog_linearlayout_self_allschooltosee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (per.equals("allSchool")) {
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();

                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission(path, id_show, "allSchool", null, null, position);//我的动态==全校可见
                        }
                    }
                }
            });
            dialog_linearlayout_self_otherschooltosee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (per.equals("allExceptSelfSchool")) {
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();

                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission(path, id_show, "allExceptSelfSchool", null, null, position);//我的动态==除本校意外可见
                        }
                    }
                }
            });
            dialog_linearlayout_self_onlyselfschooltosee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (per.equals("onlySelfSchool")) {
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();

                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission(path, id_show, "onlySelfSchool", null, null, position);//我的动态==仅本校可见
                        }
                    }
                }
            });
            dialog_linearlayout_self_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable) {
                        clickable = false;
                        // Deletion is sent only when circle_type is empty. The own-post menu is
                        // always opened with null for it.
                        if (TextUtils.isEmpty(circle_type)) {
                            getPresenter().deleteSelfDongTaiInfo(path, id_show, position);//删除自己的动态（circle_type为空时）
                        }
                    }
                }
            });
        } else if (type_dialog == 2) {//别人的
            contentview.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.VISIBLE);//别人的（包括收藏和举报）

            // In the collected-items list the collect entry is replaced by cancel-collect, because
            // every item there is already collected.
            if (listPosition.equals("3")) {
                dialog_linearlayout_other_collect.setVisibility(View.GONE);
                dialog_linearlayout_other_cancelcollect.setVisibility(View.VISIBLE);
            }
            //收藏
            dialog_linearlayout_other_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable) {
                        clickable = false;
                        getPresenter().collectCommentMessage(NowTimeUtils.getTime(), type_show, id_show, userPhone);
                    }
                }
            });
            dialog_linearlayout_other_cancelcollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable) {
                        clickable = false;
                        // Cancelling removes the item from the collected list. On success the row
                        // is removed in delOneCollectSuccess.
                        getPresenter().delOneCollect(userPhone, id_show, position);//内容展示的是从自己收藏哪里获取到的信息
                    }
                }
            });
            //举报
            dialog_linearlayout_other_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reporting opens another screen instead of making a request, so it does not
                    // touch the click flag.
                    dialog_collectandreport.dismiss();
                    Intent reportintent = new Intent(getActivity(), ReportActivity.class);
                    reportintent.putExtra("jubao_type", jubao_type);
                    reportintent.putExtra("module_type", module_type);
                    reportintent.putExtra("jubao_to_id", id_show);
                    startActivity(reportintent);
                }
            });
        }
        //取消
        contentview.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_collectandreport.dismiss();
            }
        });
        //点击空白取消
        contentview.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_collectandreport.dismiss();
            }
        });
    }

    /**
     * 刷新回调返回
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("TAG", "************************" + requestCode);
        Log.e("TAG", "~~~~~~~~~~~~~~~" + resultCode);

        // Every screen here is started with REQUESTCODE. The result code alone tells which screen
        // answered and what must change.
        if (requestCode == REQUESTCODE && resultCode == RESULTLOVECODE) {//只修改某条点赞状态
            if (data.getStringExtra("content_if_del").equals("1")) {
                // The detail screen returns the removed item's position as a string extra. That
                // extra, not dongTaiInfoPosition, decides which row is deleted here. The like and
                // comment update below uses dongTaiInfoPosition.
                dongTaiList.remove(Integer.parseInt(data.getStringExtra("content_if_del_position")));
                dongTaiInfoAdapter.notifyItemRemoved(Integer.parseInt(data.getStringExtra("content_if_del_position")));
                if (Integer.parseInt(data.getStringExtra("content_if_del_position")) != dongTaiList.size()) {
                    dongTaiInfoAdapter.notifyItemRangeChanged(Integer.parseInt(data.getStringExtra("content_if_del_position")), dongTaiList.size() - Integer.parseInt(data.getStringExtra("content_if_del_position")));
                }
                showIfNoContentBg();
            } else {
                // The detail screen sends back the like state and the like and comment counts. Two
                // payload ids are sent, so the adapter redraws only the like icon and the comment
                // count of the opened row.
                String ifLoved = data.getStringExtra("if_loved");
                String loveNum = data.getStringExtra("loveNum");
                String commentNum = data.getStringExtra("commentNum");
                dongTaiInfoAdapter.refreshItemData(dongTaiInfoPosition, ifLoved, loveNum, commentNum);
                dongTaiInfoAdapter.notifyItemChanged(dongTaiInfoPosition, R.id.item_dongtaiinfo_iv_love_show);
                dongTaiInfoAdapter.notifyItemChanged(dongTaiInfoPosition, R.id.item_dongtaiinfo_tv_message_number);
            }
        } else if (requestCode == REQUESTCODE && resultCode == RESULTDELETECODE) {
            //删除动态信息
            dongTaiList.remove(dongTaiInfoPosition);
            dongTaiInfoAdapter.notifyItemRemoved(dongTaiInfoPosition);
            if (dongTaiInfoPosition != dongTaiList.size()) {
                dongTaiInfoAdapter.notifyItemRangeChanged(dongTaiInfoPosition, dongTaiList.size() - dongTaiInfoPosition);
            }
            showIfNoContentBg();

        } else if (requestCode == REQUESTCODE && resultCode == RESULTDONGTAIPERCODE) {
            //返回动态和黑板墙选择的权限
            dongTaiReadType = data.getStringExtra("choosedongtaiper");
            if (listPosition.equals("1")) {//主界面
                if (showTypePosition.equals("2") || showTypePosition.equals("3")) {//动态、小黑墙
                    dongTaiOrBlackwallFirstShow();
                } else if (showTypePosition.equals("5")) {//校内
                    //第一次展示
                    xiaoneiFirstShow();
                }
            }
        } else if (requestCode == REQUESTCODE && resultCode == RESULTSENDSUCCESSCODE) {
            //发布动态成功
            if (listPosition.equals("1")) {//主界面
                if (showTypePosition.equals("2") || showTypePosition.equals("3")) {//动态、小黑墙
                    dongTaiOrBlackwallFirstShow();
                } else if (showTypePosition.equals("4")) {//跨校
                    kuaxiaoFirstShow();
                } else if (showTypePosition.equals("5")) {//校内
                    //第一次展示
                    xiaoneiFirstShow();
                }
            }

        } else if (requestCode == REQUESTCODE && resultCode == RESULTKUAXIAOCHOOSESCHOOLINFO) {
            // The chosen cross-school id and name are written to preferences so that later visits
            // open on the same school. The abbreviated name is kept only in memory for the title.
            overSchoolId = data.getStringExtra("kuaxiaoChoosedSchoolId");
            overSchoolName = data.getStringExtra("kuaxiaoChoosedSchoolName");
            SPUtils.put(getActivity(), "OVERSCHOOLID", overSchoolId);
            SPUtils.put(getActivity(), "OVERSCHOOLNAME", overSchoolName);
            overSchoolAbbName = data.getStringExtra("kuaxiaoChoosedSchoolAbbName");
            toolbar_tv_show.setText(overSchoolAbbName + "留言板");
            kuaxiaoFirstShow();
        } else if (requestCode == REQUESTCODE && resultCode == RESULTNOREADMESSAGEINFO) {
            // Whichever of the four sources comes back, its notices have been read, so the unread
            // banner is hidden.
            String hasNoReadOverSchool = data.getStringExtra("InfoName");
            Log.e("TAG", "^^^^^^^^^^^^^^^^^^^^^^^^^" + hasNoReadOverSchool);
            if (hasNoReadOverSchool.equals("circle")) {
                dongtai_relativelayout_noreadinfo.setVisibility(View.GONE);
            } else if (hasNoReadOverSchool.equals("bw")) {
                dongtai_relativelayout_noreadinfo.setVisibility(View.GONE);
            } else if (hasNoReadOverSchool.equals("os")) {
                dongtai_relativelayout_noreadinfo.setVisibility(View.GONE);
            } else if (hasNoReadOverSchool.equals("is")) {
                dongtai_relativelayout_noreadinfo.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here, and the key is consumed, so leaving by key or by the toolbar
        // button takes the same showBackInfo path.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            showBackInfo();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showBackInfo() {
        // The result is set only when IFINNOREADINFO is "1". For types "2" and "3" the flag is
        // also reset to "0" here. The caller then gets the show type so it can recount unread
        // notices.
        if (String.valueOf(SPUtils.get(getActivity(), "IFINNOREADINFO", "")).equals("1")) {
            if (showTypePosition.equals("2") || showTypePosition.equals("3")) {
                SPUtils.put(getActivity(), "IFINNOREADINFO", "0");
            }
            Intent intent = new Intent();
            // The caller receives the show type so it knows which unread count to refresh.
            intent.putExtra("showNoReadMessageInfo", showTypePosition);
            setResult(RESULTCOUNTNOREADMESSAGEINFO, intent);
        }
        finish();
    }

    /**
     * 判断空页面是否展示
     */
    public void showIfNoContentBg() {
        if (dongTaiList.size() == 0) {
            dongtai_content_no.setVisibility(View.VISIBLE);
            dongtai_content_yes.setVisibility(View.GONE);
            if (listPosition.equals("1")) {//主页
                dongtai_smartrefreshlayout.setEnableRefresh(true);//刷新启用
                dongtai_smartrefreshlayout.setEnableLoadMore(false);//加载禁用
            } else if (listPosition.equals("2") || listPosition.equals("3")) {//我的（更多）
                dongtai_smartrefreshlayout.setEnableRefresh(false);//刷新禁用
                dongtai_smartrefreshlayout.setEnableLoadMore(false);//加载禁用
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//取消注册EventBus
    }

    /**
     * 接收信息--在主界面展示加载的各个动态等展示界面未读信息数量功能
     *
     * @param showNoReadInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoReadInfoEvent(NoReadInfoBean showNoReadInfo) {
        // Each count arrives as a string and is parsed here. A value that is not a number is
        // caught and logged, so one bad event does not crash the screen.
        try {
            // Unread counts are shown only on the main list, where the send and choose toolbar is
            // visible.
            if (listPosition.equals("1")) {
                if (showTypePosition.equals("2")) {
                    showNoReadInfo(Integer.parseInt(showNoReadInfo.getCircleNum()), showNoReadInfo.getCircleNoReadUserImg());

                } else if (showTypePosition.equals("3")) {
                    showNoReadInfo(Integer.parseInt(showNoReadInfo.getBwNum()), showNoReadInfo.getBwNoReadUserImg());
                } else if (showTypePosition.equals("4")) {
                    showNoReadInfo(Integer.parseInt(showNoReadInfo.getOsNum()), showNoReadInfo.getOsNoReadUserImg());
                } else if (showTypePosition.equals("5")) {
                    showNoReadInfo(Integer.parseInt(showNoReadInfo.getIsNum()), showNoReadInfo.getIsNoReadUserImg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showNoReadInfo(int noReadInfoNum, String noReadInfoUserIv) {
        // A count of 0 hides the banner, so a stale count is never left on screen.
        if (noReadInfoNum != 0) {
            dongtai_relativelayout_noreadinfo.setVisibility(View.VISIBLE);
            Glide.with(DongTaiActivity.this).load(noReadInfoUserIv).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(dongtai_noreadinfo_iv_newuserheadicon);
            // The banner shows at most two digits. For example, 150 is shown as "99+" and 42 as
            // "42".
            if (noReadInfoNum >= 100) {
                dongtai_noreadinfo_tv_noreadinfonum.setText("99+");
            } else {
                dongtai_noreadinfo_tv_noreadinfonum.setText(String.valueOf(noReadInfoNum));//和截取服务器传递过的数字进行转换
            }
        } else {//为0隐藏
            dongtai_relativelayout_noreadinfo.setVisibility(View.GONE);


        }
    }

    /**
     * 加载动态
     * */
    public void dongTaiOrBlackwallFirstShow() {
        // This always loads from the first page, using the current read permission and school.
        // Refresh, permission change and a successful post all go through here.
        getPresenter().showDongTaiInfo(path, dongTaiReadType, chooseSchoolId, userPhone);
    }

    /**
     * 加载跨校
     */
    public void kuaxiaoFirstShow() {
        // Cross-school loading uses the other school's id and no read permission.
        getPresenter().showOverSchoolInfo(path, chooseSchoolId, overSchoolId, userPhone);
    }

    /**
     * 加载校内
     * */
    public void xiaoneiFirstShow() {
        // In-school loading also passes the college id, along with the read permission.
        getPresenter().showInSideSchoolInfo(path, dongTaiReadType, chooseSchoolId, chooseCollegeId, userPhone);
    }


}
