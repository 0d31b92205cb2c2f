/*
 * Lets the user pick a hometown province and city from two lists loaded from the server, then on
 * confirm either returns the choice to the caller or saves it through the presenter, depending on
 * the "addressInfo" mode extra. onBindView reads the intent extras and sets up the visibility
 * switch, and onBindData starts the province request. The presenter answers through the contract
 * callbacks. selectHomeAreaSuccess fills the province list and hands the preselected index to
 * showSellInfo, which builds the city list. The choose* fields are state shared between the list
 * click callbacks, the confirm handler and updateProfessionalSuccess. That save callback writes
 * the chosen names to preferences.
 */
package com.belbefen.H5D279696.view.updateaddress;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.UpdateAddressCityAdapter;
import com.belbefen.H5D279696.adapter.UpdateAddressProvinceAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.SelectAllProvinceAndSellBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.SwitchButton;
import com.belbefen.H5D279696.utils.UnifyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's view side: the presenter's three requests report back through
 * selectHomeAreaSuccess, updateProfessionalSuccess and changePersonalInfoIfShowSuccess.
 */
public class UpdateAddressActivity extends BaseActivity<UpdateAddressPresenter> implements UpdateAddressContract.View {
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;//title
    @BindView(R.id.toolbar_framelayout_sure)
    FrameLayout toolbar_framelayout_sure;//确认按钮

    @BindView(R.id.layout_empty_page_relativelayout)
    RelativeLayout layout_empty_page_relativelayout;//空页面的容器
    @BindView(R.id.layout_empty_page_tv_content)
    TextView layout_empty_page_tv_content;//空页面的提示

    @BindView(R.id.update_address_linearlayout_value)
    LinearLayout update_address_linearlayout_value;//地区容器
    @BindView(R.id.update_address_recyclerview_province)
    RecyclerView update_address_recyclerview_province;//省份
    @BindView(R.id.update_address_recyclerview_city)
    RecyclerView update_address_recyclerview_city;//地级市

    @BindView(R.id.update_address_linearlayout_home_to_see)
    LinearLayout update_address_linearlayout_home_to_see;//是否显示家乡信息容器
    @BindView(R.id.update_address_btn_home_to_see)
    SwitchButton update_address_btn_home_to_see;//是否允许查看家乡信息开关


    /**
     * Null or empty hides the visibility switch, and pressing confirm then does nothing.
     */
    private String addressInfo;//传入的页面类型：0注册，1编辑，2相亲
    /**
     * Stays null until the first successful province load, and showSellInfo indexes into it.
     */
    private List<SelectAllProvinceAndSellBean.MessageDTO> provinceList;//省份列表

    /**
     * Comes from the intent and may be null; it is used only to preselect a province, and
     * equals(null) never matches, so a null value leaves the default selection.
     */
    private String homeAreaProvince;//家乡的省信息
    private String homeAreaCity;//家乡的市信息

