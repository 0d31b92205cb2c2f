/*
 * Binds each comment record from a shared list to one row of the comment layout in a RecyclerView.
 * onCreateViewHolder inflates a row, and ViewHolder looks up its child views once.
 * onBindViewHolder then passes the record's fields to UserInfoHelperUtils helpers, switches the
 * reply-target block and the two reply areas by the comment's type and hide type, and attaches
 * click handlers. Every click is forwarded by row position to the single listener set through
 * setmOnItemClickListener, and does nothing while no listener is set. refreshItemData writes like
 * state into the same list without notifying, so the caller must ask for a rebind to show it.
 */
package com.belbefen.H5D279696.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.AllCommentInfosBean;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.ShowInfoNumberUtil;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.utils.WarpLinearLayout;

import java.util.List;

/**
 * 评论数据的适配器
 */
public class AllCommentInfosAdapter extends RecyclerView.Adapter<AllCommentInfosAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so getItemCount always reports the caller's current list
     * size, and any change the caller makes shows only after a notify call.
     */
    private List<AllCommentInfosBean.MessageDTO> mList;
    /**
     * Optional; each click handler checks it for null at click time, so it can be set or replaced
     * after rows are bound.
     */
    private onItemClickListener mOnItemClickListener;
    /**
     * Reassigned on every onCreateViewHolder call, so it only ever refers to the row inflated
     * last.
     */
    private View view;

    /**
     * The context is used for inflating rows and is also handed to the head-image and like
     * helpers.
     */
    public AllCommentInfosAdapter(Context mContext, List<AllCommentInfosBean.MessageDTO> mlist) {
        this.mContext = mContext;
        this.mList = mlist;
    }

    @NonNull
    @Override
    public AllCommentInfosAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is passed only so the row's layout parameters are resolved.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_commentinfos, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holders are recycled, so every bind sets visibility on both branches of each choice;
     * otherwise a row could keep views from the record it showed before. getLikeNum is parsed with
     * Integer.parseInt before formatting, so a like count that is null or not a plain integer
     * throws NumberFormatException here. Sex and age are passed together with both sex blocks and
     * both age views, so the helper receives every view it might need.
     */
    @Override
    public void onBindViewHolder(@NonNull AllCommentInfosAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        //图像
        UserInfoHelperUtils.showUserHeadIconInfo(
                mContext,
                mList.get(position).getCmtSendUserImgUrl(),
                holder.layout_userinfo_iv_userheadimg
        );

        //昵称
        UserInfoHelperUtils.showUserNickNameInfo(
                mList.get(position).getCmtSendUserNickame(),
                holder.layout_userinfo_tv_usernickname
        );

        //性别和年龄
        UserInfoHelperUtils.showUserSexAndAge(
                mList.get(position).getCmtSendUserSex(),
                holder.layout_userinfo_linearlayout_sex_manbg,
                holder.layout_userinfo_linearlayout_sex_womanbg,
                mList.get(position).getCmtSendUserAge(),
                mList.get(position).getCmtSendUserNickame(),
                holder.layout_userinfo_tv_age_man,
                holder.layout_userinfo_tv_age_woman
        );

        //学校名字
        UserInfoHelperUtils.showUserSchoolNameInfo(
                mList.get(position).getCmtSendUserSchoolName(),
                holder.layout_userinfo_tv_schoolname
        );

        //时间处理
        String time = NowTimeUtils.getStandardDate(NowTimeUtils.dateToLong(mList.get(position).getCircle_com_time()));
        // The raw comment time is turned into a long by dateToLong and then reformatted by
        // getStandardDate; only that formatted string reaches the view.
        UserInfoHelperUtils.showTime(time, holder.layout_userinfo_tv_time);

        //回复的对象
        //如果回复的对象是动态的话，不显示,否则，显示回复对象
        if (mList.get(position).getCircle_com_type().equals("cmtCmt")) {
            // Only a comment of type "cmtCmt" shows whom it answers and what it quoted. equals is
            // called on the type value itself, so a null type throws rather than falling into the
            // else branch.
            holder.item_commentinfos_warplinearlayout_replypeople.setVisibility(View.VISIBLE);
            //回复的人名称：
            UserInfoHelperUtils.showNicknameForjudgeNum(
                    mList.get(position).getCmtToCircleUserNickName(),
                    holder.item_commentinfos_tv_replyusernickname
            );
            //回复内容
            UserInfoHelperUtils.showContent(
                    mList.get(position).getCmtToCircleCon(),
                    holder.item_commentinfos_tv_replyforcontent
            );
        } else {
            // GONE rather than INVISIBLE, so for any other type the reply-target block takes no
            // space in the row.
            holder.item_commentinfos_warplinearlayout_replypeople.setVisibility(View.GONE);
        }

        //评论的内容
        UserInfoHelperUtils.showContent(
                mList.get(position).getCircle_com_content(),
                holder.item_commentinfos_tv_replycontent
        );

        //显示点赞的逻辑
        UserInfoHelperUtils.showIfLove(
                mList.get(position).getIf_liked(),
                holder.layout_loveandmore_iv_lovebg,
                mContext
        );

        //显示点赞数量的逻辑
        UserInfoHelperUtils.showLoveNum(
                ShowInfoNumberUtil.toShowInfoNumber(
                        Integer.parseInt(
                                mList.get(position).getLikeNum()
                        )),
                holder.layout_loveandmore_tv_lovenumber
        );

        //动态的隐藏的逻辑处理，如果动态的隐藏了，则显示相应的布局
        if ((mList.get(position).getCircle_com_hide_type().equals("only") ||
                mList.get(position).getCircle_com_hide_type().equals("onlyAndHide"))) {
            // A hide type of "only" or "onlyAndHide" shows the only-to-see block and swaps the
            // normal reply area for the private one; any other value, including an empty one,
            // takes the else branch.
            holder.layout_loveandmore_linearlayout_onlytosee.setVisibility(View.VISIBLE);
            holder.layout_loveandmore_linearlayout_commentmessage.setVisibility(View.GONE);
            //回复控制的显示
            holder.layout_loveandmore_framelayout_reply.setVisibility(View.GONE);
            holder.layout_loveandmore_framelayout_privatereply.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE here keeps the only-to-see block's space, while the comment-message block
            // is GONE in both branches. Exactly one of the two reply areas ends up visible.
            holder.layout_loveandmore_linearlayout_onlytosee.setVisibility(View.INVISIBLE);
            holder.layout_loveandmore_linearlayout_commentmessage.setVisibility(View.GONE);
            //回复控制的显示
            holder.layout_loveandmore_framelayout_reply.setVisibility(View.VISIBLE);
            holder.layout_loveandmore_framelayout_privatereply.setVisibility(View.GONE);
        }

        //头像事件
        holder.layout_userinfo_iv_userheadimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the row is bound. If items are inserted or removed
                // without a rebind, the listener receives the old index.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClickHead(position);
                }
            }
        });

        //评论回复人的名字事件
        holder.item_commentinfos_tv_replyusernickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClickUserName(position);
                }
            }
        });

        //点赞的图层
        holder.layout_loveandmore_linearlayout_love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // if_liked is read from the list at click time, not at bind time, so after
                    // refreshItemData the listener already sees the new state even before the row
                    // is rebound.
                    mOnItemClickListener.onClickLove(mList.get(position).getIf_liked(), position);
                }
            }
        });

        //回复的图层
        holder.layout_loveandmore_framelayout_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Both reply areas call the same onClickComment; the view argument is the only
                    // way the listener can tell the normal reply from the private one.
                    mOnItemClickListener.onClickComment(position, holder.layout_loveandmore_framelayout_reply);
                }
            }
        });

        holder.layout_loveandmore_framelayout_privatereply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Only reachable while the private reply area is visible, that is for the
                    // "only" and "onlyAndHide" hide types.
                    mOnItemClickListener.onClickComment(position, holder.layout_loveandmore_framelayout_privatereply);
                }
            }
        });

        //更多的图层
        holder.layout_loveandmore_relativelayout_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClickMore(position);
                }
            }
        });
    }

    /**
     * Keeps direct references to every view that onBindViewHolder touches, so binding does no view
     * lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /* 用户的个人信息--------------------------------------------*/
        //头像
        private ImageView layout_userinfo_iv_userheadimg;
        //昵称
        private TextView layout_userinfo_tv_usernickname;
        //性别&年龄
        private LinearLayout layout_userinfo_linearlayout_sex_manbg;//男的
        /**
         * The male block and its age view form one pair, and the female block and its age view the
         * other. All four are passed to showUserSexAndAge on each bind.
         */
        private TextView layout_userinfo_tv_age_man;//显示男的年龄
        private LinearLayout layout_userinfo_linearlayout_sex_womanbg;//女的
        private TextView layout_userinfo_tv_age_woman;//显示女的年龄
        //用户所在的学校名字
        private TextView layout_userinfo_tv_schoolname;
        //创建的时间
        private TextView layout_userinfo_tv_time;

        /* 动态的评论--------------------------------------------*/
        private WarpLinearLayout item_commentinfos_warplinearlayout_replypeople;//回复的人，名字，如果是点击动态的，则不显示
        /**
         * Tapping this nickname reports onClickUserName with the row position; it is only visible
         * for "cmtCmt" comments.
         */
        private TextView item_commentinfos_tv_replyusernickname;//回复的用户，的名字
        private TextView item_commentinfos_tv_replyforcontent;//回复的内容
        /**
         * Filled on every bind, whatever the comment type, unlike the two reply-target views above
         * it.
         */
        private TextView item_commentinfos_tv_replycontent;//动态的评论内容/评论的主体

        /* 点赞和评论--------------------------------------------*/
        //隐藏的情况下，要显示，只是你的夸夸
        private LinearLayout layout_loveandmore_linearlayout_onlytosee;
        //喜欢操作
        private LinearLayout layout_loveandmore_linearlayout_love;
        /**
         * Receives the liked state and context in showIfLove. The click handler sits on the
         * enclosing love layout, not on this image.
         */
        private ImageView layout_loveandmore_iv_lovebg;//点赞标志
        private TextView layout_loveandmore_tv_lovenumber;//点赞数量
        //评论操作
        private LinearLayout layout_loveandmore_linearlayout_commentmessage;//评论
        /**
         * Visible when the comment is not hidden.
         */
        private FrameLayout layout_loveandmore_framelayout_reply;//回复
        /**
         * Visible only for the hidden types; its click goes to the same onClickComment as the
         * normal reply area.
         */
        private FrameLayout layout_loveandmore_framelayout_privatereply;//隐藏时的回复
        //操作
        private RelativeLayout layout_loveandmore_relativelayout_more;//更多

        /**
         * Each cast assumes item_commentinfos defines the id with that exact view type. A
         * different type throws ClassCastException when the holder is created, not when it is
         * bound.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            //用户信息
            layout_userinfo_iv_userheadimg = (ImageView) itemView.findViewById(R.id.layout_userinfo_iv_userheadimg);
            layout_userinfo_tv_usernickname = (TextView) itemView.findViewById(R.id.layout_userinfo_tv_usernickname);
            layout_userinfo_linearlayout_sex_manbg = (LinearLayout) itemView.findViewById(R.id.layout_userinfo_linearlayout_sex_manbg);
            layout_userinfo_tv_age_man = (TextView) itemView.findViewById(R.id.layout_userinfo_tv_age_man);
            layout_userinfo_linearlayout_sex_womanbg = (LinearLayout) itemView.findViewById(R.id.layout_userinfo_linearlayout_sex_womanbg);
            layout_userinfo_tv_age_woman = (TextView) itemView.findViewById(R.id.layout_userinfo_tv_age_woman);
            layout_userinfo_tv_schoolname = (TextView) itemView.findViewById(R.id.layout_userinfo_tv_schoolname);
            layout_userinfo_tv_time = (TextView) itemView.findViewById(R.id.layout_userinfo_tv_time);

            //评论
            item_commentinfos_warplinearlayout_replypeople = (WarpLinearLayout) itemView.findViewById(R.id.item_commentinfos_warplinearlayout_replypeople);
            item_commentinfos_tv_replyusernickname = (TextView) itemView.findViewById(R.id.item_commentinfos_tv_replyusernickname);
            item_commentinfos_tv_replyforcontent = (TextView) itemView.findViewById(R.id.item_commentinfos_tv_replyforcontent);
            item_commentinfos_tv_replycontent = (TextView) itemView.findViewById(R.id.item_commentinfos_tv_replycontent);

            //点赞和评论
            layout_loveandmore_linearlayout_onlytosee = (LinearLayout) itemView.findViewById(R.id.layout_loveandmore_linearlayout_onlytosee);
            layout_loveandmore_linearlayout_love = (LinearLayout) itemView.findViewById(R.id.layout_loveandmore_linearlayout_love);
            layout_loveandmore_iv_lovebg = (ImageView) itemView.findViewById(R.id.layout_loveandmore_iv_lovebg);
            layout_loveandmore_tv_lovenumber = (TextView) itemView.findViewById(R.id.layout_loveandmore_tv_lovenumber);
            layout_loveandmore_linearlayout_commentmessage = (LinearLayout) itemView.findViewById(R.id.layout_loveandmore_linearlayout_commentmessage);
            layout_loveandmore_framelayout_reply = (FrameLayout) itemView.findViewById(R.id.layout_loveandmore_framelayout_reply);
            layout_loveandmore_framelayout_privatereply = (FrameLayout) itemView.findViewById(R.id.layout_loveandmore_framelayout_privatereply);
            layout_loveandmore_relativelayout_more = (RelativeLayout) itemView.findViewById(R.id.layout_loveandmore_relativelayout_more);
        }
    }

    /**
     * 更新条目的点赞状态和数量
     */
    public void refreshItemData(int i, String ifLiked, String LikeNum) {
        // Changes only the model entry at index i, which must be within the list. Nothing is
        // redrawn until the caller notifies the adapter, for example through notifyItemChanged(i).
        mList.get(i).setIf_liked(ifLiked);
        mList.get(i).setLikeNum(LikeNum);
    }

    @Override
    public int getItemCount() {
        // Zero when the list is empty. The list must not be null, since size is called on it
        // directly.
        return mList.size();
    }

    /**
     * 设置item点击事件监听
     */
    public interface onItemClickListener {

        //头像
        public void onClickHead(int position);

        //昵称
        public void onClickUserName(int position);

        //点赞的监听
        public void onClickLove(String clickType, int position);

        //点评论
        public void onClickComment(int position, View view);

        //更多的监听
        public void onClickMore(int position);

    }

    /**
     * Can be called at any time, because handlers read the field on each click. Passing null turns
     * every click into a no-op.
     */
    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
