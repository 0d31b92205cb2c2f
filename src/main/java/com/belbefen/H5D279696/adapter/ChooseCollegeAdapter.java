/*
 * Lists college names from SelectCollegeBean.MessageDTO entries in item_permission rows and lets
 * the user check one. A tap records the row in index, rebinds every row so only that row shows the
 * check icon, and then passes the college's name and id to the listener. No row is checked at the
 * start, and taps change nothing while no listener is set.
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
import com.belbefen.H5D279696.bean.SelectCollegeBean;

import java.util.List;

public class ChooseCollegeAdapter extends RecyclerView.Adapter<ChooseCollegeAdapter.ViewHolder> {

    private Context mContext;

    private List<SelectCollegeBean.MessageDTO> collegeList;

    public ChooseCollegeAdapter(Context mContext, List<SelectCollegeBean.MessageDTO> collegeList) {
        this.mContext = mContext;
        this.collegeList = collegeList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_permission, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows show getAcademy_name; the same list entry supplies the name and id sent on tap.
        holder.item_permission_tv_show.setText(collegeList.get(position).getAcademy_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否设置了监听器
                if (mOnItemClickListener != null) {
                    // index is set before notifyDataSetChanged so the rebind draws the new check,
                    // and the listener is called last.
                    index = position;
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(collegeList.get(position).getAcademy_name(), collegeList.get(position).getAcademy_id());

                }
            }
        });
        // Recycled holders may carry the icon from another row, so it is hidden explicitly on
        // every row but index.
        if (index == position) {
            holder.item_permission_iv_show.setVisibility(View.VISIBLE);
        } else {
            holder.item_permission_iv_show.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return collegeList.size();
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

        /**
         * Receives the tapped college's academy name and academy id, not its position.
         */
        void onItemClick(String name, String id);

    }

    /**
     * -1 means no row is checked.
     */
    private int index = -1;
}
