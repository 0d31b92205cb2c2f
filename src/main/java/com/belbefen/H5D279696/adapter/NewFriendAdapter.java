/*
 * Renders AddFriendListBean.MessageDTO entries as rows with a circular avatar, a name and,
 * depending on mType, a message, a state text and a badge. Row taps, avatar taps and long presses
 * go out as positions through two optional listeners that are set after construction and read when
 * the event happens. Because rows are recycled, both branches of the bind set the visibility of
 * every optional view.
 */
package com.belbefen.H5D279696.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.AddFriendListBean;

import java.util.List;

/**
 * 好友和好友申请列表
 * type 1：通讯录的好友，显示备注名；2：别人加我的申请，显示附言、状态和未读标记；3：我加别人的申请，显示附言和状态
 */
public class NewFriendAdapter extends RecyclerView.Adapter<NewFriendAdapter.ViewHolder> {

    private final Context mContext;
    private final List<AddFriendListBean.MessageDTO> mList;
    /**
     * Fixed at construction; 1 selects the contact layout, any other value shows the request
     * fields, and only 2 can show the badge.
     */
    private final int mType;

    public NewFriendAdapter(Context context, List<AddFriendListBean.MessageDTO> list, int type) {
        mContext = context;
        mList = list;
        mType = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_friend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddFriendListBean.MessageDTO friend = mList.get(position);
        // CircleCrop crops the loaded image to a circle; into() also clears an earlier Glide load
        // still aimed at this recycled ImageView.
        Glide.with(mContext)
                .load(friend.getSchool_user_img_url())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.item_new_friend_iv_headicon);
        if (mType == 1) {
            //有备注名时显示备注名
            holder.item_new_friend_tv_nickname.setText(TextUtils.isEmpty(friend.getUr_set_name()) ? friend.getSchool_user_nickame() : friend.getUr_set_name());
            // Hidden explicitly, because this holder may have been bound in the other branch
            // before.
            holder.item_new_friend_tv_content.setVisibility(View.GONE);
            holder.item_tv_infostate.setVisibility(View.GONE);
            holder.item_blackinfo_tv_friend_addme_code.setVisibility(View.GONE);
        } else {
            // Request rows show the plain nickname, even when a remark name exists.
            holder.item_new_friend_tv_nickname.setText(friend.getSchool_user_nickame());
            holder.item_new_friend_tv_content.setVisibility(View.VISIBLE);
            holder.item_new_friend_tv_content.setText(friend.getFa_con());
            holder.item_tv_infostate.setVisibility(View.VISIBLE);
            // fa_state is shown as received; no mapping from codes to words happens here. The
            // badge below needs both type 2 and fa_if_read "0", so a null flag hides it.
            holder.item_tv_infostate.setText(friend.getFa_state());
            //"0"表示对方的申请还未读
            holder.item_blackinfo_tv_friend_addme_code.setVisibility(mType == 2 && "0".equals(friend.getFa_if_read()) ? View.VISIBLE : View.GONE);
        }
        // The avatar has its own listener, so a tap on it is consumed there and reaches
        // onItemClickHeadInfo rather than onItemClick.
        holder.item_new_friend_iv_headicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListner != null) {
                    mOnItemClickListner.onItemClickHeadInfo(position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListner != null) {
                    mOnItemClickListner.onItemClick(position);
                }
            }
        });
        // Returns true only when a listener took the long press; returning false leaves the press
        // unhandled, so releasing it can still fire the row's click.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener.onItemLongClick(position);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView item_new_friend_iv_headicon;
        private final TextView item_new_friend_tv_nickname;
        private final TextView item_new_friend_tv_content;
        private final TextView item_tv_infostate;
        private final TextView item_blackinfo_tv_friend_addme_code;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_new_friend_iv_headicon = itemView.findViewById(R.id.item_new_friend_iv_headicon);
            item_new_friend_tv_nickname = itemView.findViewById(R.id.item_new_friend_tv_nickname);
            item_new_friend_tv_content = itemView.findViewById(R.id.item_new_friend_tv_content);
            item_tv_infostate = itemView.findViewById(R.id.item_tv_infostate);
            item_blackinfo_tv_friend_addme_code = itemView.findViewById(R.id.item_blackinfo_tv_friend_addme_code);
        }
    }

    /**
     * Both listeners start null, and every handler checks for null, so the adapter works without
     * them.
     */
    private onItemClickListener mOnItemClickListner;

    private onItemLongClickListener mOnItemLongClickListener;

    public void setmOnItemClickListner(onItemClickListener onItemClickListner) {
        mOnItemClickListner = onItemClickListner;
    }

    public void setmOnItemLongClickListener(onItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    /**
     * One listener receives both row taps and avatar taps, so an implementation has to supply both
     * methods.
     */
    public interface onItemClickListener {
        void onItemClick(int position);

        void onItemClickHeadInfo(int position);
    }

    public interface onItemLongClickListener {
        void onItemLongClick(int position);
    }
}
