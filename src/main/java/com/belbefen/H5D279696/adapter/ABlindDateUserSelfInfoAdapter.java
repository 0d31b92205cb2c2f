/*
 * Shows a list of plain strings as rows of item_a_blind_date_self_info, one TextView per row, each
 * filled through UserInfoHelperUtils.showContent. Rows have no click handling, and every row uses
 * the same layout, so viewType is ignored.
 */
package com.belbefen.H5D279696.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;

import java.util.List;

public class ABlindDateUserSelfInfoAdapter extends RecyclerView.Adapter<ABlindDateUserSelfInfoAdapter.ViewHolder> {

    private final Context mContext;

    /**
     * Held by reference as passed in, so the row count and contents follow any later change the
     * caller makes once the adapter is notified.
     */
    private final List<String> selfInfoList;

    public ABlindDateUserSelfInfoAdapter(Context mContext, List<String> selfInfoList) {
        this.mContext = mContext;
        this.selfInfoList = selfInfoList;
    }

    @SuppressLint("NotifyDataSetChanged")
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_a_blind_date_self_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each position maps straight to the string at the same index, and RecyclerView only binds
        // positions below getItemCount, so the lookup stays in range.
        UserInfoHelperUtils.showContent(selfInfoList.get(position), holder.item_a_blind_date_self_info_tv_show);
    }

    @Override
    public int getItemCount() {
        return selfInfoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView item_a_blind_date_self_info_tv_show;

        public ViewHolder(@NonNull View view) {
            super(view);
            item_a_blind_date_self_info_tv_show = view.findViewById(R.id.item_a_blind_date_self_info_tv_show);
        }
    }
}
