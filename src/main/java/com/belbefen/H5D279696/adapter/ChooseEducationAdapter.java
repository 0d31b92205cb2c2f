/*
 * Shows strings as item_permission rows with a check icon that a second tap on the same row
 * removes. mChoosePosition checks a caller-given row until the first tap; after that, a row is
 * checked only when it is both index and lastClickCode. Each tap updates these fields, rebinds all
 * rows and then reports the position, and taps are ignored while no listener is set.
 */
package com.belbefen.H5D279696.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;

import java.util.List;

public class ChooseEducationAdapter extends RecyclerView.Adapter<ChooseEducationAdapter.ViewHolder> {

    private final Context mContext;
    private final List<String> mList;
    private int mChoosePosition;

    public ChooseEducationAdapter(Context mContext, List<String> mList, int choosePosition) {
        this.mContext = mContext;
        this.mList = mList;
        this.mChoosePosition = choosePosition;
        // Seeding lastClickCode with the preselected row makes the first tap on it uncheck it.
        // With choosePosition 2, tapping row 2 sets lastClickCode to -1 and mChoosePosition to -1,
        // so no row is checked.
        this.lastClickCode = choosePosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_permission, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.item_permission_tv_show.setText(mList.get(position));
        holder.itemView.setOnClickListener(view -> {
            //判断是否设置了监听器
            if (onItemClickListener != null) {
                index = position;
                // Second tap on the same row clears the check and forgets it, so the next tap
                // checks it again.
                lastClickCode = lastClickCode == position ? -1 : position;
                mChoosePosition = -1;
                notifyDataSetChanged();
                // The listener receives the position on both checking and unchecking taps, so it
                // cannot tell them apart from this call.
                onItemClickListener.onItemClick(position);
            }
        });

        // The toggle state changes in the click handler; bind only shows it, so rebinding the
        // tapped row leaves the check as it is.
        if (index == position && lastClickCode == position) {
            holder.item_permission_iv_show.setVisibility(View.VISIBLE);
        } else {
            holder.item_permission_iv_show.setVisibility(View.GONE);
        }

        // This can only turn the icon on, and it matches nothing once the first tap has set
        // mChoosePosition to -1.
        if (mChoosePosition == position) {
            holder.item_permission_iv_show.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView item_permission_iv_show;
        private final TextView item_permission_tv_show;

        public ViewHolder(View view) {
            super(view);

            item_permission_tv_show = view.findViewById(R.id.item_permission_tv_show);
            item_permission_iv_show = view.findViewById(R.id.item_permission_iv_show);

        }
    }

    //点击事件
    private onItemClickListener onItemClickListener;

    //设置点击事件
    public void setOnItemClickListener(ChooseEducationAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //定义回调接口
    public interface onItemClickListener {

        void onItemClick(int position);

    }

    /**
     * Lets a caller implement only itemClick; the default onItemClick forwards the tapped position
     * to it.
     */
    public interface InnerItemOnclickListener extends onItemClickListener {

        void itemClick(int position);

        @Override
        default void onItemClick(int position) {
            itemClick(position);
        }
    }

    /**
     * Row of the last tap, -1 before any tap.
     */
    private int index = -1;

    /**
     * Row left checked by the last tap, or -1 after a tap that unchecked it.
     */
    private int lastClickCode;
}
