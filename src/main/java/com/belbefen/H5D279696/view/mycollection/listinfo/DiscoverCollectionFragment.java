/*
 * Shows the signed-in user's own posts or collected posts in a two-column staggered grid, with a
 * "load more" footer for paging and an empty page for no data or network errors. onBindData picks
 * the source from a stored setting and asks the presenter for the first page. The presenter
 * answers through the PublicContract.View callbacks here, which fill dongTaiList, build the
 * adapter and record the last item's id and collect time as the next page cursor. Like taps and
 * results from the detail screens then update or remove single rows in place through the adapter.
 */
package com.belbefen.H5D279696.view.mycollection.listinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.DiscoverAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.MyBallPulseFooter;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.discover.details.DiscoverDetailsActivity;
import com.belbefen.H5D279696.view.discover.video.DiscoverVideoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态界面
 */
public class DiscoverCollectionFragment extends BaseFragment<PublicPresenter> implements PublicContract.View {

    /**
     * 数据加载错误或没有数据加载页面布局
     */
    @BindView(R.id.discover_empty_content)
    RelativeLayout discover_empty_content;

    /**
     * 正常的界面内容布局
     */
    @BindView(R.id.discover_linearlayout_value)
    LinearLayout discover_linearlayout_value;

    /**
     * 下拉刷新控件、显示文字
     */
    @BindView(R.id.discover_smartrefreshlayout_show)
    SmartRefreshLayout discover_smartrefreshlayout_show;


    /**
     * 页面内容显示错误文字
     */
    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;


    /**
     * Grid that shows dongTaiList; it gets a new adapter and layout manager on each successful
     * first-page load.
     */
    @BindView(R.id.discover_recyclerview_show)
    RecyclerView discover_recyclerview_show;

    /**
     * Created in showDongTaiInfoSuccess, so callbacks that use it (likes, paging, detail results)
     * assume a first page has already loaded.
     */
    private DiscoverAdapter discoverAdapter;

    /**
     * Backing list shared with the adapter; rows are cleared, appended and removed here, followed
     * by matching adapter notify calls so positions stay in step.
     */
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;

    /**
     * Starts both detail screens and receives the result that tells this list to refresh or drop a
     * row.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Passed as the first argument of every presenter request made from this screen.
     */
    private static final String pathName = "discover";

    /**
     * Paging cursor for the published-posts source: the id of the last row currently shown.
     */
    private String minCirCleIdOfClient;

    /**
     * Paging cursor for the collected-posts source: the collect time of the last row currently
     * shown.
     */
    private String minCollectTimeOfClient;

    /**
     * Blocks new like or unlike requests while one is pending; it is set to false on a tap and set
     * back to true only in the two like result callbacks.
     */
    private Boolean clickable = true;

    @Override
    protected int getLayoutId() {
        // Uses the same layout as the main discover screen, so the bound view ids come from that
        // layout.
        return R.layout.fragment_discover;
    }


