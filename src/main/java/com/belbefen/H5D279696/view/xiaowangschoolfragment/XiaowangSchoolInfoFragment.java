/*
 * Shows one of four child pages in a single frame, chosen by the int argument given to
 * newInstance: 0 for student, 1 for family, 2 for over-school, 3 for in-school. showHan first
 * reuses any pages the child fragment manager already holds. It then hides every known page,
 * creates and adds the chosen page if it does not exist yet, shows it and commits at once. showHan
 * runs from both onBindView and onBindData. The show and refresh methods pass data straight to a
 * page field, so that page must already have been created.
 */
package com.belbefen.H5D279696.view.xiaowangschoolfragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.view.xiaowangnewfamily.XiaowangNewFamilyFragment;
import com.belbefen.H5D279696.view.xiaowangnewinschool.XiaowangNewInSchoolFragment;
import com.belbefen.H5D279696.view.xiaowangnewoverschool.XiaowangNewOverSchoolFragment;
import com.belbefen.H5D279696.view.xiaowangnewstudent.XiaowangNewStudentFragment;

public class XiaowangSchoolInfoFragment extends BaseFragment<XiaowangSchoolInfoPresenter> implements XiaowangSchoolInfoContract.View {

  private static final String ARG_PARAM = "param";

  /**
   * Stays 0 when no arguments are set, so the student page is shown by default.
   */
  private int mParam;

  public XiaowangSchoolInfoFragment() {
    // Required empty public constructor
  }

