/*
 * Shows a feed of posts for one topic name or one city, loaded through the presenter and drawn by
 * DongTaiInfoNewAdapter inside a NestedScrollView. The first load and each pull-to-refresh go
 * through dongTaiInfoRequest into showDongTaiInfoSuccess, which rebuilds dongTaiList and the
 * adapter; load-more goes to uploadLastDongTaiInfoSuccess, which appends to the same list. The two
 * circle-id bounds recorded from each page are what later refresh and load-more requests send.
 * Like, permission, delete and collect requests share the clickable flag, which blocks a second
 * such request until the first one's callback runs. Results of the send and detail pages come back
 * through the launcher registered in onCreate and either remove, refresh or reload items.
 */
package com.belbefen.H5D279696.view.boardwall;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.belbefen.H5D279696.adapter.DongTaiInfoNewAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.MyBallPulseFooter;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.ShowInfoNumberUtil;
import com.belbefen.H5D279696.utils.StatusBarHeight;
import com.belbefen.H5D279696.utils.ToolbarBg;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.sendinfo.SendInfoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view half of the board-wall contract, and also listens to its own scroll view so
 * that it can toggle the top bar.
 */
public class TopicDongTaiActivity extends BaseActivity<BoardWallPresenter> implements BoardWallContract.View, NestedScrollView.OnScrollChangeListener {
    /**
     * path "circle" is sent as the section in every presenter call and to the send and detail
     * pages; mCode "2" is given to the adapter and to item clicks.
     */
    private static final String path = "circle" , mCode = "2";
    @BindView(R.id.home_top_navigation_bar_relativelayout_show)
    RelativeLayout home_top_navigation_bar_relativelayout_show;
    @BindView(R.id.home_top_navigation_bar_tv_nickname)
    TextView home_top_navigation_bar_tv_nickname;


    @BindView(R.id.topic_dongtai_linearlayout_value)
    LinearLayout topic_dongtai_linearlayout_value;
    @BindView(R.id.topic_dongtai_relativelayout_default_topic_info)
    RelativeLayout topic_dongtai_relativelayout_default_topic_info;
    @BindView(R.id.topic_dongtai_tv_topic_name)
    TextView topic_dongtai_tv_topic_name;
    @BindView(R.id.topic_dongtai_tv_topic_number)
    TextView topic_dongtai_tv_topic_number;
    @BindView(R.id.topic_dongtai_tv_topic_see_number)
    TextView topic_dongtai_tv_topic_see_number;
    @BindView(R.id.topic_dongtai__framelayout_send_topic)
    FrameLayout topic_dongtai__framelayout_send_topic;
    @BindView(R.id.topic_dongtai_relativelayout_back)
    RelativeLayout topic_dongtai_relativelayout_back;


    @BindView(R.id.topic_dongtai_nestedscrollview_show)
    NestedScrollView topic_dongtai_nestedscrollview_show;
    @BindView(R.id.layout_empty_page_relativelayout)
    RelativeLayout layout_empty_page_relativelayout;
    @BindView(R.id.layout_empty_page_tv_content)
    TextView layout_empty_page_tv_content;



    @BindView(R.id.topic_dongtai_recyclerview_show)
    RecyclerView topic_dongtai_recyclerview_show;
    @BindView(R.id.topic_dongtai_smartrefreshlayout)
    SmartRefreshLayout topic_dongtai_smartrefreshlayout;


    /**
     * Registered in onCreate and used both to open the send page and to open a post's detail page,
     * so both pages' results arrive in the same callback.
     */
    private ActivityResultLauncher<Intent> launcher;
    private DongTaiInfoNewAdapter dongTaiInfoNewAdapter;
    /**
     * Holds only posts whose publisher phone is non-empty; it is the list handed to each new
     * adapter, and item callbacks index into it by adapter position.
     */
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;


