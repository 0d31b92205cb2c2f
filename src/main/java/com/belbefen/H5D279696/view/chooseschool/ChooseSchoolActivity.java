/*
 * Three-column school picker. One request loads the provinces; picking a province fills the city
 * column from that province's own data; picking a city requests that city's schools. Tapping a
 * school finishes the screen with a result whose extras and code depend on schoolNameSeekInfo.
 * provincePosition and cityPosition track the current selections and can be preset from the intent
 * to reopen at an earlier choice. The presenter answers through the two Success callbacks and
 * passes null on failure.
 */
package com.belbefen.H5D279696.view.chooseschool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.ChooseSchoolLeftProvinceAdapter;
import com.belbefen.H5D279696.adapter.ChooseSchoolLeftSellAdapter;
import com.belbefen.H5D279696.adapter.ChooseSchoolRightNameAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.SelectPartProvinceAndSellBean;
import com.belbefen.H5D279696.bean.SelectSchoolNameBean;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Dec 学校选择：省份 -> 城市 -> 学校
 * schoolNameSeekInfo 区分调用的页面，点击学校后按该页面读取的结果码和键名返回
 */
public class ChooseSchoolActivity extends BaseActivity<ChooseSchoolPresenter> implements ChooseSchoolContract.View {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.choose_school_recyclerview_province)
    RecyclerView choose_school_recyclerview_province;
    @BindView(R.id.choose_school_recyclerview_city)
    RecyclerView choose_school_recyclerview_city;
    @BindView(R.id.choose_school_recyclerview_school)
    RecyclerView choose_school_recyclerview_school;

    /**
     * Caller tag read by backToActivity: "0", "2", "3", "4", "8" and "9" each pick a key set and
     * result code, and any other value, including a missing extra, cancels.
     */
    private String schoolNameSeekInfo;
    /**
     * Indices into provinceList and cityList for the current selection; showSchoolInfo reads
     * provincePosition, so showCityInfo must set it first.
     */
    private int provincePosition, cityPosition;

    /**
     * The lists are final because the adapters hold these same instances; contents are replaced
     * with clear and addAll so notifyDataSetChanged shows the new rows.
     */
    private final List<SelectPartProvinceAndSellBean.MessageDTO> provinceList = new ArrayList<>();
    private final List<SelectPartProvinceAndSellBean.MessageDTO.CitysDTO> cityList = new ArrayList<>();
    private final List<SelectSchoolNameBean.MessageDTO> schoolList = new ArrayList<>();
    private ChooseSchoolLeftSellAdapter chooseSchoolLeftSellAdapter;
    private ChooseSchoolRightNameAdapter chooseSchoolRightNameAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chooseschool;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.choose_school_title);
        schoolNameSeekInfo = getIntent().getStringExtra("schoolNameSeekInfo");
        // 校园网进入时带上次选择的位置
        provincePosition = getIntent().getIntExtra("provincePosition", 0);
        // Defaults to 0, the first city, when the caller gives no position.
        cityPosition = getIntent().getIntExtra("cityPosition", 0);
    }

    @Override
    protected void onBindData() {
        ChooseSchoolLeftProvinceAdapter chooseSchoolLeftProvinceAdapter = new ChooseSchoolLeftProvinceAdapter(getActivity(), provinceList);
        choose_school_recyclerview_province.setLayoutManager(new LinearLayoutManager(getActivity()));
        choose_school_recyclerview_province.setAdapter(chooseSchoolLeftProvinceAdapter);
        chooseSchoolLeftProvinceAdapter.setOnItemClickListener(new ChooseSchoolLeftProvinceAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showCityInfo(position, 0);
            }
        });

        chooseSchoolLeftSellAdapter = new ChooseSchoolLeftSellAdapter(getActivity(), cityList);
        choose_school_recyclerview_city.setLayoutManager(new LinearLayoutManager(getActivity()));
        choose_school_recyclerview_city.setAdapter(chooseSchoolLeftSellAdapter);
        chooseSchoolLeftSellAdapter.setmOnItemClickListener(new ChooseSchoolLeftSellAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showSchoolInfo(position);
            }
        });

        chooseSchoolRightNameAdapter = new ChooseSchoolRightNameAdapter(getActivity(), schoolList);
        choose_school_recyclerview_school.setLayoutManager(new LinearLayoutManager(getActivity()));
        choose_school_recyclerview_school.setAdapter(chooseSchoolRightNameAdapter);
        chooseSchoolRightNameAdapter.setmOnItemClickListener(new ChooseSchoolRightNameAdapter.onItemClickListener() {
            @Override
            public void onItemClick(String name, String id, String abbreviationName) {
                backToActivity(name, id, abbreviationName);
            }
        });

        // Only the province list is requested here; the city and school columns are filled from
        // selectPartProvinceAndSellSuccess onward.
        getPresenter().selectPartProvinceAndSell(NowTimeUtils.getTime());
    }

    @OnClick({R.id.toolbar_framelayout_left})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_framelayout_left) {
            finish();
        }
    }

    @Override
    public void selectPartProvinceAndSellSuccess(SelectPartProvinceAndSellBean bean) {
        // A null reply (request failed) or an empty province list only shows a toast; all three
        // columns stay empty and no school request is made.
        if (bean == null || bean.getMessage() == null || bean.getMessage().size() == 0) {
            showToast(getResources().getString(R.string.app_access_content_fail));
        } else {
            provinceList.addAll(bean.getMessage());
            choose_school_recyclerview_province.getAdapter().notifyDataSetChanged();
            // A preset province index beyond the returned list falls back to 0; for example, index
            // 5 with 3 provinces becomes 0. cityPosition is not checked here because showCityInfo
            // handles an out-of-range city.
            if (provincePosition >= provinceList.size()) {
                provincePosition = 0;
            }
            showCityInfo(provincePosition, cityPosition);
        }
    }

    @Override
    public void selectSchoolNameSuccess(SelectSchoolNameBean bean) {
        // The list is cleared before the null check, so a failed request empties the school column
        // instead of leaving the previous city's schools.
        schoolList.clear();
        if (bean == null) {
            showToast(getResources().getString(R.string.app_access_content_fail));
        } else if (bean.getMessage() != null) {
            schoolList.addAll(bean.getMessage());
        }
        chooseSchoolRightNameAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the city column with the given province's cities, then either loads schools for
     * index city or clears the school column. Province clicks always pass 0, so a province without
     * cities ends with an empty school column.
     */
    private void showCityInfo(int province, int city) {
        provincePosition = province;
        cityList.clear();
        if (provinceList.get(province).getCitys() != null) {
            cityList.addAll(provinceList.get(province).getCitys());
        }
        chooseSchoolLeftSellAdapter.notifyDataSetChanged();
        // With an empty city list, 0 < 0 is false and the school column is cleared; likewise city
        // 3 with only 2 cities clears it rather than indexing past the end.
        if (city < cityList.size()) {
            showSchoolInfo(city);
        } else {
            schoolList.clear();
            chooseSchoolRightNameAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Records the city and starts the school request; the result arrives later in
     * selectSchoolNameSuccess.
     */
    private void showSchoolInfo(int city) {
        cityPosition = city;
        getPresenter().selectSchoolName(provinceList.get(provincePosition).getProvince_name(),
                cityList.get(city).getCity_name());
    }

    /**
     * 按调用页面返回所选学校
     */
    private void backToActivity(String name, String id, String abbreviationName) {
        Intent intent = new Intent();
        int resultCode;
        // String.valueOf turns a missing extra into "null", which reaches default instead of
        // throwing in the switch.
        switch (String.valueOf(schoolNameSeekInfo)) {
            case "0"://注册
                intent.putExtra("registerSchoolName", name);
                intent.putExtra("registerSchoolId", id);
                // Callers "0" and "3" both get code 5; they differ only in extra keys, so each
                // caller must read its own keys.
                resultCode = 5;
                break;
            case "2"://找人
                intent.putExtra("seekChoosedSchoolName", name);
                intent.putExtra("seekChoosedSchoolId", id);
                resultCode = 2;
                break;
            case "3"://跨校留言板
                intent.putExtra("kuaxiaoChoosedSchoolId", id);
                intent.putExtra("kuaxiaoChoosedSchoolName", name);
                intent.putExtra("kuaxiaoChoosedSchoolAbbName", abbreviationName);
                resultCode = 5;
                break;
            case "4"://认证、编辑资料
                intent.putExtra("certStateSchoolName", name);
                intent.putExtra("certStateSchoolId", id);
                resultCode = 6;
                break;
            case "8"://校园网同学
                // Finds the index of the picked school in the current list, keeping the last
                // match; with ids ["a","b"] and id "b" it becomes 1, and with no match it stays 0.
                int schoolPosition = 0;
                for (int i = 0; i < schoolList.size(); i++) {
                    if (schoolList.get(i).getSchool_pc_id().equals(id)) {
                        schoolPosition = i;
                    }
                }
                intent.putExtra("schoolNetworkStudentSchoolName", name);
                intent.putExtra("schoolNetworkStudentSchoolId", id);
                // Together with the school index these positions let the caller reopen the picker
                // at the same choice through the provincePosition and cityPosition extras.
                intent.putExtra("schoolNetworkProvincePosition", provincePosition);
                intent.putExtra("schoolNetworkCityPosition", cityPosition);
                intent.putExtra("schoolNetworkSchoolPosition", schoolPosition);
                resultCode = 13;
                break;
            case "9"://相亲筛选
                intent.putExtra("aBlindDateSchoolName", name);
                intent.putExtra("aBlindDateSchoolId", id);
                resultCode = 14;
                break;
            default:
                // An unknown caller gets RESULT_CANCELED with an intent that has no extras.
                resultCode = RESULT_CANCELED;
                break;
        }
        setResult(resultCode, intent);
        finish();
    }
}
