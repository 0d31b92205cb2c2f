/*
 * Drives a profile and certification editing screen. After binding, it asks the presenter for the
 * saved profile, and readSelfCertInfoSuccess (or showNoDateInfoPage) fills the form and the
 * choose* fields that every later step reads. Bottom dialogs, the child activities answering
 * through launcher, and the location chain (permission request, provider check, last location or
 * LocationUtil, then Geocoder) each overwrite those fields. Submitting validates them in
 * commitEditInfo, compresses and uploads any local certificate image, and chains through
 * uploadPicInfoSuccess until setCertImg sends every field. Photo-wall additions run separately:
 * picked images are compressed and uploaded, then confirmed one callback at a time.
 */
package com.belbefen.H5D279696.view.editinfo;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.luck.picture.lib.PictureMediaScannerConnection;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.tools.ToastUtils;
import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.UpdateAddressCityAdapter;
import com.belbefen.H5D279696.adapter.UpdateAddressProvinceAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.SelectAllProvinceAndSellBean;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.decoration.GridItemDecoration;
import com.belbefen.H5D279696.sendnewinfo.GlideEngine;
import com.belbefen.H5D279696.utils.LocationUtil;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.TDeviceUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.utils.WheelView;
import com.belbefen.H5D279696.view.chooseclassyear.ChooseClassYearActivity;
import com.belbefen.H5D279696.view.choosecollege.ChooseCollegeActivity;
import com.belbefen.H5D279696.view.chooseschool.ChooseSchoolActivity;
import com.belbefen.H5D279696.view.photowallinfo.PhotoWallInfoActivity;
import com.belbefen.H5D279696.view.updateuserhead.UpdateUserHeadActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The generic argument ties the screen to EditInfoPresenter, reached through getPresenter(). The
 * overriding callbacks readSelfCertInfoSuccess, selectHomeAreaSuccess, uploadPicInfoSuccess,
 * setCertImgSuccess, uploadPhotoInfoSuccess and addPicOfWallSuccess are how the presenter answers.
 * Each one continues a flow that a click, the initial load or a submit began here.
 */
public class EditInfoActivity extends BaseActivity<EditInfoPresenter> implements EditInfoContract.View{

    /**
     * Hidden by showEmptyPage and shown again by either data loader. The job and photo grids
     * inside it refuse vertical scrolling, so this view scrolls the whole form.
     */
    @BindView(R.id.edit_info_scroll_view_value)
    NestedScrollView edit_info_scroll_view_value;

    @BindView(R.id.edit_info_iv_user_head)
    ImageView edit_info_iv_user_head;

    @BindView(R.id.edit_info_edt_nickname)
    TextInputEditText edit_info_edt_nickname;

    @BindView(R.id.edit_info_radio_group_sex)
    RadioGroup edit_info_radio_group_sex;

    @BindView(R.id.edit_info_radio_button_man)
    RadioButton edit_info_radio_button_man;

    @BindView(R.id.edit_info_radio_button_woman)
    RadioButton edit_info_radio_button_woman;

    @BindView(R.id.edit_info_tv_birthday)
    TextView edit_info_tv_birthday;

    @BindView(R.id.edit_info_tv_native_place)
    TextView edit_info_tv_native_place;

    @BindView(R.id.edit_info_tv_education)
    TextView edit_info_tv_education;

    @BindView(R.id.edit_info_recyclerview_work_type)
    RecyclerView edit_info_recyclerview_work_type;

    @BindView(R.id.edit_info_edt_other_work_type)
    TextInputEditText edit_info_edt_other_work_type;

    @BindView(R.id.edit_info_tv_year_money)
    TextView edit_info_tv_year_money;

    @BindView(R.id.edit_info_tv_height)
    TextView edit_info_tv_height;

    @BindView(R.id.edit_info_tv_position_address)
    TextView edit_info_tv_position_address;

    @BindView(R.id.edit_info_tv_weight)
    TextView edit_info_tv_weight;

    @BindView(R.id.edit_info_edt_professional)
    TextInputEditText edit_info_edt_professional;

    @BindView(R.id.edit_info_edt_signature)
    TextInputEditText edit_info_edt_signature;

    @BindView(R.id.edit_info_edt_personal_introduction)
    TextInputEditText edit_info_edt_personal_introduction;

    @BindView(R.id.edit_info_friend_expect)
    TextInputEditText edit_info_friend_expect;

    @BindView(R.id.edit_info_recyclerview_photo)
    RecyclerView edit_info_recyclerview_photo;

    @BindView(R.id.edit_info_tv_school_name)
    TextView edit_info_tv_school_name;

    @BindView(R.id.edit_info_tv_college_name)
    TextView edit_info_tv_college_name;

    @BindView(R.id.edit_info_tv_class_info)
    TextView edit_info_tv_class_info;

    @BindView(R.id.edit_info_iv_education_id)
    ImageView edit_info_iv_education_id;

    @BindView(R.id.edit_info_iv_self_id)
    ImageView edit_info_iv_self_id;

    /**
     * Overlay made visible while the certification state is "certing". Its click only shows the
     * same reminder toast that the submit button gives in that state.
     */
    @BindView(R.id.edit_info_view_empty_page)
    View edit_info_view_empty_page;

    @BindView(R.id.edit_info_tv_submit)
    TextView edit_info_tv_submit;

    @BindView(R.id.layout_empty_page_relativelayout)
    RelativeLayout layout_empty_page_relativelayout;

    @BindView(R.id.layout_empty_page_tv_content)
    TextView layout_empty_page_tv_content;

    /**
     * Taken from the launching intent. "3" makes the loaded form scroll to its end, and "2" makes
     * leaving the screen return result code 9 with the cert state; other values change neither.
     */
    private String editInfoCode;
    private EditInfoPhotoAdapter editInfoPhotoAdapter;
    /**
     * One slot per image in the latest gallery pick, pre-filled with empty strings. Each upload
     * can then write its URL at its own index whatever order the uploads finish in, and
     * addPicOfWallSuccess reads back from the same index.
     */
    private List<String> uploadPhotoList;
    /**
     * Server URLs of the wall photos with no add tile. Its size after each append is what
     * uploadPhotoInfoSuccess sends to addPicOfWall.
     */
    private List<String> photoWallList;
    /**
     * What the photo grid shows: the wall photos, followed by the add tile (an android.resource
     * URI) whenever a loader or callback appends one. picWallPerList runs parallel to it.
     */
    private List<String> picWallList;
    /**
     * Same length and order as picWallList, with "1" marking a photo and "2" the add tile.
     * Photo-grid clicks read it to decide between opening the gallery and opening the photo
     * editor.
     */
    private List<String> picWallPerList;

    private PictureSelectorUIStyle mSelectorUIStyle; //图片选择控件样式

    /**
     * Provinces of the open province/city dialog, rebuilt each time that dialog opens.
     * chooseProvinceCode and showSellInfo index into it.
     */
    private List<SelectAllProvinceAndSellBean.MessageDTO> provinceList;
    /**
     * Kept as a field because province clicks call showSellInfo, which refills this list outside
     * the method that found the view.
     */
    private RecyclerView dialog_edit_info_native_place_recyclerview_city;
    /**
     * Gate for the submit button. Only showEmptyPage sets it to false, and both data loaders set
     * it back to true.
     */
    private boolean isNormalDate = true;
    private String userCertState;
    /**
     * showBottomView compares it with the literal "男" to pick the default height and weight rows.
     * The radio listener and the loader store string resources or the server value into it.
     */
    private String chooseSex = "男";
    private String chooseUserHead;
    private String homeAreaProvince;
    private String homeAreaCity;
    private String locationProvince;
    private String locationCity;
    private String chooseProvinceName;
    private String chooseCityName;
    /**
     * Index into provinceList of the row to preselect. Nothing resets it between dialogs, so when
     * no province name matches, the previous index is kept (0 before any match).
     */
    private int chooseProvinceCode = 0;
    /**
     * -1 means no city row is preselected. showSellInfo sets it again for each province it shows.
     */
    private int chooseCityCode = -1;
    private String chooseEducationInfo;
    private String codeWorkTypeInfo;
    private String chooseWorkTypeInfo;
    private String chooseYearMoneyInfo;
    private String chooseHeight;
    private String chooseWeight;
    private String chooseSchoolName;
    private String chooseSchoolId;
    private String chooseCollegeName;
    private String chooseCollegeId;
    private String chooseClassInfo;
    /**
     * 1 sends the next gallery result to the education image, and 2 sends it to the ID image. It
     * is set just before the album opens.
     */
    private int selectedCode = 1;
    private String educationInfoPath = null;
    private String selfIdPath = null;

