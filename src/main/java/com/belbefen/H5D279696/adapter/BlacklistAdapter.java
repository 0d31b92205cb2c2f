/*
 * Lists blocked users as rows of item_black_info, each row filled from one
 * BlackInfoBean.MessageDTO with avatar, nickname, sex-and-age badge, signature and school name.
 * UserInfoHelperUtils formats every field, so this class only chooses which field goes to which
 * view and when the signature is blanked. A tap on any row sends its position to the listener set
 * through setOnItemClickListener, which must be set before the first tap.
 */
package com.belbefen.H5D279696.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.BlackInfoBean;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;

import java.util.List;

public class BlacklistAdapter extends RecyclerView.Adapter<BlacklistAdapter.ViewHolder> {

    /**
     * Null until set; the row click lambda dereferences it without a check.
     */
    private onItemClickListener onItemClickListener;

    private final Context mContext;

    /**
     * Kept by reference as given; rows read from it directly at bind time.
     */
    private final List<BlackInfoBean.MessageDTO> mList;

    public BlacklistAdapter(Context mContext, List<BlackInfoBean.MessageDTO> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_black_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserInfoHelperUtils.showUserHeadIconInfo(mContext, mList.get(position).getSchool_user_img_url(), holder.item_black_info_iv_head_img);
        UserInfoHelperUtils.showUserNickNameInfo(mList.get(position).getSchool_user_nickame(), holder.item_black_info_tv_nickname);
        // The helper receives both the man and woman badge layouts, each with its own age
        // TextView, along with the sex, age and nickname of this entry.
        UserInfoHelperUtils.showUserSexAndAge(mList.get(position).getSchool_user_sex(), holder.home_userinfo_linearlayout_man_sex, holder.home_userinfo_linearlayout_woman_sex, mList.get(position).getSchool_user_age(), mList.get(position).getSchool_user_nickame(), holder.home_userinfo_tv_man_age, holder.home_userinfo_tv_woman_age);
        // The signature is only shown when the block entry is not hidden
        if (mList.get(position).getBlock_if_hide().equals("0")) {
            UserInfoHelperUtils.showUserSignatureInfo(mList.get(position).getSchool_user_signnature(), holder.item_black_info_tv_signature);
        } else {
            // Rows are recycled, so the text is cleared explicitly; otherwise a signature bound
            // earlier to this holder would stay visible for a hidden entry.
            holder.item_black_info_tv_signature.setText("");
        }
        UserInfoHelperUtils.showUserSchoolNameInfo(mList.get(position).getSchool_user_school_name(), holder.item_black_info_tv_schoolname);

        // The position is captured at bind time, so the listener gets the index the row had when
        // it was last bound.
        holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the eight child views once per inflated row, so binding calls no findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView item_black_info_iv_head_img;
        private final TextView item_black_info_tv_nickname;
        private final LinearLayout home_userinfo_linearlayout_man_sex;
        private final TextView home_userinfo_tv_man_age;
        private final LinearLayout home_userinfo_linearlayout_woman_sex;
        private final TextView home_userinfo_tv_woman_age;
        private final TextView item_black_info_tv_signature;
        private final TextView item_black_info_tv_schoolname;

        public ViewHolder(@NonNull View view) {
            super(view);

            item_black_info_iv_head_img = view.findViewById(R.id.item_black_info_iv_head_img);
            item_black_info_tv_nickname = view.findViewById(R.id.item_black_info_tv_nickname);
            home_userinfo_linearlayout_man_sex = view.findViewById(R.id.home_userinfo_linearlayout_man_sex);
            home_userinfo_tv_man_age = view.findViewById(R.id.home_userinfo_tv_man_age);
            home_userinfo_linearlayout_woman_sex = view.findViewById(R.id.home_userinfo_linearlayout_woman_sex);
            home_userinfo_tv_woman_age = view.findViewById(R.id.home_userinfo_tv_woman_age);
            item_black_info_tv_signature = view.findViewById(R.id.item_black_info_tv_signature);
            item_black_info_tv_schoolname = view.findViewById(R.id.item_black_info_tv_schoolname);
        }
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {

        void onItemClick(int position);
    }
}
