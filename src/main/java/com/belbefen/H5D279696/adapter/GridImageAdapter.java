/*
 * Backs a RecyclerView grid of picked LocalMedia items that, while fewer than selectMax are
 * chosen, ends with one extra add cell. getItemCount and getItemViewType both compare against the
 * current list size, so the add cell, when present, sits at position list.size(). Both cell kinds
 * share one layout, and onBindViewHolder switches the add and delete views on or off. Deleting
 * from a picture cell edits the shared list directly and sends the notifications itself, while the
 * add cell only calls the add listener.
 */
package com.belbefen.H5D279696.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.belbefen.H5D279696.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布页选择的图片，未选满时最后一格为添加按钮
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context mContext;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9. getItemCount reads it on every call, so changing it after items are shown
     * also needs a notify call from the caller.
     */
    private int selectMax = 9;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list reference, so edits made through the adapter and edits made by the
     * caller are seen by both; nothing is notified here.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    /**
     * Removes from the data only; the caller must notify the adapter, or counts and positions fall
     * out of step.
     */
    public void remove(int position) {
        list.remove(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Adds one cell for the add button while the grid is not full: with selectMax 9, 3 images
        // give 4 cells and 9 images give 9.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 images the add cell is position 3; when the grid is full no position reaches
        // list.size(), so every cell is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used; both kinds inflate the same layout, and binding decides what
        // shows.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Holders are recycled, so an image left over from an earlier picture binding is
            // cleared.
            holder.item_grid_image_iv_show.setImageDrawable(null);
            holder.item_grid_image_tv_add.setVisibility(View.VISIBLE);
            holder.item_grid_image_tv_del.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        holder.item_grid_image_tv_add.setVisibility(View.GONE);
        holder.item_grid_image_tv_del.setVisibility(View.VISIBLE);
        LocalMedia media = list.get(position);
        //压缩或裁剪过的图片优先显示处理后的文件
        String path;
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            path = media.getCompressPath();
        } else if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            path = media.getCutPath();
        } else {
            path = media.getPath();
        }
        // centerCrop fills the cell; Glide loads from the chosen file path string.
        Glide.with(mContext).load(path).centerCrop().into(holder.item_grid_image_iv_show);
        holder.item_grid_image_tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time, because deletions shift rows after this holder
                // was bound.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    if (list.size() == selectMax - 1) {
                        //删除前已选满，添加按钮重新出现在末尾
                        notifyItemInserted(list.size());
                    }
                    // Rebinds from the removed index through the add cell so each holder's click
                    // handlers read fresh positions. Removing index 3 from 9 images with selectMax
                    // 9 leaves 8, inserts the add cell at 8 and refreshes 8 + 1 - 3 = 6 rows,
                    // positions 3 to 8.
                    notifyItemRangeChanged(index, list.size() + 1 - index);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView item_grid_image_iv_show;
        private final TextView item_grid_image_tv_add;
        private final TextView item_grid_image_tv_del;

        public ViewHolder(@NonNull View view) {
            super(view);
            item_grid_image_iv_show = view.findViewById(R.id.item_grid_image_iv_show);
            item_grid_image_tv_add = view.findViewById(R.id.item_grid_image_tv_add);
            item_grid_image_tv_del = view.findViewById(R.id.item_grid_image_tv_del);
        }
    }
}
