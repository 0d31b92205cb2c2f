/*
 * Shows the membership plans as rows and keeps one of them highlighted. mChoosePosition picks the
 * row that gets the selected background, and a tap moves it, redraws every row and reports the
 * index to the registered listener. The selection starts at index 2, the third row; with fewer
 * than three items no row is highlighted until a tap.
 */
package com.belbefen.H5D279696.view.memberservice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;

import java.util.List;

/**
 * 会员套餐价格，点击选中一个套餐
 */
public class MoneyPriceAdapter extends RecyclerView.Adapter<MoneyPriceAdapter.ViewHolder> {

    /**
     * Null until setOnItemClickListener is called; while null, taps change nothing.
     */
    private setOnItemClickListener onItemClickListener;

    private final List<MoneyTestBean> mList;

    private final Context mContext;

    //默认选中三个月
    private int mChoosePosition = 2;

    public MoneyPriceAdapter(Context mContext, List<MoneyTestBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_money_price, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.item_money_price_tv_month.setText(mList.get(position).getMonth());
        holder.item_money_price_tv_day_money.setText(mList.get(position).getDayMoney());
        holder.item_money_price_tv_price.setText(mList.get(position).getMontyPrice());
        // Every bind sets the background again, so a recycled view never keeps an earlier row's
        // highlight.
        holder.item_money_price_linearlayout_bg.setBackgroundResource(mChoosePosition == position ? R.color.money_price_select_bg : R.color.money_price_default_bg);
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The selection is stored only when a listener exists, so the highlight and the
                // callback always agree.
                mChoosePosition = position;
                // A full refresh is used because both the old and the new selected rows need their
                // background rebound.
                notifyDataSetChanged();
                onItemClickListener.setChooseItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the four views once per inflated row, so binding only sets text and background.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout item_money_price_linearlayout_bg;
        private final TextView item_money_price_tv_month;
        private final TextView item_money_price_tv_day_money;
        private final TextView item_money_price_tv_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_money_price_linearlayout_bg = itemView.findViewById(R.id.item_money_price_linearlayout_bg);
            item_money_price_tv_month = itemView.findViewById(R.id.item_money_price_tv_month);
            item_money_price_tv_day_money = itemView.findViewById(R.id.item_money_price_tv_day_money);
            item_money_price_tv_price = itemView.findViewById(R.id.item_money_price_tv_price);
        }
    }

    public interface setOnItemClickListener {
        void setChooseItemClick(int position);
    }

    public void setOnItemClickListener(setOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
