/*
 * Shows a user's uploaded photos in a RecyclerView, loading each entry of a string list with Glide
 * into one item layout. The list's last entry is a placeholder, and at that position a fixed
 * drawable is drawn instead of a loaded image. Taps are reported by position through the
 * onItemClickListener interface. refreshData swaps in a new list and redraws every item.
 */
package com.belbefen.H5D279696.view.editinfo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belbefen.H5D279696.R;

import java.util.List;

/**
 * <p>修改资料自己上传的照片</p>
 */
public class EditInfoPhotoAdapter extends RecyclerView.Adapter<EditInfoPhotoAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Replaced, not copied, by refreshData; the adapter reads whatever list the caller passes, so
     * later changes to that list show up on the next bind.
     */
    private List<String> mList;
    /**
     * Must be set through setOnItemClickListener before any item is tapped, because the click
     * handler calls it directly.
     */
    private onItemClickListener onItemClickListener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView selected_image_iv_picshow;
        private final ImageView selected_image_iv_delpic;

        public ViewHolder(View itemView) {
            super(itemView);

            selected_image_iv_picshow = itemView.findViewById(R.id.selected_image_iv_picshow);
            selected_image_iv_delpic = itemView.findViewById(R.id.selected_image_iv_delpic);
        }
    }

    public EditInfoPhotoAdapter(Context context, List<String> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.selected_image_frompic, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // The delete icon in the item layout is hidden at every position, so this adapter only
        // offers viewing and tapping.
        viewHolder.selected_image_iv_delpic.setVisibility(View.GONE);

        // the last entry is the "add photo" placeholder
        if (i == mList.size() - 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.edit_info_iv_phone);

            Glide.with(mContext).load(drawable).into(viewHolder.selected_image_iv_picshow);
        } else {
            Glide.with(mContext).load(mList.get(i)).into(viewHolder.selected_image_iv_picshow);
        }

        // The listener captures i, the position at bind time, so the reported position is the one
        // the item had when it was last bound.
        viewHolder.itemView.setOnClickListener(v -> {
            onItemClickListener.onItemClick(i);
        });
    }

    @Override
    public int getItemCount() {
        int mListSize;

        // past nine entries the trailing placeholder is hidden
        if (mList.size() > 9) {
            mListSize = mList.size() - 1;
        } else {
            mListSize = mList.size();
        }
        return mListSize;
    }

    /**
     * notifyDataSetChanged rebinds every visible item, so counts and the placeholder position are
     * worked out again from the new list.
     */
    public void refreshData(List<String> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(EditInfoPhotoAdapter.onItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
