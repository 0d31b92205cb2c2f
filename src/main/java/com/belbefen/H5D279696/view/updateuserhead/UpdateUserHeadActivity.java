package com.belbefen.H5D279696.view.updateuserhead;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.sendnewinfo.GlideEngine;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @Dec 头像修改
 * updateHeadCode "1"(个人资料)：上传后直接设置为用户头像；"2"(编辑资料)：上传后把头像地址以结果码9返回
 */
public class UpdateUserHeadActivity extends BaseActivity<UpdateUserHeadPresneter> implements UpdateUserHeadContract.View {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.update_userhead_iv_show)
    ImageView update_userhead_iv_show;

    private static final int RESULTUSERHEADCODE = 9;

    private String updateHeadCode;
    private String headIconUrl;
    //拍照保存的文件
    private File outputImage;

    /*拍照返回*/
    ActivityResultLauncher<Intent> takePhotoLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK && outputImage != null) {
                        toYaSuoPic(outputImage);
                    }
                }
            });

    /*相册选择返回*/
    ActivityResultLauncher<Intent> albumLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(result.getData());
                        if (selectList.size() > 0) {
                            toYaSuoPic(new File(selectList.get(0).getRealPath()));
                        }
                    }
                }
            });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updateuserhead;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.update_userhead_title);
    }

    @Override
    protected void onBindData() {
        updateHeadCode = getIntent().getStringExtra("updateHeadCode");
        UserInfoHelperUtils.showUserHeadIconInfo(getActivity(), UnifyUtils.showUserHeadIcon(getActivity()),
                update_userhead_iv_show);
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.update_userhead_tv_takephoto, R.id.update_userhead_tv_album})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.update_userhead_tv_takephoto:
                outputImage = UnifyUtils.toTakePicture(getActivity(), takePhotoLauncher, 0);
                break;
            case R.id.update_userhead_tv_album:
                PictureSelector.create(getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(false)
                        .forResult(albumLauncher);
                break;
            default:
                break;
        }
    }

    //压缩后上传
    public void toYaSuoPic(File file) {
        Luban.with(getActivity())
                .load(file)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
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
                        showToast(getResources().getString(R.string.app_upload_pic_fail));
                    }
                }).launch();
    }

    @Override
    public void uploadPicInfoSuccess(UploadPicInfoBean uploadPicInfoBean) {
        if (uploadPicInfoBean == null || uploadPicInfoBean.getMessage() == null || uploadPicInfoBean.getMessage().size() == 0
                || UnifyUtils.showUploadPicFailCode().contains(uploadPicInfoBean.getMessage().get(0).getImgUrl())) {
            showToast(getResources().getString(R.string.app_upload_pic_fail));
        } else {
            headIconUrl = uploadPicInfoBean.getMessage().get(0).getImgUrl();
            if ("2".equals(updateHeadCode)) {
                // 编辑资料页随资料一起提交头像，这里只把地址带回去
                Intent intent = new Intent();
                intent.putExtra("editInfoUserHeadIcon", headIconUrl);
                setResult(RESULTUSERHEADCODE, intent);
                finish();
            } else {
                getPresenter().updateUserHeadIcon(UnifyUtils.showUserPhone(getActivity()), "userHead", headIconUrl, null, null);
            }
        }
    }

    @Override
    public void updateUserHeadIconSuccess(PersonalInfoBean personalInfoBean) {
        //更新本地缓存中的头像，个人资料页返回时读取
        SPUtils.put(getActivity(), "USERHEAD", headIconUrl);
        finish();
    }
}
