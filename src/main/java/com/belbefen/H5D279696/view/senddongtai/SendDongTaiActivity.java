/*
 * Lets the user write text, attach images and publish them through the presenter. The SHOWTYPE
 * value saved in SPUtils ("2" to "5") picks which of the four send methods is used, and also sets
 * the title, the visible option rows and the default view permission and location. The image grid
 * is backed by picInfoList, whose add-picture drawable is kept as the last entry, so the image
 * count is size minus one. Publishing with images compresses each one and uploads it as its own
 * multipart part; once uploadPicInfoSuccess has as many URLs as there are images, it calls the
 * matching send method with the URLs joined by "~". Permission and location come back from
 * CheckPowerActivity and images from SelectImageActivity, both through onActivityResult, while
 * isClickAble and a 500 ms click window hold back a second publish.
 */
package com.belbefen.H5D279696.view.senddongtai;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.PicInfoShowAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.ImageBean;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.decoration.GridItemDecoration;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.SwitchButton;
import com.belbefen.H5D279696.utils.TDeviceUtils;
import com.belbefen.H5D279696.view.checkpower.CheckPowerActivity;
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

/**
 * Lint's NonConstantResourceId warning is suppressed because onClick switches on R.id values.
 */
@SuppressLint("NonConstantResourceId")
public class SendDongTaiActivity extends BaseActivity<SendDongTaiPresenter>implements SendDongTaiContract.View{

    @BindView(R.id.toolbarshow_framelayout_send)
    FrameLayout toolbarshow_framelayout_send;//整个发布按钮
    @BindView(R.id.toolbarshow_tv_title)
    TextView toolbarshow_tv_title;//相应发布的标题
    @BindView(R.id.senddongtai_edt_sharecontext)
    EditText senddongtai_edt_sharecontext;//需要发布的动态内容
    @BindView(R.id.senddongtai_recyclerview_picshow)
    RecyclerView senddongtai_recyclerview_picshow;//图片展示
    @BindView(R.id.senddongtai_switchbutton)
    SwitchButton senddongtai_switchbutton;//隐藏OR显示
    @BindView(R.id.senddongtai_tv_showpername)//权限显示人
    TextView senddongtai_tv_showpername;
    @BindView(R.id.senddongtai_tv_sendweizhi)//发布位置点击
            TextView senddongtai_tv_sendweizhi;
    @BindView(R.id.senddongtai_linearlayout_hide_type)
    LinearLayout senddongtai_linearlayout_hide_type;//是否隐藏布局
    @BindView(R.id.senddongtai_linearlayout_sendweizhi)
    LinearLayout senddongtai_linearlayout_sendweizhi;//发布位置布局

    //传递过来的标识位，表示发布的是哪个的信息
    private String SHOWTYPEPOSITION;
    /**
     * Holds image path strings followed by one Drawable for the add tile, which is why it is
     * List<Object> and why the loops stop at size()-1. String.valueOf on a path entry yields the
     * path itself.
     */
    private List<Object> picInfoList;//需要添加图片的显示集合主要用来显示
    /**
     * Filled by uploadPicInfoSuccess and cleared at the start of each publish with images; its
     * size is compared with picInfoList.size()-1 to know when every image has come back.
     */
    private List<String> picSucInfoList;//上传成功后的图片集合
    //定义图片内容样式的请求码<单独发布选择动态相关权限和发帖相关权限>
    private static final int REQUESTCODE = 0;
    /**
     * onActivityResult reads a choice only when this result code arrives together with
     * REQUESTCODE, whichever of the two CheckPowerActivity launches produced it.
     */
    private static final int RESULTDONGTAIPERCODE = 3;//动态发布查看权限返回
    /**
     * Passed to setResult just before finish, so the launching screen receives 4 as the result
     * code after a successful post.
     */
    private static final int RESULTSENDSUCCESSCODE = 4;//动态发布成功返回
    private static final int PERMISSION_REQUEST_CODE = 0;
    /**
     * Routes the picker's answer in onActivityResult, where it is only handled when the picker
     * returns RESULT_OK.
     */
    private static final int SELECT_IMAGE_REQUEST = 17;
    /**
     * Last set returned by SelectImageActivity; it is handed back to the picker as selected_images
     * on the next launch and replaced wholesale on each return.
     */
    private ArrayList<ImageBean> mSelectImages=new ArrayList<>();
    /**
     * userPhone comes from USERPHONE and path from PATH in SPUtils; both are forwarded unchanged
     * to every send call.
     */
    private String userPhone,path;

