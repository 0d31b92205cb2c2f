/*
 * Binds one list row per entry of a shared list of friend-related user records, filling the head
 * image, nickname, sex icon, two nested tag lists, text fields, an optional state area and a time
 * line. The constructor's mode code decides three things: whether the head image is blurred,
 * whether the state area and tip appear, and which time field and label are shown. Clicks and long
 * clicks only report the row position to listeners set from outside. Those listeners decide what
 * to do with the position.
 */
package com.belbefen.H5D279696.view.personaldata;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.ABlindDateUserSelfInfoAdapter;
import com.belbefen.H5D279696.adapter.UserAdditionalAdapter;
import com.belbefen.H5D279696.bean.AddFriendListBean;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.utils.circle.BlurTransformation;
import com.belbefen.H5D279696.utils.circle.CornersTransform;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PersonalDateNewAdapter extends RecyclerView.Adapter<PersonalDateNewAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Kept as the caller passed it, not copied, so the caller can clear and refill it.
     * getItemCount and every bind read it directly.
     */
    private final List<AddFriendListBean.MessageDTO> mList;
    /**
     * Mode code, set once. It is checked against 3/4 for the head image, 5/6 for the state area
     * and 1 to 6 for the time label.
     */
    private final int mFromCode;//来源界面标识

    public PersonalDateNewAdapter(Context context, List<AddFriendListBean.MessageDTO> mList, int fromCode) {
        this.mContext = context;
        this.mList = mList;
        this.mFromCode = fromCode;
    }

    @NonNull
    @Override
    public PersonalDateNewAdapter.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // The parent is given for layout params but attachToRoot is false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_back_to_see_detail_show, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull PersonalDateNewAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {


        //添加用户头像
        if (mFromCode == 3 || mFromCode == 4) {
            if (UnifyUtils.showUserVipInfo(mContext).equals("1")) {
                UserInfoHelperUtils.showUserHeadIconInfo(mContext, mList.get(position).getSchool_user_img_url(), holder.item_back_to_see_detail_iv_user_head);
            } else {
                Glide.with(mContext).load(mList.get(position).getSchool_user_img_url()).transform(
                        new BlurTransformation(25, 3), new CornersTransform()
                ).into(holder.item_back_to_see_detail_iv_user_head);
            }
        } else {
            UserInfoHelperUtils.showUserHeadIconInfo(mContext, mList.get(position).getSchool_user_img_url(), holder.item_back_to_see_detail_iv_user_head);
        }

        //添加昵称
        if (TextUtils.isEmpty(mList.get(position).getUr_set_name())) {
            UserInfoHelperUtils.showUserNickNameInfo(mList.get(position).getSchool_user_nickame(), holder.item_back_to_see_detail_tv_user_nickname);
        } else {
            UserInfoHelperUtils.showUserNickNameInfo(mList.get(position).getUr_set_name(), holder.item_back_to_see_detail_tv_user_nickname);
        }


        //根据性别显示信息
        if (TextUtils.isEmpty(mList.get(position).getSchool_user_sex())) {
            holder.item_back_to_see_detail_iv_user_sex.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.a_blind_date_new_sex_man, null));
        } else {
            if (mList.get(position).getSchool_user_sex().equals("男")) {
                holder.item_back_to_see_detail_iv_user_sex.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.a_blind_date_new_sex_man, null));
            } else {
                holder.item_back_to_see_detail_iv_user_sex.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.a_blind_date_new_sex_woman, null));
            }
        }

        //添加用户自行设置信息
        if (mList.get(position).getKeyFlag() != null) {
            // A new horizontal manager is made on each bind, with horizontal scrolling switched
            // off so the tag row stays fixed inside the outer list.
            holder.item_back_to_see_detail_recyclerview_user_info.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            UserAdditionalAdapter mAdapter = new UserAdditionalAdapter(mContext, mList.get(position).getKeyFlag());
            holder.item_back_to_see_detail_recyclerview_user_info.setAdapter(mAdapter);
        } else {
            holder.item_back_to_see_detail_recyclerview_user_info.setAdapter(null);
        }

        //添加用户自行填写信息
        if (mList.get(position).getInfoArray() != null) {
            // Flexbox lays the self-filled items out in rows that wrap onto new lines, centred
            // vertically and packed from the start of each line.
            ABlindDateUserSelfInfoAdapter mAdapter = new ABlindDateUserSelfInfoAdapter(mContext, mList.get(position).getInfoArray());
            FlexboxLayoutManager mLayoutManager = new FlexboxLayoutManager(mContext);
            mLayoutManager.setFlexDirection(FlexDirection.ROW);
            mLayoutManager.setFlexWrap(FlexWrap.WRAP);
            mLayoutManager.setAlignItems(AlignItems.CENTER);
            mLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            holder.item_back_to_see_detail_recyclerview_self_info.setLayoutManager(mLayoutManager);
            holder.item_back_to_see_detail_recyclerview_self_info.setAdapter(mAdapter);
        } else {
            holder.item_back_to_see_detail_recyclerview_self_info.setAdapter(null);
        }

        //添加学校具体信息
        UserInfoHelperUtils.showContent(mList.get(position).getInfoStr(), holder.item_back_to_see_detail_tv_school_info);

        //添加第一个简介
        UserInfoHelperUtils.showContent(mList.get(position).getSecStr(), holder.item_back_to_see_detail_tv_user_info_first);

        //添加更多状态信息
        if (mFromCode == 5 || mFromCode == 6) {
            holder.item_back_to_see_detail_framelayout_state_show.setVisibility(View.VISIBLE);
            UserInfoHelperUtils.showContent(mList.get(position).getFa_state(), holder.item_back_to_see_detail_tv_item_state);
            if (mFromCode == 5) {
                if (mList.get(position).getFa_if_read().equals("0")) {
                    holder.item_back_to_see_detail_tv_add_me_tip.setVisibility(View.VISIBLE);
                } else {
                    holder.item_back_to_see_detail_tv_add_me_tip.setVisibility(View.GONE);
                }
            }
        } else {
            holder.item_back_to_see_detail_framelayout_state_show.setVisibility(View.GONE);

        }

        // The time line is made visible first, then the switch picks the field and label. Modes 1,
        // 5 and 6 use the friend time. Modes 2 and 3 use the attention time with one label, and
        // mode 4 uses it with another. Any other mode writes no text here.
        holder.item_back_to_see_detail_tv_time_show.setVisibility(View.VISIBLE);
        //添加最底部的时间显示信息
        switch (mFromCode) {
            case 1:
                UserInfoHelperUtils.showContent("添加时间:" + mList.get(position).getFriend_time(), holder.item_back_to_see_detail_tv_time_show);
                break;
            case 2:
            case 3:
                UserInfoHelperUtils.showContent("喜欢时间:" + mList.get(position).getAttention_time(), holder.item_back_to_see_detail_tv_time_show);
                break;
            case 4:
                UserInfoHelperUtils.showContent("访问时间:" + mList.get(position).getAttention_time(), holder.item_back_to_see_detail_tv_time_show);
                break;
            case 5:
            case 6:
                UserInfoHelperUtils.showContent("添加时间:" + mList.get(position).getFriend_time(), holder.item_back_to_see_detail_tv_time_show);
                break;
        }

        //添加具体的点击事件
        holder.item_back_to_see_detail_iv_user_head.setOnClickListener(v -> {//查看用户头像
            onItemClickListener.onItemClickHeadInfo(position);
        });

        // The user-info frame, the self-info frame and the whole row all report the same
        // onItemClick. Only the head image has its own callback.
        holder.item_back_to_see_detail_framelayout_user_info.setOnClickListener(v -> {//查看用户信息
            onItemClickListener.onItemClick(position);
        });

        holder.item_back_to_see_detail_framelayout_self_info.setOnClickListener(v -> {//查看用户自行填写信息
            onItemClickListener.onItemClick(position);
        });


        holder.itemView.setOnClickListener(v -> {//查看用户详情
            onItemClickListener.onItemClick(position);
        });


        // Returning true consumes the long press only when a listener exists. Returning false lets
        // the press continue as a normal touch.
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(position);
                return true;
            }
            return false;
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up each child view once per inflated row, so binds don't repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView item_back_to_see_detail_iv_user_head;
        private final TextView item_back_to_see_detail_tv_user_nickname;
        private final ImageView item_back_to_see_detail_iv_user_sex;
        private final FrameLayout item_back_to_see_detail_framelayout_user_info;
        private final RecyclerView item_back_to_see_detail_recyclerview_user_info;
        private final FrameLayout item_back_to_see_detail_framelayout_self_info;
        private final RecyclerView item_back_to_see_detail_recyclerview_self_info;
        private final TextView item_back_to_see_detail_tv_school_info;
        private final TextView item_back_to_see_detail_tv_user_info_first;
        private final FrameLayout item_back_to_see_detail_framelayout_state_show;
        private final TextView item_back_to_see_detail_tv_item_state;
        private final TextView item_back_to_see_detail_tv_add_me_tip;
        private final TextView item_back_to_see_detail_tv_time_show;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            item_back_to_see_detail_iv_user_head = itemView.findViewById(R.id.item_back_to_see_detail_iv_user_head);
            item_back_to_see_detail_tv_user_nickname = itemView.findViewById(R.id.item_back_to_see_detail_tv_user_nickname);
            item_back_to_see_detail_iv_user_sex = itemView.findViewById(R.id.item_back_to_see_detail_iv_user_sex);
            item_back_to_see_detail_framelayout_user_info = itemView.findViewById(R.id.item_back_to_see_detail_framelayout_user_info);
            item_back_to_see_detail_recyclerview_user_info = itemView.findViewById(R.id.item_back_to_see_detail_recyclerview_user_info);
            item_back_to_see_detail_framelayout_self_info = itemView.findViewById(R.id.item_back_to_see_detail_framelayout_self_info);
            item_back_to_see_detail_recyclerview_self_info = itemView.findViewById(R.id.item_back_to_see_detail_recyclerview_self_info);
            item_back_to_see_detail_tv_school_info = itemView.findViewById(R.id.item_back_to_see_detail_tv_school_info);
            item_back_to_see_detail_tv_user_info_first = itemView.findViewById(R.id.item_back_to_see_detail_tv_user_info_first);
            item_back_to_see_detail_framelayout_state_show = itemView.findViewById(R.id.item_back_to_see_detail_framelayout_state_show);
            item_back_to_see_detail_tv_item_state = itemView.findViewById(R.id.item_back_to_see_detail_tv_item_state);
            item_back_to_see_detail_tv_add_me_tip = itemView.findViewById(R.id.item_back_to_see_detail_tv_add_me_tip);
            item_back_to_see_detail_tv_time_show = itemView.findViewById(R.id.item_back_to_see_detail_tv_time_show);
        }
    }


    /**
     * Set from outside. It receives head taps through onItemClickHeadInfo and every other tap
     * through onItemClick.
     */
    private onItemClickListener onItemClickListener;

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Both methods receive the adapter position captured at bind time.
     */
    public interface onItemClickListener {
        void onItemClickHeadInfo(int position);

        void onItemClick(int position);
    }

    /**
     * May stay null. The long-click handler then returns false.
     */
    private onItemLongClickListener onItemLongClickListener;

    public void setOnItemLongClickListener(onItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface onItemLongClickListener {
        void onItemLongClick(int position);
    }
}
