/*
 * Shows a list of chosen values with clear and add icons, for at most a fixed number of entries.
 * Row 0 is a placeholder with no value frame. Rows from 1 on show their string, and the add icon
 * appears only on the last row. The add icon is hidden everywhere once the list size reaches the
 * maximum. Clear and add taps are passed to the listener, which is left to change the list.
 */
package com.belbefen.H5D279696.view.ablinddaterecommended;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;

import java.util.List;

/**
 * ABlindDateRecommendedActivity基础信息RecyclerViewAdapter
 */
public class ABlindDateRecommendedWInfoAdapter extends RecyclerView.Adapter<ABlindDateRecommendedWInfoAdapter.ViewHolder> {

    //Item单击事件
    interface onItemClickListener {
        /**
         * Gets the row position captured when the row was bound.
         */
        void onItemClear(int position);

        /**
         * Called when the add icon is tapped; no position is passed.
         */
        void onItemAdd();
    }

    private onItemClickListener onItemClickListener;

    /**
     * Compared with the full list size, which includes the placeholder at index 0.
     */
    private final int mItemMaxNumber;
    private final List<String> mList;
    private final Context mContext;


    public ABlindDateRecommendedWInfoAdapter(Context context, List<String> list, int itemMaxNumber) {
        mContext = context;
        mList = list;
        mItemMaxNumber = itemMaxNumber;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ablind_date_recommended_home, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position 0 shows only a possible add icon, and that icon appears only when the
        // placeholder is the sole entry.
        if (position == 0) {
            holder.item_a_blind_date_recommended_home_framelayout_value.setVisibility(View.GONE);
            if (mList.size() == 1) {
                holder.item_a_blind_date_recommended_home_iv_add.setVisibility(View.VISIBLE);
            } else {
                holder.item_a_blind_date_recommended_home_iv_add.setVisibility(View.GONE);
            }
        } else {
            holder.item_a_blind_date_recommended_home_framelayout_value.setVisibility(View.VISIBLE);

            UserInfoHelperUtils.showContent(mList.get(position), holder.item_a_blind_date_recommended_home_tv_value);
            // Example: with list [placeholder, A, B], row 1 (A) gets the distinct background and
            // row 2 (B) gets the standard one.
            if (position == 1) {//第一个值使用单独背景
                holder.item_a_blind_date_recommended_home_tv_value.setBackground(mContext.getResources().getDrawable(R.drawable.item_a_blind_date_recommended_bg));
            } else {
                holder.item_a_blind_date_recommended_home_tv_value.setBackground(mContext.getResources().getDrawable(R.drawable.bg_add_friend));
            }
            // Only the final row shows the add icon, so exactly one add button appears while below
            // the maximum.
            if (mList.size() == position + 1) {
                holder.item_a_blind_date_recommended_home_iv_add.setVisibility(View.VISIBLE);
            } else {
                holder.item_a_blind_date_recommended_home_iv_add.setVisibility(View.GONE);
            }
        }
        // Checked after the per-row logic so it overrides it: with a maximum of 3 and a list of
        // size 3, no row shows add.
        if (mList.size() == mItemMaxNumber) {
            holder.item_a_blind_date_recommended_home_iv_add.setVisibility(View.GONE);
        }
        // The lambda captures the position from this bind call, not the holder's current position.
        holder.item_a_blind_date_recommended_home_iv_clear.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClear(position);
            }
        });
        // Every visible add icon triggers the same callback, whichever row it is on.
        holder.item_a_blind_date_recommended_home_iv_add.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemAdd();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    //ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Wraps the value text and clear icon; it is hidden for the placeholder row.
         */
        private final FrameLayout item_a_blind_date_recommended_home_framelayout_value;

        private final TextView item_a_blind_date_recommended_home_tv_value;

        private final ImageView item_a_blind_date_recommended_home_iv_clear;
        private final ImageView item_a_blind_date_recommended_home_iv_add;

        public ViewHolder(View itemView) {
            super(itemView);
            item_a_blind_date_recommended_home_framelayout_value = itemView.findViewById(R.id.item_a_blind_date_recommended_home_framelayout_value);
            item_a_blind_date_recommended_home_tv_value = itemView.findViewById(R.id.item_a_blind_date_recommended_home_tv_value);

            item_a_blind_date_recommended_home_iv_clear = itemView.findViewById(R.id.item_a_blind_date_recommended_home_iv_clear);
            //添加
            item_a_blind_date_recommended_home_iv_add = itemView.findViewById(R.id.item_a_blind_date_recommended_home_iv_add);
        }
    }

    /**
     * Without a listener, clear and add taps are ignored.
     */
    public void setOnItemClickListener(ABlindDateRecommendedWInfoAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