    /**
     * Read from SPUtils in onBindData. Type "4" sends overSchoolId and overSchoolName plus
     * chooseSchoolId and chooseSchoolName, and type "5" also sends the college id and name.
     */
    private String chooseSchoolId,chooseSchoolName,chooseCollegeId,chooseCollegeName,overSchoolName,overSchoolId;
    /**
     * Set to "hide" when the switch status is 1 and "show" when it is 0, just before each
     * blackboard-wall or post send; the sendDongTaiInfo call does not carry it.
     */
    private String hide_state;
    /**
     * The ids are what gets sent and the names are what the two rows show. An empty
     * defaultPermission blocks publishing, and for type "4" an empty defaultSendWeiZhi does too.
     */
    private String defaultPermission,defaultPermissionName,defaultSendWeiZhi,defaultSendWeiZhiName;//查看权限和发布位置展示名字

    /**
     * Replaced by a new instance each time images come back from the picker.
     */
    private PicInfoShowAdapter picInfoShowAdapter;

    private String mCode="0";
    //极大的防止用户多次点击同是进行的发布动作
    private boolean isClickAble = true;
    //发布按钮防重复点击的时间
    private long exitTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_senddongtai;
    }


    /**
     * Any SHOWTYPE outside "2" to "5" leaves the title unset and defaultPermission null, so the
     * publish button then only shows its permission toast.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        SHOWTYPEPOSITION = (String) SPUtils.get(SendDongTaiActivity.this, "SHOWTYPE", "");
        path = (String) SPUtils.get(SendDongTaiActivity.this, "PATH", "");
        // The SPUtils default of "" keeps these equals calls from failing when nothing was saved.
        if(SHOWTYPEPOSITION.equals("2")){
            toolbarshow_tv_title.setText("动态发布");
            defaultPermission="allSchool";
            defaultPermissionName="所有学校";

        }else if(SHOWTYPEPOSITION.equals("3")){
            toolbarshow_tv_title.setText("黑板墙发布");
            // Types "3", "4" and "5" show the hide switch row.
            senddongtai_linearlayout_hide_type.setVisibility(View.VISIBLE);
            defaultPermission="allSchool";
            defaultPermissionName="所有学校";
        }else if(SHOWTYPEPOSITION.equals("4")){
            toolbarshow_tv_title.setText("帖子发布");
            // Only type "4" shows the send-location row and gets a default location, curSchool.
            senddongtai_linearlayout_sendweizhi.setVisibility(View.VISIBLE);
            senddongtai_linearlayout_hide_type.setVisibility(View.VISIBLE);
            defaultPermission="allSchool";
            defaultPermissionName="所有学校";
            defaultSendWeiZhi="curSchool";
            defaultSendWeiZhiName="当前学校";
        }else if(SHOWTYPEPOSITION.equals("5")){
            toolbarshow_tv_title.setText("帖子发布");
            senddongtai_linearlayout_hide_type.setVisibility(View.VISIBLE);
            // Type "5" defaults to a different permission id, allAacademy, instead of allSchool.
            defaultPermission="allAacademy";
            defaultPermissionName="全校可见";
        }
        // The send button is shown for every type, including unknown ones.
        toolbarshow_framelayout_send.setVisibility(View.VISIBLE);//发布显示出来

    }

    /**
     * Loads the user and school values, shows the defaults chosen in onBindView, and seeds the
     * grid with only the add tile.
     */
    @Override
    protected void onBindData() {
        picInfoList = new ArrayList<>();
        picSucInfoList = new ArrayList<>();
        userPhone = (String) SPUtils.get(SendDongTaiActivity.this, "USERPHONE", "");
        chooseSchoolId = (String) SPUtils.get(SendDongTaiActivity.this, "CHOOSESCHOOLID", "");
        chooseSchoolName = (String) SPUtils.get(SendDongTaiActivity.this, "CHOOSESCHOOLNAME", "");
        chooseCollegeId = (String) SPUtils.get(SendDongTaiActivity.this, "CHOOSECOLLEGEID", "");
        chooseCollegeName = (String) SPUtils.get(SendDongTaiActivity.this, "CHOOSECOLLEGENAME", "");
        overSchoolName = (String) SPUtils.get(SendDongTaiActivity.this, "OVERSCHOOLNAME", "");
        overSchoolId = (String) SPUtils.get(SendDongTaiActivity.this, "OVERSCHOOLID", "");
        // For types other than "4" the location name is still null, so the row text is empty; that
        // row is hidden for those types anyway.
        senddongtai_tv_showpername.setText(defaultPermissionName);//默认的权限
        senddongtai_tv_sendweizhi.setText(defaultSendWeiZhiName);//默认的发布位置
        //默认先写好一个用来图片展示的recyclerView

        picInfoList.add(getResources().getDrawable(R.mipmap.xiaowang_choosepicture));
        picInfoShowAdapter = new PicInfoShowAdapter(getActivity(), picInfoList);
        // Three columns, with a 1 dp gap converted to pixels for the divider.
        senddongtai_recyclerview_picshow.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        //添加分割线
        senddongtai_recyclerview_picshow.addItemDecoration(new GridItemDecoration((int) TDeviceUtils.dipToPx(getResources(), 1)));

        senddongtai_recyclerview_picshow.setAdapter(picInfoShowAdapter);
        picInfoShowAdapter.setOnItemClickListener(new PicInfoShowAdapter.onItemClickListener() {
            @Override
            public void onOtherItemClick(int i) {
                // Only a click on the last position, the add tile, opens the picker; while the
                // list holds just the tile, that is position 0.
                if(i+1==picInfoList.size()){
                    selectImage();
                }
            }

            @Override
            public void onDelClick(int i) {
            }

        });
    }


    //进行压缩
    public void toYaSuoPic(File file) {
            // Each call compresses and uploads one image asynchronously, so the calls made from
            // onClick run side by side and their upload answers can come back in any order.
            Log.e("TAG", "++++++++++++++++++++++++"+file.length());
                    //压缩start
            Luban.with(getActivity()).load(file).ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // GIF files and empty paths are left out of compression. The
                            // ignoreBy(100) threshold lets Luban pass files of 100 KB or less
                            // through unchanged.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    }).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    Log.e("TAG", "************开始");
                }

                @Override
                public void onSuccess(File file) {
                    //先进压缩之后才能开始上传
                    MultipartBody.Part part = filesToMultipartBodyParts(file);
                    // The presenter's answer arrives in uploadPicInfoSuccess; each compressed
                    // image goes out in its own request.
                    getPresenter().uploadPicInfo(part);
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("TAG", "+++++++++++++++失败");
                    // Re-enabling the button lets the user retry. URLs already collected stay in
                    // picSucInfoList until the next publish clears them.
                    isClickAble = true;
                    showToast("图片压缩失败");
                }

            }).launch();
            //压缩end
    }
    @Override
    public void uploadPicInfoSuccess(UploadPicInfoBean uploadPicInfoBean) {
        // Every URL in the response is appended, so a response carrying several URLs counts for
        // several images.
        if(null!=uploadPicInfoBean){
            for (int i=0;i<uploadPicInfoBean.getMessage().size();i++){
                picSucInfoList.add(uploadPicInfoBean.getMessage().get(i).getImgUrl());
            }
            // With three images picInfoList has size 4. The first two answers leave 1 and 2 URLs
            // and nothing is sent; the third makes 3 equal 4-1, and the post goes out.
            if(picInfoList.size()-1==picSucInfoList.size()){
                //开始发布动态和黑板墙
                if(SHOWTYPEPOSITION.equals("2")){
                    //发布动态内容
                    getPresenter().sendDongTaiInfo(path,chooseSchoolId,chooseSchoolName,userPhone,senddongtai_edt_sharecontext.getText().toString().trim(), NowTimeUtils.getTime(),String.valueOf(picSucInfoList.size()),defaultPermission,null,listToString(picSucInfoList),"android");
                }else if(SHOWTYPEPOSITION.equals("3")){
                    //发布黑板墙内容
                    if(senddongtai_switchbutton.getCurrentStatus()==1){
                        hide_state="hide";
                    }else if(senddongtai_switchbutton.getCurrentStatus()==0){
                        hide_state="show";
                    }
                    // Compared with the text-only sends in onClick, the last three arguments here
                    // are null, the "~"-joined URLs and "android" instead of three empty strings.
                    getPresenter().sendBlackWallInfo(path,chooseSchoolId,chooseSchoolName,userPhone,senddongtai_edt_sharecontext.getText().toString().trim(), NowTimeUtils.getTime(),String.valueOf(picSucInfoList.size()),defaultPermission,hide_state,null,listToString(picSucInfoList),"android");
                }else if (SHOWTYPEPOSITION.equals("4")) {
                    if(senddongtai_switchbutton.getCurrentStatus()==1){
                        hide_state="hide";
                    }else if(senddongtai_switchbutton.getCurrentStatus()==0){
                        hide_state="show";
                    }
                    //跨校发布帖子
                    getPresenter().sendOverSchoolInfo(path,overSchoolId,overSchoolName,userPhone,senddongtai_edt_sharecontext.getText().toString().trim(), NowTimeUtils.getTime(),String.valueOf(picSucInfoList.size()),defaultPermission,defaultSendWeiZhi,chooseSchoolId,chooseSchoolName,hide_state,null,listToString(picSucInfoList),"android");
                }else if (SHOWTYPEPOSITION.equals("5")) {
                    //校内发布帖子列表
                    if(senddongtai_switchbutton.getCurrentStatus()==1){
                        hide_state="hide";
                    }else if(senddongtai_switchbutton.getCurrentStatus()==0){
                        hide_state="show";
                    }
                    getPresenter().sendInsideSchoolInfo(path,chooseSchoolId,chooseSchoolName,chooseCollegeId,chooseCollegeName,userPhone,senddongtai_edt_sharecontext.getText().toString().trim(), NowTimeUtils.getTime(),String.valueOf(picSucInfoList.size()),defaultPermission,hide_state,null,listToString(picSucInfoList),"android");
                }
            }
        }
    }
    @Override
    public void sendDongTaiInfoSuccess(XiaoWangBean xiaoWangBean) {
        // Only stateCode addSuc closes the screen with result code 4; any other code shows a
        // failure toast and the screen stays open.
        if(null!=xiaoWangBean){
            if(xiaoWangBean.getStateCode().equals("addSuc")){
                //返回成功
                Intent sendSuccessIntent=new Intent();
                setResult(RESULTSENDSUCCESSCODE,sendSuccessIntent);
                finish();
            }else{
                showToast("动态发布失败");
            }
        }
        // Reached on every path, so the button works again after a failed post or a null bean.
        isClickAble = true;
    }

    /**
     * Both the permission row and the location row open CheckPowerActivity with the same request
     * code and are told apart by the clickPostion extra.
     */
    @OnClick({R.id.toolbarshow_framelayout_back,R.id.toolbarshow_framelayout_send,R.id.senddongtai_linearlayout_checkpower,R.id.senddongtai_linearlayout_sendweizhi,R.id.senddongtai_linearlayout_link})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbarshow_framelayout_back:
                finish();
                break;
            case R.id.toolbarshow_framelayout_send:
                // Without a view permission id nothing is sent and a toast asks for one.
                if(!TextUtils.isEmpty(defaultPermission)){
                    //按钮防止重复提交
                    if (System.currentTimeMillis() - exitTime > 500) {
                        exitTime = System.currentTimeMillis();
                    } else {
                        exitTime = System.currentTimeMillis();
                        return;
                    }
                    // Once cleared here, isClickAble is set back by sendDongTaiInfoSuccess, by a
                    // compression error, or by the validation branches below.
                    if (isClickAble) {
                        // 设置不可点击
                        isClickAble = false;
                        //先处理图片的上传然后进行其他的动态内容的发
                        if(picInfoList.size()>1){
                            // Clearing first keeps URLs from an earlier attempt out of the count
                            // checked in uploadPicInfoSuccess.
                            picSucInfoList.clear();
                            //进行图片压缩
                            if(SHOWTYPEPOSITION.equals("4")){
                                if(!TextUtils.isEmpty(defaultSendWeiZhi)){
                                    // Stops before the last entry, the add tile; each path is
                                    // wrapped in a File and handed to toYaSuoPic.
                                    for (int i=0;i<picInfoList.size()-1;i++){
                                            //进行图片的压缩
                                            toYaSuoPic(new File(String.valueOf(picInfoList.get(i))));
                                    }
                                }else{
                                    isClickAble = true;
                                    showToast("请选择要发布帖子的位置");
                                }

                            }else{
                                for (int i=0;i<picInfoList.size()-1;i++){
                                    //进行图片的压缩
                                    toYaSuoPic(new File(String.valueOf(picInfoList.get(i))));
                                }
                            }

                        }else{
                            // Text is required only when there are no images; with images, empty
                            // text is sent as it is.
                            if(!TextUtils.isEmpty(senddongtai_edt_sharecontext.getText().toString().trim())){
                                //直接进行动态内容的上传发布
                                if(SHOWTYPEPOSITION.equals("2")){
                                    //发布动态内容
                                     try{
                                         // The image count comes from picSucInfoList's size, and
                                         // the last three arguments are empty strings.
                                         getPresenter().sendDongTaiInfo(path,chooseSchoolId,chooseSchoolName,userPhone,senddongtai_edt_sharecontext.getText().toString().trim(), NowTimeUtils.getTime(),String.valueOf(picSucInfoList.size()),defaultPermission,"","","");
                                     }catch (Exception e){
                                         Log.e("TAG", "E=========================="+e.toString() );
                                     }
                                }else if(SHOWTYPEPOSITION.equals("3")){
                                    //发布黑板墙内容
                                    if(senddongtai_switchbutton.getCurrentStatus()==1){
                                        hide_state="hide";
                                    }else if(senddongtai_switchbutton.getCurrentStatus()==0){
                                        hide_state="show";
                                    }
                                    getPresenter().sendBlackWallInfo(path,chooseSchoolId,chooseSchoolName,userPhone,senddongtai_edt_sharecontext.getText().toString().trim(), NowTimeUtils.getTime(),String.valueOf(picSucInfoList.size()),defaultPermission,hide_state,"","","");
                                }else if (SHOWTYPEPOSITION.equals("4")) {
                                    // Type "4" also needs a send location; without one the button
                                    // is re-enabled and a toast asks for it.
                                    if(!TextUtils.isEmpty(defaultSendWeiZhi)){
                                        if(senddongtai_switchbutton.getCurrentStatus()==1){
                                            hide_state="hide";
                                        }else if(senddongtai_switchbutton.getCurrentStatus()==0){
                                            hide_state="show";
                                        }
                                        //跨校发布帖子
                                        Log.e("TAG", "+++++++++++++++++++++++++++++++++++++++++"+path);
                                        Log.e("TAG", "+++++++++++++++++++++++++++++++++++++++++"+overSchoolId);
                                        Log.e("TAG", "+++++++++++++++++++++++++++++++++++++++++"+overSchoolName);
                                        Log.e("TAG", "+++++++++++++++++++++++++++++++++++++++++"+userPhone);
                                        Log.e("TAG", "+++++++++++++++++++++++++++++++++++++++++"+path);
                                        getPresenter().sendOverSchoolInfo(path,overSchoolId,overSchoolName,userPhone,senddongtai_edt_sharecontext.getText().toString().trim(), NowTimeUtils.getTime(),String.valueOf(picSucInfoList.size()),defaultPermission,defaultSendWeiZhi,chooseSchoolId,chooseSchoolName,hide_state,"","","");
                                    }else{
                                        isClickAble = true;
                                        showToast("请选择要发布帖子的位置");
                                    }

                                }else if (SHOWTYPEPOSITION.equals("5")) {
                                    if(senddongtai_switchbutton.getCurrentStatus()==1){
                                        hide_state="hide";
                                    }else if(senddongtai_switchbutton.getCurrentStatus()==0){
                                        hide_state="show";
                                    }
                                    //校内发布帖子列表
                                    getPresenter().sendInsideSchoolInfo(path,chooseSchoolId,chooseSchoolName,chooseCollegeId,chooseCollegeName,userPhone,senddongtai_edt_sharecontext.getText().toString().trim(), NowTimeUtils.getTime(),String.valueOf(picSucInfoList.size()),defaultPermission,hide_state,"","","");
                                }
                            }else{
                                isClickAble = true;
                                showToast("请输入要发布的动态内容");
                            }
                        }
                    }

                }else{
                    showToast("请选择动态相应的查看权限");
                }
                break;
            case R.id.senddongtai_linearlayout_link:
                showLinkInfo();
                break;
            case R.id.senddongtai_linearlayout_checkpower:
                // clickPostion "1" asks for a view permission and passes the current id and name
                // along; the choice comes back in onActivityResult.
                Intent powerIntent=new Intent(SendDongTaiActivity.this,CheckPowerActivity.class);
                powerIntent.putExtra("clickPostion","1");
                powerIntent.putExtra("defaultPowerName",defaultPermissionName);
                powerIntent.putExtra("defaultPower",defaultPermission);
                startActivityForResult(powerIntent,REQUESTCODE);
                break;
            case R.id.senddongtai_linearlayout_sendweizhi:
                // clickPostion "2" asks for the send location, passing the current location id and
                // name.
                Intent sendWeizhiIntent=new Intent(SendDongTaiActivity.this,CheckPowerActivity.class);
                sendWeizhiIntent.putExtra("clickPostion","2");
                sendWeizhiIntent.putExtra("defaultSendWeizhiName",defaultSendWeiZhiName);
                sendWeizhiIntent.putExtra("defaultSendWeizhi",defaultSendWeiZhi);
                startActivityForResult(sendWeizhiIntent,REQUESTCODE);
                break;
        }
    }
    //用~拼接列表中的字符串
    public static String listToString(List<String> mlist) {
        // Puts "~" between items and none after the last: ["a","b","c"] gives "a~b~c", one item
        // gives just that item, and null or an empty list gives "".
        StringBuilder sb = new StringBuilder();
        if (mlist != null && mlist.size() > 0) {
            for (int i = 0; i < mlist.size(); i++) {
                if (i < (mlist.size() - 1)) {
                    sb.append(mlist.get(i)+"~");
                } else {
                    sb.append(mlist.get(i));
                }
            }
        }
        return sb.toString();
    }

    private void showLinkInfo(){

    }

    /**
     * Opens the picker only when both storage permissions are granted; otherwise it requests both,
     * and onRequestPermissionsResult continues from there.
     */
    private void selectImage(){
        // 先判断有没有权限
        int isAlbumOk = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int isCameraOk = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (isAlbumOk == PackageManager.PERMISSION_GRANTED && isCameraOk == PackageManager.PERMISSION_GRANTED) {
            startActivity();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,}, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * A no-argument method, separate from Activity's startActivity overloads, that launches the
     * picker for a result.
     */
    private void startActivity() {
        Intent intent = new Intent(this, SelectImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", mSelectImages);
        // MAX_picnum is 9 minus the images already shown, as a string: with 4 images picInfoList
        // has size 5 and the limit is "5".
        intent.putExtra("MAX_picnum",String.valueOf(9-(picInfoList.size()-1)));
        startActivityForResult(intent, SELECT_IMAGE_REQUEST);
    }
    /*
     *File转MultipartBody.Part
     */
    private MultipartBody.Part filesToMultipartBodyParts(File file) {
        // The width and height are converted to roughly dp by scaling with 160/densityDpi.
        // For example, 480 dpi turns 1080 px into 360.
        int width = 0, height = 0;
        // The whole file is decoded only to read its pixel width and height.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int densityDpi = dm.densityDpi;
        width = bitmap.getWidth() * 160 / densityDpi;
        height = bitmap.getHeight() * 160 / densityDpi;
        String filep = ".png";
        // The extension is taken from text found anywhere in the file name, not only at its end:
        // png beats jpg, anything else becomes .png, and jpeg then overrides both.
        if( file.getName().contains("png")|| file.getName().contains("PNG")){
            filep=".png";
        }else if(file.getName().contains("jpg")|| file.getName().contains("JPG")){
            filep=".jpg";
        }else{
            filep=".png";
        }
        if( file.getName().contains("jpeg")|| file.getName().contains("JPEG")){
            filep=".jpeg";
        }

        RequestBody body = RequestBody.create(MediaType.parse(filep), file);
        // The part's file name carries the scaled size and extension as "@width@height@extension"
        // under form field "files"; a 1080 by 1920 jpg at 480 dpi is named "@360@640@.jpg".
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", ("@" + width + "@" + height + "@" + filep), body);
        return part;
    }
    /**
     * Picker results are handled only with RESULT_OK; CheckPowerActivity results are matched by
     * REQUESTCODE together with result code 3.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //----------------------------选择要发布的图片------------------------------------
                case SELECT_IMAGE_REQUEST:
                    if (data != null) {
                        //通过getParcelableArrayListExtra获得选中的图片
                        ArrayList<ImageBean> imageBean = data.getParcelableArrayListExtra("EXTRA_RESULT");
                        // The returned list replaces mSelectImages. Its paths are appended to
                        // picInfoList after the tile is taken off and before it is put back, so
                        // the tile stays last.
                        mSelectImages.clear();
                        mSelectImages.addAll(imageBean);
                        //先移除末尾的添加图片按钮
                        picInfoList.remove(picInfoList.size()-1);
                        //下面就是图片集合的增加
                        for (int i=0;i< mSelectImages.size();i++){
                            //添加选中图片的路径
                            picInfoList.add(mSelectImages.get(i).getPath());
                        }
                        //最后再将我们选择图片好的按钮放上
                        picInfoList.add(getResources().getDrawable(R.mipmap.xiaowang_choosepicture));
                        // A new adapter is built over the updated list and attached with a fresh
                        // grid layout manager; this listener, unlike the first, also handles
                        // deletion.
                        picInfoShowAdapter=new PicInfoShowAdapter(SendDongTaiActivity.this,picInfoList);
                        senddongtai_recyclerview_picshow.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
                        //添加分割线
                        senddongtai_recyclerview_picshow.addItemDecoration(new GridItemDecoration((int) TDeviceUtils.dipToPx(getResources(), 1)));
                        senddongtai_recyclerview_picshow.setAdapter(picInfoShowAdapter);
                        //这里注意我们的最后一个加号的按钮的点击事件
                        picInfoShowAdapter.setOnItemClickListener(new PicInfoShowAdapter.onItemClickListener() {
                            @Override
                            public void onOtherItemClick(int i) {
                                if(i+1==picInfoList.size()){
                                    selectImage();
                                }
                            }

                            @Override
                            public void onDelClick(int i) {
                                // Deleting position 1 of [p0, p1, p2, tile] leaves [p0, p2, tile].
                                // The adapter is then told to refresh positions 1 and 2 (count
                                // 3-1), so later clicks receive the shifted positions.
                                picInfoList.remove(i);
                                picInfoShowAdapter.notifyItemRemoved(i);
                                picInfoShowAdapter.notifyItemRangeChanged(i,picInfoList.size()-i);
                            }
                        });
                    }
                    break;
            }
        }else if(requestCode == REQUESTCODE&&resultCode==RESULTDONGTAIPERCODE){
            // "1" updates the permission id and name and "2" the send location; the id is what
            // later goes to the presenter, and the name is what the row shows.
            if(data.getStringExtra("clickPosition").equals("1")){
                senddongtai_tv_showpername.setText(data.getStringExtra("choosePowerName"));
                defaultPermissionName=data.getStringExtra("choosePowerName");
                defaultPermission=data.getStringExtra("choosePower");
            }else if(data.getStringExtra("clickPosition").equals("2")){
                Log.e("TAG", "~~~~~~~~"+data.getStringExtra("chooseSendWeizhiName"));
                Log.e("TAG", "*************"+data.getStringExtra("chooseSendWeizhi"));
                senddongtai_tv_sendweizhi.setText(data.getStringExtra("chooseSendWeizhiName"));
                defaultSendWeiZhiName=data.getStringExtra("chooseSendWeizhiName");
                defaultSendWeiZhi=data.getStringExtra("chooseSendWeizhi");
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Only the first grant result is checked. If permission is refused, the request is
                // asked again right away unless the user chose not to be asked again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity();
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,}, PERMISSION_REQUEST_CODE);
                    }
                    // The toast is shown after every refusal, whether or not the request was
                    // repeated.
                    showToast("需要您的存储权限!");
                }
                break;
        }
    }

}
