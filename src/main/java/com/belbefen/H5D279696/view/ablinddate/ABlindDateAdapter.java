/*
 * Shows one user profile in a RecyclerView row: a square photo banner with a page counter, avatar,
 * nickname, sex icon, tag and info lists, text sections and action buttons. onBindViewHolder reads
 * the entry at the bound position from mList and fills the views that ViewHolder looked up once at
 * inflation. Every button passes the entry's phone number, plus the nickname or WeChat value where
 * relevant, to the listener set through setOnItemClickListener, and does nothing while none is
 * set. mCode decides whether the WeChat block shows, and mPhoneWidth sizes the banner.
 */
package com.belbefen.H5D279696.view.ablinddate;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.ABlindDateUserSelfInfoAdapter;
import com.belbefen.H5D279696.adapter.MyBannerAdapter;
import com.belbefen.H5D279696.adapter.UserAdditionalAdapter;
import com.belbefen.H5D279696.bean.ReadStudensBean;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.showimage.ShowImageActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ABlindDateAdapter extends RecyclerView.Adapter<ABlindDateAdapter.ViewHolder> {

    //上下文
    private final Context mContext;
    //数据源
    private final List<ReadStudensBean.MessageDTO> mList;
    /**
     * Any non-zero value shows the WeChat section of the row; zero hides it.
     */
    private final int mCode;

    //手机屏幕宽度
    private final int mPhoneWidth;

    //点击item中的按钮触发的接口对象
    private onItemClickListener onItemClickListener;

    /**
     * Each callback gets the profile's phone number from getCircle_user_phone; head and WeChat
     * taps also pass the nickname or the WeChat value.
     */
    public interface onItemClickListener {

        //点击查看微信点击事件
        void onCheckWechat(String user_phone,String wechat);

        //点击用户头像点击事件
        void onClickHeadInfo(String user_phone,String user_nick_name);

        //点击推荐好友点击事件
        void onClickRecommendedFriend(String user_phone);

        //点击举报点击事件
        void onClickReport(String user_phone);

        //点击屏蔽点击事件
        void onClickShielding(String user_phone);

    }

    /**
     * The click lambdas read this field when tapped, not when bound, so a listener set after
     * binding still takes effect; null makes every button a no-op.
     */
    public void setOnItemClickListener(ABlindDateAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * mList is kept by reference, so changes to the caller's list appear on the next bind;
     * mPhoneWidth is the banner side in pixels, and mContext must also be a LifecycleOwner because
     * binding casts it.
     */
    public ABlindDateAdapter(Context mContext, List<ReadStudensBean.MessageDTO> mList, int mPhoneWidth, int mCode){
        this.mContext = mContext;
        this.mList = mList;
        this.mPhoneWidth = mPhoneWidth;
        this.mCode = mCode;
    }

    @NonNull
    @Override
    public ABlindDateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the root layout params suited to the
        // RecyclerView while leaving attachment to the RecyclerView itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_a_blind_date,parent,false);
        return new ViewHolder(itemView);
    }

    /**
     * All click lambdas capture position and call mList.get(position) on tap, so they act on
     * whatever entry sits at that index at click time.
     */
    @Override
    public void onBindViewHolder(@NonNull ABlindDateAdapter.ViewHolder holder, int position) {

        //判断用户上传图片数量 是否显示 图片页数信息
        if(mList.get(position).getImgArr().size() == 0){
            //没有图片 隐藏 图片页数信息
            holder.a_blind_date_linearlayout_pic_number_info.setVisibility(View.GONE);

        }else {
            //用户上传了图片
            if(mList.get(position).getImgArr().size() == 1 || mList.get(position).getImgArr().size() == 0){
                //用户只上传了一张图片 或者没上传图片 隐藏 图片页数信息
                holder.a_blind_date_linearlayout_pic_number_info.setVisibility(View.GONE);
            }else {
                //用户上传图片了数量 大于1 则显示 图片页数信息
                holder.a_blind_date_linearlayout_pic_number_info.setVisibility(View.VISIBLE);
                // With more than one image the counter starts at page 1 and shows the image count
                // as the total, e.g. 4 images read 1 and 4; the page listener below advances the
                // first number.
                holder.a_blind_date_tv_first_pic_number.setText("1");
                // The total comes straight from getImgArr().size() and does not change when pages
                // change.
                holder.a_blind_date_tv_pic_count_info.setText(String.valueOf(mList.get(position).getImgArr().size()));
            }
        }

        // Both branches size the banner the same way, as a square of mPhoneWidth by mPhoneWidth,
        // so a width of 1080 gives a 1080 by 1080 banner even with no images.
        if(mList.get(position).getImgArr().size() == 0){

            ViewGroup.LayoutParams layoutParams = holder.a_blind_date_banner_pic_show.getLayoutParams();
            layoutParams.width = mPhoneWidth;
            layoutParams.height = mPhoneWidth;
            holder.a_blind_date_banner_pic_show.setLayoutParams(layoutParams);

        }else {
            ViewGroup.LayoutParams layoutParams = holder.a_blind_date_banner_pic_show.getLayoutParams();
            layoutParams.width = mPhoneWidth;
            layoutParams.height = mPhoneWidth;
            holder.a_blind_date_banner_pic_show.setLayoutParams(layoutParams);
        }

        // The cast requires mContext to be a LifecycleOwner, otherwise binding throws
        // ClassCastException; the banner is registered as an observer of that owner's lifecycle.
        holder.a_blind_date_banner_pic_show.addBannerLifecycleObserver((LifecycleOwner) mContext)//添加生命周期观察者
                .setAdapter(new MyBannerAdapter(mContext, mList.get(position).getImgArr(), 0))//给Banner添加Adapter
                .setIndicatorSelectedColor(mContext.getResources().getColor(R.color.bg_d1))
                .setIndicatorNormalColor(mContext.getResources().getColor(R.color.bg_e3))
                .addOnPageChangeListener(new OnPageChangeListener() {
                    // Only page selection updates the view; the scroll callbacks are left empty.
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // i is zero-based, so the first page shows 1 and the third shows 3.
                        holder.a_blind_date_tv_first_pic_number.setText(String.valueOf(i + 1));
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                })

                .setOnBannerListener((data, position1) -> {

                    // Opens the image viewer at the tapped page: position1 is the banner's page
                    // index, sent as a string, and the whole image list goes along with it.
                    Intent intent = new Intent(mContext, ShowImageActivity.class);
                    intent.putExtra("show_image_position",String.valueOf(position1));
                    // The cast requires getImgArr() to return an ArrayList instance; any other
                    // List type throws ClassCastException here.
                    intent.putStringArrayListExtra("show_image", (ArrayList<String>) mList.get(position).getImgArr());
                    mContext.startActivity(intent);
                });

        //显示用户头像
        UserInfoHelperUtils.showUserHeadIconInfo(mContext,mList.get(position).getSchool_user_img_url(),holder.a_blind_date_iv_user_head);
        //显示用户昵称
        UserInfoHelperUtils.showUserNickNameInfo(mList.get(position).getSchool_user_nickame(),holder.a_blind_date_tv_user_name);

        // Null or empty sex and the value 男 both pick the male icon; every other non-empty value
        // gets the female icon.
        if(TextUtils.isEmpty(mList.get(position).getSchool_user_sex())){
            holder.a_blind_date_iv_user_sex.setBackground(ResourcesCompat.getDrawable(mContext.getResources(),R.mipmap.a_blind_date_new_sex_man,null));
        }else {
            if (mList.get(position).getSchool_user_sex().equals("男")){
                holder.a_blind_date_iv_user_sex.setBackground(ResourcesCompat.getDrawable(mContext.getResources(),R.mipmap.a_blind_date_new_sex_man,null));
            }else {
                holder.a_blind_date_iv_user_sex.setBackground(ResourcesCompat.getDrawable(mContext.getResources(),R.mipmap.a_blind_date_new_sex_woman,null));
            }
        }

        // When getKeyFlag() is null, the tag list's adapter is cleared.
        if(mList.get(position).getKeyFlag() != null){
            // The anonymous manager returns false from canScrollHorizontally, so the single row of
            // tags cannot be swiped sideways.
            holder.a_blind_date_recyclerview_user_info_show.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            // A new layout manager and adapter are built on every bind instead of reusing the
            // previous ones.
            UserAdditionalAdapter userAdditionalAdapter = new UserAdditionalAdapter(mContext,mList.get(position).getKeyFlag());
            holder.a_blind_date_recyclerview_user_info_show.setAdapter(userAdditionalAdapter);
        } else {
            // Clearing the adapter keeps a recycled row from still showing tags from an earlier
            // entry.
            holder.a_blind_date_recyclerview_user_info_show.setAdapter(null);
        }

        //mCode 不为0时显示微信信息
        holder.a_blind_date_linearlayout_wechat_show.setVisibility(mCode != 0 ? View.VISIBLE : View.GONE);

        // When getInfoArray() is null, the info list's adapter is cleared.
        if(mList.get(position).getInfoArray() != null ){
            // Info items flow in rows, wrap onto new lines, and are centered across each line.
            ABlindDateUserSelfInfoAdapter aBlindDateUserSelfInfoAdapter = new ABlindDateUserSelfInfoAdapter(mContext,mList.get(position).getInfoArray());
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);//设置对齐方式
            // FLEX_START packs each line's items against its leading edge instead of spreading
            // them out.
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            holder.item_a_blind_date_recyclerview_self_info.setLayoutManager(flexboxLayoutManager);
            holder.item_a_blind_date_recyclerview_self_info.setAdapter(aBlindDateUserSelfInfoAdapter);
        } else {
            // As with the tag list, clearing here drops items left by an earlier bind.
            holder.item_a_blind_date_recyclerview_self_info.setAdapter(null);
        }

        //学校信息
        UserInfoHelperUtils.showContent(mList.get(position).getInfoStr(),holder.item_a_blind_date_tv_school_info);
        // getSecStr() fills the first user-info line through the same showContent helper used for
        // the school, self-introduction and ideal-partner texts.
        UserInfoHelperUtils.showContent(mList.get(position).getSecStr(),holder.a_blind_date_tv_user_info_first);
        //自我介绍
        UserInfoHelperUtils.showContent(mList.get(position).getSchool_user_personal_introduction(),holder.a_blind_date_tv_self_description);
        //理想对象
        UserInfoHelperUtils.showContent(mList.get(position).getSchool_user_friend_expect(),holder.a_blind_date_tv_ideal_object);

        //点击用户头像
        holder.a_blind_date_iv_user_head.setOnClickListener(v -> {
            //头像点击事件 判断
            if(onItemClickListener != null){
                // Head taps pass the nickname along with the phone number.
                onItemClickListener.onClickHeadInfo(mList.get(position).getCircle_user_phone(),mList.get(position).getSchool_user_nickame());
            }
        });

        //推荐好友
        holder.a_blind_date_tv_recommended_friend.setOnClickListener(v -> {
            if(onItemClickListener != null){
                // Recommending a friend sends only the phone number.
                onItemClickListener.onClickRecommendedFriend(mList.get(position).getCircle_user_phone());
            }
        });

        //举报
        holder.a_blind_date_tv_report.setOnClickListener(v -> {
            if(onItemClickListener != null){
                // Reporting sends only the phone number.
                onItemClickListener.onClickReport(mList.get(position).getCircle_user_phone());
            }

        });

        //屏蔽
        holder.a_blind_Date_tv_shielding.setOnClickListener(v -> {
            if(onItemClickListener != null){
                // Shielding sends only the phone number.
                onItemClickListener.onClickShielding(mList.get(position).getCircle_user_phone());
            }
        });

        //查看微信
        holder.a_blind_date_tv_check_wechat.setOnClickListener(v -> {
            if(onItemClickListener != null){
                // The WeChat value is passed along with the phone number.
                onItemClickListener.onCheckWechat(mList.get(position).getCircle_user_phone(),mList.get(position).getSchool_user_wechat());
            }
        });

    }

    /**
     * Always one row, so only mList's first entry is ever bound, and an empty mList makes
     * onBindViewHolder throw on get(0).
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Holds every child view looked up once per inflated row, so binding does no repeated
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        //相册 图片
        private final Banner a_blind_date_banner_pic_show;

        //图片页数信息
        private final LinearLayout a_blind_date_linearlayout_pic_number_info;
        //图片当前页数信息
        private final TextView a_blind_date_tv_first_pic_number;
        //图片总页数信息
        private final TextView a_blind_date_tv_pic_count_info;

        //用户头像
        private final ImageView a_blind_date_iv_user_head;

        //用户性别
        private final ImageView a_blind_date_iv_user_sex;

        //用户昵称
        private final TextView a_blind_date_tv_user_name;

        //用户标签信息
        private final RecyclerView a_blind_date_recyclerview_user_info_show;

        //用户个人信息
        private final RecyclerView item_a_blind_date_recyclerview_self_info;

        //用户学校信息
        private final TextView item_a_blind_date_tv_school_info;

        //用户个人信息
        private final TextView a_blind_date_tv_user_info_first;
        //自我描述の
        private final TextView a_blind_date_tv_self_description;
        //理想对象
        private final TextView a_blind_date_tv_ideal_object;

        //推荐好友
        private final TextView a_blind_date_tv_recommended_friend;

        //举报
        private final TextView a_blind_date_tv_report;

        //屏蔽
        private final TextView a_blind_Date_tv_shielding;

        //微信信息 linearLayout
        private final LinearLayout a_blind_date_linearlayout_wechat_show;

        //查看微信
        private final TextView a_blind_date_tv_check_wechat;

        /**
         * Each id must exist in the item_a_blind_date layout with a matching view type, or the
         * cast here or a later call on a null view fails.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            //相册 图片
            a_blind_date_banner_pic_show = (Banner) itemView.findViewById(R.id.a_blind_date_banner_pic_show);

            //图片页数信息
            a_blind_date_linearlayout_pic_number_info = (LinearLayout) itemView.findViewById(R.id.a_blind_date_linearlayout_pic_number_info);
            //图片当前页数信息
            a_blind_date_tv_first_pic_number = (TextView) itemView.findViewById(R.id.a_blind_date_tv_first_pic_number);
            //图片总页数信息
            a_blind_date_tv_pic_count_info = (TextView) itemView.findViewById(R.id.a_blind_date_tv_pic_count_info);

            //用户头像
            a_blind_date_iv_user_head = (ImageView) itemView.findViewById(R.id.a_blind_date_iv_user_head);

            //用户性别
            a_blind_date_iv_user_sex = (ImageView) itemView.findViewById(R.id.a_blind_date_iv_user_sex);

            //用户昵称
            a_blind_date_tv_user_name = (TextView) itemView.findViewById(R.id.a_blind_date_tv_user_name);

            //用户标签信息
            a_blind_date_recyclerview_user_info_show = (RecyclerView) itemView.findViewById(R.id.a_blind_date_recyclerview_user_info_show);

            //用户个人信息
            item_a_blind_date_recyclerview_self_info = (RecyclerView) itemView.findViewById(R.id.item_a_blind_date_recyclerview_self_info);

            //用户学校信息
            item_a_blind_date_tv_school_info = (TextView) itemView.findViewById(R.id.item_a_blind_date_tv_school_info);

            //用户个人信息
            a_blind_date_tv_user_info_first = (TextView) itemView.findViewById(R.id.a_blind_date_tv_user_info_first);
            //自我描述の
            a_blind_date_tv_self_description = (TextView) itemView.findViewById(R.id.a_blind_date_tv_self_description);
            //理想对象
            a_blind_date_tv_ideal_object = (TextView) itemView.findViewById(R.id.a_blind_date_tv_ideal_object);

            //推荐好友
            a_blind_date_tv_recommended_friend = (TextView) itemView.findViewById(R.id.a_blind_date_tv_recommended_friend);

            //举报
            a_blind_date_tv_report = (TextView) itemView.findViewById(R.id.a_blind_date_tv_report);

            //屏蔽
            a_blind_Date_tv_shielding = (TextView) itemView.findViewById(R.id.a_blind_Date_tv_shielding);

            //微信信息 linearLayout
            a_blind_date_linearlayout_wechat_show = (LinearLayout) itemView.findViewById(R.id.a_blind_date_linearlayout_wechat_show);

            //查看微信
            a_blind_date_tv_check_wechat = (TextView) itemView.findViewById(R.id.a_blind_date_tv_check_wechat);



        }
    }
}
