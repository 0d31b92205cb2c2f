/*
 * Shows and submits the user's identity certification: school, college, class year, real name and
 * certificate picture. onBindData asks the presenter for the current record, and
 * readSelfCertStateSuccess fills the form and sets the button text and overlay according to the
 * certification state. The pickers and the photo album all return through one shared launcher,
 * which tells them apart by result code. Submitting runs in order: the picture is compressed,
 * uploadPicInfo uploads it, uploadPicInfoSuccess sends the form with the returned image URL, and
 * uploadCertStateInfoSuccess switches the screen to "certing". Leaving the screen returns the
 * certification state to the caller with result code 9.
 */
package com.belbefen.H5D279696.view.certstate;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.chooseclassyear.ChooseClassYearActivity;
import com.belbefen.H5D279696.view.choosecollege.ChooseCollegeActivity;
import com.belbefen.H5D279696.view.chooseschool.ChooseSchoolActivity;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CertStateActivity extends BaseActivity<CertStatePresenter> implements CertStateContract.View {
    /**
     * Passed to openPhotoAlbum and matched again in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;
    /**
     * Set only from the album result; submission is refused while it is empty.
     */
    private String picturePath = null;
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;
    @BindView(R.id.cert_state_relativelayout_value)
    RelativeLayout cert_state_relativelayout_value;
    @BindView(R.id.cert_state_relativelayout_empty)
    RelativeLayout cert_state_relativelayout_empty;
    @BindView(R.id.cert_state_tv_schoolname)
    TextView cert_state_tv_schoolname;
    @BindView(R.id.cert_state_tv_collegename)
    TextView cert_state_tv_collegename;
    @BindView(R.id.cert_state_tv_class_year)
    TextView cert_state_tv_class_year;
    @BindView(R.id.cert_state_edt_real_name)
    TextInputEditText cert_state_edt_real_name;
    @BindView(R.id.cert_state_iv_upload_pic)
    ImageView cert_state_iv_upload_pic;
    @BindView(R.id.cert_state_btn_upload)
    Button cert_state_btn_upload;
    @BindView(R.id.cert_state_tv_notes)
    TextView cert_state_tv_notes;
    @BindView(R.id.cert_state_framelayout_show)
    FrameLayout cert_state_framelayout_show;
    /**
     * The chosen values come either from the server record or from picker results, and they are
     * sent unchanged with the upload.
     */
    private String chooseSchoolName;
    private String chooseCollegeName;
    private String chooseSchoolId;
    private String chooseCollegeId;
    private String chooseUserClass;
    /**
     * Result codes 6, 7 and 8 carry the school, college and class year picks, and RESULT_OK
     * carries an album image.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Choosing a school resets college and class year in both the fields and the
                // labels.
                if (result.getResultCode() == 6) {
                    chooseSchoolName = result.getData().getStringExtra("certStateSchoolName");
                    chooseSchoolId = result.getData().getStringExtra("certStateSchoolId");
                    cert_state_tv_schoolname.setText(chooseSchoolName);
                    // A new school makes the earlier college and class year invalid, so both
                    // labels and the stored values are cleared.
                    chooseCollegeId = null;
                    chooseCollegeName = null;
                    chooseUserClass = null;
                    cert_state_tv_collegename.setText(null);
                    cert_state_tv_class_year.setText(null);
                } else if (result.getResultCode() == 7) {
                    chooseCollegeName = result.getData().getStringExtra("certStateCollegeName");
                    chooseCollegeId = result.getData().getStringExtra("certStateCollegeId");
                    cert_state_tv_collegename.setText(chooseCollegeName);
                    chooseUserClass = null;
                    cert_state_tv_class_year.setText(null);
                } else if (result.getResultCode() == 8) {
                    chooseUserClass = result.getData().getStringExtra("certStateClassYear");
                    cert_state_tv_class_year.setText(chooseUserClass);
                } else if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        Uri uri = result.getData().getData();
                        String[] filePathColumns = {MediaStore.Images.Media.DATA};
                        Cursor c = getActivity().getContentResolver().query(uri, filePathColumns, null, null, null);
                        String path = null;
                        if (c != null) {
                            // An empty cursor leaves path null.
                            if (c.moveToFirst()) {
                                int columnIndex = c.getColumnIndex(filePathColumns[0]);
                                // getColumnIndex returns -1 when the provider lacks the column; in
                                // that case path stays null.
                                if (columnIndex >= 0) {
                                    path = c.getString(columnIndex);
                                }
                            }
                            // The cursor is closed whether or not a row was found.
                            c.close();
                        }
                        // With no path, the earlier picture and picturePath stay as they were.
                        if (path != null) {
                            picturePath = path;
                            // The full file is decoded only for the preview; compression happens
                            // later, at submission.
                            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
                            cert_state_iv_upload_pic.setImageBitmap(bitmap);
                        }
                    }
                }
            }
        });

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        // 设置Title
        toolbar_tv_show.setText(R.string.xiaowang_identity_authentication);
    }

    @Override
    protected void onBindData() {
        // The stored phone number identifies whose record is loaded.
        getPresenter().readSelfCertState(UnifyUtils.showUserPhone(getActivity()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certstate;
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.cert_state_btn_upload, R.id.cert_state_iv_upload_pic,
            R.id.cert_state_linearlayout_schoolname, R.id.cert_state_linearlayout_collegename, R.id.cert_state_linearlayout_class_year})
    public void onClick(View v) {
        // The toolbar back button behaves like the hardware back key and returns the state through
        // showCertState.
        if (v.getId() == R.id.toolbar_framelayout_left) {
            showCertState();
        } else if (v.getId() == R.id.cert_state_linearlayout_schoolname) {
            Intent intent = new Intent(getActivity(), ChooseSchoolActivity.class);
            intent.putExtra("schoolNameSeekInfo", "4");
            launcher.launch(intent);
        } else if (v.getId() == R.id.cert_state_linearlayout_collegename) {
            // The check reads the label text, not chooseSchoolId, so a school must be shown before
            // a college can be picked.
            if (TextUtils.isEmpty(cert_state_tv_schoolname.getText().toString().trim())) {
                showToast(getResources().getString(R.string.xiaowang_choose_schoolinfo));
            } else {
                Intent intent = new Intent(getActivity(), ChooseCollegeActivity.class);
                intent.putExtra("collegeNameSeekInfo", "4");
                // The college picker receives the currently chosen school id.
                intent.putExtra("collegeNameSeekSchoolId", chooseSchoolId);
                launcher.launch(intent);
            }
        } else if (v.getId() == R.id.cert_state_linearlayout_class_year) {
            // The class year needs both a school and a college on screen, and they are checked in
            // that order.
            if (TextUtils.isEmpty(cert_state_tv_schoolname.getText().toString().trim())) {
                showToast(getResources().getString(R.string.xiaowang_choose_schoolinfo));
            } else if (TextUtils.isEmpty(cert_state_tv_collegename.getText().toString().trim())) {
                showToast(getResources().getString(R.string.xiaowang_choose_collegeinfo));
            } else {
                Intent intent = new Intent(getActivity(), ChooseClassYearActivity.class);
                intent.putExtra("classInfo", "4");
                launcher.launch(intent);
            }
        } else if (v.getId() == R.id.cert_state_iv_upload_pic) {
            // The album opens through the same launcher, so its result arrives in the RESULT_OK
            // branch.
            UnifyUtils.openPhotoAlbum(getActivity(), launcher, PERMISSION_REQUEST_CODE);
        } else if (v.getId() == R.id.cert_state_btn_upload) {
            // The name is checked before the picture, and compression starts only when both are
            // present.
            if (TextUtils.isEmpty(cert_state_edt_real_name.getText().toString().trim())) {
                showToast(getResources().getString(R.string.input_real_name));
            } else if (TextUtils.isEmpty(picturePath)) {
                showToast(getResources().getString(R.string.input_certificate_pic));
            } else {
                File file = new File(picturePath);
                toYaSuoPic(file);
            }
        }
    }

    @Override
    public void readSelfCertStateSuccess(XiaoWangBean data, int resultCode) {
        // 2 shows the network-error page, 0 shows the form, and any other code shows the generic
        // load-failure page.
        if (resultCode == 2) {
            cert_state_relativelayout_value.setVisibility(View.GONE);
            cert_state_relativelayout_empty.setVisibility(View.VISIBLE);
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        } else if (resultCode == 0) {
            cert_state_relativelayout_value.setVisibility(View.VISIBLE);
            cert_state_relativelayout_empty.setVisibility(View.GONE);
            // 设置信息
            chooseSchoolName = data.getMessage().getSchool_user_school_name();
            chooseSchoolId = data.getMessage().getSchool_user_school_id();
            chooseCollegeName = data.getMessage().getSchool_user_academy_name();
            chooseCollegeId = data.getMessage().getSchool_user_academy_id();
            chooseUserClass = data.getMessage().getSchool_user_class();

            UserInfoHelperUtils.showUserSchoolNameInfo(data.getMessage().getSchool_user_school_name(), cert_state_tv_schoolname);
            UserInfoHelperUtils.showUserCollegeNameInfo(data.getMessage().getSchool_user_academy_name(), cert_state_tv_collegename);
            UserInfoHelperUtils.showUserClassYearInfo(data.getMessage().getSchool_user_class(), cert_state_tv_class_year);
            UserInfoHelperUtils.showEdittextContent(data.getMessage().getSchool_user_cert_name(), cert_state_edt_real_name);
            // 设置状态
            SPUtils.put(getActivity(), "CERTSTATE", data.getMessage().getSchool_user_cert_state());
            // In both "certing" and "certPass" the overlay is shown and the saved picture is
            // loaded; only the button text and the overlay click differ.
            if (data.getMessage().getSchool_user_cert_state().equals("certing") || data.getMessage().getSchool_user_cert_state().equals("certPass")) {
                // 认证中 认证通过
                cert_state_tv_notes.setVisibility(View.GONE);
                cert_state_framelayout_show.setVisibility(View.VISIBLE);
                if (data.getMessage().getSchool_user_cert_state().equals("certing")) {
                    cert_state_btn_upload.setText(R.string.cert_submiting);
                    // The listener is cleared so one left over from an earlier certPass answer
                    // does not remain.
                    cert_state_framelayout_show.setOnClickListener(null);
                } else {
                    cert_state_btn_upload.setText(R.string.cert_submitpass);
                    cert_state_framelayout_show.setOnClickListener(v -> showToast(getResources().getString(R.string.cert_success_hide)));
                }
                UserInfoHelperUtils.showPicInfo(getActivity(), data.getMessage().getSchool_user_cert_img(), cert_state_iv_upload_pic);
            } else if (data.getMessage().getSchool_user_cert_state().equals("certFail")) {
                // 认证失败
                cert_state_tv_notes.setVisibility(View.VISIBLE);
                cert_state_framelayout_show.setVisibility(View.GONE);
                cert_state_btn_upload.setText(R.string.cert_submitfail);
                UserInfoHelperUtils.showPicInfo(getActivity(), data.getMessage().getSchool_user_cert_img(), cert_state_iv_upload_pic);
                UserInfoHelperUtils.showContent(data.getMessage().getSchool_user_cert_state_note(), cert_state_tv_notes);
            } else {
                // 未认证
                cert_state_tv_notes.setVisibility(View.GONE);
                cert_state_framelayout_show.setVisibility(View.GONE);
                cert_state_btn_upload.setText(R.string.cert_submit);
            }
        } else {
            cert_state_relativelayout_value.setVisibility(View.GONE);
            cert_state_relativelayout_empty.setVisibility(View.VISIBLE);
            empty_page_tv_content.setText(R.string.app_access_content_fail);
        }
    }

    @Override
    public void uploadPicInfoSuccess(UploadPicInfoBean data) {
        // A null bean means the picture upload failed, so the form is not sent.
        if (data == null) {
            showToast(getResources().getString(R.string.app_upload_pic_fail));
        } else {
            // Only the first returned image URL is used.
            getPresenter().uploadCertStateInfo(UnifyUtils.showUserPhone(getActivity()),
                    data.getMessage().get(0).getImgUrl(),
                    cert_state_edt_real_name.getText().toString().trim(),
                    chooseSchoolId, chooseSchoolName, chooseCollegeId, chooseCollegeName, chooseUserClass);
        }
    }

    @Override
    public void uploadCertStateInfoSuccess(XiaoWangBean data) {
        // A null bean means the submission failed, and the screen stays unchanged.
        if (data == null) {
            showToast(getResources().getString(R.string.submit_fail));
        } else {
            showToast(getResources().getString(R.string.submit_success));
            // 提交成功后切换为认证中状态
            cert_state_tv_notes.setVisibility(View.GONE);
            cert_state_framelayout_show.setVisibility(View.VISIBLE);
            cert_state_btn_upload.setText(R.string.cert_submiting);
            cert_state_framelayout_show.setOnClickListener(null);
            // 设置状态
            SPUtils.put(getActivity(), "CERTSTATE", "certing");
        }
    }

    // 压缩图片后上传
    public void toYaSuoPic(File file) {
        // Luban skips compressing files under 100 KB, and the filter also leaves empty paths and
        // .gif files (in any letter case) uncompressed.
        Luban.with(getActivity())
                .load(file)
                .ignoreBy(100)
                .filter(path -> !(TextUtils.isEmpty(path) ||
                        path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The upload starts only here; onError is empty, so a failed compression
                        // sends nothing and shows no message.
                        getPresenter().uploadPicInfo(UnifyUtils.filesToMultipartBodyParts(getActivity(), file));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permissions are requested again only when the result arrays are empty; a denial with
        // results is passed over here.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length == 0) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        PERMISSION_REQUEST_CODE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key routes closing through showCertState so a result is always set.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showCertState();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 返回当前认证状态并关闭页面
    private void showCertState() {
        Intent intent = new Intent();
        // The caller receives the state from UnifyUtils.showUserCertStateInfo under "certState",
        // with result code 9.
        intent.putExtra("certState", UnifyUtils.showUserCertStateInfo(getActivity()));
        setResult(9, intent);
        finish();
    }
}
