/*
 * Lets the user write a chat-room post with text and at most one picture, then publishes it
 * through ChatRoomSendPresenter. onBindView builds the one-slot picture grid, its preview and
 * delete hooks, and the picker launcher. onBindData loads the stored province and city and watches
 * the text to set the publish button's background. On publish, a text-only post is sent at once. A
 * post with a picture is first compressed with Luban and uploaded through uploadPicInfo, and is
 * sent only in uploadPicInfoSuccess, using the returned image URL. From the click until a failure
 * path or sendChatRoomInfoSuccess, the publish area cannot be clicked and the progress dialog
 * stays on screen.
 */
package com.belbefen.H5D279696.view.schoolnetwork.chatroomsend;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

public class ChatRoomSendActivity extends BaseActivity<ChatRoomSendPresenter> implements ChatRoomSendContract.View {
    @BindView(R.id.chat_room_send_recyclerview_show)
    RecyclerView chat_room_send_recyclerview_show;
    private GridImageAdapter mAdapter;
    private ActivityResultLauncher<Intent> launcherResult;
    /**
     * Sent as the first argument of both sendChatRoomInfo calls on this screen.
     */
    private final String path = "chatRoom";
    @BindView(R.id.chat_room_send_edt_content)
    TextInputEditText chat_room_send_edt_content;
    private ProgressDialog progressDialog;
    /**
     * Sent with every post. onBindData fills it from UnifyUtils, and it is replaced when launcher
     * returns result code 14.
     */
    private String locationProvince;
    private String locationCity;
    @BindView(R.id.chat_room_send_tv_location_city)
    TextView chat_room_send_tv_location_city;
    /**
     * The English value is what sendChatRoomInfo sends; the Chinese value is only shown on screen.
     * Both are passed to ChatRoomPermissionActivity as the current choice, and both are replaced
     * together when launcher returns result code 1.
     */
    private String defaultEnglishCheckPermission = "allCity";
    private String defaultChineseCheckPermission = "所有城市可见";

    @BindView(R.id.chat_room_send_tv_title)
    TextView chat_room_send_tv_title;
    @BindView(R.id.chat_room_send_framelayout_publish)
    FrameLayout chat_room_send_framelayout_publish;
    @BindView(R.id.chat_room_send_tv_publish)
    TextView chat_room_send_tv_publish;
    @BindView(R.id.chat_room_send_tv_check_permission_show)
    TextView chat_room_send_tv_check_permission_show;

    @Override
    public void sendChatRoomInfoSuccess(XiaoWangBean value, int judgeCode) {
        // This runs for every outcome of the send, so the lock taken in onClick is released first.
        // Code 0 returns result code 3 to the caller and closes the screen. Code 1 and any other
        // code only show different toasts, and keep the typed text and picture so the user can try
        // again.
        chat_room_send_framelayout_publish.setClickable(true);
        progressDialog.dismiss();
        if (judgeCode == 0) {
            setResult(3,new Intent());
            finish();
        } else if (judgeCode == 1) {
            showToast(getResources().getString(R.string.app_send_fail));
        } else {
            showToast(getResources().getString(R.string.app_chat_room_send_error));
        }
    }

