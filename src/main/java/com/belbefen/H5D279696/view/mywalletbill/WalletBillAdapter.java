/*
 * Binds a list of BeidouReDTO bill entries to rows of item_wallet_bill_show, one row per element.
 * Each row shows way and time through UserInfoHelperUtils.showContent, and sets the option text
 * and the amount directly. It colours option and amount by the option: red for "+" and springgreen
 * for any other non-empty value. The ViewHolder records the starting colours of two TextViews so
 * that recycled rows can return to them.
 */
package com.belbefen.H5D279696.view.mywalletbill;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.WalletBean;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;

import java.util.List;

public class WalletBillAdapter extends RecyclerView.Adapter<WalletBillAdapter.ViewHolder>
{
    private final Context mContext;
    /**
     * Holds the caller's list reference, not a copy. Every bind and getItemCount read it directly.
     */
    private final List<WalletBean.MessageDTO.BeidouReDTO> mList;

    public WalletBillAdapter(Context mContext, List<WalletBean.MessageDTO.BeidouReDTO> mList)
    {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the RecyclerView adds the row itself. Parent is still
        // passed so the row's layout parameters are resolved against it.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_bill_show,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        // Way and time go through UserInfoHelperUtils.showContent, which is handed null or empty
        // values as they come; option and amount are set as they come, so an empty one clears the row.
        UserInfoHelperUtils.showContent(mList.get(position).getWay(), holder.item_wallet_bill_tv_name);
        // When the option is empty, way and amount go back to the row's original text colour.
        if (!TextUtils.isEmpty(mList.get(position).getOption()))
        {
            // Only the exact string "+" turns red. Example: "-" or any other non-empty option
            // turns both TextViews springgreen.
            if (mList.get(position).getOption().equals("+"))
            {
                holder.item_wallet_bill_tv_way.setTextColor(ResourcesCompat.getColor(mContext.getResources(),R.color.red, null));
                holder.item_wallet_bill_tv_number.setTextColor(ResourcesCompat.getColor(mContext.getResources(),R.color.red, null));
            } else
            {
                holder.item_wallet_bill_tv_way.setTextColor(ResourcesCompat.getColor(mContext.getResources(),R.color.springgreen, null));
                holder.item_wallet_bill_tv_number.setTextColor(ResourcesCompat.getColor(mContext.getResources(),R.color.springgreen, null));
            }
        } else
        {
            holder.item_wallet_bill_tv_way.setTextColor(holder.defaultWayColors);
            holder.item_wallet_bill_tv_number.setTextColor(holder.defaultNumberColors);
        }
        // Option and amount are set on every bind, after the colours. A recycled row therefore
        // always shows the current entry's values, not an earlier one's.
        holder.item_wallet_bill_tv_way.setText(mList.get(position).getOption());
        holder.item_wallet_bill_tv_number.setText(mList.get(position).getNum());
        UserInfoHelperUtils.showContent(mList.get(position).getTime(), holder.item_wallet_bill_tv_time);
    }

    @Override
    public int getItemCount()
    {
        // One row per list element, so an empty list shows no rows. MyWalletBillActivity shows its
        // empty page in that case instead.
        return mList.size();
    }

    /**
     * Finds the four TextViews once per inflated row, so binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder
    {
        private final TextView item_wallet_bill_tv_name;
        private final TextView item_wallet_bill_tv_way;
        private final TextView item_wallet_bill_tv_number;
        private final TextView item_wallet_bill_tv_time;
        private final ColorStateList defaultWayColors;
        private final ColorStateList defaultNumberColors;
        public ViewHolder(View view)
        {
            super(view);
            item_wallet_bill_tv_name = view.findViewById(R.id.item_wallet_bill_tv_name);
            item_wallet_bill_tv_way = view.findViewById(R.id.item_wallet_bill_tv_way);
            item_wallet_bill_tv_number = view.findViewById(R.id.item_wallet_bill_tv_number);
            item_wallet_bill_tv_time = view.findViewById(R.id.item_wallet_bill_tv_time);
            // Read right after inflation, before any bind recolours them, so these are the
            // layout's own colours. They are needed because a recycled holder may still be red or
            // green from a previous entry.
            defaultWayColors = item_wallet_bill_tv_way.getTextColors();
            defaultNumberColors = item_wallet_bill_tv_number.getTextColors();
        }
    }
}
