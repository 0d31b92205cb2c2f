/*
 * Shows a grid of pictures loaded with Glide from a list of sources. The row at mList's last index
 * always shows a fixed mipmap drawable instead of its entry. A second list, read at the same
 * positions, holds "0"/"1" flags for whether the picwallinfo_private image is shown. refreshData
 * replaces both lists together and redraws all rows, and a tap passes the row position to the
 * listener.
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

import com.bumptech.glide.Glide;
import com.belbefen.H5D279696.R;

import java.util.List;

public class PhotoWallAdapter extends RecyclerView.Adapter<PhotoWallAdapter.ViewHolder> {
    private List<String> mList;
    private List<String> mPicWallPerList;
    private final Context mContext;

    public PhotoWallAdapter(Context mContext,List<String>mList,List<String>mPicWallPerList) {
        this.mContext = mContext;
        this.mList = mList;
        this.mPicWallPerList = mPicWallPerList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.selected_image_frompic, parent, false);
        return new PhotoWallAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The delete image is hidden on every row, so this grid never offers per-picture deletion.
        holder.selected_image_iv_delpic.setVisibility(View.GONE);

        // The last element of mList is never loaded as a source; whatever it holds, that row shows
        // the drawable.
        if(position == mList.size() - 1) {
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.mipmap.xiaowang_choosepicture)).into(holder.selected_image_iv_picshow);
        }else {
            Glide.with(mContext).load(mList.get(position)).into(holder.selected_image_iv_picshow);
        }
        // mPicWallPerList must have an entry for each shown row. "0" shows the image and "1" hides
        // it; any other value leaves whatever visibility a recycled view last had.
        if (mPicWallPerList.get(position).equals("0")){
            holder.selected_image_iv_picwallinfo_private.setVisibility(View.VISIBLE);
        }else if (mPicWallPerList.get(position).equals("1")){
            holder.selected_image_iv_picwallinfo_private.setVisibility(View.GONE);
        }

        // The lambda calls the listener directly, so setOnItemClickListener must be called before
        // rows are tapped.
        holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        // Past 9 entries the last one is dropped. With 10 entries the count is 9, rows 0–8 show
        // pictures, and the drawable row at index 9 is never bound.
        if (mList.size() > 9) {
            return mList.size() - 1;
        }
        return mList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshData(List<String>mList,List<String>mPicWallPerList){
        // Both lists are swapped at once because every row indexes into both with the same
        // position.
        this.mList = mList;
        this.mPicWallPerList = mPicWallPerList;

        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private final ImageView selected_image_iv_picshow;
        private final ImageView selected_image_iv_picwallinfo_private;
        private final ImageView selected_image_iv_delpic;

        public ViewHolder(@NonNull View view) {
            super(view);
            selected_image_iv_picshow = view.findViewById(R.id.selected_image_iv_picshow);
            selected_image_iv_picwallinfo_private = view.findViewById(R.id.selected_image_iv_picwallinfo_private);
            selected_image_iv_delpic = view.findViewById(R.id.selected_image_iv_delpic);
        }
    }

    private onItemClickListener onItemClickListener;

    public interface onItemClickListener {
        void onItemClick(int postion);
    }

    public void setOnItemClickListener( onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
