/*
 * Lists school names, highlights the one last tapped, and hands the listener the tapped school's
 * name, id and abbreviated name instead of a position. A tap first stores the position and rebinds
 * all rows so the highlight moves. Then it reads the three fields from the same list entry and
 * reports them. Nothing is highlighted until a tap, and taps are ignored while no listener is set.
 */
package com.belbefen.H5D279696.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.SelectSchoolNameBean;

import java.util.List;

public class ChooseSchoolRightNameAdapter extends RecyclerView.Adapter<ChooseSchoolRightNameAdapter.ViewHolder> {

    private Context mContext;
    private List<SelectSchoolNameBean.MessageDTO> schoolNameList;
    private onItemClickListener mOnItemClickListener;
    /**
     * -1 leaves every row in the normal colour until the first tap.
     */
    private int index = -1;

    public ChooseSchoolRightNameAdapter(Context context, List<SelectSchoolNameBean.MessageDTO> schoolNameList) {
        this.mContext = context;
        this.schoolNameList = schoolNameList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_province, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ChooseSchoolRightNameAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.item_province_tv_show.setText(schoolNameList.get(position).getSchool_pc_name());
        // The handler captures the bind-time position and reads the entry again at tap time. If
        // the list changes without a rebind, the fields come from whatever entry now sits at that
        // index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    index = position;
                    notifyDataSetChanged();
                    // All three values come from the same entry, so name, id and abbreviation
                    // always describe one school.
                    mOnItemClickListener.onItemClick(schoolNameList.get(position).getSchool_pc_name(), schoolNameList.get(position).getSchool_pc_id(),
                            schoolNameList.get(position).getSchool_pc_abbreviation_name());
                }
            }
        });
        // Both colours are set explicitly because recycled views keep whatever colour they were
        // last given.
        if (index == position) {
            holder.item_province_tv_show.setTextColor(mContext.getResources().getColor(R.color.bg_d1));
        } else {
            holder.item_province_tv_show.setTextColor(mContext.getResources().getColor(R.color.xiaowang_login_tvcolor_in));
        }
    }

    @Override
    public int getItemCount() {
        return schoolNameList.size();
    }

    public void setmOnItemClickListener(onItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onItemClick(String name, String id, String abbreviationName);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView item_province_tv_show;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_province_tv_show = itemView.findViewById(R.id.item_province_tv_show);
        }
    }

}
