/*
 * Shows a row of images loaded with Glide from a list of arbitrary objects, which Glide's load
 * resolves. Every row except the one at the list's last index has a visible delete image. Taps on
 * a row and taps on its delete image go to two separate callbacks of one listener, and each is
 * ignored while no listener is set.
 */
package com.belbefen.H5D279696.adapter;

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

public class PicInfoShowAdapter extends RecyclerView.Adapter<PicInfoShowAdapter.ViewHolder> {
    private List<Object> mList;
    private Context mContext;

    public PicInfoShowAdapter(Context mContext,List<Object>mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public PicInfoShowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.selected_image_frompic, parent, false);
        return new PicInfoShowAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull PicInfoShowAdapter.ViewHolder holder, int position) {
        Glide.with(mContext).load(mList.get(position)).into(holder.selected_image_iv_picshow);

        // Example: with 4 entries, row 3 hides the delete image and rows 0–2 show it. With 10
        // entries the count is 9, so index 9 is never bound and every shown row has delete.
        if (position + 1 == mList.size()){
            holder.selected_image_iv_delpic.setVisibility(View.GONE);
        }else {
            holder.selected_image_iv_delpic.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(view -> {
            if (PicInfoShowAdapter.this.onItemClickListener != null) {
                PicInfoShowAdapter.this.onItemClickListener.onOtherItemClick(position);
            }
        });
        // The delete image has its own click listener, so a tap on it is reported through
        // onDelClick rather than the row's onOtherItemClick.
        holder.selected_image_iv_delpic.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDelClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Beyond 9 entries the final one is not shown: 10 entries give a count of 9.
        if (mList.size() > 9) {
            return mList.size() - 1;
        }
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView selected_image_iv_picshow;
        private ImageView selected_image_iv_delpic;

        public ViewHolder(@NonNull View view) {
            super(view);
            selected_image_iv_picshow = (ImageView) view.findViewById(R.id.selected_image_iv_picshow);
            selected_image_iv_delpic = (ImageView) view.findViewById(R.id.selected_image_iv_delpic);
        }
    }

    private onItemClickListener onItemClickListener;

    public interface onItemClickListener {
        void onDelClick(int postion);
        void onOtherItemClick(int position);
    }

    public void setOnItemClickListener( onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
