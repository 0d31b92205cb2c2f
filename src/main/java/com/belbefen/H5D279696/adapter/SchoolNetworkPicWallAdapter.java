/*
 * Renders a feed of posts and forwards taps to one onItemClickListener. Each post shows an author
 * header, optional text, an optional picture grid, a location, its like state, and like and
 * comment counts. A full bind fills every view from the DongTaiInfoBean.MessageDTO at that
 * position. A bind that carries payloads only refreshes the like icon and the two counts, through
 * onBindItemHolder and bindSomeData. refreshItemData and refreshItemPermission change the backing
 * list in place without notifying, so the caller decides when rows are redrawn.
 */
package com.belbefen.H5D279696.adapter;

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
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.ninegrid.NineGridTestLayout;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.ShowInfoNumberUtil;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;

import java.util.List;

public class SchoolNetworkPicWallAdapter extends RecyclerView.Adapter<SchoolNetworkPicWallAdapter.ViewHolder> {

    private final Activity mActivity;
    private final List<DongTaiInfoBean.MessageDTO> dongTaiList;
    /**
     * Every click handler calls this without a null check, so it must be set before the list can
     * be tapped.
     */
    private onItemClickListener onItemClickListener;

    public SchoolNetworkPicWallAdapter(Activity activity, List<DongTaiInfoBean.MessageDTO> l) {
        this.mActivity = activity;
        this.dongTaiList = l;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_dongtaiinfo, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        UserInfoHelperUtils.showUserHeadIconInfo(mActivity,
                dongTaiList.get(position).getSchool_user_img_url(), holder.layout_userinfo_iv_head_img);

        // The newer nickname is used when it is non-empty; an empty or null one falls back to the
        // older nickname field.
        UserInfoHelperUtils.showUserNickNameInfo(TextUtils.isEmpty(dongTaiList.get(position).getSchool_user_nickame_new()) ?
                dongTaiList.get(position).getSchool_user_nickame() : dongTaiList.get(position).getSchool_user_nickame_new(),
                holder.layout_userinfo_tv_nickname);

        // Posts whose phone equals the current user's phone get the self-published label. The else
        // branch hides it again on a reused holder.
        if (dongTaiList.get(position).getCircle_user_phone().equals(UnifyUtils.showUserPhone(mActivity)))
            holder.layout_userinfo_tv_self_publish.setVisibility(View.VISIBLE);
        else
            holder.layout_userinfo_tv_self_publish.setVisibility(View.GONE);

        UserInfoHelperUtils.showUserSchoolNameInfo(dongTaiList.get(position).getSchool_user_school_name(),
                holder.layout_userinfo_tv_schoolname);

        // The post's add time is turned into a long and then into display text by NowTimeUtils.
        UserInfoHelperUtils.showTime(NowTimeUtils.getStandardDate(NowTimeUtils
                .dateToLong(dongTaiList.get(position).getCircle_add_time())), holder.layout_userinfo_tv_time);

        // Visibility is set on every bind because holders are reused; a view hidden for one post
        // would otherwise stay hidden for the next.
        holder.item_dongtai_linearlayout_normal_show.setVisibility(View.VISIBLE);

        //动态文本
        if (TextUtils.isEmpty(dongTaiList.get(position).getCircle_content()))
            holder.item_dongtai_tv_normal_content.setVisibility(View.GONE);
        else {
            holder.item_dongtai_tv_normal_content.setVisibility(View.VISIBLE);
            UserInfoHelperUtils.showContent(dongTaiList.get(position).getCircle_content(),
                    holder.item_dongtai_tv_normal_content);
        }

        //动态图片
        if (dongTaiList.get(position).getImgStrs() == null)
            holder.item_dongtai_ninegridtestlayout_normal_pic.setVisibility(View.GONE);
        else if (dongTaiList.get(position).getImgStrs().size() == 0)
            holder.item_dongtai_ninegridtestlayout_normal_pic.setVisibility(View.GONE);
        else {
            // The grid is shown only when the image list is non-null and non-empty; the string
            // arguments go to NineGridTestLayout as they stand.
            holder.item_dongtai_ninegridtestlayout_normal_pic.setVisibility(View.VISIBLE);

            holder.item_dongtai_ninegridtestlayout_normal_pic.setUrlList(dongTaiList.get(position).getImgStrs(),
                    "3", "2", "0", null);
        }

        // This feed always shows the location row, filled from link_url, and always hides the
        // self-visible row. The like and comment counts below go through Integer.parseInt before
        // ShowInfoNumberUtil, so a null or non-numeric count string throws.
        holder.layout_love_and_more_linearlayout_address_show.setVisibility(View.VISIBLE);
        holder.layout_love_and_more_linearlayout_self_see.setVisibility(View.GONE);

        //位置
        UserInfoHelperUtils.showContent(dongTaiList.get(position).getLink_url(),
                holder.layout_love_and_more_tv_address_name);

        //喜欢
        UserInfoHelperUtils.showIfLove(dongTaiList.get(position).getIf_liked(),
                holder.layout_love_and_more_iv_love_bg, mActivity);

        //喜欢数量
        UserInfoHelperUtils.showLoveNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(dongTaiList
                .get(position).getCircle_like_num())), holder.layout_love_and_more_tv_love_number);

        //评论数量
        UserInfoHelperUtils.showCommentMessageNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(dongTaiList
                .get(position).getCircle_comment_num())), holder.layout_love_and_more_tv_comment_number);

        // Each handler captures the position from this bind. The love handler reads the like flag
        // from the list at tap time, so a refreshItemData made before the tap is seen.
        holder.layout_userinfo_framelayout_user_bg.setOnClickListener(view ->
                onItemClickListener.onUserHeadClick(position));

        holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(
                dongTaiList.get(position).getCircle_id(), position));

        holder.layout_love_and_more_linearlayout_love.setOnClickListener(view -> onItemClickListener.onLoveClick(
                dongTaiList.get(position).getCircle_id(), dongTaiList.get(position).getIf_liked(), position));

        holder.layout_love_and_more_relativelayout_more.setOnClickListener(view -> onItemClickListener.onMoreClick(
                dongTaiList.get(position).getCircle_id(), position));
    }

    @Override
    public int getItemCount() {
        return dongTaiList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final FrameLayout layout_userinfo_framelayout_user_bg;
        private final ImageView layout_userinfo_iv_head_img;
        private final TextView layout_userinfo_tv_nickname;
        private final TextView layout_userinfo_tv_self_publish;
        private final TextView layout_userinfo_tv_schoolname;
        private final TextView layout_userinfo_tv_time;
        private final LinearLayout item_dongtai_linearlayout_normal_show;
        private final TextView item_dongtai_tv_normal_content;
        private final NineGridTestLayout item_dongtai_ninegridtestlayout_normal_pic;

        private final LinearLayout layout_love_and_more_linearlayout_address_show;
        private final TextView layout_love_and_more_tv_address_name;
        private final LinearLayout layout_love_and_more_linearlayout_self_see;
        private final LinearLayout layout_love_and_more_linearlayout_love;
        private final ImageView layout_love_and_more_iv_love_bg;
        private final TextView layout_love_and_more_tv_love_number;
        private final TextView layout_love_and_more_tv_comment_number;
        private final RelativeLayout layout_love_and_more_relativelayout_more;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout_userinfo_framelayout_user_bg = itemView.findViewById(R.id.layout_userinfo_framelayout_user_bg);
            layout_userinfo_iv_head_img = itemView.findViewById(R.id.layout_userinfo_iv_head_img);
            layout_userinfo_tv_nickname = itemView.findViewById(R.id.layout_userinfo_tv_nickname);
            layout_userinfo_tv_self_publish = itemView.findViewById(R.id.layout_userinfo_tv_self_publish);
            layout_userinfo_tv_schoolname = itemView.findViewById(R.id.layout_userinfo_tv_schoolname);
            layout_userinfo_tv_time = itemView.findViewById(R.id.layout_userinfo_tv_time);
            item_dongtai_linearlayout_normal_show = itemView.findViewById(R.id.item_dongtai_linearlayout_normal_show);
            item_dongtai_tv_normal_content = itemView.findViewById(R.id.item_dongtai_tv_normal_content);
            item_dongtai_ninegridtestlayout_normal_pic = itemView.findViewById(R.id.item_dongtai_ninegridtestlayout_normal_pic);

            layout_love_and_more_linearlayout_address_show = itemView.findViewById(R.id.layout_love_and_more_linearlayout_address_show);
            layout_love_and_more_tv_address_name = itemView.findViewById(R.id.layout_love_and_more_tv_address_name);
            layout_love_and_more_linearlayout_self_see = itemView.findViewById(R.id.layout_love_and_more_linearlayout_self_see);
            layout_love_and_more_linearlayout_love = itemView.findViewById(R.id.layout_love_and_more_linearlayout_love);
            layout_love_and_more_iv_love_bg = itemView.findViewById(R.id.layout_love_and_more_iv_love_bg);
            layout_love_and_more_tv_love_number = itemView.findViewById(R.id.layout_love_and_more_tv_love_number);
            layout_love_and_more_tv_comment_number = itemView.findViewById(R.id.layout_love_and_more_tv_comment_number);
            layout_love_and_more_relativelayout_more = itemView.findViewById(R.id.layout_love_and_more_relativelayout_more);
        }
    }

    /**
     * RecyclerView passes an empty payload list for a full bind and a non-empty one after
     * notifyItemChanged with a payload; in that case only the like state and counts are redrawn,
     * and the rest of the row keeps its views.
     */
    @Override
    public void onBindViewHolder(@NonNull SchoolNetworkPicWallAdapter.ViewHolder holder,
                                 int position, @NonNull List<Object> payloads) {

        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindItemHolder(holder, position);
        }
    }

    /**
     * Only view type 0 is refreshed, which every row has under the adapter's default view type.
     * Values are read from the list, so refreshItemData must run before the notify for the new
     * state to show.
     */
    private void onBindItemHolder(@NonNull SchoolNetworkPicWallAdapter.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            bindSomeData(holder, dongTaiList.get(position).getIf_liked(), dongTaiList.get(position).getCircle_like_num(),
                    dongTaiList.get(position).getCircle_comment_num());
        }
    }

    /**
     * Flag "0" sets the empty heart and "1" the filled one; any other value leaves the current
     * background. Counts are written as given, without the ShowInfoNumberUtil formatting of the
     * full bind, so a count string of 12000 shows here exactly as 12000.
     */
    public void bindSomeData(@NonNull SchoolNetworkPicWallAdapter.ViewHolder holder, String ifliked,
                             String loveNew, String commentNew) {

        if (ifliked.equals("0")) {
            holder.layout_love_and_more_iv_love_bg.setBackground(ResourcesCompat.getDrawable(mActivity.getResources(),
                    R.mipmap.dongtai_love_no, null));
        } else if (ifliked.equals("1")) {
            holder.layout_love_and_more_iv_love_bg.setBackground(ResourcesCompat.getDrawable(mActivity.getResources(),
                    R.mipmap.dongtai_love_yes, null));
        }

        holder.layout_love_and_more_tv_love_number.setText(loveNew);

        holder.layout_love_and_more_tv_comment_number.setText(commentNew);
    }

    /**
     * Updates the post at position in place without notifying. The row changes only after a
     * rebind, for example notifyItemChanged(position, payload) for the partial path.
     */
    public void refreshItemData(int position, String ifliked, String loveNum, String commentNum) {
        dongTaiList.get(position).setIf_liked(ifliked);
        dongTaiList.get(position).setCircle_like_num(loveNum);
        dongTaiList.get(position).setCircle_comment_num(commentNum);
    }

    /**
     * Stores the new send-position value on the post only; no view in this adapter is redrawn by
     * it.
     */
    public void refreshItemPermission(int position, String circle_send_position) {
        dongTaiList.get(position).setCircle_send_position(circle_send_position);
    }

    /**
     * The positions passed are the ones captured at bind time, so they refer to the row as it was
     * last bound.
     */
    public interface onItemClickListener {
        void onUserHeadClick(int position);

        void onItemClick(String circleid, int position);

        void onLoveClick(String circleid, String ifliked, int position);

        void onMoreClick(String circleid, int position);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
