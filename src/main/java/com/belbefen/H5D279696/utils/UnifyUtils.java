/*
 * Static helpers shared across the app's screens. They save the logged-in user's profile through
 * SPUtils and read keys back with per-key defaults. They update list adapters after like,
 * permission-change and uncollect actions, and start detail, link, video, report, camera and
 * gallery screens. They also build upload form parts and open a share panel. The class has no
 * fields, so the only shared state is the SPUtils store: saveLoginInfo fills it and the show…
 * getters read it. Several adapter helpers take a data index and a separate adapter position, and
 * callers must pass the same list the adapter displays.
 */
package com.belbefen.H5D279696.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.LeadingMarginSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.ChatRoomAdapter;
import com.belbefen.H5D279696.adapter.DongTaiInfoAdapter;
import com.belbefen.H5D279696.adapter.DongTaiInfoNewAdapter;
import com.belbefen.H5D279696.adapter.SchoolNetworkPicWallAdapter;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.UserLoginBean;
import com.belbefen.H5D279696.sql.Friend;
import com.belbefen.H5D279696.view.checkjurisdiction.LinkActivity;
import com.belbefen.H5D279696.view.dongtaiinfo.DongTaiInfoActivity;
import com.belbefen.H5D279696.view.myhome.MyHomeActivity;
import com.belbefen.H5D279696.view.report.ReportActivity;
import com.belbefen.H5D279696.view.video.VideoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.objectbox.Box;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every member is static and no instance is ever needed; most methods take an Activity or Context
 * only to reach resources, start screens or reach the SPUtils store.
 */
public class UnifyUtils {
    /**
     * 展示本地数据库所有好友信息
     * @return
     */
    public static Box<Friend> showLocalFriendBoxInfo() {
        // Returns the ObjectBox Box for the Friend entity from the application-wide BoxStore;
        // nothing is queried here, so callers read or write friends through the returned box
        // themselves.
        return InitApp.getmBoxStore().boxFor(Friend.class);
    }

