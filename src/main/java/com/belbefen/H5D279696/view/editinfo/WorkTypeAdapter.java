/*
 * Shows a list of strings as selectable rows, one per item, with at most one row highlighted. A
 * row is highlighted when its position equals mSelectedCode, set first by the constructor. A
 * click, when a listener is set, moves the selection to that row, redraws all rows and then passes
 * the row's text to the listener. A starting value that matches no position, such as -1, leaves
 * every row plain.
 */
package com.belbefen.H5D279696.view.editinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;

import java.util.List;

public class WorkTypeAdapter extends RecyclerView.Adapter<WorkTypeAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Kept by reference. getItemCount reads its size on every call, so a change to the list needs
     * a notify call before the rows catch up.
     */
    private final List<String> mList;
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView item_work_type_tv_content;

        public ViewHolder(View view) {
            super(view);
            item_work_type_tv_content = view.findViewById(R.id.item_work_type_tv_content);
        }
    }


    /**
     * Holds a row position, not a code. For example, 2 highlights the third row.
     */
    private int mSelectedCode;

    public WorkTypeAdapter(Context context, List<String> list, int selectedCode) {
        mContext = context;
        mList = list;
        mSelectedCode = selectedCode;
    }

    interface onItemClickListener {
        void onItemClick(String info);
    }

    private onItemClickListener onItemClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_work_type, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserInfoHelperUtils.showContent(mList.get(position), holder.item_work_type_tv_content);
        // Both branches set the background and text colour because RecyclerView reuses holders;
        // without the else branch a recycled row would keep an old highlight.
        if (mSelectedCode == position) {
            holder.itemView.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_work_type_select_bg, null));
            holder.item_work_type_tv_content.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.black, null));
        } else {
            holder.itemView.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_work_type_bg, null));
            holder.item_work_type_tv_content.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.bg_73, null));
        }
        // The lambda captures position at bind time. notifyDataSetChanged rebinds every visible
        // row, so each listener gets a fresh position after a selection change.
        holder.itemView.setOnClickListener((view) -> {
            // With no listener set, a click does nothing: the selection does not move and the row
            // is not redrawn.
            if (onItemClickListener != null) {
                mSelectedCode = position;
                // A full refresh is used because two rows change at once: the old row loses its
                // highlight and the new row gains it.
                notifyDataSetChanged();
                onItemClickListener.onItemClick(mList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(WorkTypeAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
