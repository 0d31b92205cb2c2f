/*
 * Renders a feed of posts in a RecyclerView, with an optional header view at adapter position 0
 * that shifts every post down by one. Each bind fills the author block and a time string, then
 * picks one of three content layouts: "link", "vedio", or text plus images, split again by image
 * count. It also sets the like icon and the like and comment counts, and forwards every click to
 * one onItemClickListener. For a partial update, the caller changes the bean through
 * refreshItemData and then notifies with a payload. The payload path rebinds only the like icon
 * and the two counts through bindSomeData.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.ninegrid.NineGridTestLayout;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.ShowInfoNumberUtil;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;

import java.util.ArrayList;
import java.util.List;

public class DongTaiInfoAdapter extends RecyclerView.Adapter<DongTaiInfoAdapter.ViewHolder> {

    /**
     * getItemViewType returns the position itself for every non-header row, so without a header
     * position 0 also reports type 0. onCreateViewHolder tells the two apart by also checking
     * mHeaderView.
     */
    public static final int TYPE_HEADER = 0;
    private final Activity mActivity;
    private final List<DongTaiInfoBean.MessageDTO> dongTaiList;
    /**
     * Every click handler calls this listener without a null check, so it must be set before any
     * row can be tapped.
     */
    private onItemClickListener onItemClickListener;
    /**
     * Passed unchanged as the third argument of every NineGridTestLayout.setUrlList call in this
     * adapter.
     */
    private final String mShowTypePosition;
    /**
     * An empty string, or any value other than "1", formats every post time with getStandardDate.
     * "1" switches list indices 0 to 9 to getRefreshStandardDate.
     */
    private final String mIfRandData;
    /**
     * "1" makes onBindViewHolder skip the header position and makes payload binds subtract one
     * from the position. The flag and setHeaderView must agree for positions to line up.
     */
    private final String mIfHeader;
    public View mHeaderView;

    /**
     * A null view only clears the field, with no notify call. A non-null view also makes the
     * passed layout visible and reports an insert at 0, which moves every post down one position.
     */
    public void setHeaderView(View v, LinearLayout linearLayout) {
        if (v == null) {
            mHeaderView = null;
        } else {
            mHeaderView = v;
            linearLayout.setVisibility(View.VISIBLE);
            notifyItemInserted(0);
        }
    }

    public DongTaiInfoAdapter(Activity mActivity, List<DongTaiInfoBean.MessageDTO> dongTaiList, String mShowTypePosition, String mIfRandData, String mIfHeader) {
        this.mActivity = mActivity;
        this.dongTaiList = dongTaiList;
        this.mShowTypePosition = mShowTypePosition;
        this.mIfRandData = mIfRandData;
        this.mIfHeader = mIfHeader;
    }

    /*旧版调用：无头布局，标准时间*/
    public DongTaiInfoAdapter(Activity mActivity, List<DongTaiInfoBean.MessageDTO> dongTaiList, String mShowTypePosition) {
        // Empty mIfRandData selects standard time for all rows, and "0" means the bind path never
        // skips a header position.
        this(mActivity, dongTaiList, mShowTypePosition, "", "0");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the header gets a holder wrapping the caller's view. Because view types equal
        // positions, every other position inflates its own row, and a holder is reused only for
        // the same position.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        }
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_dongtaiinfo, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Turns a layout position into a list index. For example, with a header set, layout position 3
     * reads dongTaiList index 2, and without a header it reads index 3.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        /*头布局*/
        if (mIfHeader.equals("1")) {
            // The header is skipped only under mIfHeader "1". A header holder has no child views,
            // so binding it as a post would reach null fields.
            if (getItemViewType(position) == TYPE_HEADER) {
                return;
            }
        }

        // pos comes from the holder's layout position, not the position argument, and every click
        // lambda below captures it.
        final int pos = getRealPosition(holder);

        holder.layout_userinfo_framelayout_user_bg.setVisibility(View.GONE);
        // The generic avatar frame is always hidden in favor of the black-wall frame. The nickname
        // below prefers the new nickname when it is non-empty, and the self marker shows only when
        // the post's phone equals the stored user phone.
        holder.layout_userinfo_framelayout_black_wall_user_bg.setVisibility(View.VISIBLE);
        /*显示头像*/
        UserInfoHelperUtils.showUserHeadIconInfo(mActivity, dongTaiList.get(pos).getSchool_user_img_url(), holder.layout_userinfo_iv_black_wall_head_img);

        /*显示用户昵称*/
        UserInfoHelperUtils.showUserNickNameInfo(TextUtils.isEmpty(dongTaiList.get(pos).getSchool_user_nickame_new()) ?
                (dongTaiList.get(pos).getSchool_user_nickame()) : (dongTaiList.get(pos).getSchool_user_nickame_new()), holder.layout_userinfo_tv_nickname);


        /*显示自己标识*/
        if (dongTaiList.get(pos).getCircle_user_phone().equals(UnifyUtils.showUserPhone(mActivity))) {
            /*显示自己标识布局*/
            holder.layout_userinfo_tv_self_publish.setVisibility(View.VISIBLE);
        } else {
            /*隐藏自己标识布局*/
            holder.layout_userinfo_tv_self_publish.setVisibility(View.GONE);
        }

        UserInfoHelperUtils.showUserSchoolNameInfo(dongTaiList.get(pos).getSchool_user_school_name(), holder.layout_userinfo_tv_schoolname);

        /*显示动态时间*/
        if (TextUtils.isEmpty(mIfRandData)) {
            // The stored add-time string is turned into a long by dateToLong and then formatted,
            // and the same pair of calls is used in every time branch.
            String dataTime = NowTimeUtils.getStandardDate(NowTimeUtils.dateToLong(dongTaiList.get(pos).getCircle_add_time()));
            UserInfoHelperUtils.showTime(dataTime, holder.layout_userinfo_tv_time); //传递时间
        } else {
            if (mIfRandData.equals("1")) {
                // Only the first ten indices get the refresh format: pos 9 uses
                // getRefreshStandardDate, while pos 10 falls through to getStandardDate.
                if (pos <= 9) {
                    String dataTime = NowTimeUtils.getRefreshStandardDate(NowTimeUtils.dateToLong(dongTaiList.get(pos).getCircle_add_time()));
                    UserInfoHelperUtils.showTime(dataTime, holder.layout_userinfo_tv_time); //传递时间
                } else {
                    String dataTime = NowTimeUtils.getStandardDate(NowTimeUtils.dateToLong(dongTaiList.get(pos).getCircle_add_time()));
                    UserInfoHelperUtils.showTime(dataTime, holder.layout_userinfo_tv_time); //传递时间
                }
            } else {
                String dataTime = NowTimeUtils.getStandardDate(NowTimeUtils.dateToLong(dongTaiList.get(pos).getCircle_add_time()));
                UserInfoHelperUtils.showTime(dataTime, holder.layout_userinfo_tv_time); //传递时间
            }
        }

        /*显示内容  类型判断 link   vedio*/
        if (dongTaiList.get(pos).getContent_type().equals("link")) {
            //外链布局
            /*隐藏图片布局*/
            holder.item_dongtai_linearlayout_pic_show.setVisibility(View.GONE);

            // The link branch hides the picture block and shows the link block. The post text
            // appears only when non-empty, followed by the link cover image and the link title.
            holder.item_dongtai_linearlayout_link_show.setVisibility(View.VISIBLE);
            /*显示动态文字*/
            if (TextUtils.isEmpty(dongTaiList.get(pos).getCircle_content())) {
                holder.item_dongtai_tv_link_dongtai_content.setVisibility(View.GONE);
            } else {
                holder.item_dongtai_tv_link_dongtai_content.setVisibility(View.VISIBLE);
                UserInfoHelperUtils.showContent(dongTaiList.get(pos).getCircle_content(), holder.item_dongtai_tv_link_dongtai_content);
            }

            /*显示图片*/
            UserInfoHelperUtils.showPicInfo(mActivity, dongTaiList.get(pos).getLink_cover(), holder.item_dongtai_iv_link_pic_show);
            /*显示文字*/
            UserInfoHelperUtils.showContent(dongTaiList.get(pos).getLink_title(), holder.item_dongtai_tv_link_content_show);

        } else if (dongTaiList.get(pos).getContent_type().equals("vedio")) {
            //视频布局
            /*显示图片视频布局*/
            holder.item_dongtai_linearlayout_pic_show.setVisibility(View.VISIBLE);
            /*隐藏外链布局*/
            holder.item_dongtai_linearlayout_link_show.setVisibility(View.GONE);
            /*隐藏文字布局*/
            holder.item_dongtai_linearlayout_normal_show.setVisibility(View.GONE);
            /*隐藏图片布局*/
            holder.item_dongtai_linearlayout_pic_one_show.setVisibility(View.GONE);
            // The video branch turns on the picture block but hides its text-only and single-image
            // sub-layouts, leaving only the single-video layout visible.
            holder.item_dongtai_linearlayout_video_one_show.setVisibility(View.VISIBLE);

            /*显示动态文字*/
            UserInfoHelperUtils.showContent(dongTaiList.get(pos).getCircle_content(), holder.item_dongtai_tv_video_one_content);

            // The grid takes a list of URLs, so the one cover image is wrapped in a one-element
            // list.
            List<String> mVedioArray = new ArrayList<>();
            mVedioArray.add(dongTaiList.get(pos).getVedio_cover());

            // Along with the cover, the video URL itself is handed to the grid, and it is read
            // again below to show the clip's time.
            holder.item_dongtai_ninegridtestlayout_video_one_show.setUrlList(mVedioArray, "2", mShowTypePosition, "1", dongTaiList.get(pos).getVedio_url());
            //显示视频时间
            UserInfoHelperUtils.showVideoTime(dongTaiList.get(pos).getVedio_url(), holder.item_dongtai_tv_video_one_time);
        } else {
            /*文字加图片*/
            /*显示图片视频布局*/
            holder.item_dongtai_linearlayout_pic_show.setVisibility(View.VISIBLE);
            /*隐藏外链布局*/
            holder.item_dongtai_linearlayout_link_show.setVisibility(View.GONE);
            /*隐藏视频布局*/
            holder.item_dongtai_linearlayout_video_one_show.setVisibility(View.GONE);

            // Any other content type counts as text plus images. Exactly one image uses the
            // single-image layout; 0 or 2 or more images use the normal layout.
            if (dongTaiList.get(pos).getImgStrs().size() == 1) {
                /*隐藏文字布局*/
                holder.item_dongtai_linearlayout_normal_show.setVisibility(View.GONE);
                /*显示图片布局*/
                holder.item_dongtai_linearlayout_pic_one_show.setVisibility(View.VISIBLE);
                /*显示文字*/
                UserInfoHelperUtils.showContent(dongTaiList.get(pos).getCircle_content(), holder.item_dongtai_tv_pic_one_content);
                /*显示图片*/
                holder.item_dongtai_ninegridtestlayout_pic_one_show.setUrlList(dongTaiList.get(pos).getImgStrs(), "4", mShowTypePosition, "0", null);
            } else {
                /*显示文字布局*/
                holder.item_dongtai_linearlayout_normal_show.setVisibility(View.VISIBLE);
                /*隐藏图片布局*/
                holder.item_dongtai_linearlayout_pic_one_show.setVisibility(View.GONE);
                /*显示文字*/
                if (TextUtils.isEmpty(dongTaiList.get(pos).getCircle_content())) {
                    // An empty post text hides its TextView rather than showing a blank line.
                    holder.item_dongtai_tv_normal_content.setVisibility(View.GONE);
                } else {
                    holder.item_dongtai_tv_normal_content.setVisibility(View.VISIBLE);
                    UserInfoHelperUtils.showContent(dongTaiList.get(pos).getCircle_content(), holder.item_dongtai_tv_normal_content);
                }

                /*显示图片*/
                if (dongTaiList.get(pos).getImgStrs().size() == 0) {
                    // With zero images the grid container is hidden. With three images, for
                    // example, all three URLs go to the grid in the else branch.
                    holder.item_dongtai_linearlayout_normal_pic_show.setVisibility(View.GONE);
                } else {
                    holder.item_dongtai_linearlayout_normal_pic_show.setVisibility(View.VISIBLE);
                    holder.item_dongtai_ninegridtestlayout_normal_pic.setUrlList(dongTaiList.get(pos).getImgStrs(), "4", mShowTypePosition, "0", null);
                    // The blank spacer is only turned visible here, next to a shown grid.
                    holder.item_dongtai_view_empty.setVisibility(View.VISIBLE);
                }
            }
        }

        /*隐藏动态状态*/
        holder.layout_love_and_more_tv_state.setVisibility(View.GONE);

        /*隐藏仅自己可见状态*/
        holder.layout_love_and_more_linearlayout_self_see.setVisibility(View.GONE);
        // For every post, the state text and the self-only block are hidden and the share block is
        // shown. The like and comment counts below go through Integer.parseInt, so they must be
        // decimal integer strings.
        holder.layout_love_and_more_linearlayout_share.setVisibility(View.VISIBLE);

        /*显示点赞状态*/
        UserInfoHelperUtils.showIfLove(dongTaiList.get(pos).getIf_liked(), holder.layout_love_and_more_iv_love_bg, mActivity);
        /*显示点赞数量*/
        UserInfoHelperUtils.showLoveNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(dongTaiList.get(pos).getCircle_like_num())), holder.layout_love_and_more_tv_love_number);

        /*显示评论数量*/
        UserInfoHelperUtils.showCommentMessageNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(dongTaiList.get(pos).getCircle_comment_num())), holder.layout_love_and_more_tv_comment_number);


        /*点击头像事件*/
        holder.layout_userinfo_framelayout_black_wall_user_bg.setOnClickListener(v -> {
            // Clicking the avatar frame reports only the list index captured at bind time.
            onItemClickListener.onUserHeadClick(pos);
        });

        /*根布局条目点击事件*/
        holder.itemView.setOnClickListener(v -> {
            // The lambdas read dongTaiList.get(pos) when tapped, not when bound. Values changed
            // later through refreshItemData are therefore what the listener receives.
            onItemClickListener.onItemClick(dongTaiList.get(pos).getCircle_id(), pos);
        });

        /*点赞点击事件*/
        holder.layout_love_and_more_linearlayout_love.setOnClickListener(v -> {
            // The current liked flag is passed along so the listener can decide whether this tap
            // likes or unlikes.
            onItemClickListener.onLoveClick(dongTaiList.get(pos).getCircle_id(), dongTaiList.get(pos).getIf_liked(), pos);
        });

        /*更多点击事件*/
        holder.layout_love_and_more_relativelayout_more.setOnClickListener(v -> {
            onItemClickListener.onMoreClick(dongTaiList.get(pos).getCircle_id(), pos);
        });

        /*显示外链详情*/
        holder.item_dongtai_linearlayout_link_show.setOnClickListener(v -> {
            // Only the link branch makes this block visible, so this click fires for link posts.
            onItemClickListener.onLinkContentClick(dongTaiList.get(pos).getLink_url(), dongTaiList.get(pos).getLink_title());
        });

        holder.layout_love_and_more_iv_share.setOnClickListener(l -> {
            // Share always reports the scene "blackwall" and a null extra, plus the post's type,
            // id and text.
            onItemClickListener.onItemSharedClick("blackwall", dongTaiList.get(pos).getContent_type(), dongTaiList.get(pos).getCircle_id(), null, dongTaiList.get(pos).getCircle_content());
        });
    }

    @Override
    public int getItemCount() {
        // For example, five posts with a header gives six rows.
        return mHeaderView == null ? dongTaiList.size() : dongTaiList.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. Any payload only refreshes the like icon and
        // the counts.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {

            // The header offset here follows the mIfHeader flag applied to the position argument,
            // not getRealPosition. For example, with flag "1", position 4 reads list index 3.
            if (mIfHeader.equals("1")) {
                onBindItemHolder(holder, position - 1);
            } else {
                onBindItemHolder(holder, position);
            }

        }
    }

    private void onBindItemHolder(ViewHolder holderItem, int position) {
        // The values are read from the bean at bind time, so refreshItemData must run before the
        // notify that delivers the payload.
        bindSomeData(holderItem, dongTaiList.get(position).getIf_liked(), dongTaiList.get(position).getCircle_like_num(), dongTaiList.get(position).getCircle_comment_num());
    }

    /**
     * ifLiked "0" shows the empty heart and "1" the filled heart; any other value leaves the
     * current background unchanged. Each count is parsed with Integer.parseInt, which throws
     * NumberFormatException on non-numeric text, and is then formatted by toShowInfoNumber.
     */
    public void bindSomeData(ViewHolder holder, String ifLiked, String likeNum, String commentNum) {


        /*显示点赞状态*/
        if (ifLiked.equals("0")) {
            holder.layout_love_and_more_iv_love_bg.setBackground(ResourcesCompat.getDrawable(mActivity.getResources(), R.mipmap.dongtai_love_no, null));
        } else if (ifLiked.equals("1")) {
            holder.layout_love_and_more_iv_love_bg.setBackground(ResourcesCompat.getDrawable(mActivity.getResources(), R.mipmap.dongtai_love_yes, null));
        }

        /*显示点赞数量*/
        UserInfoHelperUtils.showLoveNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(likeNum)), holder.layout_love_and_more_tv_love_number);

        /*显示评论数量*/
        UserInfoHelperUtils.showCommentMessageNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(commentNum)), holder.layout_love_and_more_tv_comment_number);

    }

    @Override
    public int getItemViewType(int position) {
        // Without a header, each position is its own type.
        if (mHeaderView == null) {
            return position;
        }
        // Only position 0 becomes the header type, and only while mHeaderView is set.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return position;
    }

    /**
     * onItemClick is the only method an implementer must write. Every other method has a default:
     * the head, like and more callbacks forward to the legacy names, and the rest do nothing.
     */
    public interface onItemClickListener {
        /**
         * 点击事件
         *
         * @param circleId
         */
        void onItemClick(String circleId, int position);

        /**
         * 点击头像事件
         *
         * @param position
         */
        default void onUserHeadClick(int position) {
            // Forwarding to onHeadClick lets a listener override either the new or the legacy name
            // and still receive avatar taps.
            onHeadClick(position);
        }

        /**
         * 点击点赞
         *
         * @param circleId
         * @param ifLiked
         * @param position
         */
        default void onLoveClick(String circleId, String ifLiked, int position) {
            // Forwarding to onClickLove lets a listener override either the new or the legacy name
            // and still receive like taps.
            onClickLove(circleId, ifLiked, position);
        }

        /**
         * 点击更多
         *
         * @param circleId
         */
        default void onMoreClick(String circleId, int position) {
            // Forwarding to onClickMore lets a listener override either the new or the legacy name
            // and still receive taps on the more button.
            onClickMore(circleId, position);
        }


        /**
         * 点击动态外链
         *
         * @param linkUrl
         */
        default void onLinkContentClick(String linkUrl, String linkTitle) {
        }

        /**
         * 点击地址
         *
         * @param location
         */
        default void onItemLocationClick(String location) {
        }

        /**
         * 点击分享
         *
         * @param scene
         * @param contentType
         * @param id
         */
        default void onItemSharedClick(String scene, String contentType, String id, String extra, String content) {
        }

        /*旧版监听：头像、点赞、更多*/
        default void onHeadClick(int position) {
        }

        /**
         * The legacy callbacks are empty by default, so a listener that overrides neither name
         * simply ignores these taps.
         */
        default void onClickLove(String circleId, String ifLiked, int position) {
        }

        default void onClickMore(String circleId, int position) {
        }
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Alias that stores the listener through setOnItemClickListener.
     */
    public void setmOnItemClickListner(onItemClickListener onItemClickListener) {
        setOnItemClickListener(onItemClickListener);
    }

    /**
     * The holder is an inner, non-static class because its constructor compares the row view with
     * the adapter's mHeaderView.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private FrameLayout layout_userinfo_framelayout_user_bg;//头像背景框
        private FrameLayout layout_userinfo_framelayout_black_wall_user_bg;//黑墙用户信息
        private ImageView layout_userinfo_iv_black_wall_head_img;
        private TextView layout_userinfo_tv_nickname;
        private TextView layout_userinfo_tv_self_publish;//自己的标识
        private TextView layout_userinfo_tv_schoolname;//学校名称
        private TextView layout_userinfo_tv_time;

        /*动态显示布局*/
        private LinearLayout item_dongtai_linearlayout_pic_show;//图片布局

        private LinearLayout item_dongtai_linearlayout_normal_show;//文字布局
        private TextView item_dongtai_tv_normal_content;//文字内容
        private LinearLayout item_dongtai_linearlayout_normal_pic_show;//图片显示布局
        private NineGridTestLayout item_dongtai_ninegridtestlayout_normal_pic;//图片显示

        private LinearLayout item_dongtai_linearlayout_pic_one_show;//图片布局
        private TextView item_dongtai_tv_pic_one_content;//图片文字内容
        private NineGridTestLayout item_dongtai_ninegridtestlayout_pic_one_show;//图片，九图控件

        private LinearLayout item_dongtai_linearlayout_video_one_show;//视频布局
        private TextView item_dongtai_tv_video_one_content;//视频文字内容
        private NineGridTestLayout item_dongtai_ninegridtestlayout_video_one_show;//视频封面一张
        private TextView item_dongtai_tv_video_one_time;//视频时间

        private LinearLayout item_dongtai_linearlayout_link_show;//外链布局
        private TextView item_dongtai_tv_link_dongtai_content;//外链文字内容
        private ImageView item_dongtai_iv_link_pic_show;//外链封面图
        private TextView item_dongtai_tv_link_content_show;//文字详情显示


        /*仅自己可见布局     点赞评论布局*/
        private TextView layout_love_and_more_tv_state;//状态
        private LinearLayout layout_love_and_more_linearlayout_self_see;//仅自己可见布局
        private LinearLayout layout_love_and_more_linearlayout_share;//分享布局
        private ImageView layout_love_and_more_iv_share;//分享按钮
        private LinearLayout layout_love_and_more_linearlayout_love;//点赞布局
        private ImageView layout_love_and_more_iv_love_bg;//点赞背景
        private TextView layout_love_and_more_tv_love_number;//点赞数量
        private TextView layout_love_and_more_tv_comment_number;//评论数量
        private RelativeLayout layout_love_and_more_relativelayout_more;//更多按钮


        /*空白间距*/
        private View item_dongtai_view_empty;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // A header holder returns before any lookup, so all of its view fields stay null.
            if (itemView == mHeaderView) {
                return;
            }

            layout_userinfo_framelayout_user_bg = itemView.findViewById(R.id.layout_userinfo_framelayout_user_bg);
            layout_userinfo_framelayout_black_wall_user_bg = itemView.findViewById(R.id.layout_userinfo_framelayout_black_wall_user_bg);
            layout_userinfo_iv_black_wall_head_img = itemView.findViewById(R.id.layout_userinfo_iv_black_wall_head_img);
            layout_userinfo_tv_nickname = itemView.findViewById(R.id.layout_userinfo_tv_nickname);
            layout_userinfo_tv_self_publish = itemView.findViewById(R.id.layout_userinfo_tv_self_publish);
            layout_userinfo_tv_schoolname = itemView.findViewById(R.id.layout_userinfo_tv_schoolname);
            layout_userinfo_tv_time = itemView.findViewById(R.id.layout_userinfo_tv_time);


            /*动态详情*/
            item_dongtai_linearlayout_pic_show = itemView.findViewById(R.id.item_dongtai_linearlayout_pic_show);
            item_dongtai_linearlayout_normal_show = itemView.findViewById(R.id.item_dongtai_linearlayout_normal_show);
            item_dongtai_tv_normal_content = itemView.findViewById(R.id.item_dongtai_tv_normal_content);
            item_dongtai_linearlayout_normal_pic_show = itemView.findViewById(R.id.item_dongtai_linearlayout_normal_pic_show);
            item_dongtai_ninegridtestlayout_normal_pic = itemView.findViewById(R.id.item_dongtai_ninegridtestlayout_normal_pic);

            item_dongtai_linearlayout_pic_one_show = itemView.findViewById(R.id.item_dongtai_linearlayout_pic_one_show);
            item_dongtai_tv_pic_one_content = itemView.findViewById(R.id.item_dongtai_tv_pic_one_content);
            item_dongtai_ninegridtestlayout_pic_one_show = itemView.findViewById(R.id.item_dongtai_ninegridtestlayout_pic_one_show);

            item_dongtai_linearlayout_video_one_show = itemView.findViewById(R.id.item_dongtai_linearlayout_video_one_show);
            item_dongtai_tv_video_one_content = itemView.findViewById(R.id.item_dongtai_tv_video_one_content);
            item_dongtai_ninegridtestlayout_video_one_show = itemView.findViewById(R.id.item_dongtai_ninegridtestlayout_video_one_show);
            item_dongtai_tv_video_one_time = itemView.findViewById(R.id.item_dongtai_tv_video_one_time);

            item_dongtai_linearlayout_link_show = itemView.findViewById(R.id.item_dongtai_linearlayout_link_show);
            item_dongtai_tv_link_dongtai_content = itemView.findViewById(R.id.item_dongtai_tv_link_dongtai_content);
            item_dongtai_iv_link_pic_show = itemView.findViewById(R.id.item_dongtai_iv_link_pic_show);
            item_dongtai_tv_link_content_show = itemView.findViewById(R.id.item_dongtai_tv_link_content_show);


            /*仅自己可见布局 点赞评论布局*/
            layout_love_and_more_tv_state = itemView.findViewById(R.id.layout_love_and_more_tv_state);
            layout_love_and_more_iv_share = itemView.findViewById(R.id.layout_love_and_more_iv_share);
            layout_love_and_more_linearlayout_self_see = itemView.findViewById(R.id.layout_love_and_more_linearlayout_self_see);
            layout_love_and_more_linearlayout_share = itemView.findViewById(R.id.layout_love_and_more_linearlayout_share);
            layout_love_and_more_iv_share = itemView.findViewById(R.id.layout_love_and_more_iv_share);
            layout_love_and_more_linearlayout_love = itemView.findViewById(R.id.layout_love_and_more_linearlayout_love);
            layout_love_and_more_iv_love_bg = itemView.findViewById(R.id.layout_love_and_more_iv_love_bg);
            layout_love_and_more_tv_love_number = itemView.findViewById(R.id.layout_love_and_more_tv_love_number);
            layout_love_and_more_tv_comment_number = itemView.findViewById(R.id.layout_love_and_more_tv_comment_number);
            layout_love_and_more_relativelayout_more = itemView.findViewById(R.id.layout_love_and_more_relativelayout_more);


            /*空白间距*/
            item_dongtai_view_empty = itemView.findViewById(R.id.item_dongtai_view_empty);

        }
    }

    /*刷新条目数据*/
    public void refreshItemData(int position, String ifLiked, String likeNum, String commentNum) {
        // refreshItemData only changes the bean; nothing is redrawn until the caller notifies the
        // adapter, for example with a payload that routes through bindSomeData.
        dongTaiList.get(position).setIf_liked(ifLiked);
        dongTaiList.get(position).setCircle_like_num(likeNum);
        dongTaiList.get(position).setCircle_comment_num(commentNum);
    }

    /*刷新条目权限*/
    public void refreshItemPermission(int position, String readPermission) {
        // Only the bean is updated; the caller must notify the adapter for any row to be bound
        // again.
        dongTaiList.get(position).setCircle_read_permission(readPermission);
    }


}
