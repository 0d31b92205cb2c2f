/*
 * Shows each blocked user's record as a row of the signature-user layout, passing the record's
 * head image, nickname, sex and age, signature and school name to UserInfoHelperUtils helpers. A
 * tap anywhere on a row reports its bound position to the one listener set with
 * setmOnItemClickListner, and is ignored while none is set. The list is kept by reference, so the
 * caller edits it and then notifies the adapter.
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
import com.belbefen.H5D279696.bean.BlackInfoBean;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;

import java.util.List;

/**
 * 黑名单用户列表的适配器
 */
public class BlackInfoAdapter extends RecyclerView.Adapter<BlackInfoAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Not copied, so getItemCount and every bind read the caller's current list.
     */
    private List<BlackInfoBean.MessageDTO> mList;
    /**
     * Checked for null inside the click handler, so setting it after rows are bound still takes
     * effect.
     */
    private onItemClickListener mOnItemClickListner;

    /**
     * The context is used both to inflate rows and by the head-image helper.
     */
    public BlackInfoAdapter(Context context, List<BlackInfoBean.MessageDTO> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself; the parent only
        // supplies its layout parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_layout_userinfoforsignnature,
                parent,false);
        return new ViewHolder(view);
    }

    /**
     * Every field is set again on each bind, because a recycled holder still shows the previous
     * user's data until it is overwritten. The nickname is passed a second time to the sex-and-age
     * helper, alongside both sex blocks and both age views.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //图像展示
        UserInfoHelperUtils.showUserHeadIconInfo(
                mContext,
                mList.get(position).getSchool_user_img_url(),
                holder.layout_userinfoforsignnature_iv_userheadimg
        );
        //用户昵称展示
        UserInfoHelperUtils.showUserNickNameInfo(
                mList.get(position).getSchool_user_nickame(),
                holder.layout_userinfoforsignnature_tv_nickname
        );
        //性别和年龄展示
        UserInfoHelperUtils.showUserSexAndAge(
                mList.get(position).getSchool_user_sex(),
                holder.layout_userinfoforsignnature_linearlayout_man_show,
                holder.layout_userinfoforsignnature_linearlayout_woman_show,
                mList.get(position).getSchool_user_age(),
                mList.get(position).getSchool_user_nickame(),
                holder.layout_userinfoforsignnature_tv_man_age,
                holder.layout_userinfoforsignnature_tv_woman_age
        );
        //展示用户的个性签名
        UserInfoHelperUtils.showUserSignatureInfo(
                mList.get(position).getSchool_user_signnature(),
                holder.layout_userinfoforsignnature_tv_signnature
        );
        //展示用户所在学校
        UserInfoHelperUtils.showUserSchoolNameInfo(
                mList.get(position).getSchool_user_school_name(),
                holder.layout_userinfoforsignnature_tv_schoolname
        );

        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // A new handler replaces the old one on each bind, and it captures this bind's
            // position.
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so taps made before any listener is set are
                // dropped silently.
                if(mOnItemClickListner!=null){
                    mOnItemClickListner.onItemClick(position);
                }
            }
        });
    }

    /**
     * Keeps every child view looked up once at creation, so binding does no further lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        //控件的集合
        //用户头像
        private ImageView layout_userinfoforsignnature_iv_userheadimg;
        //用户昵称
        private TextView layout_userinfoforsignnature_tv_nickname;
        //性别
        private LinearLayout layout_userinfoforsignnature_linearlayout_man_show;
        /**
         * The male block and its age view form one pair and the female ones the other; the helper
         * receives all four on every bind.
         */
        private TextView layout_userinfoforsignnature_tv_man_age;
        private LinearLayout layout_userinfoforsignnature_linearlayout_woman_show;
        private TextView layout_userinfoforsignnature_tv_woman_age;
        //个性签名
        private TextView layout_userinfoforsignnature_tv_signnature;
        //用户所属学校
        private TextView layout_userinfoforsignnature_tv_schoolname;

        /**
         * The casts assume include_layout_userinfoforsignnature defines each id with the view type
         * used here; a mismatch throws when the holder is built.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout_userinfoforsignnature_iv_userheadimg = (ImageView) itemView.findViewById(R.id.layout_userinfoforsignnature_iv_userheadimg);
            layout_userinfoforsignnature_tv_nickname = (TextView) itemView.findViewById(R.id.layout_userinfoforsignnature_tv_nickname);
            layout_userinfoforsignnature_linearlayout_man_show = (LinearLayout) itemView.findViewById(R.id.layout_userinfoforsignnature_linearlayout_man_show);
            layout_userinfoforsignnature_tv_man_age = (TextView) itemView.findViewById(R.id.layout_userinfoforsignnature_tv_man_age);
            layout_userinfoforsignnature_linearlayout_woman_show = (LinearLayout) itemView.findViewById(R.id.layout_userinfoforsignnature_linearlayout_woman_show);
            layout_userinfoforsignnature_tv_woman_age = (TextView) itemView.findViewById(R.id.layout_userinfoforsignnature_tv_woman_age);
            layout_userinfoforsignnature_tv_signnature = (TextView) itemView.findViewById(R.id.layout_userinfoforsignnature_tv_signnature);
            layout_userinfoforsignnature_tv_schoolname = (TextView) itemView.findViewById(R.id.layout_userinfoforsignnature_tv_schoolname);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so an empty list shows no rows and a null list throws.
        return mList.size();
    }

    /**
     * 设置item点击事件监听
     */
    public interface onItemClickListener{
        /**
         * Receives only the row position; the caller looks the record up in its own list.
         */
        public void onItemClick(int position);
    }

    /**
     * Passing null disables row taps without rebinding.
     */
    public void setmOnItemClickListner(onItemClickListener mOnItemClickListner) {
        this.mOnItemClickListner = mOnItemClickListner;
    }
}
