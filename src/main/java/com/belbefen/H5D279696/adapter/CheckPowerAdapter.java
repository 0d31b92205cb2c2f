/*
 * Shows a list of strings as single-choice item_permission rows, with a check icon on the chosen
 * row. The check comes from mChoosePosition, given by the caller, until the first tap. A tap
 * stores the row in index, clears mChoosePosition to -1, rebinds every row and then reports the
 * position. With no listener set, a tap does nothing, not even move the check.
 */
package com.belbefen.H5D279696.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;

import java.util.List;

public class CheckPowerAdapter extends RecyclerView.Adapter<CheckPowerAdapter.ViewHolder> {

    private Context mContext;

    private List<String> mList;

    /**
     * Initially checked row; a value outside 0 to size-1 checks no row. Set to -1 on the first tap
     * so only the tapped row stays checked.
     */
    private int mChoosePosition;

    public CheckPowerAdapter(Context mContext, List<String> mList, int choosePosition) {
        this.mContext = mContext;
        this.mList = mList;
        this.mChoosePosition = choosePosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_permission, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.item_permission_tv_show.setText(mList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否设置了监听器
                if (mOnItemClickListener != null) {
                    // Both fields change before notifyDataSetChanged, so the rebind sees the new
                    // choice before the listener runs.
                    index = position;
                    mChoosePosition = -1;
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

        // Visibility is set both ways because holders are recycled. The check below can only turn
        // the icon on, and since index or mChoosePosition is always -1, at most one row is
        // checked.
        if (index == position) {
            holder.item_permission_iv_show.setVisibility(View.VISIBLE);
        } else {
            holder.item_permission_iv_show.setVisibility(View.GONE);
        }

        if (mChoosePosition == position) {
            holder.item_permission_iv_show.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView item_permission_iv_show;
        private TextView item_permission_tv_show;

        public ViewHolder(View view) {
            super(view);

            item_permission_tv_show = view.findViewById(R.id.item_permission_tv_show);
            item_permission_iv_show = view.findViewById(R.id.item_permission_iv_show);

        }
    }

    //点击事件
    private onItemClickListener mOnItemClickListener;
    //设置点击事件
    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //定义回调接口
    public interface onItemClickListener {

        void onItemClick(int position);

    }

    /**
     * Row chosen by the last tap, -1 until the first one.
     */
    private int index = -1;
}