    /**
     * 首次显示用户动态信息方法
     *
     * @param dto
     * @param i
     */
    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoBean dto, int i) {
        // Code 0 means the request succeeded; both a null list and an empty list fall through to
        // the "no content" page.
        if (i == 0) {
            //当CODE=0，读取数据列表成功时才填充
            if (dto.getMessage() == null) {
                //数据为空，显示空白页面
                showEmptyPageLayoutInfo(1);
            } else {
                if (dto.getMessage().size() == 0) {
                    //数据为空，显示空白页面
                    showEmptyPageLayoutInfo(1);
                } else {
                    //显示中间布局，隐藏空白页面提醒
                    discover_linearlayout_value.setVisibility(View.VISIBLE);
                    // Switches from the empty page back to the content area, which matters when an
                    // earlier call had shown the empty page.
                    discover_empty_content.setVisibility(View.GONE);

                    //暂时隐藏刷新布局
                    discover_smartrefreshlayout_show.finishRefresh();

                    //开启上拉加载功能
                    discover_smartrefreshlayout_show.setEnableLoadMore(true);

                    //清空动态列表
                    dongTaiList.clear();

                    //添加返回的所有动态
                    dongTaiList.addAll(dto.getMessage());
                    //获取在客户端显示到最后一个动态的ID以及收藏时间，为上拉加载提供参数
                    minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                    // The cursor is taken from the last row, so the next load-more request
                    // continues after it.
                    minCollectTimeOfClient = dongTaiList.get(dongTaiList.size() - 1).getCollect_time();

                    //声明适配器
                    discoverAdapter = new DiscoverAdapter(getActivity(), dongTaiList);
                    //声明布局管理员
                    StaggeredGridLayoutManager staggered = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    //添加布局管理器到布局
                    discover_recyclerview_show.setLayoutManager(staggered);
                    //设置布局适配器
                    discover_recyclerview_show.setAdapter(discoverAdapter);
                    // Row taps either open a detail screen or send a like or unlike request for
                    // that row's position.
                    discoverAdapter.setOnItemClickListener(new DiscoverAdapter.onItemClickListener() {
                        @Override
                        public void onNewVideoItemClick(DongTaiInfoBean.MessageDTO dto, String videoId) {
                            // The second value goes into the video screen as its video id.
                            inputDiscoverVideoNewInfo(dto, videoId);
                        }

                        @Override
                        public void onPicItemClick(String dongtaiId, int itemPosition, String userSex, String userHeadIcon, String userNickname, String userSchoolName) {
                            inputDiscoverDetailsPageOfPic(dongtaiId, itemPosition, userSex, userHeadIcon, userNickname, userSchoolName);
                        }

                        @Override
                        public void onLoveClick(String dongtaiId, String loved, int itemPosition) {
                            // A second tap is ignored until the first request's callback resets
                            // the flag.
                            if (clickable) {
                                clickable = false;
                                // "0" means not yet liked, so a like is sent; "1" means liked, so
                                // an unlike is sent.
                                if (loved.equals("0")) {
                                    //点击了点赞按钮
                                    getPresenter().loveDongTai(pathName, dongtaiId, "likeCircle", dongtaiId, UnifyUtils.showUserPhone(getActivity()), dongTaiList.get(itemPosition).getCircle_user_phone(), NowTimeUtils.getTime(), itemPosition);
                                } else if (loved.equals("1")) {
                                    //点击了取消点赞按钮
                                    getPresenter().loveCancelDongTai(pathName, dongtaiId, "cancleLikeCircle", dongtaiId, UnifyUtils.showUserPhone(getActivity()), itemPosition);
                                }
                            }
                        }
                    });
                }
            }
        } else {
            // Any other code is passed on as the empty-page type: 1 shows "no content", 2 shows
            // the network error, and other values keep the old text.
            showEmptyPageLayoutInfo(i);
        }
    }


    /**
     * 上拉加载用户动态信息方法
     *
     * @param dto
     * @param i
     */
    @Override
    public void uploadLastDongTaiInfoSuccess(DongTaiInfoBean dto, int i) {
        // Code 0 appends a page, code 1 means the server has nothing more, and any other code is a
        // network failure that keeps load more enabled so the user can retry.
        if (i == 0) {
            //当CODE=0，读取数据列表成功时才填充
            if (dto.getMessage() == null) {
                //数据为空，显示没有数据提醒
                discover_smartrefreshlayout_show.finishLoadMoreWithNoMoreData();
            } else {
                // An empty page also ends paging, which shows the footer's no-more-data state.
                if (dto.getMessage().size() == 0) {
                    //数据为空，显示没有数据提醒
                    discover_smartrefreshlayout_show.finishLoadMoreWithNoMoreData();
                } else {
                    //暂时隐藏加载框
                    discover_smartrefreshlayout_show.finishLoadMore();

                    //添加数据到动态列表
                    dongTaiList.addAll(dto.getMessage());

                    //重新获取在客户端显示到最后一个动态的ID以及收藏时间，为下一次上拉加载提供参数
                    minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                    // The cursor moves forward to the new last row before the next load-more
                    // request can read it.
                    minCollectTimeOfClient = dongTaiList.get(dongTaiList.size() - 1).getCollect_time();

                    //通知适配器新追加的数据
                    discoverAdapter.notifyItemRangeInserted(dongTaiList.size() - dto.getMessage().size(), dto.getMessage().size());
                }
            }
        } else if (i == 1) {
            //没有更多数据了，将刷新状态转换成没有更多数据的状态
            discover_smartrefreshlayout_show.finishLoadMoreWithNoMoreData();
        } else {
            //暂时隐藏刷新布局
            discover_smartrefreshlayout_show.finishLoadMore();
            //当请求网络出现问题，没有请求到数据时toast
            showToast(getResources().getString(R.string.app_networkreason_error));
        }
    }


    /**
     * 点赞方法
     *
     * @param xiaoWangBean
     * @param i
     */
    @Override
    public void loveDongTaiSuccess(XiaoWangBean xiaoWangBean, int i) {
        // The gate reopens whether or not the like succeeded.
        clickable = true;
        // A null response is treated as a failed like, and the row is left unchanged.
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.love_fail));
        } else {
            //局部刷新
            //将"是否点赞"改为"1"，点赞数量加一
            //将修改之后的内容添加到适配器中并且刷新
            discoverAdapter.refreshItemData(i, "1", String.valueOf(Integer.parseInt(dongTaiList.get(i).getCircle_like_num()) + 1), dongTaiList.get(i).getCircle_comment_num());
            //刷新局部视图，只刷新点赞图标
            discoverAdapter.notifyItemChanged(i, R.id.item_discover_iv_love_show);
        }
    }


    /**
     * 取消点赞方法
     *
     * @param xiaoWangBean
     */
    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean xiaoWangBean, int i) {
        // The gate reopens here too, so a failed unlike does not lock the buttons.
        clickable = true;
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.cancel_love_fail));
        } else {
            //局部刷新
            //将"是否点赞"改为"0"，点赞数量减一
            //将修改之后的内容添加到适配器中并且刷新
            discoverAdapter.refreshItemData(i, "0", String.valueOf(Integer.parseInt(dongTaiList.get(i).getCircle_like_num()) - 1), dongTaiList.get(i).getCircle_comment_num());
            //刷新局部视图，只刷新点赞图标
            discoverAdapter.notifyItemChanged(i, R.id.item_discover_iv_love_show);
        }
    }


    /**
     * 修改动态状态方法
     *
     * @param dto
     */
    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean dto, String permission, int i) {
        //此页面不处理，留空
    }


    /**
     * 删除动态方法
     *
     * @param dto
     * @param i
     */
    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean dto, int i) {
        //此页面不处理，留空
    }

    /**
     * 删除单个收藏夹说说方法
     *
     * @param dto
     * @param i
     */
    @Override
    public void delOneCollectSuccess(XiaoWangBean dto, int i) {
        //此页面不处理，留空
    }


    /**
     * 绑定视图时调用
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        // The list is created before any presenter call, so the first-page callback can clear it
        // and reuse the same instance.
        dongTaiList = new ArrayList<>();
    }

    /**
     * 加载数据获取方法
     */
    @Override
    protected void onBindData() {
        // A stored value of "1" means the published-posts source; any other value means collected
        // posts.
        if (UnifyUtils.showPublishOrCollection(InitApp.getContextObject()).equals("1")) {
            //查看全部发布时加载自己发布的动态，否则加载收藏
            getPresenter().showSelfInfo(pathName, UnifyUtils.showUserPhone(getActivity()));
        } else {
            getPresenter().showSelfCollectInfo(pathName, UnifyUtils.showUserPhone(getActivity()));
        }

        //关闭下拉刷新
        discover_smartrefreshlayout_show.setEnableRefresh(false);

        // Pull-to-refresh is off, so this footer is the only paging UI.
        discover_smartrefreshlayout_show.setRefreshFooter(MyBallPulseFooter.showBallPulseFooter(requireContext()));

        //上拉加载监听方法
        discover_smartrefreshlayout_show.setOnLoadMoreListener(refreshLayout -> {
            // Each source pages with its own cursor: published posts by the last row's id,
            // collected posts by the last row's collect time.
            if (UnifyUtils.showPublishOrCollection(InitApp.getContextObject()).equals("1")) {
                // The cursor is null if this runs before a first page loads, but load more is only
                // enabled after a non-empty first page.
                getPresenter().showLastSelfInfo(pathName, UnifyUtils.showUserPhone(getActivity()), minCirCleIdOfClient);
            } else {
                getPresenter().showLastSelfCollectInfo(pathName, UnifyUtils.showUserPhone(getActivity()), minCollectTimeOfClient);
            }
        });
    }


    /**
     * 注册详情页面返回结果的处理
     */
    @Override
    public void onAttach(Context context) {
        // Activity result callbacks must be registered while the fragment is being set up, before
        // it is created, so onAttach is used instead of a click handler.
        super.onAttach(context);


        // Both detail screens return to this one callback. Row positions come back as string
        // extras and are parsed to int.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Result code 1 means the item changed, and may also have been deleted. Code 2 means
            // it was deleted. Any other code leaves the list unchanged.
            if (result.getResultCode() == 1) {
                //返回的值是1说明数据被改变了
                int itemPosition = Integer.parseInt(result.getData().getStringExtra("content_if_del_position"));
                // An item deleted on the detail screen is removed here the same way as for result
                // code 2.
                if (result.getData().getStringExtra("content_if_del").equals("1")) {
                    showReduceItem(itemPosition);
                } else {
                    //局部刷新
                    //将返回的点赞状态、点赞数量和评论数量更新到适配器中
                    discoverAdapter.refreshItemData(itemPosition, result.getData().getStringExtra("if_loved"), result.getData().getStringExtra("loveNum"), result.getData().getStringExtra("commentNum"));
                    //刷新局部视图，只刷新点赞图标
                    discoverAdapter.notifyItemChanged(itemPosition, R.id.item_discover_iv_love_show);
                    //刷新数字
                    discoverAdapter.notifyItemChanged(itemPosition, R.id.item_discover_tv_love_number);
                    //动态所有人是当前用户才刷新权限
                    if (result.getData().getStringExtra("dongtaiPhone").equals(UnifyUtils.showUserPhone(getActivity()))) {
                        //刷新权限问题
                        discoverAdapter.refreshItemPermission(itemPosition, result.getData().getStringExtra("permissionState"));
                    }
                }
            } else if (result.getResultCode() == 2) {
                //返回的值是2说明数据被删除了
                int itemDelPosition = Integer.parseInt(result.getData().getStringExtra("dongTaiInfo_delete_position"));
                // This removes the deleted row and may switch to the empty page.
                showReduceItem(itemDelPosition);
            }
        });
    }


    /**
     * 关闭某个详情界面后移除对应的数据
     *
     * @param delPosition
     */
    public void showReduceItem(int delPosition) {
        //移除list中的数据
        dongTaiList.remove(delPosition);
        //调用适配器中notifyItemRemoved，实现动画删除效果
        discoverAdapter.notifyItemRemoved(delPosition);
        //调用适配器中notifyItemRangeChanged，从被删除的位置刷新到最后一个
        //参数1：被删除的位置
        //参数2：从该位置到列表末尾的数据数量
        discoverAdapter.notifyItemRangeChanged(delPosition, dongTaiList.size() - delPosition);

        if (dongTaiList.size() == 0) {
            // When the last row is removed, the empty page with "no content" is shown.
            showEmptyPageLayoutInfo(1);
        }
    }


    /**
     * 进入图片上传的动态详情页面
     *
     * @param dongtaiId
     * @param itemPosition
     * @param userSex
     * @param userHeadIcon
     * @param userNickname
     * @param userSchoolName
     */
    public void inputDiscoverDetailsPageOfPic(String dongtaiId, int itemPosition, String userSex, String userHeadIcon, String userNickname, String userSchoolName) {
        // The position is sent as a string because the result handler parses positions back from
        // string extras.
        Intent intent = new Intent(getContext(), DiscoverDetailsActivity.class);
        //动态ID
        intent.putExtra("discoverID", dongtaiId);
        //动态适配器位置
        intent.putExtra("discoverPosition", String.valueOf(itemPosition));
        //动态用户性别
        intent.putExtra("discoverUserSex", userSex);
        //动态用户头像
        intent.putExtra("discoverUserHeadIcon", userHeadIcon);
        //动态用户昵称
        intent.putExtra("discoverUserNickname", userNickname);
        //动态用户学校
        intent.putExtra("discoverUserSchoolName", userSchoolName);
        //动态从哪一页过来的
        intent.putExtra("discoverWhereFrom", "1");
        // The launcher was registered in onAttach, so the result comes back to its callback.
        launcher.launch(intent);
    }


    /**
     * 进入视频上传的动态详情页面
     */
    public void inputDiscoverVideoNewInfo(DongTaiInfoBean.MessageDTO itemDongtaiInfo, String isWhatChannel) {
        // Unlike the picture screen, this one gets the whole row object instead of separate user
        // fields.
        Intent intent = new Intent(getContext(), DiscoverVideoActivity.class);
        //视频ID
        intent.putExtra("discoverVideoId", isWhatChannel);
        //视频从哪一个频道过来的（type参数）
        intent.putExtra("discoverVideoConType", "alluser");
        //视频从哪一个频道过来的，显示到顶部栏中
        intent.putExtra("discoverVideoChannelName", "\u63a8\u8350");
        //动态从哪一页过来的
        intent.putExtra("discoverVideoWhereFrom", "1");
        Bundle bundle = new Bundle();
        // The row object goes into a Bundle as a Serializable, so the video screen receives all of
        // its fields.
        bundle.putSerializable("discoverVideoMessage", itemDongtaiInfo);
        intent.putExtras(bundle);
        launcher.launch(intent);
    }


    /**
     * 显示空白页面布局
     *
     * @param whatType 1为没有内容，2为网络错误
     */
    public void showEmptyPageLayoutInfo(int whatType) {
        // Hides the content area and shows the empty page in its place.
        discover_linearlayout_value.setVisibility(View.GONE);
        discover_empty_content.setVisibility(View.VISIBLE);

        // Types other than 1 and 2 keep whatever message was already shown.
        if (whatType == 1) {
            empty_page_tv_content.setText(R.string.app_access_content_fail);
        } else if (whatType == 2) {
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
        //暂时隐藏刷新布局
        discover_smartrefreshlayout_show.finishRefresh();
        // Turning off load more stops a paging request from being sent while no rows are shown.
        discover_smartrefreshlayout_show.setEnableLoadMore(false);
        // Read through showPageEmptyInfo; nothing in this class sets it back to false.
        pageIfEmpty = true;
    }

    /**
     * 判断页面是没有内容
     */
    private boolean pageIfEmpty = false;

    /**
     * Reports whether the empty page has been shown on this screen.
     */
    public boolean showPageEmptyInfo() {
        return pageIfEmpty;
    }
}
