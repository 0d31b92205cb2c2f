/*
 * Lists students and reports row taps by position, using the item_black_info row layout. Each row
 * shows an avatar, nickname, sex and age, signature, school name and distance. Each bind reads
 * every field from the StudentInfoBean.MessageDTO at that position and leaves the formatting to
 * UserInfoHelperUtils.
 */
package com.belbefen.H5D279696.adapter;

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
import com.belbefen.H5D279696.bean.StudentInfoBean;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;

import java.util.List;

public class SchoolNetworkStudentAdapter extends RecyclerView.Adapter<SchoolNetworkStudentAdapter.ViewHolder> {

    private final Context mContext;
    private final List<StudentInfoBean.MessageDTO> mList;
    /**
     * Called without a null check when a row is tapped, so it must be set before the list can be
     * tapped.
     */
    private onItemClickListener onItemClickListener;

    public SchoolNetworkStudentAdapter(Context mContext, List<StudentInfoBean.MessageDTO> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_black_info, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserInfoHelperUtils.showUserHeadIconInfo(mContext, mList.get(position).getSchool_user_img_url(), holder.item_black_info_iv_head_img);

        UserInfoHelperUtils.showUserNickNameInfo(mList.get(position).getSchool_user_nickame(), holder.item_black_info_tv_nickname);

        // The man and the woman views are both passed along with the sex value, age and nickname;
        // UserInfoHelperUtils.showUserSexAndAge decides how they are shown.
        UserInfoHelperUtils.showUserSexAndAge(mList.get(position).getSchool_user_sex(),
                holder.home_userinfo_linearlayout_man_sex, holder.home_userinfo_linearlayout_woman_sex,
                mList.get(position).getSchool_user_age(), mList.get(position).getSchool_user_nickame(),
                holder.home_userinfo_tv_man_age, holder.home_userinfo_tv_woman_age);

        UserInfoHelperUtils.showUserSignatureInfo(mList.get(position).getSchool_user_signnature(), holder.item_black_info_tv_signature);

        UserInfoHelperUtils.showUserSchoolNameInfo(mList.get(position).getSchool_user_school_name(), holder.item_black_info_tv_schoolname);

        // Distance is always shown in this list; setting visibility on each bind keeps a reused
        // holder from carrying over an earlier state.
        holder.item_black_info_tv_distance.setVisibility(View.VISIBLE);
        UserInfoHelperUtils.showContent(mList.get(position).getDistanceTxt(), holder.item_black_info_tv_distance);

        // The position is captured at bind time, so it refers to the row as it was last bound.
        holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so it must not be null when the adapter is attached.
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView item_black_info_iv_head_img;
        private final TextView item_black_info_tv_nickname;
        private final LinearLayout home_userinfo_linearlayout_man_sex;
        private final TextView home_userinfo_tv_man_age;
        private final LinearLayout home_userinfo_linearlayout_woman_sex;
        private final TextView home_userinfo_tv_woman_age;
        private final TextView item_black_info_tv_signature;
        private final TextView item_black_info_tv_schoolname;
        private final TextView item_black_info_tv_distance;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_black_info_iv_head_img = itemView.findViewById(R.id.item_black_info_iv_head_img);
            item_black_info_tv_nickname = itemView.findViewById(R.id.item_black_info_tv_nickname);
            home_userinfo_linearlayout_man_sex = itemView.findViewById(R.id.home_userinfo_linearlayout_man_sex);
            home_userinfo_tv_man_age = itemView.findViewById(R.id.home_userinfo_tv_man_age);
            home_userinfo_linearlayout_woman_sex = itemView.findViewById(R.id.home_userinfo_linearlayout_woman_sex);
            home_userinfo_tv_woman_age = itemView.findViewById(R.id.home_userinfo_tv_woman_age);
            item_black_info_tv_signature = itemView.findViewById(R.id.item_black_info_tv_signature);
            item_black_info_tv_schoolname = itemView.findViewById(R.id.item_black_info_tv_schoolname);
            item_black_info_tv_distance = itemView.findViewById(R.id.item_black_info_tv_distance);
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
