/*
 * Shows the topic name of each AllTopicBean.MessageDTO through the item_topic_name format string
 * and reports row taps as positions to an optional listener, which maps the position back to its
 * own list.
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
import com.belbefen.H5D279696.bean.AllTopicBean;

import java.util.List;

/**
 * 热门话题和搜索到的话题列表
 */
public class HotTopicAdapter extends RecyclerView.Adapter<HotTopicAdapter.ViewHolder> {

    private final Context mContext;

    private final List<AllTopicBean.MessageDTO> mList;

    private onItemClickListener onItemClickListener;

    public HotTopicAdapter(Context mContext, List<AllTopicBean.MessageDTO> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_topic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getString inserts the name into the item_topic_name resource string; that resource
        // decides any text around the name.
        holder.item_hot_topic_tv_name.setText(mContext.getString(R.string.item_topic_name, mList.get(position).getTopic_name()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked at tap time, so a listener set after binding still gets taps; with none
                // set, a tap does nothing.
                if (onItemClickListener != null) {
                    // The position is the one captured when this row was last bound.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView item_hot_topic_tv_name;

        public ViewHolder(@NonNull View view) {
            super(view);
            item_hot_topic_tv_name = view.findViewById(R.id.item_hot_topic_tv_name);
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
