/*
 * Renders posts as item_chatroom rows: the author's avatar, nickname and school, one of three
 * content layouts picked from the text length and image count, a place label, a relative time and
 * three tap targets. A post whose phone matches the current user's phone from UnifyUtils shows the
 * self-publish label in place of the chat button. All taps go to one onItemClickListener, which
 * must be set before a row is tapped because it is called without a null check. The list is held
 * by reference, and refreshChatRoomItemPermission edits an entry in it directly.
 */
package com.belbefen.H5D279696.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.ninegrid.NineGridTestLayout;
import com.belbefen.H5D279696.utils.DensityUtil;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;

import java.util.List;

public class ChatRoomAdapter extends RecyclerView.Adapter<ChatRoomAdapter.ViewHolder> {

    private final Activity mActivity;

    private final List<DongTaiInfoBean.MessageDTO> chatRoomList;

    /**
     * mPhoneWidth is a width in pixels, and mWordHeight is used as the pixel width of one
     * character when estimating characters per line. mPhoneWidth minus 150dp must be at least
     * mWordHeight, or the per-line count is 0 and the length check in onBindViewHolder divides by
     * zero.
     */
    private final int mWordHeight, mPhoneWidth;

    public ChatRoomAdapter(Activity mActivity, List<DongTaiInfoBean.MessageDTO> chatRoomList, int mWordHeight, int mPhoneWidth) {
        this.mActivity = mActivity;
        this.chatRoomList = chatRoomList;
        this.mWordHeight = mWordHeight;
        this.mPhoneWidth = mPhoneWidth;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_chatroom, parent, false);

        return new ViewHolder(view);

    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        UserInfoHelperUtils.showUserHeadIconInfo(mActivity, chatRoomList.get(position).getSchool_user_img_url(),
                holder.item_chatroom_iv_user_head);
        UserInfoHelperUtils.showUserNickNameInfo(chatRoomList.get(position).getSchool_user_nickame(),
                holder.item_chatroom_tv_nickname);
        UserInfoHelperUtils.showUserSchoolNameInfo(chatRoomList.get(position).getSchool_user_school_name(),
                holder.item_chatroom_tv_schoolname);

        // equals is called on the post's phone, so it must not be null; both branches set both
        // views, which keeps recycled holders consistent.
        if (chatRoomList.get(position).getCircle_user_phone().equals(UnifyUtils.showUserPhone(mActivity))) {
            holder.item_chatroom_tv_self_publish.setVisibility(View.VISIBLE);
            holder.item_chatroom_framelayout_chat.setVisibility(View.GONE);
        } else {
            holder.item_chatroom_tv_self_publish.setVisibility(View.GONE);
            holder.item_chatroom_framelayout_chat.setVisibility(View.VISIBLE);
        }

        // Estimates how many characters fit on one line of the content text. With mPhoneWidth
        // 1080, 150dp at density 3 being 450px and mWordHeight 42, (1080 - 450) / 42 gives 15 by
        // integer division.
        int limitWordNum = (mPhoneWidth - DensityUtil.dip2px(mActivity, 150.0F)) / mWordHeight;

