/*
 * Shows one row per ReadNewNoticeBean.MessageDTO with a name and the circle content, and has no
 * click handling. The list is kept by reference, so changes appear after the caller notifies the
 * adapter.
 */
package com.belbefen.H5D279696.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.ReadNewNoticeBean;

import java.util.List;

/**
 * 点赞和评论通知列表
 */
public class NoReadMessageAdapter extends RecyclerView.Adapter<NoReadMessageAdapter.ViewHolder> {

    private final Context mContext;

    private final List<ReadNewNoticeBean.MessageDTO> mList;

    public NoReadMessageAdapter(Context mContext, List<ReadNewNoticeBean.MessageDTO> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_noreadmessage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // TextUtils.isEmpty treats a null and an empty school_user_nickame_new alike, so either
        // one falls back to school_user_nickame.
        ReadNewNoticeBean.MessageDTO message = mList.get(position);
        //备注名优先
        holder.item_noreadmessage_tv_nickname.setText(TextUtils.isEmpty(message.getSchool_user_nickame_new())
                ? message.getSchool_user_nickame() : message.getSchool_user_nickame_new());
        // The content is set as plain text; TextView shows a null value as empty.
        holder.item_noreadmessage_tv_content.setText(message.getCircle_content());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; they only cache the two TextViews found
     * once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView item_noreadmessage_tv_nickname;
        private final TextView item_noreadmessage_tv_content;

        public ViewHolder(@NonNull View view) {
            super(view);
            item_noreadmessage_tv_nickname = view.findViewById(R.id.item_noreadmessage_tv_nickname);
            item_noreadmessage_tv_content = view.findViewById(R.id.item_noreadmessage_tv_content);
        }
    }
}