    @Override
    public void uploadPicInfoSuccess(UploadPicInfoBean value, int judgeCode) {
        // Code 0 means the picture is on the server, so the post is sent now with type "photo".
        // The picture count is the adapter size as a string, and the first returned image URL is
        // used. The lock stays on, because sendChatRoomInfoSuccess will release it.
        if (judgeCode == 0) {
            getPresenter().sendChatRoomInfo(path, UnifyUtils.showUserPhone(getActivity()), Objects.requireNonNull(chat_room_send_edt_content.getText()).toString().trim(), NowTimeUtils.getTime(), String.valueOf(mAdapter.getData().size()), null, null, null, null, null, null, null, null, null, defaultEnglishCheckPermission, UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.showUserSchoolName(getActivity()), "show", null, value.getMessage().get(0).getImgUrl(), "android","photo", locationProvince, locationCity, null, null, null);
        } else {
            // The upload failed, so the post is never sent and the lock taken in onClick must be
            // released here. Code 1 and other codes choose different toasts.
            chat_room_send_framelayout_publish.setClickable(true);
            progressDialog.dismiss();
            if (judgeCode == 1) {
                showToast(getResources().getString(R.string.app_upload_pic_fail));
            } else {
                showToast(getResources().getString(R.string.app_upload_pic_fail_network));
            }
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(chat_room_send_tv_title);
        chat_room_send_tv_title.setText(R.string.send_chat_room);
        // The dialog cannot be cancelled, so it stays up while compression, upload and send run.
        // Every way the flow can end has to dismiss it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.uploading));
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        chat_room_send_recyclerview_show.setLayoutManager(manager);
        // Uses the same three columns as the manager, with 8 dp between cells and no spacing at
        // the grid edges.
        int spanCount = 3;
        int spacing = ScreenUtils.dip2px(getActivity(), 8);
        boolean includeEdge = false;
        chat_room_send_recyclerview_show.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        mAdapter = new GridImageAdapter(getActivity(), onAddPicClickListener);
        // Restores the pictures that onSaveInstanceState saved under the same key, so a chosen
        // picture survives recreation of the activity.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            mAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        // Only one picture is allowed, and onClick uses only item 0 when it compresses.
        mAdapter.setSelectMax(1);
        chat_room_send_recyclerview_show.setAdapter(mAdapter);
        // Tapping a picture opens the library's full-screen preview at that position. Deleting a
        // picture there comes back through broadcastReceiver.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                PictureSelector.create(getActivity())
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
        // onDestroy unregisters this receiver with the same action string.
        BroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        // Must be created before any picker can open, because onAddPicClickListener passes
        // launcherResult to forResult when it is tapped.
        launcherResult = createActivityResultLauncher();
        clearCache();
    }

    @Override
    protected void onBindData() {
        // The post's starting location comes from UnifyUtils. Result code 14 from launcher can
        // replace both values.
        locationProvince = UnifyUtils.showLocationOfProvince(getActivity());
        locationCity = UnifyUtils.showLocationOfCity(getActivity());

        UserInfoHelperUtils.showContent(locationCity, chat_room_send_tv_location_city);
        chat_room_send_tv_check_permission_show.setText(defaultChineseCheckPermission);
        chat_room_send_edt_content.setHint(getResources().getString(R.string.send_chat_room_hint_content));
        chat_room_send_edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only changes the background and does not disable the button; onClick
                // repeats the checks. With a picture, at least 4 characters after trimming are
                // needed. For example, "  abc " trims to 3, so the default background stays.
                // Without a picture, any text that is not blank is enough.
                if (mAdapter.getData().size() > 0) {
                    if (s.toString().trim().length() >= 4) {
                        chat_room_send_tv_publish.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_publish_value, null));
                    } else {
                        chat_room_send_tv_publish.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_publish_default, null));
                    }
                }else {
                    if (s.toString().trim().length()>0){
                        chat_room_send_tv_publish.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_publish_value, null));
                    }else {
                        chat_room_send_tv_publish.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_publish_default, null));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.chat_room_send_framelayout_back, R.id.chat_room_send_framelayout_publish, R.id.chat_room_send_linearlayout_check_permission, R.id.chat_room_send_linearlayout_location_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chat_room_send_framelayout_back:
                finish();
                break;
            case R.id.chat_room_send_framelayout_publish:
                // Publishing needs two checks to pass. A post with a picture needs at least 4
                // trimmed characters, and a post without a picture needs text that is not blank.
                if (mAdapter.getData().size()>0&&chat_room_send_edt_content.getText().toString().trim().length()<4){
                    showToast(getResources().getString(R.string.send_chat_room_pic_tips));
                    return;
                }
                if (mAdapter.getData().size()==0&&TextUtils.isEmpty(chat_room_send_edt_content.getText().toString().trim())){
                    showToast(getResources().getString(R.string.send_chat_room_content_length));
                    return;
                }
                // Locking the button and showing the dialog stops a second tap from starting a
                // duplicate send. Every failure path and sendChatRoomInfoSuccess undo this.
                chat_room_send_framelayout_publish.setClickable(false);
                progressDialog.show();
                if (mAdapter.getData().size() > 0) {
                    // With a picture, the send waits: first compression, then upload, and
                    // uploadPicInfoSuccess sends the post. Only the first item's real path is
                    // used.
                    toYaSuoPic(new File(String.valueOf(mAdapter.getData().get(0).getRealPath())));
                } else {
                    // A text-only post is sent directly, with count "0", no image URL and type
                    // "txt".
                    getPresenter().sendChatRoomInfo(path, UnifyUtils.showUserPhone(getActivity()), chat_room_send_edt_content.getText().toString().trim(), NowTimeUtils.getTime(), "0", null, null, null, null, null, null, null, null, null, defaultEnglishCheckPermission, UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.showUserSchoolName(getActivity()), "show", null, null, "android","txt", locationProvince, locationCity, null, null, null);
                }
                break;
            case R.id.chat_room_send_linearlayout_check_permission:
                // The current pair of values is passed to the permission screen, and its reply
                // arrives in launcher.
                Intent intent = new Intent(getActivity(), ChatRoomPermissionActivity.class);
                intent.putExtra("defaultChatRoomChinesePermission", defaultChineseCheckPermission);
                intent.putExtra("defaultChatRoomEnglishPermission", defaultEnglishCheckPermission);
                launcher.launch(intent);
                break;
        }
    }

    /**
     * Opens the picture library's gallery for images only, with exactly one selection (minimum and
     * maximum 1), the camera allowed and compression on. The adapter's current data is
     * preselected. Results go to launcherResult, so this listener relies on onBindView having
     * created it first.
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> PictureSelector.create(ChatRoomSendActivity.this.getActivity())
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
            .setCaptureLoadingColor(ContextCompat.getColor(ChatRoomSendActivity.this.getContext(), R.color.app_color_blue))
            .maxSelectNum(1)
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

    /**
     * 压缩图片
     *
     * @param file 图片
     */
    public void toYaSuoPic(File file) {
        // Luban leaves files under 100 KB alone, and the filter keeps empty paths and .gif paths
        // out of compression. onSuccess turns the file into multipart parts and calls
        // uploadPicInfo, whose reply arrives in uploadPicInfoSuccess.
        Luban.with(getActivity())
                .load(file)
                .ignoreBy(100)
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        getPresenter().uploadPicInfo(UnifyUtils.filesToMultipartBodyParts(getActivity(), file));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression failed before any upload started, so the lock taken in
                        // onClick is released here.
                        chat_room_send_framelayout_publish.setClickable(true);
                        progressDialog.dismiss();
                        showToast(getResources().getString(R.string.app_upload_pic_fail));
                    }
                }).launch();
    }

    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            int resultCode = result.getResultCode();
            // Only RESULT_OK replaces the selection. If the picker is cancelled, the current
            // picture and button background stay as they were.
            if (resultCode == Activity.RESULT_OK) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(result.getData());
                for (LocalMedia media : selectList) {
                    // Reads width and height from each picked file, so every item carries its size
                    // into the adapter and preview.
                    MediaExtraInfo imageSize = MediaUtils.getImageSize(media.getPath());
                    media.setWidth(imageSize.getWidth());
                    media.setHeight(imageSize.getHeight());
                }
                mAdapter.setList(selectList);
                mAdapter.notifyDataSetChanged();
                // The text watcher runs only when the text changes, so the background is worked
                // out again here after the picture changes. It shows the active background only
                // with a picture and at least 4 trimmed characters.
                if (mAdapter.getData().size()>0&&chat_room_send_edt_content.getText().toString().trim().length()>=4){
                    chat_room_send_tv_publish.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_publish_value, null));
                }else {
                    chat_room_send_tv_publish.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_publish_default, null));
                }
            }
        });
    }

    /**
     * 删除图片回调
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Intents with no action are ignored, and only the preview-delete action is handled.
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                // 外部预览删除按钮回调
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // position is an index into the adapter's data, which is the list handed to
                    // the preview, so removing it keeps the grid matching the preview. If there
                    // are no extras, nothing is removed.
                    int position = extras.getInt("position");
                    ToastUtils.s(getContext(), "delete image index:" + position);
                    mAdapter.remove(position);
                    mAdapter.notifyItemRemoved(position);
                }
            }
        }
    };

    /**
     * 清理缓存
     */
    private void clearCache() {
        // With write permission, the picture library's cache folders are emptied at startup.
        // Without it, the permission is requested with request code 1 and the cache is left as it
        // is.
        if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureCacheManager.deleteAllCacheDirRefreshFile(getContext());
        } else {
            PermissionChecker.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAdapter != null) {
            // Copied into an ArrayList because putParcelableArrayList takes that type; onBindView
            // reads it back.
            outState.putParcelableArrayList("selectorList", new ArrayList<>(mAdapter.getData()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // launcherResult is null until onBindView creates it, so the check covers destruction
        // before that point.
        if (launcherResult != null) {
            launcherResult.unregister();
        }
        BroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Result code 1 brings a new pair of permission values,
     * and 14 brings a new province and city. Any other code changes nothing.
     */
    ActivityResultLauncher<Intent> launcher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode()==1){
                defaultChineseCheckPermission = result.getData().getStringExtra("chooseChatRoomChinesePermission");
                defaultEnglishCheckPermission = result.getData().getStringExtra("chooseChatRoomEnglishPermission");
                chat_room_send_tv_check_permission_show.setText(defaultChineseCheckPermission);
            }else if (result.getResultCode()==14){
                locationProvince = result.getData().getStringExtra("chatRoomChooseProvince");
                locationCity = result.getData().getStringExtra("chatRoomChooseCity");

                UserInfoHelperUtils.showContent(locationCity, chat_room_send_tv_location_city);

            }
        }
    });

    @Override
    protected int getLayoutId() {
        // The @BindView fields refer to views in this layout.
        return R.layout.activity_chatroomsend;
    }

}
