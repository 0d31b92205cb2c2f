/*
 * Lists years as item_permission rows, each labelled with the number followed by "级", and lets the
 * user check one. A tap stores the row in index, rebinds every row so only that row shows the
 * check icon, and then passes the tapped view and its position to the listener. Nothing is checked
 * at first, and taps change nothing while no listener is set.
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

public class ChooseInSchoolYearAdapter extends RecyclerView.Adapter<ChooseInSchoolYearAdapter.ViewHolder> {

    private Context mContext;

    private List<Integer> inSchoolYearList;

    public ChooseInSchoolYearAdapter(Context mContext, List<Integer> inSchoolYearList) {
        this.mContext = mContext;
        this.inSchoolYearList = inSchoolYearList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_ attributes on the item's root view are
        // not applied, unlike the other adapters here, which pass parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_permission, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The Integer is concatenated as text, so 2021 shows as "2021级", and a null entry would
        // show as "null级".
        holder.item_permission_tv_show.setText(inSchoolYearList.get(position) + "级");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否设置了监听器
                if (mOnItemClickListener != null) {
                    index = position;
                    notifyDataSetChanged();
                    // The listener also gets the tapped row view itself.
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
        if (index == position) {
            holder.item_permission_iv_show.setVisibility(View.VISIBLE);
        } else {
            holder.item_permission_iv_show.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return inSchoolYearList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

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

        void onItemClick(View view, int position);

    }

    /**
     * -1 means no row is checked.
     */
    private int index = -1;
}
