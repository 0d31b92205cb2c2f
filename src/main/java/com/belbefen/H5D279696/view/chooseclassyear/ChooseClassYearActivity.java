/*
 * Shows a list of entry years, counting back from the current year, so the user can pick one and
 * return it to the calling screen. onBindData asks ChooseClassYearPresenter for a year count. The
 * presenter answers through readInSchoolYearSuccess with a type code: 0 builds the list, 2 shows
 * the network error page, and any other code shows the no-data page. Tapping a row only stores the
 * choice in chooseInSchoolYear. The toolbar confirm button then returns it as a result, and the
 * extra key and result code depend on the classInfo extra.
 */
package com.belbefen.H5D279696.view.chooseclassyear;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.ChooseInSchoolYearAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.SelectInSchoolYearBean;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 选择入学年份界面
 */
public class ChooseClassYearActivity extends BaseActivity<ChooseClassYearPresenter> implements ChooseClassYearContract.View {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.toolbar_framelayout_sure)
    FrameLayout toolbar_framelayout_sure;
    @BindView(R.id.check_jurisdiction_relativelayout_empty)
    RelativeLayout check_jurisdiction_relativelayout_empty;
    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;
    @BindView(R.id.check_jurisdiction_recyclerview)
    RecyclerView check_jurisdiction_recyclerview;

    /**
     * Mode from the caller's "classInfo" extra. Only "0" and "4" produce a result on confirm; any
     * other value makes a confirm tap do nothing.
     */
    private String classInfo;
    /**
     * The last tapped year with the 级 suffix, such as "Y级". It stays null until a row is tapped,
     * which the confirm branches check with TextUtils.isEmpty.
     */
    private String chooseInSchoolYear;
    /**
     * Kept as a field so the row click listener can turn a tapped position back into its year.
     */
    private List<Integer> inSchoolYearList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkjurisdiction;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.inschoolyear);
        toolbar_framelayout_sure.setVisibility(View.VISIBLE);

        classInfo = getIntent().getStringExtra("classInfo");
    }

    @Override
    protected void onBindData() {
        // The year count arrives later through readInSchoolYearSuccess, so nothing about the list
        // is known when this returns.
        getPresenter().readInSchoolYear(NowTimeUtils.getTime());
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.toolbar_framelayout_sure:
                // classInfo "0" returns result code 7 under "registerClassYear", and "4" returns
                // result code 8 under "certStateClassYear". Both show a toast instead until a year
                // has been tapped.
                switch (classInfo) {
                    case "0":
                        if (TextUtils.isEmpty(chooseInSchoolYear)) {
                            showToast(getResources().getString(R.string.xiaowang_choose_class_year));
                        } else {
                            Intent chooseClassYearIntent = new Intent();
                            chooseClassYearIntent.putExtra("registerClassYear", chooseInSchoolYear);
                            setResult(7, chooseClassYearIntent);
                            finish();
                        }
                        break;
                    case "4":
                        if (TextUtils.isEmpty(chooseInSchoolYear)) {
                            showToast(getResources().getString(R.string.xiaowang_choose_class_year));
                        } else {
                            Intent chooseClassYearIntent = new Intent();
                            chooseClassYearIntent.putExtra("certStateClassYear", chooseInSchoolYear);
                            setResult(8, chooseClassYearIntent);
                            finish();
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void readInSchoolYearSuccess(SelectInSchoolYearBean selectInSchoolYearBean, int type) {
        if (type == 2) {   //  网络异常
            check_jurisdiction_recyclerview.setVisibility(View.GONE);
            check_jurisdiction_relativelayout_empty.setVisibility(View.VISIBLE);
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        } else if (type == 0) {   //  网络数据返回成功
            // Locale.CHINA gives a four-digit year in ASCII digits, which Integer.parseInt below
            // can read.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", Locale.CHINA);
            String nowTime = simpleDateFormat.format(new Date());
            inSchoolYearList = new ArrayList<>();
            // The bound is inclusive, so the list holds getAreaNum() + 1 years, newest first. With
            // current year Y and getAreaNum() "3", the list is Y, Y-1, Y-2, Y-3.
            for (int i = 0; i <= Integer.parseInt(selectInSchoolYearBean.getAreaNum()); i++) {
                inSchoolYearList.add(Integer.parseInt(nowTime) - i);
            }
            ChooseInSchoolYearAdapter chooseInSchoolYearAdapter = new ChooseInSchoolYearAdapter(getActivity(), inSchoolYearList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            check_jurisdiction_recyclerview.setLayoutManager(linearLayoutManager);
            check_jurisdiction_recyclerview.setAdapter(chooseInSchoolYearAdapter);
            // position indexes inSchoolYearList, the same list given to the adapter, so with
            // current year Y a tap at position 1 stores "(Y-1)级".
            chooseInSchoolYearAdapter.setmOnItemClickListener((view, position) -> {
                chooseInSchoolYear = inSchoolYearList.get(position) + "级";
            });
        } else {   //  网络数据返回错误
            // Reached for type 1, which the presenter sends when getAreaNum() is null or empty.
            check_jurisdiction_recyclerview.setVisibility(View.GONE);
            check_jurisdiction_relativelayout_empty.setVisibility(View.VISIBLE);
            empty_page_tv_content.setText(R.string.app_nodata);
        }
    }
}
