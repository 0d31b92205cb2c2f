/*
 * Shows a paged list of wall posts, either the user's own posts or the posts the user has
 * collected, chosen by the stored sendOrCollection flag, where "1" means own posts. onBindView
 * reads that flag and the stored phone, and onBindData asks the presenter for the first page. The
 * presenter answers through the success callbacks, which update the shared dongTaiList and its
 * adapter. Load-more pages start from the last row's circle_id for own posts or its collect_time
 * for collections, and both page callbacks keep that bound current. A single clickable flag blocks
 * a second like, collect or edit request until the matching callback resets it, and results from
 * the detail screen either remove the opened row or refresh its counts.
 */
package com.belbefen.H5D279696.view.mycollection.blackcollection;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.DongTaiInfoAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.dongtaiinfo.DongTaiInfoActivity;
import com.belbefen.H5D279696.view.myhome.MyHomeActivity;
import com.belbefen.H5D279696.view.report.ReportActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//我的收藏或自己发布总校墙数据界面
public class BlackCollectionFragment extends BaseFragment<BlackCollectionPresenter> implements BlackCollectionContract.View {

    /**
     * Holds the most recently shown bottom dialog. The collect, uncollect, permission and delete
     * callbacks dismiss it, so they rely on showDialogCollectAndReport having created it first.
     */
    private Dialog dialog_collectandreport;
    /**
     * sendOrCollection and userPhone are read from SPUtils in onBindView. The three bounds are
     * taken from the first and last rows of the list, and the two min values are what load-more
     * requests send.
     */
    private String sendOrCollection, maxCirCleIdOfClient, minCirCleIdOfClient, minCollectTimeOfClient, userPhone;
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;
    private DongTaiInfoAdapter dongTaiInfoAdapter;
    /**
     * Set to false when a like, unlike, collect, uncollect, delete or permission request goes out.
     * The matching success callback sets it back to true, so taps made while a request is pending
     * are ignored.
     */
    private Boolean clickable = true;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.blackwallcollection_smartrefreshlayout)
    SmartRefreshLayout blackwallcollection_smartrefreshlayout;
    @BindView(R.id.blackwallcollection_recyclerview_show)
    RecyclerView blackwallcollection_recyclerview_show;
    @BindView(R.id.blackwallcollection_content_no)
    RelativeLayout blackwallcollection_content_no;
    @BindView(R.id.blackwallcollection_content_have)
    NestedScrollView blackwallcollection_content_have;
    /**
     * REQUESTCODE tags the launch of the detail screen. In onActivityResult, result 1 reports
     * either an update or a deletion, and result 2 always means the opened row was deleted.
     */
    private static final int REQUESTCODE = 0, RESULTLOVECODE = 1, RESULTDELETECODE = 2;
    /**
     * Row index of the post last opened in the detail screen. It is recorded in onItemClick and
     * read back in onActivityResult.
     */
    private int dongTaiInfoPosition;

    /**
     * Handles the first page. If rows came back, it fills the list, builds a new adapter and
     * layout manager, and installs the row listener; otherwise it shows the empty view and turns
     * load-more off.
     */
    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoBean bean) {
        // Clearing first means a repeated first-page load replaces the rows instead of appending
        // to them. If bean is null, the else branch below shows the empty view.
        dongTaiList.clear();
        if (bean != null && bean.getMessage().size() > 0) {
            //如果加载成功，则打开加载更多
            blackwallcollection_smartrefreshlayout.setEnableLoadMore(true);
            //有动态内容，列表显示
            blackwallcollection_smartrefreshlayout.finishRefresh();
            blackwallcollection_content_no.setVisibility(View.GONE);
            blackwallcollection_content_have.setVisibility(View.VISIBLE);

            /**
             * Client端保存数据如下
             * maxCirCleIdOfClient取第一条的circle_id
             * minCirCleIdOfClient和minCollectTimeOfClient取最后一条的circle_id和collect_time
             * 上拉加载时，自己发布的内容以minCirCleIdOfClient为基准，我的收藏以minCollectTimeOfClient为基准
             */
            maxCirCleIdOfClient = bean.getMessage().get(0).getCircle_id();
            // If a page arrives with circle_ids 30, 29, 28 from first to last, max becomes 30 and
            // min becomes 28. An own-posts load-more then asks for posts after 28.
            minCirCleIdOfClient = bean.getMessage().get(bean.getMessage().size() - 1).getCircle_id();
            minCollectTimeOfClient = bean.getMessage().get(bean.getMessage().size() - 1).getCollect_time();

            for (int i = 0; i < bean.getMessage().size(); i++) {
                dongTaiList.add(bean.getMessage().get(i));
            }

            // A new adapter is created on each first-page load, so the listener below is attached
            // to it again every time.
            dongTaiInfoAdapter = new DongTaiInfoAdapter(getActivity(), dongTaiList, "3");

            /**
             * 列表嵌套在NestedScrollView中，由外层负责滚动
             */
            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                // Returning false leaves all vertical scrolling to the enclosing NestedScrollView.
                @Override
                public boolean canScrollVertically() {
                    //重写方法，禁止滚动
                    return false;
                }
            };

            /**
             * 关闭item变化动画
             */
            ((SimpleItemAnimator) blackwallcollection_recyclerview_show.getItemAnimator()).setSupportsChangeAnimations(false);

            blackwallcollection_recyclerview_show.setNestedScrollingEnabled(false);//关闭recyclerview自身的嵌套滚动
            blackwallcollection_recyclerview_show.setLayoutManager(linearLayoutManager);
            blackwallcollection_recyclerview_show.setAdapter(dongTaiInfoAdapter);

            dongTaiInfoAdapter.setmOnItemClickListner(new DongTaiInfoAdapter.onItemClickListener() {
                @Override
                public void onHeadClick(int position) {
                    // A head tap does nothing unless CertStateUtil.showCertState returns true. The
                    // post's owner is recognised by matching circle_user_phone against the stored
                    // phone, and that case opens MyHomeActivity.
                    if (CertStateUtil.showCertState(getContext())) {
                        if (dongTaiList.get(position).getCircle_user_phone().equals(userPhone)) {
                            Intent intent = new Intent(getActivity(), MyHomeActivity.class);
                            intent.putExtra("myhomeCode", "circle");//circle表示用户为圈子那块点击进来的
                            startActivity(intent);
                        } else {
                            // Other users are told apart by comparing the row's school nickname
                            // with the current user's nickname from InitApp. Either way, the
                            // profile is looked up by the poster's phone.
                            if (!dongTaiList.get(position).getSchool_user_nickame().equals(InitApp.getUserNickName())) {
                                //传入用户手机号
                                UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), dongTaiList.get(position).getCircle_user_phone());
                            } else {
                                //校内昵称与当前用户昵称相同时，展示隐藏资料
                                UserInfoHelperUtils.inputOtherHidePeopleInfo(getActivity(), dongTaiList.get(position).getCircle_user_phone());
                            }
                        }
                    }
                }

                @Override
                public void onItemClick(String id, int position) {
                    // The position is saved before launching the detail screen so the result can
                    // be applied to the right row. The same position also travels to that screen
                    // as a string extra.
                    dongTaiInfoPosition = position;
                    Intent intent = new Intent(getActivity(), DongTaiInfoActivity.class);
                    intent.putExtra("dongTaiID", id);
                    intent.putExtra("dongTaiPath", "blackWall");
                    intent.putExtra("dongTaiPosition", String.valueOf(position));
                    startActivityForResult(intent, REQUESTCODE);
                }

                @Override
                public void onClickLove(String id, String if_love, int position) {
                    if (clickable) {
                        clickable = false;
                        // if_love "1" means the post is already liked, so the tap sends a cancel.
                        // "0" sends a like carrying the owner's phone and the current time from
                        // NowTimeUtils.
                        if (if_love.equals("1")) {
                            getPresenter().loveCancelDongTai("blackWall", id, "cancleLikeCircle", id, userPhone, position);
                        } else if (if_love.equals("0")) {
                            getPresenter().loveDongTai("blackWall", id, "likeCircle", id, userPhone, dongTaiList.get(position).getCircle_user_phone(), NowTimeUtils.getTime(), position);
                        }
                    }
                }

                //每条信息点击了更多按钮
                @Override
                public void onClickMore(String circleId, int position) {
                    // sendOrCollection is parsed as a number, and 1 selects the owner's menu.
                    // collect_time is passed as null, which enables the delete entry in that menu.
                    showDialogCollectAndReport(Integer.parseInt(sendOrCollection), "blackWall", circleId, null, "blackWall", "blackWall", position, dongTaiList.get(position).getCircle_read_permission());
                }
            });
        } else {
            //如果加载成功，但是表为空，则关闭加载更多
            blackwallcollection_smartrefreshlayout.setEnableLoadMore(false);
            blackwallcollection_smartrefreshlayout.finishRefresh();
            blackwallcollection_content_no.setVisibility(View.VISIBLE);
            blackwallcollection_content_have.setVisibility(View.GONE);
        }
    }

    @Override
    public void uploadLastDongTaiInfoSuccess(DongTaiInfoBean bean) {
        // Appends a load-more page after the rows already shown and moves the min bounds to the
        // new last row. An empty or null page tells the footer that no more data exists.
        if (bean != null && bean.getMessage().size() > 0) {
            //有动态内容，列表显示
            for (int i = 0; i < bean.getMessage().size(); i++) {
                dongTaiList.add(bean.getMessage().get(i));
            }

            /**
             * Client端保存数据如下
             * 上拉加载时会以这两个值为基准
             * 解释见第一次读取数据处
             */
            minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
            // With 10 rows already shown and 5 new ones appended, the list holds 15. The insertion
            // notice below then covers positions 10 to 14, starting at 15 minus 5.
            minCollectTimeOfClient = dongTaiList.get(dongTaiList.size() - 1).getCollect_time();

            //通知适配器有新数据加入
            dongTaiInfoAdapter.notifyItemRangeInserted(dongTaiList.size() - bean.getMessage().size(), bean.getMessage().size());
            blackwallcollection_smartrefreshlayout.finishLoadMore();
        } else {
            //没有动态内容了，加载显示
            blackwallcollection_smartrefreshlayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void loveDongTaiSuccess(XiaoWangBean bean, int position) {
        // clickable is reset before the result is checked, so a failed like still unlocks the
        // buttons.
        clickable = true;
        // Only stateCode "likeAddSuc" counts as success. The row is then marked "1" and its like
        // count is raised locally from its string value, so "7" becomes "8"; the comment count is
        // passed through unchanged.
        if (bean != null && bean.getStateCode().equals("likeAddSuc")) {
            //通知适配器刷新数据
            dongTaiInfoAdapter.refreshItemData(position, "1", String.valueOf(Integer.parseInt(dongTaiList.get(position).getCircle_like_num()) + 1), dongTaiList.get(position).getCircle_comment_num());
            // Passing the view id as a payload asks for a partial update of this row instead of a
            // full rebind.
            dongTaiInfoAdapter.notifyItemChanged(position, R.id.item_dongtaiinfo_linearlayout_love);
        } else {
            showToast("点赞失败");
        }
    }

    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean bean, int position) {
        clickable = true;
        // Mirrors the like case. "cancleSuc" marks the row "0" and lowers its count by one, so "8"
        // becomes "7".
        if (bean != null && bean.getStateCode().equals("cancleSuc")) {
            //通知适配器刷新数据
            dongTaiInfoAdapter.refreshItemData(position, "0", String.valueOf(Integer.parseInt(dongTaiList.get(position).getCircle_like_num()) - 1), dongTaiList.get(position).getCircle_comment_num());
            dongTaiInfoAdapter.notifyItemChanged(position, R.id.item_dongtaiinfo_linearlayout_love);
        } else {
            showToast("取消点赞失败");
        }
    }

    @Override
    public void collectCommentMessageSuccess(XiaoWangBean bean) {
        // The dialog is closed and clicks are unlocked whatever the result. The shown rows are not
        // changed by a collect.
        dialog_collectandreport.dismiss();
        clickable = true;
        if (bean != null && bean.getStateCode().equals("addSuc")) {
            showToast("收藏成功");
        } else {
            showToast("收藏失败");
        }
    }

    @Override
    public void delOneCollectSuccess(XiaoWangBean bean, int position) {
        dialog_collectandreport.dismiss();
        clickable = true;
        // Only "setSuc" removes the row. The rows after it are then rebound so they pick up their
        // shifted positions. For example, removing row 2 of 5 leaves 4 rows and rebinds positions
        // 2 and 3. Removing the last row skips the rebind, because position then equals the new
        // size.
        if (bean != null && bean.getStateCode().equals("setSuc")) {
            showToast("取消收藏成功");
            //通知适配器数据有所修改
            dongTaiList.remove(position);
            dongTaiInfoAdapter.notifyItemRemoved(position);
            if (position != dongTaiList.size()) {
                dongTaiInfoAdapter.notifyItemRangeChanged(position, dongTaiList.size() - position);
            }
            // Switches to the empty view if this removal emptied the list.
            showIfNoContentBg();
        } else {
            showToast("取消收藏失败");
        }
    }


    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean bean, String permission, int position) {
        dialog_collectandreport.dismiss();
        clickable = true;
        if (bean != null && bean.getStateCode().equals("changeSuc")) {
            // Only the local model's permission changes, so the next time this row's dialog opens
            // it marks the new choice.
            dongTaiList.get(position).setCircle_read_permission(permission);
            showToast("修改成功");
        } else {
            showToast("修改失败");
        }
    }

    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean bean, int position) {
        dialog_collectandreport.dismiss();
        clickable = true;
        // Uses the same removal steps as uncollecting, but only when stateCode is "delSuc".
        if (bean != null && bean.getStateCode().equals("delSuc")) {
            showToast("删除成功");
            //通知适配器数据有所修改
            dongTaiList.remove(position);
            dongTaiInfoAdapter.notifyItemRemoved(position);
            if (position != dongTaiList.size()) {
                dongTaiInfoAdapter.notifyItemRangeChanged(position, dongTaiList.size() - position);
            }
            showIfNoContentBg();
        } else {
            showToast("删除失败");
        }
    }

    /**
     * 设置布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blackcollection;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        // The list and the two stored values set here are read by onBindData and by the callbacks.
        dongTaiList = new ArrayList<>();
        // With the empty default, sendOrCollection is not "1", so onBindData takes the collection
        // branch.
        sendOrCollection = (String) SPUtils.get(getActivity(), "sendOrCollection", "");
        userPhone = (String) SPUtils.get(getActivity(), "USERPHONE", "");
    }

    @Override
    protected void onBindData() {
        // Both branches turn off pull-to-refresh. They differ only in whether own posts or
        // collected posts are requested.
        if (sendOrCollection.equals("1")) {
            //如果为发送（自己发布的总校墙内容）
            blackwallcollection_smartrefreshlayout.setEnableRefresh(false);
            getPresenter().showSelfInfo("blackWall", userPhone);
        } else {
            //如果为收藏（我的收藏里，无论匿名还是不匿名的动态都不可以下拉刷新）
            blackwallcollection_smartrefreshlayout.setEnableRefresh(false);
            getPresenter().showSelfCollectInfo("blackWall", userPhone);
        }

        //内容跟随偏移
        blackwallcollection_smartrefreshlayout.setEnableScrollContentWhenLoaded(true);
        //底部色块跟随内容偏移
        blackwallcollection_smartrefreshlayout.setEnableFooterTranslationContent(true);
        blackwallcollection_smartrefreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        // Each load-more sends the current min bound, which both page callbacks move to the last
        // row.
        blackwallcollection_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //上拉加载
                if (sendOrCollection.equals("1")) {
                    getPresenter().showLastSelfInfo("blackWall", userPhone, minCirCleIdOfClient);
                } else {
                    getPresenter().showLastSelfCollectInfo("blackWall", userPhone, minCollectTimeOfClient);
                }
            }
        });
    }

    /**
     * Called after every row removal. It acts only when the list is empty, showing the empty view
     * and turning off both refresh and load-more.
     */
    public void showIfNoContentBg() {
        if (dongTaiList.size() == 0) {
            blackwallcollection_content_no.setVisibility(View.VISIBLE);
            blackwallcollection_content_have.setVisibility(View.GONE);

            //关闭刷新和加载功能
            blackwallcollection_smartrefreshlayout.setEnableRefresh(false);
            blackwallcollection_smartrefreshlayout.setEnableLoadMore(false);
        }
    }

    /**
     * 收藏、举报
     */
    private void showDialogCollectAndReport(int sendOrCollect, String view_type, String choose, String collect_time, String jubao_type, String module_type, int position, String read_permission) {
        // A new Dialog is built on each call and stored in the field, replacing the reference to
        // any earlier one.
        dialog_collectandreport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_collectandreport, null);
        dialog_collectandreport.setContentView(inflate);
        Window dialogWindow = dialog_collectandreport.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window is sized to the full display and anchored at the bottom. The backdrop view,
        // given a listener at the end of this method, closes it.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = getResources().getDisplayMetrics().heightPixels;
        dialogWindow.setAttributes(lp);
        dialog_collectandreport.show();

        LinearLayout collect = inflate.findViewById(R.id.dialog_linearlayout_other_collect);
        LinearLayout cancel = inflate.findViewById(R.id.dialog_linearlayout_other_cancelcollect);

        LinearLayout report = inflate.findViewById(R.id.dialog_linearlayout_other_report);

        // Value 1 shows the owner's section, with four visibility choices and delete. Any other
        // value shows the collection section.
        if (sendOrCollect == 1) {
            inflate.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.VISIBLE);
            inflate.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.GONE);

            // A mark is shown next to the current permission. An unrecognised value shows no mark.
            if (read_permission.equals("onlySelf")) {
                inflate.findViewById(R.id.collectandreport_iv_onlyselftosee).setVisibility(View.VISIBLE);
            } else if (read_permission.equals("allSchool")) {
                inflate.findViewById(R.id.collectandreport_iv_allschooltosee).setVisibility(View.VISIBLE);
            } else if (read_permission.equals("allExceptSelfSchool")) {
                inflate.findViewById(R.id.collectandreport_iv_exceptselfschooltosee).setVisibility(View.VISIBLE);
            } else if (read_permission.equals("onlySelfSchool")) {
                inflate.findViewById(R.id.collectandreport_iv_onlyschooltosee).setVisibility(View.VISIBLE);
            }

            // Choosing the permission that is already set only shows a toast and closes the
            // dialog, without sending a request. Any other choice sends a change, guarded by
            // clickable, and modifySelfDongTaiPermissionSuccess closes the dialog.
            inflate.findViewById(R.id.dialog_linearlayout_self_onlyselftosee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (read_permission.equals("onlySelf")) {
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission("blackWall", choose, "onlySelf", null, null, position);
                        }
                    }
                }
            });
            // Same pattern as above, for the "allSchool" permission.
            inflate.findViewById(R.id.dialog_linearlayout_self_allschooltosee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (read_permission.equals("allSchool")) {
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission("blackWall", choose, "allSchool", null, null, position);
                        }
                    }
                }
            });
            // Same pattern, for "allExceptSelfSchool".
            inflate.findViewById(R.id.dialog_linearlayout_self_otherschooltosee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (read_permission.equals("allExceptSelfSchool")) {
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission("blackWall", choose, "allExceptSelfSchool", null, null, position);
                        }
                    }
                }
            });
            // Same pattern, for "onlySelfSchool".
            inflate.findViewById(R.id.dialog_linearlayout_self_onlyselfschooltosee).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (read_permission.equals("onlySelfSchool")) {
                        showToast("修改成功");
                        dialog_collectandreport.dismiss();
                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission("blackWall", choose, "onlySelfSchool", null, null, position);
                        }
                    }
                }
            });
            inflate.findViewById(R.id.dialog_linearlayout_self_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable) {
                        clickable = false;
                        // The delete request is sent only when collect_time is empty. The one call
                        // in this class passes null, so the post is deleted by its circle_id.
                        if (TextUtils.isEmpty(collect_time)) {
                            getPresenter().deleteSelfDongTaiInfo("blackWall", choose, position);
                        }
                    }
                }
            });
        } else {
            inflate.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.GONE);
            inflate.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.VISIBLE);

            // The collect entry is hidden and cancel is shown, which matches rows taken from the
            // user's collection.
            collect.setVisibility(View.GONE);
            cancel.setVisibility(View.VISIBLE);

            collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickable) {
                        clickable = false;
                        getPresenter().collectCommentMessage(NowTimeUtils.getTime(), view_type, choose, userPhone);
                    }
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickable) {
                        clickable = false;
                        // When delOneCollectSuccess reports success, it removes the row at this
                        // same position.
                        getPresenter().delOneCollect(userPhone, choose, position);
                    }
                }
            });
            // Reporting sends no request from here. The dialog closes, and ReportActivity receives
            // the report type, the module and the post id.
            report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_collectandreport.dismiss();
                    Intent intent = new Intent(getActivity(), ReportActivity.class);
                    intent.putExtra("jubao_type", jubao_type);
                    intent.putExtra("module_type", module_type);
                    intent.putExtra("jubao_to_id", choose);
                    startActivity(intent);
                }
            });
        }
        // The cancel button only closes the dialog.
        inflate.findViewById(R.id.dialog_linearlayout_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_collectandreport.dismiss();
            }
        });
        // Tapping the surrounding view also closes the dialog without a request.
        inflate.findViewById(R.id.dialog_collectandreport_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_collectandreport.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG", "************************" + requestCode);
        Log.e("TAG", "~~~~~~~~~~~~~~~" + resultCode);
        // Result 1 carries content_if_del. "1" removes a row, and any other value refreshes the
        // row at dongTaiInfoPosition with the returned like state, like count and comment count.
        if (requestCode == REQUESTCODE && resultCode == RESULTLOVECODE) {
            if (data.getStringExtra("content_if_del").equals("1")) {
                //该条消息被删除
                dongTaiList.remove(Integer.parseInt(data.getStringExtra("content_if_del_position")));
                dongTaiInfoAdapter.notifyItemRemoved(Integer.parseInt(data.getStringExtra("content_if_del_position")));
                if (Integer.parseInt(data.getStringExtra("content_if_del_position")) != dongTaiList.size()) {
                    dongTaiInfoAdapter.notifyItemRangeChanged(Integer.parseInt(data.getStringExtra("content_if_del_position")), dongTaiList.size() - Integer.parseInt(data.getStringExtra("content_if_del_position")));
                }

                showIfNoContentBg();
            } else {
                //未被删除，修改数据显示
                //定义是否已经点赞
                String if_loved = data.getStringExtra("if_loved");
                //定义点赞数
                String loveNum = data.getStringExtra("loveNum");
                //定义评论数
                String commentNum = data.getStringExtra("commentNum");
                //通知适配器刷新数据
                dongTaiInfoAdapter.refreshItemData(dongTaiInfoPosition, if_loved, loveNum, commentNum);
                // Two partial updates are requested: one for the like icon and one for the comment
                // count.
                dongTaiInfoAdapter.notifyItemChanged(dongTaiInfoPosition, R.id.item_dongtaiinfo_iv_love_show);
                dongTaiInfoAdapter.notifyItemChanged(dongTaiInfoPosition, R.id.item_dongtaiinfo_tv_message_number);
            }
        } else if (requestCode == REQUESTCODE && resultCode == RESULTDELETECODE) {
            //该条消息被删除
            dongTaiList.remove(dongTaiInfoPosition);
            dongTaiInfoAdapter.notifyItemRemoved(dongTaiInfoPosition);
            if (dongTaiInfoPosition != dongTaiList.size()) {
                dongTaiInfoAdapter.notifyItemRangeChanged(dongTaiInfoPosition, dongTaiList.size() - dongTaiInfoPosition);
            }

            showIfNoContentBg();
        }
    }
}