        // Integer division counts full lines. With 15 per line, a 60-character text gives 4 and
        // takes the long layout, while 59 characters gives 3 and does not. The long layout shows
        // text and image grid whether or not there are images.
        if (chatRoomList.get(position).getCircle_content().length() / limitWordNum > 3) {
            // Each of the three branches sets all three layout visibilities, leaving exactly one
            // shown, and fills only the views inside that one.
            holder.item_chatroom_linearlayout_normal.setVisibility(View.VISIBLE);
            holder.item_chatroom_relativelayout_only_txt.setVisibility(View.GONE);
            holder.item_chatroom_linearlayout_pic.setVisibility(View.GONE);
            showUserSexBg(chatRoomList.get(position).getSchool_user_sex(), holder.item_chatroom_iv_text_sex_show);
            holder.item_chatroom_tv_text_content.setText(UnifyUtils.getSpannableString(mActivity, chatRoomList.get(position).getCircle_content()));
            // The grid here gets the post's whole image list, which may be empty in this branch.
            holder.item_chatroom_ninegridtestlayout_pic_show.setUrlList(chatRoomList.get(position).getImgStrs(), "2", "2", "0",
                    null);
        } else {
            // Short posts split on images: an empty list gets the text-only layout, otherwise the
            // picture layout; getImgStrs must not return null.
            if (chatRoomList.get(position).getImgStrs().size() == 0) {
                holder.item_chatroom_linearlayout_normal.setVisibility(View.GONE);
                holder.item_chatroom_relativelayout_only_txt.setVisibility(View.VISIBLE);
                holder.item_chatroom_linearlayout_pic.setVisibility(View.GONE);
                showUserSexBg(chatRoomList.get(position).getSchool_user_sex(), holder.item_chatroom_iv_sex_only_txt);
                holder.item_chatroom_tv_sex_only_txt.setText(UnifyUtils.getSpannableString(mActivity,
                        chatRoomList.get(position).getCircle_content()));
            } else {
                holder.item_chatroom_linearlayout_normal.setVisibility(View.GONE);
                holder.item_chatroom_relativelayout_only_txt.setVisibility(View.GONE);
                holder.item_chatroom_linearlayout_pic.setVisibility(View.VISIBLE);
                showUserSexBg(chatRoomList.get(position).getSchool_user_sex(), holder.item_chatroom_iv_pic_sex_show);
                holder.item_chatroom_tv_pic_content.setText(UnifyUtils.getSpannableString(mActivity,
                        chatRoomList.get(position).getCircle_content()));
                holder.item_chatroom_ninegridtestlayout_one_pic.setUrlList(chatRoomList.get(position).getImgStrs(),
                        "4", "2", "0", null);
            }
        }

        // The city label is only written when the video URL field is non-empty. Otherwise the
        // label is cleared so a recycled holder does not keep an earlier post's text.
        if (!TextUtils.isEmpty(chatRoomList.get(position).getVedio_url())) {
            // The vedio_url value is shown only when it appears in the result of
            // judgeCityOfProvinceInfo; otherwise link_url goes into the same label.
            if (UnifyUtils.judgeCityOfProvinceInfo().contains(chatRoomList.get(position).getVedio_url())) {
                UserInfoHelperUtils.showContent(chatRoomList.get(position).getVedio_url(), holder.item_chatroom_tv_city_name);
            } else {
                UserInfoHelperUtils.showContent(chatRoomList.get(position).getLink_url(), holder.item_chatroom_tv_city_name);
            }
        } else {
            holder.item_chatroom_tv_city_name.setText("");
        }

        // circle_add_time is turned into a long by dateToLong and then formatted by
        // getStandardDate before being shown.
        UserInfoHelperUtils.showTime(NowTimeUtils.getStandardDate(NowTimeUtils.dateToLong(chatRoomList.get(position).getCircle_add_time())),
                holder.item_chatroom_tv_time);

        // Hands the author's phone, nickname and avatar URL to the listener; the button is only
        // visible on other users' posts.
        holder.item_chatroom_framelayout_chat.setOnClickListener(v -> {

            onItemClickListener.onChatClick(chatRoomList.get(position).getCircle_user_phone(),
                    chatRoomList.get(position).getSchool_user_nickame(),
                    chatRoomList.get(position).getSchool_user_img_url());

        });

        // Each listener here captures the position of this bind and reads the list when tapped, so
        // the list must still hold an entry at that index.
        holder.itemView.setOnClickListener(v -> {

            onItemClickListener.onItemClick(position);

        });

