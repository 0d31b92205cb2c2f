/*
 * Shows the signed-in user's own profile page. On view binding it fills the avatar, nickname,
 * signature, sex/age and login streak from values read through UnifyUtils. Data binding then asks
 * the presenter to reload the profile by phone, and the success callback writes each returned
 * field into SPUtils storage. Tiles open other screens; those started through the shared launcher
 * can return result code 100, which redraws profile widgets from the returned extras, or 200,
 * which refreshes the add-friend badge and forwards the count to the host activity. The host must
 * implement CallBackFriendInfoValue, because onAttach casts it to that type.
 */
package com.belbefen.H5D279696.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangListBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.StatusBarHeight;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.editinfo.EditInfoActivity;
import com.belbefen.H5D279696.view.invitefriend.InviteFriendActivity;
import com.belbefen.H5D279696.view.memberservice.MemberServiceActivity;
import com.belbefen.H5D279696.view.mycollection.MyCollectionActivity;
import com.belbefen.H5D279696.view.myhome.MyHomeActivity;
import com.belbefen.H5D279696.view.myquestion.MyQuestionActivity;
import com.belbefen.H5D279696.view.mywallet.MyWalletActivity;
import com.belbefen.H5D279696.view.personaldata.PersonalDataActivity;
import com.belbefen.H5D279696.view.settings.SettingsActivity;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View{

    /**
     * Views injected by ButterKnife from fragment_mine; they can only be used once the base class
     * has bound the layout, so no method here touches them before onBindView.
     */
    @BindView(R.id.mine_relativelayout_self_info_show)
    RelativeLayout mine_relativelayout_self_info_show;
    @BindView(R.id.mine_iv_user_head)
    ImageView mine_iv_user_head;
    @BindView(R.id.mine_tv_user_nickname)
    TextView mine_tv_user_nickname;
    @BindView(R.id.mine_linearlayout_sex_bg)
    LinearLayout mine_linearlayout_sex_bg;
    @BindView(R.id.mine_iv_user_sex_man)
    ImageView mine_iv_user_sex_man;
    @BindView(R.id.mine_iv_user_sex_woman)
    ImageView mine_iv_user_sex_woman;
    @BindView(R.id.mine_tv_user_age)
    TextView mine_tv_user_age;
    @BindView(R.id.mine_tv_continuous_login_days)
    TextView mine_tv_continuous_login_days;
    @BindView(R.id.mine_new_tv_signature)
    TextView mine_new_tv_signature;
    @BindView(R.id.mine_linearlayout_now_is_vip)
    LinearLayout mine_linearlayout_now_is_vip;
    @BindView(R.id.mine_tv_vip_end_time)
    TextView mine_tv_vip_end_time;
    @BindView(R.id.mine_tv_friend_number)
    TextView mine_tv_friend_number;
    @BindView(R.id.mine_tv_attention_number)
    TextView mine_tv_attention_number;
    @BindView(R.id.mine_tv_notification_number)
    TextView mine_tv_notification_number;
    @BindView(R.id.mine_tv_add_friend_number)
    TextView mine_tv_add_friend_number;
    @BindView(R.id.mine_tv_visitor_number)
    TextView mine_tv_visitor_number;
    @BindView(R.id.mine_tv_attention_me_number)
    TextView mine_tv_attention_me_number;
    @BindView(R.id.mine_relativelayout_self_top_settings)
    RelativeLayout mine_relativelayout_self_top_settings;

    /**
     * Host activity seen through the callback interface; assigned in onAttach and used only in the
     * result-code-200 branch, where it passes the add-friend count back to the activity.
     */
    private CallBackFriendInfoValue callBackFriendInfoValue;

    /**
     * Takes no arguments and sets none, so the fragment relies only on stored user data and the
     * presenter.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void onBindView(View rootView, Bundle savedInstanceState) {

        // Receives the saved state before any view is filled.
        InitApp.showFragmentIsEmpty(savedInstanceState);
        /**充满手机顶部*/
        StatusBarHeight.showStatusBarHeight(mine_relativelayout_self_info_show,getActivity());
        StatusBarHeight.showStatusBarHeight(mine_relativelayout_self_top_settings,getActivity());

        // The stored certification state picks the data source: when it equals "certPass", the
        // head icon, nickname and signature come from the edit variants in UnifyUtils, otherwise
        // from the plain ones. Sex, age and login days come from the same source in both cases.
        if(UnifyUtils.showUserCertStateInfo(getActivity()).equals("certPass")) {
            UserInfoHelperUtils.showUserHeadIconInfo(getActivity(),UnifyUtils.showEditUserHeadIcon(getActivity()),mine_iv_user_head);
            UserInfoHelperUtils.showUserNickNameInfo(UnifyUtils.showEditUserNickname(getActivity()),mine_tv_user_nickname);
            UserInfoHelperUtils.showUserSignatureInfo(UnifyUtils.showEditUserSignature(getActivity()),mine_new_tv_signature);
        }else{
            UserInfoHelperUtils.showUserHeadIconInfo(getActivity(),UnifyUtils.showUserHeadIcon(getActivity()),mine_iv_user_head);
            UserInfoHelperUtils.showUserNickNameInfo(UnifyUtils.showUserNickName(getActivity()),mine_tv_user_nickname);
            UserInfoHelperUtils.showUserSignatureInfo(UnifyUtils.showUserSignature(getActivity()),mine_new_tv_signature);
        }
        showUserSexAndAge(UnifyUtils.showUserSex(getActivity()),UnifyUtils.showUserAge(getActivity()),UnifyUtils.showUserAgeIfVis(getActivity()));

        UserInfoHelperUtils.showContent(UnifyUtils.continuousLoginDays(getContext()), mine_tv_continuous_login_days);
        // Draws the add-friend badge and sets the notification total to that count plus the stored
        // notification number; both values must be numeric strings or parseInt throws.
        showNotificationInfo(UnifyUtils.showAddFriendNotificationNum(getActivity()));
    }

    /**
     * Runs the network reload after the views have been filled from local values, so the page
     * shows cached data first. The second argument is passed as null.
     */
    @Override
    protected void onBindData() {
        getPresenter().readSelfInfoByUserPhone(UnifyUtils.showUserPhone(getActivity()),null);
    }

    //启动另一个页面，并获取结果数据
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Code 100 carries the edited profile in extras; each widget is redrawn
                    // straight from the Intent, not from storage. The branch reads getData()
                    // without a null check, so any screen that returns 100 must attach the
                    // personalInfo_* extras.
                    if (result.getResultCode() == 100) {
                        UserInfoHelperUtils.showUserHeadIconInfo(getActivity(),result.getData().getStringExtra("personalInfo_userHeadIcon"),mine_iv_user_head);
                        UserInfoHelperUtils.showUserNickNameInfo(result.getData().getStringExtra("personalInfo_nickname"),mine_tv_user_nickname);
                        showUserSexAndAge(result.getData().getStringExtra("personalInfo_sex"),result.getData().getStringExtra("personalInfo_age"),result.getData().getStringExtra("personalInfo_age_if_show"));
                        UserInfoHelperUtils.showUserSignatureInfo(result.getData().getStringExtra("personalInfo_signature"),mine_new_tv_signature);
                    } else if (result.getResultCode() == 200) {
                        if (UnifyUtils.showAddFriendNotificationNum(getActivity()).equals("0")) {
                            mine_tv_add_friend_number.setVisibility(View.GONE);
                        } else {
                            showNotificationInfo(UnifyUtils.showAddFriendNotificationNum(getActivity()));
                        }
                        callBackFriendInfoValue.SendMessageValue(3, UnifyUtils.showAddFriendNotificationNum(getActivity()));
                    }
                }
            });

    @OnClick({R.id.mine_linearlayout_person_info, R.id.mine_linearlayout_my_topic, R.id.mine_linearlayout_publish,
            R.id.mine_linearlayout_collect, R.id.mine_linearlayout_friend_number, R.id.mine_linearlayout_notification,
            R.id.mine_linearlayout_attention, R.id.mine_linearlayout_visitor_number, R.id.mine_linearlayout_attention_me,
            R.id.mine_linearlayout_settings, R.id.mine_linearlayout_invite_friend, R.id.mine_linearlayout_myhome,
            R.id.mine_linearlayout_photo_wall, R.id.mine_linearlayout_wallet, R.id.mine_linearlayout_member_service,
            R.id.mine_relativelayout_self_top_settings})
    public void onClick(View view) {
        // Person info and the top settings bar share one branch and both open EditInfoActivity
        // with editInfoCode "1"; the photo wall reuses that activity with "3".
        switch (view.getId()) {
            case R.id.mine_linearlayout_person_info:
            case R.id.mine_relativelayout_self_top_settings://进入个人资料开屏页面
                Intent intent = new Intent(getActivity(), EditInfoActivity.class);
                intent.putExtra("editInfoCode","1");
                launcher.launch(intent);
                break;
            case R.id.mine_linearlayout_my_topic://进入我的问题页面
                openActivity(MyQuestionActivity.class);
                break;
            case R.id.mine_linearlayout_publish:
                // Publish and collect open the same MyCollectionActivity and differ only by the
                // "sendOrCollection" preference ("1" or "2"). It is written before the activity
                // starts, so the value is in place when that screen opens.
                SPUtils.put(InitApp.getContextObject(),"sendOrCollection","1");
                openActivity(MyCollectionActivity.class);
                break;
            case R.id.mine_linearlayout_collect://进入我的收藏页面
                SPUtils.put(InitApp.getContextObject(),"sendOrCollection","2");
                openActivity(MyCollectionActivity.class);
                break;
            case R.id.mine_linearlayout_friend_number://进入个人数据页面
                // The five counter tiles all open PersonalDataActivity and differ only by
                // clickWhat: friends "0", attention "1", attention-me "2", visitors "3",
                // notifications "4". They use the launcher, so a result code 200 from that screen
                // refreshes the add-friend badge.
                Intent intent_one = new Intent(getActivity(), PersonalDataActivity.class);
                intent_one.putExtra("clickWhat", "0");
                launcher.launch(intent_one);
                break;
            case R.id.mine_linearlayout_notification:
                Intent intent_two = new Intent(getActivity(), PersonalDataActivity.class);
                intent_two.putExtra("clickWhat", "4");
                launcher.launch(intent_two);
                break;
            case R.id.mine_linearlayout_attention:
                Intent intent_three = new Intent(getActivity(), PersonalDataActivity.class);
                intent_three.putExtra("clickWhat", "1");
                launcher.launch(intent_three);
                break;
            case R.id.mine_linearlayout_visitor_number:
                Intent intent_four = new Intent(getActivity(), PersonalDataActivity.class);
                intent_four.putExtra("clickWhat", "3");
                launcher.launch(intent_four);
                break;
            case R.id.mine_linearlayout_attention_me:
                Intent intent_five = new Intent(getActivity(), PersonalDataActivity.class);
                intent_five.putExtra("clickWhat", "2");
                launcher.launch(intent_five);
                break;
            case R.id.mine_linearlayout_settings://进入系统设置页面
                openActivity(SettingsActivity.class);
                break;
            case R.id.mine_linearlayout_wallet://进入我的钱包页面
                // Wallet, member service, invite friend, my home and photo wall open only when the
                // matching CertStateUtil check returns true; when it returns false, nothing else
                // happens in this branch.
                if (CertStateUtil.openWalletShow(getActivity())) {
                    openActivity(MyWalletActivity.class);
                }
                break;
            case R.id.mine_linearlayout_member_service://进入会员服务页面
                if (CertStateUtil.openVipCertStateShow(getActivity())) {
                    openActivity(MemberServiceActivity.class);
                }
                break;
            case R.id.mine_linearlayout_invite_friend://进入邀请好友页面
                if(CertStateUtil.inviteFriendCertStateShow(getActivity())){
                    openActivity(InviteFriendActivity.class);
                }
                break;
            case R.id.mine_linearlayout_myhome://进入我的家乡页面
                if(CertStateUtil.myHomeCertStateShow(getActivity())){
                    // My home sets "sendOrCollection" to "1", like the publish tile, and then
                    // starts with plain startActivity, so no result comes back to the launcher.
                    SPUtils.put(InitApp.getContextObject(),"sendOrCollection","1");
                    startActivity(new Intent(getActivity(),MyHomeActivity.class));
                }
                break;
            case R.id.mine_linearlayout_photo_wall://进入我的照片墙页面
                if(CertStateUtil.myPhotoCertStateShow(getActivity())){
                    Intent intent_six = new Intent(getActivity(), EditInfoActivity.class);
                    intent_six.putExtra("editInfoCode","3");
                    launcher.launch(intent_six);
                }
                break;
        }
    }

    /**通知数量*/
    public void showNotificationInfo(String noReadNum){
        UnifyUtils.showNoReadNumberInfo(getActivity(),noReadNum,mine_tv_add_friend_number);
        mine_tv_notification_number.setText(String.valueOf(Integer.parseInt(noReadNum)+Integer.parseInt(UnifyUtils.showNotificationNumber(getActivity()))));
    }

    /**
     * Casting here ties the fragment to its host: attaching it to an activity that does not
     * implement CallBackFriendInfoValue throws ClassCastException at attach time instead of on a
     * later result.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callBackFriendInfoValue = (MineFragment.CallBackFriendInfoValue) getActivity();
    }

    /**
     * Runs each time the fragment becomes visible, so counters changed on other screens show up on
     * return. The notification view is set to the stored notification number alone, without adding
     * the add-friend count.
     */
    @Override
    public void onResume() {
        super.onResume();

        mine_tv_friend_number.setText(UnifyUtils.showFriendNumber(getActivity()));
        mine_tv_attention_number.setText(UnifyUtils.showAttentionNumber(getActivity()));
        mine_tv_notification_number.setText(UnifyUtils.showNotificationNumber(getActivity()));
        mine_tv_attention_me_number.setText(UnifyUtils.showAttentionMeNumber(getActivity()));
        mine_tv_visitor_number.setText(UnifyUtils.showVisitorNumber(getActivity()));

        // The VIP row shows only when the stored VIP flag is exactly "1", and the end time is
        // filled only then; any other value, including empty, hides the whole row.
        if (UnifyUtils.showUserVipInfo(getContext()).equals("1")) {
            mine_linearlayout_now_is_vip.setVisibility(View.VISIBLE);
            UserInfoHelperUtils.showContent(UnifyUtils.showVipEndTime(getContext()), mine_tv_vip_end_time);
        } else {
            mine_linearlayout_now_is_vip.setVisibility(View.GONE);
        }
    }

    /**
     * Only sexStyle decides whether anything changes: if it is null or empty, the method returns
     * without touching the sex badge or the age.
     */
    public void showUserSexAndAge(String sexStyle,String age,String ageIfVisual){
        if(!TextUtils.isEmpty(sexStyle)) {
            // Only this literal selects the man background and icon; any other non-empty value
            // falls to the woman branch.
            if (sexStyle.equals("\u7537")) {
                mine_linearlayout_sex_bg.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_sex_man_bg, null));
                mine_iv_user_sex_man.setVisibility(View.VISIBLE);
                mine_iv_user_sex_woman.setVisibility(View.GONE);
            } else {
                mine_linearlayout_sex_bg.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_sex_woman_bg, null));
                mine_iv_user_sex_man.setVisibility(View.GONE);
                mine_iv_user_sex_woman.setVisibility(View.VISIBLE);
            }
            // Age is shown only when both age and its flag are non-empty and the flag equals "1".
            // For example, ("20", "1") shows "20", while ("20", "0") or ("", "1") hide the age
            // text.
            if(!TextUtils.isEmpty(ageIfVisual)&&!TextUtils.isEmpty(age)){
                if (ageIfVisual.equals("1")) {
                    mine_tv_user_age.setVisibility(View.VISIBLE);
                    mine_tv_user_age.setText(age);
                } else {
                    mine_tv_user_age.setVisibility(View.GONE);
                }
            }else{
                mine_tv_user_age.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Presenter callback for readSelfInfoByUserPhone. A null result leaves storage and views
     * unchanged; otherwise each profile, privacy and notification field from getMessage() is
     * written to SPUtils. Other screens and the next onBindView read these keys.
     */
    @Override
    public void readSelfInfoByUserPhoneSuccess(XiaoWangListBean returnValue) {
        if(returnValue!=null) {

            // requireActivity() throws IllegalStateException if the fragment is detached when the
            // response arrives, so no write happens in that case.
            SPUtils.put(requireActivity(), "USERPHONE", returnValue.getMessage().getSchool_user_phone());
            SPUtils.put(requireActivity(), "USERHEAD", returnValue.getMessage().getSchool_user_img_url());
            SPUtils.put(requireActivity(), "NICKNAME", returnValue.getMessage().getSchool_user_nickame());
            SPUtils.put(requireActivity(), "SEX", returnValue.getMessage().getSchool_user_sex());
            // Height is stored with a unit suffix added only when it is missing: "170" becomes
            // "170cm" and "170cm" stays as is. An empty height skips the write, so the previous
            // HEIGHT value is kept.
            if (!TextUtils.isEmpty(returnValue.getMessage().getSchool_user_height())) {
                if (returnValue.getMessage().getSchool_user_height().contains("cm")) {
                    SPUtils.put(requireActivity(), "HEIGHT", returnValue.getMessage().getSchool_user_height());
                } else {
                    SPUtils.put(requireActivity(), "HEIGHT", returnValue.getMessage().getSchool_user_height() + "cm");
                }
            }
            SPUtils.put(requireActivity(), "IF_HEIGHT", returnValue.getMessage().getSchool_user_height_if_show());
            // Weight follows the same rule as height with "kg": "55" is stored as "55kg", and an
            // empty weight leaves the old WEIGHT value.
            if (!TextUtils.isEmpty(returnValue.getMessage().getSchool_user_weight())) {
                if (returnValue.getMessage().getSchool_user_weight().contains("kg")) {
                    SPUtils.put(requireActivity(), "WEIGHT", returnValue.getMessage().getSchool_user_weight());
                } else {
                    SPUtils.put(requireActivity(), "WEIGHT", returnValue.getMessage().getSchool_user_weight() + "kg");
                }
            }
            SPUtils.put(requireActivity(), "IF_WEIGHT", returnValue.getMessage().getSchool_user_weight_if_show());
            SPUtils.put(requireActivity(), "BIRTHDAY", returnValue.getMessage().getSchool_user_birthday());
            SPUtils.put(requireActivity(), "IF_BIRTHDAY", returnValue.getMessage().getSchool_user_age_if_show());
            SPUtils.put(requireActivity(), "AGE", returnValue.getMessage().getSchool_user_age());
            SPUtils.put(requireActivity(), "EDUCATION", returnValue.getMessage().getSchool_user_education());
            SPUtils.put(requireActivity(), "IF_EDUCATION", returnValue.getMessage().getSchool_user_education_if_show());
            SPUtils.put(requireActivity(), "PROFESSIONAL", returnValue.getMessage().getSchool_user_professional());
            // HOME joins province and city with one space; both are also stored separately under
            // PROVINCE and CITY below.
            SPUtils.put(requireActivity(), "HOME", returnValue.getMessage().getSchool_user_home_province() + " " + returnValue.getMessage().getSchool_user_home_city());
            SPUtils.put(requireActivity(), "SIGNNATURE", returnValue.getMessage().getSchool_user_signnature());
            SPUtils.put(requireActivity(), "CHOOSESCHOOLNAME", returnValue.getMessage().getSchool_user_school_name());
            SPUtils.put(requireActivity(), "CHOOSESCHOOLID", returnValue.getMessage().getSchool_user_school_id());
            SPUtils.put(requireActivity(), "CHOOSECOLLEGENAME", returnValue.getMessage().getSchool_user_academy_name());
            SPUtils.put(requireActivity(), "CHOOSECOLLEGEID", returnValue.getMessage().getSchool_user_academy_id());
            // The class value gets the class_year_unit string resource appended before storage, so
            // the stored text already includes that unit.
            SPUtils.put(requireActivity(), "CHOOSEUSERCLASS", returnValue.getMessage().getSchool_user_class() + getResources().getString(R.string.class_year_unit));
            SPUtils.put(requireActivity(), "CERTSTATE", returnValue.getMessage().getSchool_user_cert_state());
            SPUtils.put(requireActivity(), "BGIMG", returnValue.getMessage().getSchool_user_bg_img());
            SPUtils.put(requireActivity(), "updateagenum", returnValue.getMessage().getSchool_user_age_change_num());

            SPUtils.put(requireActivity(), "PROVINCE", returnValue.getMessage().getSchool_user_home_province());
            SPUtils.put(requireActivity(), "CITY", returnValue.getMessage().getSchool_user_home_city());

            SPUtils.put(requireActivity(), "DEFAULT_NIMING_STATE", returnValue.getMessage().getSchool_user_friendship()); //默认匿名
            SPUtils.put(requireActivity(), "MESSAGEMIND", returnValue.getMessage().getSchool_user_notice_switch());//消息提醒
            SPUtils.put(requireActivity(), "VOICE", returnValue.getMessage().getSchool_user_notice_if_ring());//声音提示
            SPUtils.put(requireActivity(), "SHAKE", returnValue.getMessage().getSchool_user_notice_if_shake());//震动提示

            SPUtils.put(requireActivity(), "SCHOOLALLNAME", returnValue.getMessage().getSchool_pc_abbreviation_name());//学校名称
            SPUtils.put(requireActivity(), "schoolProvinceName", returnValue.getMessage().getSchool_pc_province());//学校省份
            SPUtils.put(requireActivity(), "schoolCityName", returnValue.getMessage().getSchool_pc_city());//学校城市

            SPUtils.put(requireActivity(), "PICWALLPER", returnValue.getMessage().getSchool_user_picture_permission());//照片墙权限
            SPUtils.put(requireActivity(), "ifhideschool", returnValue.getMessage().getHideto());//是否隐身

            SPUtils.put(requireActivity(), "ifQuestion", returnValue.getMessage().getIf_question());//是否允许他人向你提问
            SPUtils.put(requireActivity(), "ifFriend", returnValue.getMessage().getIf_friend());//是否加好友
            SPUtils.put(requireActivity(), "PROFESSIONALTOSEE", returnValue.getMessage().getProfessional_show());//专业可见配置
            SPUtils.put(requireActivity(), "QUESTIONTOSEE", returnValue.getMessage().getQuestion_show());//话题可见配置
            SPUtils.put(requireActivity(), "COLLEGETOSEE", returnValue.getMessage().getAcademy_show());//院系可见配置
            SPUtils.put(requireActivity(), "CLASSTOSEE", returnValue.getMessage().getClass_show());//班级可见配置
            SPUtils.put(requireActivity(), "HOMETOSEE", returnValue.getMessage().getHome_show());//家乡可见配置
            // Only the sex/age badge is redrawn from the fresh data; nickname, avatar and
            // signature views keep what onBindView showed until the page is bound again.
            showUserSexAndAge(returnValue.getMessage().getSchool_user_sex(), returnValue.getMessage().getSchool_user_age(), returnValue.getMessage().getSchool_user_age_if_show());
        }
    }

    /**
     * Part of MineContract.View with an empty body; upload results cause no change on this page.
     */
    @Override
    public void uploadPicInfoSuccess(UploadPicInfoBean returnValue, int code) {

    }

    /**
     * Part of MineContract.View with an empty body; background updates cause no change on this
     * page.
     */
    @Override
    public void updateBgSuccess(PersonalInfoBean returnValue, int code) {

    }

    /**回传参数*/
    public interface CallBackFriendInfoValue {
        /**
         * The fragment calls this only with questionCode 3 and the stored add-friend count as a
         * string, after a launched screen returns result code 200.
         */
        void SendMessageValue(int questionCode, String getFriendNumber);
    }
}
