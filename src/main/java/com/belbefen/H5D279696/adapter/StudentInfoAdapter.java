/*
 * Fills a RecyclerView with one row per student entry from the given list. For each row it binds
 * an avatar, nickname, gender badge with age, signature, school name and an extra info or distance
 * line. The two string codes passed at construction decide the extras. The second code chooses
 * between the info line alone and the info line plus distance, and the first code chooses academy
 * name or home province and city. Row taps reach a listener registered through the setter as the
 * bound position, and nothing happens if none is set.
 */
package com.belbefen.H5D279696.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.StudentInfoBean;

import java.util.List;

public class StudentInfoAdapter extends RecyclerView.Adapter<StudentInfoAdapter.ViewHolder>{
    private Context mContext;
    /**
     * The list is stored by reference, not copied, so getItemCount and later binds follow changes
     * the caller makes to the same list.
     */
    private List<StudentInfoBean.MessageDTO> mList;
    /**
     * mJudgeFrom picks the info line content, "1" for academy name and "2" for home area.
     * mWhereFrom "1" shows only that line, and any other value also shows the distance line. Both
     * are compared with equals during binding, so they must be non-null.
     */
    private String mJudgeFrom,mWhereFrom;

    public StudentInfoAdapter(Context context, List<StudentInfoBean.MessageDTO> list, String fromJudge, String fromType) {
        mContext = context;
        mList = list;
        mJudgeFrom = fromJudge;
        mWhereFrom = fromType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView while leaving attachment to the RecyclerView itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_blackinfo,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The avatar URL is loaded asynchronously and cropped to a circle before it is set into
        // the head icon view.
        Glide.with(mContext)
                .load(mList.get(position).getSchool_user_img_url())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.item_blackinfo_iv_headicon);
        holder.item_blackinfo_tv_nickname.setText(mList.get(position).getSchool_user_nickame());
        // Only the exact strings "男" (male) and "女" (female) select a badge. An empty, null or any
        // other value hides both badge layouts.
        holder.item_blackinfo_linearlayout_man_show.setVisibility(View.GONE);
        holder.item_blackinfo_linearlayout_woman_show.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mList.get(position).getSchool_user_sex())){
            if (mList.get(position).getSchool_user_sex().equals("男")){
                holder.item_blackinfo_linearlayout_man_show.setVisibility(View.VISIBLE);
                holder.item_blackinfo_linearlayout_woman_show.setVisibility(View.GONE);
                // The age view is cleared first and the age is written only when non-empty, so an
                // empty age leaves the age view blank.
                holder.item_blackinfo_tv_man_age.setText("");
                if (!TextUtils.isEmpty(mList.get(position).getSchool_user_age())){
                    holder.item_blackinfo_tv_man_age.setText(mList.get(position).getSchool_user_age());
                }
            }else if (mList.get(position).getSchool_user_sex().equals("女")){
                holder.item_blackinfo_linearlayout_man_show.setVisibility(View.GONE);
                holder.item_blackinfo_linearlayout_woman_show.setVisibility(View.VISIBLE);
                holder.item_blackinfo_tv_woman_age.setText("");
                if (!TextUtils.isEmpty(mList.get(position).getSchool_user_age())){
                    holder.item_blackinfo_tv_woman_age.setText(mList.get(position).getSchool_user_age());
                }
            }
        }
        holder.item_blackinfo_tv_signnature.setText(mList.get(position).getSchool_user_signnature());
        holder.item_blackinfo_tv_schoolname.setText(mList.get(position).getSchool_user_school_name());
        // Example: with mWhereFrom "1" and mJudgeFrom "2", province "Hubei" and city "Wuhan" show
        // as "Hubei.Wuhan" and the distance view is not touched. With mWhereFrom "0" and
        // mJudgeFrom "1", the info line is not touched and only the distance text is set.
        if (mWhereFrom.equals("1")){
            holder.item_blackinfo_tv_userinfo_show.setVisibility(View.VISIBLE);
            if (mJudgeFrom.equals("1")){
                holder.item_blackinfo_tv_userinfo_show.setText(mList.get(position).getSchool_user_academy_name());
            }else if (mJudgeFrom.equals("2")){
                // String concatenation turns a null province or city into the text "null" rather
                // than skipping it.
                holder.item_blackinfo_tv_userinfo_show.setText(mList.get(position).getSchool_user_home_province()+"."+mList.get(position).getSchool_user_home_city());
            }
        }else {
            if (mJudgeFrom.equals("2")){
                holder.item_blackinfo_tv_userinfo_show.setVisibility(View.VISIBLE);
                holder.item_blackinfo_tv_userinfo_show.setText(mList.get(position).getSchool_user_home_province()+"."+mList.get(position).getSchool_user_home_city());
            }
            holder.item_blackinfo_tv_juli_show.setVisibility(View.VISIBLE);
            holder.item_blackinfo_tv_juli_show.setText(mList.get(position).getDistanceTxt());
        }
        // The handler captures the position given to this bind call, so the index reported is the
        // one the row had when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after binding still
                // receives taps.
                if (mOnItemClickListner!=null){
                    mOnItemClickListner.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list size, so a null list passed to the constructor
        // makes this call throw.
        return mList.size();
    }

    /**
     * Each child view is looked up once when the row is created, so binding only reads these
     * cached references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView item_blackinfo_iv_headicon;
        private TextView item_blackinfo_tv_nickname;
        private LinearLayout item_blackinfo_linearlayout_man_show;
        private TextView item_blackinfo_tv_man_age;
        private LinearLayout item_blackinfo_linearlayout_woman_show;
        private TextView item_blackinfo_tv_woman_age;
        private TextView item_blackinfo_tv_signnature;
        private TextView item_blackinfo_tv_schoolname;
        private TextView item_blackinfo_tv_userinfo_show;
        private TextView item_blackinfo_tv_juli_show;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_blackinfo_iv_headicon = itemView.findViewById(R.id.item_blackinfo_iv_headicon);
            item_blackinfo_tv_nickname = itemView.findViewById(R.id.item_blackinfo_tv_nickname);
            item_blackinfo_linearlayout_man_show = itemView.findViewById(R.id.item_blackinfo_linearlayout_man_show);
            item_blackinfo_tv_man_age = itemView.findViewById(R.id.item_blackinfo_tv_man_age);
            item_blackinfo_linearlayout_woman_show = itemView.findViewById(R.id.item_blackinfo_linearlayout_woman_show);
            item_blackinfo_tv_woman_age = itemView.findViewById(R.id.item_blackinfo_tv_woman_age);
            item_blackinfo_tv_signnature = itemView.findViewById(R.id.item_blackinfo_tv_signnature);
            item_blackinfo_tv_schoolname = itemView.findViewById(R.id.item_blackinfo_tv_schoolname);
            item_blackinfo_tv_userinfo_show = itemView.findViewById(R.id.item_blackinfo_tv_userinfo_show);
            item_blackinfo_tv_juli_show = itemView.findViewById(R.id.item_blackinfo_tv_juli_show);
        }
    }

    /**
     * Null until setmOnItemClickListner is called, and the click handler checks for null before
     * calling it.
     */
    private onItemClickListener mOnItemClickListner;

    public void setmOnItemClickListner(onItemClickListener onItemClickListner) {
        mOnItemClickListner = onItemClickListner;
    }

    /**
     * Receives the adapter position of the tapped row as captured at bind time.
     */
    public interface onItemClickListener{
        void onItemClick(int pos);
    }
}
