/*
 * Shows the user's picture wall as a three-column grid that ends with an "add" cell, and adds
 * pictures through a chain of storage permission, image picker, Luban compression, multipart
 * upload and one add-to-wall request per uploaded URL. picWallList holds image URL strings
 * followed by the add drawable, and picWallPerList holds one permission string per cell in the
 * same order. picWallCount counts the URL cells, so it is one less than picWallList's size after
 * each rebuild. The presenter answers through the three view callbacks. Results from the detail
 * screen delete or update a cell by its position in both lists.
 */
package com.belbefen.H5D279696.view.picwall;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.PicWallAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.ImageBean;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.decoration.GridItemDecoration;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.TDeviceUtils;
import com.belbefen.H5D279696.view.picwallinfo.PicWallInfoActivity;
import com.belbefen.H5D279696.view.picwallper.PicWallPermissionActivity;
import com.belbefen.H5D279696.view.selectimage.SelectImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PicWallActivity extends BaseActivity<PicWallPresenter> implements PicWallContract.View {

    /**
     * Request code for the image picker; its result is handled only together with RESULT_OK.
     */
    private static final int SELECT_IMAGE_REQUEST = 0x11;
    /**
     * Request code for the two-permission request in selectImage, kept apart from mRequestCode
     * (1024), which requestPermissions uses.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * Request code for the detail screen. Its result codes 0x01 and 0x02 differ from RESULT_OK
     * (-1), so they reach the delete and privacy branches in onActivityResult rather than the
     * picker branch.
     */
    private static final int REQUESTCODE = 0x00;
    private static final int RESULTDELETEPICWALLINFO = 0x01;
    private static final int RESULTSETPICPRIVATE = 0x02;
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.toolbar_framelayout_more)
    FrameLayout toolbar_framelayout_more;
    @BindView(R.id.picwall_recyclerview_show)
    RecyclerView picwall_recyclerview_show;

    /**
     * Receives picWallList and picWallPerList once, in onBindData; later changes are made in place
     * on those same lists before a notify call.
     */
    private PicWallAdapter picInfoShowAdapter;
    /**
     * Mixed list: String URLs for pictures, then a Drawable for the add cell.
     */
    private List<Object> picWallList;
    /**
     * Parallel to picWallList; each entry is the visibility code of the cell at the same index,
     * with "1" for the add cell.
     */
    private List<String> picWallPerList;
    /**
     * Last picker result, sent back to the picker as the preselection.
     */
    private ArrayList<ImageBean> mSelectImages;
    private Gson gson;
    private String userPhone;
    /**
     * Local paths of the current batch; uploadSuccessList is compared against its size.
     */
    private List<String> addPicList;
    /**
     * Collects uploaded URLs across the separate upload callbacks of one batch.
     */
    private List<String> uploadSuccessList;
    /**
     * Number of picture cells; used as the sequence number sent to the server and to work out how
     * many more may be picked.
     */
    private int picWallCount;

    @Override
    public void showPicWallInfoSuccess(XiaoWangBean xiaoWangBean) {
        if (xiaoWangBean == null) {
            return;
        }
        SPUtils.put(getActivity(), "PICWALLPER", xiaoWangBean.getMessage().getSchool_user_picture_permission());
        gson = new Gson();
        // The permission list is turned into one JSON string before being stored under
        // "picwallimgarraper".
        String listString = gson.toJson(xiaoWangBean.getMessage().getImgArraPermission());
        SPUtils.put(getActivity(), "picwallimgarraper", listString);
        picWallPerList.clear();
        for (int i = 0; i < xiaoWangBean.getMessage().getImgArraPermission().size(); i++) {
            picWallPerList.add(xiaoWangBean.getMessage().getImgArraPermission().get(i));
        }
        // Pairs a code with the add cell so both lists stay the same length.
        picWallPerList.add("1");
        // An empty image array leaves picWallList, picWallCount and the earlier click listener
        // unchanged.
        if (xiaoWangBean != null && xiaoWangBean.getMessage().getImgArr().size() > 0) {
            picWallList.clear();
            for (int i = 0; i < xiaoWangBean.getMessage().getImgArr().size(); i++) {
                picWallList.add(xiaoWangBean.getMessage().getImgArr().get(i));
            }
            picWallList.add(getResources().getDrawable(R.mipmap.xiaowang_choosepicture));
            picWallCount = picWallList.size() - 1;
            picInfoShowAdapter.notifyDataSetChanged();
            // Unlike the listener from onBindData, this one has no CertStateUtil check.
            picInfoShowAdapter.setOnItemClickListener(new PicWallAdapter.onItemClickListener() {
                @Override
                public void onOtherItemClick(int position) {
                    // The last index is the add cell; with four cells, position 3 gives 3 + 1 == 4
                    // and opens the picker path.
                    if (position + 1 == picWallList.size()) {
                        requestPermissions(getActivity(), new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, new RequestPermissionCallBack() {
                            @Override
                            public void granted() {
                                selectImage();
                            }

                            @Override
                            public void denied() {
                                Toast.makeText(getActivity(), "部分权限获取失败，正常功能受到影响", Toast.LENGTH_LONG).show();
                            }
                        });
                    } else {
                        Intent picWallInfoIntent = new Intent(getActivity(), PicWallInfoActivity.class);
                        // The position is sent so the detail screen can return it in its result
                        // for deletion or a privacy change.
                        picWallInfoIntent.putExtra("picWallPosition", position);
                        picWallInfoIntent.putExtra("picWallInfoImg", (String) picWallList.get(position));
                        startActivityForResult(picWallInfoIntent, REQUESTCODE);
                    }
                }
            });
        }

    }

    @Override
    public void uploadPicInfoSuccess(UploadPicInfoBean uploadPicInfoBean, int position) {//position为了判断是第几张照片
        if (uploadPicInfoBean == null) {
            showToast(getResources().getString(R.string.app_upload_pic_fail_network));
            return;
        }

        // Entries whose imgUrl is "uploadFail" are left out, so one failed image keeps the sizes
        // from ever matching and none of the batch is added.
        for (int i = 0; i < uploadPicInfoBean.getMessage().size(); i++) {
            if (!uploadPicInfoBean.getMessage().get(i).getImgUrl().equals("uploadFail")) {
                uploadSuccessList.add(uploadPicInfoBean.getMessage().get(i).getImgUrl());
            }
        }


        if (uploadSuccessList.size() == addPicList.size()) {
            for (int i = 0; i < uploadSuccessList.size(); i++) {
                picWallCount++;
                // Takes off the add cell, appends the URL, and puts the add cell back so it
                // remains last.
                picWallList.remove(picWallList.size() - 1);
                picWallList.add(uploadSuccessList.get(i));
                picWallPerList.add("1");
                picWallList.add(picWallList.size(), getResources().getDrawable(R.mipmap.xiaowang_choosepicture));
                // The incremented count is the new picture's sequence number; visibility is sent
                // as null and the terminal as "android".
                getPresenter().addPicOfWall(userPhone, String.valueOf(picWallCount), null, uploadSuccessList.get(i), "android");
            }
        }

    }

    @Override
    public void addPicOfWallSuccess(XiaoWangBean xiaoWangBean, String imgUrl) {
        // The adapter is refreshed only after the server confirms each addition with "setSuc"; a
        // network failure arrives as null and is told.
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.app_upload_pic_fail_network));
        } else if (xiaoWangBean.getStateCode().equals("setSuc")) {
            Log.e("TAG", "======" + picWallList.size());
            Log.e("TAG", "-------" + picWallPerList);
            picInfoShowAdapter.notifyDataSetChanged();
            //重新读取照片墙,照片的公开状态随之保存
            getPresenter().showPicWallInfo(userPhone);
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText("我的照片墙");
        toolbar_framelayout_more.setVisibility(View.VISIBLE);
        userPhone = (String) SPUtils.get(getActivity(), "USERPHONE", "");
    }

    @Override
    protected void onBindData() {
        picWallList = new ArrayList<>();
        picWallList.clear();
        mSelectImages = new ArrayList<>();
        picWallPerList = new ArrayList<>();
        picWallList.add(getResources().getDrawable(R.mipmap.xiaowang_choosepicture));
        picWallPerList.add("1");
        picInfoShowAdapter = new PicWallAdapter(this, picWallList, picWallPerList);
        // Three columns, scrolling vertically; the decoration adds 1 dp of spacing, converted to
        // pixels.
        GridLayoutManager layoutManage = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        picwall_recyclerview_show.setLayoutManager(layoutManage);
        picwall_recyclerview_show.addItemDecoration(new GridItemDecoration((int) TDeviceUtils.dipToPx(getResources(), 1)));
        picwall_recyclerview_show.setAdapter(picInfoShowAdapter);
        picInfoShowAdapter.setOnItemClickListener(new PicWallAdapter.onItemClickListener() {
            @Override
            public void onOtherItemClick(int position) {
                // Clicks do nothing unless CertStateUtil.showCertState returns true.
                if (CertStateUtil.showCertState(getActivity())) {
                    if (position + 1 == picWallList.size()) {
                        requestPermissions(getActivity(), new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, new RequestPermissionCallBack() {
                            @Override
                            public void granted() {
                                selectImage();
                            }

                            @Override
                            public void denied() {
                                Toast.makeText(getActivity(), "部分权限获取失败，正常功能受到影响", Toast.LENGTH_LONG).show();
                            }
                        });
                    } else {
                        Intent picWallInfoIntent = new Intent(getActivity(), PicWallInfoActivity.class);
                        picWallInfoIntent.putExtra("picWallPosition", position);
                        picWallInfoIntent.putExtra("picWallInfoImg", (String) picWallList.get(position));
                        startActivityForResult(picWallInfoIntent, REQUESTCODE);
                    }
                }

            }
        });
        getPresenter().showPicWallInfo(userPhone);
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.toolbar_framelayout_more:
                openActivity(PicWallPermissionActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picwall;
    }

    /**
     * Opens the picker only when both storage permissions are granted; otherwise it asks, and
     * onRequestPermissionsResult takes over under PERMISSION_REQUEST_CODE.
     */
    private void selectImage() {
        int permissionReadFile = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionWriteFile = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionReadFile == PackageManager.PERMISSION_GRANTED
                && permissionWriteFile == PackageManager.PERMISSION_GRANTED) {
            startActivity();
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    },
                    PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Passes the earlier selection and the number of free slots as a String. With 6 pictures on
     * the wall, the value is "3".
     */
    private void startActivity() {
        final Intent intent = new Intent(this, SelectImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", mSelectImages);
        intent.putExtra("MAX_picnum", String.valueOf(9 - picWallCount));
        startActivityForResult(intent, SELECT_IMAGE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_IMAGE_REQUEST && data != null) {
                ArrayList<ImageBean> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
                mSelectImages.clear();
                mSelectImages.addAll(images);
                // Fresh lists per batch, so a new selection starts its success count from zero.
                addPicList = new ArrayList<>();
                uploadSuccessList = new ArrayList<>();
                addPicList.clear();
                uploadSuccessList.clear();
                for (int i = 0; i < mSelectImages.size(); i++) {
                    addPicList.add(mSelectImages.get(i).getPath());
                }
                for (int i = 0; i < addPicList.size(); i++) {
                    File file = new File(String.valueOf(addPicList.get(i)));
                    // Each file is tagged with its future place on the wall. With count 3 and two
                    // files, the tags are 4 and 5.
                    toYaSuoPic(file, picWallCount + i + 1);
                }
            }
        } else if (requestCode == REQUESTCODE && resultCode == RESULTDELETEPICWALLINFO) {
            Log.e("TAG", "+++++++++++++++++++++++++++++++++++" + data.getIntExtra("deletePicWallPosition", -1));
            // The same index is removed from both lists to keep codes paired with cells. Deleting
            // position 1 from five cells leaves four, marks cells 1 to 3 changed, and drops the
            // count to 3.
            picWallPerList.remove(data.getIntExtra("deletePicWallPosition", -1));
            picWallList.remove(data.getIntExtra("deletePicWallPosition", -1));
            picInfoShowAdapter.notifyItemRemoved(data.getIntExtra("deletePicWallPosition", -1));
            // Item count is the remaining size minus the removed position, which covers every cell
            // after it.
            picInfoShowAdapter.notifyItemRangeChanged(data.getIntExtra("deletePicWallPosition", -1), picWallList.size() - data.getIntExtra("deletePicWallPosition", -1));
            picWallCount--;
            Log.e("TAG", "!!!!!!!!!!!!!!!" + picWallList.size());
            picInfoShowAdapter.notifyDataSetChanged();
        } else if (requestCode == REQUESTCODE && resultCode == RESULTSETPICPRIVATE) {
            // Replaces the code at the returned position with "set_pic_code" and redraws only that
            // cell.
            picWallPerList.set(data.getIntExtra("set_pic_private_position", -1), data.getStringExtra("set_pic_code"));
            Log.e("TAG", "^^^^^^^^^^^^^^" + picWallPerList);
            picInfoShowAdapter.notifyItemChanged(data.getIntExtra("set_pic_private_position", -1));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is checked; if it is refused, the user is told and the picker
            // stays closed.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity();
            } else {
                Toast.makeText(getActivity(), "部分权限获取失败，正常功能受到影响", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == mRequestCode && mRequestPermissionCallBack != null) {
            // An empty result array, as from a cancelled request, starts false and leads to
            // denied().
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                allGranted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (allGranted) {
                mRequestPermissionCallBack.granted();
            } else {
                mRequestPermissionCallBack.denied();
            }
        }
    }

    /**
     * Luban skips files of 100 KB or less and leaves GIFs out through the filter. Every compressed
     * result is uploaded on its own, and on a compression failure the original file is uploaded.
     */
    public void toYaSuoPic(File file, int position) {
        Log.e("TAG", "++++++++++++++++++++++++" + file.length());
        Luban.with(getActivity())
                .load(file)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {
                        Log.e("TAG", "************开始");
                    }

                    @Override
                    public void onSuccess(File file) {
                        MultipartBody.Part imgPart = filesToMultipartBodyParts(file);
                        // The position travels with the request and comes back unchanged in
                        // uploadPicInfoSuccess.
                        getPresenter().uploadPicInfo(imgPart, position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", "+++++++++++++++失败");
                        getPresenter().uploadPicInfo(filesToMultipartBodyParts(file), position);
                    }
                }).launch();// 启动压缩
    }

    //把文件转化为MultipartBody.Part
    private MultipartBody.Part filesToMultipartBodyParts(File file) {
        // The type is picked by substring anywhere in the name, not by extension. The jpeg check
        // runs last and overrides: "a.JPEG" first falls to "image/png", then becomes "image/jpeg".
        // Names matching none of the patterns are sent as "image/png".
        String typeStr;
        if ((file.getName().contains("jpg")) || (file.getName().contains("JPG"))) {
            typeStr = "image/jpg";
        } else if (file.getName().contains("png") || file.getName().contains("PNG")) {
            typeStr = "image/png";
        } else {
            typeStr = "image/png";
        }
        if (file.getName().contains("jpeg") || file.getName().contains("JPEG")) {
            typeStr = "image/jpeg";
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse(typeStr), file);
        // Each part uses the form field "files" and the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
        return part;
    }

    /**
     * Outcome of requestPermissions. granted() may run at once during the call, or later from
     * onRequestPermissionsResult.
     */
    interface RequestPermissionCallBack {
        void granted();

        void denied();
    }


    /**
     * Only one callback is held; each requestPermissions call replaces the previous one.
     */
    private RequestPermissionCallBack mRequestPermissionCallBack;
    private final int mRequestCode = 1024;

    /**
     * Calls granted() at once only when every permission is already held. Otherwise it asks for
     * the whole array at the first missing one, showing an explanation dialog first if the user
     * refused before. The stored callback is called from the system result in onRequestPermissionsResult.
     */
    public void requestPermissions(Context context, String[] permissions, RequestPermissionCallBack requestPermissionCallBack) {
        this.mRequestPermissionCallBack =
                requestPermissionCallBack;
        StringBuilder mPermissionStringBuilder = new StringBuilder();
        // Each permission is listed on its own CRLF-ended line for the explanation dialog.
        for (String permission : permissions) {
            mPermissionStringBuilder.append(permission + "\r\n");
        }
        boolean isNeedRequestPermission = true;
        for (String permission : permissions) {
            // context must be an Activity, since it is cast for the rationale check and for the
            // request.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PicWallActivity.this).setTitle("PermissionTest").setMessage("【用户曾经拒绝过你的请求，所以这次发起请求时解释一下】" + "您好，需要如下权限：" +
                            mPermissionStringBuilder + " 请允许，否则将影响部分功能的正常使用。").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Here the request is sent only after the user presses the confirm
                            // button.
                            ActivityCompat.requestPermissions((Activity) context, permissions, mRequestCode);
                        }
                    });
                    builder.show();
                } else {
                    ActivityCompat.requestPermissions((Activity) context, permissions, mRequestCode);
                }

                isNeedRequestPermission = false;
                break;
            }
        }
        if (isNeedRequestPermission) {
            this.mRequestPermissionCallBack.granted();
        }

    }

}