    /**
     * 网络请求失败,给与用户提示
     */
    public static void showNetworkErrorToast() {
        // Uses the application context instead of an Activity, so it can be called from a network
        // callback after the screen is gone; like any Toast it needs a thread with a Looper,
        // normally the main thread.
        Toast.makeText(InitApp.getContextObject(), InitApp.getContextObject().getResources().getString(R.string.app_networkreason_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * 有内容展示文本框删除图片 无内容隐藏文本框删除图片
     */
    public static void showClearIfShow(TextInputEditText mContentEdit, FrameLayout mClearContentFrame) {
        // Each call adds one more watcher, so calling this twice on the same field makes both run.
        // Visibility changes only when the text changes, never for text already present at the
        // time of the call.
        mContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes whitespace-only input such as "   " count as empty, so the clear
                // button stays hidden until a visible character is typed.
                String mContentEditorText = s.toString().trim();
                if (TextUtils.isEmpty(mContentEditorText)) {
                    mClearContentFrame.setVisibility(View.GONE);
                } else {
                    mClearContentFrame.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 检验密码字符串为字母+数字的组合(有汉字不能注册)
     * @param str1
     * @return
     */
    public static boolean isLetterDigit(String str1) {
        boolean isDigit=false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter=false;//定义一个boolean值，用来表示是否包含字母
        // One pass over every character; the flags only record that at least one digit and at
        // least one letter appear somewhere. A null argument throws NullPointerException on
        // length().
        for (int i=0;i<str1.length();i++) {   //循环遍历字符串
            if (Character.isDigit(str1.charAt(i))) {     //用char包装类中的判断数字的方法判断每一个字符
                isDigit=true;
            }
            if (Character.isLetter(str1.charAt(i))) {   //用char包装类中的判断字母的方法判断每一个字符
                isLetter=true;
            }
        }
        // Character.isLetter also accepts Chinese characters, so the regex is the check that
        // rejects them. "abc123" passes; "abc" fails for lack of a digit; "ab中12" fails the regex;
        // an empty string fails all three checks.
        String regex ="^[a-zA-Z0-9]+$";
        boolean isRight = isDigit && isLetter && str1.matches(regex);
        return isRight;
    }

    /**
     * 从本地获取手机id
     * @return
     */
    public static String showUserClientId() {
        // Reads the platform ANDROID_ID setting; String.valueOf turns a null result into the text
        // "null" instead of returning null.
        String AndroidID =  String.valueOf(Settings.Secure.getString(InitApp.getContextObject().getContentResolver(), Settings.Secure.ANDROID_ID));
        return AndroidID;
    }

    /**
     * 提取设备型号信息
     * @return
     */
    public static String showPhoneType() {
        // Build.MODEL is a static platform constant, so no permission or context is needed to read
        // it.
        String mPhoneType =  String.valueOf(android.os.Build.MODEL);
        return mPhoneType;
    }

    /**
     * 提取设备品牌信息
     * @return
     */
    public static String showPhoneBrand() {
        // Build.BRAND is read the same way; String.valueOf only keeps a null field from reaching
        // the caller as null.
        String mPhoneBrand =  String.valueOf(android.os.Build.BRAND);
        return mPhoneBrand;
    }

    /**
     * 功能:设置字体加粗
     * @param mTitleTextView
     */
    public static void settingsTitleBold(TextView mTitleTextView) {
        // Fake bold makes the paint thicken strokes itself instead of switching to a bold
        // typeface, so it works with fonts that have no bold face; it stays on this TextView's
        // paint until reset.
        mTitleTextView.getPaint().setFakeBoldText(true);
    }

    /**
     * 保存登录成功后的用户信息
     * @param bean
     */
    public static void saveLoginInfo(UserLoginBean bean) {
        //正常操作
        SPUtils.put(InitApp.getContextObject(), "USERPHONE", bean.getMessage().getSchool_user_phone());
        // Every write reads from bean.getMessage(). Each key is later read by a matching getter
        // below, for example NICKNAME by showUserNickName, CHOOSESCHOOLID by showUserSchoolId and
        // CERTSTATE by showUserCertStateInfo, so key spellings must stay identical on both sides.
        SPUtils.put(InitApp.getContextObject(), "NICKNAME", bean.getMessage().getSchool_user_nickame());
        SPUtils.put(InitApp.getContextObject(), "SEX", bean.getMessage().getSchool_user_sex());
        SPUtils.put(InitApp.getContextObject(), "CHOOSESCHOOLNAME", bean.getMessage().getSchool_user_school_name());
        SPUtils.put(InitApp.getContextObject(), "CHOOSESCHOOLID", bean.getMessage().getSchool_user_school_id());
        SPUtils.put(InitApp.getContextObject(), "CHOOSECOLLEGENAME", bean.getMessage().getSchool_user_academy_name());
        SPUtils.put(InitApp.getContextObject(), "CHOOSECOLLEGEID", bean.getMessage().getSchool_user_academy_id());
        SPUtils.put(InitApp.getContextObject(), "CHOOSEUSERCLASS", bean.getMessage().getSchool_user_class());
        SPUtils.put(InitApp.getContextObject(), "AGE", bean.getMessage().getSchool_user_age());
        SPUtils.put(InitApp.getContextObject(), "USERHEAD", bean.getMessage().getSchool_user_img_url());
        SPUtils.put(InitApp.getContextObject(), "SIGNNATURE", bean.getMessage().getSchool_user_signnature());
        SPUtils.put(InitApp.getContextObject(), "PROVINCE", bean.getMessage().getSchool_user_home_province());
        SPUtils.put(InitApp.getContextObject(), "CITY", bean.getMessage().getSchool_user_home_city());
        SPUtils.put(InitApp.getContextObject(), "CERTSTATE", bean.getMessage().getSchool_user_cert_state());
        // The edit_ keys start as copies of head image, nickname, signature and sex.
        // showEditUserHeadIcon and its siblings therefore return the logged-in values until those
        // keys are overwritten.
        SPUtils.put(InitApp.getContextObject(), "edit_head_icon", bean.getMessage().getSchool_user_img_url());
        SPUtils.put(InitApp.getContextObject(), "edit_nickname", bean.getMessage().getSchool_user_nickame());
        SPUtils.put(InitApp.getContextObject(), "edit_signature", bean.getMessage().getSchool_user_signnature());
        SPUtils.put(InitApp.getContextObject(), "edit_sex", bean.getMessage().getSchool_user_sex());
        //其他数据
        SPUtils.put(InitApp.getContextObject(), "TOKEN", bean.getMessage().getRyToken());
        // The empty-string prefix forces a String, so a null abbreviation is stored as the text
        // "null" rather than passed through as null.
        SPUtils.put(InitApp.getContextObject(), "SCHOOLALLNAME", ""+bean.getMessage().getSchool_pc_abbreviation_name());
        SPUtils.put(InitApp.getContextObject(), "schoolProvinceName", bean.getMessage().getSchool_pc_province());
        SPUtils.put(InitApp.getContextObject(), "schoolCityName", bean.getMessage().getSchool_pc_city());
        SPUtils.put(InitApp.getContextObject(), "ifhideschool", bean.getMessage().getHideto());
        // The saved channel list is emptied on every login, so showChannelListInfo returns ""
        // right after this call. loginState is then set to "1".
        SPUtils.put(InitApp.getContextObject(), "channelListInfo", "");
        SPUtils.put(InitApp.getContextObject(), "loginState", "1");
        SPUtils.put(InitApp.getContextObject(), "BGIMG", bean.getMessage().getSchool_user_bg_img());
    }


    /**
     * 展示多条未读数据信息
     */
    public static void showNoReadInfo(Activity mActivity, int notNumber, String logo, RelativeLayout mNoReadFriendCircleRelativeLayout, TextView mRedNoReadNumber, ImageView mNoReadHeadIcon) {
        // Zero hides the whole banner. Any other count, negative ones included, shows it with the
        // given head image and passes the count on for the badge.
        if (notNumber == 0){
            mNoReadFriendCircleRelativeLayout.setVisibility(View.GONE);
        }else {
            mNoReadFriendCircleRelativeLayout.setVisibility(View.VISIBLE);
            UserInfoHelperUtils.showUserHeadIconInfo(mActivity, logo, mNoReadHeadIcon);
            // The int is turned into text and routed through showNoReadNumberInfo so the cap for
            // counts of 100 or more applies here too.
            showNoReadNumberInfo(mActivity,String.valueOf(notNumber), mRedNoReadNumber);
        }
    }

    /**
     * 功能:展示未读消息数量
     * @param mActivity
     * @param mUnReadNumber
     * @param mRedReadNumber
     */
    public static void showNoReadNumberInfo(Activity mActivity, String mUnReadNumber, TextView mRedReadNumber) {
        // Null or empty text and "0" both hide the badge. Otherwise the text must parse as an int:
        // "7" is shown as is, "100" or "250" is replaced by the noreadmessage_max string, and
        // non-numeric text makes parseInt throw NumberFormatException after the badge was made
        // visible.
        if (TextUtils.isEmpty(mUnReadNumber)) {
            mRedReadNumber.setVisibility(View.GONE);
        }else {
            if (mUnReadNumber.equals("0")){
                mRedReadNumber.setVisibility(View.GONE);
            }else {
                mRedReadNumber.setVisibility(View.VISIBLE);
                if (Integer.parseInt(mUnReadNumber)>=100){
                    mRedReadNumber.setText(mActivity.getResources().getString(R.string.noreadmessage_max));
                }else {
                    mRedReadNumber.setText(mUnReadNumber);
                }
            }
        }
    }

    /**
     * 功能:用户点击头像处理事务
     * @param mActivity
     * @param mUserPhone
     * @param mSex
     */
    public static void onClickUserHeadImg(Activity mActivity, String mUserPhone, String mSex) {
        // The stored USERPHONE, "" before login, is compared with the clicked user's phone, and a
        // match opens the user's own home screen. Because equals is called on the stored value, a
        // null mUserPhone fails the match instead of throwing.
        if (showUserPhone(mActivity).equals(mUserPhone)) {
            Intent mPersonalHomeIntent = new Intent(mActivity, MyHomeActivity.class);
            mPersonalHomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(mPersonalHomeIntent);
        }else {
            // For other users the sex field also marks anonymity. When it equals the showAnonymity
            // text, the hidden-profile path is taken; otherwise the normal profile opens. A null
            // mSex does not throw, because equals is called on the constant, and it takes the
            // normal branch.
            if (showAnonymity().equals(mSex)) {
                UserInfoHelperUtils.inputOtherHidePeopleInfo(mActivity, mUserPhone);
            }else {
                UserInfoHelperUtils.inputOtherPeopleInfo(mActivity, mUserPhone);
            }
        }
    }

    /**
     * 功能:动态列表点击进入件详情页面
     * @param mDongTaiInfoLauncher
     * @param mActivity
     * @param mDongTaiId
     * @param mDongTaiPath
     * @param mPosition
     * @param mFromCode
     * @param mWhereFrom
     */
    public static void onClickListItem(ActivityResultLauncher<Intent> mDongTaiInfoLauncher, Activity mActivity, String mDongTaiId, String mDongTaiPath, int mPosition, String mFromCode, String mWhereFrom) {
        // Goes through the caller's ActivityResultLauncher instead of startActivity, so the detail
        // screen's result reaches the callback registered with that launcher. The position travels
        // as a String extra, e.g. 5 becomes "5", and must be read back with getStringExtra.
        Intent mDongTaiInfoIntent = new Intent(mActivity, DongTaiInfoActivity.class);
        mDongTaiInfoIntent.putExtra("dongTaiID", mDongTaiId);
        mDongTaiInfoIntent.putExtra("dongTaiPath", mDongTaiPath);
        mDongTaiInfoIntent.putExtra("dongTaiPosition", String.valueOf(mPosition));
        mDongTaiInfoIntent.putExtra("dongTaiFromCode", mFromCode);
        mDongTaiInfoIntent.putExtra("dongTaiWhereFrom", mWhereFrom);
        mDongTaiInfoLauncher.launch(mDongTaiInfoIntent);
    }

    /**
     * 功能:点击链接内容
     * @param mActivity
     * @param mLinkTitle
     * @param mLinkUrl
     */
    public static void onClickLinkContent(Activity mActivity ,String mLinkTitle, String mLinkUrl) {
        // Passes title and URL as the linkTitle and linkUrl extras; NEW_TASK starts LinkActivity
        // in a new task where its affinity calls for one.
        Intent mDaiLiGuiZeIntent = new Intent(mActivity, LinkActivity.class);
        mDaiLiGuiZeIntent.putExtra("linkTitle",mLinkTitle);
        mDaiLiGuiZeIntent.putExtra("linkUrl",mLinkUrl);
        mDaiLiGuiZeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(mDaiLiGuiZeIntent);
    }

    /**
     * 功能:点击视频内容
     * @param mActivity
     * @param mVideoPath
     * @param mVideoCoverPath
     */
    public static void onClickVideoContent(Activity mActivity, String mVideoPath, String mVideoCoverPath) {
        // Only the two strings are passed, as the videoUrl and videoCover extras.
        Intent mVideoIntent = new Intent(mActivity, VideoActivity.class);
        mVideoIntent.putExtra("videoUrl",mVideoPath);
        mVideoIntent.putExtra("videoCover",mVideoCoverPath);
        mVideoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(mVideoIntent);
    }

    /**
     * 功能:点赞成功
     * 刷新显示
     * @param mPosition
     * @param mData
     * @param mPreferences
     */
    public static void onClickLoveInfo(DongTaiInfoAdapter mAdapter, int mPosition, List<DongTaiInfoBean.MessageDTO> mData, int mPreferences) {
        // mPosition indexes the data list and refreshItemData, while mPreferences is the adapter
        // position given to notifyItemChanged, so the two may differ. The like count is kept as
        // text: "12" becomes "13". "1" marks the item liked and the comment count passes through
        // unchanged. The R.id payload asks for a partial rebind of the like area only.
        mAdapter.refreshItemData(mPosition, "1", String.valueOf(Integer.parseInt(mData.get(mPosition).getCircle_like_num()) + 1), mData.get(mPosition).getCircle_comment_num());
        mAdapter.notifyItemChanged(mPreferences, R.id.layout_love_and_more_linearlayout_love);
    }

    /**
     * 功能:点赞成功
     * 刷新显示
     * @param mPosition
     * @param mData
     * @param mPreferences
     */
    public static void onClickNewLoveInfo(DongTaiInfoNewAdapter mAdapter, int mPosition, List<DongTaiInfoBean.MessageDTO> mData, int mPreferences) {
        // Same update as onClickLoveInfo but for DongTaiInfoNewAdapter, so the two copies must
        // change together. The stored count must be numeric text or parseInt throws.
        mAdapter.refreshItemData(mPosition, "1", String.valueOf(Integer.parseInt(mData.get(mPosition).getCircle_like_num()) + 1), mData.get(mPosition).getCircle_comment_num());
        mAdapter.notifyItemChanged(mPreferences, R.id.layout_love_and_more_linearlayout_love);
    }

    /**
     * 功能:取消点赞成功
     * 刷新显示
     * @param mPosition
     * @param mData
     * @param mPreferences
     */
    public static void onClickCancelLoveInfo(DongTaiInfoAdapter mAdapter, int mPosition, List<DongTaiInfoBean.MessageDTO> mData, int mPreferences) {
        // Reverse of onClickLoveInfo: "0" marks the item not liked and the count text is
        // decremented, so "12" becomes "11".
        mAdapter.refreshItemData(mPosition, "0", String.valueOf(Integer.parseInt(mData.get(mPosition).getCircle_like_num()) - 1), mData.get(mPosition).getCircle_comment_num());
        mAdapter.notifyItemChanged(mPreferences, R.id.layout_love_and_more_linearlayout_love);
    }

    /**
     * 功能:取消点赞成功
     * 刷新显示
     * @param mPosition
     * @param mData
     * @param mPreferences
     */
    public static void onClickNewCancelLoveInfo(DongTaiInfoNewAdapter mAdapter, int mPosition, List<DongTaiInfoBean.MessageDTO> mData, int mPreferences) {
        // DongTaiInfoNewAdapter twin of onClickCancelLoveInfo, with the same split between data
        // index and adapter position.
        mAdapter.refreshItemData(mPosition, "0", String.valueOf(Integer.parseInt(mData.get(mPosition).getCircle_like_num()) - 1), mData.get(mPosition).getCircle_comment_num());
        mAdapter.notifyItemChanged(mPreferences, R.id.layout_love_and_more_linearlayout_love);
    }

    /**
     * 功能:修改权限成功
     * 刷新显示
     * @param mAdapter
     * @param mPermission
     * @param mPosition
     * @param mPreferences
     */
    public static void onModifyPermissionInfo(DongTaiInfoAdapter mAdapter, String mPermission, int mPosition, int mPreferences) {
        // Only the permission text is replaced. The state-view payload limits the rebind to that
        // view, so the like and comment parts of the row are not redrawn.
        mAdapter.refreshItemPermission(mPosition, mPermission);
        mAdapter.notifyItemChanged(mPreferences, R.id.layout_love_and_more_tv_state);
    }

    /**
     * 功能:修改权限成功
     * 刷新显示
     * @param mAdapter
     * @param mPermission
     * @param mPosition
     * @param mPreferences
     */
    public static void onModifyNewPermissionInfo(DongTaiInfoNewAdapter mAdapter, String mPermission, int mPosition, int mPreferences) {
        // DongTaiInfoNewAdapter twin of onModifyPermissionInfo.
        mAdapter.refreshItemPermission(mPosition, mPermission);
        mAdapter.notifyItemChanged(mPreferences, R.id.layout_love_and_more_tv_state);
    }

    /**
     * 功能:取消收藏成功
     * 刷新显示
     * @param mData
     * @param mPosition
     * @param mAdapter
     * @param mPreferences
     */
    public static void onCancelCollectInfo(List<DongTaiInfoBean.MessageDTO> mData, int mPosition, DongTaiInfoAdapter mAdapter, int mPreferences) {
        // The item is removed before notifying, so mData.size() already holds the new size. With
        // 10 items and mPreferences 3, the size becomes 9 and rows 3 through 8 (count 6) are
        // rebound so their bound positions stay current. An out-of-range mPosition makes remove
        // throw IndexOutOfBoundsException.
        mData.remove(mPosition);
        mAdapter.notifyItemRemoved(mPreferences);
        mAdapter.notifyItemRangeChanged(mPreferences, mData.size() - mPreferences);
    }

    /**
     * 功能:取消收藏成功
     * 刷新显示
     * @param mData
     * @param mPosition
     * @param mAdapter
     * @param mPreferences
     */
    public static void onCancelNewCollectInfo(List<DongTaiInfoBean.MessageDTO> mData, int mPosition, DongTaiInfoNewAdapter mAdapter, int mPreferences) {
        // DongTaiInfoNewAdapter twin, keeping the same remove-then-notify order.
        mData.remove(mPosition);
        mAdapter.notifyItemRemoved(mPreferences);
        mAdapter.notifyItemRangeChanged(mPreferences, mData.size() - mPreferences);
    }

    /**
     * 功能:修改权限成功
     * 刷新显示
     * @param mAdapter
     * @param mPermission
     * @param mPosition
     */
    public static void onModifyChatRoomPermissionInfo(ChatRoomAdapter mAdapter, String mPermission, int mPosition) {
        // Unlike the other permission helpers, this method itself issues no notify call.
        mAdapter.refreshChatRoomItemPermission(mPosition, mPermission);
    }

    /**
     * 功能:取消收藏成功
     * 刷新显示
     * @param mData
     * @param mPosition
     * @param mAdapter
     */
    public static void onCancelCollectChatRoomInfo(List<DongTaiInfoBean.MessageDTO> mData, int mPosition, ChatRoomAdapter mAdapter) {
        // Here one value is both the data index and the adapter position. With 5 items and
        // position 4, the size becomes 4 and the range count is 0, so only the removal animates.
        mData.remove(mPosition);
        mAdapter.notifyItemRemoved(mPosition);
        mAdapter.notifyItemRangeChanged(mPosition, mData.size() - mPosition);
    }

    /**
     * 功能:照片墙点赞成功
     * 刷新显示
     * @param mAdapter
     * @param mPosition
     * @param mData
     */
    public static void onClickPicWallLoveInfo(SchoolNetworkPicWallAdapter mAdapter, int mPosition, List<DongTaiInfoBean.MessageDTO> mData) {
        // Photo wall version of onClickLoveInfo; one position serves as both data index and
        // adapter position.
        mAdapter.refreshItemData(mPosition, "1", String.valueOf(Integer.parseInt(mData.get(mPosition).getCircle_like_num()) + 1), mData.get(mPosition).getCircle_comment_num());
        mAdapter.notifyItemChanged(mPosition, R.id.layout_love_and_more_linearlayout_love);
    }

    /**
     * 功能:照片墙取消点赞成功
     * 刷新显示
     * @param mAdapter
     * @param mPosition
     * @param mData
     */
    public static void onClickCancelPicWallLoveInfo(SchoolNetworkPicWallAdapter mAdapter, int mPosition, List<DongTaiInfoBean.MessageDTO> mData) {
        // Photo wall unlike: count text "1" becomes "0" and "0" marks the item not liked.
        mAdapter.refreshItemData(mPosition, "0", String.valueOf(Integer.parseInt(mData.get(mPosition).getCircle_like_num()) - 1), mData.get(mPosition).getCircle_comment_num());
        mAdapter.notifyItemChanged(mPosition, R.id.layout_love_and_more_linearlayout_love);
    }

    /**
     * 功能:修改权限成功
     * 刷新显示
     * @param mAdapter
     * @param mPermission
     * @param mPosition
     */
    public static void onModifyPicWallPermissionInfo(SchoolNetworkPicWallAdapter mAdapter, String mPermission, int mPosition) {
        // Rebinds only the state view of the photo wall item at mPosition.
        mAdapter.refreshItemPermission(mPosition, mPermission);
        mAdapter.notifyItemChanged(mPosition, R.id.layout_love_and_more_tv_state);
    }

    /**
     * 功能:照片墙取消收藏成功
     * 刷新显示
     * @param mData
     * @param mPosition
     * @param mAdapter
     */
    public static void onCancelPicWallCollectInfo(List<DongTaiInfoBean.MessageDTO> mData, int mPosition, SchoolNetworkPicWallAdapter mAdapter) {
        // Same remove-then-notify order as the other uncollect helpers, using a single position.
        mData.remove(mPosition);
        mAdapter.notifyItemRemoved(mPosition);
        mAdapter.notifyItemRangeChanged(mPosition, mData.size() - mPosition);
    }

    /**
     * 功能:举报页面
     * @param mActivity
     * @param mType
     * @param mModuleType
     * @param mToId
     */
    public static void inputReportPage(Context mActivity, String mType, String mModuleType, String mToId) {
        // Takes a plain Context, and starting an activity from a non-Activity context requires
        // FLAG_ACTIVITY_NEW_TASK, which is why the flag is added. Report type, module type and
        // target id go in as String extras.
        Intent mReportIntent = new Intent(mActivity, ReportActivity.class);
        mReportIntent.putExtra("jubao_type", mType);
        mReportIntent.putExtra("module_type", mModuleType);
        mReportIntent.putExtra("jubao_to_id", mToId);
        mReportIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(mReportIntent);
    }

    /**
     * 功能:判断标志位
     * @param mPermission
     * @param mView
     */
    public static void showDongTaiPermissionItem(String mPermission, View mView) {
        // Switching on a String throws NullPointerException when mPermission is null. Each known
        // value makes exactly one icon visible and unknown values do nothing. No icon is hidden
        // here, so a reused view needs its icons reset before this runs.
        switch (mPermission) {
            case "onlySelf":
                //仅自己可见
                mView.findViewById(R.id.collectandreport_iv_onlyselftosee).setVisibility(View.VISIBLE);
                break;
            case "onlySelfSchool":
                //仅校内可见
                mView.findViewById(R.id.collectandreport_iv_onlyschooltosee).setVisibility(View.VISIBLE);
                break;
            case "allSchool":
                //所有学校可见
                mView.findViewById(R.id.collectandreport_iv_allschooltosee).setVisibility(View.VISIBLE);
                break;
            case "allExceptSelfSchool":
                //本校以外可见
                mView.findViewById(R.id.collectandreport_iv_exceptselfschooltosee).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    /**
     * 功能:判断标志位
     * @param mPermission
     * @param mView
     */
    public static void showBlackWallPermissionItem(String mPermission, View mView) {
        // Same mapping as showDongTaiPermissionItem in a separate method, so a new value added to
        // one must be copied to the other by hand.
        switch (mPermission) {
            case "onlySelf":
                //仅自己可见
                mView.findViewById(R.id.collectandreport_iv_onlyselftosee).setVisibility(View.VISIBLE);
                break;
            case "onlySelfSchool":
                //仅校内可见
                mView.findViewById(R.id.collectandreport_iv_onlyschooltosee).setVisibility(View.VISIBLE);
                break;
            case "allSchool":
                //所有学校可见
                mView.findViewById(R.id.collectandreport_iv_allschooltosee).setVisibility(View.VISIBLE);
                break;
            case "allExceptSelfSchool":
                //本校以外可见
                mView.findViewById(R.id.collectandreport_iv_exceptselfschooltosee).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 功能:判断标志位
     * @param mPermission
     * @param mView
     */
    public static void showOverSchoolPermissionItem(String mPermission, View mView) {
        // Adds the curShcool value on top of the four shared ones. It must match, character for
        // character, the string that showDongTaiEnglishPermission and
        // showSelfPostEnglishPermission produce for code "4".
        switch (mPermission) {
            case "onlySelf":
                //仅自己可见
                mView.findViewById(R.id.collectandreport_iv_onlyselftosee).setVisibility(View.VISIBLE);
                break;
            case "onlySelfSchool":
                //仅校内可见
                mView.findViewById(R.id.collectandreport_iv_onlyschooltosee).setVisibility(View.VISIBLE);
                break;
            case "allSchool":
                //所有学校可见
                mView.findViewById(R.id.collectandreport_iv_allschooltosee).setVisibility(View.VISIBLE);
                break;
            case "curShcool":
                //仅当前学校可见
                mView.findViewById(R.id.collectandreport_iv_currschooltosee).setVisibility(View.VISIBLE);
                break;
            case "allExceptSelfSchool":
                //本校以外可见
                mView.findViewById(R.id.collectandreport_iv_exceptselfschooltosee).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 功能:判断标志位
     * @param mPermission
     * @param mView
     */
    public static void showChatRoomPermissionItem(String mPermission, View mView) {
        // Chat room values form their own set: exceptSelfSchool has no "all" prefix, onlyCity and
        // allCity appear only here, and the icons use chatroom_ ids.
        switch (mPermission) {
            case "onlySelf":
                //仅自己可见
                mView.findViewById(R.id.chatroom_iv_onlyself).setVisibility(View.VISIBLE);
                break;
            case "exceptSelfSchool":
                //本校以外可见
                mView.findViewById(R.id.chatroom_iv_exceptselfschool).setVisibility(View.VISIBLE);
                break;
            case "onlyCity":
                //仅本城市可见
                mView.findViewById(R.id.chatroom_iv_onlycity).setVisibility(View.VISIBLE);
                break;
            case "allCity":
                //所有城市可见
                mView.findViewById(R.id.chatroom_iv_allcity).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    /**
     * 功能:判断标志位
     * @param mPermission
     * @param mView
     */
    public static void showInSchoolPermissionItem(String mPermission, View mView) {
        // In-school values use the Aacademy spelling, matching code "5" of
        // showDongTaiEnglishPermission; allAacademy lights the whole-school icon.
        switch (mPermission) {
            case "onlySelf":
                //仅自己可见
                mView.findViewById(R.id.collectandreport_iv_inschool_onlytosee).setVisibility(View.VISIBLE);
                break;
            case "allAacademy":
                //全校可见
                mView.findViewById(R.id.collectandreport_iv_inschool_allschooltosee).setVisibility(View.VISIBLE);
                break;
            case "allExceptSelfAacademy":
                //本学院以外可见
                mView.findViewById(R.id.collectandreport_iv_inschool_exceptselfcollegetosee).setVisibility(View.VISIBLE);
                break;
            case "onlySelfAacademy":
                //仅学院内
                mView.findViewById(R.id.collectandreport_iv_inschool_selfcollegetosee).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 功能:选择自己可见动态是什么权限
     * @param mIfLoveAndMore
     */
    public static List<String> showDongTaiEnglishPermission(String mIfLoveAndMore) {
        // A fresh list is built on each call. Codes "2" and "3" share one set of four values, "4"
        // inserts curShcool third of five, and "5" gives the academy-level four. Any other code
        // yields an empty list, and null throws. The order matches showDongTaiChinesePermission
        // index by index, so a label picked at index i maps to the value at index i here.
        List<String> mPermission = new ArrayList<>();
        switch (mIfLoveAndMore) {
            case "2":
            case "3":
                mPermission.add("onlySelf");
                mPermission.add("onlySelfSchool");
                mPermission.add("allExceptSelfSchool");
                mPermission.add("allSchool");
                break;
            case "4":
                mPermission.add("onlySelf");
                mPermission.add("onlySelfSchool");
                mPermission.add("curShcool");
                mPermission.add("allExceptSelfSchool");
                mPermission.add("allSchool");
                break;
            case "5":
                mPermission.add("onlySelf");
                mPermission.add("onlySelfAacademy");
                mPermission.add("allExceptSelfAacademy");
                mPermission.add("allAacademy");
                break;
            default:
                break;
        }
        return mPermission;
    }

    /**
     * 功能:选择自己可见动态是什么权限
     * @param mIfLoveAndMore
     */
    public static List<String> showDongTaiChinesePermission(String mIfLoveAndMore) {
        // Display labels in the same order as showDongTaiEnglishPermission; for code "4", index 2
        // is the label paired with curShcool. Adding or moving an entry here without the same
        // change there breaks the pairing.
        List<String> mPermission = new ArrayList<>();
        switch (mIfLoveAndMore) {
            case "2":
            case "3":
                mPermission.add("我发布的(仅自己可见)");
                mPermission.add("我发布的(仅本校可见)");
                mPermission.add("我发布的(本校以外可见)");
                mPermission.add("我发布的(所有学校可见)");
                break;
            case "4":
                mPermission.add("我发布的(仅自己可见)");
                mPermission.add("我发布的(仅本校可见)");
                mPermission.add("我发布的(仅发布学校可见)");
                mPermission.add("我发布的(本校以外可见)");
                mPermission.add("我发布的(所有学校可见)");
                break;
            case "5":
                mPermission.add("我发布的(仅自己可见)");
                mPermission.add("我发布的(仅本学院可见)");
                mPermission.add("我发布的(本学院以外可见)");
                mPermission.add("我发布的(全校可见)");
                break;
            default:
                break;
        }
        return mPermission;
    }

    /**
     * 功能:打开照相机
     * @param mActivity
     * @param mTakePhotoLauncher
     * @param mFourthCode
     */
    public static File toTakePicture(Activity mActivity, ActivityResultLauncher<Intent> mTakePhotoLauncher, int mFourthCode) {
        // All three permissions must already be granted. Otherwise the request goes out with
        // mFourthCode, its result arrives in the Activity's onRequestPermissionsResult, and this
        // call returns null without opening the camera, so the caller must try again after the
        // grant.
        int storageReadPermission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE);
        int storageWritePermission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
        if (storageReadPermission == PackageManager.PERMISSION_GRANTED && storageWritePermission == PackageManager.PERMISSION_GRANTED && cameraPermission == PackageManager.PERMISSION_GRANTED) {
            // The capture always uses one fixed name in the external cache dir, so each new
            // capture replaces the previous file. The caller must keep the returned File to read
            // the photo when mTakePhotoLauncher reports back.
            File file = new File(mActivity.getExternalCacheDir(), "output_image.jpg");
            try {
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
            } catch (IOException e) {
                // A failure to create the file is only printed; the camera is still launched with
                // the URI.
                e.printStackTrace();
            }
            //将File对象转换为Uri并启动照相程序
            Uri imageUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //从7.0开始必须要用内容提供器，FileProvider 是一种特殊的内容提供器
                imageUri = FileProvider.getUriForFile(mActivity, "com.belbefen.H5D279696.fileprovider", file);
            } else {
                imageUri = Uri.fromFile(file);
            }
            //启动相机程序
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera app write the full-size image into this URI instead of
            // returning only a thumbnail in the result Intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            mTakePhotoLauncher.launch(intent);
            return file;
        }else {
            // The request names all three permissions, so one dialog can grant everything the next
            // attempt needs.
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA},mFourthCode);
        }
        return null;
    }

    /**
     * 功能:返回图片路径调用
     * @param mActivity
     * @param mPickPhotoLauncher
     * @param mThirdCode
     */
    public static void openPhotoAlbum(Activity mActivity, ActivityResultLauncher<Intent> mPickPhotoLauncher, int mThirdCode) {
        // 访问SD卡之前检查读写存储的运行时权限是否被授权了
        int storageReadPermission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Only the two storage permissions decide whether the gallery opens, but the request below
        // also asks for CAMERA under mThirdCode, so one dialog covers both the gallery and the
        // camera.
        int storageWritePermission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (storageReadPermission == PackageManager.PERMISSION_GRANTED && storageWritePermission == PackageManager.PERMISSION_GRANTED) {
            //已授权则打开相册，否则调用ActivityCompat.requestPermissions()方法向用户申请授权，
            // 而申请的结果会在onRequestPermissionResult()回调方法中得到。
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // ACTION_PICK on the external images collection lets the user choose one image; its
            // content URI comes back in the launcher's result Intent.
            mPickPhotoLauncher.launch(intent);
        } else {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA}, mThirdCode);
        }
    }

    /**
     * 功能:把用户拍摄或从相册选取的图片文件转换成上传用的表单数据
     * @param mActivity
     * @param mFilePathData
     * @return
     */
    public static MultipartBody.Part filesToMultipartBodyParts(Activity mActivity, File mFilePathData) {
        //上传图片的格式
        RequestBody mUploadBody;
        //需要发送的图片
        Bitmap mUploadBitmap;
        //发送图片的类型
        String mUploadType = ".png";
        //图片的宽度
        int mUploadBitmapWidth = 0;
        //图片的高度
        int mUploadBitmapHeight = 0;
        // The whole file is decoded only to read its width and height, and each is then divided by
        // densityDpi/160. A 1080x1920 photo on a 480 dpi screen gives a factor of 3 and reports
        // 360x640. If decodeFile cannot read the file it returns null and getWidth throws.
        mUploadBitmap = BitmapFactory.decodeFile(mFilePathData.getPath());
        //获取手机屏幕的dpi 每英寸像素数量
        int dp = mActivity.getResources().getDisplayMetrics().densityDpi;
        //图片的像素密度
        int pixelDensities = 160;
        //图片的宽度
        mUploadBitmapWidth = (int) (mUploadBitmap.getWidth() / (dp / (float) pixelDensities));
        //图片的高度
        mUploadBitmapHeight = (int) (mUploadBitmap.getHeight() / (dp / (float) pixelDensities));
        //根据文件名判断图片的类型
        if (mFilePathData.getName().contains("png") || mFilePathData.getName().contains("PNG")){
            // The extension checks run in order and later matches overwrite earlier ones, so
            // "a.png.jpg" ends as ".jpg". A name with none of these strings keeps the ".png"
            // default. Matching is a substring search anywhere in the name, not just at the end.
            mUploadType = ".png";
        }
        if (mFilePathData.getName().contains("jpg") || mFilePathData.getName().contains("JPG")){
            mUploadType = ".jpg";
        }
        if (mFilePathData.getName().contains("jpeg") || mFilePathData.getName().contains("JPEG")){
            mUploadType = ".jpeg";
        }
        // The lowercase test matches "webp" anywhere, while the uppercase test includes the dot
        // and only matches ".WEBP".
        if (mFilePathData.getName().contains("webp") || mFilePathData.getName().contains(".WEBP")){
            mUploadType = ".webp";
        }
        if (mFilePathData.getName().contains("gif") || mFilePathData.getName().contains("GIF")){
            mUploadType = ".gif";
        }
        // The request body streams the file itself, not the decoded bitmap; the type string goes
        // to MediaType.parse unchanged.
        mUploadBody = RequestBody.create(MediaType.parse(mUploadType),
                mFilePathData);//根据需要的类型创建RequestBody类型，这里是图片类型
        // The part is named "files" and its filename carries size and type, e.g. "@360@640@.jpg",
        // so dimensions and extension travel in the filename rather than in separate fields.
        MultipartBody.Part mFormData = MultipartBody.Part.createFormData("files",
                "@" + mUploadBitmapWidth + "@" + mUploadBitmapHeight + "@" + mUploadType, mUploadBody);//设置表单字段
        return mFormData;
    }

    /**
     * 功能:获取第一个item的position
     * @param mRecyclerView
     * @return
     */
    public static int getFirstVisibleItem(RecyclerView mRecyclerView) {
        // Returns -1 when no layout manager is set or it is not a LinearLayoutManager;
        // GridLayoutManager extends LinearLayoutManager and is accepted.
        // findFirstVisibleItemPosition itself returns NO_POSITION, also -1, when nothing is laid
        // out.
        RecyclerView.LayoutManager mLayoutManager = mRecyclerView.getLayoutManager();
        int mPosition = -1;
        if (mLayoutManager == null || !(mLayoutManager instanceof LinearLayoutManager)){
            return mPosition;
        }
        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) mLayoutManager;
        mPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
        return mPosition;
    }

    /**
     * 功能:recyclerview滑动到指定item
     * @param mDongTaiInfoActivity
     * @param mLinearLayoutManager
     * @param n
     */
    public static void moveToPosition(Activity mDongTaiInfoActivity, LinearLayoutManager mLinearLayoutManager, int n) {
        // A fresh scroller is made per call and given its target before startSmoothScroll. n is an
        // adapter position, and how the target lines up on screen is decided by TopSmoothScroller.
        TopSmoothScroller topSmoothScroller = new TopSmoothScroller(mDongTaiInfoActivity);
        topSmoothScroller.setTargetPosition(n);
        mLinearLayoutManager.startSmoothScroll(topSmoothScroller);
    }

    /**
     * 功能:显示背景
     * @param mData
     * @param mSmartRefreshLayout
     * 0->刷新允许加载更多禁止
     * 1->刷新禁止加载更多禁止
     */
    public static void showIfNoContentBg(List<DongTaiInfoBean.MessageDTO> mData, SmartRefreshLayout mSmartRefreshLayout, int mJudge) {
        // Nothing changes when the list has items, so refresh and load-more flags set earlier stay
        // as they were. For an empty list, mJudge 0 keeps pull-to-refresh and disables load-more,
        // while 1 and every other value disable both.
        if (mData.size() == 0) {
            if (mJudge == 0) {
                mSmartRefreshLayout.setEnableRefresh(true);
                mSmartRefreshLayout.setEnableLoadMore(false);
            }else if (mJudge == 1){
                mSmartRefreshLayout.setEnableRefresh(false);
                mSmartRefreshLayout.setEnableLoadMore(false);
            }else {
                mSmartRefreshLayout.setEnableRefresh(false);
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        // Joins items with "~" and no trailing separator. ["a","b","c"] gives "a~b~c", one item
        // gives just that item, and null or empty gives "". A null element is appended as "null"
        // by StringBuilder.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i));
                    sb.append("~");
                } else {
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }

    /**
     * 功能:清除底部按钮长按出现toast的问题
     * @param bnve
     * @param mStringList
     */
    public static void clearBottomNavToast(BottomNavigationView bnve, List<Object> mStringList) {
        // Child 0 of BottomNavigationView is its menu view, whose children are the item views in
        // menu order. mStringList holds view ids as Integer, one per index. A long-click listener
        // returning true consumes the press, so the default long-press tooltip never shows.
        // Passing more ids than items makes getChildAt return null and throw.
        ViewGroup view = (ViewGroup) bnve.getChildAt(0);
        for (int j = 0; j < mStringList.size(); j++){
            view.getChildAt(j).findViewById((Integer) mStringList.get(j)).setOnLongClickListener(v -> true);
        }
    }

    /**
     * 功能:toolbar显示城市
     * @param mCity
     * @param mProvince
     * @return
     */
    public static String showToolbarCityName(String mCity, String mProvince) {
        // A city counts as a municipality when its whole name occurs in the four-city string, and
        // then its first two characters are returned: "上海市" gives "上海". Otherwise the province's
        // last character is dropped: "广东省" gives "广东". An empty province throws
        // StringIndexOutOfBoundsException.
        String mCompareCity = "北京市上海市天津市重庆市";
        if (mCompareCity.contains(mCity)) {
            return mCity.substring(0, 2);
        }else {
            return mProvince.substring(0, mProvince.length() - 1);
        }
    }

    /**
     * 功能:照片墙可见角色
     * 中文
     * @return
     */
    public static List<String> showPhotoWallPermissionChineseInfo() {
        // Index i here is the label for index i of showPhotoWallPermissionEnglishInfo, so both
        // lists must change together.
        List<String> mPermissionList = new ArrayList<>();
        mPermissionList.add("仅自己可见");
        mPermissionList.add("仅限本校可见");
        mPermissionList.add("本校以外所有学校可见");
        mPermissionList.add("所有学校可见");
        return mPermissionList;
    }

    /**
     * 功能:照片墙可见角色
     * 英文
     * @return
     */
    public static List<String> showPhotoWallPermissionEnglishInfo() {
        // Same four values, in the same order, as codes "2" and "3" of
        // showDongTaiEnglishPermission.
        List<String> mPermissionList = new ArrayList<>();
        mPermissionList.add("onlySelf");
        mPermissionList.add("onlySelfSchool");
        mPermissionList.add("allExceptSelfSchool");
        mPermissionList.add("allSchool");
        return mPermissionList;
    }

    /**
     * 功能:自己发布动态的可见权限(中文)
     * @param mIfLoveAndMore
     * @return
     */
    public static List<String> showSelfPostChinesePermission(String mIfLoveAndMore) {
        // Same content and order as showDongTaiChinesePermission; any change should be mirrored
        // there and in showSelfPostEnglishPermission to keep the index pairing.
        List<String> mPermission = new ArrayList<>();
        switch (mIfLoveAndMore) {
            case "2":
            case "3":
                mPermission.add("我发布的(仅自己可见)");
                mPermission.add("我发布的(仅本校可见)");
                mPermission.add("我发布的(本校以外可见)");
                mPermission.add("我发布的(所有学校可见)");
                break;
            case "4":
                mPermission.add("我发布的(仅自己可见)");
                mPermission.add("我发布的(仅本校可见)");
                mPermission.add("我发布的(仅发布学校可见)");
                mPermission.add("我发布的(本校以外可见)");
                mPermission.add("我发布的(所有学校可见)");
                break;
            case "5":
                mPermission.add("我发布的(仅自己可见)");
                mPermission.add("我发布的(仅本学院可见)");
                mPermission.add("我发布的(本学院以外可见)");
                mPermission.add("我发布的(全校可见)");
                break;
            default:
                break;
        }
        return mPermission;
    }

    /**
     * 功能:自己发布动态的可见权限(英文)
     * @param mIfLoveAndMore
     * @return
     */
    public static List<String> showSelfPostEnglishPermission(String mIfLoveAndMore) {
        // Matches showDongTaiEnglishPermission code by code; its indexes pair with
        // showSelfPostChinesePermission.
        List<String> mPermission = new ArrayList<>();
        switch (mIfLoveAndMore) {
            case "2":
            case "3":
                mPermission.add("onlySelf");
                mPermission.add("onlySelfSchool");
                mPermission.add("allExceptSelfSchool");
                mPermission.add("allSchool");
                break;
            case "4":
                mPermission.add("onlySelf");
                mPermission.add("onlySelfSchool");
                mPermission.add("curShcool");
                mPermission.add("allExceptSelfSchool");
                mPermission.add("allSchool");
                break;
            case "5":
                mPermission.add("onlySelf");
                mPermission.add("onlySelfAacademy");
                mPermission.add("allExceptSelfAacademy");
                mPermission.add("allAacademy");
                break;
            default:
                break;
        }
        return mPermission;
    }

    /**
     * 功能:表情图片
     * @return
     */
    public static List<Integer> showEmojiImage() {
        // 38 drawable ids, suffixes 0 through 37 in numeric order. showEmojiText also returns 38
        // entries, so any index valid in one list is valid in the other.
        List<Integer> mEmojiList = new ArrayList<>();
        mEmojiList.add(R.mipmap.xiaowang_0);
        mEmojiList.add(R.mipmap.xiaowang_1);
        mEmojiList.add(R.mipmap.xiaowang_2);
        mEmojiList.add(R.mipmap.xiaowang_3);
        mEmojiList.add(R.mipmap.xiaowang_4);
        mEmojiList.add(R.mipmap.xiaowang_5);
        mEmojiList.add(R.mipmap.xiaowang_6);
        mEmojiList.add(R.mipmap.xiaowang_7);
        mEmojiList.add(R.mipmap.xiaowang_8);
        mEmojiList.add(R.mipmap.xiaowang_9);
        mEmojiList.add(R.mipmap.xiaowang_10);
        mEmojiList.add(R.mipmap.xiaowang_11);
        mEmojiList.add(R.mipmap.xiaowang_12);
        mEmojiList.add(R.mipmap.xiaowang_13);
        mEmojiList.add(R.mipmap.xiaowang_14);
        mEmojiList.add(R.mipmap.xiaowang_15);
        mEmojiList.add(R.mipmap.xiaowang_16);
        mEmojiList.add(R.mipmap.xiaowang_17);
        mEmojiList.add(R.mipmap.xiaowang_18);
        mEmojiList.add(R.mipmap.xiaowang_19);
        mEmojiList.add(R.mipmap.xiaowang_20);
        mEmojiList.add(R.mipmap.xiaowang_21);
        mEmojiList.add(R.mipmap.xiaowang_22);
        mEmojiList.add(R.mipmap.xiaowang_23);
        mEmojiList.add(R.mipmap.xiaowang_24);
        mEmojiList.add(R.mipmap.xiaowang_25);
        mEmojiList.add(R.mipmap.xiaowang_26);
        mEmojiList.add(R.mipmap.xiaowang_27);
        mEmojiList.add(R.mipmap.xiaowang_28);
        mEmojiList.add(R.mipmap.xiaowang_29);
        mEmojiList.add(R.mipmap.xiaowang_30);
        mEmojiList.add(R.mipmap.xiaowang_31);
        mEmojiList.add(R.mipmap.xiaowang_32);
        mEmojiList.add(R.mipmap.xiaowang_33);
        mEmojiList.add(R.mipmap.xiaowang_34);
        mEmojiList.add(R.mipmap.xiaowang_35);
        mEmojiList.add(R.mipmap.xiaowang_36);
        mEmojiList.add(R.mipmap.xiaowang_37);
        return mEmojiList;
    }

    /**
     * 功能:表情文字
     * @return
     */
    public static List<String> showEmojiText() {
        // 38 labels at the same positions as the images from showEmojiImage; inserting one here
        // shifts every later pairing.
        List<String> mEmojiList = new ArrayList<>();
        mEmojiList.add("666");
        mEmojiList.add("ok");
        mEmojiList.add("白眼");
        mEmojiList.add("吃瓜");
        mEmojiList.add("大哭");
        mEmojiList.add("大笑");
        mEmojiList.add("调皮");
        mEmojiList.add("尴尬");
        mEmojiList.add("狗狗");
        mEmojiList.add("鼓掌");
        mEmojiList.add("害羞");
        mEmojiList.add("哼");
        mEmojiList.add("坏笑");
        mEmojiList.add("机智");
        mEmojiList.add("加油");
        mEmojiList.add("惊呆");
        mEmojiList.add("开心");
        mEmojiList.add("可爱");
        mEmojiList.add("可怜");
        mEmojiList.add("抠鼻");
        mEmojiList.add("哭");
        mEmojiList.add("快哭了");
        mEmojiList.add("困");
        mEmojiList.add("强");
        mEmojiList.add("亲亲");
        mEmojiList.add("让我看看");
        mEmojiList.add("色色");
        mEmojiList.add("示爱");
        mEmojiList.add("叹气");
        mEmojiList.add("偷笑");
        mEmojiList.add("握手");
        mEmojiList.add("笑哭");
        mEmojiList.add("笑脸");
        mEmojiList.add("耶");
        mEmojiList.add("晕");
        mEmojiList.add("震惊");
        mEmojiList.add("皱眉");
        mEmojiList.add("抓狂");
        return mEmojiList;
    }

    /**
     * 首行缩进的文本段落
     * @param mActivity
     * @param s
     * @return
     */
    public static SpannableString getSpannableString(Activity mActivity, String s) {
        SpannableString ss = new SpannableString(s);
        int i = DensityUtil.px2dip(mActivity, 200);
        LeadingMarginSpan span = new LeadingMarginSpan.Standard(i, 0);
        ss.setSpan(span, 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 获取文字高度
     * @param mActivity
     * @return
     */
    public static int showWordHeight(Activity mActivity) {
        // A throwaway TextView at 23 sp (18 + 5) supplies a paint of that size. One CJK glyph is
        // then measured by its tight bounds, so the pixel result is the glyph's ink height, not
        // the full line height with ascent and descent.
        TextView textView = new TextView(mActivity);
        textView.setTextSize(18 + 5);
        String text = "我";
        Rect bounds = new Rect();
        TextPaint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    /**
     * 获取手机宽度
     * @param mActivity
     * @return
     */
    public static int showPhoneWidth(Activity mActivity) {
        // getDisplayMetrics()方法是从资源对象中获取屏幕的显示信息displayMetrics
        DisplayMetrics displayMetrics = mActivity.getResources().getDisplayMetrics();
        // 获取手机屏幕宽度
        return displayMetrics.widthPixels;
    }

    /**
     * 功能:获取SharedPreferences里面存储的值
     * 1.获取用户手机号
     * @return
     */
    public static String showUserPhone(Activity mActivity) {
        // Like every getter below, this casts SPUtils.get to String, so the stored value and the
        // default must be Strings or a ClassCastException follows. It returns "" until
        // saveLoginInfo has stored USERPHONE.
        return (String) SPUtils.get(mActivity, "USERPHONE", "");
    }

    /**
     * 获取用户头像
     * @param mActivity
     * @return
     */
    public static String showUserHeadIcon(Activity mActivity) {
        // USERHEAD is filled by saveLoginInfo from the user's image URL and is "" before that.
        return (String) SPUtils.get(mActivity, "USERHEAD", "");
    }

    /**
     * 获取用户昵称
     * @param mActivity
     * @return
     */
    public static String showUserNickName(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "NICKNAME", "");
    }

    /**
     * 获取用户性别
     * @param mActivity
     * @return
     */
    public static String showUserSex(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "SEX", "");
    }

    /**
     * 性别修改上限
     * @param mActivity
     * @return
     */
    public static String showUpdateSexMax(Activity mActivity) {
        // Reads updateagenum, which saveLoginInfo does not write, so it returns "" until that key
        // is stored.
        return (String) SPUtils.get(mActivity, "updateagenum", "");
    }

    /**
     * 获取用户年龄
     * @param mActivity
     * @return
     */
    public static String showUserAge(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "AGE", "");
    }

    /**
     * 生日是否可见
     * @param mActivity
     * @return
     */
    public static String showUserAgeIfVis(Activity mActivity) {
        // IF_BIRTHDAY is not written at login and stays "" until stored.
        return (String) SPUtils.get(mActivity, "IF_BIRTHDAY", "");
    }

    /**
     * 获取用户签名
     * @param mActivity
     * @return
     */
    public static String showUserSignature(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "SIGNNATURE", "");
    }

    /**
     * 获取个人主页背景
     * @param mActivity
     * @return
     */
    public static String showUserBg(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "BGIMG", "");
    }

    /**
     * 获取所在学校名称
     * @param mActivity
     * @return
     */
    public static String showUserSchoolName(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "CHOOSESCHOOLNAME", "");
    }

    /**
     * 获取所在学校ID
     * @param mActivity
     * @return
     */
    public static String showUserSchoolId(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "CHOOSESCHOOLID", "");
    }

    /**
     * 获取所在学院名称
     * @param mActivity
     * @return
     */
    public static String showUserCollegeName(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "CHOOSECOLLEGENAME", "");
    }

    /**
     * 获取班级年份(几级)
     * @param mActivity
     * @return
     */
    public static String showUserClassYear(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "CHOOSEUSERCLASS", "");
    }

    /**
     * 获取家乡地址
     * @param mActivity
     * @return
     */
    public static String showUserHomeAddress(Activity mActivity) {
        // HOME is not written at login while PROVINCE and CITY are, so this can be "" even when
        // showUserProvince and showUserCity return values.
        return (String) SPUtils.get(mActivity, "HOME", "");
    }

    /**
     * 获取家乡省份
     * @param mActivity
     * @return
     */
    public static String showUserProvince(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "PROVINCE", "");
    }

    /**
     * 获取家乡城市
     * @param mActivity
     * @return
     */
    public static String showUserCity(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "CITY", "");
    }

    /**
     * 获取动态未读信息条数
     * @param mActivity
     * @return
     */
    public static String showDongTaiUnReadInfoNum(Activity mActivity) {
        // Unread counters default to "0" instead of "", so their results can go straight to
        // showNoReadNumberInfo, which hides the badge for "0".
        return (String) SPUtils.get(mActivity, "DONGTAINOREADINFONUM", "0");
    }

    /**
     * 获取照片墙未读信息条数
     * @param mActivity
     * @return
     */
    public static String showBoardWallUnReadInfoNum(Activity mActivity) {
        // Same "0" default as the dynamic-post counter, so an absent key also hides its badge.
        return (String) SPUtils.get(mActivity, "BLACKWALLNOREADINFONUM", "0");
    }

    /**
     * 获取好友未添加信息条数
     * @param mActivity
     * @return
     */
    public static String showAddFriendNotificationNum(Activity mActivity) {
        // friendnumber and friendnum are separate keys that differ only in their ending; swapping
        // them reads the other counter.
        return (String) SPUtils.get(mActivity, "friendnumber", "0");
    }

    /**
     * 获取我的好友数量
     * @param mActivity
     * @return
     */
    public static String showFriendNumber(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "friendnum", "0");
    }

    /**
     * 获取关注人数数量
     * @param mActivity
     * @return
     */
    public static String showAttentionNumber(Activity mActivity) {
        // Keys must match their writers character for character, follownul included; a different
        // spelling would always return the "0" default.
        return (String) SPUtils.get(mActivity, "follownul", "0");
    }

    /**
     * 获取系统通知数量
     * @param mActivity
     * @return
     */
    public static String showNotificationNumber(Activity mActivity) {
        // Reads the notifiacationnum key exactly as spelled, with "0" as the default.
        return (String) SPUtils.get(mActivity, "notifiacationnum", "0");
    }

    /**
     * 获取关注我的数量
     * @param mActivity
     * @return
     */
    public static String showAttentionMeNumber(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "attentionMeNum", "0");
    }

