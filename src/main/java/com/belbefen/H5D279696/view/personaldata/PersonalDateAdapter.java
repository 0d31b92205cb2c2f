/*
 * Binds one row per list entry with avatar, name, sex icon, tag row, optional status and
 * description, and the fromCode given at construction decides some of the branches. Codes 3 and 4
 * blur the avatar unless the VIP flag reads "1". Codes 5 and 6 show a status frame, and code 5
 * also adds an unread marker. mFromCode is final, so every row of one list follows the same
 * branches. Taps on the avatar or the row, and long presses, are passed by position to listeners
 * set after construction.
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
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.UserAdditionalAdapter;
import com.belbefen.H5D279696.bean.AddFriendListBean;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;
import com.belbefen.H5D279696.utils.circle.BlurTransformation;
import com.belbefen.H5D279696.utils.circle.CornersTransform;

import java.util.List;

/**
 * 个人资料的Adapter
 */
public class PersonalDateAdapter extends RecyclerView.Adapter<PersonalDateAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Chooses the per-screen branches in onBindViewHolder; values other than 3 to 6 get only the
     * common fields.
     */
    private final int mFromCode;
    /**
     * Stored without copying, so changes the caller makes to this list show up once the adapter is
     * notified.
     */
    private final List<AddFriendListBean.MessageDTO> mList;
    /**
     * Set through its setter; the long-press lambda reads this field when the press happens, not
     * at bind time.
     */
    private onItemClickListener onItemClickListener;
    private onItemLongClickListener onItemLongClickListener;

    public PersonalDateAdapter(Context context, List<AddFriendListBean.MessageDTO> list, int fromCode) {
        this.mContext = context;
        this.mList = list;
        this.mFromCode = fromCode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the RecyclerView attach the row
        // itself while the parent's layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_personal_date_show, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        /**
         * 用户头像
         */
        if (mFromCode == 3 || mFromCode == 4) {
            // Example: with fromCode 3 and a VIP flag of "0", the avatar goes through Glide with a
            // blur and rounded corners instead of the usual helper.
            if (UnifyUtils.showUserVipInfo(mContext).equals("1")) {
                UserInfoHelperUtils.showUserHeadIconInfo(mContext, mList.get(position).getSchool_user_img_url(), holder.item_personal_date_iv_user_head);
            } else {
                Glide.with(mContext).load(mList.get(position).getSchool_user_img_url())
                        .transform(new BlurTransformation(25, 3), new CornersTransform())
                        .into(holder.item_personal_date_iv_user_head);
            }
        } else {
            UserInfoHelperUtils.showUserHeadIconInfo(mContext, mList.get(position).getSchool_user_img_url(), holder.item_personal_date_iv_user_head);
        }

        /**
         * 用户昵称
         */
        if (TextUtils.isEmpty(mList.get(position).getUr_set_name())) {
            // A non-empty ur_set_name is shown; otherwise the school_user_nickame value is used.
            UserInfoHelperUtils.showUserNickNameInfo(mList.get(position).getSchool_user_nickame(), holder.item_personal_date_tv_user_nickname);
        } else {
            UserInfoHelperUtils.showUserNickNameInfo(mList.get(position).getUr_set_name(), holder.item_personal_date_tv_user_nickname);
        }

        /**
         * 用户性别
         */
        if (TextUtils.isEmpty(mList.get(position).getSchool_user_sex())) {
            // An empty sex value and "男" both get the male icon; every other value gets the female
            // icon.
            holder.item_personal_date_iv_user_sex.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.a_blind_date_new_sex_man, null));
        } else {
            if (mList.get(position).getSchool_user_sex().equals("男")) {
                holder.item_personal_date_iv_user_sex.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.a_blind_date_new_sex_man, null));
            } else {
                holder.item_personal_date_iv_user_sex.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.a_blind_date_new_sex_woman, null));
            }
        }

        /**
         * 用户基本信息
         */
        if (mList.get(position).getKeyFlag() != null) {
            // Each bind installs a new horizontal layout manager with scrolling turned off, so the
            // tag row stays fixed inside the outer list.
            holder.item_personal_date_recyclerview_user_info.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            UserAdditionalAdapter userAdditionalAdapter = new UserAdditionalAdapter(mContext, mList.get(position).getKeyFlag());
            // A new UserAdditionalAdapter on each bind shows only this entry's getKeyFlag() data.
            holder.item_personal_date_recyclerview_user_info.setAdapter(userAdditionalAdapter);
        } else {
            // Clearing the adapter keeps a recycled row from showing the previous user's tags.
            holder.item_personal_date_recyclerview_user_info.setAdapter(null);
        }

        /**
         * 各个信息界面对应请求状态
         */
        if (mFromCode == 5 || mFromCode == 6) {
            // Only VISIBLE is ever set here; for other codes the frame keeps its layout default,
            // and that holds for every row because the code is fixed.
            holder.item_personal_date_framelayout_state.setVisibility(View.VISIBLE);
            UserInfoHelperUtils.showContent(mList.get(position).getFa_state(), holder.item_personal_date_tv_info_state);

            if (mFromCode == 5) {
                /**
                 * 此状态属于添加好友界面
                 */
                if (mList.get(position).getFa_if_read().equals("0")) {
                    // Both branches set the visibility, so a recycled row never keeps the marker
                    // from its previous user.
                    holder.item_personal_date_tv_friend_add_me_code.setVisibility(View.VISIBLE);
                } else {
                    holder.item_personal_date_tv_friend_add_me_code.setVisibility(View.GONE);
                }
            }
        }

        /**
         * 用户说的内容
         */
        if (TextUtils.isEmpty(mList.get(position).getInfoStr())) {
            // Both branches call showContent; the non-empty branch first turns each two-character
            // backslash-n sequence in the data into a real line break.
            UserInfoHelperUtils.showContent(mList.get(position).getInfoStr(), holder.item_personal_date_tv_describe);
        } else {
            UserInfoHelperUtils.showContent(mList.get(position).getInfoStr().replace("\\n", "\n"), holder.item_personal_date_tv_describe);
        }

        /**
         * 查看用户信息
         */
        holder.item_personal_date_iv_user_head.setOnClickListener(view -> onItemClickListener.onItemClickHeadInfo(position));

        /**
         * 点击事件
         */
        holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(position));

        /**
         * 长按事件
         */
        holder.itemView.setOnLongClickListener(view -> {
            // The long-click listener is optional and is checked before use; position here, as in
            // the click lambdas above, is the value captured when the row was bound.
            if (null != onItemLongClickListener) {
                onItemLongClickListener.onItemLongClick(position);
            }
            // Returning false reports the long press as not consumed.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so an empty list shows no rows.
        return mList.size();
    }

    /**
     * Set this before rows can be tapped, because the click lambdas call this listener without a
     * null check.
     */
    public void setOnItemClickListener(onItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface onItemClickListener {

        /**
         * item点击事件
         *
         * @param position
         */
        void onItemClick(int position);


        /**
         * 头像点击事件
         *
         * @param position
         */
        void onItemClickHeadInfo(int position);
    }

    public void setOnItemLongClickListener(onItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public interface onItemLongClickListener {

        /**
         * item长按事件
         *
         * @param position
         */
        void onItemLongClick(int position);
    }

    /**
     * Looks up each child view once, when the row is created, so rebinding a recycled row needs no
     * view searches.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView item_personal_date_iv_user_head;
        private final TextView item_personal_date_tv_user_nickname;
        private final ImageView item_personal_date_iv_user_sex;
        private final RecyclerView item_personal_date_recyclerview_user_info;
        private final FrameLayout item_personal_date_framelayout_state;
        private final TextView item_personal_date_tv_info_state;
        private final TextView item_personal_date_tv_friend_add_me_code;
        private final TextView item_personal_date_tv_describe;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_personal_date_iv_user_head = itemView.findViewById(R.id.item_personal_date_iv_user_head);
            item_personal_date_tv_user_nickname = itemView.findViewById(R.id.item_personal_date_tv_user_nickname);
            item_personal_date_iv_user_sex = itemView.findViewById(R.id.item_personal_date_iv_user_sex);
            item_personal_date_recyclerview_user_info = itemView.findViewById(R.id.item_personal_date_recyclerview_user_info);
            item_personal_date_framelayout_state = itemView.findViewById(R.id.item_personal_date_framelayout_state);
            item_personal_date_tv_info_state = itemView.findViewById(R.id.item_personal_date_tv_info_state);
            item_personal_date_tv_friend_add_me_code = itemView.findViewById(R.id.item_personal_date_tv_friend_add_me_code);
            item_personal_date_tv_describe = itemView.findViewById(R.id.item_personal_date_tv_describe);
        }
    }
}
