/*
 * Shows the city names of one province, one row each, and highlights the selected row. A tap
 * stores its position in index and rebinds all rows so the colours follow index. Then it passes
 * the row view and position to the listener set through setmOnItemClickListener. Taps are ignored
 * while no listener is set.
 */
package com.belbefen.H5D279696.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.SelectPartProvinceAndSellBean;

import java.util.List;

public class ChooseSchoolLeftSellAdapter extends RecyclerView.Adapter<ChooseSchoolLeftSellAdapter.ViewHolder> {

    private Context mContext;
    private List<SelectPartProvinceAndSellBean.MessageDTO.CitysDTO> mList;
    private onItemClickListener mOnItemClickListener;
    /**
     * Starts at 0, so the first city is highlighted before any tap, as long as the list has at
     * least one entry.
     */
    private int index = 0;

    public ChooseSchoolLeftSellAdapter(Context context, List<SelectPartProvinceAndSellBean.MessageDTO.CitysDTO> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_province, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // An empty list gives zero rows, so this lookup runs only for positions inside the list.
        holder.item_province_tv_show.setText(mList.get(position).getCity_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The position is the one captured at bind time. Storing it before the full
                    // rebind lets the tapped row draw itself highlighted.
                    index = position;
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            }
        });
        // Each bind sets one colour or the other, so recycled rows never carry a stale highlight.
        if (index == position) {
            holder.item_province_tv_show.setTextColor(mContext.getResources().getColor(R.color.bg_d1));
        } else {
            holder.item_province_tv_show.setTextColor(mContext.getResources().getColor(R.color.xiaowang_login_tvcolor_in));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setmOnItemClickListener(onItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView item_province_tv_show;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_province_tv_show = itemView.findViewById(R.id.item_province_tv_show);
        }
    }

}
