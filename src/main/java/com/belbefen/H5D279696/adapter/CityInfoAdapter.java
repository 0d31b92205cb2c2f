/*
 * Lists city names in the shared province item layout, with no selection state or highlight. A tap
 * reports only the row's position to the listener, and the caller looks up the city in its own
 * list. setOnItemClickListener must be called before rows can be tapped, because the click handler
 * calls the listener directly.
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

public class CityInfoAdapter extends RecyclerView.Adapter<CityInfoAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Kept by reference, so the caller's changes to the list appear after the adapter is notified.
     */
    private final List<SchoolInfoBean.MessageDTO.CitysDTO> mList;
    private onItemClickListener mOnItemClickListener;

    public CityInfoAdapter(Context context, List<SchoolInfoBean.MessageDTO.CitysDTO> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_province, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.item_province_tv_show.setText(mList.get(position).getCity_name());
        // The lambda captures the position from bind time; the index reported is that row's place
        // in the list when it was last bound.
        holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onItemClick(int index);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView item_province_tv_show;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_province_tv_show = itemView.findViewById(R.id.item_province_tv_show);
        }
    }

}
