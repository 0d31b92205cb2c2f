/*
 * Shows the signed-in user's own home page: header fields from local user helpers, then a profile
 * read through the presenter, the photo wall, the self-description texts and the user's paged
 * posts list. The presenter answers through the MyHomeContract.View callbacks below; the first
 * posts request is sent only after the profile read succeeds. Changing the background goes from
 * the dialog through camera or album to the shared launcher, then Luban compression, upload and a
 * profile update. The callbacks share dongTaiList with its adapter, the paging cursor
 * minCirCleIdOfClient, the background URL in bgImg and the clickable flag that allows one post
 * action request at a time.
 */
package com.belbefen.H5D279696.view.myhome;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.DongTaiInfoNewAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.bean.XiaoWangListBean;
import com.belbefen.H5D279696.ninegrid.NineGridTestLayout;
import com.belbefen.H5D279696.thread.SavePicThread;
import com.belbefen.H5D279696.utils.MyBallPulseFooter;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.StatusBarHeight;
import com.belbefen.H5D279696.utils.ToolbarBg;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.editinfo.EditInfoActivity;
import com.belbefen.H5D279696.view.showimage.ShowImageActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the view side of the contract and the scroll listener that shows or hides the top
 * navigation bar.
 */
public class MyHomeActivity extends BaseActivity<MyHomePresenter> implements MyHomeContract.View, NestedScrollView.OnScrollChangeListener {

    @BindView(R.id.a_blind_date_tv_self_description)
    TextView a_blind_date_tv_self_description;

    @BindView(R.id.a_blind_date_tv_ideal_object)
    TextView a_blind_date_tv_ideal_object;

    @BindView(R.id.home_photo_wall_info_ninegridtestlayout)
    NineGridTestLayout home_photo_wall_info_ninegridtestlayout;

    @BindView(R.id.home_phone_wall_info_tv_null)
    TextView home_phone_wall_info_tv_null;

    @BindView(R.id.home_top_navigation_bar_tv_nickname)
    TextView home_top_navigation_bar_tv_nickname;

    @BindView(R.id.my_home_tv_self_info_show)
    TextView my_home_tv_self_info_show;

    @BindView(R.id.home_top_navigation_bar_relativelayout_show)
    RelativeLayout home_top_navigation_bar_relativelayout_show;

    @BindView(R.id.home_top_info_relativelayout_show)
    RelativeLayout home_top_info_relativelayout_show;

    @BindView(R.id.myhome_nestedscrollview)
    NestedScrollView myhome_nestedscrollview;

    @BindView(R.id.home_top_info_iv_bg)
    ImageView home_top_info_iv_bg;

    @BindView(R.id.home_top_info_iv_user_head_pic)
    ImageView home_top_info_iv_user_head_pic;

    @BindView(R.id.home_top_info_tv_user_nickname)
    TextView home_top_info_tv_user_nickname;

    @BindView(R.id.home_top_info_tv_user_signature)
    TextView home_top_info_tv_user_signature;

    @BindView(R.id.home_top_info_relativelayout_back)
    RelativeLayout home_top_info_relativelayout_back;

    @BindView(R.id.home_top_info_relativelayout_change_bg)
    RelativeLayout home_top_info_relativelayout_change_bg;

    @BindView(R.id.home_userinfo_tv_man_age)
    TextView home_userinfo_tv_man_age;

    @BindView(R.id.home_userinfo_linearlayout_man_sex)
    LinearLayout home_userinfo_linearlayout_man_sex;

    @BindView(R.id.home_userinfo_tv_woman_age)
    TextView home_userinfo_tv_woman_age;

    @BindView(R.id.home_userinfo_linearlayout_woman_sex)
    LinearLayout home_userinfo_linearlayout_woman_sex;

    @BindView(R.id.recyclerview_dongtai)
    RecyclerView recyclerview_dongtai;

    /**
     * Passed as the first argument to every posts request and to the list-item click helper.
     */
    private static final String pathName = "circle";

    @BindView(R.id.dongtai_smartrefreshlayout)
    SmartRefreshLayout dongtai_smartrefreshlayout;