    /**
     * 获取访客数量
     * @param mActivity
     * @return
     */
    public static String showVisitorNumber(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "visitorNum", "0");
    }

    /**
     * 获取token
     * @param mActivity
     * @return
     */
    public static String showToken(Activity mActivity) {
        // TOKEN holds the value saveLoginInfo took from getRyToken().
        return (String) SPUtils.get(mActivity, "TOKEN", "");
    }

    /**
     * 获取所在学校数量
     * @param mActivity
     * @return
     */
    public static String showInSchoolNum(Activity mActivity) {
        // CLASSYEARNUM is not written at login and defaults to "".
        return (String) SPUtils.get(mActivity, "CLASSYEARNUM", "");
    }

    /**
     * 是否有对当前位置权限
     * @param mActivity
     * @return
     */
    public static String showUserIfLocation(Activity mActivity) {
        // The default here is "1", not "", so an absent locationCode reads as "1".
        return (String) SPUtils.get(mActivity, "locationCode", "1");
    }

    /**
     * 精确定位经度
     * @param mActivity
     * @return
     */
    public static String showUserLongitude(Activity mActivity) {
        // Coordinates come back as text and are "" until stored; passing "" to Double.parseDouble
        // would throw NumberFormatException.
        return (String) SPUtils.get(mActivity, "longitude", "");
    }

    /**
     * 精确定位纬度
     * @param mActivity
     * @return
     */
    public static String showUserLatitude(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "latitude", "");
    }

    /**
     * 精确定位获得位置的省份
     * @param mActivity
     * @return
     */
    public static String showLocationOfProvince(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "locationProvinceName", "");
    }

    /**
     * 精确定位获得位置的城市
     * @param mActivity
     * @return
     */
    public static String showLocationOfCity(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "locationCityName", "");
    }

    /**
     * 学校位置的省份
     * @param mActivity
     * @return
     */
    public static String showSchoolOfProvince(Activity mActivity) {
        // schoolProvinceName and schoolCityName come from the school record at login and are
        // stored apart from locationProvinceName and locationCityName.
        return (String) SPUtils.get(mActivity, "schoolProvinceName", "");
    }

    /**
     * 学校位置的城市
     * @param mActivity
     * @return
     */
    public static String showSchoolOfCity(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "schoolCityName", "");
    }

    /**
     * 照片墙可见角色
     * @param mActivity
     * @return
     */
    public static String showPhotoWallPermissionInfo(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "PICWALLPER", "");
    }

    /**
     * 用户认证状态
     * @param mActivity
     * @return
     */
    public static String showUserCertStateInfo(Activity mActivity) {
        // CERTSTATE is written at login from getSchool_user_cert_state.
        return (String) SPUtils.get(mActivity, "CERTSTATE", "");
    }

    /**
     * 显示取消推送功能
     * @param mActivity
     * @return
     */
    public static String showCancelNotification(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "CANCELNOTIFICATION", "");
    }

    /**
     * 在学校是否可见
     * @param mActivity
     * @return
     */
    public static String showIfHideSchool(Activity mActivity) {
        // ifhideschool is written at login from getHideto.
        return (String) SPUtils.get(mActivity, "ifhideschool", "");
    }

    /**
     * 发布or收藏
     * @param mActivity
     * @return
     */
    public static String showPublishOrCollection(Context mActivity) {
        // This and the later getters typed with Context accept any Context, not only an Activity.
        return (String) SPUtils.get(mActivity, "sendOrCollection", "");
    }

    /**
     * 是否默认隐藏匿名
     * @param mActivity
     * @return
     */
    public static String showHideAcceptFriend(Context mActivity) {
        return (String) SPUtils.get(mActivity, "DEFAULT_NIMING_STATE", "");
    }

    /**
     * 接受加好友
     * @param mActivity
     * @return
     */
    public static String showAcceptFriendApply(Context mActivity) {
        return (String) SPUtils.get(mActivity, "ifFriend", "");
    }

    /**
     * 是否需要验证话题
     * @param mActivity
     * @return
     */
    public static String showVerifyTopic(Context mActivity) {
        return (String) SPUtils.get(mActivity, "ifQuestion", "");
    }

    /**
     * 体重
     * @param mActivity
     * @return
     */
    public static String showUserWeight(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "WEIGHT", "");
    }

    /**
     * 体重是否可见
     * @param mActivity
     * @return
     */
    public static String showUserWeightIfToSee(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "IF_WEIGHT", "");
    }

    /**
     * 身高
     * @param mActivity
     * @return
     */
    public static String showUserHeight(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "HEIGHT", "");
    }

    /**
     * 身高是否可见
     * @param mActivity
     * @return
     */
    public static String showUserHeightIfToSee(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "IF_HEIGHT", "");
    }

    /**
     * 学历
     * @param mActivity
     * @return
     */
    public static String showUserEducation(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "EDUCATION", "");
    }

    /**
     * 学历是否可见
     * @param mActivity
     * @return
     */
    public static String showEducationIfToSee(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "IF_EDUCATION", "");
    }

    /**
     * 版本更新
     * @param mActivity
     * @return
     */
    public static String showVersionTips(Activity mActivity) {
        // Defaults to "0" when no value has been stored.
        return (String) SPUtils.get(mActivity, "uploadapptips", "0");
    }

    /**
     * 话题历史
     * @param mActivity
     * @return
     */
    public static String showTopicHistoryInfo(Context mActivity) {
        return (String) SPUtils.get(mActivity, "topicOfHistory", "");
    }

    /**
     * 话题选择列表
     * @param mActivity
     * @return
     */
    public static String showChannelListInfo(Context mActivity) {
        // saveLoginInfo empties this key on every login.
        return (String) SPUtils.get(mActivity, "channelListInfo", "");
    }

    /**
     * 职业
     * @param mActivity
     * @return
     */
    public static String showProfessional(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "PROFESSIONAL", "");
    }

    /**
     * 生日
     * @param mActivity
     * @return
     */
    public static String showBirthday(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "BIRTHDAY", "");
    }

    /**
     * 是否显示职业信息
     * @param mActivity
     * @return
     */
    public static String showProfessionalToSee(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "PROFESSIONALTOSEE", "");
    }

    /**
     * 话题内容是否进行隐藏
     * @param mActivity
     * @return
     */
    public static String showQuestionToSee(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "QUESTIONTOSEE", "");
    }

    /**
     * 是否显示学院信息
     * @param mActivity
     * @return
     */
    public static String showCollegeToSee(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "COLLEGETOSEE", "");
    }

    /**
     * 是否显示班级信息
     * @param mActivity
     * @return
     */
    public static String showClassToSee(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "CLASSTOSEE", "");
    }

    /**
     * 是否显示家乡信息
     * @param mActivity
     * @return
     */
    public static String showHomeToSee(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "HOMETOSEE", "");
    }

    /**
     * 是否在参与话题的发布状态不被刷新
     * @param mActivity
     * @return
     */
    public static String showSendTopicDongTai(Activity mActivity) {
        return (String) SPUtils.get(mActivity, "SENDTOPICDONGTAI", "");
    }

    /**
     * 底部按钮栏的高度
     * @param mActivity
     * @return
     */
    public static String showMainBottomHeight(Context mActivity) {
        // Stored as text although it is a height, so it must be parsed before use as a number; ""
        // is returned when absent.
        return (String) SPUtils.get(mActivity, "mainBottomHeight", "");
    }

    /**
     * 发现中心的高度
     * @param mActivity
     * @return
     */
    public static String showDiscoverTopHeight(Context mActivity) {
        return (String) SPUtils.get(mActivity, "discoverTopHeight", "");
    }

    /**
     * 被推荐人的家乡信息
     * @param mActivity
     * @return
     */
    public static String showABlindCommendedHomeInfo(Context mActivity) {
        return (String) SPUtils.get(mActivity, "aBlindCommendedHome", "");
    }

    /**
     * 被推荐人的学校名称
     * @param mActivity
     * @return
     */
    public static String showABlindCommendedSchoolNameInfo(Context mActivity) {
        return (String) SPUtils.get(mActivity, "aBlindCommendedSchoolName", "");
    }

    /**
     * 被推荐人的学校ID
     * @param mActivity
     * @return
     */
    public static String showABlindCommendedSchoolIdInfo(Context mActivity) {
        return (String) SPUtils.get(mActivity, "aBlindCommendedSchoolId", "");
    }

    /**
     * 被推荐人的地址信息
     * @param mActivity
     * @return
     */
    public static String showABlindCommendedAddressInfo(Context mActivity) {
        return (String) SPUtils.get(mActivity, "aBlindCommendedAddress", "");
    }

    /**
     * 用户的vip状态
     * @param mActivity
     * @return
     */
    public static String showUserVipInfo(Context mActivity) {
        // vipInfo defaults to "0" when never stored.
        return (String) SPUtils.get(mActivity, "vipInfo", "0");
    }

    /**
     * vip过期时间
     * @param mActivity
     * @return
     */
    public static String showVipEndTime(Context mActivity) {
        return (String) SPUtils.get(mActivity, "vipEndTime", "");
    }

    /**
     * 发送vip的规则
     * @param mActivity
     * @return
     */
    public static String showSendVipRules(Context mActivity) {
        return (String) SPUtils.get(mActivity, "sendVipTips", "");
    }

    /**
     * 连续登陆的天数
     * @param mActivity
     * @return
     */
    public static String continuousLoginDays(Context mActivity) {
        // Defaults to "1", so an absent value counts as one day.
        return (String) SPUtils.get(mActivity, "continuousLoginDays", "1");
    }

    /**
     * 编辑页面中换头像保存的值
     * @param mActivity
     * @return
     */
    public static String showEditUserHeadIcon(Context mActivity) {
        // edit_head_icon starts as a copy of the head image from saveLoginInfo and can differ from
        // USERHEAD once only the edit_ key is overwritten.
        return (String) SPUtils.get(mActivity, "edit_head_icon", "");
    }

    /**
     * 编辑页面中换昵称保存的值
     * @param mActivity
     * @return
     */
    public static String showEditUserNickname(Context mActivity) {
        return (String) SPUtils.get(mActivity, "edit_nickname", "");
    }

    /**
     * 编辑页面中换签名保存的值
     * @param mActivity
     * @return
     */
    public static String showEditUserSignature(Context mActivity) {
        return (String) SPUtils.get(mActivity, "edit_signature", "");
    }

    /**
     * 点赞提示语是否显示
     * @param mActivity
     * @return
     */
    public static String showLikeTipsIfShow(Context mActivity) {
        // Defaults to "0" when never stored.
        return (String) SPUtils.get(mActivity, "like_tips_if_show", "0");
    }

    /**
     * 微信认证状态
     * @param context
     * @return
     */
    public static String showWeChatCertState(Context context) {
        // Defaults to "noCert" instead of "", so a comparison with that text also matches an
        // absent value.
        return (String) SPUtils.get(context, "wechat_cert_state", "noCert");
    }

    /**
     * 跳转手机微信来自哪里
     * @param mActivity
     * @return
     */
    public static String showPayWechatWhere(Context mActivity) {
        return (String) SPUtils.get(mActivity, "pay_wechat_where", "");
    }





    /**
     * 分享内容
     * @param mActivity
     * @param moduleType 模块类型
     * @param type 分享类型
     * @param id 标识id
     * @param titleText 分享标题
     * @param descText 分享描述
     */
    public static void showShareContent(Activity mActivity, String moduleType, String type, String id,String titleText,String descText) {
        // The thumbnail comes from a bundled mipmap, so no network fetch is needed for it.
        UMImage image = new UMImage(mActivity, R.mipmap.xiaowang_logo);//本地图片
        // The link's query is plain concatenation of moduleType, type and id.
        UMWeb mWeb = new UMWeb("https://www.share.example/app/sh/cs.html?mo="+moduleType+"&type="+type+"&id="+id);
        // Four cases. If both texts are empty, the default text fills title and description. If
        // only the title is empty, descText becomes the title and the default description stays.
        // If only descText is empty, titleText is used with the default description. Otherwise
        // both are used. TextUtils.isEmpty treats null the same as "".
        if (TextUtils.isEmpty(titleText) && TextUtils.isEmpty(descText)){
            mWeb.setTitle("贝书-学历人群必备内容社交app,标记我的生活,认识更多优秀同学!");
            mWeb.setThumb(image);
            mWeb.setDescription("贝书-学历人群必备内容社交app,标记我的生活,认识更多优秀同学!");
        }else if (TextUtils.isEmpty(titleText)){
            mWeb.setTitle(descText);
            mWeb.setThumb(image);
            mWeb.setDescription("贝书-学历人群必备内容社交app,标记我的生活,认识更多优秀同学!");
        }else if (TextUtils.isEmpty(descText)){
            mWeb.setTitle(titleText);
            mWeb.setThumb(image);
            mWeb.setDescription("贝书-学历人群必备内容社交app,标记我的生活,认识更多优秀同学!");
        }else {
            mWeb.setTitle(titleText);
            mWeb.setThumb(image);
            mWeb.setDescription(descText);
        }
        // open() shows a picker limited to the three SHARE_MEDIA targets listed. The listener only
        // logs start, result and cancel, and shows a toast on error.
        new ShareAction(mActivity).withMedia(mWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.QQ,SHARE_MEDIA.SINA)
                .setCallback(new UMShareListener() {
                    //分享开始的回调
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Log.e("TAG","**************"+share_media);
                    }
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Log.e("TAG","==============="+share_media);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // The toast uses mActivity, which must still be alive when the share
                        // library reports the error.
                        Toast.makeText(mActivity,"分享失败",Toast.LENGTH_SHORT).show();
                        Log.e("TAG","*****"+share_media);
                        Log.e("TAG","^^^^^^"+throwable.toString());
                    }
                    //分享取消的回调
                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Log.e("TAG","^^^^^^^^^^^^^^^^^"+share_media);
                    }
                }).open();
    }

    /**
     * A盲盒分享
     * @param mActivity
     * @param mUserPhone
     * @param mUserID
     */
    public static void showABlindShareContent(Activity mActivity, String mUserPhone, String mUserID) {
        UMImage image = new UMImage(mActivity, R.mipmap.xiaowang_logo);//本地图片
        // Same panel as showShareContent but always with the default text; the two ids go into the
        // query by concatenation.
        UMWeb mWeb = new UMWeb("https://www.share.example/app/sh/ps.html?userPhone="+mUserPhone+"&readTouserPhone="+mUserID);
        mWeb.setTitle("贝书-学历人群必备内容社交app,标记我的生活,认识更多优秀同学!");
        mWeb.setThumb(image);
        mWeb.setDescription("贝书-学历人群必备内容社交app,标记我的生活,认识更多优秀同学!");
        new ShareAction(mActivity).withMedia(mWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.QQ,SHARE_MEDIA.SINA)
                .setCallback(new UMShareListener() {
                    //分享开始的回调
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Only errors give the user feedback here; start, result and cancel do
                        // nothing.
                        Toast.makeText(mActivity,"分享失败",Toast.LENGTH_SHORT).show();
                    }
                    //分享取消的回调
                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                }).open();
    }

    /**
     * 判断四个直辖市
     * @return
     */
    public static String judgeCityOfProvinceInfo() {
        // Same four-city string that showToolbarCityName holds inline; changing one does not
        // change the other.
        return "北京市上海市天津市重庆市";
    }

    /**
     * 隐身账户的名字
     * @return
     */
    public static String showAnonymity() {
        // onClickUserHeadImg compares a user's sex field with this text to choose the
        // hidden-profile path.
        return "匿名";
    }

    /**
     * 手机类型
     * @return
     */
    public static String showPhoneSystem() {
        // A fixed platform label, returned without reading the device.
        return "android";
    }

    /**
     * 网络请求成功code
     * @return
     */
    public static String showRequestSuccessCode() {
        // Several codes joined with no separator, so a single code can only be found in it by
        // substring search: contains("dataSuc") is true, while equals("dataSuc") is false.
        return "rightDatalikeAddSuccancleSucchangeSucdelSucsetSucaddSucregistedcmtAddSucdataSuc";
    }

    /**
     * 网络请求失败code
     * @return
     */
    public static String showUploadPicFailCode() {
        // Two codes joined the same way: contains("setFail") is true, and only the whole text
        // passes equals.
        return "uploadFailsetFail";
    }

    /**
     * 小王助手手机号
     * @return
     */
    public static String showXiaowangHelperPhone() {
        return "88888888888";
    }

}
