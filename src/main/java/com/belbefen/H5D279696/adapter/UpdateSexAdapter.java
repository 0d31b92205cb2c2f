/*
 * Reuses CheckPowerAdapter's rows and, when the stored flag is anything but "1", replaces each
 * row's click handler with one that only calls showMessage. setOnItemClickListener stores the flag
 * and the listener, then also passes the listener to the base class.
 */
package com.belbefen.H5D279696.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * 修改性别的列表；性别只能修改一次，已修改过时点击只提示
 */
public class UpdateSexAdapter extends CheckPowerAdapter {

    private onItemClickListener mOnItemClickListener;
    /**
     * Null until setOnItemClickListener runs; a null flag is not "1", so rows bound before then
     * only show the message.
     */
    private String mUpdateSexMax;

    public UpdateSexAdapter(Context mContext, List<String> mList, int choosePosition) {
        super(mContext, mList, choosePosition);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base class binds first, so the handler set below replaces any click handler it
        // attached to the row.
        super.onBindViewHolder(holder, position);
        //"1"表示还可以修改
        if (!"1".equals(mUpdateSexMax)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.showMessage();
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener, String updateSexMax) {
        this.mOnItemClickListener = onItemClickListener;
        this.mUpdateSexMax = updateSexMax;
        // The same object can serve the base class because this interface extends
        // CheckPowerAdapter.onItemClickListener.
        setmOnItemClickListener(onItemClickListener);
    }

    public interface onItemClickListener extends CheckPowerAdapter.onItemClickListener {

        void showMessage();

    }
}