    /**
     * Backing list shared with dongTaiInfoNewAdapter: the first page replaces its contents,
     * load-more appends to it and showReduceItem removes from it, so each change must be followed
     * by an adapter notification.
     */
    private List<DongTaiInfoBean.MessageDTO> dongTaiList;

    /**
     * Created only when a non-empty first page arrives, so it stays null until then.
     */
    private DongTaiInfoNewAdapter dongTaiInfoNewAdapter;

    /**
     * Circle id of the last post in dongTaiList, sent as the paging cursor on each load-more; null
     * until the first non-empty page.
     */
    private String minCirCleIdOfClient;

    @BindView(R.id.dongtai_content_no)
    RelativeLayout dongtai_content_no;

    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;

    @BindView(R.id.dongtai_content_linearlayout_yes)
    LinearLayout dongtai_content_linearlayout_yes;

    /**
     * Holds the most recent owner-actions dialog so the permission and delete callbacks can
     * dismiss it.
     */
    private Dialog dialog_collectAndReport;

    /**
     * Set to false when a like, unlike, permission or delete request is sent and back to true in
     * that request's callback, so taps made while a request is pending send nothing.
     */
    private Boolean clickable = true;

    /**
     * URL of the current background image, taken from the profile or from a fresh upload; used by
     * the save-picture option and stored once the update succeeds.
     */
    private String bgImg;

    /**
     * Created by showDialogUploadBg; updateBgSuccess dismisses it, so that callback expects the
     * dialog to exist.
     */
    private Dialog dialog_uploadPicInfo;

    /**
     * One-element list holding the head icon URL, handed to ShowImageActivity when the head
     * picture is tapped.
     */
    private ArrayList<String> headIconImg;

