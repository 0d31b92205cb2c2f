/*
 * Binds each string of the given list to the single TextView of item_user_additional and has no
 * click handling. The list is kept by reference, so the caller refreshes rows with a notify call
 * after changing it.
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
 * 用户的标签(keyFlag)，一行横向展示
 */
public class UserAdditionalAdapter extends RecyclerView.Adapter<UserAdditionalAdapter.ViewHolder> {

    private final Context mContext;

    private final List<String> mList;

    public UserAdditionalAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_additional, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // No formatting is applied; the string is shown as stored.
        holder.item_user_additional_tv_show.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Static, so it holds no adapter reference; the TextView is looked up once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView item_user_additional_tv_show;

        public ViewHolder(@NonNull View view) {
            super(view);
            item_user_additional_tv_show = view.findViewById(R.id.item_user_additional_tv_show);
        }
    }
}
