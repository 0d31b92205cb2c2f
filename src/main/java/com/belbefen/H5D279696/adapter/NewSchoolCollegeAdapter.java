/*
 * Shows a list of college names with a check-mark image per row; which row is marked depends on
 * three ints: the preselected position from the constructor, the last tapped row (index) and a
 * toggle (lastClickCode). A tap clears the preselection, flips the toggle and redraws every row.
 * It then passes the tapped entry's academy name and id to the listener set through
 * setmOnItemClickListener. Until the first tap only the preselected row is marked; after that only
 * the tapped row can be marked, and tapping it again unmarks it.
 */
package com.belbefen.H5D279696.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.SelectCollegeBean;

import java.util.List;

public class NewSchoolCollegeAdapter extends RecyclerView.Adapter<NewSchoolCollegeAdapter.ViewHolder> {
    private Context mContext;
    private List<SelectCollegeBean.MessageDTO> collegeList;
    /**
     * Row marked before any tap. It is set to -1 on the first tap, so the initial choice stops
     * forcing its mark.
     */
    private int mChoosePosition;
    /**
     * Position of the most recent tap, -1 until one happens; in onBindViewHolder only this row is
     * checked against the toggle.
     */
    private int index = -1;
    /**
     * Holds the tapped row's position while that row is marked, and -1 after the same row is
     * tapped again. It is seeded from the preselected position, so a first tap on the preselected
     * row unmarks it: with preselection 2, tapping row 2 sets this to -1 and row 2 is drawn
     * without its mark.
     */
    private int lastClickCode = -1;
    private onItemClickListener mOnItemClickListener;
    public NewSchoolCollegeAdapter(Context mContext, List<SelectCollegeBean.MessageDTO> collegeList,int mChoosePosition) {
        this.mContext = mContext;
        this.collegeList = collegeList;
        this.mChoosePosition = mChoosePosition;
        this.lastClickCode = this.mChoosePosition;
        Log.e("TAG","*******************"+mChoosePosition);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_permission, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.item_permission_tv_show.setText(collegeList.get(position).getAcademy_name());

        //切换选中标记：再次点击已选中的item则隐藏，点击其他item则显示当前item
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until a listener is set, taps change nothing, not even the mark.
                if (mOnItemClickListener!=null){
                    index = position;
                    // Example: marked row 5 tapped again gives -1, so it unmarks; then tapping row
                    // 3 gives 3, so row 3 is marked.
                    lastClickCode = lastClickCode == position ? -1 : position;
                    mChoosePosition = -1;
                    // A full rebind is needed because the row marked before must also hide its
                    // image.
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(collegeList.get(position).getAcademy_name(),collegeList.get(position).getAcademy_id());
                }
            }
        });

        // lastClickCode is toggled in the click handler, so rebinding a row leaves its mark as it was.
        if (index == position){
            if (lastClickCode == position){
                holder.item_permission_iv_show.setVisibility(View.VISIBLE);
            }else{
                holder.item_permission_iv_show.setVisibility(View.GONE);
            }
        }else {
            holder.item_permission_iv_show.setVisibility(View.GONE);
        }

        // This check runs after the index check, so it wins for the preselected row. That row
        // stays marked whatever the toggle holds, until a tap resets mChoosePosition.
        if (mChoosePosition == position){
            holder.item_permission_iv_show.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return collegeList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_permission_tv_show;
        private ImageView item_permission_iv_show;

        public ViewHolder(View view) {
            super(view);
            item_permission_tv_show = (TextView) view.findViewById(R.id.item_permission_tv_show);
            item_permission_iv_show = (ImageView) view.findViewById(R.id.item_permission_iv_show);
        }
    }

    public void setmOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface onItemClickListener {
        void onItemClick(String college_name, String college_id);
    }
}