    /**
     * Sent as the read scope in both the page request and the load-more request.
     */
    private final String readType = "allSchool";
    //clickable：避免用户恶意多次快速点击所触发的操作
    private Boolean clickable = true;
    //刷新与上拉加载时使用的动态id边界
    private String minCirCleIdOfClient  , maxCirCleIdOfClient = "0";
    //话题名称与话题城市
    private String topicName , topicCity;
    //针对动态信息做出的操作以及弹出的弹出框
    private Dialog dialog_collectAndReport;




    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_dongtai;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Extras that are empty strings are stored as null, so a page opened with topicName "" and
        // a city requests with a null topicName.
        ToolbarBg.showToolBarType(getActivity());
        //获取外部传递和操作相关的内容
        Intent intent = getIntent();
        topicName = TextUtils.isEmpty(intent.getStringExtra("topicName")) ? null : intent.getStringExtra("topicName");
        topicCity = TextUtils.isEmpty(intent.getStringExtra("topicCity")) ? null : intent.getStringExtra("topicCity");



        // onScrollChange uses this listener to show the top navigation bar once the page has been
        // scrolled far enough.
        topic_dongtai_nestedscrollview_show.setOnScrollChangeListener(this);
        // Created here because the refresh listener and the success callbacks read and fill it.
        dongTaiList = new ArrayList<>();

    }

    @Override
    protected void onBindData() {

        // The same status-bar height adjustment is applied to the top bar, the default topic
        // header and the back button.
        StatusBarHeight.showStatusBarHeight(home_top_navigation_bar_relativelayout_show,getActivity());
        StatusBarHeight.showStatusBarHeight(topic_dongtai_relativelayout_default_topic_info,getActivity());
        StatusBarHeight.showStatusBarHeight(topic_dongtai_relativelayout_back,getActivity());



        //获取主题页面默认的展示数据信息，并且根据请求为空或者数据为0的情况来进行处理
        dongTaiInfoRequest(1);



        // Pull-to-refresh with an empty list finishes the spinner at once and sends request type
        // 1, which can end on the empty page; with items on screen it sends type 2, and
        // showDongTaiInfoSuccess finishes that refresh only after it has drawn the new page.
        topic_dongtai_smartrefreshlayout.setRefreshFooter(MyBallPulseFooter.showBallPulseFooter(getContext()));
        topic_dongtai_smartrefreshlayout.setOnRefreshListener(refreshLayout -> {
                    //判断当前是有数据的情况下加载
                    if(dongTaiList.size() == 0)
                    {
                        topic_dongtai_smartrefreshlayout.finishRefresh();
                        dongTaiInfoRequest(1);
                    }
                    else
                    {
                        dongTaiInfoRequest(2);
                    }
                }
        );



        // Load-more asks for posts after minCirCleIdOfClient with the same topic name and city;
        // the reply is handled by uploadLastDongTaiInfoSuccess, which also ends the footer
        // animation.
        topic_dongtai_smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> {
            getPresenter().uploadLastDongTaiInfo(path,readType,UnifyUtils.showUserSchoolId(getActivity()),
                    UnifyUtils.showUserPhone(getActivity()),minCirCleIdOfClient,"alluser",topicName,topicCity);
        });

    }




    /**
     * Both back views close the page. The send button opens SendInfoActivity only when the
     * certification check returns true, passing position "2", path and topicName (null on
     * city-only pages); result code 4 from that page reloads the feed.
     */
    @OnClick({R.id.home_top_navigation_bar_framelayout_back, R.id.topic_dongtai__framelayout_send_topic,R.id.topic_dongtai_relativelayout_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_top_navigation_bar_framelayout_back:
            case R.id.topic_dongtai_relativelayout_back:
                finish();
                break;
            case R.id.topic_dongtai__framelayout_send_topic:
                //认证状态检查通过后跳转到发布动态信息页面
                if(CertStateUtil.sendDongTaiCertStateShow(getActivity()))
                {
                    // A LOCATION value of "1" is stored before the send page is launched.
                    SPUtils.put(InitApp.getContextObject(), "LOCATION","1");
                    Intent intent3 = new Intent(getActivity(), SendInfoActivity.class);
                    intent3.putExtra("sendInfoPosition", "2");
                    intent3.putExtra("sendInfoPath", path);
                    intent3.putExtra("sendInfoTopicInfo", topicName);
                    launcher.launch(intent3);
                }
                break;
        }

    }

    /////////////////////请求话题动态信息//////////////////////////

    public void dongTaiInfoRequest(int type) {
        // type 1 is sent for the first load, for reloads and for refresh on an empty list; type 2
        // is sent for refresh with items shown. maxCirCleIdOfClient is sent as the newest known
        // post id.
        getPresenter().showDongTaiInfo(path, readType, UnifyUtils.showUserSchoolId(getActivity()),
                UnifyUtils.showUserPhone(getActivity()), "alluser", topicName, topicCity, maxCirCleIdOfClient, type);
    }

    /**
     * Response code 0 with a null or empty message list shows empty state 1; any other code goes
     * to showEmptyPageLayoutInfo unchanged, which sets text only for 1 and 2. A page with posts
     * replaces the list contents and binds a fresh adapter and layout manager.
     */
    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoBean dongTaiData, int responseCode, int requestType) {
        if (responseCode == 0) {
            if (dongTaiData.getMessage() == null) {
                showEmptyPageLayoutInfo(1);
            } else {
                if (dongTaiData.getMessage().size() == 0) {
                    showEmptyPageLayoutInfo(1);
                } else {
                    //展示话题名称、动态数量与浏览数量
                    home_top_navigation_bar_tv_nickname.setText(dongTaiData.getTopicData().getTopicName());
                    topic_dongtai_tv_topic_name.setText(dongTaiData.getTopicData().getTopicName());
                    // The topic counts arrive as strings and are parsed with Integer.parseInt, so
                    // a value that is not a number throws NumberFormatException here.
                    topic_dongtai_tv_topic_number.setText(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(dongTaiData.getTopicData().getTopicAmmount())));
                    topic_dongtai_tv_topic_see_number.setText(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(dongTaiData.getTopicData().getTopicNum())));

                    // Load-more is enabled only once posts are shown; showEmptyPageLayoutInfo
                    // turns it off again.
                    topic_dongtai_smartrefreshlayout.setEnableLoadMore(true);
                    layout_empty_page_relativelayout.setVisibility(View.GONE);
                    topic_dongtai_linearlayout_value.setVisibility(View.VISIBLE);
                    topic_dongtai__framelayout_send_topic.setVisibility(View.VISIBLE);


                    // Clearing first makes a refresh replace the shown page instead of adding to
                    // it.
                    dongTaiList.clear();
                    //跳过发布者手机号为空的动态
                    for (int i = 0; i < dongTaiData.getMessage().size(); i++) {
                        if (!TextUtils.isEmpty(dongTaiData.getMessage().get(i).getCircle_user_phone())) {
                            dongTaiList.add(dongTaiData.getMessage().get(i));
                        }
                    }


                    // If every post was filtered out, the old adapter (built on this same list) is
                    // notified so it drops its rows before the empty page is shown.
                    if (dongTaiList.isEmpty()) {
                        if (dongTaiInfoNewAdapter != null) {
                            dongTaiInfoNewAdapter.notifyDataSetChanged();
                        }
                        showEmptyPageLayoutInfo(1);
                        return;
                    }

                    // Only type 2 needs this; type 1 comes from the first load or from the
                    // empty-list refresh branch, which has already finished its spinner.
                    if (requestType == 2) {
                        topic_dongtai_smartrefreshlayout.finishRefresh();
                    }


                    //非随机数据时记录首尾动态id，供刷新与上拉加载使用
                    if (TextUtils.isEmpty(dongTaiData.getIfRandData())) {
                        //为了上拉刷新数据由于上拉刷新增加新的数据需要获取最下面的帖子信息摘要id
                        maxCirCleIdOfClient = dongTaiList.get(0).getCircle_id();
                        // Load-more pages downward from the last kept item, so minCirCleIdOfClient
                        // must be the bottom id. dongTaiList is non-empty here, because a page
                        // whose items were all filtered out shows the empty page above.
                        minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                    } else if (!dongTaiData.getIfRandData().equals("1")) {
                        // Any ifRandData other than "1" takes the same bounds as an empty value.
                        // Example: kept posts with ids 90, 85 and 80 give max "90" and min "80".
                        // For "1" both bounds keep their previous values.
                        maxCirCleIdOfClient = dongTaiList.get(0).getCircle_id();
                        minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                    }
                    // The adapter is also told whether this page is random data.
                    dongTaiInfoNewAdapter = new DongTaiInfoNewAdapter(getActivity(), dongTaiList, mCode, dongTaiData.getIfRandData());
                    // Vertical scrolling is turned off here and nested scrolling below, so the
                    // outer NestedScrollView scrolls the list together with the topic header.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    topic_dongtai_recyclerview_show.setNestedScrollingEnabled(false);
                    topic_dongtai_recyclerview_show.setLayoutManager(layoutManager);
                    topic_dongtai_recyclerview_show.setAdapter(dongTaiInfoNewAdapter);
                    dongTaiInfoNewAdapter.setOnItemClickListener(new DongTaiInfoNewAdapter.onItemClickListener() {
                        @Override
                        public void onUserHeadClick(int position) {
                            // Opens the publisher's profile with the phone and nickname of the
                            // post at that position.
                            UnifyUtils.onClickUserHeadImg(getActivity(), dongTaiList.get(position).getCircle_user_phone(), dongTaiList.get(position).getSchool_user_nickame());
                        }

                        @Override
                        public void onItemClick(String content_id, int position) {
                            // The launcher is passed along, so a result from the detail page comes
                            // back to the callback registered in onCreate with the same position.
                            UnifyUtils.onClickListItem(launcher, getActivity(), content_id, path, position, mCode, "0");
                        }

                        @Override
                        public void onLoveClick(String content_id, String love_state, int position) {
                            // Love state "0" sends a like with the owner's phone and the current
                            // time, and "1" sends a cancel; the flag is reset in
                            // loveDongTaiSuccess or loveCancelDongTaiSuccess.
                            if (clickable) {
                                clickable = false;
                                if (love_state.equals("0")) {
                                    getPresenter().loveDongTai(path, content_id, "likeCircle", content_id,
                                            UnifyUtils.showUserPhone(getActivity()), dongTaiList.get(position).getCircle_user_phone(), NowTimeUtils.getTime(), position);
                                } else if (love_state.equals("1")) {
                                    getPresenter().loveCancelDongTai(path, content_id, "cancleLikeCircle", content_id,
                                            UnifyUtils.showUserPhone(getActivity()), position);
                                }
                            }
                        }

                        @Override
                        public void onMoreClick(String more_info, int position) {
                            //自己的动态可修改展示范围或删除，他人的动态可收藏或举报
                            if (dongTaiList.get(position).getCircle_user_phone().equals(UnifyUtils.showUserPhone(getActivity()))) {
                                // Own posts open the dialog with their current read permission,
                                // which marks the selected option and lets the dialog skip a
                                // request for the permission already set.
                                showDialogCollectAndReport(1, null, more_info, null, null, position,dongTaiList.get(position).getCircle_read_permission());
                            } else {
                                // For other users' posts, path is used as the collect type and as
                                // both report types.
                                showDialogCollectAndReport(2, path, more_info, path, path, position, null);
                            }
                        }

                        @Override
                        public void onLinkContentClick(String title, String url) {
                            UnifyUtils.onClickLinkContent(getActivity(), url, title);
                        }

                        @Override
                        public void onItemLocationClick(String location) {
                            // Opens a new instance of this page with an empty topic name, which
                            // onBindView turns into null, and the tapped location as topicCity.
                            Intent intent2 = new Intent(getContext(), TopicDongTaiActivity.class);
                            intent2.putExtra("topicName", "");
                            intent2.putExtra("topicCity", location);
                            startActivity(intent2);
                        }

                        @Override
                        public void onItemShareClick(String title, String content, String imageUrl, String bannerImageUrl, String dongTaiPhone) {
                            // All share fields are passed straight through to the shared share
                            // helper.
                            UnifyUtils.showShareContent(getActivity(), title, content, imageUrl, bannerImageUrl, dongTaiPhone);
                        }
                    });
                }
            }
        }
        else
        {
            // Any non-zero response code, for example 2, is forwarded as the empty-page state.
            showEmptyPageLayoutInfo(responseCode);
        }
    }

    ///////////////////////点赞动态内容//////////////////////
    @Override
    public void loveDongTaiSuccess(XiaoWangBean loveDongTaiData, int position_top_item) {
        // The flag is reset before the null check, so a failed like still allows the next tap.
        clickable = true;
        if (loveDongTaiData == null) {
            showToast(getResources().getString(R.string.love_fail));
        } else {
            // The adapter and the list are both updated at the tapped position.
            UnifyUtils.onClickNewLoveInfo(dongTaiInfoNewAdapter, position_top_item, dongTaiList, position_top_item);
        }
    }

    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean cancelLoveDongTaiData, int position_top_item) {
        clickable = true;
        if (cancelLoveDongTaiData == null) {
            showToast(getResources().getString(R.string.cancel_love_fail));
        } else {
            UnifyUtils.onClickNewCancelLoveInfo(dongTaiInfoNewAdapter, position_top_item, dongTaiList, position_top_item);
        }
    }

    ///////////////////////修改展示范围及删除动态内容/////////////////////////
    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean changePermissionData, String permissionType, int position_top_item) {
        // Closes the dialog that started the request before any result is shown.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (changePermissionData == null) {
            showToast(getResources().getString(R.string.updatedata_fail));
        } else {
            // The new permission type is written into the item at that position through the
            // adapter.
            UnifyUtils.onModifyNewPermissionInfo(dongTaiInfoNewAdapter, permissionType, position_top_item, position_top_item);
        }


    }

    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean deleteInfoData, int position_top_item) {
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (deleteInfoData == null) {
            showToast(getResources().getString(R.string.del_fail));
        } else {
            // A successful delete removes the post and can end on the empty page.
            showReduceItem(position_top_item);
        }
    }

    /////////////////////////////////收藏动态信息///////////////////////////
    @Override
    public void collectCommentMessageSuccess(XiaoWangBean collectInfoData) {
        // Collecting changes no list item; only a toast reports the outcome.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (collectInfoData == null) {
            showToast(getResources().getString(R.string.collect_fail));
        } else {
            showToast(getResources().getString(R.string.collect_success));
        }
    }

    //////////////////////上拉加载更多动态内容///////////////////////////
    @Override
    public void uploadLastDongTaiInfoSuccess(DongTaiInfoBean lastDongTaiData, int size) {
        // size is a status code here: 2 means a network error, so the footer stops and load-more
        // stays enabled for a retry; 0 means a page arrived; any other value ends loading with no
        // more data.
        if (size == 2) {
            topic_dongtai_smartrefreshlayout.finishLoadMore();
            showToast(getResources().getString(R.string.app_networkreason_error));
        } else {
            if (size == 0) {
                // A page with no posts ends loading and marks that there is no more data.
                if (lastDongTaiData.getMessage().size() == 0) {
                    topic_dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Example: with 10 items shown and a page of 5 where one has an empty phone, 4
                    // are added, range (10, 4) is reported and the min bound becomes the id of
                    // item 14. If all 5 are dropped the count is 0 and the bound stays the same.
                    int insertStart = dongTaiList.size();
                    for (int i = 0; i < lastDongTaiData.getMessage().size(); i++) {
                        if (!TextUtils.isEmpty(lastDongTaiData.getMessage().get(i).getCircle_user_phone())) {
                            dongTaiList.add(lastDongTaiData.getMessage().get(i));
                        }
                    }
                    topic_dongtai_smartrefreshlayout.finishLoadMore();
                    // The bound comes from the last post kept, so the next load-more continues
                    // after it.
                    minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                    // Only the items kept from this page are reported, as inserted after the
                    // previous last item.
                    dongTaiInfoNewAdapter.notifyItemRangeInserted(insertStart, dongTaiList.size() - insertStart);
                }
            } else {
                topic_dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();          //显示没有更多数据
            }
        }
    }




    /**
     * scrollY is measured in pixels; from 300 upward the top navigation bar is shown, below that
     * it is hidden.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY >= 300) {
            home_top_navigation_bar_relativelayout_show.setVisibility(View.VISIBLE);
        } else {
            home_top_navigation_bar_relativelayout_show.setVisibility(View.GONE);
        }
    }


    /////////////////////////数据展示故障排除//////////////////////
    public void showEmptyPageLayoutInfo(int size) {
        // City-only pages have a null topicName, so the city is used as the title.
        if (TextUtils.isEmpty(topicName)) {
            home_top_navigation_bar_tv_nickname.setText(topicCity);
            topic_dongtai_tv_topic_name.setText(topicCity);
        } else {
            home_top_navigation_bar_tv_nickname.setText(topicName);
            topic_dongtai_tv_topic_name.setText(topicName);
        }
        // Both counts are reset to 0 because there is no topic data to show.
        topic_dongtai_tv_topic_number.setText(String.valueOf(0));
        topic_dongtai_tv_topic_see_number.setText(String.valueOf(0));
        topic_dongtai_linearlayout_value.setVisibility(View.GONE);
        layout_empty_page_relativelayout.setVisibility(View.VISIBLE);

        // State 1 keeps the send button so users can post into an empty topic; state 2 hides it
        // and shows the network error; other codes leave the message and button as they were.
        if (size == 1) {
            topic_dongtai__framelayout_send_topic.setVisibility(View.VISIBLE);
            layout_empty_page_tv_content.setText(R.string.app_access_content_fail);
        } else if (size == 2) {
            topic_dongtai__framelayout_send_topic.setVisibility(View.GONE);
            layout_empty_page_tv_content.setText(R.string.app_networkreason_error);
        }


        // This stops any running pull-to-refresh, and load-more stays off until a page with posts
        // turns it on again.
        topic_dongtai_smartrefreshlayout.finishRefresh();
        topic_dongtai_smartrefreshlayout.setEnableLoadMore(false);
    }


    //从列表中移除动态，列表为空时展示空页面
    public void showReduceItem(int position) {
        // UnifyUtils removes the post at that position from the list and the adapter; once the
        // list is empty, empty state 1 is shown.
        UnifyUtils.onCancelNewCollectInfo(dongTaiList, position, dongTaiInfoNewAdapter, position);
        if(dongTaiList.size() == 0)
        {
            showEmptyPageLayoutInfo(1);
        }
    }


    /**
     * Builds a bottom dialog sized to the full display width and height. selectState 1 shows the
     * owner's options (four read permissions and delete); any other value shows collect and report
     * for another user's post.
     */
    private void showDialogCollectAndReport(int selectState, String collect_type, String more_info, String report_info_type, String report_xiaowang_info_type,
                                           int position, String created_permission) {
        dialog_collectAndReport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View dialog_collectAndReportView = View.inflate(getActivity(), R.layout.dialog_collectandreport, null);
        dialog_collectAndReport.setContentView(dialog_collectAndReportView);
        Window window = dialog_collectAndReport.getWindow();
        //设置显示位置
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Both sizes are taken from the display metrics, so the dialog covers the whole screen.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = getResources().getDisplayMetrics().heightPixels;
        window.setAttributes(lp);
        dialog_collectAndReport.show();

        if (selectState == 1) {
            dialog_collectAndReportView.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.VISIBLE);
            dialog_collectAndReportView.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.GONE);
            //根据当前已经选择的创建类型来选择，相对应的创建的结果状态
            UnifyUtils.showDongTaiPermissionItem(created_permission, dialog_collectAndReportView);

            // Each permission option works the same way: picking the permission already set closes
            // the dialog with a success toast and sends nothing; otherwise one request is sent
            // under the clickable guard.
            dialog_collectAndReportView.findViewById(R.id.dialog_linearlayout_self_onlyselftosee).setOnClickListener(view -> {
                if (created_permission.equals("onlySelf")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, more_info, "onlySelf", null, null, position);
                    }
                }
            });

            dialog_collectAndReportView.findViewById(R.id.dialog_linearlayout_self_allschooltosee).setOnClickListener(view -> {
                if (created_permission.equals("allSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, more_info, "allSchool", null, null, position);
                    }
                }

            });

            dialog_collectAndReportView.findViewById(R.id.dialog_linearlayout_self_otherschooltosee).setOnClickListener(view -> {
                if (created_permission.equals("allExceptSelfSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, more_info, "allExceptSelfSchool", null, null, position);
                    }
                }
            });

            dialog_collectAndReportView.findViewById(R.id.dialog_linearlayout_self_onlyselfschooltosee).setOnClickListener(view -> {
                if (created_permission.equals("onlySelfSchool")) {
                    dialog_collectAndReport.dismiss();
                    showToast(getResources().getString(R.string.xiaowang_update_success));
                } else {
                    if (clickable) {
                        clickable = false;
                        getPresenter().modifySelfDongTaiPermission(path, more_info, "onlySelfSchool", null, null, position);
                    }
                }
            });


            // Delete goes to deleteSelfDongTaiInfoSuccess, which closes the dialog and removes the
            // item.
            dialog_collectAndReportView.findViewById(R.id.dialog_linearlayout_self_delete).setOnClickListener(view -> {
                if (clickable) {
                    clickable = false;
                    getPresenter().deleteSelfDongTaiInfo(path, more_info, position);
                }
            });

        } else {
            dialog_collectAndReportView.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.GONE);
            dialog_collectAndReportView.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.VISIBLE);
            // Collect sends the current time, the collect type and the post id with the user's
            // phone; collectCommentMessageSuccess closes the dialog.
            dialog_collectAndReportView.findViewById(R.id.dialog_linearlayout_other_collect).setOnClickListener(view -> {
                if (clickable) {
                    clickable = false;
                    getPresenter().collectCommentMessage(NowTimeUtils.getTime(), collect_type, more_info, UnifyUtils.showUserPhone(getActivity()));
                }
            });

            // The dialog is closed before the certification check, so it is gone even when the
            // check does not pass.
            dialog_collectAndReportView.findViewById(R.id.dialog_linearlayout_other_report).setOnClickListener(view -> {
                dialog_collectAndReport.dismiss();
                if (CertStateUtil.reportDongTaiCertStateShow(getActivity())) {
                    UnifyUtils.inputReportPage(getActivity(), report_info_type, report_xiaowang_info_type, more_info);
                }
            });
        }

        // Tapping the dialog's background view or the cancel button only closes the dialog.
        dialog_collectAndReportView.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(view -> dialog_collectAndReport.dismiss());
        dialog_collectAndReportView.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(view -> dialog_collectAndReport.dismiss());
    }






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because the Activity Result API needs its launchers registered
        // before the activity is started.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 1) {
                // Result code 1 carries the position as a string extra; content_if_del "1" removes
                // the post, any other value refreshes its like state, like count and comment
                // count.
                int position = Integer.parseInt(result.getData().getStringExtra("content_if_del_position"));
                if (result.getData().getStringExtra("content_if_del").equals("1")) {
                    showReduceItem(position);
                } else {
                    //点赞状态，点赞数量，回复数量
                    dongTaiInfoNewAdapter.refreshItemData(position, result.getData().getStringExtra("if_loved"),
                            result.getData().getStringExtra("loveNum"), result.getData().getStringExtra("commentNum"));
                    //更新点赞size
                    dongTaiInfoNewAdapter.notifyItemChanged(position, R.id.layout_love_and_more_iv_love_bg);
                    //更新回复数量
                    dongTaiInfoNewAdapter.notifyItemChanged(position, R.id.layout_love_and_more_tv_comment_number);
                    //如果属于自己的话，及时更新浏览范围
                    if (result.getData().getStringExtra("dongtaiPhone").equals(UnifyUtils.showUserPhone(getActivity()))) {
                        // The read permission is refreshed only when the returned post phone
                        // matches the signed-in user.
                        dongTaiInfoNewAdapter.refreshItemPermission(position, result.getData().getStringExtra("permissionState"));
                        dongTaiInfoNewAdapter.notifyItemChanged(position, R.id.layout_love_and_more_tv_state);
                    }
                }
            }
            //详情页删除动态后的返回值
            else if (result.getResultCode() == 2) {
                // Result code 2 is returned after a delete on the detail page and removes the post
                // at the returned position.
                showReduceItem(Integer.parseInt(result.getData().getStringExtra("dongTaiInfo_delete_position")));

            } else if (result.getResultCode() == 4) {
                //发布动态信息需要重新刷新界面
                dongTaiInfoRequest(1);
                // After a new post (code 4), a type 1 reload is requested and SENDTOPICDONGTAI is
                // stored as "1".
                SPUtils.put(getActivity(),"SENDTOPICDONGTAI","1");
            }
        });

    }
}
