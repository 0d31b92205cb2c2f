/*
 * Renders one row per MessageDTO: avatar, nickname, sex icon, a fixed horizontal tag list, a
 * wrapping info list, two text lines and the view time, plus taps on the avatar and the check
 * button. Every bind rebuilds the nested lists from the row's data, because holders are recycled
 * and would otherwise keep the previous row's content. Taps go to an optional listener set through
 * setOnItemClickListener. The context and list are kept by reference, so changes made to the
 * caller's list are visible here.
 */
package com.belbefen.H5D279696.view.backtoseewechat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.ABlindDateUserSelfInfoAdapter;
import com.belbefen.H5D279696.adapter.UserAdditionalAdapter;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;

import java.util.List;

public class BackToSeeWechatAdapter extends RecyclerView.Adapter<BackToSeeWechatAdapter.ViewHolder> {

    

    /**
     * Callbacks for the two tappable parts of a row; the adapter passes the row's
     * fa_set_to_user_phone as the first argument of both.
     */
    public interface onItemClickListener {
        void onItemClickHeadInfo(String fa_set_user_phone);
        void onItemClickWechatInfo(String fa_set_user_phone,String wechat);
    }

    /**
     * Null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    private onItemClickListener onItemClickListener;

    private final Context mContext;
    /**
     * Not copied; getItemCount and every bind read the caller's list directly, so it must be
     * non-null.
     */
    private final List<BackToSeeWechatBean.MessageDTO> mList;


