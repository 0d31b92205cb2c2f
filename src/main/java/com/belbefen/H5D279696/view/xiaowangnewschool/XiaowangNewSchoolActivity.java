/*
 * Shows a tabbed pager of school pages: four tabs when SPUtils "HAN" is "1", otherwise only the
 * first two. The buttons on screen depend on the current tab. Tabs 0 and 1 get a college filter
 * that asks the presenter for colleges, shows a dialog and tells the current page to reload. Tabs
 * 2 and 3 get a send button and a picker that open activities for a result. Results arrive with
 * request code 0, and their result code picks a reload on the current page fragment. overSchoolId
 * and inSchoolCode keep the last choices for reloads after posting.
 */
package com.belbefen.H5D279696.view.xiaowangnewschool;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.DetailPageAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.SelectCollegeBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.chooseschool.ChooseSchoolActivity;
import com.belbefen.H5D279696.view.dongtaiper.DongTaiPerActivity;
import com.belbefen.H5D279696.view.senddongtai.SendDongTaiActivity;
import com.belbefen.H5D279696.view.xiaowangschoolfragment.XiaowangSchoolInfoFragment;

import java.util.Arrays;

/**
 * 同学/老乡/留言板/本校 四个分页（同城只有同学和老乡），打开时显示 tabposition 页
 */
public class XiaowangNewSchoolActivity extends BaseActivity<XiaowangNewSchoolPresenter> implements XiaowangNewSchoolContract.View {

