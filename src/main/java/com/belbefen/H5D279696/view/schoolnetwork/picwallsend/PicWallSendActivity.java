/*
 * Screen for composing a picture-wall post from up to nine images picked through PictureSelector,
 * plus a text, a visibility choice and a location. On publish, each selected image is compressed
 * with Luban and uploaded through the presenter, and every answer is counted in
 * uploadPicInfoSuccess. When successes equal the number of selected images, the collected image
 * URLs are joined and sent as one post, and sendPicWallInfoSuccess closes the screen with result 3
 * on success. Two launchers feed the screen: one returns the picker's selection, the other a
 * visibility choice or a province and city. The selection survives recreation through the
 * saved-instance bundle, and a broadcast from the picker's preview removes deleted images.
 */
package com.belbefen.H5D279696.view.schoolnetwork.picwallsend;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.FullyGridLayoutManager;
import com.belbefen.H5D279696.adapter.GridImageAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.sendnewinfo.GlideEngine;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.checkjurisdiction.ChatRoomPermissionActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the view for PicWallSendPresenter, which calls back into sendPicWallInfoSuccess and
 * uploadPicInfoSuccess.
 */
public class PicWallSendActivity extends BaseActivity<PicWallSendPresenter> implements PicWallSendContract.View {
    @BindView(R.id.chat_room_send_tv_location_city)
    TextView chat_room_send_tv_location_city;
    @BindView(R.id.chat_room_send_recyclerview_show)
    RecyclerView chat_room_send_recyclerview_show;
    @BindView(R.id.chat_room_send_tv_check_permission_show)
    TextView chat_room_send_tv_check_permission_show;
    @BindView(R.id.chat_room_send_edt_content)
    TextInputEditText chat_room_send_edt_content;
    @BindView(R.id.chat_room_send_framelayout_publish)
    FrameLayout chat_room_send_framelayout_publish;
    @BindView(R.id.chat_room_send_tv_title)
    TextView chat_room_send_tv_title;
    @BindView(R.id.chat_room_send_tv_publish)
    TextView chat_room_send_tv_publish;

    /**
     * Passed as the first argument of sendPicWallInfo for every post sent from this screen.
     */
    private final String path = "photoWall";
    /**
     * The English value is what the post request carries, while the Chinese one is only the
     * on-screen label. Both start as the all-cities choice and are replaced together from a result
     * with code 1.
     */
    private String locationCity,locationProvince, defaultEnglishCheckPermission = "allCity",defaultChineseCheckPermission = "所有城市可见"  ;
    private ProgressDialog progressDialog;
    /**
     * Successful uploads in the current publish attempt; compared with the adapter's size to
     * decide when the post is sent.
     */
    private int uploadPicSuccessCode = 0;
    /** Counts failed uploads in the current publish attempt; publish is enabled again once every image has answered. */
    private int uploadPicFailCode = 0;
    /**
     * Image URLs from the upload replies, appended in the order the replies arrive. Its size, not
     * the image count, is sent as the post's image count, because one reply can carry several
     * URLs.
     */
    private List<String> picSuccessInfoList;
    private GridImageAdapter mAdapter;
    /**
     * Registered as a field initializer, so it exists before the activity starts. Result code 1
     * carries the visibility pair and code 14 a province and city; any other code, a cancel
     * included, changes nothing.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == 1){
                        // getData() is used without a check, so any result with code 1 or 14 must
                        // carry an Intent.
                        defaultChineseCheckPermission = result.getData().getStringExtra("chooseChatRoomChinesePermission");
                        defaultEnglishCheckPermission = result.getData().getStringExtra("chooseChatRoomEnglishPermission");
                        chat_room_send_tv_check_permission_show.setText(defaultChineseCheckPermission);
                    } else if (result.getResultCode() == 14) {
                        locationProvince = result.getData().getStringExtra("chatRoomChooseProvince");
                        locationCity = result.getData().getStringExtra("chatRoomChooseCity");
                        UserInfoHelperUtils.showContent(locationCity,chat_room_send_tv_location_city);
                    }
                }
            });
    /**
     * The current adapter list is pre-selected, so the picker returns the whole new selection,
     * which then replaces the list instead of adding to it. maxSelectNum(9) matches
     * setSelectMax(9) on the adapter. The result goes to launcherResult, which is assigned in
     * onBindView.
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(getActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                    .isWeChatStyle(true)
                    .setLanguage(-1)
                    .isPageStrategy(true)
                    .setRecyclerAnimationMode(-1)
                    .isWithVideoImage(false)
                    .isMaxSelectEnabledMask(true)
                    .setCustomCameraFeatures(259)
                    .setCaptureLoadingColor(ContextCompat.getColor(getContext(), R.color.app_color_blue))
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .maxVideoSelectNum(1)
                    .minVideoSelectNum(1)
                    .imageSpanCount(3)
                    .isReturnEmpty(false)
                    .isAndroidQTransform(true)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isOriginalImageControl(false)
                    .isDisplayOriginalSize(true)
                    .isEditorImage(false)
                    .selectionMode(2)
                    .isPreviewImage(true)
                    .isPreviewVideo(false)
                    .isEnablePreviewAudio(false)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .setCameraImageFormat(".jpeg")
                    .setCameraVideoFormat(".mp4")
                    .setCameraAudioFormat(".amr")
                    .isCompress(true)
                    .synOrAsy(false)
                    .isGif(true)
                    .isOpenClickSound(false)
                    .selectionData(mAdapter.getData())
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .forResult(launcherResult);
        }
    };
    private ActivityResultLauncher<Intent> launcherResult;
    /**
     * Registered in onBindView and unregistered in onDestroy for the same action. The position
     * extra indexes the adapter list, so that item is removed and its row animated out.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    int position = extras.getInt("position");
                    ToastUtils.s(getContext(), "delete image index:" + position);
                    mAdapter.remove(position);
                    mAdapter.notifyItemRemoved(position);
                }
            }
        }
    };

    /**
     * Publish is re-enabled and the dialog closed in every case. Only judgeCode 0 returns result 3
     * and closes the screen; 1 and any other code show different toasts and keep the draft for
     * another try.
     */
    @Override
    public void sendPicWallInfoSuccess(XiaoWangBean xiaoWangBean, int judgeCode) {
        chat_room_send_framelayout_publish.setClickable(true);
        progressDialog.dismiss();
        if (judgeCode == 0) {
            setResult(3, new Intent());
            finish();
        } else if (judgeCode == 1) {
            showToast(getResources().getString(R.string.app_send_fail));
        } else {
            showToast(getResources().getString(R.string.app_chat_room_send_error));
        }
    }

