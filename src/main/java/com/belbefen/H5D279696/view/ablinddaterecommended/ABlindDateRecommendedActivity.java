/*
 * Lets a user edit the preferences used to recommend matches: home cities, schools and provinces,
 * plus member-only education, age and height filters. onBindData fills each section from stored
 * values, then asks the presenter for membership status. The presenter answers through
 * readCertAndVipInfoSuccess, selectHomeAreaSuccess and saveUserPreferSuccess. Schools and
 * provinces come back from child screens through one shared launcher, told apart by result code.
 * The three chip lists start with an empty-string entry when nothing is saved, and listToString
 * skips index 0, so that entry is never sent. A successful save persists every section and closes
 * the screen with result code 3.
 */
package com.belbefen.H5D279696.view.ablinddaterecommended;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.MyBannerAdapter;
import com.belbefen.H5D279696.adapter.UpdateAddressCityAdapter;
import com.belbefen.H5D279696.adapter.UpdateAddressProvinceAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.SelectAllProvinceAndSellBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.seekbar.OnRangeChangedListener;
import com.belbefen.H5D279696.seekbar.RangeSeekBar;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.chooseschool.ChooseSchoolActivity;
import com.belbefen.H5D279696.view.memberservice.MemberPayTypeAdapter;
import com.belbefen.H5D279696.view.memberservice.MemberPayTypeBean;
import com.belbefen.H5D279696.view.memberservice.MoneyPriceAdapter;
import com.belbefen.H5D279696.view.memberservice.MoneyTestBean;
import com.belbefen.H5D279696.view.updateaddress.UpdateAddressActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ABlindDateRecommendedActivity extends BaseActivity<ABlindDateRecommendedPresenter> implements ABlindDateRecommendedContract.View {

    @BindView(R.id.a_blind_date_recommended_recyclerview_home)
    RecyclerView a_blind_date_recommended_recyclerview_home;
    @BindView(R.id.a_blind_date_recommended_recyclerview_address)
    RecyclerView a_blind_date_recommended_recyclerview_address;
    @BindView(R.id.a_blind_date_recommended_recyclerview_school)
    RecyclerView a_blind_date_recommended_recyclerview_school;
    @BindView(R.id.a_blind_date_recommended_recyclerview_education)
    RecyclerView a_blind_date_recommended_recyclerview_education;
    @BindView(R.id.a_blind_date_recommended_tv_age_min)
    TextView a_blind_date_recommended_tv_age_min;
    @BindView(R.id.a_blind_date_recommended_tv_age_max)
    TextView a_blind_date_recommended_tv_age_max;
    @BindView(R.id.a_blind_date_recommended_range_seekbar_age)
    RangeSeekBar a_blind_date_recommended_range_seekbar_age;
    @BindView(R.id.a_blind_date_recommended_tv_height_min)
    TextView a_blind_date_recommended_tv_height_min;
    @BindView(R.id.a_blind_date_recommended_tv_height_max)
    TextView a_blind_date_recommended_tv_height_max;
    @BindView(R.id.a_blind_date_recommended_range_seekbar_height)
    RangeSeekBar a_blind_date_recommended_range_seekbar_height;
    @BindView(R.id.a_blind_date_view_vip_settings)
    View a_blind_date_view_vip_settings;

    private ABlindDateRecommendedWInfoAdapter homeAdapter;
    /**
     * Chosen home cities, shown by homeAdapter. initHome may replace this list with the parsed
     * saved list, so the adapter must be built after that replacement.
     */
    private List<String> homeList;
    private ABlindDateRecommendedWInfoAdapter schoolNameAdapter;
    /**
     * Parallel to schoolIdList: the name and id of one school share the same index, so every add
     * and remove touches both lists.
     */
    private List<String> schoolNameList;
    private List<String> schoolIdList;
    private ABlindDateRecommendedWInfoAdapter addressAdapter;
    /**
     * Chosen provinces, filled from the results returned by UpdateAddressActivity.
     */
    private List<String> addressList;

    //默认显示北京昌平区数据
    private int chooseProvinceCode = 0;
    /**
     * Index of the preselected city in the current province's city list; -1 means no city is
     * preselected.
     */
    private int chooseCityCode = -1;
    /**
     * The province and city picked in the open area dialog. The dialog's finish button checks both
     * before adding the city to homeList.
     */
    private String chooseProvinceName;
    private String chooseCityName;
    private List<SelectAllProvinceAndSellBean.MessageDTO> provinceList;
    /**
     * Kept as a field because showSellInfo rebinds this list each time a province is tapped, long
     * after the dialog was built.
     */
    private RecyclerView dialog_edit_info_native_place_recyclerview_city;
    /**
     * Default province and city, matched by exact string equality against the server data.
     */
    private final String homeAreaProvince = "北京";
    private final String homeAreaCity = "昌平区";

    /**
     * null means no education filter. Tapping the selected level again clears it.
     */
    private String chooseEducation;
    /**
     * Index of the chosen pay method: 0 is the first entry of the pay dialog's list, and any other
     * value is treated as the second.
     */
    private int payType;

    @Override
    public void readCertAndVipInfoSuccess(XiaoWangBean xiaoWangBean, int code) {
        // Only code 0 stores the server's values. Any other code stores the non-member flag "0"
        // and an empty end time.
        if (code == 0) {
            SPUtils.put(getActivity(), "vipInfo", xiaoWangBean.getMessage().getIfVip());
            SPUtils.put(getActivity(), "vipEndTime", xiaoWangBean.getMessage().getVip_end_time());
        } else {
            SPUtils.put(getActivity(), "vipInfo", "0");
            SPUtils.put(getActivity(), "vipEndTime", "");
        }
        //显示会员筛选的界面或者影藏界面
        showVipInfo();
    }

    @Override
    public void selectHomeAreaSuccess(SelectAllProvinceAndSellBean selectAllProvinceAndSellBean, int code) {
        Dialog mCameraDialog = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View view = View.inflate(getContext(), R.layout.dialog_edit_info_native_place, null);
        mCameraDialog.setContentView(view);

        Window dialogWindow = mCameraDialog.getWindow();
        // The window fills the whole screen and is anchored at the bottom.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = getResources().getDisplayMetrics().heightPixels;
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();

        ((TextView) view.findViewById(R.id.dialog_edit_info_native_place_tv_address_tips)).setText("选择所在地");

        LinearLayout linearLayout =  view.findViewById(R.id.dialog_edit_info_native_place_linearlayout_value);
        TextView textView = view.findViewById(R.id.dialog_edit_info_native_place_textview_error);
        RecyclerView provinceRecyclerView = view.findViewById(R.id.dialog_edit_info_native_place_recyclerview_province);
        dialog_edit_info_native_place_recyclerview_city = view.findViewById(R.id.dialog_edit_info_native_place_recyclerview_city);

        // Code 0 shows the picker. Any other code hides it, shows the error text, and leaves the
        // finish button only closing the dialog.
        if (code == 0) {
            linearLayout.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            //先显示省份列表数据
            provinceList = new ArrayList<>();
            for (int i = 0; i < selectAllProvinceAndSellBean.getMessage().size(); i++) {
                provinceList.add(selectAllProvinceAndSellBean.getMessage().get(i));
                if (selectAllProvinceAndSellBean.getMessage().get(i).getProvince_name().equals(homeAreaProvince)) {
                    chooseProvinceCode = i;
                }
            }
            //首先显示省份列表的数据
            UpdateAddressProvinceAdapter updateAddressProvinceAdapter = new UpdateAddressProvinceAdapter(getContext(), provinceList, chooseProvinceCode);
            provinceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            provinceRecyclerView.setAdapter(updateAddressProvinceAdapter);
            // Tapping a province rebuilds the city list for that province through showSellInfo.
            updateAddressProvinceAdapter.setOnItemClickListener(i -> showSellInfo(i));
            //并且显示省份服务的城市列表信息,默认显示北京昌平区的数据
            showSellInfo(chooseProvinceCode);
        } else {
            linearLayout.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }

        // Tapping the empty area outside the sheet closes it without changing homeList.
        view.findViewById(R.id.dialog_edit_info_native_place_view_empty).setOnClickListener(v -> {
            mCameraDialog.dismiss();
        });

        // Adds the chosen city, not the province, to homeList. For example, province 北京 with city
        // 昌平区 adds "昌平区". If that city is already in the list, only a toast is shown. The dialog
        // stays open until both a province and a city are set.
        view.findViewById(R.id.dialog_edit_info_native_place_framelayout_finish).setOnClickListener(v -> {
            if (code == 0) {
                if (TextUtils.isEmpty(chooseProvinceName)) {
                    showToast("请选择省份信息");
                } else if (TextUtils.isEmpty(chooseCityName)) {
                    showToast("请选择城市信息");
                } else {
                    if (homeList.contains(chooseCityName)) {
                        showToast("该城市已选中");
                    } else {
                        homeList.add(chooseCityName);
                        homeAdapter.notifyDataSetChanged();
                    }
                    mCameraDialog.dismiss();
                }
            } else {
                mCameraDialog.dismiss();
            }
        });
    }

    /**
     * Sets the province name and finds the default city. For cities [东城区, 昌平区], j=0 does not match
     * and sets null/-1, then j=1 matches, sets 昌平区 and 1, and breaks. In a province without 昌平区,
     * the loop ends with null/-1, so the user must tap a city.
     */
    private void showSellInfo(int i) {
        chooseProvinceName = provinceList.get(i).getProvince_name();
        // A copy of the province's city list is handed to the city adapter.
        List<SelectAllProvinceAndSellBean.MessageDTO.CitysDTO> updateAddressCityList = new ArrayList<>(provinceList.get(i).getCitys());
        //默认显示北京的昌平区的数据
        for (int j = 0; j < updateAddressCityList.size(); j++) {
            if (updateAddressCityList.get(j).getCity_name().equals(homeAreaCity)) {
                chooseCityName = updateAddressCityList.get(j).getCity_name();
                chooseCityCode = j;
                break;
            } else {
                chooseCityName = null;
                chooseCityCode = -1;
            }
        }

        UpdateAddressCityAdapter updateAddressCityAdapter = new UpdateAddressCityAdapter(getContext(), updateAddressCityList, chooseCityCode);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        dialog_edit_info_native_place_recyclerview_city.setLayoutManager(linearLayoutManager);
        dialog_edit_info_native_place_recyclerview_city.setAdapter(updateAddressCityAdapter);
        // A tap updates only chooseCityName. chooseCityCode is read only when the adapter is
        // built.
        updateAddressCityAdapter.setOnItemClickListener(city_name -> chooseCityName = city_name);
    }

    @Override
    public void saveUserPreferSuccess(XiaoWangBean xiaoWangBean, int code) {
        if (code == 0) {
            Gson gson = new Gson();
            // Gson writes each list as JSON array text, including the empty entry at index 0.
            // initHome, initSchoolName and initAddress parse it back with fastjson.
            SPUtils.put(getContext(), "aBlindCommendedHome", String.valueOf(gson.toJson(homeList)));
            SPUtils.put(getContext(), "aBlindCommendedSchoolName", String.valueOf(gson.toJson(schoolNameList)));
            SPUtils.put(getContext(), "aBlindCommendedSchoolId", String.valueOf(gson.toJson(schoolIdList)));
            SPUtils.put(getContext(), "aBlindCommendedAddress", String.valueOf(gson.toJson(addressList)));
            // The VIP filters are kept too, so initEducation, initAge and initHeight show them again.
            SPUtils.put(getContext(), "aBlindCommendedEducation", TextUtils.isEmpty(chooseEducation) ? "" : chooseEducation);
            SPUtils.put(getContext(), "aBlindCommendedAgeMin", a_blind_date_recommended_tv_age_min.getText().toString());
            SPUtils.put(getContext(), "aBlindCommendedAgeMax", a_blind_date_recommended_tv_age_max.getText().toString());
            SPUtils.put(getContext(), "aBlindCommendedHeightMin", a_blind_date_recommended_tv_height_min.getText().toString());
            SPUtils.put(getContext(), "aBlindCommendedHeightMax", a_blind_date_recommended_tv_height_max.getText().toString());

            // Result code 3 tells the calling screen that the preferences were saved.
            setResult(3, new Intent());
            finish();
        } else if (code == 1) {
            showToast("推荐偏好保存失败,请稍后再试");
        } else {
            showToast("网络原因推荐偏好保存失败,请稍后再试");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_a_blind_date_recommended;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        homeList = new ArrayList<>();
        schoolNameList = new ArrayList<>();
        schoolIdList = new ArrayList<>();
        addressList = new ArrayList<>();
    }

    @Override
    protected void onBindData() {
        //显示界面会员情况
        showVipInfo();
        //显示住址情况
        initHome();
        //显示学校情况
        initSchoolName();
        //显示省属情况
        initAddress();
        //显示学历情况
        initEducation();
        //显示年龄情况
        initAge();
        //显示身高情况
        initHeight();

        getPresenter().readCertAndVipInfo(UnifyUtils.showUserPhone(getActivity()));
    }

    @OnClick({R.id.a_blind_date_framelayout_back, R.id.a_blind_date_framelayout_save, R.id.a_blind_date_view_vip_settings})
    public void onClick(View view) {
        if (view.getId() == R.id.a_blind_date_framelayout_back) {
            //返回按钮
            finish();
        } else if (view.getId() == R.id.a_blind_date_framelayout_save) {
            //保存按钮
            String sex;
            // The preference targets the opposite sex. An empty or "男" user sex sends "女", and any
            // other value sends "男".
            if (TextUtils.isEmpty(UnifyUtils.showUserSex(getActivity())) || UnifyUtils.showUserSex(getActivity()).equals("男")) {
                sex = "女";
            } else {
                sex = "男";
            }
            // The lists are joined with "@" after their placeholder entry is dropped. For
            // non-members the five VIP filters are sent as null, so only members send education,
            // age and height.
            getPresenter().saveUserPrefer(UnifyUtils.showUserPhone(getActivity()),
                    listToString(homeList),
                    listToString(schoolIdList),
                    listToString(schoolNameList),
                    listToString(addressList),
                    UnifyUtils.showUserVipInfo(getContext()).equals("1") ? chooseEducation : null,
                    UnifyUtils.showUserVipInfo(getContext()).equals("1") ? a_blind_date_recommended_tv_age_min.getText().toString() : null,
                    UnifyUtils.showUserVipInfo(getContext()).equals("1") ? a_blind_date_recommended_tv_age_max.getText().toString() : null,
                    UnifyUtils.showUserVipInfo(getContext()).equals("1") ? a_blind_date_recommended_tv_height_min.getText().toString() : null,
                    UnifyUtils.showUserVipInfo(getContext()).equals("1") ? a_blind_date_recommended_tv_height_max.getText().toString() : null,
                    sex);

        } else if (view.getId() == R.id.a_blind_date_view_vip_settings) {
            //会员筛选但是非会员
            showToast("高级筛选为会员特权功能,请开通会员");
        }

    }

    /**
     * Only the exact string "1" counts as a member. For non-members, the view that answers taps
     * with the membership toast is made visible.
     */
    private void showVipInfo() {
        if (UnifyUtils.showUserVipInfo(getContext()).equals("1")) {
            //会员
            a_blind_date_view_vip_settings.setVisibility(View.GONE);
        } else {
            //非会员
            a_blind_date_view_vip_settings.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fills homeList from stored JSON. If nothing is stored, it adds the single empty entry that
     * listToString skips.
     */
    private void initHome() {
        if (TextUtils.isEmpty(UnifyUtils.showABlindCommendedHomeInfo(getContext()))) {
            homeList.add("");
        } else {
            // The parsed list replaces the field. The adapter below and the click listeners read
            // the field, so they all use this list.
            homeList = (List) JSONObject.parse(UnifyUtils.showABlindCommendedHomeInfo(getContext()));
        }

        homeAdapter = new ABlindDateRecommendedWInfoAdapter(getContext(), homeList, 4);
        // Chips flow left to right and wrap onto new rows, centred vertically.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        a_blind_date_recommended_recyclerview_home.setLayoutManager(flexboxLayoutManager);
        a_blind_date_recommended_recyclerview_home.setAdapter(homeAdapter);

        homeAdapter.setOnItemClickListener(new ABlindDateRecommendedWInfoAdapter.onItemClickListener() {
            @Override
            public void onItemClear(int position) {
                // Removes the tapped city and redraws the chips.
                homeList.remove(position);
                homeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemAdd() {
                // Requests the province and city data. The dialog opens only when
                // selectHomeAreaSuccess arrives, so every tap makes a new request.
                getPresenter().selectHomeArea(NowTimeUtils.getTime(), null);
            }
        });

    }

    /**
     * Placeholders are added only when both the stored names and ids are empty. Otherwise both are
     * parsed, keeping the two lists aligned by index.
     */
    private void initSchoolName() {
        if (TextUtils.isEmpty(UnifyUtils.showABlindCommendedSchoolNameInfo(getContext()))
                && TextUtils.isEmpty(UnifyUtils.showABlindCommendedSchoolIdInfo(getContext()))) {
            schoolNameList.add("");
            schoolIdList.add("");
        } else {
            schoolNameList = (List) JSONObject.parse(UnifyUtils.showABlindCommendedSchoolNameInfo(getContext()));
            schoolIdList = (List) JSONObject.parse(UnifyUtils.showABlindCommendedSchoolIdInfo(getContext()));
        }

        schoolNameAdapter = new ABlindDateRecommendedWInfoAdapter(getContext(), schoolNameList, 11);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        a_blind_date_recommended_recyclerview_school.setLayoutManager(flexboxLayoutManager);
        a_blind_date_recommended_recyclerview_school.setAdapter(schoolNameAdapter);

        schoolNameAdapter.setOnItemClickListener(new ABlindDateRecommendedWInfoAdapter.onItemClickListener() {
            @Override
            public void onItemClear(int position) {
                // Removing the same index from both lists keeps each name paired with its id.
                schoolNameList.remove(position);
                schoolIdList.remove(position);
                schoolNameAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemAdd() {
                //进入筛选界面，选择学校
                Intent intent = new Intent(getActivity(), ChooseSchoolActivity.class);
                // The launcher callback handles this screen's reply under result code 14, with the
                // extras aBlindDateSchoolName and aBlindDateSchoolId.
                intent.putExtra("schoolNameSeekInfo", "9");
                launcher.launch(intent);
            }
        });
    }

    /**
     * Same pattern as initHome, for provinces. A stored value is parsed, and an empty one gives
     * the single placeholder entry.
     */
    private void initAddress() {
        if (TextUtils.isEmpty(UnifyUtils.showABlindCommendedAddressInfo(getContext()))) {
            addressList.add("");
        } else {
            addressList = (List) JSONObject.parse(UnifyUtils.showABlindCommendedAddressInfo(getContext()));
        }

        addressAdapter = new ABlindDateRecommendedWInfoAdapter(getContext(), addressList, 6);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        a_blind_date_recommended_recyclerview_address.setLayoutManager(flexboxLayoutManager);
        a_blind_date_recommended_recyclerview_address.setAdapter(addressAdapter);

        addressAdapter.setOnItemClickListener(new ABlindDateRecommendedWInfoAdapter.onItemClickListener() {
            @Override
            public void onItemClear(int position) {
                addressList.remove(position);
                addressAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemAdd() {
                //进入筛选界面，选择省份
                Intent intent = new Intent(getActivity(), UpdateAddressActivity.class);
                // Empty home-area extras mean no province or city is preselected. The reply comes
                // back in the launcher callback under result code 5.
                intent.putExtra("addressInfo", "2");
                intent.putExtra("homeAreaProvince", "");
                intent.putExtra("homeAreaCity", "");
                launcher.launch(intent);
            }
        });
    }

    /**
     * Offers four fixed education levels and preselects the stored one.
     */
    private void initEducation() {
        List<String> educationList = new ArrayList<>();
        educationList.add("博士");
        educationList.add("硕士");
        educationList.add("本科");
        educationList.add("专科");

        // The saved level is preselected; -1 (nothing saved) preselects none, and chooseEducation
        // then stays null.
        String savedEducation = String.valueOf(SPUtils.get(getContext(), "aBlindCommendedEducation", ""));
        if (educationList.contains(savedEducation)) {
            chooseEducation = savedEducation;
        }
        ABlindDateRecommendedWEducationAdapter aBlindDateRecommendedWEducationAdapter = new ABlindDateRecommendedWEducationAdapter(getContext(), educationList, educationList.indexOf(savedEducation));

        // Scrolling is disabled, so all four levels must fit in the row.
        a_blind_date_recommended_recyclerview_education.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        a_blind_date_recommended_recyclerview_education.setAdapter(aBlindDateRecommendedWEducationAdapter);

        // Acts as a single-choice toggle. With 硕士 selected, tapping 硕士 clears it and tapping 本科
        // switches to 本科.
        aBlindDateRecommendedWEducationAdapter.setOnItemClickListener(education -> {
            if (TextUtils.isEmpty(chooseEducation)) {
                chooseEducation = education;
            } else if (chooseEducation.equals(education)) {
                chooseEducation = null;
            } else {
                chooseEducation = education;
            }
        });

    }

    /**
     * Shows the stored age range, or 18–50 if none is stored, and keeps the labels updated as the
     * seekbar moves.
     */
    private void initAge() {

        a_blind_date_recommended_tv_age_min.setText(String.valueOf(SPUtils.get(getContext(), "aBlindCommendedAgeMin", "18")));
        a_blind_date_recommended_tv_age_max.setText(String.valueOf(SPUtils.get(getContext(), "aBlindCommendedAgeMax", "50")));
        // The seekbar and labels both start at the saved range, or 18–50. The labels are what get
        // sent on save, so they must stay in step with the seekbar.
        a_blind_date_recommended_range_seekbar_age.setProgress(Float.parseFloat(a_blind_date_recommended_tv_age_min.getText().toString()), Float.parseFloat(a_blind_date_recommended_tv_age_max.getText().toString()));

        a_blind_date_recommended_range_seekbar_age.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The seekbar reports floats, and the int cast truncates them. For example, 23.7
                // is shown and later sent as "23".
                a_blind_date_recommended_tv_age_min.setText(String.valueOf((int) leftValue));
                a_blind_date_recommended_tv_age_max.setText(String.valueOf((int) rightValue));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    /**
     * Same as initAge for height, with a default range of 140–220.
     */
    private void initHeight() {

        a_blind_date_recommended_tv_height_min.setText(String.valueOf(SPUtils.get(getContext(), "aBlindCommendedHeightMin", "140")));
        a_blind_date_recommended_tv_height_max.setText(String.valueOf(SPUtils.get(getContext(), "aBlindCommendedHeightMax", "220")));
        a_blind_date_recommended_range_seekbar_height.setProgress(Float.parseFloat(a_blind_date_recommended_tv_height_min.getText().toString()), Float.parseFloat(a_blind_date_recommended_tv_height_max.getText().toString()));

        a_blind_date_recommended_range_seekbar_height.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                a_blind_date_recommended_tv_height_min.setText(String.valueOf((int) leftValue));
                a_blind_date_recommended_tv_height_max.setText(String.valueOf((int) rightValue));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    /**
     * Joins entries with "@", skipping index 0, which holds the placeholder entry. For example,
     * ["", "A", "B"] gives "A@B", ["", "A"] gives "A", and [""] or an empty or null list gives "".
     */
    public static String listToString(List<String> list) {
        StringBuilder result = new StringBuilder();
        if (list != null && list.size() > 0) {
            // Starts at 1 to skip the placeholder. The last entry is appended without a trailing
            // "@".
            for (int i = 1; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    result.append(list.get(i)).append("@");
                } else {
                    result.append(list.get(i));
                }
            }
        }
        return result.toString();
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. The school picker and the province picker share it.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Result code 14 carries a school and code 5 a province. Any other code, such
                    // as a plain back press, changes nothing.
                    if (result.getResultCode() == 14) {
                        //学校信息保存回调
                        if (schoolNameList.contains(result.getData().getStringExtra("aBlindDateSchoolName"))
                                && schoolIdList.contains(result.getData().getStringExtra("aBlindDateSchoolId"))) {
                            // A school counts as chosen when its name is found in schoolNameList
                            // and its id is found in schoolIdList.
                            showToast("该学校已被选中");
                        } else {
                            schoolNameList.add(result.getData().getStringExtra("aBlindDateSchoolName"));
                            schoolIdList.add(result.getData().getStringExtra("aBlindDateSchoolId"));
                            schoolNameAdapter.notifyDataSetChanged();
                        }
                    } else if (result.getResultCode() == 5) {
                        //省份信息保存回调
                        if (addressList.contains(result.getData().getStringExtra("aBlindDateAddressProvince"))) {
                            showToast("该省份已被选中");
                        } else {
                            // Provinces are compared by name alone before being appended.
                            addressList.add(result.getData().getStringExtra("aBlindDateAddressProvince"));
                            addressAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

    /**
     * Builds the centred membership dialog: a banner, a row of price cards, and a button that
     * leads to the pay dialog.
     */
    private void showVipLayoutInfo() {
        Dialog mCameraDialog = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View view = View.inflate(getContext(), R.layout.layout_member_service, null);
        mCameraDialog.setContentView(view);

        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is smaller than the screen by 100 px in width and 500 px in height.
        lp.width = getResources().getDisplayMetrics().widthPixels - 100;
        lp.height = getResources().getDisplayMetrics().heightPixels - 500;
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();

        Banner memberServiceBanner = view.findViewById(R.id.member_service_banner_show);
        RecyclerView memberServiceRecyclerView = view.findViewById(R.id.member_service_recyclerview_money);
        Button memberServiceButton = view.findViewById(R.id.member_service_btn_open_member_service);

        List<String> imageList = new ArrayList<>();
        imageList.add("android.resource://" + getPackageName() + "/" + R.mipmap.member_service_banner_one);
        imageList.add("android.resource://" + getPackageName() + "/" + R.mipmap.member_service_banner_two);
        imageList.add("android.resource://" + getPackageName() + "/" + R.mipmap.member_service_banner_three_man);
        imageList.add("android.resource://" + getPackageName() + "/" + R.mipmap.member_service_banner_four);
        memberServiceBanner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new MyBannerAdapter(getContext(), imageList, 1));

        List<MoneyTestBean> moneyTestBean = new ArrayList<>();
        // Adds five identical price entries with fixed text.
        for (int i = 0; i < 5; i++) {
            MoneyTestBean moneyTest = new MoneyTestBean();
            moneyTest.setMonth("一个月");
            moneyTest.setDayMoney("￥6.4/天");
            moneyTest.setMontyPrice("￥198");
            moneyTestBean.add(moneyTest);
        }
        MoneyPriceAdapter moneyPriceAdapter = new MoneyPriceAdapter(getContext(), moneyTestBean);
        memberServiceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        });
        memberServiceRecyclerView.setAdapter(moneyPriceAdapter);
        moneyPriceAdapter.setOnItemClickListener(new MoneyPriceAdapter.setOnItemClickListener() {
            @Override
            public void setChooseItemClick(int i) {

            }
        });

        // Closes this dialog before opening the pay dialog, so only one is shown at a time.
        memberServiceButton.setOnClickListener(v -> {
            mCameraDialog.dismiss();
            showDialogPayPrice();
        });

    }

    /**
     * Shows a bottom pay sheet with a fixed amount of 300 and two pay methods. Pressing pay only
     * shows a toast for the chosen method.
     */
    private void showDialogPayPrice() {
        Dialog mCameraDialog = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View view = View.inflate(getContext(), R.layout.dialog_member_service_pay_price, null);
        mCameraDialog.setContentView(view);

        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = getResources().getDisplayMetrics().heightPixels;
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();

        TextView moneyTextView = view.findViewById(R.id.dialog_member_service_pay_tv_money);
        moneyTextView.setText("300");

        RecyclerView payRecyclerView = view.findViewById(R.id.dialog_member_service_pay_recyclerview);
        Button payShowButton = view.findViewById(R.id.dialog_member_service_pay_btn_show);
        payShowButton.setText("确定支付300元");

        List<MemberPayTypeBean> payTypeList = new ArrayList<>();
        MemberPayTypeBean memberPayTypeBean1 = new MemberPayTypeBean();
        memberPayTypeBean1.setPayTypeName("支付宝支付");
        payTypeList.add(memberPayTypeBean1);
        MemberPayTypeBean memberPayTypeBean2 = new MemberPayTypeBean();
        memberPayTypeBean2.setPayTypeName("微信支付");
        payTypeList.add(memberPayTypeBean2);
        // The adapter starts with index 0 selected, and payType also defaults to 0, so both begin
        // on the first method.
        MemberPayTypeAdapter memberPayTypeAdapter = new MemberPayTypeAdapter(getContext(), payTypeList, 0);
        payRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        payRecyclerView.setAdapter(memberPayTypeAdapter);
        // Each tap stores the adapter's reported index in payType, which the pay button reads.
        memberPayTypeAdapter.setOnItemClickListener(status -> payType = status);

        view.findViewById(R.id.dialog_member_service_pay_view_empty).setOnClickListener(v -> {
            mCameraDialog.dismiss();
        });

        view.findViewById(R.id.dialog_member_service_pay_framelayout_close)
                .setOnClickListener(v -> {
                    mCameraDialog.dismiss();
                });

        payShowButton.setOnClickListener(v -> {
            // 0 is the first method. Any other value falls to the second.
            if (payType == 0) {
                //支付宝支付
                showToast("支付宝支付300元");
            } else {
                //微信支付
                showToast("微信支付300元");
            }
        });
    }

}
