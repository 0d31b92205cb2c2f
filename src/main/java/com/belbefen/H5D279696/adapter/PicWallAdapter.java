/*
 * Displays a picture wall in which each entry of mList is loaded with Glide and the delete image
 * is always hidden. A parallel string list decides per row whether the picwallinfo_private image
 * appears: it shows for "0" and is hidden for any other value. Taps report the row position
 * through onOtherItemClick when a listener has been set.
 */
package com.belbefen.H5D279696.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belbefen.H5D279696.R;

import java.util.List;

public class PicWallAdapter extends RecyclerView.Adapter<PicWallAdapter.ViewHolder> {
    /**
     * Read at the same index as mList, so it needs at least as many entries as rows shown.
     */
    private List<String> mPicWallPerList;
    private List<Object> mList;
    private Context mContext;

    public PicWallAdapter(Context mContext,List<Object>mList,List<String>mPicWallPerList) {
        this.mContext = mContext;
        this.mList = mList;
        this.mPicWallPerList = mPicWallPerList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.selected_image_frompic, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(mContext).load(mList.get(position)).into(holder.selected_image_iv_picshow);
        // Delete is hidden on every row, so this wall only views and selects pictures.
        holder.selected_image_iv_delpic.setVisibility(View.GONE);
        Log.e("TAG","++++++++***************************"+mPicWallPerList.get(position));
        // Unlike a two-value check, this else branch also hides the image for unexpected values,
        // so a recycled view never keeps a stale badge.
        if (mPicWallPerList.get(position).equals("0")){
            holder.selected_image_iv_picwallinfo_private.setVisibility(View.VISIBLE);
        }else {
            holder.selected_image_iv_picwallinfo_private.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PicWallAdapter.this.onItemClickListener != null) {
                    PicWallAdapter.this.onItemClickListener.onOtherItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Past 9 entries the last one is dropped: 12 entries give 11 rows, indices 0–10.
        if (mList.size() > 9) {
            return mList.size() - 1;
        }
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView selected_image_iv_picshow;
        private ImageView selected_image_iv_picwallinfo_private;
        private ImageView selected_image_iv_delpic;

        public ViewHolder(@NonNull View view) {
            super(view);
            selected_image_iv_picshow = (ImageView) view.findViewById(R.id.selected_image_iv_picshow);
            selected_image_iv_picwallinfo_private = (ImageView) view.findViewById(R.id.selected_image_iv_picwallinfo_private);
            selected_image_iv_delpic = (ImageView) view.findViewById(R.id.selected_image_iv_delpic);
        }
    }

    private onItemClickListener onItemClickListener;

    public interface onItemClickListener {
        void onOtherItemClick(int position);
    }

    public void setOnItemClickListener( onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
