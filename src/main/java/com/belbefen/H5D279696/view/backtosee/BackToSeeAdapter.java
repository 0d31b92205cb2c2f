/*
 * Renders a two-level list: each outer row takes one date group, shows its date and hosts a nested
 * vertical RecyclerView whose rows each show one user entry from that group. The outer adapter
 * builds a fresh inner adapter on every bind and registers a listener on it, so tapping a user's
 * head icon in an inner row sends that entry's tj_b_user_id up to
 * UserInfoHelperUtils.inputOtherPeopleInfo. Inner rows fill in the head image, nickname, a sex
 * icon, two optional tag lists laid out by their own layout managers, and two text lines. Both
 * adapters keep the list references passed to their constructors, so item counts follow those
 * lists.
 */
package com.belbefen.H5D279696.view.backtosee;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.ABlindDateUserSelfInfoAdapter;
import com.belbefen.H5D279696.adapter.UserAdditionalAdapter;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;

import java.util.List;

/**
 * Outer adapter with one row per MessageDTO. It keeps the list it was given rather than a copy, so
 * after the caller changes that list it must call the adapter's notify methods for the rows to
 * update.
 */
public class BackToSeeAdapter extends RecyclerView.Adapter<BackToSeeAdapter.ViewHolder> {

    private final List<BackToSeeBean.MessageDTO> mList;
    private final Context mContext;

    public BackToSeeAdapter(Context mContext, List<BackToSeeBean.MessageDTO> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's XML layout params resolve against it, but attachToRoot
        // is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_back_to_see_show, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The group's date goes into the header TextView through showContent, the same helper the
        // inner rows use for their two text lines.
        UserInfoHelperUtils.showContent(mList.get(position).getDate(), holder.item_back_to_see_tv_time);
        // A new inner adapter is built on every bind, so the listener set below belongs to this
        // bind only; a recycled holder simply receives a replacement adapter and layout manager.
        BackToSeeDetailedAdapter backToSeeDetailedAdapter = new BackToSeeDetailedAdapter(mContext, mList.get(position).getData());
        // the nested list is shown in full inside the outer list, so it must not scroll itself
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        holder.item_back_to_see_recyclerview_info_show.setLayoutManager(linearLayoutManager);
        holder.item_back_to_see_recyclerview_info_show.setAdapter(backToSeeDetailedAdapter);
        // Head taps in the inner list carry the tapped entry's tj_b_user_id; this lambda hands it,
        // with the context, to UserInfoHelperUtils.inputOtherPeopleInfo.
        backToSeeDetailedAdapter.setOnItemClickListener(data ->
                UserInfoHelperUtils.inputOtherPeopleInfo(mContext, data));
    }


    @Override
    public int getItemCount() {
        // One outer row per date group, so the row count is the size of the group list.
        return mList.size();
    }


    /**
     * Inner adapter with one row per DataDTO in a single date group. Being static, it reaches
     * resources only through the context it is given, and it reports head taps through its own
     * listener instead of calling back into the outer adapter.
     */
    private static class BackToSeeDetailedAdapter extends RecyclerView.Adapter<BackToSeeDetailedAdapter.OtherViewHolder> {

        private final Context otherContext;
        private final List<BackToSeeBean.MessageDTO.DataDTO> detailList;

        public BackToSeeDetailedAdapter(Context otherContext, List<BackToSeeBean.MessageDTO.DataDTO> detailList) {
            this.otherContext = otherContext;
            this.detailList = detailList;
        }

