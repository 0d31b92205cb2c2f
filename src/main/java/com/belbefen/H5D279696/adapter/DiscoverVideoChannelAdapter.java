/*
 * Shows each string of the given list as one item_channel row, with row i bound to mList.get(i),
 * and has no click handling. The list is kept by reference, so the caller changes that same list
 * and calls a notify method to refresh the rows.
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

import java.util.List;

/**
 * 视频页展示的话题(频道)名称
 */
public class DiscoverVideoChannelAdapter extends RecyclerView.Adapter<DiscoverVideoChannelAdapter.ViewHolder> {

    private final Context mContext;

    private final List<String> mList;

    public DiscoverVideoChannelAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_channel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the text is set, so a recycled row carries no other state from its previous
        // binding.
        holder.item_channel_tv_name.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView item_channel_tv_name;

        public ViewHolder(View view) {
            super(view);
            item_channel_tv_name = view.findViewById(R.id.item_channel_tv_name);
        }
    }
}
