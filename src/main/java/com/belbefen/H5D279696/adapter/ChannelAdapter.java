/*
 * Shows a list of strings as rows inflated from item_channel, each with the same background
 * drawable behind the text, and reports taps by row position through one callback. The list is
 * kept by reference, so a caller that changes it must also notify the adapter. The click listener
 * has to be set before any row can be tapped, because the click handler calls it without checking
 * for null.
 */
package com.belbefen.H5D279696.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;

import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ViewHolder> {

    private final Context mContext;

    private final List<String> mList;

    public ChannelAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_channel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The background is reapplied on every bind, so each row, new or recycled, ends up with
        // bg_discover_item.
        holder.item_channel_framelayout_bg.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_discover_item, null));
        holder.item_channel_tv_name.setText(mList.get(position));

        // The lambda captures the position given to this bind, so the callback receives the index
        // the row had when it was last bound.
        holder.itemView.setOnClickListener(v -> {

            onItemClickListener.onItemClick(position);

        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final FrameLayout item_channel_framelayout_bg;
        private final TextView item_channel_tv_name;

        public ViewHolder(View view) {
            super(view);
            item_channel_framelayout_bg = view.findViewById(R.id.item_channel_framelayout_bg);
            item_channel_tv_name = view.findViewById(R.id.item_channel_tv_name);
        }
    }

    // item的点击事件
    private onItemClickListener onItemClickListener;

    /**
     * Implemented by the caller to learn which row was tapped; position indexes the list passed to
     * the constructor.
     */
    public interface onItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ChannelAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
