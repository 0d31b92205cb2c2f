/*
 * Holds the emoji image and caption views of one emoji list row, found once per inflated row so
 * the adapter can bind them directly.
 */
package com.belbefen.H5D279696.rongcloud;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.model.SquareImageView;

class MyViewHolder extends RecyclerView.ViewHolder {
    public SquareImageView emoji_iv_show;
    public TextView emoji_tv_show;

    /**
     * Each field is null if the inflated layout lacks that id.
     */
    public MyViewHolder(View itemView) {
        super(itemView);
        emoji_iv_show=(SquareImageView)itemView.findViewById(R.id.emoji_iv_show);
        emoji_tv_show=(TextView)itemView.findViewById(R.id.emoji_tv_show);
    }


}
