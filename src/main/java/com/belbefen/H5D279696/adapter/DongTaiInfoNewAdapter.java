/*
 * Binds a list of feed posts into RecyclerView rows and routes row interactions to one registered
 * listener. onBindViewHolder reads each post bean from the shared list and fills the author
 * header, the publish time, and the body. The body is one of three panels: link, video, or normal
 * text with pictures. It then fills the topic chips and the city, and wires the click handlers.
 * The caller can later write new like state, counts or read permission into the list through
 * refreshItemData and refreshItemPermission. A payload-carrying rebind then redraws only the like
 * icon and the two counters through onBindItemHolder and bindSomeData. A nested adapter renders
 * the topic strings as a wrapping row of chips.
 */
package com.belbefen.H5D279696.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.ninegrid.NineGridTestLayout;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.ShowInfoNumberUtil;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.view.boardwall.TopicDongTaiActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Row adapter for post beans; it holds no state beyond the list reference, the two mode strings
 * and the listener.
 */
public class DongTaiInfoNewAdapter extends RecyclerView.Adapter<DongTaiInfoNewAdapter.ViewHolder> {

	/**
	 * Receives row events; it is null until setOnItemClickListener is called.
	 */
	private onItemClickListener onItemClickListener;

	/**
	 * Used as the inflater context, the resource source for drawables, and the context that starts
	 * the topic activity.
	 */
	private final Activity mActivity;
	/**
	 * Stored by reference, so the caller and this adapter see the same list; refreshItemData,
	 * refreshItemPermission and the four-picture branch write into it.
	 */
	private final List<DongTaiInfoBean.MessageDTO> dongTaiList;

	/**
	 * Forwarded as the third argument of most setUrlList calls; the two-picture case passes a
	 * fixed "3" instead.
	 */
	private final String mShowTypePosition;
	/**
	 * Selects how publish times are formatted; null, empty and "1" are the values the bind code
	 * distinguishes.
	 */
	private final String mIfRandData;

	/**
	 * No argument is checked or copied; a null list fails later in getItemCount.
	 */
	public DongTaiInfoNewAdapter(Activity mActivity, List<DongTaiInfoBean.MessageDTO> dongTaiList, String mShowTypePosition, String mIfRandData) {
		this.mActivity = mActivity;
		this.dongTaiList = dongTaiList;
		this.mShowTypePosition = mShowTypePosition;
		this.mIfRandData = mIfRandData;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Inflated without attaching to the parent, as RecyclerView requires for item views.
		View view = LayoutInflater.from(mActivity).inflate(R.layout.item_dongtai_content_layout, parent, false);
		return new ViewHolder(view);
	}

	/**
	 * Full bind of every view in the row from the bean at position. Each visibility is set in both
	 * branches of every choice, so a reused holder never keeps a panel from an earlier bind. The
	 * bean must have non-null author phone and content type, and numeric like and comment counts,
	 * because equals and Integer.parseInt are called on them directly.
	 */
	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

		//动态列表页显示用户信息背景,隐藏黑墙背景
		holder.layout_userinfo_framelayout_user_bg.setVisibility(View.VISIBLE);
		holder.layout_userinfo_framelayout_black_wall_user_bg.setVisibility(View.GONE);

		//显示head图像
		UserInfoHelperUtils.showUserHeadIconInfo(mActivity, dongTaiList.get(position).getSchool_user_img_url(), holder.layout_userinfo_iv_head_img);

		//显示用户昵称
		UserInfoHelperUtils.showUserNickNameInfo(TextUtils.isEmpty(dongTaiList.get(position).getSchool_user_nickame_new()) ? dongTaiList.get(position).getSchool_user_nickame() : dongTaiList.get(position).getSchool_user_nickame_new(), holder.layout_userinfo_tv_nickname);

		//判断如果是自己发布的动态,显示自己发布,否则显示标签
		holder.layout_userinfo_recyclerview_self_info.setAdapter(null);
		// The tag list was cleared first, so an own post, or one with null keyFlag, shows no tags
		// left from a previous bind. A post counts as the viewer's own when its phone equals
		// UnifyUtils.showUserPhone.
		if (dongTaiList.get(position).getCircle_user_phone().equals(UnifyUtils.showUserPhone(mActivity))) {

			holder.layout_userinfo_tv_self_publish.setVisibility(View.VISIBLE);

		} else {

			holder.layout_userinfo_tv_self_publish.setVisibility(View.GONE);

			//显示标签
			if (dongTaiList.get(position).getKeyFlag() != null) {
				// Overriding canScrollHorizontally to false keeps the tag row fixed, so horizontal
				// swipes on it do not scroll the tags.
				holder.layout_userinfo_recyclerview_self_info.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false) {
					@Override
					public boolean canScrollHorizontally() {
						return false;
					}
				});