    @Override
    public void uploadPicInfoSuccess(UploadPicInfoBean uploadPicInfoBean, int judgeCode) {
        // Example with three images all succeeding: the third reply raises uploadPicSuccessCode to
        // 3, equal to the list size, so the post is sent. The dialog then stays up until
        // sendPicWallInfoSuccess.
        if (judgeCode == 0) {
            uploadPicSuccessCode++;
            // One reply can hold several entries, and each entry's image URL is appended.
            for (int i = 0; i < uploadPicInfoBean.getMessage().size(); i++){
                picSuccessInfoList.add(uploadPicInfoBean.getMessage().get(i).getImgUrl());
            }
            // Equality check: if a compressed file is never uploaded, for example because
            // compression failed, the count never reaches the image count and the post is not
            // sent.
            if (mAdapter.getData().size() == uploadPicSuccessCode){
                // The URLs are joined by UnifyUtils.listToString and the post type is "photo".
                // requireNonNull throws if the text field has no Editable.
                getPresenter().sendPicWallInfo(path,UnifyUtils.showUserPhone(getActivity()),Objects.requireNonNull(chat_room_send_edt_content.getText()).toString().trim(),NowTimeUtils.getTime(), String.valueOf(picSuccessInfoList.size()),null,null,null,null,null,null,null,null,null,defaultEnglishCheckPermission,UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.showUserSchoolName(getActivity()),
                        "show",null, UnifyUtils.listToString(picSuccessInfoList),"android","photo",locationProvince,locationCity,null,null,null);
            }
        } else {
            // Status 1 (a rejected reply or a compression error) and any other non-zero status
            // both count as a failure; only the toast text differs.
            uploadPicFailCode++;
            if (judgeCode == 1)
                showToast(getResources().getString(R.string.app_upload_pic_fail));
            else
                showToast(getResources().getString(R.string.app_upload_pic_fail_network));
        }
        // After a failed upload the dialog is dismissed and publish enabled again only once every
        // image of this attempt has answered, so that none of them reports into the next attempt.
        if (uploadPicFailCode > 0 && uploadPicSuccessCode + uploadPicFailCode == mAdapter.getData().size()) {
            // Example: with three images, two uploads succeed and one compression fails. No post
            // is sent, and whichever answer comes last makes 2 + 1 = 3, which closes the dialog
            // and lets the user publish again.
            chat_room_send_framelayout_publish.setClickable(true);
            progressDialog.dismiss();
        }
    }

