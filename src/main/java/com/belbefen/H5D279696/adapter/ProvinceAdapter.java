/*
 * Lists province names taken from SchoolInfoBean entries, one text row per entry, and reports the
 * tapped row's position to a listener set through setOnItemClickListener.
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
import com.belbefen.H5D279696.bean.SchoolInfoBean;

import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ViewHolder> {
    /**
     * The field is final, so the shown data changes only through the caller's list. getItemCount
     * reads its size each time it is called.
     */
    private final List<SchoolInfoBean.MessageDTO> mList;
    private final Context mContext;

    public ProvinceAdapter(Context mContext, List<SchoolInfoBean.MessageDTO>mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_province, parent, false);
        return new ProvinceAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.item_province_tv_show.setText(mList.get(position).getProvince_name());

        // The lambda calls the listener without a check, so it must be set before any row is
        // tapped. It receives the position captured at bind time.
        holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView item_province_tv_show;

        public ViewHolder(@NonNull View view) {
            super(view);
            item_province_tv_show = view.findViewById(R.id.item_province_tv_show);
        }
    }

    private onItemClickListener mOnItemClickListener;
    public interface onItemClickListener {
        void onItemClick(int province_position);
    }

    public void setOnItemClickListener( onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
