/*
 * Lets the user pick a province and then one of its cities from two lists, preselecting the values
 * passed in as homeAreaProvince and homeAreaCity. The presenter loads the data and calls
 * selectHomeAreaSuccess, which fills the province list and, through showSellInfo, the city list
 * for the selected province. Clicks update chooseProvinceName and chooseSellName. The confirm
 * button then acts on the addressInfo extra: it posts an EventBus message, saves the home area on
 * the server and in SPUtils, or returns the choice as an activity result.
 */
package com.belbefen.H5D279696.view.homearea;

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
import com.belbefen.H5D279696.adapter.HomeAreaProvinceAdapter;
import com.belbefen.H5D279696.adapter.HomeAreaSellAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.MessageHomeArea;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.SelectAllProvinceAndSellBean;
import com.belbefen.H5D279696.utils.ActivityUtil;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeAreaActivity extends BaseActivity<HomeAreaPresenter> implements HomeAreaContract.View {

    /**
     * Result codes for addressInfo values 2, 3, 4 and 5 in that order; each comes with its own
     * pair of extra keys.
     */
    private static final int RESULTADDRESSINFO = 6;
    private static final int RESULTNEWSCHOOLFAMILYINFO = 8;
    private static final int RESULTNEWTONGCHENGCITYINFO = 11;
    private static final int RESULTNEWTONGCHENGSEEKCOUNTINFO = 13;

    /**
     * Chooses the confirm action. It is read once from the Intent and compared with "0" to "5";
     * any other value makes the confirm button do nothing.
     */
    private String addressInfo;

    private LinearLayoutManager linearLayoutManager;

    private List<SelectAllProvinceAndSellBean.MessageDTO> provinceList;
    private List<SelectAllProvinceAndSellBean.MessageDTO.CitysDTO> sellList;
    private HomeAreaProvinceAdapter homeAreaProvinceAdapter;
    private HomeAreaSellAdapter homeAreaSellAdapter;

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    /**
     * Made clickable on a successful load and unclickable on a failed one.
     */
    @BindView(R.id.toolbar_framelayout_sure)
    FrameLayout toolbar_framelayout_sure;

    @BindView(R.id.empty_relativelayout)
    RelativeLayout empty_relativelayout;
    @BindView(R.id.empty_content_tv_tips)
    TextView empty_content_tv_tips;

    @BindView(R.id.homearea_linearlayout_show)
    LinearLayout homearea_linearlayout_show;

    @BindView(R.id.homearea_recyclerview_province)
    RecyclerView homearea_recyclerview_province;
    @BindView(R.id.homearea_recyclerview_sell)
    RecyclerView homearea_recyclerview_sell;

    private String userPhone;

    private String homeAreaProvince;
    private String homeAreaCity;

    /**
     * The province and city that the confirm button uses. chooseSellName stays empty until a city
     * matches homeAreaCity or is clicked, and an empty value blocks every confirm path.
     */
    private String chooseProvinceName;
    private String chooseSellName;

    /**
     * Picks the title and the query type, and must be present in the Intent, since equals is
     * called on it without a null check.
     */
    private String fromTongCheng;
    /**
     * Index of the province to highlight. It starts at 0, so the first province is preselected
     * when none matches homeAreaProvince. choosedCityCode is -1 when no city is highlighted.
     */
    private int choosedProvinceCode = 0;
    private int choosedCityCode = -1;

    @Override
    public void selectHomeAreaSuccess(SelectAllProvinceAndSellBean selectAllProvinceAndSellBean, String flag) {
        // A non-null bean with flag "0" means there is data to show. A null bean with flag "0"
        // falls through to the error branch and shows the xiaowang_error text, as does any flag
        // other than "1".
        if (selectAllProvinceAndSellBean != null && flag.equals("0")) {
            toolbar_framelayout_sure.setClickable(true);
            empty_relativelayout.setVisibility(View.GONE);
            homearea_linearlayout_show.setVisibility(View.VISIBLE);
            provinceList = new ArrayList<>();
            provinceList.clear();
            // The loop has no break, so if several provinces share the name the last index wins. A
            // fresh list and adapter are built on each call.
            for (int i = 0; i < selectAllProvinceAndSellBean.getMessage().size(); i++) {
                provinceList.add(selectAllProvinceAndSellBean.getMessage().get(i));
                if (selectAllProvinceAndSellBean.getMessage().get(i).getProvince_name().equals(homeAreaProvince)){
                    choosedProvinceCode = i;
                }
            }
            homeAreaProvinceAdapter = new HomeAreaProvinceAdapter(getActivity(), provinceList, choosedProvinceCode);
            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            homearea_recyclerview_province.setLayoutManager(linearLayoutManager);
            homearea_recyclerview_province.setAdapter(homeAreaProvinceAdapter);
            homeAreaProvinceAdapter.setOnItemClickListener(new HomeAreaProvinceAdapter.onItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    showSellInfo(position);
                }
            });
            // Fills the city list for the preselected province straight away, so both lists show
            // data before the first click.
            showSellInfo(choosedProvinceCode);
        } else {
            toolbar_framelayout_sure.setClickable(false);
            empty_relativelayout.setVisibility(View.VISIBLE);
            homearea_linearlayout_show.setVisibility(View.GONE);
            if (flag.equals("1")) {
                empty_content_tv_tips.setText(R.string.getdata_fail);
            } else {
                empty_content_tv_tips.setText(R.string.xiaowang_error);
            }
        }
    }

    /**
     * Rebuilds the city list for the province at position and records that province as chosen. The
     * search for homeAreaCity sets -1 and an empty name on each miss and stops at the first hit.
     * For cities A, B, C and homeAreaCity B, index 0 gives -1 and "", then index 1 gives 1 and B.
     * Switching to a province without that city therefore clears chooseSellName, so the user must
     * click a city again.
     */
    private void showSellInfo(int position) {
        chooseProvinceName = provinceList.get(position).getProvince_name();
        sellList = new ArrayList<>();
        sellList.clear();
        for (int i = 0; i < provinceList.get(position).getCitys().size(); i++) {
            sellList.add(provinceList.get(position).getCitys().get(i));
        }
        // With an empty city list this loop does not run, so choosedCityCode and chooseSellName
        // keep the values from the previous call.
        for (int i = 0; i < sellList.size(); i++){
            if (sellList.get(i).getCity_name().equals(homeAreaCity)){
                choosedCityCode = i;
                chooseSellName = sellList.get(i).getCity_name();
                break;
            } else {
                choosedCityCode = -1;
                chooseSellName = "";
            }
        }
        homeAreaSellAdapter = new HomeAreaSellAdapter(getActivity(), sellList, choosedCityCode);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        homearea_recyclerview_sell.setLayoutManager(linearLayoutManager);
        homearea_recyclerview_sell.setAdapter(homeAreaSellAdapter);
        homeAreaSellAdapter.setOnItemClickListener(new HomeAreaSellAdapter.onItemClickListener() {
            @Override
            public void onItemClick(String cityName) {
                // The clear is overwritten at once by the clicked name, so only the last click
                // counts.
                if (!TextUtils.isEmpty(chooseSellName)) {
                    chooseSellName = "";
                }
                chooseSellName = cityName;
            }
        });

    }

    @Override
    public void updateProfessionalSuccess(PersonalInfoBean personalInfoBean) {
        if (personalInfoBean != null) {
            if (personalInfoBean.getStateCode().equals("setSuc")) {
                SPUtils.put(getActivity(), "HOME", chooseProvinceName + " " + chooseSellName);
                SPUtils.put(getActivity(), "PROVINCE", chooseProvinceName);
                SPUtils.put(getActivity(), "CITY", chooseSellName);
                ActivityUtil.getInstance().finishActivity(getActivity());
            } else {
                showToast(R.string.updatedata_fail);
            }
        } else {
            showToast(R.string.xiaowang_error);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homearea;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        fromTongCheng = intent.getStringExtra("fromTongCheng");
        addressInfo = intent.getStringExtra("addressInfo");
        homeAreaProvince = intent.getStringExtra("homeAreaProvince");
        homeAreaCity = intent.getStringExtra("homeAreaCity");
        // Only "0" gives the home-area title; every other value, including "1", gives the
        // same-city title.
        if (fromTongCheng.equals("0")) {
            toolbar_tv_show.setText(getResources().getString(R.string.homearea));
        } else {
            toolbar_tv_show.setText(getResources().getString(R.string.chooseTongCheng));
        }
        toolbar_framelayout_sure.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onBindData() {
        userPhone = (String) SPUtils.get(getActivity(), "USERPHONE", "");
        // Only "1" sends selectType sameCity; every other value sends an empty selectType.
        if (fromTongCheng.equals("1")) {
            getPresenter().selectHomeArea(NowTimeUtils.getTime(), "sameCity", getActivity());
        } else {
            getPresenter().selectHomeArea(NowTimeUtils.getTime(), "", getActivity());
        }
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.toolbar_framelayout_sure:
                //保存选择的数据
                if (addressInfo.equals("0")) {
                    if (TextUtils.isEmpty(chooseSellName)) {
                        showToast(R.string.judge_city_ture);
                    } else {
                        EventBus.getDefault().post(new MessageHomeArea(chooseProvinceName, chooseSellName));
                        finish();
                    }
                } else if (addressInfo.equals("1")) {//1是修改故乡地址信息
                    if (TextUtils.isEmpty(chooseSellName)) {
                        showToast(R.string.judge_city_ture);
                    } else {
                        // When the chosen pair equals the stored PROVINCE and CITY, the screen
                        // just closes with no request. Otherwise it stays open until
                        // updateProfessionalSuccess closes it.
                        if (SPUtils.get(getActivity(), "PROVINCE", "").equals(chooseProvinceName)&&SPUtils.get(getActivity(), "CITY", "").equals(chooseSellName)){
                            finish();
                        } else {
                            //修改信息
                            updateInfo();
                        }
                    }
                } else if (addressInfo.equals("2")) {
                    if (TextUtils.isEmpty(chooseSellName)) {
                        showToast(R.string.judge_city_ture);
                    } else {
                        // Returns the choice to the starting activity under result code 6 with the
                        // seekChoosed keys. Modes 3, 4 and 5 do the same with their own codes and
                        // keys.
                        Intent intent = new Intent();
                        intent.putExtra("seekChoosedProvince", chooseProvinceName);
                        intent.putExtra("seekChoosedCity", chooseSellName);
                        setResult(RESULTADDRESSINFO, intent);
                        finish();
                    }
                } else if (addressInfo.equals("3")) {
                    if (TextUtils.isEmpty(chooseSellName)) {
                        showToast(R.string.judge_city_ture);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("newSchoolProvinceInfo", chooseProvinceName);
                        intent.putExtra("newSchoolCityInfo", chooseSellName);
                        setResult(RESULTNEWSCHOOLFAMILYINFO, intent);
                        finish();
                    }
                } else if (addressInfo.equals("4")) {
                    if (TextUtils.isEmpty(chooseSellName)) {
                        showToast(R.string.judge_city_ture);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("newTongChengSchoolProvinceInfo", chooseProvinceName);
                        intent.putExtra("newTongChengSchoolCityInfo", chooseSellName);
                        setResult(RESULTNEWTONGCHENGCITYINFO, intent);
                        finish();
                    }
                } else if (addressInfo.equals("5")) {
                    if (TextUtils.isEmpty(chooseSellName)) {
                        showToast(R.string.judge_city_ture);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("newTongChengSeekSchoolProvinceInfo", chooseProvinceName);
                        intent.putExtra("newTongChengSeekSchoolCityInfo", chooseSellName);
                        setResult(RESULTNEWTONGCHENGSEEKCOUNTINFO, intent);
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Sends the home-area change as updateType userHomeInfo, with province and city as the two
     * data values and an empty cleartext.
     */
    private void updateInfo() {
        getPresenter().updateProfessional(userPhone, "userHomeInfo", chooseProvinceName, chooseSellName, "", getActivity());
    }
}
