/*
 * Shows the payment methods of the pay dialog as a list in which exactly one row is marked as
 * selected. The selected index starts as the value passed to the constructor and lives in
 * mProvinceCode. A tap on a row stores the new index, redraws every row so that only that row
 * shows its select icon, and then reports the index to the listener. Position 0 always shows the
 * alipay icon and every other position shows the wechat icon, so the list order must match that
 * layout.
 */
package com.belbefen.H5D279696.view.memberservice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;

import java.util.List;

public class MemberPayTypeAdapter extends RecyclerView.Adapter<MemberPayTypeAdapter.ViewHolder> {

    /**
     * Until a listener is set, taps change nothing, because the click handler checks this field
     * before updating the selection.
     */
    private onItemClickListener onItemClickListener;

    private final List<MemberPayTypeBean> mList;

    private final Context mContext;

    /**
     * Index of the selected row. Every bind compares it with the row's position, so a value
     * outside 0..size-1 leaves no row selected.
     */
    private int mProvinceCode;

    public MemberPayTypeAdapter(Context mContext, List<MemberPayTypeBean> mList,
                                int mProvinceCode) {
        this.mContext = mContext;
        this.mList = mList;
        this.mProvinceCode = mProvinceCode;
    }

    @NonNull
    @Override
    public MemberPayTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_member_pay_type_show, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberPayTypeAdapter.ViewHolder holder, int position) {
        // 根据position绑定该行数据
        if (position == 0) {
            // The icon depends only on position, not on the bean. With the two-entry list, row 0
            // gets the alipay icon and row 1 gets the wechat icon.
            holder.item_member_pay_type_iv_icon_alipay.setVisibility(View.VISIBLE);
            holder.item_member_pay_type_iv_icon_wechat.setVisibility(View.GONE);
        } else {
            holder.item_member_pay_type_iv_icon_alipay.setVisibility(View.GONE);
            holder.item_member_pay_type_iv_icon_wechat.setVisibility(View.VISIBLE);
        }

        holder.item_member_pay_type_tv_name.setText(mList.get(position).getPayTypeName());
        //数据进行位置匹配并设置选中
        if (mProvinceCode == position) {
            holder.item_member_pay_type_iv_click_icon_select.setVisibility(View.VISIBLE);
            holder.item_member_pay_type_iv_click_icon_default.setVisibility(View.GONE);
        } else {
            holder.item_member_pay_type_iv_click_icon_select.setVisibility(View.GONE);
            holder.item_member_pay_type_iv_click_icon_default.setVisibility(View.VISIBLE);
        }
        //实现条目被点击的事件(选中条目)
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The new index is stored before the redraw, so rebinding moves the select icon.
                // Tapping row 1 sets it to 1, rebinds both rows and then calls onItemClick(1).
                mProvinceCode = position;
                notifyDataSetChanged();
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView item_member_pay_type_iv_icon_alipay;

        private final ImageView item_member_pay_type_iv_icon_wechat;

        private final TextView item_member_pay_type_tv_name;

        private final ImageView item_member_pay_type_iv_click_icon_select;

        private final ImageView item_member_pay_type_iv_click_icon_default;

        public ViewHolder(View itemView) {
            super(itemView);
            // 根据ID找到各个view对象
            item_member_pay_type_iv_icon_alipay = itemView.findViewById(R.id.item_member_pay_type_iv_icon_alipay);
            item_member_pay_type_iv_icon_wechat = itemView.findViewById(R.id.item_member_pay_type_iv_icon_wechat);
            item_member_pay_type_tv_name = itemView.findViewById(R.id.item_member_pay_type_tv_name);
            item_member_pay_type_iv_click_icon_select = itemView.findViewById(R.id.item_member_pay_type_iv_click_icon_select);
            item_member_pay_type_iv_click_icon_default = itemView.findViewById(R.id.item_member_pay_type_iv_click_icon_default);
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(MemberPayTypeAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
