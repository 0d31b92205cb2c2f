/*
 * Binds a list of comment records to item_commentinfos rows. Each row shows the commenter's
 * avatar, nickname, profile line or school, time, an optional quoted reply target, the comment
 * text, the like state and count, and action buttons. The source code passed to the constructor
 * chooses one of two avatar frames for every row. Clicks are not handled here; each one forwards
 * the row position to the listener set through setOnItemClickListener. After a like request,
 * refreshItemData writes the new like values into the shared list, and the row needs a rebind
 * before it shows them.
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

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.AllCommentInfosBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.ShowInfoNumberUtil;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.utils.WarpLinearLayout;

import java.util.List;

public class AllCommentInfoAdapter extends RecyclerView.Adapter<AllCommentInfoAdapter.ViewHolder> {

    /**
     * Null until setOnItemClickListener runs; every click lambda below calls it without a check,
     * so it must be set before rows can be tapped.
     */
    private onItemClickListener onItemClickListener;

    private final Activity mActivity;

    /**
     * Compared with "3" on each bind to choose the avatar frame; must be non-null because equals
     * is called on it.
     */
    private final String mDongTaiFromCode;

    /**
     * Shared with the caller by reference; refreshItemData changes its entries in place and
     * binding reads them back.
     */
    private final List<AllCommentInfosBean.MessageDTO> allCommentList;

    public AllCommentInfoAdapter(Activity mActivity, List<AllCommentInfosBean.MessageDTO> allCommentList, String mDongTaiFromCode) {
        this.mActivity = mActivity;
        this.allCommentList = allCommentList;
        this.mDongTaiFromCode = mDongTaiFromCode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_commentinfos, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Exactly one of the two avatar frames is visible per row, and the avatar loads into the
        // image inside that frame; both frames get the same head click listener, so either one
        // reports onClickHead.
        if (mDongTaiFromCode.equals("3")) {
            holder.layout_userinfo_framelayout_user_bg.setVisibility(View.GONE);
            holder.layout_userinfo_framelayout_black_wall_user_bg.setVisibility(View.VISIBLE);
            UserInfoHelperUtils.showUserHeadIconInfo(mActivity, allCommentList.get(position).getCmtSendUserImgUrl(), holder.layout_userinfo_iv_black_wall_head_img);
        } else {
            holder.layout_userinfo_framelayout_user_bg.setVisibility(View.VISIBLE);
            holder.layout_userinfo_framelayout_black_wall_user_bg.setVisibility(View.GONE);
            UserInfoHelperUtils.showUserHeadIconInfo(mActivity, allCommentList.get(position).getCmtSendUserImgUrl(), holder.layout_userinfo_iv_head_img);
        }

        // The newer nickname field wins when it is non-empty; when it is null or empty the older
        // field is shown.
        UserInfoHelperUtils.showUserNickNameInfo(TextUtils.isEmpty(allCommentList.get(position).getCmtSendUserNickameNew())? allCommentList.get(position).getCmtSendUserNickame():allCommentList.get(position).getCmtSendUserNickameNew(), holder.layout_userinfo_tv_nickname);

        // Holders are reused across rows, so the previous row's extra-info adapter is removed
        // first; otherwise a row whose branch below sets no adapter would still show another
        // comment's tags.
        holder.layout_userinfo_recyclerview_self_info.setAdapter(null);
        // A comment is the current user's own when its phone field equals
        // UnifyUtils.showUserPhone; such rows show the self-publish tag and never get the
        // extra-info list. The phone field must be non-null.
        if (allCommentList.get(position).getCircle_com_user_phone().equals(UnifyUtils.showUserPhone(mActivity))) {
            holder.layout_userinfo_tv_self_publish.setVisibility(View.VISIBLE);
        } else {
            holder.layout_userinfo_tv_self_publish.setVisibility(View.GONE);

            // The extra-info list is set only for other users' comments with keyFlag present;
            // otherwise the list is left without an adapter and shows nothing.
            if (allCommentList.get(position).getKeyFlag() != null) {
                // A horizontal list that refuses horizontal scrolling, so tags that do not fit the
                // width cannot be swiped into view.
                holder.layout_userinfo_recyclerview_self_info.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                });
                // A new UserAdditionalAdapter is built on every bind from this comment's keyFlag
                // list.
                UserAdditionalAdapter mUserAdditionalAdapter = new UserAdditionalAdapter(mActivity, allCommentList.get(position).getKeyFlag());
                holder.layout_userinfo_recyclerview_self_info.setAdapter(mUserAdditionalAdapter);
            }
        }

        // A null or empty info string shows the school name line instead of the sex icon and info
        // text; each row shows one of the two, never both.
        if (TextUtils.isEmpty(allCommentList.get(position).getInfoStr())) {
            holder.layout_userinfo_linearlayout_user_self_info.setVisibility(View.GONE);
            holder.layout_userinfo_tv_schoolname.setVisibility(View.VISIBLE);
            UserInfoHelperUtils.showUserSchoolNameInfo(allCommentList.get(position).getCmtSendUserSchoolName(), holder.layout_userinfo_tv_schoolname);
        } else {
            holder.layout_userinfo_linearlayout_user_self_info.setVisibility(View.VISIBLE);
            holder.layout_userinfo_tv_schoolname.setVisibility(View.GONE);

            // Sex icon rule: null, empty or "男" gives the man icon, and any other value gives the
            // woman icon.
            if (TextUtils.isEmpty(allCommentList.get(position).getCmtSendUserSex())) {
                holder.layout_userinfo_iv_user_sex.setBackground(ResourcesCompat.getDrawable(mActivity.getResources(), R.mipmap.a_blind_date_new_sex_man, null));
            } else {
                if (allCommentList.get(position).getCmtSendUserSex().equals("男")) {
                    holder.layout_userinfo_iv_user_sex.setBackground(ResourcesCompat.getDrawable(mActivity.getResources(), R.mipmap.a_blind_date_new_sex_man, null));
                } else {
                    holder.layout_userinfo_iv_user_sex.setBackground(ResourcesCompat.getDrawable(mActivity.getResources(), R.mipmap.a_blind_date_new_sex_woman, null));
                }
            }
            UserInfoHelperUtils.showContent(allCommentList.get(position).getInfoStr(), holder.layout_userinfo_tv_user_self_info);
        }

        // The stored comment time string is turned into a long by dateToLong, then into display
        // text by getStandardDate, before showTime sets it.
        UserInfoHelperUtils.showTime( NowTimeUtils.getStandardDate(NowTimeUtils.dateToLong(allCommentList.get(position).getCircle_com_time())), holder.layout_userinfo_tv_time);

        // The empty check runs first, so a null type never reaches equals; only type "cmtCmt"
        // shows the reply block with the target user's nickname and that comment's text, and every
        // other type hides it.
        if (!TextUtils.isEmpty(allCommentList.get(position).getCircle_com_type()) && allCommentList.get(position).getCircle_com_type().equals("cmtCmt")) {
            holder.item_comment_linearlayout_reply.setVisibility(View.VISIBLE);

            // Same fallback as the commenter's nickname: the newer target nickname if non-empty,
            // else the older field.
            UserInfoHelperUtils.showNicknameForjudgeNum(TextUtils.isEmpty(allCommentList.get(position).getCmtToCircleUserNickNameNew())? allCommentList.get(position).getCmtToCircleUserNickName():allCommentList.get(position).getCmtToCircleUserNickNameNew(), holder.item_comment_tv_reply_user_nickname);
            UserInfoHelperUtils.showContent(allCommentList.get(position).getCmtToCircleCon(), holder.item_comment_tv_reply_user_content);
        } else {
            holder.item_comment_linearlayout_reply.setVisibility(View.GONE);
        }

        UserInfoHelperUtils.showContent(allCommentList.get(position).getCircle_com_content(), holder.item_comment_tv_reply_content);

        UserInfoHelperUtils.showIfLove(allCommentList.get(position).getIf_liked(), holder.layout_love_and_more_iv_love_bg, mActivity);
        // getLikeNum must hold a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise; the parsed count is formatted by ShowInfoNumberUtil
        // before display.
        UserInfoHelperUtils.showLoveNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(allCommentList.get(position).getLikeNum())), holder.layout_love_and_more_tv_love_number);

        // Hide types "only" and "onlyAndHide" swap the public reply button for the private one and
        // show the self-see marker; any other value shows the public reply button. The comment row
        // is GONE in both branches, and getCircle_com_hide_type must be non-null.
        if (allCommentList.get(position).getCircle_com_hide_type().equals("only") || allCommentList.get(position).getCircle_com_hide_type().equals("onlyAndHide")) {
            holder.layout_love_and_more_linearlayout_self_see.setVisibility(View.VISIBLE);
            holder.layout_love_and_more_linearlayout_comment.setVisibility(View.GONE);
            holder.layout_love_and_more_framelayout_reply.setVisibility(View.GONE);
            holder.layout_love_and_more_framelayout_private_reply.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not
            // shift between the two cases.
            holder.layout_love_and_more_linearlayout_self_see.setVisibility(View.INVISIBLE);
            holder.layout_love_and_more_linearlayout_comment.setVisibility(View.GONE);
            holder.layout_love_and_more_framelayout_reply.setVisibility(View.VISIBLE);
            holder.layout_love_and_more_framelayout_private_reply.setVisibility(View.GONE);
        }

        // Each listener captures the position at bind time, so a click reports the index the row
        // had when it was last bound.
        holder.layout_userinfo_framelayout_user_bg.setOnClickListener(view -> onItemClickListener.onClickHead(position));
        holder.layout_userinfo_framelayout_black_wall_user_bg.setOnClickListener(view -> onItemClickListener.onClickHead(position));
        holder.item_comment_tv_reply_user_nickname.setOnClickListener(view -> onItemClickListener.onClickUserName(position));
        // Liking requires a passed certification check
        holder.layout_love_and_more_linearlayout_love.setOnClickListener(view -> {
            if (CertStateUtil.loveDongTaiCertStateShow(mActivity)) {
                // if_liked is read from the list at click time, so a value written by
                // refreshItemData is seen even before the row rebinds.
                onItemClickListener.onLoveClick(allCommentList.get(position).getIf_liked(), position);
            }
        });
        // Both reply buttons report onClickComment, and each passes its own view, so the listener
        // receives whichever of the two was tapped.
        holder.layout_love_and_more_framelayout_reply.setOnClickListener(view -> onItemClickListener.onClickComment(position, holder.layout_love_and_more_framelayout_reply));
        holder.layout_love_and_more_framelayout_private_reply.setOnClickListener(view -> onItemClickListener.onClickComment(position, holder.layout_love_and_more_framelayout_private_reply));
        holder.layout_love_and_more_relativelayout_more.setOnClickListener(view -> onItemClickListener.onMoreClick(position));
    }

    @Override
    public int getItemCount() {
        return allCommentList.size();
    }

    /**
     * Caches every child view once per inflated row, grouped as user info, comment body, and like
     * and more bar; onBindViewHolder sets their content and visibility on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final FrameLayout layout_userinfo_framelayout_black_wall_user_bg;
        private final ImageView layout_userinfo_iv_black_wall_head_img;

        private final FrameLayout layout_userinfo_framelayout_user_bg;
        private final ImageView layout_userinfo_iv_head_img;
        private final TextView layout_userinfo_tv_nickname;
        private final ImageView layout_userinfo_iv_user_sex;
        private final RecyclerView layout_userinfo_recyclerview_self_info;
        private final TextView layout_userinfo_tv_self_publish;
        private final LinearLayout layout_userinfo_linearlayout_user_self_info;
        private final TextView layout_userinfo_tv_schoolname;
        private final TextView layout_userinfo_tv_user_self_info;
        private final TextView layout_userinfo_tv_time;

        private final WarpLinearLayout item_comment_linearlayout_reply;
        private final TextView item_comment_tv_reply_user_nickname;
        private final TextView item_comment_tv_reply_user_content;
        private final TextView item_comment_tv_reply_content;

        private final LinearLayout layout_love_and_more_linearlayout_self_see;
        private final LinearLayout layout_love_and_more_linearlayout_love;
        private final ImageView layout_love_and_more_iv_love_bg;
        private final TextView layout_love_and_more_tv_love_number;
        private final LinearLayout layout_love_and_more_linearlayout_comment;
        private final FrameLayout layout_love_and_more_framelayout_reply;
        private final FrameLayout layout_love_and_more_framelayout_private_reply;
        private final RelativeLayout layout_love_and_more_relativelayout_more;

        public ViewHolder(@NonNull View view) {
            super(view);
            layout_userinfo_framelayout_black_wall_user_bg = view.findViewById(R.id.layout_userinfo_framelayout_black_wall_user_bg);
            layout_userinfo_iv_black_wall_head_img = view.findViewById(R.id.layout_userinfo_iv_black_wall_head_img);

            layout_userinfo_framelayout_user_bg = view.findViewById(R.id.layout_userinfo_framelayout_user_bg);
            layout_userinfo_iv_head_img = view.findViewById(R.id.layout_userinfo_iv_head_img);
            layout_userinfo_tv_nickname = view.findViewById(R.id.layout_userinfo_tv_nickname);
            layout_userinfo_iv_user_sex = view.findViewById(R.id.layout_userinfo_iv_user_sex);
            layout_userinfo_recyclerview_self_info = view.findViewById(R.id.layout_userinfo_recyclerview_self_info);
            layout_userinfo_tv_self_publish = view.findViewById(R.id.layout_userinfo_tv_self_publish);
            layout_userinfo_linearlayout_user_self_info = view.findViewById(R.id.layout_userinfo_linearlayout_user_self_info);
            layout_userinfo_tv_schoolname = view.findViewById(R.id.layout_userinfo_tv_schoolname);
            layout_userinfo_tv_user_self_info = view.findViewById(R.id.layout_userinfo_tv_user_self_info);
            layout_userinfo_tv_time = view.findViewById(R.id.layout_userinfo_tv_time);

            item_comment_linearlayout_reply = view.findViewById(R.id.item_comment_linearlayout_reply);
            item_comment_tv_reply_user_nickname = view.findViewById(R.id.item_comment_tv_reply_user_nickname);
            item_comment_tv_reply_user_content = view.findViewById(R.id.item_comment_tv_reply_user_content);
            item_comment_tv_reply_content = view.findViewById(R.id.item_comment_tv_reply_content);

            layout_love_and_more_linearlayout_self_see = view.findViewById(R.id.layout_love_and_more_linearlayout_self_see);
            layout_love_and_more_linearlayout_love = view.findViewById(R.id.layout_love_and_more_linearlayout_love);
            layout_love_and_more_iv_love_bg = view.findViewById(R.id.layout_love_and_more_iv_love_bg);
            layout_love_and_more_tv_love_number = view.findViewById(R.id.layout_love_and_more_tv_love_number);
            layout_love_and_more_linearlayout_comment = view.findViewById(R.id.layout_love_and_more_linearlayout_comment);
            layout_love_and_more_framelayout_reply = view.findViewById(R.id.layout_love_and_more_framelayout_reply);
            layout_love_and_more_framelayout_private_reply = view.findViewById(R.id.layout_love_and_more_framelayout_private_reply);
            layout_love_and_more_relativelayout_more = view.findViewById(R.id.layout_love_and_more_relativelayout_more);
        }
    }

    // Updates the like state of one item without notifying the adapter
    @SuppressLint("NotifyDataSetChanged")
    public void refreshItemData(int position, String if_liked, String likeNum) {
        // position must be a valid index into the shared list. The values are stored as given, and
        // likeNum is parsed with Integer.parseInt on the next bind, so it must be an integer
        // string. The row keeps showing its old like state until the caller rebinds it.
        allCommentList.get(position).setIf_liked(if_liked);
        allCommentList.get(position).setLikeNum(likeNum);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for row actions; every method receives the row position captured at bind time.
     */
    public interface onItemClickListener {

        void onClickHead(int position);

        void onClickUserName(int position);

        /**
         * Called only after CertStateUtil.loveDongTaiCertStateShow returns true; if_liked is the
         * row's like state as stored when the tap happened.
         */
        void onLoveClick(String if_liked, int position);

        /**
         * reply_framelayout is whichever reply button was tapped, public or private.
         */
        void onClickComment(int position, View reply_framelayout);

        void onMoreClick(int position);
    }
}
