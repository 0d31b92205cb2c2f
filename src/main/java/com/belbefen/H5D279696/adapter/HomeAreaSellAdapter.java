/*
 * Lists the city names of CitysDTO entries and highlights one row: first the row whose position
 * equals the mCityCode passed in, later the row last clicked. A click stores the position in
 * index, sets mCityCode to -1, rebinds every row so the colours update, and then hands the city
 * name to the listener.
 */
package com.belbefen.H5D279696.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.SelectAllProvinceAndSellBean;

import java.util.List;

/**
 * 首页展示地区的城市适配器，点击返回城市名
 */
public class HomeAreaSellAdapter extends RecyclerView.Adapter<HomeAreaSellAdapter.ViewHolder> {
    private Context mContext;
    private List<SelectAllProvinceAndSellBean.MessageDTO.CitysDTO> sellList;
    private onItemClickListener onItemClickListener;
    /**
     * Position of the clicked row; -1 until the first click, which matches no row.
     */
    private int index = -1;
    /**
     * Compared with row positions, not with city codes: a value of 2 highlights the third row. A
     * click sets it to -1, so from then on only index decides the colour.
     */
    private int mCityCode;

    public HomeAreaSellAdapter(Context context, List<SelectAllProvinceAndSellBean.MessageDTO.CitysDTO> sellList, int mCityCode) {
        this.mContext = context;
        this.sellList = sellList;
        this.mCityCode = mCityCode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_province,
                parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.item_province_tv_show.setText(sellList.get(position).getCity_name());

        // The listener is checked while binding, so it must be set before rows are bound; rows
        // bound earlier get no click handler until they are bound again.
        if(onItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    index = position;
                    mCityCode = -1;
                    // notifyDataSetChanged rebinds every row, which repaints the row highlighted
                    // before in the normal colour.
                    notifyDataSetChanged();
                    onItemClickListener.onItemClick(sellList.get(position).getCity_name());
                }
            });
        }
        if (index == position) {
            holder.item_province_tv_show.setTextColor(mContext.getResources().getColor(R.color.login_botton_solid));
        } else {
            holder.item_province_tv_show.setTextColor(mContext.getResources().getColor(R.color.xiaowang_login_tvcolor_in));
        }
        // Checked after the index branch so it overrides it; with mCityCode 3, row 3 stays
        // highlighted until the first click resets the field.
        if (mCityCode == position) {
            holder.item_province_tv_show.setTextColor(mContext.getResources().getColor(R.color.login_botton_solid));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_province_tv_show;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_province_tv_show = (TextView) itemView.findViewById(R.id.item_province_tv_show);
        }
    }

    @Override
    public int getItemCount() {
        return sellList.size();
    }

    /**
     * 设置item点击事件监听
     */
    public interface onItemClickListener{
        public void onItemClick(String cityName);
    }

    public void setOnItemClickListener(HomeAreaSellAdapter.onItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
