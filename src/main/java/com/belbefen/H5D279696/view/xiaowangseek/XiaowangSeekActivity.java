/*
 * Collects search filters (school, college, year, education, sex, and either a school area or a
 * same-city location) and hands them back to the launching screen as Intent extras. onBindView
 * reads the starting school and city data from the launching Intent. onBindData then uses the
 * "schoolOrcity" and "schoolJudge" flags to decide which rows are visible. onClick either toggles
 * choices made on this page (search type, sex) or opens a picker activity with request code
 * REQUESTCODE. onActivityResult tells the pickers apart by their result code only, then copies the
 * chosen values into fields and labels. The sure button packs every field into one Intent and
 * finishes with RESULTSEEKINFO.
 */
package com.belbefen.H5D279696.view.xiaowangseek;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.view.choosecollege.ChooseCollegeActivity;
import com.belbefen.H5D279696.view.chooseeducation.ChooseEducationActivity;
import com.belbefen.H5D279696.view.chooseschool.ChooseSchoolActivity;
import com.belbefen.H5D279696.view.homearea.HomeAreaActivity;
import com.belbefen.H5D279696.view.inschoolyear.InSchoolYearActivity;

public class XiaowangSeekActivity extends BaseActivity<XiaowangSeekPresenter> implements XiaowangSeekContract.View {
    @BindView(R.id.toolbar_framelayout_sure)
    FrameLayout toolbar_framelayout_sure;
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.seek_linearlayout_selected)
    LinearLayout seek_linearlayout_selected;
    @BindView(R.id.seek_linearlayout_city)
    LinearLayout seek_linearlayout_city;
    @BindView(R.id.seek_tv_cityname)
    TextView seek_tv_cityname;
    @BindView(R.id.seek_tv_school)
    TextView seek_tv_school;
    @BindView(R.id.seek_tv_college)
    TextView seek_tv_college;
    @BindView(R.id.seek_linearlayout_address)
    LinearLayout seek_linearlayout_address;
    @BindView(R.id.seek_tv_address)
    TextView seek_tv_address;
    @BindView(R.id.seek_linearlayout_tongcheng_address)
    LinearLayout seek_linearlayout_tongcheng_address;
    @BindView(R.id.seek_tv_tongcheng_address)
    TextView seek_tv_tongcheng_address;
    @BindView(R.id.seek_tv_class)
    TextView seek_tv_class;
    @BindView(R.id.seek_tv_education)
    TextView seek_tv_education;
    @BindView(R.id.seek_linearlayout_sex_man)
    LinearLayout seek_linearlayout_sex_man;
    @BindView(R.id.seek_tv_sex_man)
    TextView seek_tv_sex_man;
    @BindView(R.id.seek_linearlayout_sex_woman)
    LinearLayout seek_linearlayout_sex_woman;
    @BindView(R.id.seek_tv_sex_woman)
    TextView seek_tv_sex_woman;
    @BindView(R.id.seek_linearlayout_sex_anyone)
    LinearLayout seek_linearlayout_sex_anyone;
    @BindView(R.id.seek_tv_sex_anyone)
    TextView seek_tv_sex_anyone;

    /**
     * Two-way selector for the search type: whichever of these two was tapped last is highlighted,
     * and the matching value is kept in selectType.
     */
    @BindView(R.id.seek_linearlayout_school_selected)
    LinearLayout seek_linearlayout_school_selected;
    @BindView(R.id.seek_tv_school_selected)
    TextView seek_tv_school_selected;
    @BindView(R.id.seek_linearlayout_student_selected)
    LinearLayout seek_linearlayout_student_selected;
    @BindView(R.id.seek_tv_student_selected)
    TextView seek_tv_student_selected;

    /**
     * schoolName and schoolId start from the launching Intent and are replaced when
     * ChooseSchoolActivity returns; the college row refuses to open its picker while schoolId is
     * empty.
     */
    private String schoolName;//传过来的学校名字
    private String schoolId;//传过来的学校id
    /**
     * Also overwritten by the address pickers launched with fromCode 0 or 2, so after such a pick
     * it holds the user's choice rather than the value passed in.
     */
    private String schoolProvince;//传过来的学校然后查询到的省份

    /**
     * Every picker is started with the same request code, so these result codes are what tell the
     * returning pickers apart; RESULTSEEKINFO is the code this activity itself returns.
     */
    private static final int RESULTSEEKINFO = 1;
    private static final int RESULTCHOOSESCHOOLINFO = 2;
    private static final int RESULTCOLLEGEINFO = 3;
    private static final int RESULTCLASSINFO = 4;
    private static final int RESULTEDUCATION = 5;
    private static final int RESULTADDRESSINFO = 6;
    private static final int REQUESTCODE = 0; // 请求码

    private String cityName;//传过来的城市名字
    /**
     * Paired with schoolProvince and sent back as "seekCity"; it changes together with
     * schoolProvince when an address picker returns.
     */
    private String schoolCity;//传过来的城市，“”查询到的
    /**
     * When equal to "1", onBindData hides the address row instead of showing the school area.
     */
    private String schoolJudge;
    /**
     * When equal to "1", the search-type selector and city row are hidden and the school area goes
     * to the address row; any other value shows them and uses the same-city address row.
     */
    private String schoolOrcity;
    /**
     * Holds "schoolCity" or "userCity"; if the user never taps the selector, the default
     * "schoolCity" is what gets returned.
     */
    private String selectType="schoolCity";//得到的选择信息的标记
    /**
     * Records which row opened HomeAreaActivity (1 = city row, 0 = address row, 2 = same-city
     * address row), because that picker always answers with RESULTADDRESSINFO and only this value
     * decides where its result goes.
     */
    private int fromCode = 0;
    /**
     * These two stay null until the city row's picker returns, and they are returned as they are,
     * null included.
     */
    private String seekChoosedProvinceName;//得到同城的省份
    private String seekChoosedCityName;//得到同城的城市

    /**
     * These start as "" so that filters never chosen are returned as empty strings; choosing a new
     * school resets all of them except college... and also resets college, class, education and
     * sex back to "".
     */
    private String seekChoosedCollegeName = "";
    private String seekChoosedCollegeid = "";
    private String seekChoosedClass = "";
    private String seekChoosedEducation = "";
    private String seekChoosedSex="";

    /**
     * Reads the fields set in onBindView, so it must run after that method. Example: schoolOrcity
     * "1" and schoolJudge "0" hide the selector and city row, show the address row, and fill it
     * with "province city".
     */
    @Override
    protected void onBindData() {
      if (schoolOrcity.equals("1")) {
          seek_linearlayout_selected.setVisibility(View.GONE);//选择同城和学校查找信息的布局
          seek_linearlayout_city.setVisibility(View.GONE);//同城的布局
          seek_tv_school.setText(schoolName);
      }else {
          seek_linearlayout_selected.setVisibility(View.VISIBLE);
          seek_linearlayout_city.setVisibility(View.VISIBLE);
          seek_tv_cityname.setText(cityName);//城市
          seek_tv_school.setText(schoolName);
      }
      // A schoolJudge of "1" hides only the address row; the same-city address row keeps whatever
      // visibility the layout gave it.
      if (schoolJudge.equals("1")){
          seek_linearlayout_address.setVisibility(View.GONE);
      }else {
          if (schoolOrcity.equals("1")) {
              seek_linearlayout_address.setVisibility(View.VISIBLE);
              seek_linearlayout_tongcheng_address.setVisibility(View.GONE);
              seek_tv_address.setText(schoolProvince + " " + schoolCity);//地址
          }else {
              seek_linearlayout_address.setVisibility(View.GONE);
              seek_linearlayout_tongcheng_address.setVisibility(View.VISIBLE);
              seek_tv_tongcheng_address.setText(schoolProvince + " " + schoolCity);//地址
          }
      }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seek;
    }

    /**
     * Every picker launch goes through startActivityForResult with REQUESTCODE, and its answer is
     * handled in onActivityResult.
     */
    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_sure, R.id.seek_linearlayout_tongcheng_address, R.id.seek_linearlayout_education, R.id.seek_linearlayout_class, R.id.seek_linearlayout_address, R.id.seek_linearlayout_city, R.id.seek_linearlayout_college, R.id.seek_linearlayout_school, R.id.seek_linearlayout_sex_anyone, R.id.seek_linearlayout_sex_man, R.id.seek_linearlayout_sex_woman,R.id.seek_linearlayout_school_selected,R.id.seek_linearlayout_student_selected})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            // Returns the current state even when nothing was changed, so values taken from the
            // launching Intent are echoed back unchanged.
            case R.id.toolbar_framelayout_sure:
                //查找同学页面传过去的标记  schoolCity    userCity
                Intent intent=new Intent();
                intent.putExtra("selectType", selectType);

                intent.putExtra("seekSchoolName", schoolName);
                intent.putExtra("seekSchoolId", schoolId);
                intent.putExtra("seekProvince", schoolProvince);
                // Holds the school area or the address picked on the same-city address row,
                // depending on which last wrote schoolCity.
                intent.putExtra("seekCity", schoolCity);//school城市和当前用户city

                intent.putExtra("seekCollegeName", seekChoosedCollegeName);
                intent.putExtra("seekCollegeId", seekChoosedCollegeid);
                intent.putExtra("seekClass", seekChoosedClass);
                intent.putExtra("seekEducation", seekChoosedEducation);
                intent.putExtra("seekSex", seekChoosedSex);

                intent.putExtra("seekChoosedProvinceName",seekChoosedProvinceName);//点击同城得到的省city
                intent.putExtra("seekChoosedCityName", seekChoosedCityName);//点击同城得到的市city
                // The caller has to check for result code RESULTSEEKINFO to read these extras; the
                // back button finishes without setting any result.
                setResult(RESULTSEEKINFO, intent);
                finish();
                break;
            // Highlights this option, dims the other one, and sets the search type that the sure
            // button returns.
            case R.id.seek_linearlayout_school_selected://点击选择同校
                seek_linearlayout_school_selected.setBackground(getResources().getDrawable(R.drawable.seek_choose_sex_yes));
                seek_tv_school_selected.setTextColor(getResources().getColor(R.color.white));
                seek_linearlayout_student_selected.setBackground(getResources().getDrawable(R.drawable.seek_choose_sex_no));
                seek_tv_student_selected.setTextColor(getResources().getColor(R.color.black));
                selectType="schoolCity";
                break;
            case R.id.seek_linearlayout_student_selected://点击选择同城
                seek_linearlayout_school_selected.setBackground(getResources().getDrawable(R.drawable.seek_choose_sex_no));
                seek_tv_school_selected.setTextColor(getResources().getColor(R.color.black));
                seek_linearlayout_student_selected.setBackground(getResources().getDrawable(R.drawable.seek_choose_sex_yes));
                seek_tv_student_selected.setTextColor(getResources().getColor(R.color.white));
                selectType="userCity";
                break;
            // fromCode 1 sends the picker's result into seekChoosedProvinceName/CityName and
            // leaves the school area fields alone.
            case R.id.seek_linearlayout_city:
                fromCode = 1;
                Intent intent2 = new Intent(getActivity(), HomeAreaActivity.class);
                intent2.putExtra("fromTongCheng", "1");
                intent2.putExtra("addressInfo", "2");
                startActivityForResult(intent2, REQUESTCODE);
                break;
            // On return (RESULTCHOOSESCHOOLINFO), the chosen school also clears every filter that
            // depends on it.
            case R.id.seek_linearlayout_school:
                Intent intent1 = new Intent(getActivity(), ChooseSchoolActivity.class);
                intent1.putExtra("schoolNameSeekInfo", "2");
                startActivityForResult(intent1, REQUESTCODE);
                break;
            // Passes the same extras as the same-city address row below; only fromCode differs,
            // and it decides which label and fields the result updates.
            case R.id.seek_linearlayout_address:
                fromCode = 0;
                Intent intent3 = new Intent(getActivity(), HomeAreaActivity.class);
                intent3.putExtra("fromTongCheng", "0");
                intent3.putExtra("addressInfo", "2");
                startActivityForResult(intent3, REQUESTCODE);
                break;
            case R.id.seek_linearlayout_college:
                // College choices are tied to a school, so the picker gets schoolId and will not
                // open until a school is known.
                if (TextUtils.isEmpty(schoolId)) {
                    showToast("请选择学校信息");
                } else {
                    Intent intent4 = new Intent(getActivity(), ChooseCollegeActivity.class);
                    intent4.putExtra("collegeNameSeekInfo", "2");
                    intent4.putExtra("collegeNameSeekSchoolId", schoolId);
                    startActivityForResult(intent4, REQUESTCODE);
                }
                break;
            case R.id.seek_linearlayout_class:
                Intent intent5 = new Intent(getActivity(), InSchoolYearActivity.class);
                intent5.putExtra("classInfo", "2");
                startActivityForResult(intent5, REQUESTCODE);
                break;
            case R.id.seek_linearlayout_education:
                Intent intent6 = new Intent(getActivity(), ChooseEducationActivity.class);
                startActivityForResult(intent6, REQUESTCODE);
                break;
            // The sex filter is stored as the label string itself; "anyone" stores "", the same as
            // the initial value, and each case resets the other two options' highlight.
            case R.id.seek_linearlayout_sex_man:
                seek_linearlayout_sex_man.setBackground(getResources().getDrawable(R.drawable.seek_choose_sex_yes));
                seek_tv_sex_man.setTextColor(getResources().getColor(R.color.white));

                seek_linearlayout_sex_woman.setBackground(getResources().getDrawable(R.drawable.seek_choose_sex_no));
                seek_tv_sex_woman.setTextColor(getResources().getColor(R.color.xiaowang_login_tvcolor_in));

                seek_linearlayout_sex_anyone.setBackground(getResources().getDrawable(R.drawable.seek_choose_sex_no));
                seek_tv_sex_anyone.setTextColor(getResources().getColor(R.color.xiaowang_login_tvcolor_in));
                seekChoosedSex="男";
                break;
            case R.id.seek_linearlayout_sex_woman:
                seek_linearlayout_sex_man.setBackground(getResources().getDrawable(R.drawable.seek_choose_sex_no));
                seek_tv_sex_man.setTextColor(getResources().getColor(R.color.xiaowang_login_tvcolor_in));

                seek_linearlayout_sex_woman.setBackground(getResources().getDrawable(R.drawable.seek_choose_sex_yes));
                seek_tv_sex_woman.setTextColor(getResources().getColor(R.color.white));

                seek_linearlayout_sex_anyone.setBackground(getResources().getDrawable(R.drawable.seek_choose_sex_no));
                seek_tv_sex_anyone.setTextColor(getResources().getColor(R.color.xiaowang_login_tvcolor_in));
                seekChoosedSex="女";
                break;
            case R.id.seek_linearlayout_sex_anyone:
                seek_linearlayout_sex_man.setBackground(getResources().getDrawable(R.drawable.seek_choose_sex_no));
                seek_tv_sex_man.setTextColor(getResources().getColor(R.color.xiaowang_login_tvcolor_in));

                seek_linearlayout_sex_woman.setBackground(getResources().getDrawable(R.drawable.seek_choose_sex_no));
                seek_tv_sex_woman.setTextColor(getResources().getColor(R.color.xiaowang_login_tvcolor_in));

                seek_linearlayout_sex_anyone.setBackground(getResources().getDrawable(R.drawable.seek_choose_sex_yes));
                seek_tv_sex_anyone.setTextColor(getResources().getColor(R.color.white));
                seekChoosedSex="";
                break;
            // fromCode 2 writes the result into schoolProvince/schoolCity, just as the address row
            // does, but shows it on the same-city address label.
            case R.id.seek_linearlayout_tongcheng_address:
                fromCode=2;
                Intent intent3_ = new Intent(getActivity(), HomeAreaActivity.class);
                intent3_.putExtra("fromTongCheng", "0");
                intent3_.putExtra("addressInfo", "2");
                startActivityForResult(intent3_, REQUESTCODE);
                break;
        }
    }

    /**
     * Sets up the toolbar with a visible confirm button and takes the starting values from the
     * launching Intent; missing extras leave the fields null.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText("查找");
        toolbar_framelayout_sure.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        schoolName = intent.getStringExtra("schoolname");
        schoolId = intent.getStringExtra("schoolId");
        schoolProvince = intent.getStringExtra("schoolProvince");
        schoolCity = intent.getStringExtra("schoolCity");
        schoolJudge = intent.getStringExtra("schoolJudge");
        schoolOrcity = intent.getStringExtra("schoolOrcity");
        cityName = intent.getStringExtra("citylocationname");
    }

    /**
     * 处理返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG", "************************" + requestCode);
        Log.e("TAG", "~~~~~~~~~~~~~~~" + resultCode);

        // A new school makes the old college, class, education and sex filters meaningless, so
        // they are cleared; province and city are not changed here, and the address label is only
        // rewritten from their current values.
        if (requestCode == REQUESTCODE && resultCode == RESULTCHOOSESCHOOLINFO) {//选择了学校
            schoolName = data.getStringExtra("seekChoosedSchoolName");
            schoolId = data.getStringExtra("seekChoosedSchoolId");
            seek_tv_school.setText(schoolName);
            seek_tv_address.setText(schoolProvince + " " + schoolCity);//地址
            //选择了学校后所有的和该学校相关的信息都应该置空
            seek_tv_college.setText("");
            seekChoosedCollegeName = "";
            seekChoosedCollegeid = "";

            seek_tv_class.setText("");
            seekChoosedClass = "";

            seek_tv_education.setText("");
            seekChoosedEducation = "";

            // All three sex options go back to the unselected look, so none is highlighted, which
            // matches seekChoosedSex being "".
            seek_linearlayout_sex_man.setBackground(getResources().getDrawable(R.drawable.seek_choose_sex_no));
            seek_tv_sex_man.setTextColor(getResources().getColor(R.color.xiaowang_login_tvcolor_in));

            seek_linearlayout_sex_woman.setBackground(getResources().getDrawable(R.drawable.seek_choose_sex_no));
            seek_tv_sex_woman.setTextColor(getResources().getColor(R.color.xiaowang_login_tvcolor_in));

            seek_linearlayout_sex_anyone.setBackground(getResources().getDrawable(R.drawable.seek_choose_sex_no));
            seek_tv_sex_anyone.setTextColor(getResources().getColor(R.color.xiaowang_login_tvcolor_in));
            seekChoosedSex="";
        } else if (requestCode == REQUESTCODE && resultCode == RESULTCOLLEGEINFO) {
            // Only the college changes here; schoolId still refers to the school chosen earlier.
            seekChoosedCollegeName = data.getStringExtra("seekChoosedCollegeName");
            seekChoosedCollegeid = data.getStringExtra("seekChoosedCollegeId");
            seek_tv_college.setText(seekChoosedCollegeName);
        } else if (requestCode == REQUESTCODE && resultCode == RESULTCLASSINFO) {
            seekChoosedClass = data.getStringExtra("seekChoosedClass");
            seek_tv_class.setText(seekChoosedClass);
        } else if (requestCode == REQUESTCODE && resultCode == RESULTEDUCATION) {
            // A returned "不限" is stored as "" so that no education filter is sent, yet the label
            // still shows "不限".
            if (data.getStringExtra("seekChoosedEducation").equals("不限")) {
                seekChoosedEducation = "";
            } else {
                seekChoosedEducation = data.getStringExtra("seekChoosedEducation");
            }
            seek_tv_education.setText(data.getStringExtra("seekChoosedEducation"));
        } else if (requestCode == REQUESTCODE && resultCode == RESULTADDRESSINFO) {
            // Example: tapping the city row sets fromCode to 1, so a picked province and city fill
            // seekChoosed* and the city label, while the school area stays as it was.
            if (fromCode == 1) {
               seekChoosedProvinceName = data.getStringExtra("seekChoosedProvince");
               seekChoosedCityName = data.getStringExtra("seekChoosedCity");
                seek_tv_cityname.setText(seekChoosedProvinceName + " " + seekChoosedCityName);
            } else if (fromCode == 2) {
                schoolProvince = data.getStringExtra("seekChoosedProvince");
                schoolCity = data.getStringExtra("seekChoosedCity");
                seek_tv_tongcheng_address.setText(schoolProvince + " " + schoolCity);
            }else {
                schoolProvince = data.getStringExtra("seekChoosedProvince");
                schoolCity = data.getStringExtra("seekChoosedCity");
                seek_tv_address.setText(schoolProvince + " " + schoolCity);
            }
        }

    }


}
