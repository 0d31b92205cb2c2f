/*
 * Shows a list of education strings where at most one item is highlighted, and clicking an item
 * toggles its highlight. The item chosen at construction is highlighted until the first click
 * clears that initial choice. Each click re-renders all rows and reports the clicked string, even
 * when the click removes the highlight.
 */
package com.belbefen.H5D279696.view.ablinddaterecommended;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;

import java.util.List;

/**
 * ABlindDateRecommendedActivity教育信息RecyclerViewAdapter
 */
public class ABlindDateRecommendedWEducationAdapter extends RecyclerView.Adapter<ABlindDateRecommendedWEducationAdapter.ViewHolder> {

    //Item单击事件
    public interface onItemClickListener {
        /**
         * Receives the clicked item's text, whether the click selected or deselected it.
         */
        void onItemClick(String value);
    }

    /**
     * If no listener is set, clicks do nothing, and the selection does not change either.
     */
    private onItemClickListener onItemClickListener;

    /**
     * index is the last clicked position, lastClickCode is the currently highlighted clicked
     * position or -1, and mChoosePosition is the initial highlight until the first click.
     */
    private int index = -1, lastClickCode, mChoosePosition;
    private final List<String> mList;
    private final Context mContext;


    public ABlindDateRecommendedWEducationAdapter(Context context, List<String> list, int choosePosition) {
        mContext = context;
        mList = list;
        mChoosePosition = choosePosition;//初始选中的位置
        // Seeding lastClickCode with the initial choice makes the first click on that same item
        // remove its highlight.
        lastClickCode = choosePosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_a_blind_date_recommended_education, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //数据
        UserInfoHelperUtils.showContent(mList.get(position), holder.item_a_blind_date_tv_recommended_education);
        //Item单击事件
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                index = position;
                // Example: start with choosePosition 2. Clicking 2 sets lastClickCode to -1, so
                // nothing is highlighted; clicking 3 then sets it to 3; clicking 3 again sets -1.
                lastClickCode = lastClickCode == position ? -1 : position;
                mChoosePosition = -1;
                // Redrawing every row is needed so the previously highlighted row goes back to the
                // default background.
                notifyDataSetChanged();
                onItemClickListener.onItemClick(mList.get(position));
            }
        });
        // Only the last clicked row can be highlighted by a click, and only while lastClickCode
        // still points to it.
        if (index == position) {
            if (lastClickCode != position) {
                holder.item_a_blind_date_tv_recommended_education.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_a_blind_date_recommended_love_bg_default, null));
            } else {
                holder.item_a_blind_date_tv_recommended_education.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_a_blind_date_recommended_love_bg, null));
            }
        } else {
            holder.item_a_blind_date_tv_recommended_education.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_a_blind_date_recommended_love_bg_default, null));
        }
        // Applied last, so the initial choice keeps its highlight whatever the click state is; it
        // is -1 after any click.
        if (mChoosePosition == position) {
            holder.item_a_blind_date_tv_recommended_education.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.bg_a_blind_date_recommended_love_bg, null));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    //ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView item_a_blind_date_tv_recommended_education;

        public ViewHolder(View itemView) {
            super(itemView);
            item_a_blind_date_tv_recommended_education = itemView.findViewById(R.id.item_a_blind_date_tv_recommended_education);
        }
    }

    /**
     * Must be called before any click has an effect.
     */
    public void setOnItemClickListener(ABlindDateRecommendedWEducationAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