    /**
     * A single launcher serves the album, the camera, EditInfoActivity and the list-item screen,
     * so the callback tells the cases apart by result code and by whether a data Intent came back.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // An album pick returns a data Intent carrying a content URI; its file path is
                    // read from the MediaStore DATA column.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        //选择图片功能
                        Uri uri = result.getData().getData();
                        String[] filePathColumn = new String[]{MediaStore.Images.Media.DATA};
                        Cursor cursor = getActivity().getContentResolver().query(uri, filePathColumn, null, null, null);
                        String filePath = null;
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                // getColumnIndex returns -1 when the column is absent, so the path
                                // stays null rather than throwing.
                                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                if (columnIndex >= 0) {
                                    filePath = cursor.getString(columnIndex);
                                }
                            }
                            cursor.close();
                        }
                        // A null path, from a null cursor, no row, a missing column or a null
                        // value, ends with the upload-failure toast and no compression.
                        if (filePath == null) {
                            showToast(getResources().getString(R.string.app_upload_pic_fail));
                        } else {
                            toYaSuoPic(new File(filePath));
                        }
                    } else if (result.getResultCode() == RESULT_OK) {
                        if (outputImage == null) {
                            showToast(getResources().getString(R.string.app_upload_pic_fail));
                        } else {
                            toYaSuoPic(outputImage);
                        }
                    } else if (result.getResultCode() == 1) {
                        int position = Integer.parseInt(result.getData().getStringExtra("content_if_del_position"));
                        if (result.getData().getStringExtra("content_if_del").equals("1")) {
                            showReduceItem(position);
                        } else {
                            dongTaiInfoNewAdapter.refreshItemData(position, result.getData().getStringExtra("if_loved"),
                                    result.getData().getStringExtra("loveNum"),
                                    result.getData().getStringExtra("commentNum"));
                            // The view ids are passed as payloads so only the like and
                            // comment-number views of the row are rebound.
                            dongTaiInfoNewAdapter.notifyItemChanged(position, R.id.layout_love_and_more_iv_love_bg);
                            dongTaiInfoNewAdapter.notifyItemChanged(position, R.id.layout_love_and_more_tv_comment_number);
                            // The permission state is refreshed only when the post's owner phone
                            // equals the signed-in user's phone.
                            if (result.getData().getStringExtra("dongtaiPhone").equals(UnifyUtils.showUserPhone(getActivity()))) {
                                dongTaiInfoNewAdapter.refreshItemPermission(position, result.getData().getStringExtra("permissionState"));
                            }
                        }
                    } else if (result.getResultCode() == 2) {
                        int position = Integer.parseInt(result.getData().getStringExtra("dongTaiInfo_delete_position"));
                        showReduceItem(position);
                    }
                }
            }
    );

    /**
     * A responseType of 0 fills the photo wall, the info texts and the background URL; 2 and any
     * other value hide the wall and show different failure toasts.
     */
    @Override
    public void readSelfInfoByUserPhoneSuccess(XiaoWangListBean result, int responseType) {
        if (responseType == 2) {
            home_photo_wall_info_ninegridtestlayout.setVisibility(View.GONE);
            home_phone_wall_info_tv_null.setVisibility(View.VISIBLE);
            showToast(getResources().getString(R.string.app_networkreason_error));
        } else if (responseType == 0) {
            // An empty background URL is stored as null.
            if (TextUtils.isEmpty(result.getMessage().getSchool_user_bg_img())) {
                bgImg = null;
            } else {
                bgImg = result.getMessage().getSchool_user_bg_img();
            }
            // A null or empty image array shows the empty-wall text in place of the grid.
            if (result.getMessage().getImgArr() == null) {
                home_photo_wall_info_ninegridtestlayout.setVisibility(View.GONE);
                home_phone_wall_info_tv_null.setVisibility(View.VISIBLE);
            } else if (result.getMessage().getImgArr().size() == 0) {
                home_photo_wall_info_ninegridtestlayout.setVisibility(View.GONE);
                home_phone_wall_info_tv_null.setVisibility(View.VISIBLE);
            } else {
                home_photo_wall_info_ninegridtestlayout.setVisibility(View.VISIBLE);
                home_phone_wall_info_tv_null.setVisibility(View.GONE);
                // Exactly two images pass "3" as the third layout argument, any other count passes
                // "2"; for example 2 images give "3", while 1 or 5 give "2".
                if (result.getMessage().getImgArr().size() == 2) {
                    home_photo_wall_info_ninegridtestlayout.setUrlList(result.getMessage().getImgArr(), "1", "3", "0", null);
                } else {
                    home_photo_wall_info_ninegridtestlayout.setUrlList(result.getMessage().getImgArr(), "1", "2", "0", null);
                }
            }
            // The info text holds literal backslash-n pairs, which are turned into real line
            // breaks before display.
            UserInfoHelperUtils.showContent(result.getMessage().getInfoStr().replace("\\n", "\n"), my_home_tv_self_info_show);
            UserInfoHelperUtils.showContent(result.getMessage().getSchool_user_personal_introduction(), a_blind_date_tv_self_description);
            UserInfoHelperUtils.showContent(result.getMessage().getSchool_user_friend_expect(), a_blind_date_tv_ideal_object);
            // The posts list is first requested here, so a failed profile read leaves the list
            // unrequested.
            getPresenter().showSelfInfo(pathName, UnifyUtils.showUserPhone(getActivity()));
        } else {
            home_photo_wall_info_ninegridtestlayout.setVisibility(View.GONE);
            home_phone_wall_info_tv_null.setVisibility(View.VISIBLE);
            showToast(getResources().getString(R.string.app_access_content_fail));
        }
    }

    /**
     * On success the first returned URL becomes bgImg and is sent to updateBg under the "bgImg"
     * key; updateBgSuccess later stores that value.
     */
    @Override
    public void uploadPicInfoSuccess(UploadPicInfoBean result, int responseType) {
        if (responseType == 2) {
            showToast(getResources().getString(R.string.app_upload_pic_fail_network));
        } else if (responseType == 0) {
            bgImg = result.getMessage().get(0).getImgUrl();
            getPresenter().updateBg(UnifyUtils.showUserPhone(getActivity()), "bgImg", result.getMessage().get(0).getImgUrl(),
                    null, null);
        } else {
            showToast(getResources().getString(R.string.app_upload_pic_fail));
        }
    }

