/*
 * Binds a feed of posts into half-screen-width cards. The content type picks one of three layouts:
 * a link card with both media blocks hidden, a video card with a cover and play icon, or a picture
 * card with its first image. Media heights come from the pixel size carried in the image string
 * and are clamped relative to the card width. Every card also shows the avatar, nickname, like
 * icon and like count, and sends item and like taps to one listener. A caller can update a row
 * through refreshItemData and then ask for a payload refresh, which redraws only the like state.
 */
package com.belbefen.H5D279696.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.utils.DiscoverItemImageView;
import com.belbefen.H5D279696.utils.ShowInfoNumberUtil;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;

import java.util.List;

public class DiscoverAdapter extends RecyclerView.Adapter<DiscoverAdapter.ViewHolder> {

    private final Context mContext;
    private final List<DongTaiInfoBean.MessageDTO> mList;
    /**
     * This one listener receives every item and like tap. The tap lambdas call it directly, so it
     * must be set before rows can be tapped.
     */
    private onItemClickListener onItemClickListener;

    public DiscoverAdapter(Context context, List<DongTaiInfoBean.MessageDTO> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_discover, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // content_type chooses the layout: "link" hides both media blocks, "vedio" shows the video
        // block, and any other value falls through to the picture layout.
        if (mList.get(position).getContent_type().equals("link")) {
            //布局隐藏，没有图片，没有视频
            holder.item_discover_linearlayout_pic_show.setVisibility(View.GONE);
            holder.item_discover_framelayout_video_show.setVisibility(View.GONE);
        } else if (mList.get(position).getContent_type().equals("vedio")) {
            holder.item_discover_linearlayout_pic_show.setVisibility(View.GONE);

            //视频显示
            if (TextUtils.isEmpty(mList.get(position).getVedio_cover())) {
                holder.item_discover_iv_video_show.setVisibility(View.GONE);
                holder.item_discover_iv_video_play.setVisibility(View.GONE);
            } else {
                holder.item_discover_iv_video_show.setVisibility(View.VISIBLE);
                holder.item_discover_iv_video_play.setVisibility(View.VISIBLE);

                // The card width is half the screen width in pixels, minus 22.5 and truncated. For
                // example, a 1080-pixel screen gives 540 - 22.5 = 517.5, stored as 517.
                int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels / 2 - 22.5);
                String imgStr = mList.get(position).getVedio_cover();
                // The cover string is split on "@". Its second field is read as the source width
                // and its third as the source height, so a string missing those fields or holding
                // non-numeric values throws here.
                int picWidth = (int) Double.parseDouble(imgStr.split("@")[1]);
                int picHeight = (int) Double.parseDouble(imgStr.split("@")[2]);
                // Integer arithmetic scales the source aspect ratio to the card width, then the
                // height is clamped to between 0.5 and 1.5 times the width. With width 517 and an
                // 800x1200 source, 517*1200/800 = 775, just under the 775.5 cap, so it stays. An
                // 800x200 source gives 129, which is raised to 258.5 and stored as 258. A source
                // width of 0 throws ArithmeticException.
                float showHeight = (float) (width * picHeight / picWidth);
                if (showHeight >= (float) (1.5 * width)) {
                    showHeight = (float) (1.5 * width);
                } else if (showHeight < (float) (0.5 * width)) {
                    showHeight = (float) (0.5 * width);
                }
                // Both dimensions are overwritten on every bind, so a recycled view never keeps
                // the size worked out for an earlier post.
                ViewGroup.LayoutParams layoutParams = holder.item_discover_iv_video_show.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = (int) showHeight;

                holder.item_discover_iv_video_show.setLayoutParams(layoutParams);
                Glide.with(mContext).load(mList.get(position).getVedio_cover()).into(holder.item_discover_iv_video_show);
            }

            //视频文字
            if (TextUtils.isEmpty(mList.get(position).getTitle())) {
                holder.item_discover_tv_content_video.setVisibility(View.GONE);
            } else {
                holder.item_discover_tv_content_video.setVisibility(View.VISIBLE);
                UserInfoHelperUtils.showContent(mList.get(position).getTitle(), holder.item_discover_tv_content_video);
            }

            //显示框架
            holder.item_discover_framelayout_video_show.setVisibility(View.VISIBLE);

        } else {
            // Each branch sets the visibility of both the picture and the video blocks, because a
            // recycled view may still show the block of the other kind.
            holder.item_discover_framelayout_video_show.setVisibility(View.GONE);

            //图片显示
            if (mList.get(position).getImgStrs() == null) {
                holder.item_discover_iv_pic_show.setVisibility(View.GONE);
            } else if (mList.get(position).getImgStrs().size() == 0) {
                holder.item_discover_iv_pic_show.setVisibility(View.GONE);
            } else {
                holder.item_discover_iv_pic_show.setVisibility(View.VISIBLE);

                int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels / 2 - 22.5);
                // The "uploadFail" marker skips parsing and uses a fixed height of half the width,
                // for example 258 for a width of 517. The marker string is still handed to Glide
                // below.
                if (mList.get(position).getCircle_first_picture_url().equals("uploadFail")) {
                    ViewGroup.LayoutParams layoutParams = holder.item_discover_iv_pic_show.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = (int) (float) (0.5 * width);

                    holder.item_discover_iv_pic_show.setLayoutParams(layoutParams);
                } else {
                    // Uses the same "@" field parsing and the same clamp between half and one and
                    // a half times the width as the video cover.
                    String imgStr = mList.get(position).getCircle_first_picture_url();
                    int picWidth = (int) Double.parseDouble(imgStr.split("@")[1]);
                    int picHeight = (int) Double.parseDouble(imgStr.split("@")[2]);
                    float showHeight = (float) (width * picHeight / picWidth);
                    if (showHeight >= (float) (1.5 * width)) {
                        showHeight = (float) (1.5 * width);
                    } else if (showHeight < (float) (0.5 * width)) {
                        showHeight = (float) (0.5 * width);
                    }
                    ViewGroup.LayoutParams layoutParams = holder.item_discover_iv_pic_show.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = (int) showHeight;

                    holder.item_discover_iv_pic_show.setLayoutParams(layoutParams);
                }
                Glide.with(mContext).load(mList.get(position).getCircle_first_picture_url()).into(holder.item_discover_iv_pic_show);
            }