    /**
     * Registered for the picture library's preview-delete action in onBindView and unregistered in
     * onDestroy. It only shows the deleted index in a toast and leaves the wall lists unchanged.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() { // 图片预览删除监听
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) return;
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                final Bundle extras = intent.getExtras();
                if(extras != null) {
                    int position = extras.getInt("position");
                    ToastUtils.s(getContext(), "delete image index:" + position);
                }
            }
        }
    };

    /**
     * The ten fixed job choices from initWorkType. A loaded industry found in this list preselects
     * its grid cell, and any other value goes to the free-text field.
     */
    private List<String> workTypeList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_info;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // The data loaders append to these lists, so the lists must exist before any data callback
        // arrives.
        editInfoCode = getIntent().getStringExtra("editInfoCode");
        photoWallList = new ArrayList<>();
        picWallList = new ArrayList<>();
        picWallPerList = new ArrayList<>();

        initWorkType(); //初始化职业选择数据

        /*性别监听事件*/
        edit_info_radio_group_sex.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId==edit_info_radio_button_man.getId()){
                chooseSex = getResources().getString(R.string.xiaowang_man);
            }else if(checkedId==edit_info_radio_button_woman.getId()){
                chooseSex = getResources().getString(R.string.xiaowang_woman);
            }
        });

        // Free-text job entry overrides the grid choice. Any text becomes chooseWorkTypeInfo after
        // trimming, and clearing the field falls back to codeWorkTypeInfo, the last grid or loaded
        // value. For example, with codeWorkTypeInfo "教师", typing " 律师 " gives "律师", and deleting
        // it all gives "教师" again. Programmatic setText also fires this watcher, which the loaders
        // and grid listeners rely on.
        edit_info_edt_other_work_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length()==0){
                    chooseWorkTypeInfo = codeWorkTypeInfo;
                }else {
                    chooseWorkTypeInfo = s.toString().trim();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mSelectorUIStyle = PictureSelectorUIStyle.ofNewStyle();
        BroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver,
                "com.luck.picture.lib.action.delete_preview_position");

        // registerForActivityResult must be called before the activity is started. For that reason
        // the gallery launcher is made here rather than when the gallery opens; onDestroy
        // unregisters it.
        launcherResult = createActivityResultLauncher();
        // Either clears the picture cache now or asks for storage permission, whose result handler
        // then clears it.
        clearCache();
    }

    @Override
    protected void onBindData() {
        // The profile is fetched by the user's phone value, and the answer arrives in
        // readSelfCertInfoSuccess.
        getPresenter().readSelfCertInfo(UnifyUtils.showUserPhone(getActivity())); //读取基本信息
    }

    @OnClick({R.id.edit_info_framelayout_back, R.id.edit_info_framelayout_submit, R.id.edit_info_tv_height,
            R.id.edit_info_tv_native_place, R.id.edit_info_tv_education, R.id.edit_info_tv_weight,
            R.id.edit_info_tv_year_money, R.id.edit_info_tv_position_address, R.id.edit_info_tv_birthday,
            R.id.edit_info_linearlayout_user_head, R.id.edit_info_linearlayout_location,
            R.id.edit_info_tv_school_name, R.id.edit_info_tv_college_name, R.id.edit_info_tv_class_info,
            R.id.edit_info_iv_education_id, R.id.edit_info_iv_self_id, R.id.edit_info_view_empty_page})
    public void onClick(View view) {
        // One handler serves every bound view, dispatched on id. The dialogs and child activities
        // it opens write their results into the choose* fields instead of returning them here.
        if (view.getId()==R.id.edit_info_framelayout_back){ //返回按钮
            showCertState();
        }else if (view.getId()==R.id.edit_info_framelayout_submit) { //基本信息提交按钮
            // Besides the isNormalDate check, userCertState is read; it is set by
            // readSelfCertInfoSuccess or showNoDateInfoPage. While it is "certing", submitting is
            // refused.
            if (isNormalDate) { //当获取信息正常的情况下，可提交信息
                if ("certing".equals(userCertState)) { //当处于认证状态时，不能提交
                    showToast(R.string.edit_info_cert_state_remind);
                } else { //否则可提交信息
                    commitEditInfo();
                }
            } else {
                showToast("输入请求失败,请稍后再试");
            }
        }else if (view.getId() == R.id.edit_info_tv_height) { //选择身高
            // showBottomView types: 1 height, 2 education, 3 weight, 4 annual income.
            showBottomView(1);
        }else if (view.getId() == R.id.edit_info_tv_position_address) { //选择当前所在城市
            // The reply is read with infoType 1 as the current city and 2 as the native place. The
            // same dialog layout serves both, with a different title and target fields.
            getPresenter().selectHomeArea(NowTimeUtils.getTime(), null, 1);
        }else if (view.getId() == R.id.edit_info_tv_education) { //选择学历
            showBottomView(2);
        }else if (view.getId() == R.id.edit_info_tv_weight) { //选择体重
            showBottomView(3);
        }else if (view.getId() == R.id.edit_info_tv_year_money) { //选择年收入
            showBottomView(4);
        }else if (view.getId() == R.id.edit_info_tv_native_place) { //选择籍贯
            getPresenter().selectHomeArea(NowTimeUtils.getTime(), null, 2);
        }else if (view.getId() == R.id.edit_info_tv_birthday) { //出生年月
            showBottomBirthday();
        }else if (view.getId() == R.id.edit_info_linearlayout_user_head) { //编辑用户头像
            Intent updateUserHead = new Intent(getActivity(), UpdateUserHeadActivity.class);
            updateUserHead.putExtra("updateHeadCode", "2");
            // The chosen head image comes back through launcher with result code 9.
            launcher.launch(updateUserHead);
        }else if (view.getId() == R.id.edit_info_linearlayout_location) { //地址位置信息
            // Starts the location chain, which continues in onRequestPermissionsResult under
            // LOCATION_CODE.
            showPermissionInstance();
        }else if (view.getId() == R.id.edit_info_tv_school_name) { //学校选择
            Intent chooseSchool = new Intent(getActivity(), ChooseSchoolActivity.class);
            chooseSchool.putExtra("schoolNameSeekInfo", "4");
            launcher.launch(chooseSchool);
        }else if (view.getId() == R.id.edit_info_tv_college_name) { //学院选择
            // A college can only be picked after a school, because the school id goes to the
            // college chooser.
            if (TextUtils.isEmpty(edit_info_tv_school_name.getText().toString().trim())){
                showToast(getResources().getString(R.string.xiaowang_choose_schoolinfo));
            }else {
                Intent chooseCollege = new Intent(getActivity(), ChooseCollegeActivity.class);
                chooseCollege.putExtra("collegeNameSeekInfo", "4");
                // The chosen college comes back through launcher with result code 7, and a new
                // school (code 6) clears it.
                chooseCollege.putExtra("collegeNameSeekSchoolId", chooseSchoolId);
                launcher.launch(chooseCollege);
            }
        }else if (view.getId() == R.id.edit_info_tv_class_info) { //班级选择
            Intent chooseClassYear = new Intent(getActivity(), ChooseClassYearActivity.class);
            chooseClassYear.putExtra("classInfo", "4");
            launcher.launch(chooseClassYear);
        }else if (view.getId() == R.id.edit_info_iv_education_id) { //学历证照片
            // selectedCode has to be set before the album opens, because the RESULT_OK branch of
            // launcher uses it to decide which image the pick fills.
            selectedCode = 1;
            UnifyUtils.openPhotoAlbum(getActivity(), launcher, 0);
        }else if (view.getId() == R.id.edit_info_iv_self_id) { //身份证照片
            selectedCode = 2;
            UnifyUtils.openPhotoAlbum(getActivity(), launcher, 0);
        }else if (view.getId() == R.id.edit_info_view_empty_page) { //认证中页面
            showToast(R.string.edit_info_cert_state_remind);
        }
    }

    /*初始化职业数据*/
    private void initWorkType(){
        // Order matters: readSelfCertInfoSuccess passes indexOf of the loaded industry to the
        // adapter as the selected cell.
        workTypeList = new ArrayList<>();
        workTypeList.add("学生");
        workTypeList.add("教师");
        workTypeList.add("医生");
        workTypeList.add("公务员");
        workTypeList.add("设计师");

        workTypeList.add("教育");
        workTypeList.add("金融");
        workTypeList.add("广告");
        workTypeList.add("互联网");
        workTypeList.add("医疗医药");
    }

    /*展示身高、学历、体重、年收入选择弹窗*/
    public void showBottomView(int type){
        // Full-width bottom dialog with one wheel. The wheel starts on the stored value or a
        // default, and only the finish button writes back, so closing through the empty area
        // leaves the field unchanged.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View contentView = View.inflate(getContext(), R.layout.dialog_edit_info, null);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = getResources().getDisplayMetrics().heightPixels;
        dialogWindow.setAttributes(lp);
        dialog.show();

        TextView dialog_edit_info_tv_show_info = contentView.findViewById(R.id.dialog_edit_info_tv_show_info);
        WheelView dialog_edit_info_wheel_view = contentView.findViewById(R.id.dialog_edit_info_wheel_view);
        dialog_edit_info_wheel_view.setOffset(2);
        List<String> mItems = new ArrayList<>();

        if (type==1){ //身高选择
            dialog_edit_info_tv_show_info.setText(R.string.choose_height);
            // 81 entries, from 140cm to 220cm. A stored value is matched as text, so indexOf gives
            // -1 for anything not among these strings. The default 172cm is index 32 and 160cm is
            // index 20.
            for (int i = 140; i<=220; i++){
                mItems.add(i +"cm");
            }
            dialog_edit_info_wheel_view.setItems(mItems);
            if (!chooseSex.equals("男")){ //女性
                dialog_edit_info_wheel_view.setSeletion(mItems.indexOf(TextUtils.isEmpty(
                        chooseHeight)?"160cm":chooseHeight));
            }else { //男性
                dialog_edit_info_wheel_view.setSeletion(mItems.indexOf(TextUtils.isEmpty(
                        chooseHeight)?"172cm":chooseHeight));
            }
        }else if (type==2){ //学历选择
            dialog_edit_info_tv_show_info.setText(R.string.choose_education);
            mItems.add("专科");
            mItems.add("本科");
            mItems.add("硕士");
            mItems.add("博士");
            dialog_edit_info_wheel_view.setItems(mItems);
            // Defaults to "本科", index 1, when no education has been chosen.
            dialog_edit_info_wheel_view.setSeletion(mItems.indexOf(
                    !TextUtils.isEmpty(chooseEducationInfo)?chooseEducationInfo:"本科"));
        }else if (type==3){ //体重选择
            dialog_edit_info_tv_show_info.setText(R.string.choose_weight);
            // 51 entries, from 40kg to 90kg. The default 67kg is index 27 and 52kg is index 12.
            for (int i = 40; i<=90; i++){
                mItems.add(i +"kg");
            }
            dialog_edit_info_wheel_view.setItems(mItems);
            if (chooseSex.equals("男")){ //男性
                dialog_edit_info_wheel_view.setSeletion(mItems.indexOf(TextUtils.isEmpty(
                        chooseWeight)?"67kg":chooseWeight));
            }else { //女性
                dialog_edit_info_wheel_view.setSeletion(mItems.indexOf(TextUtils.isEmpty(
                        chooseWeight)?"52kg":chooseWeight));
            }
        }else if (type==4){ //年收入
            dialog_edit_info_tv_show_info.setText(R.string.choose_year_money);
            mItems.add("在校生");
            mItems.add("10万以下");
            mItems.add("10万~20万");
            mItems.add("20万~30万");
            mItems.add("30万~40万");
            mItems.add("40万~50万");
            mItems.add("50万以上");
            dialog_edit_info_wheel_view.setItems(mItems);
            // Defaults to the first entry, index 0, when no income has been chosen.
            dialog_edit_info_wheel_view.setSeletion(mItems.indexOf(!TextUtils
                    .isEmpty(chooseYearMoneyInfo)?chooseYearMoneyInfo:"在校生"));
        }

        contentView.findViewById(R.id.dialog_edit_info_view_empty).setOnClickListener(view -> {
            dialog.dismiss();
        });

        // Finish copies the wheel's selection into both the choose* field used by submit and the
        // visible text view.
        contentView.findViewById(R.id.dialog_edit_info_framelayout_finish).setOnClickListener(view -> {
            if (type==1){
                chooseHeight = dialog_edit_info_wheel_view.getSeletedItem();
                edit_info_tv_height.setText(dialog_edit_info_wheel_view.getSeletedItem());
            }else if (type==2){
                chooseEducationInfo = dialog_edit_info_wheel_view.getSeletedItem();
                edit_info_tv_education.setText(dialog_edit_info_wheel_view.getSeletedItem());
            }else if (type==3){
                chooseWeight = dialog_edit_info_wheel_view.getSeletedItem();
                edit_info_tv_weight.setText(dialog_edit_info_wheel_view.getSeletedItem());
            }else if (type==4){
                chooseYearMoneyInfo = dialog_edit_info_wheel_view.getSeletedItem();
                edit_info_tv_year_money.setText(dialog_edit_info_wheel_view.getSeletedItem());
            }
            dialog.dismiss();
        });
    }

    @Override
    public void selectHomeAreaSuccess(SelectAllProvinceAndSellBean selectAllProvinceAndSellBean, int code,
                                      int infoType) {
        // Shows provinces and cities side by side in one bottom dialog. code 0 means usable data;
        // any other code shows the error text, and finish then only closes the dialog.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View contentView = View.inflate(getContext(), R.layout.dialog_edit_info_native_place, null);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = getResources().getDisplayMetrics().heightPixels;
        dialogWindow.setAttributes(lp);
        dialog.show();

        TextView dialog_edit_info_native_place_tv_address_tips = contentView.findViewById(R.id.dialog_edit_info_native_place_tv_address_tips);
        dialog_edit_info_native_place_tv_address_tips.setText(infoType==1?"选择城市":"选择籍贯");

        LinearLayout dialog_edit_info_native_place_linearlayout_value = contentView.findViewById(R.id.dialog_edit_info_native_place_linearlayout_value);
        TextView dialog_edit_info_native_place_textview_error = contentView.findViewById(R.id.dialog_edit_info_native_place_textview_error);
        RecyclerView dialog_edit_info_native_place_recyclerview_province = contentView.findViewById(R.id.dialog_edit_info_native_place_recyclerview_province);
        dialog_edit_info_native_place_recyclerview_city = contentView.findViewById(R.id.dialog_edit_info_native_place_recyclerview_city);
        if (code==0){ //数据正常
            dialog_edit_info_native_place_linearlayout_value.setVisibility(View.VISIBLE);
            dialog_edit_info_native_place_textview_error.setVisibility(View.GONE);

            provinceList = new ArrayList<>();
            // Copies every province and remembers the index whose name equals the saved province
            // for this infoType; if several match, the last one wins. For example, a saved
            // location province at position 5 gives chooseProvinceCode 5.
            for (int i = 0; i< selectAllProvinceAndSellBean.getMessage().size(); i++){
                provinceList.add(selectAllProvinceAndSellBean.getMessage().get(i));
                if (infoType==1){
                    if (selectAllProvinceAndSellBean.getMessage().get(i).getProvince_name().equals(locationProvince)){
                        chooseProvinceCode = i;
                    }
                }else {
                    if (selectAllProvinceAndSellBean.getMessage().get(i).getProvince_name().equals(homeAreaProvince)){
                        chooseProvinceCode = i;
                    }
                }
            }
            // 省份数据设置
            UpdateAddressProvinceAdapter updateAddressProvinceAdapter = new UpdateAddressProvinceAdapter(getContext(),
                    provinceList, chooseProvinceCode);
            dialog_edit_info_native_place_recyclerview_province.setLayoutManager(new LinearLayoutManager(getContext(),
                    RecyclerView.VERTICAL, false));
            dialog_edit_info_native_place_recyclerview_province.setAdapter(updateAddressProvinceAdapter);
            // A province tap rebuilds the city list for that province through showSellInfo.
            updateAddressProvinceAdapter.setOnItemClickListener(position -> { //省份选择事件监听
                showSellInfo(position, infoType);
            });
            // Fills the city list for the preselected province and sets chooseProvinceName, so
            // finish can succeed without any tap when the saved city is found.
            showSellInfo(chooseProvinceCode, infoType);
        }else { //数据异常
            dialog_edit_info_native_place_linearlayout_value.setVisibility(View.GONE);
            dialog_edit_info_native_place_textview_error.setVisibility(View.VISIBLE);
        }

        contentView.findViewById(R.id.dialog_edit_info_native_place_view_empty).setOnClickListener(view -> {
            dialog.dismiss();
        });

        contentView.findViewById(R.id.dialog_edit_info_native_place_framelayout_finish).setOnClickListener(view -> {
            if (code==0){ //数据正常的情况下
                // Both names come from showSellInfo and the city adapter. A saved city missing
                // from the shown province leaves chooseCityName null, so the user must tap a city
                // before finishing.
                if (TextUtils.isEmpty(chooseProvinceName)){ //判断省
                    showToast("请选择省份信息");
                }else if (TextUtils.isEmpty(chooseCityName)){ //判断城市
                    showToast("请选择城市信息");
                }else { //提交数据
                    if (infoType==1){
                        locationProvince = chooseProvinceName;
                        locationCity = chooseCityName;
                        edit_info_tv_position_address.setText(chooseProvinceName + " " + chooseCityName);
                    }else {
                        homeAreaProvince = chooseProvinceName;
                        homeAreaCity = chooseCityName;
                        edit_info_tv_native_place.setText(chooseProvinceName + " " + chooseCityName);
                    }
                    dialog.dismiss();
                }
            }else {
                dialog.dismiss();
            }
        });
    }

    /*城市*/
    private void showSellInfo(int position, int infoType){
        // Sets chooseProvinceName at once, then scans this province's cities for the saved city of
        // this infoType. A match sets chooseCityCode and chooseCityName and stops the scan; a
        // non-match clears both, so the result reflects only a match. For example, a saved city at
        // index 3 gives code 3, and no match gives -1 and null. An empty city list skips the loop
        // and keeps the previous province's values.
        chooseProvinceName = provinceList.get(position).getProvince_name();
        List<SelectAllProvinceAndSellBean.MessageDTO.CitysDTO> cityList =
                new ArrayList<>(provinceList.get(position).getCitys());
        for (int i = 0; i<cityList.size(); i++){
            if (infoType==1){
                if (cityList.get(i).getCity_name().equals(locationCity)){
                    chooseCityCode = i;
                    chooseCityName = cityList.get(chooseCityCode).getCity_name();
                    break;
                }else {
                    chooseCityName = null;
                    chooseCityCode = -1;
                }
            }else {
                if (cityList.get(i).getCity_name().equals(homeAreaCity)){
                    chooseCityCode = i;
                    chooseCityName = cityList.get(chooseCityCode).getCity_name();
                    break;
                }else {
                    chooseCityName = null;
                    chooseCityCode = -1;
                }
            }
        }
        UpdateAddressCityAdapter updateAddressCityAdapter = new UpdateAddressCityAdapter(getContext(),
                cityList, chooseCityCode);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        dialog_edit_info_native_place_recyclerview_city.setLayoutManager(linearLayoutManager);
        dialog_edit_info_native_place_recyclerview_city.setAdapter(updateAddressCityAdapter);
        // A city tap changes only chooseCityName; chooseCityCode keeps the preselected index.
        updateAddressCityAdapter.setOnItemClickListener(CityName -> {
            chooseCityName = CityName;
        });
    }

    @Override
    public void readSelfCertInfoSuccess(ReadSelfCertInfoBean readSelfCertInfoBean, int code) {
        if (code==0){
            if (readSelfCertInfoBean.getMessage()==null){ //数据异常
                showNoDateInfoPage();
            }else { //数据正常
                isNormalDate = true;
                userCertState = readSelfCertInfoBean.getMessage().getSchool_user_cert_state();
                // The cert state is stored in userCertState for the submit check and under the
                // "CERTSTATE" preference key. "certing" switches the submit label and shows the
                // overlay.
                if (readSelfCertInfoBean.getMessage().getSchool_user_cert_state().equals("certing")){ //认证中
                    edit_info_tv_submit.setText(R.string.cert_submiting);
                    edit_info_view_empty_page.setVisibility(View.VISIBLE);
                }else {
                    edit_info_tv_submit.setText(R.string.cert_submit);
                    edit_info_view_empty_page.setVisibility(View.GONE);
                }
                SPUtils.put(getActivity(), "CERTSTATE", readSelfCertInfoBean.getMessage().getSchool_user_cert_state());
                edit_info_scroll_view_value.setVisibility(View.VISIBLE);
                layout_empty_page_relativelayout.setVisibility(View.GONE);

                /*基本信息展示*/
                chooseUserHead = readSelfCertInfoBean.getMessage().getSchool_user_img_url();
                UserInfoHelperUtils.showUserHeadIconInfo(getActivity(), readSelfCertInfoBean.getMessage().getSchool_user_img_url(),
                        edit_info_iv_user_head);
                edit_info_edt_nickname.setText(readSelfCertInfoBean.getMessage().getSchool_user_nickame());
                // The server's sex wins. When it is empty, the sex from UnifyUtils is used, and
                // when that is empty too, male is checked.
                if (TextUtils.isEmpty(readSelfCertInfoBean.getMessage().getSchool_user_sex())){
                    if (TextUtils.isEmpty(UnifyUtils.showUserSex(getActivity()))){
                        edit_info_radio_button_man.setChecked(true);
                        chooseSex = getResources().getString(R.string.xiaowang_man);
                    }else {
                        if (UnifyUtils.showUserSex(getActivity()).equals("男")){
                            edit_info_radio_button_man.setChecked(true);
                            chooseSex = getResources().getString(R.string.xiaowang_man);
                        }else {
                            edit_info_radio_button_woman.setChecked(true);
                            chooseSex = getResources().getString(R.string.xiaowang_woman);
                        }
                    }
                }else {
                    if (readSelfCertInfoBean.getMessage().getSchool_user_sex().equals("男")){
                        edit_info_radio_button_man.setChecked(true);
                    }else {
                        edit_info_radio_button_woman.setChecked(true);
                    }
                    chooseSex = readSelfCertInfoBean.getMessage().getSchool_user_sex();
                }
                UserInfoHelperUtils.showContent(readSelfCertInfoBean.getMessage().getSchool_user_birthday(),
                        edit_info_tv_birthday);

                // With both parts empty, only the empty province is shown and the native-place
                // fields stay unset. Otherwise both parts are kept for submit and shown joined by
                // a space.
                if (TextUtils.isEmpty(readSelfCertInfoBean.getMessage().getSchool_user_home_province())&&
                        TextUtils.isEmpty(readSelfCertInfoBean.getMessage().getSchool_user_home_city())){
                    UserInfoHelperUtils.showContent(readSelfCertInfoBean.getMessage()
                            .getSchool_user_home_province(), edit_info_tv_native_place);
                }else {
                    homeAreaProvince = readSelfCertInfoBean.getMessage().getSchool_user_home_province();
                    homeAreaCity = readSelfCertInfoBean.getMessage().getSchool_user_home_city();
                    UserInfoHelperUtils.showContent(readSelfCertInfoBean.getMessage().getSchool_user_home_province()
                            + " " +readSelfCertInfoBean.getMessage().getSchool_user_home_city(),
                            edit_info_tv_native_place);
                }
                chooseEducationInfo = readSelfCertInfoBean.getMessage().getSchool_user_education();
                UserInfoHelperUtils.showContent(readSelfCertInfoBean.getMessage().getSchool_user_education(),
                        edit_info_tv_education);
                // Both job fields are set before the free-text field changes. The setText(null)
                // below fires the watcher with empty text, which then copies codeWorkTypeInfo back
                // and so keeps the loaded value.
                chooseWorkTypeInfo = readSelfCertInfoBean.getMessage().getIndustry();
                codeWorkTypeInfo = readSelfCertInfoBean.getMessage().getIndustry();
                WorkTypeAdapter workTypeAdapter;
                if (workTypeList.contains(readSelfCertInfoBean.getMessage().getIndustry())){
                    workTypeAdapter = new WorkTypeAdapter(getContext(), workTypeList,
                            workTypeList.indexOf(readSelfCertInfoBean.getMessage().getIndustry()));
                    edit_info_edt_other_work_type.setText(null);
                }else {
                    workTypeAdapter = new WorkTypeAdapter(getContext(), workTypeList, -1);
                    edit_info_edt_other_work_type.setText(readSelfCertInfoBean.getMessage().getIndustry());
                }
                // Four fixed columns that do not scroll, so the outer scroll view moves them with
                // the form.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false){
                    @Override //是否可以垂直滚动
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                edit_info_recyclerview_work_type.setLayoutManager(gridLayoutManager);
                edit_info_recyclerview_work_type.setAdapter(workTypeAdapter);
                workTypeAdapter.setOnItemClickListener(chooseWorkTypeInfoName -> { //职业选择事件监听
                    chooseWorkTypeInfo = chooseWorkTypeInfoName;
                    codeWorkTypeInfo = chooseWorkTypeInfoName;
                    edit_info_edt_other_work_type.setText(null);
                });
                chooseYearMoneyInfo = readSelfCertInfoBean.getMessage().getInset();
                UserInfoHelperUtils.showContent(readSelfCertInfoBean.getMessage().getInset(),
                        edit_info_tv_year_money);
                chooseHeight = readSelfCertInfoBean.getMessage().getSchool_user_height();
                UserInfoHelperUtils.showContent(readSelfCertInfoBean.getMessage().getSchool_user_height(),
                        edit_info_tv_height);

                // The location parts are kept even when empty, and submit only needs one of them.
                locationProvince = readSelfCertInfoBean.getMessage().getSchool_user_position_province();
                locationCity = readSelfCertInfoBean.getMessage().getSchool_user_position_city();
                if (TextUtils.isEmpty(readSelfCertInfoBean.getMessage().getSchool_user_position_province())&&
                        TextUtils.isEmpty(readSelfCertInfoBean.getMessage().getSchool_user_position_city())){
                    UserInfoHelperUtils.showContent(readSelfCertInfoBean.getMessage()
                            .getSchool_user_position_province(), edit_info_tv_position_address);
                }else {
                    UserInfoHelperUtils.showContent(readSelfCertInfoBean.getMessage().getSchool_user_position_province()
                            + " " +readSelfCertInfoBean.getMessage().getSchool_user_position_city(),
                            edit_info_tv_position_address);
                }
                chooseWeight = readSelfCertInfoBean.getMessage().getSchool_user_weight();
                UserInfoHelperUtils.showContent(readSelfCertInfoBean.getMessage().getSchool_user_weight(),
                        edit_info_tv_weight);
                edit_info_edt_professional.setText(readSelfCertInfoBean.getMessage().getSchool_user_professional());
                edit_info_edt_signature.setText(readSelfCertInfoBean.getMessage().getSchool_user_signnature());
                edit_info_edt_personal_introduction.setText(readSelfCertInfoBean.getMessage()
                        .getSchool_user_personal_introduction());
                edit_info_friend_expect.setText(readSelfCertInfoBean.getMessage()
                        .getSchool_user_friend_expect());

                /*照片展示*/
                photoWallList.addAll(readSelfCertInfoBean.getMessage().getImgArr());
                picWallList.addAll(readSelfCertInfoBean.getMessage().getImgArr());
                for (int i = 0; i<readSelfCertInfoBean.getMessage().getImgArr().size(); i++){
                    picWallPerList.add("1");
                }
                if (picWallList.size()<9){
                    String photoPathAdd = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                            getPackageName() + "/" + R.mipmap.edit_info_add_pic;
                    picWallList.add(photoPathAdd);
                    picWallPerList.add("2");
                }
                editInfoPhotoAdapter = new EditInfoPhotoAdapter(getActivity(), picWallList);
                GridLayoutManager gridLayoutOwnManager = new GridLayoutManager(getContext(), 3,
                        RecyclerView.VERTICAL, false) {
                    @Override //是否可以垂直滚动
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                edit_info_recyclerview_photo.setLayoutManager(gridLayoutOwnManager);
                // Adds a 1dp gap, converted to pixels, between grid cells.
                edit_info_recyclerview_photo.addItemDecoration(new GridItemDecoration(
                        (int) TDeviceUtils.dipToPx(getResources(), 1)));
                edit_info_recyclerview_photo.setAdapter(editInfoPhotoAdapter);
                // A tile click opens the gallery when both storage permissions are held. Otherwise
                // it requests them, plus camera, under request code 0, the code clearCache also
                // uses, so the answer goes to the cache-clearing branch of
                // onRequestPermissionsResult and the tile must be tapped again. A photo click
                // opens PhotoWallInfoActivity with the position and both lists; launcher's result
                // code 100 branch takes back the edited lists.
                editInfoPhotoAdapter.setOnItemClickListener(position -> { //照片选择事件监听
                    if (picWallPerList.get(position).equals("2")) { //照片添加
                        int permission1 = ContextCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.READ_EXTERNAL_STORAGE); //读取相册
                        int permission2 = ContextCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE); //写入文件
                        if (permission1 != PackageManager.PERMISSION_GRANTED ||
                                permission2 != PackageManager.PERMISSION_GRANTED) { //没有权限，申请权限。
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE , Manifest.permission.CAMERA}, 0);
                        } else { //已有权限，打开相册
                            toSelectPhotoInfo();
                        }
                    }else { //更换照片
                        Intent editPhoto = new Intent(InitApp.getContextObject(), PhotoWallInfoActivity.class);
                        editPhoto.putExtra("photoWall_position", String.valueOf(position));
                        // The casts succeed because these lists are ArrayLists, either created
                        // here or returned by getStringArrayListExtra.
                        editPhoto.putStringArrayListExtra("photoWall_info", (ArrayList<String>) picWallList);
                        editPhoto.putStringArrayListExtra("photoWall_per_info", (ArrayList<String>) picWallPerList);
                        launcher.launch(editPhoto);
                    }
                });

                /*学生信息展示*/
                chooseSchoolName = readSelfCertInfoBean.getMessage().getSchool_user_school_name();
                chooseSchoolId = readSelfCertInfoBean.getMessage().getSchool_user_school_id();
                UserInfoHelperUtils.showContent(readSelfCertInfoBean.getMessage().getSchool_user_school_name(),
                        edit_info_tv_school_name);
                chooseCollegeName = readSelfCertInfoBean.getMessage().getSchool_user_academy_name();
                chooseCollegeId = readSelfCertInfoBean.getMessage().getSchool_user_academy_id();
                UserInfoHelperUtils.showContent(readSelfCertInfoBean.getMessage().getSchool_user_academy_name(),
                        edit_info_tv_college_name);
                chooseClassInfo = readSelfCertInfoBean.getMessage().getSchool_user_class();
                UserInfoHelperUtils.showContent(readSelfCertInfoBean.getMessage().getSchool_user_class(),
                        edit_info_tv_class_info);

                // These values are server URLs after a load, so submit will not upload them again
                // unless a new gallery pick replaces them.
                educationInfoPath = readSelfCertInfoBean.getMessage().getSchool_user_edu_img();
                UserInfoHelperUtils.showPicInfo(getActivity(), readSelfCertInfoBean.getMessage().getSchool_user_edu_img(),
                        edit_info_iv_education_id);
                selfIdPath = readSelfCertInfoBean.getMessage().getSchool_user_cert_img();
                UserInfoHelperUtils.showPicInfo(getActivity(), readSelfCertInfoBean.getMessage().getSchool_user_cert_img(),
                        edit_info_iv_self_id);

                // Scrolls to the bottom part of the form (the student and certificate fields) when
                // opened with code "3".
                if (editInfoCode.equals("3")){
                    edit_info_scroll_view_value.fullScroll(NestedScrollView.FOCUS_DOWN);
                }
            }
        }else {  //数据异常
            showNoDateInfoPage();
        }
    }

    /*无数据信息页面展示*/
    public void showNoDateInfoPage(){
        edit_info_tv_submit.setText(R.string.cert_submit);
        edit_info_view_empty_page.setVisibility(View.GONE);
        isNormalDate = true;
        userCertState = "noCert";
        edit_info_scroll_view_value.setVisibility(View.VISIBLE);
        layout_empty_page_relativelayout.setVisibility(View.GONE);

        WorkTypeAdapter workTypeAdapter = new WorkTypeAdapter(getContext(), workTypeList, -1);
        edit_info_edt_other_work_type.setText(null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        edit_info_recyclerview_work_type.setLayoutManager(gridLayoutManager);
        edit_info_recyclerview_work_type.setAdapter(workTypeAdapter);
        workTypeAdapter.setOnItemClickListener(chooseWorkTypeInfoName -> { //职业选择事件监听
            chooseWorkTypeInfo = chooseWorkTypeInfoName;
            codeWorkTypeInfo = chooseWorkTypeInfoName;
            edit_info_edt_other_work_type.setText(null);
        });

        if (picWallList.size()<9){
            String photoPathAdd = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                    getPackageName() + "/" + R.mipmap.edit_info_add_pic;
            picWallList.add(photoPathAdd);
            picWallPerList.add("2");
        }
        editInfoPhotoAdapter = new EditInfoPhotoAdapter(getActivity(), picWallList);
        GridLayoutManager gridLayoutOwnManager = new GridLayoutManager(getActivity(), 3,
                RecyclerView.VERTICAL, false);
        edit_info_recyclerview_photo.setLayoutManager(gridLayoutOwnManager);
        edit_info_recyclerview_photo.addItemDecoration(new GridItemDecoration(
                (int) TDeviceUtils.dipToPx(getResources(), 1)));
        edit_info_recyclerview_photo.setAdapter(editInfoPhotoAdapter);
        // Same click handling as the photo grid in readSelfCertInfoSuccess, so a change to one
        // must be made in the other too.
        editInfoPhotoAdapter.setOnItemClickListener(position -> { //照片选择事件监听
            if (picWallPerList.get(position).equals("2")) { //照片添加
                int permission1 = ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE); //读取相册
                int permission2 = ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE); //写入文件
                if (permission1 != PackageManager.PERMISSION_GRANTED ||
                        permission2 != PackageManager.PERMISSION_GRANTED) { //没有权限，申请权限。
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE , Manifest.permission.CAMERA}, 0);
                } else { //已有权限，打开相册
                    toSelectPhotoInfo();
                }
            }else { //更换照片
                Intent editPhoto = new Intent(InitApp.getContextObject(), PhotoWallInfoActivity.class);
                editPhoto.putExtra("photoWall_position", String.valueOf(position));
                editPhoto.putStringArrayListExtra("photoWall_info", (ArrayList<String>) picWallList);
                editPhoto.putStringArrayListExtra("photoWall_per_info", (ArrayList<String>) picWallPerList);
                launcher.launch(editPhoto);
            }
        });
    }

    /*无数据展示*/
    public void showEmptyPage(){
        // With isNormalDate false, the submit button only shows a failure toast until a loader
        // runs again.
        isNormalDate = false;
        edit_info_scroll_view_value.setVisibility(View.GONE);
        layout_empty_page_relativelayout.setVisibility(View.VISIBLE);
        layout_empty_page_tv_content.setText(R.string.app_networkreason_error);
    }

    @Override
    public void uploadPicInfoSuccess(UploadPicInfoBean uploadPicInfoBean, int codePath) {
        if (uploadPicInfoBean==null){ //数据异常
            if (codePath==1){
                showToast("学生证照片提交失败");
            }else {
                showToast("身份证照片提交失败");
            }
        }else {
            if (codePath==1){
                // The education image's server URL replaces the local path, so a later submit
                // skips uploading it again. The ID image then uploads if it is still local;
                // otherwise every field is sent now.
                educationInfoPath = uploadPicInfoBean.getMessage().get(0).getImgUrl();
                if (!selfIdPath.contains("www.")){ //本地照片需先压缩上传
                    toYaSuoPic(new File(selfIdPath), 2);
                }else {
                    getPresenter().setCertImg(UnifyUtils.showUserPhone(getActivity()), chooseUserHead,
                            Objects.requireNonNull(edit_info_edt_nickname.getText()).toString().trim(), chooseSex,
                            edit_info_tv_birthday.getText().toString().trim(), homeAreaProvince, homeAreaCity,
                            chooseEducationInfo, chooseWorkTypeInfo, chooseYearMoneyInfo, chooseHeight,
                            locationProvince, locationCity, chooseWeight,
                            Objects.requireNonNull(edit_info_edt_professional.getText()).toString().trim(),
                            Objects.requireNonNull(edit_info_edt_signature.getText()).toString().trim(),
                            Objects.requireNonNull(edit_info_edt_personal_introduction.getText()).toString().trim(),
                            Objects.requireNonNull(edit_info_friend_expect.getText()).toString().trim(),
                            educationInfoPath, selfIdPath,
                            chooseSchoolId, chooseSchoolName, chooseCollegeId, chooseCollegeName,
                            chooseClassInfo);
                }
            }else {
                // The ID image's URL goes straight into the request while selfIdPath keeps the
                // local path, so a repeated submit uploads that image again.
                getPresenter().setCertImg(UnifyUtils.showUserPhone(getActivity()), chooseUserHead,
                        Objects.requireNonNull(edit_info_edt_nickname.getText()).toString().trim(), chooseSex,
                        edit_info_tv_birthday.getText().toString().trim(), homeAreaProvince, homeAreaCity,
                        chooseEducationInfo, chooseWorkTypeInfo, chooseYearMoneyInfo, chooseHeight,
                        locationProvince, locationCity, chooseWeight,
                        Objects.requireNonNull(edit_info_edt_professional.getText()).toString().trim(),
                        Objects.requireNonNull(edit_info_edt_signature.getText()).toString().trim(),
                        Objects.requireNonNull(edit_info_edt_personal_introduction.getText()).toString().trim(),
                        Objects.requireNonNull(edit_info_friend_expect.getText()).toString().trim(),
                        educationInfoPath, uploadPicInfoBean.getMessage().get(0).getImgUrl(),
                        chooseSchoolId, chooseSchoolName, chooseCollegeId, chooseCollegeName,
                        chooseClassInfo);
            }
        }
    }

    /*提交基本信息返回数据*/
    @Override
    public void setCertImgSuccess(XiaoWangBean xiaoWangBean) {
        // A non-null reply marks the state "certing" in memory and in preferences and stores the
        // head, nickname, signature and sex under their preference keys. It also shows the
        // overlay, so further submits are refused until the state changes.
        if (xiaoWangBean!=null){ //数据正常
            showToast(getResources().getString(R.string.submit_success));
            userCertState = "certing";
            SPUtils.put(getActivity(), "CERTSTATE", "certing");
            SPUtils.put(getActivity(), "edit_head_icon", chooseUserHead);
            SPUtils.put(getActivity(), "edit_nickname", Objects.requireNonNull(edit_info_edt_nickname.getText()).toString().trim());
            SPUtils.put(getActivity(), "edit_signature", Objects.requireNonNull(edit_info_edt_signature.getText()).toString().trim());
            SPUtils.put(getActivity(), "edit_sex", chooseSex);
            edit_info_tv_submit.setText(R.string.cert_submiting);
            edit_info_view_empty_page.setVisibility(View.VISIBLE);
        }else { //数据异常
            showToast(getResources().getString(R.string.submit_fail));
        }
    }

    @Override
    public void uploadPhotoInfoSuccess(UploadPicInfoBean uploadPicInfoBean, int location) {
        if (uploadPicInfoBean!=null){
            uploadPhotoList.set(location, uploadPicInfoBean.getMessage().get(0).getImgUrl());
            photoWallList.add(uploadPicInfoBean.getMessage().get(0).getImgUrl());
            getPresenter().addPicOfWall(UnifyUtils.showUserPhone(getActivity()), String.valueOf(
                    photoWallList.size()), null, uploadPicInfoBean.getMessage().get(0).getImgUrl(), "android", location);
        }
    }

    @Override
    public void addPicOfWallSuccess(XiaoWangBean xiaoWangBean, int location) {
        // Each confirmed add turns the trailing add tile into the photo at
        // uploadPhotoList[location] and appends a fresh tile. For example, [a, b, tile] after two
        // confirmations becomes [a, b, x, y, tile], in confirmation order rather than pick order.
        if (xiaoWangBean!=null){ //数据正常
            picWallList.set(picWallList.size()-1, uploadPhotoList.get(location));
            picWallPerList.set(picWallPerList.size()-1, "1");
            String photoPathAdd = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                    getPackageName() + "/" + R.mipmap.edit_info_add_pic;
            picWallList.add(photoPathAdd);
            picWallPerList.add("2");
            editInfoPhotoAdapter.notifyDataSetChanged();
        }
    }

    /*显示生日选择*/
    private void showBottomBirthday(){
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View contentView = View.inflate(getContext(), R.layout.dialog_edit_info_birthday, null);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = getResources().getDisplayMetrics().heightPixels;
        dialogWindow.setAttributes(lp);
        dialog.show();

        DatePicker dialog_edit_info_birthday_date_picker = contentView.findViewById(R.id.dialog_edit_info_birthday_date_picker);
        dialog_edit_info_birthday_date_picker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);//禁止调出软键盘
        // The selectable dates run from 1970-1-1 to 2010-12-31, with both bounds converted by
        // NowTimeUtils.getTime into the millisecond values DatePicker expects.
        dialog_edit_info_birthday_date_picker.setMaxDate(NowTimeUtils.getTime("2010-12-31"));//最大可选日期
        dialog_edit_info_birthday_date_picker.setMinDate(NowTimeUtils.getTime("1970-1-1"));

        // 隐藏日期选择器中的第三列
        ViewGroup rootView = (ViewGroup) dialog_edit_info_birthday_date_picker.getChildAt(0);
        ViewGroup pView = (ViewGroup) rootView.getChildAt(0);
        View vd = pView.getChildAt(2);
        vd.setVisibility(View.GONE);

        contentView.findViewById(R.id.dialog_edit_info_birthday_view_empty).setOnClickListener(view -> {
            dialog.dismiss();
        });

        contentView.findViewById(R.id.dialog_edit_info_birthday_framelayout_finish).setOnClickListener(view -> {
            // DatePicker months start at 0, hence the +1. For example, March 1995 gives getMonth()
            // 2 and the text "1995-3", with no zero padding and no day.
            edit_info_tv_birthday.setText(dialog_edit_info_birthday_date_picker.getYear() + "-" +
                    (dialog_edit_info_birthday_date_picker.getMonth()+1));
            dialog.dismiss();
        });
    }

    private void commitEditInfo(){
        // The checks run in a fixed order and only the first failure is shown. Pairs joined by &&
        // pass when either part is set, for example a native-place province with no city.
        if (TextUtils.isEmpty(chooseUserHead)){
            showToast("请选择要提交的用户头像");
        }else if (TextUtils.isEmpty(Objects.requireNonNull(edit_info_edt_nickname.getText()).toString().trim())){
            showToast("请输入要提交的昵称信息");
        }else if (edit_info_edt_nickname.getText().toString().trim().length()>20){
            showToast("昵称信息内容不能超过20个字");
        }else if (TextUtils.isEmpty(edit_info_tv_birthday.getText().toString().trim())){
            showToast("请选择要提交的出生年月信息");
        }else if (TextUtils.isEmpty(homeAreaProvince) && TextUtils.isEmpty(homeAreaCity)){
            showToast("请选择要提交的籍贯信息");
        }else if (TextUtils.isEmpty(chooseEducationInfo)){
            showToast("请选择要提交的学历信息");
        }else if (TextUtils.isEmpty(chooseWorkTypeInfo)){
            showToast("请选择要提交的职业信息");
        }else if (TextUtils.isEmpty(chooseYearMoneyInfo)){
            showToast("请选择要提交的年收入信息");
        }else if (TextUtils.isEmpty(chooseHeight)){
            showToast("请选择要提交的身高信息");
        }else if (TextUtils.isEmpty(locationProvince) && TextUtils.isEmpty(locationCity)){
            showToast("请选择您所在城市信息");
        }else if (TextUtils.isEmpty(Objects.requireNonNull(edit_info_edt_personal_introduction.getText()).toString().trim())){
            showToast("请输入要提交的自我描述信息");
        }else if (edit_info_edt_personal_introduction.getText().toString().trim().length()<15){
            showToast("自我描述信息内容不能少于15个字");
        }else if (TextUtils.isEmpty(Objects.requireNonNull(edit_info_friend_expect.getText()).toString().trim())){
            showToast("请输入要提交的理想对象信息");
        }else if (edit_info_friend_expect.getText().toString().trim().length()<15){
            showToast("理想对象信息内容不能少于15个字");
        }else if (picWallList.size()<4){
            showToast("相册照片不少于3张");
        }else if (TextUtils.isEmpty(chooseSchoolName) && TextUtils.isEmpty(chooseSchoolId)){
            showToast("请输入要提交的学校信息");
        }else if (TextUtils.isEmpty(chooseCollegeName) && TextUtils.isEmpty(chooseCollegeId)){
            showToast("请输入要提交的学院信息");
        }else if (TextUtils.isEmpty(chooseClassInfo)){
            showToast("请输入要提交的入学年级信息");
        }else if (TextUtils.isEmpty(educationInfoPath)){
            showToast("请选择提交的学生证照片信息");
        }else if (TextUtils.isEmpty(selfIdPath)){
            showToast("请选择提交的身份证照片信息");
        }else { //提交
            if (!educationInfoPath.contains("www.")){ //本地照片需先压缩上传
                toYaSuoPic(new File(educationInfoPath), 1);
            }else {
                if (!selfIdPath.contains("www.")){ //本地照片需先压缩上传
                    toYaSuoPic(new File(selfIdPath), 2);
                }else { //照片均已去服务器获取地址
                    getPresenter().setCertImg(UnifyUtils.showUserPhone(getActivity()), chooseUserHead,
                            edit_info_edt_nickname.getText().toString().trim(), chooseSex,
                            edit_info_tv_birthday.getText().toString().trim(), homeAreaProvince, homeAreaCity,
                            chooseEducationInfo, chooseWorkTypeInfo, chooseYearMoneyInfo, chooseHeight,
                            locationProvince, locationCity, chooseWeight,
                            edit_info_edt_professional.getText().toString().trim(),
                            edit_info_edt_signature.getText().toString().trim(),
                            edit_info_edt_personal_introduction.getText().toString().trim(),
                            edit_info_friend_expect.getText().toString().trim(),
                            educationInfoPath, selfIdPath,
                            chooseSchoolId, chooseSchoolName, chooseCollegeId, chooseCollegeName,
                            chooseClassInfo);
                }
            }
        }
    }

    /**
     * Compresses with Luban and uploads the result, tagging it with codePath so
     * uploadPicInfoSuccess knows which image it was. ignoreBy(100) leaves files of 100 KB or less
     * uncompressed, and paths the filter rejects (empty or .gif) are not compressed. onError is
     * empty, so a failed compression ends the submit without any message.
     */
    public void toYaSuoPic(File file, int codePath)
    {
        Luban.with(getActivity()).load(file)
                .ignoreBy(100)
                .filter(path -> {
                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        getPresenter().uploadPicInfo(UnifyUtils.filesToMultipartBodyParts(
                                getActivity(), file), codePath);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /*页面返回的数据*/
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts
            .StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == 6) {
                chooseSchoolName = result.getData().getStringExtra("certStateSchoolName");
                chooseSchoolId = result.getData().getStringExtra("certStateSchoolId");
                UserInfoHelperUtils.showContent(result.getData().getStringExtra("certStateSchoolName"),
                        edit_info_tv_school_name);
                // A new school clears the college, since the college chooser is scoped by school
                // id.
                chooseCollegeName = null;
                chooseCollegeId = null;
                edit_info_tv_college_name.setText(null);
            } else if (result.getResultCode() == 7) {
                chooseCollegeName = result.getData().getStringExtra("certStateCollegeName");
                chooseCollegeId = result.getData().getStringExtra("certStateCollegeId");
                UserInfoHelperUtils.showContent(result.getData().getStringExtra("certStateCollegeName"),
                        edit_info_tv_college_name);
            } else if (result.getResultCode() == 8) {
                chooseClassInfo = result.getData().getStringExtra("certStateClassYear");
                UserInfoHelperUtils.showContent(result.getData().getStringExtra("certStateClassYear"),
                        edit_info_tv_class_info);
            } else if (result.getResultCode() == 9) {
                chooseUserHead = result.getData().getStringExtra("editInfoUserHeadIcon");
                UserInfoHelperUtils.showUserHeadIconInfo(getActivity(), chooseUserHead,
                        edit_info_iv_user_head);
            } else if(result.getResultCode() == RESULT_OK && result.getData() != null) { //选择学生证、身份证照片
                // Reads the file path from the picked image's MediaStore DATA column; that path is
                // later passed to File and BitmapFactory.
                Uri uri = result.getData().getData();
                String[] pro = { MediaStore.Images.Media.DATA };
                Cursor cursor = getActivity().getContentResolver().query(
                        uri, pro, null, null, null);
                // A picture with no readable path is left unchosen.
                if (cursor == null || !cursor.moveToFirst() || cursor.getColumnIndex(pro[0]) < 0) {
                    if (cursor != null) cursor.close();
                    return;
                }
                // 获取读取的路径
                int idx  = cursor.getColumnIndex(pro[0]);
                // selectedCode decides whether the path becomes the education image or the ID
                // image. The cursor is closed before decoding.
                if (selectedCode==1){
                    educationInfoPath = cursor.getString(idx);
                }else {
                    selfIdPath = cursor.getString(idx);
                }
                cursor.close();
                if (selectedCode==1){
                    edit_info_iv_education_id.setImageBitmap(BitmapFactory.decodeFile(educationInfoPath));
                }else {
                    edit_info_iv_self_id.setImageBitmap(BitmapFactory.decodeFile(selfIdPath));
                }
            } else if (result.getResultCode() == 100) {
                // The returned lists replace both wall lists and a tile is appended. The adapter
                // receives them through refreshData because picWallList now refers to a different
                // object than the one the adapter was built with.
                picWallList = result.getData().getStringArrayListExtra("back_photoWallList");
                picWallPerList = result.getData().getStringArrayListExtra("back_photoWallPerList");
                String photoPathAdd = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                        getPackageName() + "/" + R.mipmap.edit_info_add_pic;
                picWallList.add(photoPathAdd);
                picWallPerList.add("2");
                editInfoPhotoAdapter.refreshData(picWallList);
            }
        }
    });

    /*打开图片选择库*/
    private void toSelectPhotoInfo(){
        // maxSelectNum counts the photos already on the wall as picWallList size minus the add
        // tile. For example, 3 photos plus the tile give 9 - (4 - 1) = 6. Results go to
        // launcherResult, not launcher, so the shared handler never sees gallery picks for the
        // wall.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(mSelectorUIStyle)
                .isWeChatStyle(true)
                .setLanguage(-1)
                .isPageStrategy(true)
                .setRecyclerAnimationMode(-1)
                .isWithVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .setCustomCameraFeatures(259)
                .setCaptureLoadingColor(ContextCompat.getColor(getContext(), R.color.app_color_blue))
                .maxSelectNum(9-(picWallList.size()-1))
                .minSelectNum(1)
                .maxVideoSelectNum(0)
                .minVideoSelectNum(0)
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
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(launcherResult);
    }

    /*图片选择回调数据*/
    private ActivityResultLauncher<Intent> launcherResult;
    /**
     * Sizes uploadPhotoList to the pick, then starts one compression and upload per image with its
     * index as location. Every pick replaces uploadPhotoList, so uploads from an earlier pick that
     * finish later write into the new list.
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(result.getData());
                        uploadPhotoList = new ArrayList<>();
                        for (int i = 0; i<selectList.size(); i++){
                            uploadPhotoList.add("");
                        }
                        for (int i = 0; i<selectList.size(); i++){
                            toYaSuoPhoto(new File(String.valueOf(selectList.get(i).getRealPath())), i);
                        }
                    }
                });
    }

    /**
     * Same compression settings as toYaSuoPic, but the upload goes to uploadPhotoInfo with the
     * image's index. A compression error drops that image silently.
     */
    public void toYaSuoPhoto(File file, int location)
    {
        Luban.with(getActivity()).load(file)
                .ignoreBy(100)
                .filter(path -> {
                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        getPresenter().uploadPhotoInfo(UnifyUtils.filesToMultipartBodyParts(
                                getActivity(), file), location);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     * With write permission the picture cache is cleared at once. Otherwise the permission is
     * requested under PERMISSION_REQUEST_CODE, and onRequestPermissionsResult clears the image
     * cache when the permission is granted.
     */
    private void clearCache() {
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureCacheManager.deleteAllCacheDirRefreshFile(getContext());
        } else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the gallery launcher and the preview-delete receiver that onBindView set up.
        super.onDestroy();
        if (launcherResult!=null){
            launcherResult.unregister();
        }
        BroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver,
                "com.luck.picture.lib.action.delete_preview_position");
    }

    /*申请定位权限*/
    private LocationManager locationManager;
    public void showPermissionInstance(){
        // Whatever the user decides, the answer reaches onRequestPermissionsResult with
        // LOCATION_CODE, and showLocation then checks the actual grant state.
        ActivityCompat.requestPermissions(getActivity(), new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
        }, LOCATION_CODE);
    }

    /**
     * The photo-tile permission request also uses 0, so its answer is handled here as a storage
     * result.
     */
    private static final int PERMISSION_REQUEST_CODE = 0; // 存储权限请求码
    private static final int LOCATION_CODE = 10;

    @Override //申请权限回调
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every entry in grantResults is handled separately: each granted one clears the image
        // cache and each denied one shows a toast. For example, the photo-tile request with camera
        // denied clears the cache twice and shows one toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) { //存储权限
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage(), type -> new PictureMediaScannerConnection(getContext(), type));
                } else {
                    showToast("存储权限未开启,请前去授权");
                }
            }
        }else if (requestCode == LOCATION_CODE) {
            showLocation();
        }
    }

    public void showLocation(){
        // Permission counts as missing only when both coarse and fine are denied. The
        // "locationCode" preference then becomes "1" if the system would still show a rationale,
        // or "3" and the settings dialog if it would not.
        int permission1 = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION); //模糊定位
        int permission2 = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION); //精确定位
        if(permission1 != PackageManager.PERMISSION_GRANTED && permission2 != PackageManager.PERMISSION_GRANTED) { //没有权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                SPUtils.put(getActivity(), "locationCode", "1");
            } else { // 去设置页面手动打开权限
                SPUtils.put(getActivity(), "locationCode", "3");
                showLocationRemind();
            }
        }else{//有权限
            isOpenLocService();
        }
    }

    /*检查是否已打开定位服务*/
    public void isOpenLocService() {
        // Either the GPS provider or the network provider being enabled is enough. Otherwise
        // "locationCode" becomes "4" and the settings dialog opens. It also stores
        // locationManager, which showLocationInfo uses, and any exception only records "1".
        try {
            if (getApplicationContext()!=null){
                //获取位置管理服务
                locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                boolean isOpenGPS = false ;
                boolean isOpenNET = false ;
                //isProviderEnabled 判断是否可用此位置服务
                if(locationManager != null) {
                    isOpenGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    isOpenNET = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                }
                if(isOpenGPS || isOpenNET) {
                    //定位服务已开启
                    showLocationInfo();
                }else{
                    SPUtils.put(getApplicationContext(), "locationCode", "4");
                    showLocationRemind();
                }
            }
        }catch (Exception e){
            SPUtils.put(getActivity(), "locationCode", "1");
        }
    }

    public void showLocationInfo(){
        // Asks for the best enabled provider for coarse, low-power fixes and uses its last known
        // location. When there is none, it falls back to LocationUtil's asynchronous lookup.
        // Either path stores longitude and latitude in preferences and resolves the address;
        // failures record "locationCode" "1".
        try {
            //创建位置查询条件对象
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_COARSE); //较粗略精度
            criteria.setAltitudeRequired(false); //无需海拔信息
            criteria.setBearingRequired(false); //无需方位信息
            criteria.setCostAllowed(true); //允许有花费
            criteria.setPowerRequirement(Criteria.POWER_LOW); //低功耗
            String bestProvider = locationManager.getBestProvider(criteria, true);//参数true就是可用
            // 获取权限（如果没开启权限，会报错）
            if (ActivityCompat.checkSelfPermission(getContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                SPUtils.put(getApplicationContext(), "locationCode", "1");
                return;
            }
            Location location = locationManager.getLastKnownLocation(bestProvider);
            if(location!=null){
                Log.e("TAG", "----------定位成功------->location------>经度为："+
                        location.getLongitude()+"     纬度为"+location.getLatitude());
                SPUtils.put(getApplicationContext(), "longitude", location.getLongitude());
                SPUtils.put(getApplicationContext(), "latitude", location.getLatitude());
                getAddress(location.getLongitude(), location.getLatitude());
            }else {
                LocationUtil.getCurrentLocation(getApplicationContext(), new LocationUtil.LocationCallBack() {
                    @Override
                    public void onSuccess(Location location) {
                        Log.e("TAG", "*****定位成功*****>location*****>经度为："+
                                location.getLongitude()+"     纬度为"+location.getLatitude());
                        SPUtils.put(getApplicationContext(), "longitude", location.getLongitude());
                        SPUtils.put(getApplicationContext(), "latitude", location.getLatitude());
                        getAddress(location.getLongitude(), location.getLatitude());
                    }

                    @Override
                    public void onFail(String msg) {
                        SPUtils.put(getApplicationContext(), "locationCode", "1");
                    }
                });
            }
        }catch (Exception e){
            SPUtils.put(getActivity(), "locationCode", "1");
        }
    }

    private List<Address> addList;
    /**
     * The parameters are longitude first while Geocoder takes latitude first, hence the swapped
     * order below. Only one result is requested: its admin area becomes the province and its
     * sub-locality the city. Geocoder failures write fixed fallback province and city values to
     * preferences, the text view and the location fields.
     */
    public void getAddress(double longitude,double latitude) {
        //坐标地址 参数：纬度、经度
        try {
            Geocoder ge = new Geocoder(getApplicationContext(), Locale.CHINA);
            try {
                addList = ge.getFromLocation(latitude, longitude, 1);//解析经纬度
            }catch (Exception e){
                SPUtils.put(getApplicationContext(), "locationCode", "2");
                SPUtils.put(getApplicationContext(), "locationProvinceName", "北京市");
                SPUtils.put(getApplicationContext(), "locationCityName", "昌平区");
                edit_info_tv_position_address.setText("北京市 昌平区");
                locationProvince = "北京市";
                locationCity = "昌平区";
            }
            if(addList!=null&& addList.size()>0){
                // Each address overwrites the previous one, so with several results the last one
                // would win.
                for (int i=0;i<addList.size();i++){
                    Address add = addList.get(i);
                    SPUtils.put(getApplicationContext(), "locationCode", "2");
                    SPUtils.put(getApplicationContext(), "locationProvinceName", add.getAdminArea());
                    SPUtils.put(getApplicationContext(), "locationCityName", add.getSubLocality());
                    edit_info_tv_position_address.setText(add.getAdminArea() + " " + add.getSubLocality());
                    locationProvince = add.getAdminArea();
                    locationCity = add.getSubLocality();
                }
            }
        }catch (Exception e){
            SPUtils.put(getApplicationContext(), "locationCode", "2");
            SPUtils.put(getApplicationContext(), "locationProvinceName", "北京市");
            SPUtils.put(getApplicationContext(), "locationCityName", "昌平区");
            edit_info_tv_position_address.setText("北京市 昌平区");
            locationProvince = "北京市";
            locationCity = "昌平区";
        }
    }

    public void showLocationRemind(){
        // The dialog cannot be cancelled by back or outside taps; only its two buttons close it.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View contentView = View.inflate(getActivity(), R.layout.dialog_location_remind, null);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.show();

        TextView dialog_location_tv_content = contentView.findViewById(R.id.dialog_location_tv_content);
        dialog_location_tv_content.setText("是否开启手机定位");

        /*取消*/
        contentView.findViewById(R.id.dialog_location_tv_cancel).setOnClickListener(view -> {
            dialog.dismiss();
        });

        // When UnifyUtils reports "4", the button opens the general settings screen. Otherwise it
        // opens this app's detail settings through locationLauncher, so returning to this screen
        // restarts the permission request.
        if (UnifyUtils.showUserIfLocation(getActivity()).equals("4")){
            /*去设置*/
            contentView.findViewById(R.id.dialog_location_tv_settings).setOnClickListener(view -> {
                dialog.dismiss();
                Intent settings = new Intent(Settings.ACTION_SETTINGS);
                startActivity(settings);
            });
        }else {
            /*去设置*/
            contentView.findViewById(R.id.dialog_location_tv_settings).setOnClickListener(view -> {
                dialog.dismiss();
                Intent settings = new Intent().setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                locationLauncher.launch(settings);
            });
        }
    }

    /**
     * Runs on any return from the app's settings page, whatever the result. It waits 500 ms on a
     * new thread and then requests location permissions again, restarting the chain in
     * onRequestPermissionsResult.
     */
    ActivityResultLauncher<Intent> locationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                new Thread(() -> {
                    try {
                        Thread.sleep(500);
                        showPermissionInstance();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();
            });

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so that leaving always goes through showCertState and its
        // result code.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showCertState();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*返回上一页面*/
    private void showCertState(){
        // Only code "2" returns a result: code 9 with the cert state read through UnifyUtils.
        // Every call finishes the activity.
        if (editInfoCode.equals("2")){
            Intent intent = new Intent();
            intent.putExtra("certState", UnifyUtils.showUserCertStateInfo(getActivity()));
            setResult(9, intent);
        }
        finish();
    }

}