    private String chooseProvinceName;//选择的省份
    private String chooseCityName;//选择的地级市
    /**
     * Defaults to 0, so when no province matches homeAreaProvince the first province is
     * preselected and its name becomes chooseProvinceName.
     */
    private int chooseProvinceCode = 0;//选择的省份下标
    /**
     * -1 means no city is selected; the value is passed to the city adapter for highlighting.
     */
    private int chooseCityCode = -1;//选择的地级市下标

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_address;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.homearea);
        // The confirm button is hidden by default in the shared toolbar and is shown here, because
        // this screen needs it to submit the choice.
        toolbar_framelayout_sure.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        addressInfo = intent.getStringExtra("addressInfo");
        homeAreaProvince = intent.getStringExtra("homeAreaProvince");
        homeAreaCity = intent.getStringExtra("homeAreaCity");

        //如果类型是空的，隐藏是否允许查看家乡信息
        if (TextUtils.isEmpty(addressInfo)) {
            update_address_linearlayout_home_to_see.setVisibility(View.GONE);
        } else if (addressInfo.equals("0")) {//如果是注册
            update_address_linearlayout_home_to_see.setVisibility(View.GONE);
        } else if (addressInfo.equals("1")) {//如果是编辑
            update_address_linearlayout_home_to_see.setVisibility(View.VISIBLE);
            // Only a stored value of exactly "1" opens the switch; an empty or any other stored
            // value leaves it closed.
            if (TextUtils.isEmpty(UnifyUtils.showHomeToSee(getActivity()))) {
                update_address_btn_home_to_see.closeButton();
            } else {
                if (UnifyUtils.showHomeToSee(getActivity()).equals("1")) {
                    update_address_btn_home_to_see.openButton();
                } else {
                    update_address_btn_home_to_see.closeButton();
                }
            }
        } else {
            update_address_linearlayout_home_to_see.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onBindData() {
        //是否允许查看家乡信息开关
        update_address_btn_home_to_see.setOnSwitchListener(() -> {
            // Status 0 sends "0" and any other status sends "1"; the same string is echoed back to
            // changePersonalInfoIfShowSuccess and stored under "HOMETOSEE" only when the server
            // accepts it.
            if (update_address_btn_home_to_see.getCurrentStatus() == 0) {
                getPresenter().changePersonalInfoIfShow(UnifyUtils.showUserPhone(getActivity()), "home_show", "0");
            } else {
                getPresenter().changePersonalInfoIfShow(UnifyUtils.showUserPhone(getActivity()), "home_show", "1");
            }
        });

        // Requests all provinces with their cities, passing the current time and a null signature;
        // the reply arrives in selectHomeAreaSuccess.
        getPresenter().selectHomeArea(NowTimeUtils.getTime(), null);
    }

    @Override
    public void selectHomeAreaSuccess(SelectAllProvinceAndSellBean allProvinceAndSellBean, int code) {
        // Code 0 means success, 1 means no data or an unaccepted state code, and any other value
        // is a request failure, as mapped by the presenter.
        if (code == 0) {
            update_address_linearlayout_value.setVisibility(View.VISIBLE);
            layout_empty_page_relativelayout.setVisibility(View.GONE);
            provinceList = new ArrayList<>();
            // The loop does not break, so if several provinces share the name the last match wins;
            // with no match chooseProvinceCode keeps its earlier value.
            for (int i = 0; i < allProvinceAndSellBean.getMessage().size(); i++) {
                provinceList.add(allProvinceAndSellBean.getMessage().get(i));
                if (allProvinceAndSellBean.getMessage().get(i).getProvince_name().equals(homeAreaProvince)) {
                    chooseProvinceCode = i;
                }
            }
            UpdateAddressProvinceAdapter adapter = new UpdateAddressProvinceAdapter(getContext(), provinceList, chooseProvinceCode);
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            update_address_recyclerview_province.setLayoutManager(manager);
            update_address_recyclerview_province.setAdapter(adapter);//设置适配器
            // A province click passes its index to showSellInfo, which replaces the city list and
            // resets the city choice.
            adapter.setOnItemClickListener(this::showSellInfo);//选择的省份后出现地级市

            // Also sets chooseProvinceName, so confirming without tapping a province still submits
            // the preselected one.
            showSellInfo(chooseProvinceCode);//默认展示地级市
        } else {
            update_address_linearlayout_value.setVisibility(View.GONE);
            layout_empty_page_relativelayout.setVisibility(View.VISIBLE);
            if (code == 1) {//没有数据
                layout_empty_page_tv_content.setText(R.string.app_nodata);
            } else {//请求失败
                layout_empty_page_tv_content.setText(R.string.app_networkreason_error);
            }
        }
    }

    /**
     * Rebuilds the city list for the province at the given index of provinceList. Each city that
     * does not match homeAreaCity clears the choice to null and -1, and the first match sets it
     * and stops. Example: with cities [A, B] and homeAreaCity B, i=0 clears, then i=1 sets B and
     * 1. Switching to a province without that city therefore leaves no city chosen.
     */
    private void showSellInfo(int provinceCode) {
        chooseProvinceName = provinceList.get(provinceCode).getProvince_name();
        List<SelectAllProvinceAndSellBean.MessageDTO.CitysDTO> cityList = new ArrayList<>(provinceList.get(provinceCode).getCitys());
        for (int i = 0; i < cityList.size(); i++) {
            if (cityList.get(i).getCity_name().equals(homeAreaCity)) {
                chooseCityName = cityList.get(i).getCity_name();
                chooseCityCode = i;

                break;
            } else {
                chooseCityName = null;
                chooseCityCode = -1;
            }
        }
        UpdateAddressCityAdapter cityAdapter = new UpdateAddressCityAdapter(getContext(), cityList, chooseCityCode);
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        update_address_recyclerview_city.setLayoutManager(manager1);
        update_address_recyclerview_city.setAdapter(cityAdapter);//设置适配器
        // The city click reports a name, not an index, so only chooseCityName changes here.
        cityAdapter.setOnItemClickListener((cityName) -> {
            chooseCityName = cityName;
        });
    }

    @Override
    public void updateProfessionalSuccess(PersonalInfoBean personalInfoBean, int code) {
        // On success the chosen names are cached before closing. For example, a province "P" and a
        // city "C" give "P C" under HOME. Code 1 means the server rejected the update, and any
        // other code means the request failed.
        if (code == 0) {
            SPUtils.put(getActivity(), "HOME", chooseProvinceName + " " + chooseCityName);//家乡
            SPUtils.put(getActivity(), "PROVINCE", chooseProvinceName);//家乡省份
            SPUtils.put(getActivity(), "CITY", chooseCityName);//家乡城市
            finish();
        } else if (code == 1) {
            showToast(getResources().getString(R.string.updatedata_fail));
        } else {
            showToast(getResources().getString(R.string.app_modification_error));
        }
    }

    @Override
    public void changePersonalInfoIfShowSuccess(XiaoWangBean xiaoWangBean, String changeValue) {
        // Null is the presenter's signal for an empty or unaccepted state code or a request error;
        // only a non-null result updates the stored value.
        if (xiaoWangBean == null) {
            showToast(getResources().getString(R.string.privacysettings_fail));
        } else {
            SPUtils.put(getContext(), "HOMETOSEE", changeValue);//家乡是否可见
        }
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.toolbar_framelayout_sure:
                // addressInfo must be "0", "1" or "2". Any other value, null included, does
                // nothing.
                switch (addressInfo == null ? "" : addressInfo) {
                    // Registration needs both a province and a city, and it returns them to the
                    // caller with result code 4.
                    case "0"://注册
                        if (TextUtils.isEmpty(chooseProvinceName) || TextUtils.isEmpty(chooseCityName)) {
                            showToast(getResources().getString(R.string.judge_city_ture));

                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("registerProvince", chooseProvinceName);
                            intent.putExtra("registerCity", chooseCityName);
                            setResult(4, intent);
                            finish();
                        }
                        break;
                    case "1"://编辑
                        if (TextUtils.isEmpty(chooseProvinceName) || TextUtils.isEmpty(chooseCityName)) {
                            showToast(getResources().getString(R.string.judge_city_ture));
                        } else {
                            // If the choice equals the stored province and city, the screen just
                            // closes. Otherwise an update is sent with type "userHomeInfo" and no
                            // duty value, and the screen closes only in updateProfessionalSuccess.
                            if (UnifyUtils.showUserProvince(getActivity()).equals(chooseProvinceName) && UnifyUtils.showUserCity(getActivity()).equals(chooseCityName)) {
                                finish();
                            } else {
                                getPresenter().updateProfessional(UnifyUtils.showUserPhone(getActivity()), "userHomeInfo", chooseProvinceName, chooseCityName, null);
                            }
                        }

                        break;
                    // This mode needs only a province, and it returns that province with result
                    // code 5.
                    case "2"://相亲
                        if (TextUtils.isEmpty(chooseProvinceName)) {
                            showToast("请选择省份信息");
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("aBlindDateAddressProvince", chooseProvinceName);
                            setResult(5, intent);
                            finish();
                        }
                        break;
                }
                break;
        }
    }
}
