/*
 * Shows another user's posts in a two-column staggered grid, loading the first page when the
 * fragment's data is bound and further pages on pull-up. Paging uses a cursor, the circle_id of
 * the last loaded post, sent with each load-more request. Like and unlike taps go through the
 * presenter behind a single-request gate, and the count is adjusted locally when the reply comes
 * back. Tapping a post opens a detail or video activity through a launcher registered in onAttach;
 * its result either removes the post or refreshes its like, comment and permission data.
 */
package com.belbefen.H5D279696.view.otherpeopleinfo.send;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.DiscoverAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.discover.details.DiscoverDetailsActivity;
import com.belbefen.H5D279696.view.discover.video.DiscoverVideoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OtherPeopleDiscoverFragment extends BaseFragment<OtherPeopleDiscoverPresenter> implements OtherPeopleDiscoverContract.View {
    private static final String path = "discover";
    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;
    @BindView(R.id.dongtai_smartrefreshlayout)
    SmartRefreshLayout dongtai_smartrefreshlayout;
    @BindView(R.id.recyclerview_dongtai)
    RecyclerView recyclerview_dongtai;
    @BindView(R.id.dongtai_content_no)
    RelativeLayout dongtai_content_no;
    @BindView(R.id.dongtai_content_linearlayout_yes)
    LinearLayout dongtai_content_linearlayout_yes;
    private DiscoverAdapter discoverAdapter;
    /**
     * The adapter is built from this list, and every later append or removal here is followed by a
     * matching notify call on the adapter, so both must change together.
     */
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;
    /**
     * Paging cursor: the circle_id of the last loaded post. It stays null until a first page that
     * is not random data sets it.
     */
    private String minCirCleIdOfClient;
    /**
     * Turns false when a like or unlike request is sent and true again in either result callback,
     * so taps made while a request is running are ignored.
     */
    private Boolean clickable = true;
    /**
     * Turns true once the empty layout has been shown; callers read it through showPageEmptyInfo.
     */
    private boolean pageIfEmpty = false;
    /**
     * Set in onAttach, so it is ready before either detail page can be opened from a list click.
     */
    private ActivityResultLauncher<Intent> launcher;
    private String otherPeoplePhone;

    /**
     * The phone also travels in the arguments, so it is restored when the system recreates the
     * fragment.
     */
    public OtherPeopleDiscoverFragment(String otherPeoplePhone) {
        this.otherPeoplePhone = otherPeoplePhone;
        Bundle args = new Bundle();
        args.putString("otherPeoplePhone", otherPeoplePhone);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment; onBindView reads the phone from the arguments.
     */
    public OtherPeopleDiscoverFragment() {
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        // Reads the phone again from the arguments, which covers instances made by the no-argument
        // constructor.
        if (getArguments() != null) {
            otherPeoplePhone = getArguments().getString("otherPeoplePhone");
        }
        // Created here so the list exists before any presenter result arrives.
        this.dongTaiList = new ArrayList<>();
    }

    @Override
    protected void onBindData() {
        getPresenter().readOtherPeopleCommentMessageInfo(otherPeoplePhone, UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.showUserPhone(getActivity()));
        // Only pull-up loading is active, so the empty layout's finishRefresh call is the only
        // refresh handling needed.
        dongtai_smartrefreshlayout.setEnableRefresh(false); //关闭刷新
        dongtai_smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // On the first pull, minCirCleIdOfClient may still be null if the first page held
            // random data.
            getPresenter().uploadLastMessages(otherPeoplePhone, UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.showUserPhone(getActivity()), minCirCleIdOfClient);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_unique_list_show;
    }


    @Override
    public void readOtherPeopleCommentMessageInfoSuccess(DongTaiInfoBean dongTaiInfoBean, int state) {
        if (state == 0) {
            // A null list and an empty list both lead to the same empty page with status 1.
            if (dongTaiInfoBean.getMessage() == null) {
                //页面没有数据
                showEmptyPageLayoutInfo(1);
            } else {
                if (dongTaiInfoBean.getMessage().size() == 0) {
                    //页面没有数据
                    showEmptyPageLayoutInfo(1);
                } else {
                    dongtai_content_linearlayout_yes.setVisibility(View.VISIBLE);
                    dongtai_content_no.setVisibility(View.GONE);
                    // Clearing before adding makes a repeated first-page result replace the list,
                    // not append to it.
                    dongTaiList.clear();
                    dongTaiList.addAll(dongTaiInfoBean.getMessage());
                    // The cursor moves only when ifRandData is empty or not "1". For example, if
                    // the last post has circle_id "120" and ifRandData is "0", the next load-more
                    // asks for posts after "120"; if ifRandData is "1", the old cursor is kept.
                    if (TextUtils.isEmpty(dongTaiInfoBean.getIfRandData())) {
                        minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                    } else {
                        if (!dongTaiInfoBean.getIfRandData().equals("1")) {
                            minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                        }
                    }
                    // A new adapter and layout manager are set up on every successful first-page
                    // load, and the click listener is attached to that new adapter.
                    discoverAdapter = new DiscoverAdapter(getActivity(), dongTaiList);
                    StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    recyclerview_dongtai.setLayoutManager(manager);
                    recyclerview_dongtai.setAdapter(discoverAdapter);
                    discoverAdapter.setOnItemClickListener(new DiscoverAdapter.onItemClickListener() {
                        @Override
                        public void onPicItemClick(String dongTaiId, int position, String userSex, String userHeadIcon, String userNicknmae, String userSchoolName) {
                            inputDiscoverDetailsPageOfPic(dongTaiId, position, userSex, userHeadIcon, userNicknmae, userSchoolName);
                        }

                        @Override
                        public void onNewVideoItemClick(DongTaiInfoBean.MessageDTO dto, String dongtaiId) {
                            inputDiscoverVideoNewInfo(dto, dongtaiId);
                        }

                        @Override
                        public void onLoveClick(String dongTaiId, String loveState, int position) {
                            if (clickable) {
                                clickable = false;
                                // "0" means not yet liked, so a like is sent; "1" sends a cancel.
                                // The post id is passed as both the circle id and the target id.
                                if (loveState.equals("0")) {
                                    //喜欢
                                    //动态Id、喜欢人手机号动态发表手机号
                                    getPresenter().loveDongTai("discover", dongTaiId, "likeCircle", dongTaiId, UnifyUtils.showUserPhone(getActivity()),
                                            dongTaiList.get(position).getCircle_user_phone(), NowTimeUtils.getTime(), position);
                                } else if (loveState.equals("1")) {
                                    //取消喜欢
                                    //动态Id、喜欢人手机号
                                    getPresenter().loveCancelDongTai("discover", dongTaiId, "cancleLikeCircle", dongTaiId, UnifyUtils.showUserPhone(getActivity()), position);
                                }
                            }
                        }
                    });
                }
            }
        } else {
            //页面出现异常，状态：1访问失败；2请求连接异常
            showEmptyPageLayoutInfo(state);
        }
    }

    @Override
    public void loveDongTaiSuccess(XiaoWangBean xiaoWangBean, int position) {
        clickable = true;
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.love_fail));
        } else {
            // The like count must be a decimal integer string, because Integer.parseInt throws
            // otherwise. For example, "5" becomes "6", the item is marked liked as "1", and the
            // comment count stays the same.
            discoverAdapter.refreshItemData(position, "1",
                    String.valueOf((Integer.parseInt(dongTaiList.get(position).getCircle_like_num()) + 1)),
                    dongTaiList.get(position).getCircle_comment_num());
            // Passing a payload lets the adapter redraw just the like icon and not rebind the
            // whole item.
            discoverAdapter.notifyItemChanged(position, R.id.item_discover_iv_love_show);
        }
    }

    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean xiaoWangBean, int position) {
        clickable = true;
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.cancel_love_fail));
        } else {
            // Same as the like case, but for example "5" becomes "4" and the item is marked not
            // liked as "0".
            discoverAdapter.refreshItemData(position, "0",
                    String.valueOf((Integer.parseInt(dongTaiList.get(position).getCircle_like_num()) - 1)),
                    dongTaiList.get(position).getCircle_comment_num());
            discoverAdapter.notifyItemChanged(position, R.id.item_discover_iv_love_show);
        }
    }

    @Override
    public void uploadLastMessageSuccess(DongTaiInfoBean dongTaiInfoBean, int state) {
        if (state == 0) {
            //success
            if (dongTaiInfoBean.getMessage() == null) {
                // A null or empty page ends paging for good; a later pull shows the no-more-data
                // state.
                dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
            } else {
                if (dongTaiInfoBean.getMessage().size() == 0) {
                    dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    dongtai_smartrefreshlayout.finishLoadMore();
                    // For example, with 20 posts shown and a page of 10, the list grows to 30 and
                    // the insertion below starts at index 20 with a count of 10.
                    dongTaiList.addAll(dongTaiInfoBean.getMessage());
                    minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                    // Notifies the appended page as inserted, starting at the first new index, with
                    // the page size as the count.
                    discoverAdapter.notifyItemRangeInserted(dongTaiList.size() - dongTaiInfoBean.getMessage().size(), dongTaiInfoBean.getMessage().size());
                }
            }
        } else if (state == 1) {
            //failed
            dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
        } else {
            // A network error finishes the current load but leaves paging on, so the user can pull
            // up again.
            dongtai_smartrefreshlayout.finishLoadMore();
            showToast(getResources().getString(R.string.app_networkreason_error));
        }
    }

    /**
     * 页面异常提醒情况信息,状态：1访问失败；2请求连接异常
     *
     * @param state
     */
    public void showEmptyPageLayoutInfo(int state) {
        dongtai_content_linearlayout_yes.setVisibility(View.GONE);
        dongtai_content_no.setVisibility(View.VISIBLE);
        // Any state other than 1 or 2 leaves the previous message text in place.
        if (state == 1) {
            empty_page_tv_content.setText(R.string.app_access_content_fail);
        } else if (state == 2) {
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
        dongtai_smartrefreshlayout.finishRefresh();
        // Turning off load-more stops pull-up requests while there are no posts and no valid
        // cursor.
        dongtai_smartrefreshlayout.setEnableLoadMore(false);
        pageIfEmpty = true;
    }

    /**
     * 返回当前页面是否为空
     *
     * @return
     */
    public boolean showPageEmptyInfo() {
        return pageIfEmpty;
    }

    /**
     * 跳转动态详情页面(图片类型的动态)
     *
     * @param dongTaiId    动态id
     * @param position     点击的列表位置
     * @param useSex       用户性别
     * @param userHeadIcon 用户头像
     * @param userNickname 用户昵称
     * @param schoolName   学校名称
     */
    public void inputDiscoverDetailsPageOfPic(String dongTaiId, int position, String useSex, String userHeadIcon, String userNickname, String schoolName) {
        // The result of this activity comes back to the callback registered in onAttach.
        Intent intent = new Intent(getContext(), DiscoverDetailsActivity.class);
        intent.putExtra("discoverID", dongTaiId);  //动态id
        intent.putExtra("discoverPosition", String.valueOf(position)); //动态列表位置
        intent.putExtra("discoverUserSex", useSex); //用户性别
        intent.putExtra("discoverUserHeadIcon", userHeadIcon);    //用户头像
        intent.putExtra("discoverUserNickname", userNickname);    //用户昵称
        intent.putExtra("discoverUserSchoolName", schoolName);    //用户学校归属
        // Both detail launches send "0" as their where-from value.
        intent.putExtra("discoverWhereFrom", "0");
        launcher.launch(intent);
    }

    /**
     * 跳转动态详情页面(视频类型的动态)
     *
     * @param dongTaiMessageDTO
     * @param dongTaiId
     */
    public void inputDiscoverVideoNewInfo(DongTaiInfoBean.MessageDTO dongTaiMessageDTO, String dongTaiId) {
        Intent intent = new Intent(getContext(), DiscoverVideoActivity.class);
        // Unlike the picture page, the whole post object is passed as a Serializable extra
        // together with its id.
        intent.putExtra("discoverVideoId", dongTaiId);
        intent.putExtra("discoverVideoConType", "alluser");
        intent.putExtra("discoverVideoChannelName", "推荐");
        intent.putExtra("discoverVideoWhereFrom", "0");
        Bundle bundle = new Bundle();
        bundle.putSerializable("discoverVideoMessage", dongTaiMessageDTO);
        intent.putExtras(bundle);
        launcher.launch(intent);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registering in onAttach meets the Activity Result API rule that registration happens
        // before the fragment is created.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Result code 1 carries a position and a deleted flag. "1" removes the post; any other
            // value copies the returned like state and counts into the item, then redraws the like
            // icon and the like-count text.
            if (result.getResultCode() == 1) {
                int dongTaiPosition = Integer.parseInt(result.getData().getStringExtra("content_if_del_position"));
                //1代表删除
                if (result.getData().getStringExtra("content_if_del").equals("1")) {
                    showReduceItem(dongTaiPosition);
                } else {
                    discoverAdapter.refreshItemData(dongTaiPosition, result.getData().getStringExtra("if_loved"), result.getData().getStringExtra("loveNum"), result.getData().getStringExtra("commentNum"));
                    discoverAdapter.notifyItemChanged(dongTaiPosition, R.id.item_discover_iv_love_show);
                    discoverAdapter.notifyItemChanged(dongTaiPosition, R.id.item_discover_tv_love_number);
                    // The permission value is applied only when the returned post phone matches
                    // the current user's phone, so only the user's own posts get a new permission
                    // state.
                    if (result.getData().getStringExtra("dongtaiPhone").equals(UnifyUtils.showUserPhone(getActivity()))) {
                        discoverAdapter.refreshItemPermission(dongTaiPosition, result.getData().getStringExtra("permissionState"));
                    }
                }
            } else if (result.getResultCode() == 2) {
                showReduceItem(Integer.parseInt(result.getData().getStringExtra("dongTaiInfo_delete_position")));
            }
        });
    }

    /**
     * Removes the post at the given position. Positions after it shift down, so they are rebound
     * with notifyItemRangeChanged. For example, with 10 posts, removing index 3 leaves 9, and a
     * range from 3 with a count of 6 is rebound. Removing the last post shows the empty page with
     * status 1.
     */
    public void showReduceItem(int dongTaiPosition) {
        dongTaiList.remove(dongTaiPosition);
        discoverAdapter.notifyItemRemoved(dongTaiPosition);
        discoverAdapter.notifyItemRangeChanged(dongTaiPosition, dongTaiList.size() - dongTaiPosition);
        if (dongTaiList.size() == 0) {
            showEmptyPageLayoutInfo(1);
        }
    }
}
