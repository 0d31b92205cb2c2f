/*
 * Lists province names and marks one row as selected by coloring its text. Two values drive the
 * highlight: index, the last tapped position, and mProvinceCode, a preselected position given to
 * the constructor. A tap stores the position in index, clears mProvinceCode to -1 and rebinds
 * every row so that only the tapped one keeps the highlight, then reports the position to the
 * listener.
 */
package com.belbefen.H5D279696.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.SelectAllProvinceAndSellBean;

import java.util.List;

/**
 * 首页展示地区的适配器
 */
public class HomeAreaProvinceAdapter extends RecyclerView.Adapter<HomeAreaProvinceAdapter.ViewHolder> {
    private Context mContext;
    private List<SelectAllProvinceAndSellBean.MessageDTO> provinceList;
    private onItemClickListener onItemClickListener;
    /**
     * -1 means no row has been tapped yet.
     */
    private int index = -1;
    /**
     * Compared with row positions, not with any code field of the records; -1 turns the
     * preselection off.
     */
    private int mProvinceCode;

    public HomeAreaProvinceAdapter(Context context, List<SelectAllProvinceAndSellBean.MessageDTO> provinceList, int mProvinceCode) {
        this.mContext = context;
        this.provinceList = provinceList;
        this.mProvinceCode = mProvinceCode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_province,
                parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.item_province_tv_show.setText(provinceList.get(position).getProvince_name());

        // The handler is only attached when a listener already exists at bind time, so a listener
        // set later works only after the rows are rebound.
        if(onItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    index = position;
                    mProvinceCode = -1;
                    // Rebinds all rows so that the previously highlighted row goes back to the
                    // normal color.
                    notifyDataSetChanged();
                    onItemClickListener.onItemClick(position);
                }
            });
        }
        // Every row gets one of the two colors here, which resets any highlight a recycled holder
        // still carries.
        if (index == position) {
            holder.item_province_tv_show.setTextColor(mContext.getResources().getColor(R.color.login_botton_solid));
        } else {
            holder.item_province_tv_show.setTextColor(mContext.getResources().getColor(R.color.xiaowang_login_tvcolor_in));
        }
        // Checked after index, so the preselected row stays highlighted until the first tap. For
        // example, with mProvinceCode 3 and no tap, row 3 is colored; after a tap on row 5 only
        // row 5 is.
        if (mProvinceCode == position) {
            holder.item_province_tv_show.setTextColor(mContext.getResources().getColor(R.color.login_botton_solid));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_province_tv_show;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_province_tv_show = (TextView) itemView.findViewById(R.id.item_province_tv_show);
        }
    }

    @Override
    public int getItemCount() {
        return provinceList.size();
    }

    /**
     * 设置item点击事件监听
     */
    public interface onItemClickListener{
        public void onItemClick(int position);
    }

    /**
     * Has to be set before the rows are bound for the first time, or taps are ignored until a
     * rebind.
     */
    public void setOnItemClickListener(HomeAreaProvinceAdapter.onItemClickListener listener) {
        this.onItemClickListener = listener;
    }


}