            //图片文字
            if (TextUtils.isEmpty(mList.get(position).getTitle())) {
                holder.item_discover_tv_content_pic.setVisibility(View.GONE);
            } else {
                holder.item_discover_tv_content_pic.setVisibility(View.VISIBLE);
                UserInfoHelperUtils.showContent(mList.get(position).getTitle(), holder.item_discover_tv_content_pic);
            }

            holder.item_discover_linearlayout_pic_show.setVisibility(View.VISIBLE);

        }

        //头像
        UserInfoHelperUtils.showUserHeadIconInfo(mContext, mList.get(position).getSchool_user_img_url(), holder.item_discover_iv_user_head);
        //昵称
        UserInfoHelperUtils.showUserNickNameInfo(TextUtils.isEmpty(mList.get(position).getSchool_user_nickame_new()) ?
                mList.get(position).getSchool_user_nickame() :
                mList.get(position).getSchool_user_nickame_new(), holder.item_discover_tv_nickname);
        //点赞
        UserInfoHelperUtils.showIfLove(mList.get(position).getIf_liked(), holder.item_discover_iv_love_show, mContext);
        //点赞数
        UserInfoHelperUtils.showLoveNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(mList.get(position).getCircle_like_num())), holder.item_discover_tv_love_number);

        // The tap handler uses the bind-time position and checks the content type again. "vedio"
        // posts send the whole entry and its circle id, and every other post sends the id,
        // position and author details.
        holder.itemView.setOnClickListener(view ->
        {
            if (mList.get(position).getContent_type().equals("vedio")) {
                onItemClickListener.onNewVideoItemClick(mList.get(position), mList.get(position).getCircle_id());
            } else {
                // An empty sex falls back to the literal "男". The nickname prefers the newer field
                // when it is non-empty, the same rule the card uses to display it.
                onItemClickListener.onPicItemClick(mList.get(position).getCircle_id(), position, TextUtils.isEmpty(mList.get(position).getSchool_user_sex()) ? "男" : mList.get(position).getSchool_user_sex(),
                        mList.get(position).getSchool_user_img_url(),
                        TextUtils.isEmpty(mList.get(position).getSchool_user_nickame_new()) ?
                                mList.get(position).getSchool_user_nickame() :
                                mList.get(position).getSchool_user_nickame_new(),
                        mList.get(position).getSchool_user_school_name());
            }
        });


        // A like tap only reports the circle id, the current liked flag and the position. The card
        // changes only after the model is updated and the row refreshed.
        holder.item_discover_linearlayout_love.setOnClickListener(view ->
        {
            onItemClickListener.onLoveClick(mList.get(position).getCircle_id(), mList.get(position).getIf_liked(), position);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * RecyclerView passes an empty payload list for a full rebind. Any non-empty list, such as one
     * from notifyItemChanged(position, payload), redraws only the like icon and count.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindItemHolder(holder, position);
        }
    }

    private void onBindItemHolder(ViewHolder holder, int position) {
        // getItemViewType is not overridden here, so the library default of 0 applies and every
        // row takes the like refresh.
        switch (getItemViewType(position)) {
            //选择性点赞信息 刷新
            case 0:
                bindSomeData(holder, mList.get(position).getIf_liked(), mList.get(position).getCircle_like_num());
                break;
            default:
                break;
        }
    }


    /**
     * Sets the like icon for "0" or "1", and any other flag leaves the current background as it
     * is. The count must be a decimal integer string, since Integer.parseInt throws on anything
     * else, and it is formatted by ShowInfoNumberUtil before display.
     */
    public void bindSomeData(ViewHolder holder, String ifLiked, String likeStr) {
        //点赞
        if (ifLiked.equals("0")) {
            //未点赞
            holder.item_discover_iv_love_show.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.dongtai_love_no, null));
        } else if (ifLiked.equals("1")) {
            //点赞
            holder.item_discover_iv_love_show.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.dongtai_love_yes, null));
        }

        //点赞数
        UserInfoHelperUtils.showLoveNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(likeStr)), holder.item_discover_tv_love_number);
    }

    /**
     * Writes the new liked flag and the like and comment counts into the entry at index without
     * redrawing anything. A payload notify for the same index afterwards shows the change through
     * bindSomeData. The index must lie within the list.
     */
    public void refreshItemData(int index, String ifLiked, String likeStr, String commentStr) {
        //更新对应索引条目的数据
        mList.get(index).setIf_liked(ifLiked);
        mList.get(index).setCircle_like_num(likeStr);
        mList.get(index).setCircle_comment_num(commentStr);
    }

    /**
     * Updates only the stored read permission, which none of the card's views display.
     */
    public void refreshItemPermission(int index, String read_permission_num) {
        mList.get(index).setCircle_read_permission(read_permission_num);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onPicItemClick(String circleId, int index, String openUserSex, String openUserHeadIconUrl, String openUserNickName, String openUserSchoolName);

        void onNewVideoItemClick(DongTaiInfoBean.MessageDTO infoBean, String circleId);

        void onLoveClick(String circleId, String ifLiked, int index);
    }

    /**
     * Looks up each view of the item layout once, so binding makes no further findViewById calls.
     * The picture and video image views are DiscoverItemImageView instances.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout item_discover_linearlayout_pic_show;
        private final DiscoverItemImageView item_discover_iv_pic_show;
        private final TextView item_discover_tv_content_pic;
        private final FrameLayout item_discover_framelayout_video_show;
        private final DiscoverItemImageView item_discover_iv_video_show;
        private final ImageView item_discover_iv_video_play;
        private final TextView item_discover_tv_content_video;
        private final ImageView item_discover_iv_user_head;
        private final TextView item_discover_tv_nickname;
        private final LinearLayout item_discover_linearlayout_love;
        private final ImageView item_discover_iv_love_show;
        private final TextView item_discover_tv_love_number;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //文字+照片
            item_discover_linearlayout_pic_show = itemView.findViewById(R.id.item_discover_linearlayout_pic_show);
            item_discover_iv_pic_show = itemView.findViewById(R.id.item_discover_iv_pic_show);
            item_discover_tv_content_pic = itemView.findViewById(R.id.item_discover_tv_content_pic);

            //视频
            item_discover_framelayout_video_show = itemView.findViewById(R.id.item_discover_framelayout_video_show);
            item_discover_iv_video_show = itemView.findViewById(R.id.item_discover_iv_video_show);
            item_discover_iv_video_play = itemView.findViewById(R.id.item_discover_iv_video_play);
            item_discover_tv_content_video = itemView.findViewById(R.id.item_discover_tv_content_video);

            //头像
            item_discover_iv_user_head = itemView.findViewById(R.id.item_discover_iv_user_head);

            //昵称
            item_discover_tv_nickname = itemView.findViewById(R.id.item_discover_tv_nickname);

            //爱心
            item_discover_linearlayout_love = itemView.findViewById(R.id.item_discover_linearlayout_love);
            item_discover_iv_love_show = itemView.findViewById(R.id.item_discover_iv_love_show);

            //点赞数
            item_discover_tv_love_number = itemView.findViewById(R.id.item_discover_tv_love_number);
        }
    }

}
