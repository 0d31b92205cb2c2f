/*
 * Shows province names, one row each, and highlights the row the user last tapped. A tap stores
 * its position in index and rebinds every row so each one recolours itself against index. Only
 * then are the row view and position passed to the listener. No row is highlighted before the
 * first tap, and taps do nothing while no listener is registered.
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
import com.belbefen.H5D279696.bean.SelectPartProvinceAndSellBean;

import java.util.List;

public class ChooseSchoolLeftProvinceAdapter extends RecyclerView.Adapter<ChooseSchoolLeftProvinceAdapter.ViewHolder> {

    /**
     * Position of the highlighted row; -1 matches no position, so every row starts in the normal
     * colour.
     */
    private int index = -1;
    private Context mContext;
    private List<SelectPartProvinceAndSellBean.MessageDTO> mList;
    private onItemClickListener mOnItemClickListener;

    public ChooseSchoolLeftProvinceAdapter(Context context, List<SelectPartProvinceAndSellBean.MessageDTO> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_province, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.item_province_tv_show.setText(mList.get(position).getProvince_name());
        // The click handler captures the position given at bind time, so a tap reports the
        // position this row held when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    index = position;
                    // Rebinding every row moves the highlight: the old row goes back to the normal
                    // colour and the tapped row turns bg_d1.
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            }
        });
        // Both branches set a colour so that a recycled view never keeps the highlight of a row it
        // showed before.
        if (index == position) {
            holder.item_province_tv_show.setTextColor(mContext.getResources().getColor(R.color.bg_d1));
        } else {
            holder.item_province_tv_show.setTextColor(mContext.getResources().getColor(R.color.xiaowang_login_tvcolor_in));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView item_province_tv_show;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_province_tv_show = itemView.findViewById(R.id.item_province_tv_show);
        }
    }

}