  /**
   * The choice is kept in the arguments bundle, so it survives the fragment being recreated.
   */
  public static XiaowangSchoolInfoFragment newInstance(int param) {
    XiaowangSchoolInfoFragment fragment = new XiaowangSchoolInfoFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_PARAM, param);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_xiaowangnewschoolinfo;
  }

  @Override
  protected void onBindView(View view, Bundle savedInstanceState) {
    if (getArguments() != null) {
      mParam=getArguments().getInt(ARG_PARAM);
    }
    Log.e("TAG","**@@@@@@@@@***");
    // onBindData calls showHan again; that second call finds the page already present and only
    // hides and re-shows it.
    showHan();
  }

  /**
   * For example, with mParam 2 on a first run, the loop finds nothing and no page is hidden, so
   * the over-school page is created, added, shown and committed; a later call finds the field set
   * and only hides and shows it again.
   */
  public void showHan(){

    // Pages restored by the child fragment manager after recreation are reused, not added again.
    for (Fragment f : getChildFragmentManager().getFragments()) {
      // The null checks keep the first matching instance of each type and leave a field that is
      // already set unchanged.
      if (xiaowangNewStudentFragment==null && f instanceof XiaowangNewStudentFragment) xiaowangNewStudentFragment=(XiaowangNewStudentFragment) f;
      if (xiaowangNewFamilyFragment==null && f instanceof XiaowangNewFamilyFragment) xiaowangNewFamilyFragment=(XiaowangNewFamilyFragment) f;
      if (xiaowangNewOverSchoolFragment==null && f instanceof XiaowangNewOverSchoolFragment) xiaowangNewOverSchoolFragment=(XiaowangNewOverSchoolFragment) f;
      if (xiaowangNewInSchoolFragment==null && f instanceof XiaowangNewInSchoolFragment) xiaowangNewInSchoolFragment=(XiaowangNewInSchoolFragment) f;
    }
    // Hiding and showing happen in one transaction, so the other pages never appear between the
    // two steps.
    FragmentTransaction fragmentTransaction =getChildFragmentManager().beginTransaction();
    hideFragmentTransaction(fragmentTransaction);
    // A value outside 0 to 3 matches no case, so the transaction is never committed and its hides
    // are discarded.
    switch (mParam){
      case 0:
        if (xiaowangNewStudentFragment==null){
          xiaowangNewStudentFragment = XiaowangNewStudentFragment.newInstance();
          fragmentTransaction.add(R.id.xiaowangnewschoolinfo_framelayout_show,xiaowangNewStudentFragment);
        }
        fragmentTransaction.show(xiaowangNewStudentFragment);
        // commitNow applies the transaction before returning, so the chosen page is already added
        // and visible when showHan ends.
        fragmentTransaction.commitNow();
        break;
      case 1:
        if (xiaowangNewFamilyFragment==null){
          xiaowangNewFamilyFragment = XiaowangNewFamilyFragment.newInstance();
          fragmentTransaction.add(R.id.xiaowangnewschoolinfo_framelayout_show,xiaowangNewFamilyFragment);
        }
        fragmentTransaction.show(xiaowangNewFamilyFragment);
        fragmentTransaction.commitNow();
        break;
      case 2:
        if (xiaowangNewOverSchoolFragment==null){
          xiaowangNewOverSchoolFragment = XiaowangNewOverSchoolFragment.newInstance();
          fragmentTransaction.add(R.id.xiaowangnewschoolinfo_framelayout_show,xiaowangNewOverSchoolFragment);
        }
        fragmentTransaction.show(xiaowangNewOverSchoolFragment);
        fragmentTransaction.commitNow();
        break;
      case 3:
        if (xiaowangNewInSchoolFragment==null){
          xiaowangNewInSchoolFragment = XiaowangNewInSchoolFragment.newInstance();
          fragmentTransaction.add(R.id.xiaowangnewschoolinfo_framelayout_show,xiaowangNewInSchoolFragment);
        }
        fragmentTransaction.show(xiaowangNewInSchoolFragment);
        fragmentTransaction.commitNow();
        break;
    }
  }


  @Override
  public void onBindData() {
    showHan();
  }


  /**
   * Each field is null until showHan chooses or finds that page; the matching show and refresh
   * methods dereference it.
   */
  public XiaowangNewStudentFragment xiaowangNewStudentFragment;
  public XiaowangNewFamilyFragment xiaowangNewFamilyFragment;
  public XiaowangNewOverSchoolFragment xiaowangNewOverSchoolFragment;
  public XiaowangNewInSchoolFragment xiaowangNewInSchoolFragment;

  /**
   * Only pages that already exist are hidden; because the caller's show comes later in the same
   * transaction, the chosen page ends up visible.
   */
  public void hideFragmentTransaction(FragmentTransaction fragmentTransaction){
    if (xiaowangNewStudentFragment!=null)fragmentTransaction.hide(xiaowangNewStudentFragment);
    if (xiaowangNewFamilyFragment!=null)fragmentTransaction.hide(xiaowangNewFamilyFragment);
    if (xiaowangNewOverSchoolFragment!=null)fragmentTransaction.hide(xiaowangNewOverSchoolFragment);
    if (xiaowangNewInSchoolFragment!=null)fragmentTransaction.hide(xiaowangNewInSchoolFragment);
  }

  // The "unlimited" placeholder value is passed on as an empty string
  public void showXiaowangStudentInfo(String u_name, String schoolName,String classroomName,String sex){
    // classroomName is dereferenced here, so it must not be null, and the student page must
    // already exist.
    xiaowangNewStudentFragment.refreshXiaowangStudentInfo(u_name,schoolName,classroomName.equals("\u4e0d\u9650") ? "" : classroomName,sex);
  }

  public void showTongChengStudentInfo(String u_name, String schoolName,String classroomName,String sex,String district,String dis_school){
    // Here district, not classroomName, is checked against the placeholder; the other values are
    // passed on unchanged.
    xiaowangNewStudentFragment.refreshTongChengStudentInfo(u_name,schoolName,classroomName,sex,district.equals("\u4e0d\u9650") ? "" : district,dis_school);
  }


  public void showXiaowangFamilyInfo(String Dad_name, String Dad_job, String Mom_name, String Mom_job, String Gard_name, String phone){
    // Only the guardian name is checked against the placeholder; the family page must already
    // exist.
    xiaowangNewFamilyFragment.refreshXiaowangFamilyInfo(Dad_name,Dad_job,Mom_name,Mom_job,Gard_name.equals("\u4e0d\u9650") ? "" : Gard_name,phone);
  }

  public void showTongChengFamilyInfo(String Dad_name, String Dad_job, String Mom_name, String Mom_job, String Gard_name, String phone,String Dis_person,String Dis_id){
    xiaowangNewFamilyFragment.refreshTongChengFamilyInfo(Dad_name,Dad_job,Mom_name,Mom_job,Gard_name.equals("\u4e0d\u9650") ? "" : Gard_name,phone,Dis_person,Dis_id);
  }

  public void showXiaowangOverSchoolInfo(String info){
    // The info string goes to the over-school page unchanged; that page exists only after mParam 2
    // has been shown.
    xiaowangNewOverSchoolFragment.refreshXiaowangOverSchoolInfo(info);
  }

  public void refreshXiaowangOverSchoolNoReadInfo(){
    // Passes no data; it only asks the over-school page to show its unread state.
    xiaowangNewOverSchoolFragment.showNoReadInfo();
  }

  public void showXiaowangInSchoolInfo(String info){
    // Needs the in-school page, which exists only after mParam 3 has been shown.
    xiaowangNewInSchoolFragment.refreshXiaowangInSchoolInfo(info);
  }

  public void refreshXiaowangInSchoolNoReadInfo(){
    // Passes no data; it only asks the in-school page to show its unread state.
    xiaowangNewInSchoolFragment.showNoReadInfo();
  }


}
