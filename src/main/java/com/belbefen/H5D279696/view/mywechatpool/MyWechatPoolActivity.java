/*
 * Loads the signed-in user's own profile and shows it on one screen, or shows an empty page when
 * loading fails. onBindData sends the phone number from UnifyUtils to the presenter, which calls
 * readMyWeChatPageSuccess back with a type code. Type 0 fills the square image banner and its page
 * counter, the head icon, name and sex icon, two lists and four text fields, and stores the WeChat
 * ID. The check button later reads that stored ID into a bottom dialog, so the dialog has only
 * what the latest successful load saved.
 */
package com.belbefen.H5D279696.view.mywechatpool;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.ABlindDateUserSelfInfoAdapter;
import com.belbefen.H5D279696.adapter.MyBannerAdapter;
import com.belbefen.H5D279696.adapter.UserAdditionalAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.showimage.ShowImageActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;

public class MyWechatPoolActivity extends BaseActivity<MyWechatPoolPresenter> implements MyWechatPoolContract.View {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    //empty_page
    @BindView(R.id.layout_empty_page_relativelayout)
    RelativeLayout layout_empty_page_relativelayout;
    @BindView(R.id.layout_empty_page_tv_content)
    TextView layout_empty_page_tv_content;
    @BindView(R.id.my_wallet_pool_nested_scrollview_value)
    NestedScrollView my_wallet_pool_nested_scrollview_value;
    @BindView(R.id.my_wallet_pool_banner_pic_show)
    Banner my_wallet_pool_banner_pic_show;
    @BindView(R.id.my_wallet_pool_linearlayout_pic_number_info)
    LinearLayout my_wallet_pool_linearlayout_pic_number_info;
    @BindView(R.id.my_wallet_pool_tv_first_pic_number)
    TextView my_wallet_pool_tv_first_pic_number;
    @BindView(R.id.my_wallet_pool_tv_pic_count_info)
    TextView my_wallet_pool_tv_pic_count_info;
    @BindView(R.id.my_wallet_pool_iv_user_head)
    ImageView my_wallet_pool_iv_user_head;
    @BindView(R.id.my_wallet_pool_tv_user_name)
    TextView my_wallet_pool_tv_user_name;
    @BindView(R.id.my_wallet_pool_iv_user_sex)
    ImageView my_wallet_pool_iv_user_sex;
    @BindView(R.id.my_wallet_pool_recyclerview_user_info_show)
    RecyclerView my_wallet_pool_recyclerview_user_info_show;
    @BindView(R.id.my_wallet_pool_recyclerview_self_info)
    RecyclerView my_wallet_pool_recyclerview_self_info;
    @BindView(R.id.my_wallet_pool_tv_school_info)
    TextView my_wallet_pool_tv_school_info;
    @BindView(R.id.my_wallet_pool_tv_user_info_first)
    TextView my_wallet_pool_tv_user_info_first;
    @BindView(R.id.a_blind_date_tv_self_description)
    TextView a_blind_date_tv_self_description;
    @BindView(R.id.a_blind_date_tv_ideal_object)
    TextView a_blind_date_tv_ideal_object;

