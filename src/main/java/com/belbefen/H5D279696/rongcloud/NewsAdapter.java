/*
 * Shows a list of emoji stickers in a RecyclerView, each row holding an image and its caption in a
 * MyViewHolder. Tapping a row passes that row's position and caption text to
 * StickerSendMessageTask.sendMessage. The adapter keeps the caller's list by reference, so the row
 * count and content follow that list.
 */
package com.belbefen.H5D279696.rongcloud;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belbefen.H5D279696.R;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<EmojiBean> list;

    public NewsAdapter(List<EmojiBean> list){
        this.list=list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_emoji,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The emoji path becomes an Integer, which Glide's load takes as a drawable resource id.
        RequestBuilder<Drawable> builder = Glide.with(holder.itemView.getContext()).load(Integer.valueOf(list.get(position).getEmojiPath()));
        builder.into(((MyViewHolder)holder).emoji_iv_show);
        ((MyViewHolder)holder).emoji_tv_show.setText(list.get(position).getEmojiText());
        // A new listener is set on every bind, so a recycled row sends the position and text it
        // was bound with last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StickerSendMessageTask.sendMessage(position,list.get(position).getEmojiText());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