        @NonNull
        @Override
        public OtherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(otherContext).inflate(R.layout.item_back_to_see_detail_show, parent, false);
            return new OtherViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull OtherViewHolder holder, int position) {

            UserInfoHelperUtils.showUserHeadIconInfo(otherContext, detailList.get(position).getSchool_user_img_url(),
                    holder.item_back_to_see_detail_iv_user_head);
            UserInfoHelperUtils.showUserNickNameInfo(detailList.get(position).getSchool_user_nickame(),
                    holder.item_back_to_see_detail_tv_user_nickname);
            // Sex icon choice: a null or empty value falls back to the man icon, the literal 男
            // also gives the man icon, and any other non-empty value gives the woman icon. The
            // emptiness check runs first, so equals is never called on null.
            if (TextUtils.isEmpty(detailList.get(position).getSchool_user_sex())) {
                holder.item_back_to_see_detail_iv_user_sex.setBackground(ResourcesCompat.getDrawable(
                        otherContext.getResources(), R.mipmap.a_blind_date_new_sex_man, null));
            } else {
                if (detailList.get(position).getSchool_user_sex().equals("男")) {
                    holder.item_back_to_see_detail_iv_user_sex.setBackground(ResourcesCompat.getDrawable(
                            otherContext.getResources(), R.mipmap.a_blind_date_new_sex_man, null));
                } else {
                    holder.item_back_to_see_detail_iv_user_sex.setBackground(ResourcesCompat.getDrawable(
                            otherContext.getResources(), R.mipmap.a_blind_date_new_sex_woman, null));
                }
            }

            //KeyFlag
            if (detailList.get(position).getKeyFlag() != null) {
                // A present keyFlag list becomes a single horizontal row that cannot scroll, so
                // tags wider than the row cannot be reached by swiping.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(otherContext
                        , RecyclerView.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                holder.item_back_to_see_detail_recyclerview_user_info.setLayoutManager(linearLayoutManager);
                UserAdditionalAdapter additionalAdapter = new UserAdditionalAdapter(otherContext,
                        detailList.get(position).getKeyFlag());
                holder.item_back_to_see_detail_recyclerview_user_info.setAdapter(additionalAdapter);
            } else {
                // Holders are recycled, so a row whose entry has no keyFlag must drop the adapter
                // left by an earlier entry; otherwise that entry's tags would still show here.
                holder.item_back_to_see_detail_recyclerview_user_info.setAdapter(null);
            }

            //InfoArray
            if (detailList.get(position).getInfoArray() != null) {
                ABlindDateUserSelfInfoAdapter selfInfoAdapter = new ABlindDateUserSelfInfoAdapter(otherContext,
                        detailList.get(position).getInfoArray());
                // infoArray tags flow left to right and wrap onto new lines, each line centred
                // vertically and packed to the start.
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(otherContext);
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

                holder.item_back_to_see_detail_recyclerview_self_info.setLayoutManager(flexboxLayoutManager);
                holder.item_back_to_see_detail_recyclerview_self_info.setAdapter(selfInfoAdapter);

            } else {
                // Same recycling reason as for keyFlag: clear any tags left from a previous entry.
                holder.item_back_to_see_detail_recyclerview_self_info.setAdapter(null);
            }

            UserInfoHelperUtils.showContent(detailList.get(position).getInfoStr(), holder.item_back_to_see_detail_tv_school_info);
            UserInfoHelperUtils.showContent(detailList.get(position).getSecStr(), holder.item_back_to_see_detail_tv_user_info_first);

            // The listener field is read at tap time, not at bind time, so setting it after the
            // adapter is attached still takes effect; with none set, taps do nothing. The entry is
            // picked with the position given to this bind.
            holder.item_back_to_see_detail_iv_user_head.setOnClickListener(v -> {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClickHeadInfo(detailList.get(position).getTj_b_user_id());
            });

        }


        @Override
        public int getItemCount() {
            return detailList.size();
        }

        //定义接口
        public interface onItemClickListener {
            /**
             * Receives the tapped entry's tj_b_user_id, which is whatever the entry holds, null
             * included.
             */
            void onItemClickHeadInfo(String data);
        }

        //item click 点击事件
        private onItemClickListener onItemClickListener;

        /**
         * Replaces any earlier listener; passing null turns head taps into no-ops.
         */
        public void setOnItemClickListener(BackToSeeDetailedAdapter.onItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * Looks up every child view once when the row is inflated, so binding does no findViewById
         * work.
         */
        static class OtherViewHolder extends RecyclerView.ViewHolder {

            private final ImageView item_back_to_see_detail_iv_user_head;
            private final TextView item_back_to_see_detail_tv_user_nickname;
            private final ImageView item_back_to_see_detail_iv_user_sex;
            private final RecyclerView item_back_to_see_detail_recyclerview_user_info;
            private final RecyclerView item_back_to_see_detail_recyclerview_self_info;
            private final TextView item_back_to_see_detail_tv_school_info;
            private final TextView item_back_to_see_detail_tv_user_info_first;

            public OtherViewHolder(@NonNull View itemView) {
                super(itemView);
                item_back_to_see_detail_iv_user_head = itemView.findViewById(R.id.item_back_to_see_detail_iv_user_head);
                item_back_to_see_detail_tv_user_nickname = itemView.findViewById(R.id.item_back_to_see_detail_tv_user_nickname);
                item_back_to_see_detail_iv_user_sex = itemView.findViewById(R.id.item_back_to_see_detail_iv_user_sex);
                item_back_to_see_detail_recyclerview_user_info = itemView.findViewById(R.id.item_back_to_see_detail_recyclerview_user_info);
                item_back_to_see_detail_recyclerview_self_info = itemView.findViewById(R.id.item_back_to_see_detail_recyclerview_self_info);
                item_back_to_see_detail_tv_school_info = itemView.findViewById(R.id.item_back_to_see_detail_tv_school_info);
                item_back_to_see_detail_tv_user_info_first = itemView.findViewById(R.id.item_back_to_see_detail_tv_user_info_first);
            }
        }

    }


    /**
     * Outer row holder: the date TextView and the nested RecyclerView that hosts the inner
     * adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView item_back_to_see_tv_time;
        private final RecyclerView item_back_to_see_recyclerview_info_show;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_back_to_see_tv_time = itemView.findViewById(R.id.item_back_to_see_tv_time);
            item_back_to_see_recyclerview_info_show = itemView.findViewById(R.id.item_back_to_see_recyclerview_info_show);
        }
    }
}