    @Override
    public void updateBgSuccess(PersonalInfoBean result, int responseType) {
        // The upload dialog is dismissed first, whatever the outcome.
        dialog_uploadPicInfo.dismiss();
        if (responseType == 2) {
            showToast(getResources().getString(R.string.app_networkreason_error));
        } else if (responseType == 0) {
            // The new URL is written under the "BGIMG" key before the header background is
            // redrawn.
            SPUtils.put(getActivity(), "BGIMG", bgImg);
            UserInfoHelperUtils.showUserHomeBgInfo(getActivity(), home_top_info_iv_bg);
        } else {
            showToast(getResources().getString(R.string.privacysettings_fail));
        }
    }

    /**
     * Handles the first page of posts: an empty page shows the empty layout, and a non-empty one
     * replaces the list, sets the cursor and builds a fresh adapter and listener.
     */
    @Override
    public void showDongTaiInfoSuccess(DongTaiInfoBean result, int responseType) {
        if (responseType == 0) {
            if (result.getMessage().size() == 0) {
                // Type 1 shows the empty layout with its text and turns load-more off.
                showEmptyPageLayoutInfo(1);
            } else {
                dongtai_smartrefreshlayout.setEnableLoadMore(true);
                dongtai_content_linearlayout_yes.setVisibility(View.VISIBLE);
                dongtai_content_no.setVisibility(View.GONE);
                // Clearing before adding makes a repeated first-page result replace the list
                // rather than extend it.
                dongTaiList.clear();
                dongTaiList.addAll(result.getMessage());
                // The cursor is the last post's circle id; with 10 posts it comes from index 9.
                minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                dongTaiInfoNewAdapter = new DongTaiInfoNewAdapter(getActivity(), dongTaiList, "2", "0");
                LinearLayoutManager mLayoutManager8 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,
                        false) {
                    @Override
                    public boolean canScrollVertically() {
                        // Vertical scrolling is always reported as allowed.
                        return true;
                    }
                };
                recyclerview_dongtai.setLayoutManager(mLayoutManager8);
                recyclerview_dongtai.setAdapter(dongTaiInfoNewAdapter);
                dongTaiInfoNewAdapter.setOnItemClickListener(new DongTaiInfoNewAdapter.onItemClickListener() {
                    @Override
                    public void onUserHeadClick(int position) {
                        UnifyUtils.onClickUserHeadImg(getActivity(),
                                dongTaiList.get(position).getCircle_user_phone(),
                                dongTaiList.get(position).getSchool_user_nickame());
                    }

                    @Override
                    public void onItemClick(String infoId, int position) {
                        // The item screen is started through the shared launcher, so its result
                        // code 1 or 2 comes back to the callback above with this position.
                        UnifyUtils.onClickListItem(launcher, getActivity(), infoId, pathName, position, "2", "1");
                    }

                    @Override
                    public void onLoveClick(String infoId, String loveState, int position) {
                        // The clickable flag blocks a second like or unlike while one is pending;
                        // a state of "0" sends a like and "1" sends a cancel.
                        if (clickable) {
                            clickable = false;
                            if (loveState.equals("0")) {
                                // The post id is passed twice, with the user's phone, the post
                                // owner's phone, the current time and the position, which comes
                                // back in loveDongTaiSuccess.
                                getPresenter().loveDongTai(pathName, infoId, "likeCircle", infoId,
                                        UnifyUtils.showUserPhone(getActivity()),
                                        dongTaiList.get(position).getCircle_user_phone(), NowTimeUtils.getTime(),
                                        position);
                            } else if (loveState.equals("1")) {
                                getPresenter().loveCancelDongTai(pathName, infoId,
                                        "cancleLikeCircle", infoId, UnifyUtils.showUserPhone(getActivity()), position);
                            }
                        }
                    }

                    @Override
                    public void onMoreClick(String infoId, int position) {
                        // Opens the owner-actions dialog with the post's current read permission
                        // so it can be marked and re-selecting it can be skipped.
                        showDialogCollectAndReport(infoId, position,
                                dongTaiList.get(position).getCircle_read_permission());
                    }

                    @Override
                    public void onLinkContentClick(String linkUrl, String content) {
                        UnifyUtils.onClickLinkContent(getActivity(), content, linkUrl);
                    }

                    @Override
                    public void onItemLocationClick(String content) {

                    }

                    @Override
                    public void onItemShareClick(String desc, String title, String imgurl, String webUrl,String shareContent) {
                        UnifyUtils.showShareContent(getActivity(),desc, title, imgurl, webUrl,shareContent);
                    }
                });
            }
        } else {
            showEmptyPageLayoutInfo(responseType);
        }
    }

    /**
     * Handles a load-more page: network errors end the load but keep load-more on, an empty page
     * or a failure ends paging, and kept posts are appended.
     */
    @Override
    public void uploadLastDongTaiInfoSuccess(DongTaiInfoBean result, int responseType) {
        if (responseType == 2) {
            // Only the loading state ends here, so pulling up again retries with the same cursor.
            dongtai_smartrefreshlayout.finishLoadMore();
            showToast(getResources().getString(R.string.app_networkreason_error));
        } else if (responseType == 0) {
            if (result.getMessage().size() == 0) {
                dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
            } else {
                int oldSize = dongTaiList.size();
                for (int i = 0; i < result.getMessage().size(); i++) {
                    // Posts with an empty owner phone are skipped.
                    if (!TextUtils.isEmpty(result.getMessage().get(i).getCircle_user_phone())) {
                        dongTaiList.add(result.getMessage().get(i));
                    }
                }
                // The cursor comes from the last list item; if every post was skipped it stays on
                // the old last post.
                minCirCleIdOfClient = dongTaiList.get(dongTaiList.size() - 1).getCircle_id();
                // The inserted range starts at the old list size and covers only the posts kept.
                // For example, with 10 posts listed before and 5 kept, the range starts at 10.
                dongTaiInfoNewAdapter.notifyItemRangeInserted(oldSize, dongTaiList.size() - oldSize);
                dongtai_smartrefreshlayout.finishLoadMore();
            }
        } else {
            dongtai_smartrefreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void loveDongTaiSuccess(XiaoWangBean result, int position) {
        // The flag is reset before the result check, so a failed request also allows a new tap; a
        // null result is treated as failure.
        clickable = true;
        if (result == null) {
            showToast(getResources().getString(R.string.love_fail));
        } else {
            // The position is passed twice to the helper that updates the like state and count of
            // that row.
            UnifyUtils.onClickNewLoveInfo(dongTaiInfoNewAdapter, position, dongTaiList, position);
        }
    }

    @Override
    public void loveCancelDongTaiSuccess(XiaoWangBean result, int position) {
        clickable = true;
        if (result == null) {
            showToast(getResources().getString(R.string.cancel_love_fail));
        } else {
            UnifyUtils.onClickNewCancelLoveInfo(dongTaiInfoNewAdapter, position, dongTaiList, position);
        }
    }

    @Override
    public void modifySelfDongTaiPermissionSuccess(XiaoWangBean result, String permissionState, int position) {
        // Dismisses the latest owner dialog and resets the flag before checking the result.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (result == null) {
            showToast(getResources().getString(R.string.updatedata_fail));
        } else {
            // permissionState is the value chosen in the dialog and passed through the presenter
            // request.
            UnifyUtils.onModifyNewPermissionInfo(dongTaiInfoNewAdapter, permissionState, position, position);
        }
    }

    @Override
    public void deleteSelfDongTaiInfoSuccess(XiaoWangBean result, int position) {
        // The dialog stays open while the delete request is pending and is dismissed here on
        // either outcome.
        dialog_collectAndReport.dismiss();
        clickable = true;
        if (result == null) {
            showToast(getResources().getString(R.string.del_fail));
        } else {
            showReduceItem(position);
        }
    }

    /**
     * Builds a new bottom dialog on each call and keeps it in the field so the permission and
     * delete callbacks dismiss this one.
     */
    private void showDialogCollectAndReport(String infoId, int position, String permission) {
        dialog_collectAndReport = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View dialogView = View.inflate(getContext(), R.layout.dialog_collectandreport, null);
        dialog_collectAndReport.setContentView(dialogView);
        Window window = dialog_collectAndReport.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Width and height are set to the full display size in pixels.
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = getResources().getDisplayMetrics().heightPixels;
        window.setAttributes(params);
        dialog_collectAndReport.show();
        // The owner section of the shared layout is shown and the other section hidden.
        dialogView.findViewById(R.id.dialog_linearlayout_self).setVisibility(View.VISIBLE);
        dialogView.findViewById(R.id.dialog_linearlayout_other).setVisibility(View.GONE);
        UnifyUtils.showDongTaiPermissionItem(permission, dialogView);
        dialogView.findViewById(R.id.dialog_linearlayout_self_onlyselftosee)
                .setOnClickListener(v -> {
                    // Choosing the permission the post already has dismisses the dialog with the
                    // success toast and sends no request; the other choices go through the
                    // clickable gate.
                    if (permission.equals("onlySelf")) {
                        dialog_collectAndReport.dismiss();
                        showToast(getResources().getString(R.string.xiaowang_update_success));
                    } else {
                        if (clickable) {
                            clickable = false;
                            // The four permission options send "onlySelf", "allSchool",
                            // "allExceptSelfSchool" and "onlySelfSchool"; the dialog closes in
                            // modifySelfDongTaiPermissionSuccess.
                            getPresenter().modifySelfDongTaiPermission(pathName, infoId, "onlySelf", null, null,
                                    position);
                        }
                    }
                });
        dialogView.findViewById(R.id.dialog_linearlayout_self_allschooltosee)
                .setOnClickListener(v -> {
                    if (permission.equals("allSchool")) {
                        dialog_collectAndReport.dismiss();
                        showToast(getResources().getString(R.string.xiaowang_update_success));
                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission(pathName, infoId, "allSchool", null, null,
                                    position);
                        }
                    }
                });
        dialogView.findViewById(R.id.dialog_linearlayout_self_otherschooltosee)
                .setOnClickListener(v -> {
                    if (permission.equals("allExceptSelfSchool")) {
                        dialog_collectAndReport.dismiss();
                        showToast(getResources().getString(R.string.xiaowang_update_success));
                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission(pathName, infoId, "allExceptSelfSchool", null,
                                    null, position);
                        }
                    }
                });
        dialogView.findViewById(R.id.dialog_linearlayout_self_onlyselfschooltosee)
                .setOnClickListener(v -> {
                    if (permission.equals("onlySelfSchool")) {
                        dialog_collectAndReport.dismiss();
                        showToast(getResources().getString(R.string.xiaowang_update_success));
                    } else {
                        if (clickable) {
                            clickable = false;
                            getPresenter().modifySelfDongTaiPermission(pathName, infoId, "onlySelfSchool", null, null
                                    , position);
                        }
                    }
                });
        dialogView.findViewById(R.id.dialog_linearlayout_self_delete)
                .setOnClickListener(v -> {
                    // Delete uses the same gate, so it cannot be sent while a permission change
                    // from this dialog is pending.
                    if (clickable) {
                        clickable = false;
                        getPresenter().deleteSelfDongTaiInfo(pathName, infoId, position);
                    }
                });
        dialogView.findViewById(R.id.dialog_linearlayout_btn_cancel)
                .setOnClickListener(v -> {
                    dialog_collectAndReport.dismiss();
                });
        // Tapping the dialog_collectandreport_view area dismisses the dialog like the cancel
        // button.
        dialogView.findViewById(R.id.dialog_collectandreport_view)
                .setOnClickListener(v -> {
                    dialog_collectAndReport.dismiss();
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myhome;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        ToolbarBg.showToolBarType(getActivity());
        headIconImg = new ArrayList<>();
        dongTaiList = new ArrayList<>();
        // Makes the change-background button visible.
        home_top_info_relativelayout_change_bg.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.home_photo_wall_info_linearlayout_show, R.id.home_top_info_iv_user_head_pic,
            R.id.home_top_navigation_bar_framelayout_back, R.id.home_top_info_relativelayout_back,
            R.id.home_top_info_relativelayout_change_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both back buttons close the activity.
            case R.id.home_top_navigation_bar_framelayout_back:
                finish();
                break;
            case R.id.home_top_info_relativelayout_back:
                finish();
                break;
            case R.id.home_top_info_relativelayout_change_bg:
                showDialogUploadBg();
                break;
            // The edit screen is started through the shared launcher with "editInfoCode" set to
            // "1".
            case R.id.home_photo_wall_info_linearlayout_show:
                Intent intent = new Intent(getActivity(), EditInfoActivity.class);
                intent.putExtra("editInfoCode", "1");
                launcher.launch(intent);
                break;
            case R.id.home_top_info_iv_user_head_pic:
                Intent intent2 = new Intent(getActivity(), ShowImageActivity.class);
                // The start position is passed as the string "0", the index of the only item in
                // headIconImg.
                intent2.putExtra("show_image_position", String.valueOf(0));
                intent2.putStringArrayListExtra("show_image", headIconImg);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the full-size bottom dialog for the background image: camera, album, save the current
     * image, or cancel.
     */
    private void showDialogUploadBg() {
        dialog_uploadPicInfo = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View view = View.inflate(getActivity(), R.layout.dialog_updatepicinfo, null);
        dialog_uploadPicInfo.setCancelable(true);
        dialog_uploadPicInfo.setContentView(view);
        Window window = dialog_uploadPicInfo.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = getResources().getDisplayMetrics().heightPixels;
        window.setAttributes(params);
        dialog_uploadPicInfo.show();
        view.findViewById(R.id.dialog_update_pic_info_linearlayout_to_photo).setOnClickListener(v -> {
            // Keeps the capture file returned by the helper so the launcher callback can compress
            // it after RESULT_OK comes back without data.
            outputImage = UnifyUtils.toTakePicture(getActivity(), launcher, 0);
        });
        view.findViewById(R.id.dialog_update_pic_info_linearlayout_from_photo).setOnClickListener(v -> {
            UnifyUtils.openPhotoAlbum(getActivity(), launcher, 0);
        });
        view.findViewById(R.id.dialog_update_pic_info_linearlayout_save_pic).setOnClickListener(v -> {
            // Saves the image at bgImg, which may be null when the profile had no background.
            dialog_uploadPicInfo.dismiss();
            SavePicThread.savePic(getActivity(), bgImg);
        });
        view.findViewById(R.id.dialog_update_pic_info_view).setOnClickListener(v -> {
            dialog_uploadPicInfo.dismiss();
        });
        view.findViewById(R.id.dialog_update_pic_info_btn_cancel).setOnClickListener(v -> {
            dialog_uploadPicInfo.dismiss();
        });
    }

    /**
     * Fills the header from local user data, asks for the profile, and sets up load-more paging
     * for the posts list.
     */
    @Override
    protected void onBindData() {
        // The status bar height is applied to the four header views that sit under the status bar.
        StatusBarHeight.showStatusBarHeight(home_top_navigation_bar_relativelayout_show, getActivity());
        StatusBarHeight.showStatusBarHeight(home_top_info_relativelayout_show, getActivity());
        StatusBarHeight.showStatusBarHeight(home_top_info_relativelayout_back, getActivity());
        StatusBarHeight.showStatusBarHeight(home_top_info_relativelayout_change_bg, getActivity());
        myhome_nestedscrollview.setOnScrollChangeListener(this);
        UserInfoHelperUtils.showUserToolbarNicknameInfo(UnifyUtils.showUserNickName(getActivity()), home_top_navigation_bar_tv_nickname);
        // Adds the head icon URL to headIconImg; each call adds one more entry.
        headIconImg.add(UnifyUtils.showUserHeadIcon(getActivity()));
        UserInfoHelperUtils.showUserHomeBgInfo(getActivity(), home_top_info_iv_bg);
        UserInfoHelperUtils.showUserHeadIconInfo(getActivity(), UnifyUtils.showUserHeadIcon(getActivity()),
                home_top_info_iv_user_head_pic);
        UserInfoHelperUtils.showUserNickNameInfo(UnifyUtils.showUserNickName(getActivity()),
                home_top_info_tv_user_nickname);
        UserInfoHelperUtils.showUserSexAndAgeInfo(UnifyUtils.showUserSex(getActivity()),
                home_userinfo_linearlayout_man_sex,
                home_userinfo_linearlayout_woman_sex, UnifyUtils.showUserAge(getActivity()),
                UnifyUtils.showUserNickName(getActivity()), home_userinfo_tv_man_age, home_userinfo_tv_woman_age,UnifyUtils.showUserAgeIfVis(getActivity()));
        UserInfoHelperUtils.showUserSignatureInfo(UnifyUtils.showUserSignature(getActivity()),
                home_top_info_tv_user_signature);
        // This profile read leads to the first posts request in readSelfInfoByUserPhoneSuccess.
        getPresenter().readSelfInfoByUserPhone(UnifyUtils.showUserPhone(getActivity()), "1");
        // Pull-to-refresh is turned off; only load-more is used, switched on by a non-empty first
        // page and off by the empty layout.
        dongtai_smartrefreshlayout.setEnableRefresh(false);
        dongtai_smartrefreshlayout.setRefreshFooter(MyBallPulseFooter.showBallPulseFooter(getContext()));
        dongtai_smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // Requests the page after minCirCleIdOfClient; the result arrives in
            // uploadLastDongTaiInfoSuccess.
            getPresenter().showLastSelfInfo(pathName, UnifyUtils.showUserPhone(getActivity()), minCirCleIdOfClient);
        });
    }

    private static final int PERMISSION_REQUEST_CODE = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length == 0) {
                // 重新申请权限
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
            }
        }
    }

    private File outputImage;

    /**
     * Compresses the chosen image with Luban and uploads it; the upload result comes back in
     * uploadPicInfoSuccess.
     */
    public void toYaSuoPic(File file) {
        //添加Luban 库压缩
        Luban.with(getActivity())
                .load(file) // 传入要压缩的图片
                .ignoreBy(100) // 设置忽略压缩大小
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files, in any letter case such as "A.GIF", are
                        // excluded from compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { // 设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is wrapped in multipart body parts before the upload
                        // request.
                        getPresenter().uploadPicInfo(UnifyUtils.filesToMultipartBodyParts(getActivity(), file));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     * Removes the post at position through the helper and shows the empty layout once the list
     * becomes empty.
     */
    public void showReduceItem(int position) {
        UnifyUtils.onCancelNewCollectInfo(dongTaiList, position, dongTaiInfoNewAdapter, position);
        if (dongTaiList.size() == 0) {
            showEmptyPageLayoutInfo(1);
        }
    }

    /**
     * Hides the list, shows the empty layout, ends any refresh and turns load-more off; type 1 and
     * type 2 set different texts, and any other type keeps the current text.
     */
    public void showEmptyPageLayoutInfo(int type) {
        dongtai_content_linearlayout_yes.setVisibility(View.GONE);
        dongtai_content_no.setVisibility(View.VISIBLE);
        if (type == 1) {
            empty_page_tv_content.setText(R.string.app_access_content_fail);
        } else if (type == 2) {
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        }
        dongtai_smartrefreshlayout.finishRefresh();
        dongtai_smartrefreshlayout.setEnableLoadMore(false);
    }

    /**
     * The top navigation bar shows once the page has scrolled 100 pixels or more; for example
     * scrollY 99 hides it and 100 shows it.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY >= 100) {
            home_top_navigation_bar_relativelayout_show.setVisibility(View.VISIBLE);
        } else {
            home_top_navigation_bar_relativelayout_show.setVisibility(View.GONE);
        }
    }
}
