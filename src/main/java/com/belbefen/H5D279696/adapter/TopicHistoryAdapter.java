/*
 * Shows each string as a topic tag formatted by item_topic_name, with two tap targets per row: the
 * name calls onItemCLick and the clear control calls onItemClearClick, both with the bound
 * position. The adapter never changes mList itself, so removal is up to the listener, which edits
 * the same list object and then notifies the adapter.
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
 * 话题标签：点击名称选择话题，点击删除按钮移除
 */
public class TopicHistoryAdapter extends RecyclerView.Adapter<TopicHistoryAdapter.ViewHolder> {

    private final Context mContext;

    /**
     * Held by reference: what the listener removes from this list is what the next notify call
     * shows.
     */
    private final List<String> mList;

    private onItemClickListener onItemClickListener;

    public TopicHistoryAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_topic_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.item_topic_history_tv_name.setText(mContext.getString(R.string.item_topic_name, mList.get(position)));
        // The listeners sit on the two child views rather than on itemView, so each tap reaches
        // just one callback.
        holder.item_topic_history_tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The callback is named onItemCLick with a capital L, and an implementation
                    // must match that spelling to override it.
                    onItemClickListener.onItemCLick(position);
                }
            }
        });
        holder.item_topic_history_tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Nothing is removed here; after the listener removes the entry, the positions
                    // held by later rows are off by one until those rows are bound again.
                    onItemClickListener.onItemClearClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView item_topic_history_tv_name;
        private final TextView item_topic_history_tv_clear;

        public ViewHolder(@NonNull View view) {
            super(view);
            item_topic_history_tv_name = view.findViewById(R.id.item_topic_history_tv_name);
            item_topic_history_tv_clear = view.findViewById(R.id.item_topic_history_tv_clear);
        }
    }

    public interface onItemClickListener {
        void onItemCLick(int position);

        void onItemClearClick(int position);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
