/*
 * Shows one channel's feed of posts in a two-column staggered list with pull-to-refresh and
 * load-more, acting as the view half of the discover contract. Requests go to DiscoverPresenter
 * and come back through the *Success callbacks, which replace or extend dongTaiList and move two
 * circle-id cursors: maxCirCleIdOfClient is sent with full loads and minCirCleIdOfClient with
 * next-page loads. Screens opened from here all return through one ActivityResultLauncher, whose
 * result codes remove a row, patch a row or force a full reload. dongTaiList is created in
 * onBindView and read by every callback, so those paths need onBindView to have run first.
 */
package com.belbefen.H5D279696.view.discover.discover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.DiscoverAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.MyBallPulseFooter;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.discover.details.DiscoverDetailsActivity;
import com.belbefen.H5D279696.view.discover.discoversend.DiscoverSendActivity;
import com.belbefen.H5D279696.view.discover.video.DiscoverVideoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends BaseFragment<DiscoverPresenter> implements DiscoverContract.View {

    @BindView(R.id.discover_framelayout_send_discover_info)
    FrameLayout discover_framelayout_send_discover_info;

    @BindView(R.id.discover_smartrefreshlayout_show)
    SmartRefreshLayout discover_smartrefreshlayout_show;

    @BindView(R.id.discover_empty_content)
    RelativeLayout discover_empty_content;

    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;

    @BindView(R.id.discover_linearlayout_value)
    LinearLayout discover_linearlayout_value;

    @BindView(R.id.discover_recyclerview_show)
    RecyclerView discover_recyclerview_show;

    /**
     * Rebuilt on every successful full load in showDongTaiInfoSuccess and null until the first
     * one; the result handler and the like callbacks all go through it.
     */
    private DiscoverAdapter discoverAdapter;

    /**
     * Handed to each new adapter; rows are addressed by their index in this list, so every removal
     * or append is followed by the matching adapter notify call.
     */
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;

    /**
     * Registered in onAttach; every screen started from this fragment returns its result through
     * it.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Sent as requestFlag on every request this fragment makes.
     */
    private static final String path = "discover";

    /**
     * Paging cursors plus the condition flag sent with list requests. maxCirCleIdOfClient starts
     * at "0" and is reset to "0" before forced reloads; minCirCleIdOfClient has no initial value
     * and is set from the last loaded row; conType stays "alluser" throughout this code.
     */
    private String minCirCleIdOfClient,maxCirCleIdOfClient = "0",conType = "alluser";

    /**
     * Lets only one like or unlike request be pending: a tap sets it false and the matching
     * success callback sets it back to true.
     */
    private Boolean clickable = true;

    /**
     * Channel name; the 推荐 channel sends null as the channel filter, and 推荐 and 视频 pass an empty
     * channel to the post screen.
     */
    private String mChannelName;

    public DiscoverFragment(String channelName) {
        mChannelName = channelName;
        // The channel also travels in the arguments, so it is restored when the system recreates
        // the fragment.
        Bundle args = new Bundle();
        args.putString("channelName", channelName);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment; onBindView reads the channel from the
     * arguments.
     */
    public DiscoverFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    /**
     * The channel is read back from the arguments, replacing the field, so a recreated fragment
     * gets the same channel.
     */
    @Override
    protected void onBindView(View rootView,Bundle savedInstanceState) {
        if (getArguments() != null) {
            mChannelName = getArguments().getString("channelName");
        }
        dongTaiList = new ArrayList<>();
    }

    @Override
    protected void onBindData() {
        // The first load uses category code 1, so its reply sets both cursors.
        dongTaiInfoRequest(1);
        discover_smartrefreshlayout_show.setRefreshFooter(MyBallPulseFooter.showBallPulseFooter(requireContext()));
        // With no rows, the spinner is stopped at once and a category-1 load runs; with rows,
        // category 2 is sent, whose reply may keep the max cursor depending on ifRandData.
        discover_smartrefreshlayout_show.setOnRefreshListener(refreshLayout -> {
            if(dongTaiList.size() == 0){
                discover_smartrefreshlayout_show.finishRefresh();
                dongTaiInfoRequest(1);
            }else {
                dongTaiInfoRequest(2);
            }
        });
        discover_smartrefreshlayout_show.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after minCirCleIdOfClient, which goes in the material slot, with
            // randFlag "0"; the reply arrives in uploadTenCirclesSuccess.
            getPresenter().uploadTenCircles(path, "allSchool",
                    UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.showUserPhone(getActivity()),
                    minCirCleIdOfClient, conType, mChannelName.equals("推荐")?null:mChannelName,
                    null, "0");
        });
    }

    @OnClick({R.id.discover_framelayout_send_discover_info})
    public void onClick(View view) {
        if (view.getId() == R.id.discover_framelayout_send_discover_info) {
            // Posting needs CertStateUtil to approve; otherwise the tap does nothing here.
            if (CertStateUtil.showCertState(getActivity())) {
                SPUtils.put(InitApp.getContextObject(),"LOCATION","1");
                Intent intent = new Intent(getActivity(), DiscoverSendActivity.class);
                // The 推荐 and 视频 channels pass an empty channel; any other channel passes its own
                // name.
                if(mChannelName.equals("推荐")||mChannelName.equals("视频")){
                    intent.putExtra("sendInfoChannelInfo","");
                }else {
                    intent.putExtra("sendInfoChannelInfo",mChannelName);
                }
                launcher.launch(intent);
            }
        }
    }

    /**
     * Sends a full-list request starting from maxCirCleIdOfClient; code is not a page number but
     * the categoryJudgeCode that showDongTaiInfoSuccess gets back to decide which cursors to move.
     */
    public void dongTaiInfoRequest(int code){
        getPresenter().showDongTaiInfo(path,"allSchool",UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.showUserPhone(getActivity()),
                conType,mChannelName.equals("推荐")?null:mChannelName,null,
                maxCirCleIdOfClient,code);
    }

    /**
     * Code 1 shows the no-content text and keeps the post button visible, code 2 shows the
     * network-error text, and any other code leaves the text as it was. In every case the refresh
     * spinner stops and load-more stays off until a later full load succeeds.
     */
    public void showEmptyPageLayoutInfo(int code){
        discover_linearlayout_value.setVisibility(View.GONE);
        discover_empty_content.setVisibility(View.VISIBLE);
        if(code == 1){
            empty_page_tv_content.setText(R.string.app_access_content_fail);
            discover_framelayout_send_discover_info.setVisibility(View.VISIBLE);
        }else if (code == 2){
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
        discover_smartrefreshlayout_show.finishRefresh();
        discover_smartrefreshlayout_show.setEnableLoadMore(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // registerForActivityResult has to be called before the fragment is created, and onAttach
        // comes early enough. Result 1 carries a position plus either a delete flag or fresh like
        // and comment data, result 2 carries a deleted position, and results 4 and 5 both force a
        // full reload.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 1) {
                // Positions travel as string extras and are parsed back to int here.
                int position = Integer.parseInt(result.getData().getStringExtra("content_if_del_position"));
                if (result.getData().getStringExtra("content_if_del").equals("1")) {
                    showReduceItem(position);
                } else {
                    discoverAdapter.refreshItemData(position, result.getData().getStringExtra("if_loved"), result.getData().getStringExtra("loveNum"), result.getData().getStringExtra("commentNum"));
                    // The two notifications pass the view ids of the love icon and the love count
                    // as payloads.
                    discoverAdapter.notifyItemChanged(position, R.id.item_discover_iv_love_show);
                    discoverAdapter.notifyItemChanged(position, R.id.item_discover_tv_love_number);
                    // Only the post's author gets the returned permission state applied to the
                    // row.
                    if(result.getData().getStringExtra("dongtaiPhone").equals(UnifyUtils.showUserPhone(getActivity()))){
                        discoverAdapter.refreshItemPermission(position,result.getData().getStringExtra("permissionState"));
                    }
                }
            } else if (result.getResultCode() == 2) {
                int position = Integer.parseInt(result.getData().getStringExtra("dongTaiInfo_delete_position"));
                showReduceItem(position);
            } else if (result.getResultCode() == 4) {
                // Putting the cursor back to its initial value makes the reload send the same
                // request as the first load.
                maxCirCleIdOfClient = "0";
                dongTaiInfoRequest(1);
            }else if(result.getResultCode() == 5){
                maxCirCleIdOfClient = "0";
                dongTaiInfoRequest(1);
            }
        });

    }

    /**
     * After the removal, the range-changed call rebinds every row after it with its new index.
     * Example: with 5 rows, removing index 2 leaves 4 rows and rebinds indices 2 and 3. When the
     * last row goes, the empty page is shown.
     */
    public void showReduceItem(int position) {
        dongTaiList.remove(position);
        discoverAdapter.notifyItemRemoved(position);
        discoverAdapter.notifyItemRangeChanged(position, dongTaiList.size() - position);
        if (dongTaiList.size() == 0) {
            showEmptyPageLayoutInfo(1);
        }
    }

    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoBean bean,int code,int categoryJudgeCode) {
        // Code 0 with rows replaces the list; code 0 with a null or empty message shows the empty
        // page; codes 1 and 2 go straight to the empty page with the same code.
        if (code == 0) {
            if (bean.getMessage() == null) {
                showEmptyPageLayoutInfo(1);
            } else {
                if (bean.getMessage().size() == 0) {
                    showEmptyPageLayoutInfo(1);
                } else {
                    discover_linearlayout_value.setVisibility(View.VISIBLE);
                    discover_empty_content.setVisibility(View.GONE);
                    discover_framelayout_send_discover_info.setVisibility(View.VISIBLE);
                    discover_smartrefreshlayout_show.finishRefresh();
                    discover_smartrefreshlayout_show.setEnableLoadMore(true);
                    // The list is cleared and refilled rather than appended to, because this is a
                    // full load.
                    dongTaiList.clear();
                    dongTaiList.addAll(bean.getMessage());
                    // Category 1 (first load or forced reload) sets max from the first row and min
                    // from the last, e.g. ids 50 first and 41 last give max 50 and min 41.
                    // Otherwise, an empty ifRandData does the same, "1" moves only min so the next
                    // refresh still sends the earlier max, and any other value leaves both cursors
                    // as they were.
                    if(categoryJudgeCode == 1){
                        maxCirCleIdOfClient = dongTaiList.get(0).getCircle_id();
                        minCirCleIdOfClient = dongTaiList.get(dongTaiList.size()-1).getCircle_id();
                    }else {
                        if(TextUtils.isEmpty(bean.getIfRandData())){
                            maxCirCleIdOfClient = dongTaiList.get(0).getCircle_id();
                            minCirCleIdOfClient = dongTaiList.get(dongTaiList.size()-1).getCircle_id();
                        }else {
                            if(bean.getIfRandData().equals("1")){
                                minCirCleIdOfClient = dongTaiList.get(dongTaiList.size()-1).getCircle_id();
                            }
                        }
                    }

                    // A new adapter, layout manager and click listener are built on every full
                    // load, replacing the previous adapter in the field.
                    discoverAdapter = new DiscoverAdapter(getActivity(), dongTaiList);
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    discover_recyclerview_show.setLayoutManager(layoutManager);
                    discover_recyclerview_show.setAdapter(discoverAdapter);
                    discoverAdapter.setOnItemClickListener(new DiscoverAdapter.onItemClickListener() {
                        @Override
                        public void onNewVideoItemClick(DongTaiInfoBean.MessageDTO messageDTO,String imageUrl) {
                            inputDiscoverVideoNewInfo(messageDTO,imageUrl);
                        }

                        @Override
                        public void onPicItemClick(String discoverId, int position, String sex, String headIcon, String nickname, String schoolName) {
                            inputDiscoverDetailsPageOfPic(discoverId, position, sex, headIcon, nickname, schoolName);
                        }

                        @Override
                        public void onLoveClick(String circleID, String ifLoveFlag, int position) {
                            // Taps are dropped while a like or unlike is pending.
                            if (clickable) {
                                clickable = false;
                                // Flag "0" sends a like with the post owner's phone and the
                                // current time; "1" sends an unlike. The circle id fills both the
                                // post-id and circle-id slots.
                                if (ifLoveFlag.equals("0")) {
                                    getPresenter().loveDongTai(path, circleID, "likeCircle", circleID,
                                            UnifyUtils.showUserPhone(getActivity()), dongTaiList.get(position).getCircle_user_phone(), NowTimeUtils.getTime(), position);

                                } else if (ifLoveFlag.equals("1")) {
                                    getPresenter().loveCancelDongTai(path, circleID, "cancleLikeCircle", circleID,
                                            UnifyUtils.showUserPhone(getActivity()), position);
                                }
                            }
                        }

                    });
                }
            }
        } else {
            // Codes 1 and 2 reuse the empty page with the matching text.
            showEmptyPageLayoutInfo(code);
        }
    }

    @Override
    public void uploadTenCirclesSuccess(DongTaiInfoBean bean,int code) {
        // Code 0 with rows appends. Code 0 without rows and code 1 both put the layout in its
        // no-more-data state. Code 2 only ends the loading state and shows a network-error toast.
        if (code == 0) {
            if (bean.getMessage() == null) {
                discover_smartrefreshlayout_show.finishLoadMoreWithNoMoreData();
            } else {
                if (bean.getMessage().size() == 0) {
                    discover_smartrefreshlayout_show.finishLoadMoreWithNoMoreData();
                } else {
                    discover_smartrefreshlayout_show.finishLoadMore();
                    dongTaiList.addAll(bean.getMessage());
                    // The min cursor moves to the last appended row, so the next load-more
                    // continues after it.
                    minCirCleIdOfClient = dongTaiList.get(dongTaiList.size()-1).getCircle_id();
                    // Reports the appended page as inserted; with 10 existing and 10 new this starts
                    // at 10 with count 10.
                    discoverAdapter.notifyItemRangeInserted(dongTaiList.size() - bean.getMessage().size(), bean.getMessage().size());
                }
            }
        } else if (code == 1) {
            discover_smartrefreshlayout_show.finishLoadMoreWithNoMoreData();
        } else {
            discover_smartrefreshlayout_show.finishLoadMore();
            showToast(getResources().getString(R.string.app_networkreason_error));
        }
    }

    @Override
    public void loveDongTaiSuccess(XiaoWangBean bean,int position) {
        // Tapping is re-enabled before the outcome is checked, so a failed request does not lock
        // the button.
        clickable = true;
        if (bean == null) {
            showToast(getResources().getString(R.string.love_fail));
        } else {
            // On success the row is marked liked and its count goes up by one, e.g. "7" becomes
            // "8"; the count must parse as an int. The comment count is passed through unchanged.
            discoverAdapter.refreshItemData(position, "1", String.valueOf(Integer.parseInt(dongTaiList.get(position).getCircle_like_num()) + 1), dongTaiList.get(position).getCircle_comment_num());
            discoverAdapter.notifyItemChanged(position, R.id.item_discover_iv_love_show);
        }
    }

    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean bean,int position) {
        clickable = true;
        if (bean == null) {
            showToast(getResources().getString(R.string.cancel_love_fail));
        } else {
            // Mirrors the like path: the row is marked not liked and its count goes down by one,
            // e.g. "8" becomes "7".
            discoverAdapter.refreshItemData(position, "0", String.valueOf(Integer.parseInt(dongTaiList.get(position).getCircle_like_num()) - 1), dongTaiList.get(position).getCircle_comment_num());
            discoverAdapter.notifyItemChanged(position, R.id.item_discover_iv_love_show);
        }
    }

    /**
     * The position is sent as a string, and the screen is started through launcher so its result
     * reaches the handler registered in onAttach.
     */
    public void inputDiscoverDetailsPageOfPic(String discoverId, int position, String sex, String headIcon, String nickname, String schoolName) {
        Intent intent = new Intent(getContext(), DiscoverDetailsActivity.class);
        intent.putExtra("discoverID", discoverId);
        intent.putExtra("discoverPosition", String.valueOf(position));
        intent.putExtra("discoverUserSex", sex);
        intent.putExtra("discoverUserHeadIcon", headIcon);
        intent.putExtra("discoverUserNickname", nickname);
        intent.putExtra("discoverUserSchoolName", schoolName);
        intent.putExtra("discoverWhereFrom", "0");
        launcher.launch(intent);
    }

    /**
     * The image URL is sent under discoverVideoId and the condition is the literal "alluser". The
     * post goes as a Serializable extra, which putSerializable accepts only because MessageDTO is
     * Serializable.
     */
    public void inputDiscoverVideoNewInfo(DongTaiInfoBean.MessageDTO vipVideoInfo, String imageUrl) {
        Intent intent = new Intent(getContext(), DiscoverVideoActivity.class);
        intent.putExtra("discoverVideoId",imageUrl);
        intent.putExtra("discoverVideoConType", "alluser");
        intent.putExtra("discoverVideoChannelName", mChannelName);
        intent.putExtra("discoverVideoWhereFrom", "0");

        Bundle bundle = new Bundle();
        bundle.putSerializable("discoverVideoMessage", vipVideoInfo);
        intent.putExtras(bundle);
        launcher.launch(intent);
    }

}