				UserAdditionalAdapter adapter = new UserAdditionalAdapter(mActivity, dongTaiList.get(position).getKeyFlag());
				holder.layout_userinfo_recyclerview_self_info.setAdapter(adapter);
			}
		}

		//判断显示资料或学校名称
		if (TextUtils.isEmpty(dongTaiList.get(position).getInfoStr())) {
			// An empty info string shows the school name line; otherwise the info row with a sex
			// icon is shown instead, never both.
			holder.layout_userinfo_linearlayout_user_self_info.setVisibility(View.GONE);
			holder.layout_userinfo_tv_schoolname.setVisibility(View.VISIBLE);
			//动态列表页,显示用户学校名称
			UserInfoHelperUtils.showUserSchoolNameInfo(dongTaiList.get(position).getSchool_user_school_name(), holder.layout_userinfo_tv_schoolname);
		} else {
			holder.layout_userinfo_linearlayout_user_self_info.setVisibility(View.VISIBLE);
			holder.layout_userinfo_tv_schoolname.setVisibility(View.GONE);
			//动态列表页,判断用户性别,显示背景图片
			if (TextUtils.isEmpty(dongTaiList.get(position).getSchool_user_sex())) {

				// A missing sex value falls back to the man drawable, the same as an exact match
				// on "男"; every other non-empty value selects the woman drawable.
				holder.layout_userinfo_iv_user_sex.setBackground(ResourcesCompat.getDrawable(mActivity.getResources(), R.mipmap.a_blind_date_new_sex_man, null));

			} else {

				if (dongTaiList.get(position).getSchool_user_sex().equals("男")) {
					holder.layout_userinfo_iv_user_sex.setBackground(ResourcesCompat.getDrawable(mActivity.getResources(), R.mipmap.a_blind_date_new_sex_man, null));
				} else {
					holder.layout_userinfo_iv_user_sex.setBackground(ResourcesCompat.getDrawable(mActivity.getResources(), R.mipmap.a_blind_date_new_sex_woman, null));
				}

			}

			//动态列表页,显示用户资料
			UserInfoHelperUtils.showContent(dongTaiList.get(position).getInfoStr(), holder.layout_userinfo_tv_user_self_info);
		}

		//显示动态发布时间
		if (TextUtils.isEmpty(mIfRandData)) {
			// Time formatting has three cases. If mIfRandData is empty, it uses getStandardDate.
			// If mIfRandData is "1", positions 0 through 9 use getRefreshStandardDate, and
			// position 10 onward uses getStandardDate. Any other value uses getStandardDate at
			// every position. For example, with "1", row 9 takes the refresh format and row 10
			// takes the standard one.
			UserInfoHelperUtils.showTime(NowTimeUtils.getStandardDate(NowTimeUtils.dateToLong(dongTaiList.get(position).getCircle_add_time())), holder.layout_userinfo_tv_time);
		} else {

			//判断是否是随机列表,第一组数据
			if (mIfRandData.equals("1")) {

				//随机
				if (position <= 9) {
					//先把时间换成标准格式
					UserInfoHelperUtils.showTime(NowTimeUtils.getRefreshStandardDate(NowTimeUtils.dateToLong(dongTaiList.get(position).getCircle_add_time())), holder.layout_userinfo_tv_time);
				} else {
					//先把时间换成标准格式
					UserInfoHelperUtils.showTime(NowTimeUtils.getStandardDate(NowTimeUtils.dateToLong(dongTaiList.get(position).getCircle_add_time())), holder.layout_userinfo_tv_time);
				}

			} else {

				//先把时间换成标准格式
				UserInfoHelperUtils.showTime(NowTimeUtils.getStandardDate(NowTimeUtils.dateToLong(dongTaiList.get(position).getCircle_add_time())), holder.layout_userinfo_tv_time);

			}
		}

		//判断是普通动态,还是视频动态,还是链接动态
		if (dongTaiList.get(position).getContent_type().equals("link")) {

			//链接分享
			holder.item_dongtai_linearlayout_normal_new_show.setVisibility(View.GONE);
			// The content type is matched exactly: "link" and "vedio" as spelled here; any other
			// string falls through to the normal post panel.
			holder.item_dongtai_linearlayout_video_show.setVisibility(View.GONE);
			holder.item_dongtai_linearlayout_link_dongtai_show.setVisibility(View.VISIBLE);


			//显示链接动态内容
			if (TextUtils.isEmpty(dongTaiList.get(position).getCircle_content())) {
				holder.item_dongtai_tv_link_dongtai_new_content.setVisibility(View.GONE);
			} else {
				holder.item_dongtai_tv_link_dongtai_new_content.setVisibility(View.VISIBLE);
				UserInfoHelperUtils.showContent(dongTaiList.get(position).getCircle_content(), holder.item_dongtai_tv_link_dongtai_new_content);
			}

			//链接分享图片
			UserInfoHelperUtils.showPicInfo(mActivity, dongTaiList.get(position).getLink_cover(), holder.item_dongtai_iv_link_new_pic_show);

			//显示链接Title
			UserInfoHelperUtils.showContent(dongTaiList.get(position).getLink_title(), holder.item_dongtai_tv_link_content_new_show);

		} else if (dongTaiList.get(position).getContent_type().equals("vedio")) {

			//视频动态
			holder.item_dongtai_linearlayout_normal_new_show.setVisibility(View.GONE);
			// The video panel reuses a nine-grid view with a one-element list holding the cover
			// URL, and passes the video URL as the last argument.
			holder.item_dongtai_linearlayout_video_show.setVisibility(View.VISIBLE);
			holder.item_dongtai_linearlayout_link_dongtai_show.setVisibility(View.GONE);

			//显示视频动态内容
			if (TextUtils.isEmpty(dongTaiList.get(position).getCircle_content())) {
				holder.item_dongtai_tv_video_content_show.setVisibility(View.GONE);
			} else {
				holder.item_dongtai_tv_video_content_show.setVisibility(View.VISIBLE);
				UserInfoHelperUtils.showContent(dongTaiList.get(position).getCircle_content(), holder.item_dongtai_tv_video_content_show);
			}

			//显示视频图片/地址
			List<String> list = new ArrayList<>();
			// A fresh list is built on each bind, so the bean itself is not changed in this
			// branch.
			list.add(dongTaiList.get(position).getVedio_cover());
			holder.item_dongtai_iv_video_pic_show.setUrlList(list, "2", mShowTypePosition, "1", dongTaiList.get(position).getVedio_url());
			//显示视频时长
			UserInfoHelperUtils.showVideoTime(dongTaiList.get(position).getVedio_url(), holder.item_dongtai_tv_video_time_show);

		} else {

			//普通动态
			holder.item_dongtai_linearlayout_normal_new_show.setVisibility(View.VISIBLE);
			// The normal panel picks a picture layout by the number of image strings.
			holder.item_dongtai_linearlayout_video_show.setVisibility(View.GONE);
			holder.item_dongtai_linearlayout_link_dongtai_show.setVisibility(View.GONE);

			//显示普通动态内容
			if (TextUtils.isEmpty(dongTaiList.get(position).getCircle_content())) {

				holder.item_dongtai_tv_normal_new_content.setVisibility(View.GONE);
			} else {

				holder.item_dongtai_tv_normal_new_content.setVisibility(View.VISIBLE);
				UserInfoHelperUtils.showContent(dongTaiList.get(position).getCircle_content(), holder.item_dongtai_tv_normal_new_content);
			}

			//显示普通动态图片/图片列表
			if (dongTaiList.get(position).getImgStrs() == null) {

				// Null and empty picture lists both hide the single and multi picture containers.
				holder.item_dongtai_linearlayout_normal_one_pic_new_show.setVisibility(View.GONE);
				holder.item_dongtai_linearlayout_normal_pic_new_show.setVisibility(View.GONE);

			} else if (dongTaiList.get(position).getImgStrs().size() == 0) {

				holder.item_dongtai_linearlayout_normal_one_pic_new_show.setVisibility(View.GONE);
				holder.item_dongtai_linearlayout_normal_pic_new_show.setVisibility(View.GONE);

			} else if (dongTaiList.get(position).getImgStrs().size() == 1) {

				// Exactly one picture goes to the dedicated single-picture grid with first
				// argument "5"; two or more go to the multi-picture grid with "2".
				holder.item_dongtai_linearlayout_normal_one_pic_new_show.setVisibility(View.VISIBLE);
				holder.item_dongtai_linearlayout_normal_pic_new_show.setVisibility(View.GONE);
				holder.item_dongtai_ninegridtestlayout_normal_one_pic_new_show.setUrlList(dongTaiList.get(position).getImgStrs(), "5", mShowTypePosition, "0", null);

			} else if (dongTaiList.get(position).getImgStrs().size() == 2) {

				holder.item_dongtai_linearlayout_normal_one_pic_new_show.setVisibility(View.GONE);
				holder.item_dongtai_linearlayout_normal_pic_new_show.setVisibility(View.VISIBLE);
				// The two-picture case passes the fixed string "3" where other calls pass
				// mShowTypePosition.
				holder.item_dongtai_ninegridtestlayout_normal_pic_new_show.setUrlList(dongTaiList.get(position).getImgStrs(), "2", "3", "0", null);

			} else if (dongTaiList.get(position).getImgStrs().size() == 4) {

				//四张图时在第三格插入空位
				List<String> list = new ArrayList<>(dongTaiList.get(position).getImgStrs());
				// Copies the list and inserts null at index 2, shifting later entries: [a, b, c,
				// d] becomes [a, b, null, c, d].
				list.add(2, null);
				// The padded copy replaces the bean's list, so any later bind of this post sees
				// five entries. It then takes the final branch, which passes the same arguments to
				// the same grid.
				dongTaiList.get(position).setImgStrs(list);

				holder.item_dongtai_linearlayout_normal_one_pic_new_show.setVisibility(View.GONE);
				holder.item_dongtai_linearlayout_normal_pic_new_show.setVisibility(View.VISIBLE);
				holder.item_dongtai_ninegridtestlayout_normal_pic_new_show.setUrlList(dongTaiList.get(position).getImgStrs(), "2", mShowTypePosition, "0", null);

			} else {

				holder.item_dongtai_linearlayout_normal_one_pic_new_show.setVisibility(View.GONE);
				holder.item_dongtai_linearlayout_normal_pic_new_show.setVisibility(View.VISIBLE);
				// Covers three pictures and five or more, including an already padded four-picture
				// list.
				holder.item_dongtai_ninegridtestlayout_normal_pic_new_show.setUrlList(dongTaiList.get(position).getImgStrs(), "2", mShowTypePosition, "0", null);

			}
		}

		//判断是否有话题标签
		if (dongTaiList.get(position).getTopic() == null) {

			// The topic row is hidden for a null list, an empty list, or a list whose first entry
			// is empty.
			holder.item_dongtai_recyclerview_topic_show.setVisibility(View.GONE);

		} else {

			// Only the first entry is tested, so a list like ["", "x"] is hidden while ["x", ""]
			// is shown with both chips.
			if (dongTaiList.get(position).getTopic().isEmpty() || TextUtils.isEmpty(dongTaiList.get(position).getTopic().get(0))) {

				holder.item_dongtai_recyclerview_topic_show.setVisibility(View.GONE);

			} else {

				holder.item_dongtai_recyclerview_topic_show.setVisibility(View.VISIBLE);
				//显示话题标签
				DongTaiTopicAdapter adapter = new DongTaiTopicAdapter(mActivity, dongTaiList.get(position).getTopic());
				// A new flexbox manager lays the chips in rows that wrap, start-aligned and
				// vertically centred.
				FlexboxLayoutManager manager = new FlexboxLayoutManager(mActivity);
				manager.setFlexDirection(FlexDirection.ROW);
				manager.setFlexWrap(FlexWrap.WRAP);
				manager.setAlignItems(AlignItems.CENTER);
				manager.setJustifyContent(JustifyContent.FLEX_START);
				holder.item_dongtai_recyclerview_topic_show.setLayoutManager(manager);
				holder.item_dongtai_recyclerview_topic_show.setAdapter(adapter);

				// The chip index is looked up in the post's topic list when clicked. The topic
				// activity is then opened with that name and an empty topicCity extra.
				adapter.setOnTopicItemClickListener(position1 -> {
					Intent intent = new Intent(mActivity, TopicDongTaiActivity.class);
					intent.putExtra("topicName", dongTaiList.get(position).getTopic().get(position1));
					intent.putExtra("topicCity", "");
					mActivity.startActivity(intent);
				});
			}
		}

		//判断是否有地址信息
		if (TextUtils.isEmpty(dongTaiList.get(position).getCity())) {
			// A non-empty city shows the location row with the city text; the location click
			// handler passes the same city string.
			holder.item_dongtai_linearlayout_location_info_show.setVisibility(View.GONE);
		} else {
			holder.item_dongtai_linearlayout_location_info_show.setVisibility(View.VISIBLE);
			holder.item_dongtai_tv_location_city_info.setText(dongTaiList.get(position).getCity());
		}

		//喜爱,评论,更多
		holder.layout_love_and_more_tv_state.setVisibility(View.GONE);
		// In this list the status text and the private-visibility row are always hidden and the
		// share row is always shown.
		holder.layout_love_and_more_linearlayout_self_see.setVisibility(View.GONE);
		holder.layout_love_and_more_linearlayout_share.setVisibility(View.VISIBLE);

		//动态列表页判断,是否喜欢
		UserInfoHelperUtils.showIfLove(dongTaiList.get(position).getIf_liked(), holder.layout_love_and_more_iv_love_bg, mActivity);

		//动态列表页显示喜爱的数量
		UserInfoHelperUtils.showLoveNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(dongTaiList.get(position).getCircle_like_num())), holder.layout_love_and_more_tv_love_number);
		//动态列表页显示评论的数量
		UserInfoHelperUtils.showCommentMessageNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(dongTaiList.get(position).getCircle_comment_num())), holder.layout_love_and_more_tv_comment_number);

		// Each handler captures the bound position and reads the bean from the list at click time,
		// so it sees any values written into the list since binding.
		holder.layout_userinfo_framelayout_user_bg.setOnClickListener(v -> onItemClickListener.onUserHeadClick(position));
		// A click on the whole row reports the post id with its position.
		holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(dongTaiList.get(position).getCircle_id(), position));
		holder.layout_love_and_more_linearlayout_love.setOnClickListener(v -> {
			//点赞,认证判断
			if (CertStateUtil.loveDongTaiCertStateShow(mActivity)) {
				// The like event is forwarded only when CertStateUtil.loveDongTaiCertStateShow
				// returns true. It carries the current if_liked value so the listener knows which
				// way to toggle.
				onItemClickListener.onLoveClick(dongTaiList.get(position).getCircle_id(), dongTaiList.get(position).getIf_liked(), position);
			}
		});
		holder.layout_love_and_more_relativelayout_more.setOnClickListener(v -> onItemClickListener.onMoreClick(dongTaiList.get(position).getCircle_id(), position));
		// Reports the link URL and title of the link post; the link panel is visible only for
		// "link" posts.
		holder.item_dongtai_linearlayout_link_dongtai_show.setOnClickListener(v -> onItemClickListener.onLinkContentClick(dongTaiList.get(position).getLink_url(), dongTaiList.get(position).getLink_title()));
		holder.item_dongtai_linearlayout_location_info_show.setOnClickListener(v -> onItemClickListener.onItemLocationClick(dongTaiList.get(position).getCity()));
		// This handler does nothing when no listener is set. It sends the tag "circle", the
		// content type, the post id, a null group message id and the post text.
		holder.layout_love_and_more_iv_share.setOnClickListener(v -> {
			if (onItemClickListener != null) {
				onItemClickListener.onItemShareClick("circle", dongTaiList.get(position).getContent_type(), dongTaiList.get(position).getCircle_id(), null, dongTaiList.get(position).getCircle_content());
			}
		});
	}

	@Override
	public int getItemCount() {
		// One row per bean in the shared list.
		return dongTaiList.size();
	}

	/**
	 * An empty payload list means a full bind. Any payload, whatever its contents, redraws only
	 * the like icon and counters from the current list values.
	 */
	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
		if (payloads.isEmpty()) {
			onBindViewHolder(holder, position);
		} else {
			onBindItemHolder(holder, position);
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Each position becomes its own view type. RecyclerView pools holders by type, so a holder
		// is only reused for the same position.
		return position;
	}

	/**
	 * Reads the like flag and both counts that refreshItemData last wrote into the bean.
	 */
	private void onBindItemHolder(ViewHolder holder, int position) {
		bindSomeData(holder, dongTaiList.get(position).getIf_liked(),
				dongTaiList.get(position).getCircle_like_num(),
				dongTaiList.get(position).getCircle_comment_num());
	}

	/**
	 * Only the values "0" and "1" change the like icon; any other value leaves the drawable from
	 * the previous bind. Both counts must parse as integers before they are formatted and shown.
	 */
	public void bindSomeData(ViewHolder holder, String if_liked, String like_num,
	                         String comment_num) {

		// The if_liked value must be non-null here because equals is called on it.
		if (if_liked.equals("0")) { //未点赞
			holder.layout_love_and_more_iv_love_bg.setBackground(ResourcesCompat.getDrawable(mActivity.getResources(), R.mipmap.dongtai_love_no, null));
		} else if (if_liked.equals("1")) {
			holder.layout_love_and_more_iv_love_bg.setBackground(ResourcesCompat.getDrawable(mActivity.getResources(), R.mipmap.dongtai_love_yes, null));
		}

		//动态列表页显示喜爱的数量
		UserInfoHelperUtils.showLoveNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(like_num)), holder.layout_love_and_more_tv_love_number);
		//动态列表页显示评论的数量
		UserInfoHelperUtils.showCommentMessageNum(ShowInfoNumberUtil.toShowInfoNumber(Integer.parseInt(comment_num)), holder.layout_love_and_more_tv_comment_number);

	}

	/**
	 * Only updates the bean in the list; the row changes on screen once the adapter is notified
	 * for that position, with a payload for the partial redraw.
	 */
	public void refreshItemData(int position, String like, String like_num, String comment_mum) {

		dongTaiList.get(position).setIf_liked(like);
		dongTaiList.get(position).setCircle_like_num(like_num);
		dongTaiList.get(position).setCircle_comment_num(comment_mum);

	}

	/**
	 * Stores the new read permission in the bean; nothing in this adapter reads that field while
	 * binding.
	 */
	public void refreshItemPermission(int position, String circle_read_permission) {

		dongTaiList.get(position).setCircle_read_permission(circle_read_permission);

	}

	/**
	 * Replaces any earlier listener; a single listener serves all rows.
	 */
	public void setOnItemClickListener(DongTaiInfoNewAdapter.onItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}


	/**
	 * Looks up every child view once when the row is created, so binds only set values.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {

		//用户基本信息
		private final FrameLayout layout_userinfo_framelayout_user_bg;
		private final ImageView layout_userinfo_iv_head_img;
		private final RecyclerView layout_userinfo_recyclerview_self_info;

		private final FrameLayout layout_userinfo_framelayout_black_wall_user_bg;
		private final TextView layout_userinfo_tv_nickname;
		private final TextView layout_userinfo_tv_self_publish;
		private final LinearLayout layout_userinfo_linearlayout_user_self_info;
		private final ImageView layout_userinfo_iv_user_sex;
		private final TextView layout_userinfo_tv_user_self_info;
		private final TextView layout_userinfo_tv_schoolname;
		private final TextView layout_userinfo_tv_time;

		//动态内容
		private final LinearLayout item_dongtai_linearlayout_normal_new_show;
		private final TextView item_dongtai_tv_normal_new_content;

		private final LinearLayout item_dongtai_linearlayout_normal_one_pic_new_show;
		private final NineGridTestLayout item_dongtai_ninegridtestlayout_normal_one_pic_new_show;

		private final LinearLayout item_dongtai_linearlayout_normal_pic_new_show;
		private final NineGridTestLayout item_dongtai_ninegridtestlayout_normal_pic_new_show;

		private final LinearLayout item_dongtai_linearlayout_link_dongtai_show;
		private final TextView item_dongtai_tv_link_dongtai_new_content;
		private final ImageView item_dongtai_iv_link_new_pic_show;
		private final TextView item_dongtai_tv_link_content_new_show;

		private final LinearLayout item_dongtai_linearlayout_video_show;
		private final TextView item_dongtai_tv_video_content_show;
		private final NineGridTestLayout item_dongtai_iv_video_pic_show;
		private final TextView item_dongtai_tv_video_time_show;
		//喜爱,评论,更多
		private final TextView layout_love_and_more_tv_state;
		private final LinearLayout layout_love_and_more_linearlayout_self_see;
		private final LinearLayout layout_love_and_more_linearlayout_share;
		private final ImageView layout_love_and_more_iv_share;
		private final LinearLayout layout_love_and_more_linearlayout_love;
		private final ImageView layout_love_and_more_iv_love_bg;
		private final TextView layout_love_and_more_tv_love_number;
		private final TextView layout_love_and_more_tv_comment_number;
		private final RelativeLayout layout_love_and_more_relativelayout_more;
		//话题以及位置
		private final RecyclerView item_dongtai_recyclerview_topic_show;
		private final LinearLayout item_dongtai_linearlayout_location_info_show;
		private final TextView item_dongtai_tv_location_city_info;

		/**
		 * Every id must exist in the row layout, otherwise findViewById returns null and the first
		 * bind that touches that field fails.
		 */
		public ViewHolder(View view) {
			super(view);
			//用户基本信息
			layout_userinfo_framelayout_user_bg = view.findViewById(R.id.layout_userinfo_framelayout_user_bg);
			layout_userinfo_iv_head_img = view.findViewById(R.id.layout_userinfo_iv_head_img);
			layout_userinfo_recyclerview_self_info = view.findViewById(R.id.layout_userinfo_recyclerview_self_info);
			layout_userinfo_framelayout_black_wall_user_bg = view.findViewById(R.id.layout_userinfo_framelayout_black_wall_user_bg);

			layout_userinfo_tv_nickname = view.findViewById(R.id.layout_userinfo_tv_nickname);
			layout_userinfo_tv_self_publish = view.findViewById(R.id.layout_userinfo_tv_self_publish);
			layout_userinfo_linearlayout_user_self_info = view.findViewById(R.id.layout_userinfo_linearlayout_user_self_info);
			layout_userinfo_iv_user_sex = view.findViewById(R.id.layout_userinfo_iv_user_sex);
			layout_userinfo_tv_user_self_info = view.findViewById(R.id.layout_userinfo_tv_user_self_info);
			layout_userinfo_tv_schoolname = view.findViewById(R.id.layout_userinfo_tv_schoolname);
			layout_userinfo_tv_time = view.findViewById(R.id.layout_userinfo_tv_time);
			//动态内容
			item_dongtai_linearlayout_normal_new_show = view.findViewById(R.id.item_dongtai_linearlayout_normal_new_show);
			item_dongtai_tv_normal_new_content = view.findViewById(R.id.item_dongtai_tv_normal_new_content);
			item_dongtai_linearlayout_normal_one_pic_new_show = view.findViewById(R.id.item_dongtai_linearlayout_normal_one_pic_new_show);
			item_dongtai_ninegridtestlayout_normal_one_pic_new_show = view.findViewById(R.id.item_dongtai_ninegridtestlayout_normal_one_pic_new_show);
			item_dongtai_linearlayout_normal_pic_new_show = view.findViewById(R.id.item_dongtai_linearlayout_normal_pic_new_show);
			item_dongtai_ninegridtestlayout_normal_pic_new_show = view.findViewById(R.id.item_dongtai_ninegridtestlayout_normal_pic_new_show);
			item_dongtai_linearlayout_link_dongtai_show = view.findViewById(R.id.item_dongtai_linearlayout_link_dongtai_show);
			item_dongtai_tv_link_dongtai_new_content = view.findViewById(R.id.item_dongtai_tv_link_dongtai_new_content);
			item_dongtai_iv_link_new_pic_show = view.findViewById(R.id.item_dongtai_iv_link_new_pic_show);
			item_dongtai_tv_link_content_new_show = view.findViewById(R.id.item_dongtai_tv_link_content_new_show);
			item_dongtai_linearlayout_video_show = view.findViewById(R.id.item_dongtai_linearlayout_video_show);
			item_dongtai_tv_video_content_show = view.findViewById(R.id.item_dongtai_tv_video_content_show);
			item_dongtai_iv_video_pic_show = view.findViewById(R.id.item_dongtai_iv_video_pic_show);
			item_dongtai_tv_video_time_show = view.findViewById(R.id.item_dongtai_tv_video_time_show);
			//喜爱,评论,更多
			layout_love_and_more_tv_state = view.findViewById(R.id.layout_love_and_more_tv_state);
			layout_love_and_more_linearlayout_self_see = view.findViewById(R.id.layout_love_and_more_linearlayout_self_see);
			layout_love_and_more_linearlayout_share = view.findViewById(R.id.layout_love_and_more_linearlayout_share);
			layout_love_and_more_iv_share = view.findViewById(R.id.layout_love_and_more_iv_share);
			layout_love_and_more_linearlayout_love = view.findViewById(R.id.layout_love_and_more_linearlayout_love);
			layout_love_and_more_iv_love_bg = view.findViewById(R.id.layout_love_and_more_iv_love_bg);
			layout_love_and_more_tv_love_number = view.findViewById(R.id.layout_love_and_more_tv_love_number);
			layout_love_and_more_tv_comment_number = view.findViewById(R.id.layout_love_and_more_tv_comment_number);
			layout_love_and_more_relativelayout_more = view.findViewById(R.id.layout_love_and_more_relativelayout_more);
			//话题以及位置
			item_dongtai_recyclerview_topic_show = view.findViewById(R.id.item_dongtai_recyclerview_topic_show);
			item_dongtai_linearlayout_location_info_show = view.findViewById(R.id.item_dongtai_linearlayout_location_info_show);
			item_dongtai_tv_location_city_info = view.findViewById(R.id.item_dongtai_tv_location_city_info);
		}
	}

	/**
	 * Events raised by row clicks; positions are adapter positions captured at bind time.
	 */
	public interface onItemClickListener {

		void onItemClick(String circle_id, int position);

		void onMoreClick(String circle_id, int position);

		void onUserHeadClick(int position);

		/**
		 * ifLike is the bean's flag at the moment of the click, before any toggle.
		 */
		void onLoveClick(String circle_id, String ifLike, int position);

		void onLinkContentClick(String url, String title);

		void onItemLocationClick(String cityName);

		/**
		 * The adapter always passes "circle" as content_tag and null as groupMessage_id.
		 */
		void onItemShareClick(String content_tag, String content_type, String circle_id, String groupMessage_id, String content);

	}

	/**
	 * Renders a list of topic strings as chips and reports a clicked chip by its index in that
	 * list.
	 */
	public static class DongTaiTopicAdapter extends RecyclerView.Adapter<DongTaiTopicAdapter.ViewHolder> {

		private onTopicItemClickListener onTopicItemClickListener;

		private final Context topicContext;
		private final List<String> topicList;

		/**
		 * Keeps the given list reference; the parent adapter passes the post's own topic list.
		 */
		public DongTaiTopicAdapter(Context mContext, List<String> topicList) {
			this.topicContext = mContext;
			this.topicList = topicList;
		}

		@NonNull
		@Override
		public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(topicContext).inflate(R.layout.item_dongtai_topic, parent, false);
			return new ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(@NonNull DongTaiTopicAdapter.ViewHolder holder, int position) {
			holder.item_dongtai_topic_tv_topic_info.setText(topicList.get(position));
			// The click is ignored until a listener is set; the parent adapter sets one right
			// after attaching this adapter.
			holder.itemView.setOnClickListener(v -> {
				if (onTopicItemClickListener != null) {
					onTopicItemClickListener.onTopicItemClick(position);
				}
			});
		}

		@Override
		public int getItemCount() {
			return topicList.size();
		}

		static class ViewHolder extends RecyclerView.ViewHolder {

			private final TextView item_dongtai_topic_tv_topic_info;

			public ViewHolder(View view) {

				super(view);

				item_dongtai_topic_tv_topic_info = view.findViewById(R.id.item_dongtai_topic_tv_topic_info);

			}

		}

		/**
		 * Receives the index of the clicked chip, which the caller maps back to a topic string.
		 */
		public interface onTopicItemClickListener {
			/**
			 * @param position 索引
			 */
			void onTopicItemClick(int position);
		}

		/**
		 * Setting null again makes chip clicks do nothing.
		 */
		public void setOnTopicItemClickListener(DongTaiInfoNewAdapter.DongTaiTopicAdapter.onTopicItemClickListener onTopicItemClickListener) {
			this.onTopicItemClickListener = onTopicItemClickListener;
		}

	}
}