    /**
     * Every activity started here uses request code 0; the result codes below are matched in
     * onActivityResult to tell the outcomes apart.
     */
    private static final int REQUESTCODE = 0;
    private static final int RESULTDONGTAIPERCODE = 3;
    private static final int RESULTSENDSUCCESSCODE = 4;
    private static final int RESULTKUAXIAOCHOOSESCHOOLINFO = 5;

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.toolbar_framelayout_chooseper)
    FrameLayout toolbar_framelayout_chooseper;
    @BindView(R.id.xiaowangnewschool_tablayout)
    TabLayout xiaowangnewschool_tablayout;
    @BindView(R.id.xiaowangnewschool_viewpager)
    ViewPager xiaowangnewschool_viewpager;
    @BindView(R.id.xiaowangnewschool_framelayout_send)
    FrameLayout xiaowangnewschool_framelayout_send;
    @BindView(R.id.xiaowangnewschool_framelayout_choose)
    FrameLayout xiaowangnewschool_framelayout_choose;

    /**
     * Read once from SPUtils "HAN"; "1" gives the school title and four tabs, any other value the
     * "同城" title and two tabs.
     */
    private String fromSchoolOrTongCheng;//1：本校  其他：同城
    private String overSchoolId;
    /**
     * Passed to DongTaiPerActivity as the preselected range until a result replaces it.
     */
    private String inSchoolCode = "allSchool";
    private int tabposition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiaowangnewschool;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        fromSchoolOrTongCheng = (String) SPUtils.get(getActivity(), "HAN", "");
        overSchoolId = (String) SPUtils.get(getActivity(), "OVERSCHOOLID", "");
        // Page to open, default 0; it can exceed the page count (see setCurrentItem below).
        tabposition = getIntent().getIntExtra("tabposition", 0);
        toolbar_tv_show.setText(fromSchoolOrTongCheng.equals("1") ? (String) SPUtils.get(getActivity(), "CHOOSESCHOOLNAME", "") : "同城");
    }

    @Override
    protected void onBindData() {
        int pageCount = fromSchoolOrTongCheng.equals("1") ? 4 : 2;
        // Four titles and badge counts are always passed, while pageCount limits the pages. Tabs 0
        // and 1 get 0; tabs 2 and 3 get the stored unread counts. Integer.parseInt throws if a
        // stored value is not numeric.
        DetailPageAdapter detailPageAdapter = new DetailPageAdapter(getActivity(), pageCount, getSupportFragmentManager(), null, null, null,
                Arrays.asList("同学", "老乡", "留言板", "本校"),
                Arrays.asList(0, 0, Integer.parseInt(String.valueOf(SPUtils.get(getActivity(), "OSNOREADINFONUM", "0"))),
                        Integer.parseInt(String.valueOf(SPUtils.get(getActivity(), "ISNOREADINFONUM", "0")))));
        xiaowangnewschool_viewpager.setAdapter(detailPageAdapter);
        xiaowangnewschool_tablayout.setupWithViewPager(xiaowangnewschool_viewpager);
        // Custom tab views can be set only after setupWithViewPager, which creates one tab per
        // page.
        for (int i = 0; i < pageCount; i++) {
            xiaowangnewschool_tablayout.getTabAt(i).setCustomView(detailPageAdapter.getTabItemView(i));
        }
        xiaowangnewschool_viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showButtons(position);
            }
        });
        // ViewPager clamps the index to its page range, so tabposition 3 in two-page mode opens
        // page 1.
        xiaowangnewschool_viewpager.setCurrentItem(tabposition);
        // onPageSelected does not fire when the page stays at 0, so the buttons are set here
        // explicitly.
        showButtons(xiaowangnewschool_viewpager.getCurrentItem());
    }

    //同学、老乡可以筛选，留言板和本校可以发布和选择
    private void showButtons(int position) {
        // Tabs 0 and 1 show only the filter; tabs 2 and 3 show the send button and the toolbar
        // picker.
        xiaowangnewschool_framelayout_choose.setVisibility(position < 2 ? View.VISIBLE : View.GONE);
        xiaowangnewschool_framelayout_send.setVisibility(position < 2 ? View.GONE : View.VISIBLE);
        toolbar_framelayout_chooseper.setVisibility(position < 2 ? View.GONE : View.VISIBLE);
    }

    private XiaowangSchoolInfoFragment showPage() {
        // Finds the current page by the tag "android:switcher:<pager id>:<position>"; the result
        // is null if no fragment is registered under that tag.
        return (XiaowangSchoolInfoFragment) getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + xiaowangnewschool_viewpager.getId() + ":" + xiaowangnewschool_viewpager.getCurrentItem());
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_chooseper, R.id.xiaowangnewschool_framelayout_send, R.id.xiaowangnewschool_framelayout_choose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.toolbar_framelayout_chooseper:
                // The toolbar picker appears only on tabs 2 and 3: tab 2 opens the school chooser,
                // tab 3 the range chooser with the current inSchoolCode.
                if (xiaowangnewschool_viewpager.getCurrentItem() == 2) {//跨校留言板：选择学校
                    Intent schoolIntent = new Intent(getActivity(), ChooseSchoolActivity.class);
                    schoolIntent.putExtra("schoolNameSeekInfo", "3");
                    startActivityForResult(schoolIntent, REQUESTCODE);
                } else {//校内：选择展示范围
                    Intent perIntent = new Intent(getActivity(), DongTaiPerActivity.class);
                    perIntent.putExtra("defaultdongtaiper", inSchoolCode);
                    startActivityForResult(perIntent, REQUESTCODE);
                }
                break;
            case R.id.xiaowangnewschool_framelayout_send:
                if (CertStateUtil.showCertState(getActivity())) {
                    // Before opening the send screen, SHOWTYPE and PATH are stored in SPUtils: "4"
                    // and "overSchool" on tab 2, "5" and "insideSchool" on tab 3.
                    boolean overSchool = xiaowangnewschool_viewpager.getCurrentItem() == 2;
                    SPUtils.put(getActivity(), "SHOWTYPE", overSchool ? "4" : "5");
                    SPUtils.put(getActivity(), "PATH", overSchool ? "overSchool" : "insideSchool");
                    startActivityForResult(new Intent(getActivity(), SendDongTaiActivity.class), REQUESTCODE);
                }
                break;
            case R.id.xiaowangnewschool_framelayout_choose://按学院筛选本页
                // The current tab goes with the request so the reply can be checked against the
                // tab still shown.
                getPresenter().selectCollege((String) SPUtils.get(getActivity(), "CHOOSESCHOOLID", ""), xiaowangnewschool_viewpager.getCurrentItem());
                break;
        }
    }

    @Override
    public void selectCollegeSuccess(SelectCollegeBean selectCollegeBean, int tabposition) {
        if (selectCollegeBean == null) {
            showToast(R.string.app_networkreason_error);
            return;
        }
        // The array is one longer than the college list because index 0 is "不限". With 3 colleges
        // there are 4 entries, and choosing entry 2 uses getMessage().get(1).
        String[] collegeNames = new String[selectCollegeBean.getMessage().size() + 1];
        collegeNames[0] = "不限";
        for (int i = 0; i < selectCollegeBean.getMessage().size(); i++) {
            collegeNames[i + 1] = selectCollegeBean.getMessage().get(i).getAcademy_name();
        }
        new AlertDialog.Builder(getActivity()).setItems(collegeNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The first entry passes an empty id; any other entry passes the id of college
                // which - 1.
                showCollegeInfo(tabposition, which == 0 ? "" : selectCollegeBean.getMessage().get(which - 1).getAcademy_id());
            }
        }).show();
    }

    private void showCollegeInfo(int tabposition, String collegeId) {
        // The reply is dropped if the user changed tabs after the request was made.
        if (xiaowangnewschool_viewpager.getCurrentItem() != tabposition) {
            return;
        }
        String schoolId = (String) SPUtils.get(getActivity(), "CHOOSESCHOOLID", "");
        String province = (String) SPUtils.get(getActivity(), "PROVINCE", "");
        String city = (String) SPUtils.get(getActivity(), "CITY", "");
        // Tab 0 reloads students and tab 1 reloads family entries. School mode and city mode call
        // different fragment methods; the city ones also take "schoolCity" and the school id.
        if (tabposition == 0) {
            if (fromSchoolOrTongCheng.equals("1")) {
                showPage().showXiaowangStudentInfo(collegeId, "", "", "");
            } else {
                showPage().showTongChengStudentInfo("schoolCity", schoolId, collegeId, "", "", "");
            }
        } else if (fromSchoolOrTongCheng.equals("1")) {
            showPage().showXiaowangFamilyInfo(province, city, collegeId, "", "", "");
        } else {
            showPage().showTongChengFamilyInfo("schoolCity", schoolId, collegeId, "", "", "", province, city);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored.
        if (requestCode != REQUESTCODE) {
            return;
        }
        if (resultCode == RESULTKUAXIAOCHOOSESCHOOLINFO) {
            // The chosen school's id and name are saved in SPUtils so later visits start from
            // them, then the current page reloads with the new id.
            overSchoolId = data.getStringExtra("kuaxiaoChoosedSchoolId");
            SPUtils.put(getActivity(), "OVERSCHOOLID", overSchoolId);
            SPUtils.put(getActivity(), "OVERSCHOOLNAME", data.getStringExtra("kuaxiaoChoosedSchoolName"));
            showPage().showXiaowangOverSchoolInfo(overSchoolId);
        } else if (resultCode == RESULTDONGTAIPERCODE) {
            inSchoolCode = data.getStringExtra("choosedongtaiper");
            showPage().showXiaowangInSchoolInfo(inSchoolCode);
        } else if (resultCode == RESULTSENDSUCCESSCODE) {
            // After a successful post the current page reloads with the last choice: overSchoolId
            // on tab 2, inSchoolCode on other tabs.
            if (xiaowangnewschool_viewpager.getCurrentItem() == 2) {
                showPage().showXiaowangOverSchoolInfo(overSchoolId);
            } else {
                showPage().showXiaowangInSchoolInfo(inSchoolCode);
            }
        }
    }
}