    /**
     * WeChat ID from the latest type 0 load; null until then. The check-button dialog reads it at
     * click time.
     */
    private String userWechat;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wechat_pool;
    }

    /**
     * Runs before any data arrives, so only the bold, fixed toolbar title is set here.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText("我的微信池");
    }

    /**
     * Starts the single page request; the reply arrives asynchronously through
     * readMyWeChatPageSuccess, not as a return value.
     */
    @Override
    protected void onBindData() {
        getPresenter().readMyWeChatPage(UnifyUtils.showUserPhone(getActivity()));
    }


    /**
     * Wired by the generated binding through debouncing listeners; the left toolbar frame closes
     * the screen and the check button opens the WeChat dialog.
     */
    @OnClick({R.id.toolbar_framelayout_left,R.id.my_wallet_pool_tv_check_wechat})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_framelayout_left) {
            finish();
        }else if(view.getId() == R.id.my_wallet_pool_tv_check_wechat){
            // A new bottom-styled dialog is built on every click. Its text view is looked up from
            // the inflated view and filled after show() with the current userWechat.
            Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogInfos);
            View dialogView = View.inflate(getActivity(),R.layout.dialog_check_mine_wechat,null);
            dialog.setContentView(dialogView);
            dialog.show();
            TextView dialog_check_mine_wechat_tv_code = dialogView.findViewById(R.id.dialog_check_mine_wechat_tv_code);
            UserInfoHelperUtils.showContent(userWechat, dialog_check_mine_wechat_tv_code);
        }
    }

    /**
     * type follows the presenter: 0 means a successful reply with a bean, 1 a failed or rejected
     * reply and 2 any other error; only type 0 reads the bean, which is null for 1 and 2.
     */
    @Override
    public void readMyWeChatPageSuccess(XiaoWangBean xiaoWangBean, int type) {
        if (type == 0) {
            layout_empty_page_relativelayout.setVisibility(View.GONE);
            my_wallet_pool_nested_scrollview_value.setVisibility(View.VISIBLE);
            // The counter is hidden for zero or one image and shown only for two or more, where it
            // starts as "1" over the total, e.g. three images give "1" and "3".
            if (xiaoWangBean.getMessage().getImgArr().size() == 0) {
                my_wallet_pool_linearlayout_pic_number_info.setVisibility(View.GONE);
            } else if (xiaoWangBean.getMessage().getImgArr().size() == 0 || xiaoWangBean.getMessage().getImgArr().size() == 1) {
                my_wallet_pool_linearlayout_pic_number_info.setVisibility(View.GONE);
            } else {
                my_wallet_pool_linearlayout_pic_number_info.setVisibility(View.VISIBLE);
                my_wallet_pool_tv_first_pic_number.setText("1");
                my_wallet_pool_tv_pic_count_info.setText(String.valueOf(xiaoWangBean.getMessage().getImgArr().size()));
            }
            // 适配banner的宽高
            int screenWidth = getResources().getDisplayMetrics().widthPixels - 3 * 16;
            // Makes the banner square: its side is the screen width in pixels minus 48, so a
            // 1080-pixel-wide screen gives a 1032 × 1032 banner.
            ViewGroup.LayoutParams params = my_wallet_pool_banner_pic_show.getLayoutParams();
            params.width = screenWidth;
            params.height = screenWidth;
            my_wallet_pool_banner_pic_show.setLayoutParams(params);
            // Registers the banner with this activity's lifecycle, then gives it the image list,
            // indicator colors, a page listener for the counter and a click listener for the
            // full-screen viewer.
            my_wallet_pool_banner_pic_show.addBannerLifecycleObserver(this)
                    .setAdapter(new MyBannerAdapter(getContext(), xiaoWangBean.getMessage().getImgArr(), 0))
                    .setIndicatorSelectedColor(getContext().getResources().getColor(R.color.bg_d1))
                    .setIndicatorNormalColor(getContext().getResources().getColor(R.color.bg_e3))
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Banner positions count from 0 and the counter from 1, so position 2
                            // shows "3".
                            my_wallet_pool_tv_first_pic_number.setText(String.valueOf((position + 1)));
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    })
                    .setOnBannerListener((data, position) -> {
                        // Opens the image viewer at the tapped page, passing the position as a
                        // String and the whole image list so the viewer can page through all of
                        // them.
                        Intent intent = new Intent(getContext(), ShowImageActivity.class);
                        intent.putExtra("show_image_position", String.valueOf(position));
                        intent.putStringArrayListExtra("show_image", (ArrayList<String>) xiaoWangBean.getMessage().getImgArr());
                        startActivity(intent);
                    });
            UserInfoHelperUtils.showUserHeadIconInfo(getContext(), xiaoWangBean.getMessage().getSchool_user_img_url(), my_wallet_pool_iv_user_head);
            UserInfoHelperUtils.showUserNickNameInfo(xiaoWangBean.getMessage().getSchool_user_nickame(), my_wallet_pool_tv_user_name);
            // An empty sex value and "男" both get the man icon; any other non-empty value gets the
            // woman icon.
            if (TextUtils.isEmpty(xiaoWangBean.getMessage().getSchool_user_sex())) {
                my_wallet_pool_iv_user_sex.setBackground(ResourcesCompat.getDrawable(getResources(), R.mipmap.a_blind_date_new_sex_man, null));
            } else if (xiaoWangBean.getMessage().getSchool_user_sex().equals("男")) {
                my_wallet_pool_iv_user_sex.setBackground(ResourcesCompat.getDrawable(getResources(), R.mipmap.a_blind_date_new_sex_man, null));
            } else {
                my_wallet_pool_iv_user_sex.setBackground(ResourcesCompat.getDrawable(getResources(), R.mipmap.a_blind_date_new_sex_woman, null));
            }
            // When keyFlag is null this list is skipped and keeps whatever layout manager and
            // adapter it had before.
            if(xiaoWangBean.getMessage().getKeyFlag()!=null) {
                // Horizontal row whose own horizontal scrolling is switched off by overriding
                // canScrollHorizontally to return false.
                LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                my_wallet_pool_recyclerview_user_info_show.setLayoutManager(linearLayoutManagers);
                UserAdditionalAdapter userAdditionalAdapter = new UserAdditionalAdapter(getContext(), xiaoWangBean.getMessage().getKeyFlag());
                my_wallet_pool_recyclerview_user_info_show.setAdapter(userAdditionalAdapter);
            }
            // Saved for the check-button dialog, which reads it after this method returns.
            userWechat = xiaoWangBean.getMessage().getSchool_user_wechat();
            // The infoArray items are laid out as wrapping tags: left to right from the start
            // edge, onto a new row when a row is full, each centered across its row.
            if(xiaoWangBean.getMessage().getInfoArray()!=null) {
                ABlindDateUserSelfInfoAdapter aBlindDateUserSelfInfoAdapters = new ABlindDateUserSelfInfoAdapter(getContext(), xiaoWangBean.getMessage().getInfoArray());
                FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
                manager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
                manager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
                manager.setAlignItems(AlignItems.CENTER);//设置侧轴对齐方式
                manager.setJustifyContent(JustifyContent.FLEX_START);//设置主轴对齐方式
                my_wallet_pool_recyclerview_self_info.setLayoutManager(manager);
                my_wallet_pool_recyclerview_self_info.setAdapter(aBlindDateUserSelfInfoAdapters);
            }
            // The four free-text fields all go through showContent, the same helper the WeChat
            // dialog uses.
            UserInfoHelperUtils.showContent(xiaoWangBean.getMessage().getInfoStr(), my_wallet_pool_tv_school_info);
            UserInfoHelperUtils.showContent(xiaoWangBean.getMessage().getSecStr(), my_wallet_pool_tv_user_info_first);
            UserInfoHelperUtils.showContent(xiaoWangBean.getMessage().getSchool_user_personal_introduction(), a_blind_date_tv_self_description);
            UserInfoHelperUtils.showContent(xiaoWangBean.getMessage().getSchool_user_friend_expect(), a_blind_date_tv_ideal_object);
        } else {
            // Any non-zero type swaps the scroll content for the empty page; type 1 shows the
            // load-failure text and every other value shows the network-error text.
            layout_empty_page_relativelayout.setVisibility(View.VISIBLE);
            my_wallet_pool_nested_scrollview_value.setVisibility(View.GONE);
            if (type == 1) {
                layout_empty_page_tv_content.setText(R.string.app_load_fail);
            } else {
                layout_empty_page_tv_content.setText(R.string.app_networkreason_error);
            }
        }
    }

}
