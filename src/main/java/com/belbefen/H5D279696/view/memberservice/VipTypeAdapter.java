/*
 * Lists the VIP records from XiaoWangBean as read-only rows. Each bind formats a record's day
 * count, buy time, and start and end time into string resources, and shows the buy way as is. Rows
 * have no click handling, and the list is the one passed in, so later changes to it show only
 * after the caller notifies the adapter.
 */
package com.belbefen.H5D279696.view.memberservice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.XiaoWangBean;

import java.util.List;

/**
 * 已购买的会员记录：天数、购买方式、购买时间和有效期
 */
public class VipTypeAdapter extends RecyclerView.Adapter<VipTypeAdapter.ViewHolder> {

    private final List<XiaoWangBean.MessageDTO.VipListDTO> mList;

    private final Context mContext;

    public VipTypeAdapter(Context mContext, List<XiaoWangBean.MessageDTO.VipListDTO> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_vip_type, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        XiaoWangBean.MessageDTO.VipListDTO vip = mList.get(position);
        // getString(id, args) fills the resource's format placeholders: the day and buy-time
        // resources receive one value each, and the period resource receives two, start then end.
        holder.item_vip_type_tv_day.setText(mContext.getString(R.string.item_vip_type_day, vip.getDay()));
        holder.item_vip_type_tv_buy_way.setText(vip.getVip_buy_way());
        holder.item_vip_type_tv_buy_time.setText(mContext.getString(R.string.item_vip_type_buy_time, vip.getBuy_time()));
        holder.item_vip_type_tv_time.setText(mContext.getString(R.string.item_vip_type_time, vip.getStart_time(), vip.getEnd_time()));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing, so an adapter built with null simply
        // shows nothing.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView item_vip_type_tv_day;
        private final TextView item_vip_type_tv_buy_way;
        private final TextView item_vip_type_tv_buy_time;
        private final TextView item_vip_type_tv_time;

        /**
         * Views are found once per inflated row and reused on every bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_vip_type_tv_day = itemView.findViewById(R.id.item_vip_type_tv_day);
            item_vip_type_tv_buy_way = itemView.findViewById(R.id.item_vip_type_tv_buy_way);
            item_vip_type_tv_buy_time = itemView.findViewById(R.id.item_vip_type_tv_buy_time);
            item_vip_type_tv_time = itemView.findViewById(R.id.item_vip_type_tv_time);
        }
    }
}