    /**
     * Builds the dialog, the URL list and the three-column grid that a publish click relies on. It
     * restores a saved selection from "selectorList", the key that onSaveInstanceState writes.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(chat_room_send_tv_title);
        chat_room_send_tv_title.setText(R.string.send_pic_wall);
        progressDialog = new ProgressDialog(getActivity());
        // Not cancelable, so only the upload and send callbacks can close it while answers are
        // still being counted.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.uploading));

        picSuccessInfoList = new ArrayList<>();

        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        chat_room_send_recyclerview_show.setLayoutManager(manager);
        chat_room_send_recyclerview_show.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getActivity(), 8), false));
        mAdapter = new GridImageAdapter(getActivity(), onAddPicClickListener);
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            mAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        mAdapter.setSelectMax(9);
        chat_room_send_recyclerview_show.setAdapter(mAdapter);
        // Tapping an image opens the picker's full-screen preview at that position; a delete made
        // there returns through broadcastReceiver.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> data = mAdapter.getData();
            if (data.size() > 0) {
                PictureSelector.create(getActivity())
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, data);
            }
        });
        BroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        // Assigned before the add-picture listener can run, because that listener passes
        // launcherResult to forResult.
        launcherResult = createActivityResultLauncher();
        clearCache();
    }

    @OnClick({R.id.chat_room_send_framelayout_back, R.id.chat_room_send_linearlayout_location_city, R.id.chat_room_send_framelayout_publish, R.id.chat_room_send_linearlayout_check_permission})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.chat_room_send_framelayout_back:
                finish();
                break;
            case R.id.chat_room_send_framelayout_publish:
                // An empty selection only shows a hint, so on this path a post always has at least
                // one image.
                if (mAdapter.getData().size() == 0)
                    showToast(getResources().getString(R.string.send_chat_room_content));
                else {
                    chat_room_send_framelayout_publish.setClickable(false);
                    progressDialog.show();
                    // each publish attempt counts its uploads from scratch
                    uploadPicSuccessCode = 0;
                    uploadPicFailCode = 0;
                    picSuccessInfoList.clear();
                    if (mAdapter.getData().size() > 0) {
                        // Each image is compressed and uploaded on its own, and the answers may
                        // come back in any order; uploadPicInfoSuccess joins them up by counting.
                        for (int i = 0; i < mAdapter.getData().size(); i++)
                            toYaSuoPic(new File(String.valueOf(mAdapter.getData().get(i).getRealPath())));
                    } else {
                        getPresenter().sendPicWallInfo(path, UnifyUtils.showUserPhone(getActivity()), chat_room_send_edt_content.getText().toString().trim(), NowTimeUtils.getTime(), "0", null, null, null, null, null, null, null, null, null, defaultEnglishCheckPermission, UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.showUserSchoolName(getActivity()),
                                "show", null, null, "android", "txt", locationProvince, locationCity, null, null, null);
                    }
                }
                break;
            case R.id.chat_room_send_linearlayout_check_permission:
                // The current pair is sent so the visibility screen can show it, and its answer
                // returns to launcher with result code 1.
                Intent toChatRoomPermissionIntent = new Intent(getActivity(), ChatRoomPermissionActivity.class);
                toChatRoomPermissionIntent.putExtra("defaultChatRoomChinesePermission",defaultChineseCheckPermission);
                toChatRoomPermissionIntent.putExtra("defaultChatRoomEnglishPermission",defaultEnglishCheckPermission);
                launcher.launch(toChatRoomPermissionIntent);
                break;
        }
    }

    @Override
    protected void onBindData() {
        // Starts from the stored province and city; a result with code 14 can later replace both.
        locationProvince = UnifyUtils.showLocationOfProvince(getActivity());
        locationCity = UnifyUtils.showLocationOfCity(getActivity());
        UserInfoHelperUtils.showContent(locationCity,chat_room_send_tv_location_city);
        chat_room_send_tv_check_permission_show.setText(defaultChineseCheckPermission);
        chat_room_send_edt_content.setHint(getResources().getString(R.string.chat_room_hint_content));
    }

    /**
     * Compresses one file and passes the compressed file to the presenter's uploadPicInfo. A
     * compression error is counted at once as a failed upload with status 1, so the batch count
     * can still reach the image count.
     */
    public void toYaSuoPic(File file){
        Luban.with(getActivity())
                .load(file)
                .ignoreBy(100)
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        getPresenter().uploadPicInfo(UnifyUtils.filesToMultipartBodyParts(getActivity(),file));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用，与上传失败一样计入这一批
                        uploadPicInfoSuccess(null, 1);
                    }
                }).launch();
    }

    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        // Only RESULT_OK is handled, so a cancel keeps the old selection. Width and height are
        // read from each returned file before the list replaces the adapter's data. The publish
        // button's background then shows whether anything is selected.
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                // 结果回调
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(result.getData());
                for (LocalMedia media : list) {
                    MediaExtraInfo mediaExtraInfo;
                    mediaExtraInfo = MediaUtils.getImageSize(media.getPath());
                    media.setWidth(mediaExtraInfo.getWidth());
                    media.setHeight(mediaExtraInfo.getHeight());
                }
                mAdapter.setList(list);
                mAdapter.notifyDataSetChanged();

                if (mAdapter.getData().size() > 0)
                    chat_room_send_tv_publish.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.bg_publish_value,null));
                else
                    chat_room_send_tv_publish.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.bg_publish_default,null));
            }
        });
    }

    private void clearCache() {
        // With write-storage permission, the picker's cached files are deleted; without it, the
        // permission is requested with request code 1 and the cache is left alone.
        boolean isHasStoragePermissions = PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (isHasStoragePermissions) {
            PictureCacheManager.deleteAllCacheDirRefreshFile(getContext());
        } else {
            PermissionChecker.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Guarded because mAdapter is only set in onBindView.
        if (mAdapter != null) {
            outState.putParcelableArrayList("selectorList", new ArrayList<>(mAdapter.getData()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only launcherResult is unregistered here; the receiver is removed with the same action
        // string it was registered under.
        if (launcherResult != null)
            launcherResult.unregister();
        BroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chatroomsend;
    }
}