        // Reports the post's circle id with its position, which a caller can pass back to
        // refreshChatRoomItemPermission.
        holder.item_chatroom_relativelayout_more.setOnClickListener(v -> {

            onItemClickListener.onMoreClick(chatRoomList.get(position).getCircle_id(), position);

        });


    }

    @Override
    public int getItemCount() {
        return chatRoomList.size();
    }

    /**
     * Looks up every view of item_chatroom once per holder, grouped as user info, the three
     * content layouts and the bottom row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        //用户信息
        private final FrameLayout item_chatroom_framelayout_user_bg;
        private final ImageView item_chatroom_iv_user_head;
        private final TextView item_chatroom_tv_nickname;
        private final TextView item_chatroom_tv_schoolname;
        private final TextView item_chatroom_tv_self_publish;
        private final FrameLayout item_chatroom_framelayout_chat;

        //布局一展示
        private final LinearLayout item_chatroom_linearlayout_normal;
        private final ImageView item_chatroom_iv_text_sex_show;
        private final TextView item_chatroom_tv_text_content;
        private final NineGridTestLayout item_chatroom_ninegridtestlayout_pic_show;

        //布局二展示
        private final RelativeLayout item_chatroom_relativelayout_only_txt;
        private final ImageView item_chatroom_iv_sex_only_txt;
        private final TextView item_chatroom_tv_sex_only_txt;

        //布局三展示
        private final LinearLayout item_chatroom_linearlayout_pic;
        private final ImageView item_chatroom_iv_pic_sex_show;
        private final TextView item_chatroom_tv_pic_content;
        private final NineGridTestLayout item_chatroom_ninegridtestlayout_one_pic;

        //底部展示信息
        private final TextView item_chatroom_tv_city_name;
        private final TextView item_chatroom_tv_time;
        private final RelativeLayout item_chatroom_relativelayout_more;

        public ViewHolder(View view) {
            super(view);

            //用户信息
            item_chatroom_framelayout_user_bg = view.findViewById(R.id.item_chatroom_framelayout_user_bg);
            item_chatroom_iv_user_head = view.findViewById(R.id.item_chatroom_iv_user_head);
            item_chatroom_tv_nickname = view.findViewById(R.id.item_chatroom_tv_nickname);
            item_chatroom_tv_schoolname = view.findViewById(R.id.item_chatroom_tv_schoolname);
            item_chatroom_tv_self_publish = view.findViewById(R.id.item_chatroom_tv_self_publish);
            item_chatroom_framelayout_chat = view.findViewById(R.id.item_chatroom_framelayout_chat);

            //布局一展示
            item_chatroom_linearlayout_normal = view.findViewById(R.id.item_chatroom_linearlayout_normal);
            item_chatroom_iv_text_sex_show = view.findViewById(R.id.item_chatroom_iv_text_sex_show);
            item_chatroom_tv_text_content = view.findViewById(R.id.item_chatroom_tv_text_content);
            item_chatroom_ninegridtestlayout_pic_show = view.findViewById(R.id.item_chatroom_ninegridtestlayout_pic_show);

            //布局二展示
            item_chatroom_relativelayout_only_txt = view.findViewById(R.id.item_chatroom_relativelayout_only_txt);
            item_chatroom_iv_sex_only_txt = view.findViewById(R.id.item_chatroom_iv_sex_only_txt);
            item_chatroom_tv_sex_only_txt = view.findViewById(R.id.item_chatroom_tv_sex_only_txt);

            //布局三展示
            item_chatroom_linearlayout_pic = view.findViewById(R.id.item_chatroom_linearlayout_pic);
            item_chatroom_iv_pic_sex_show = view.findViewById(R.id.item_chatroom_iv_pic_sex_show);
            item_chatroom_tv_pic_content = view.findViewById(R.id.item_chatroom_tv_pic_content);
            item_chatroom_ninegridtestlayout_one_pic = view.findViewById(R.id.item_chatroom_ninegridtestlayout_one_pic);

            //底部展示信息
            item_chatroom_tv_city_name = view.findViewById(R.id.item_chatroom_tv_city_name);
            item_chatroom_tv_time = view.findViewById(R.id.item_chatroom_tv_time);
            item_chatroom_relativelayout_more = view.findViewById(R.id.item_chatroom_relativelayout_more);

        }
    }

    //刷新状态
    public void refreshChatRoomItemPermission(int position, String circle_send_position) {
        // Sets circle_send_position on the entry at position in the shared list without notifying
        // the adapter. onBindViewHolder does not read this field, so the visible row is not
        // redrawn.
        chatRoomList.get(position).setCircle_send_position(circle_send_position);
    }

    //根据性别显示背景
    public void showUserSexBg(String sex, ImageView mImageView) {
        // Only the exact string "男" selects the man icon; any other value gets the woman icon, and
        // a null sex throws.
        if (sex.equals("男")) {
            mImageView.setBackground(ResourcesCompat.getDrawable(mActivity.getResources(), R.mipmap.bg_chat_room_man_icon, null));
        } else {
            mImageView.setBackground(ResourcesCompat.getDrawable(mActivity.getResources(), R.mipmap.bg_chat_room_woman_icon, null));
        }
    }

    //item的点击事件
    private onItemClickListener onItemClickListener;

    /**
     * One listener serves three targets: the whole row, the more button and the chat button.
     */
    public interface onItemClickListener {

        void onItemClick(int position);

        void onMoreClick(String circle_id, int position);

        void onChatClick(String phone, String nickname, String head_url);

    }

    public void setOnItemClickListener(ChatRoomAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
