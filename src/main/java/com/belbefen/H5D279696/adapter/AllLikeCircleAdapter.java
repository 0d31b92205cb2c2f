/*
 * Renders the users who liked a post as avatar-only rows of item_likescircleicon and reports row
 * taps by position. Avatars load through UserInfoHelperUtils.showUserHeadIconInfo from each
 * entry's image URL. What a tap does is left to the listener set through setOnItemClickListener.
 */
package com.belbefen.H5D279696.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.AllLikesCircleBean;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;

import java.util.List;

public class AllLikeCircleAdapter extends RecyclerView.Adapter<AllLikeCircleAdapter.ViewHolder> {

    /**
     * Stays null until setOnItemClickListener is called; the row click lambda calls it without a
     * check, so it must be set before the first tap.
     */
    private onItemClickListener onItemClickListener;

    private final Context mContext;

    private final List<AllLikesCircleBean.MessageDTO> allLikesList;

    public AllLikeCircleAdapter(Context mContext, List<AllLikesCircleBean.MessageDTO> allLikesList) {
        this.mContext = mContext;
        this.allLikesList = allLikesList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_likescircleicon, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserInfoHelperUtils.showUserHeadIconInfo(mContext, allLikesList.get(position).getSchool_user_img_url(), holder.item_like_user_img);

        // The whole row is the tap target, and the position captured here is the one the row had
        // when it was last bound.
        holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return allLikesList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView item_like_user_img;

        public ViewHolder(@NonNull View view) {
            super(view);

            item_like_user_img = view.findViewById(R.id.item_like_user_img);
        }
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {

        void onItemClick(int position);
    }
}