    public BackToSeeWechatAdapter(Context mContext, List<BackToSeeWechatBean.MessageDTO> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public BackToSeeWechatAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the root's layout params are applied.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_back_to_see_detail_show, viewGroup,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        UserInfoHelperUtils.showUserHeadIconInfo(mContext, mList.get(i).getSchool_user_img_url(),viewHolder.item_back_to_see_detail_iv_user_head);
        UserInfoHelperUtils.showUserNickNameInfo(mList.get(i).getSchool_user_nickame(),viewHolder.item_back_to_see_detail_tv_user_nickname);
        // Null or empty sex shows the same icon as an exact match of the literal below, and any
        // other non-empty value, such as one with a trailing space, gets the woman icon.
        if (TextUtils.isEmpty(mList.get(i).getSchool_user_sex())) {
            viewHolder.item_back_to_see_detail_iv_user_sex.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.a_blind_date_new_sex_man,null));
        } else {
            if (mList.get(i).getSchool_user_sex().equals("男")) {
                viewHolder.item_back_to_see_detail_iv_user_sex.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.a_blind_date_new_sex_man,null));
            } else {
                viewHolder.item_back_to_see_detail_iv_user_sex.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.a_blind_date_new_sex_woman,null));
            }
        }
        // With a null keyFlag the row's adapter is cleared so no tags are shown.
        if (mList.get(i).getKeyFlag() != null) {
            // A new layout manager is made on every bind, and its canScrollHorizontally override
            // keeps the tag row from taking horizontal swipes.
            viewHolder.item_back_to_see_detail_recyclerview_user_info.setLayoutManager(new LinearLayoutManager( mContext, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false; // 禁止水平滚动
                }
            });
            UserAdditionalAdapter pictureAdapter = new UserAdditionalAdapter(mContext, mList.get(i).getKeyFlag());
            viewHolder.item_back_to_see_detail_recyclerview_user_info.setAdapter(pictureAdapter);
        } else {
            // A recycled holder would otherwise still show the previous row's tags.
            viewHolder.item_back_to_see_detail_recyclerview_user_info.setAdapter(null);
        }
        // Set on every bind, so no recycled row can keep a hidden state for this block.
        viewHolder.item_back_to_see_detail_linearlayout_wechat_show.setVisibility(View.VISIBLE);
        // With a null infoArray the row's adapter is cleared as well.
        if (mList.get(i).getInfoArray() != null) {
            ABlindDateUserSelfInfoAdapter mMoveImgAdapter = new ABlindDateUserSelfInfoAdapter(mContext, mList.get(i).getInfoArray());
            // With row direction and wrap, items flow left to right and start a new line when
            // full, each line starting at the left edge with items centred vertically.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setAlignItems(AlignItems.CENTER);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            viewHolder.item_back_to_see_detail_recyclerview_self_info.setLayoutManager(manager);
            viewHolder.item_back_to_see_detail_recyclerview_self_info.setAdapter(mMoveImgAdapter);
        } else {
            viewHolder.item_back_to_see_detail_recyclerview_self_info.setAdapter(null);
        }
        UserInfoHelperUtils.showContent(mList.get(i).getInfoStr(),viewHolder.item_back_to_see_detail_tv_school_info);
        UserInfoHelperUtils.showContent(mList.get(i).getSecStr(),viewHolder.item_back_to_see_detail_tv_user_info_first);
        viewHolder.item_back_to_see_detail_tv_time_show.setVisibility(View.VISIBLE);
        // A null attention_time becomes the text null after the prefix, because Java string
        // concatenation turns null into that word.
        UserInfoHelperUtils.showContent("查看时间:" + mList.get(i).getAttention_time() ,viewHolder.item_back_to_see_detail_tv_time_show);
        // The lambda reads mList.get(i) at tap time using the position captured when binding,
        // which is why lint is suppressed on the parameter.
        viewHolder.item_back_to_see_detail_iv_user_head.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickHeadInfo(mList.get(i).getFa_set_to_user_phone());
            }
        });
        viewHolder.item_back_to_see_detail_tv_check_wechat.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The wechat value is passed as is, so the listener must cope with null.
                onItemClickListener.onItemClickWechatInfo(mList.get(i).getFa_set_to_user_phone(),mList.get(i).getWechat());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Caches the row's child views once per inflated row so binding avoids repeated findViewById
     * calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView item_back_to_see_detail_iv_user_head;
        private final TextView item_back_to_see_detail_tv_user_nickname;
        private final ImageView item_back_to_see_detail_iv_user_sex;
        private final RecyclerView item_back_to_see_detail_recyclerview_user_info;
        private final RecyclerView item_back_to_see_detail_recyclerview_self_info;
        private final TextView item_back_to_see_detail_tv_school_info;
        private final TextView item_back_to_see_detail_tv_user_info_first;
        private final TextView item_back_to_see_detail_tv_time_show;
        private final LinearLayout item_back_to_see_detail_linearlayout_wechat_show;
        private final TextView item_back_to_see_detail_tv_check_wechat;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_back_to_see_detail_iv_user_head = itemView.findViewById(R.id.item_back_to_see_detail_iv_user_head);
            item_back_to_see_detail_tv_user_nickname = itemView.findViewById(R.id.item_back_to_see_detail_tv_user_nickname);
            item_back_to_see_detail_iv_user_sex = itemView.findViewById(R.id.item_back_to_see_detail_iv_user_sex);
            item_back_to_see_detail_recyclerview_user_info = itemView.findViewById(R.id.item_back_to_see_detail_recyclerview_user_info);
            item_back_to_see_detail_recyclerview_self_info = itemView.findViewById(R.id.item_back_to_see_detail_recyclerview_self_info);
            item_back_to_see_detail_tv_school_info = itemView.findViewById(R.id.item_back_to_see_detail_tv_school_info);
            item_back_to_see_detail_tv_user_info_first = itemView.findViewById(R.id.item_back_to_see_detail_tv_user_info_first);
            item_back_to_see_detail_tv_time_show = itemView.findViewById(R.id.item_back_to_see_detail_tv_time_show);
            item_back_to_see_detail_linearlayout_wechat_show = itemView.findViewById(R.id.item_back_to_see_detail_linearlayout_wechat_show);
            item_back_to_see_detail_tv_check_wechat = itemView.findViewById(R.id.item_back_to_see_detail_tv_check_wechat);
        }
    }

    /**
     * Replaces any earlier listener; rows already bound use the new one too, since their lambdas
     * read the field at tap time.
     */
    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
