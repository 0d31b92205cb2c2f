/*
 * Shows a vertical list of cities where each row holds a nested list of that city's schools, and
 * tracks one chosen school across all rows. A tap on a school goes from the nested
 * SchoolNameInfoAdapter to the row's callback. That callback updates the static chosen name and
 * city, redraws the row tapped before, and reports the choice to the registered
 * onCityItemClickListener. The nested adapter reads the same static name and city at bind time to
 * highlight the match. Every instance therefore shares them, and each new constructor call resets
 * them.
 */
package com.belbefen.H5D279696.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.bean.SchoolInfoBean;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;

import java.util.ArrayList;
import java.util.List;

public class SchoolInfoAdapter extends RecyclerView.Adapter<SchoolInfoAdapter.ViewHolder> {

    /**
     * Static so the nested static adapter can inflate views and read colours with it; each
     * construction replaces it for every instance.
     */
    private static Context mContext;
    private final List<SchoolInfoBean.MessageDTO.CitysDTO> mCityList;
    /**
     * Only lastSchoolPosition is initialised to -1, and lastPosition starts at 0; since a tapped
     * school index is never negative, the first tap can never count as re-tapping the chosen
     * school.
     */
    private static int lastPosition, lastSchoolPosition = -1;
    /**
     * Chosen school name and its city, null when nothing is chosen; the nested adapter compares
     * each school against both to decide its colour.
     */
    private static String chooseSchoolName, chooseSchoolOfCity;
    /**
     * School list of the row tapped last; it is written back to that row before the row is redrawn
     * when a different row is tapped.
     */
    private List<SchoolInfoBean.MessageDTO.CitysDTO.SchoolsDTO> lastSchoolList;
    /**
     * Nested list tapped last; it stays null until the first tap, so the first tap never redraws a
     * previous row.
     */
    private RecyclerView lastRecyclerview = null;

    /**
     * schoolname and schoolcity preselect a school: any school matching both is highlighted from
     * its first bind.
     */
    public SchoolInfoAdapter(Context c, List<SchoolInfoBean.MessageDTO.CitysDTO> mCityList, String schoolname, String schoolcity) {
        mContext = c;
        this.mCityList = mCityList;
        chooseSchoolName = schoolname;
        chooseSchoolOfCity = schoolcity;

        lastSchoolList = new ArrayList<>();
    }

    /**
     * Returns the current choice, which becomes null after the chosen school is tapped a second
     * time.
     */
    public String showLastOperationSchoolName() {
        return chooseSchoolName;
    }

    public String showLastOperationCityName() {
        return chooseSchoolOfCity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_schoolinfo, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.item_school_tv_city.setText(mCityList.get(position).getCity_name());
        // Orientation 1 is LinearLayoutManager.VERTICAL. Each bind creates a new nested adapter,
        // so its tap index starts again at -1 whenever a row is rebound.
        holder.item_schoolinfo_recyclerview.setLayoutManager(new LinearLayoutManager(mContext, 1, false));
        SchoolNameInfoAdapter madapter = new SchoolNameInfoAdapter(mCityList.get(position).getSchools());
        holder.item_schoolinfo_recyclerview.setAdapter(madapter);

        // Runs after the nested adapter has marked the tapped school; lastSchoolposition is the
        // school's index inside this row, and position is the city row's index.
        madapter.setOnItemSchoolNameClickListener(lastSchoolposition -> {

            // clicking the already chosen school again deselects it
            boolean sameSchool = lastPosition == position && lastSchoolPosition == lastSchoolposition;

            // Example: school 2 in city 1 tapped twice; the second tap finds lastPosition 1 and
            // lastSchoolPosition 2, clears the choice and redraws every row, and each new nested
            // adapter then drops the tap highlight.
            if (sameSchool) {
                chooseSchoolName = null;
                chooseSchoolOfCity = null;
                notifyDataSetChanged();
            } else {
                chooseSchoolName = mCityList.get(position).getSchools().get(lastSchoolposition).getSchool_pc_name();
                chooseSchoolOfCity = mCityList.get(position).getSchools().get(lastSchoolposition).getSchool_pc_city();
            }

            // When the tap lands in a different row than before, the old row is rebound with a
            // fresh nested adapter, so its tap highlight goes and only a name and city match can
            // still colour it.
            if (!holder.item_schoolinfo_recyclerview.equals(lastRecyclerview) && lastRecyclerview != null) {
                mCityList.get(lastPosition).setSchools(lastSchoolList);
                notifyItemChanged(lastPosition);
            }

            // This bookkeeping runs in both paths, so a deselect still makes this row the last one
            // touched.
            lastRecyclerview = holder.item_schoolinfo_recyclerview;
            lastPosition = position;
            lastSchoolList = mCityList.get(position).getSchools();

            // A deselect reports a null name and id with positions 0 and 0, and resets
            // lastSchoolPosition so that the next tap on the same school selects it again; the
            // listener is called without a null check, so it must be set before any tap.
            if (sameSchool) {
                lastSchoolPosition = -1;

                mOnCityItemClickListener.onCityItemClick(null, null, 0, 0);
            } else {
                lastSchoolPosition = lastSchoolposition;

                mOnCityItemClickListener.onCityItemClick(
                        mCityList.get(position).getSchools().get(lastSchoolposition).getSchool_pc_name(),
                        mCityList.get(position).getSchools().get(lastSchoolposition).getSchool_pc_id(),
                        position, lastSchoolposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCityList.size();
    }


    public interface onCityItemClickListener {
        void onCityItemClick(String schoolname, String schoolid, int position, int schoolposition);
    }

    public onCityItemClickListener mOnCityItemClickListener;

    public void setOnCityItemClickListener(onCityItemClickListener listener) {
        this.mOnCityItemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView item_school_tv_city;
        private final RecyclerView item_schoolinfo_recyclerview;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_school_tv_city = itemView.findViewById(R.id.item_school_tv_city);
            item_schoolinfo_recyclerview = itemView.findViewById(R.id.item_school_recyclerview);
        }
    }

    /**
     * Adapter for one city's schools; index holds the school tapped in this instance and is -1
     * until a tap.
     */
    static class SchoolNameInfoAdapter extends RecyclerView.Adapter<SchoolNameInfoAdapter.ViewHolder> {

        private final List<SchoolInfoBean.MessageDTO.CitysDTO.SchoolsDTO> mSchoolNameList;
        private SchoolNameInfoAdapter.onItemSchoolNameClickListener onItemSchoolNameClickListener;
        private int index = -1;

        public SchoolNameInfoAdapter(List<SchoolInfoBean.MessageDTO.CitysDTO.SchoolsDTO> mSchoolNameList) {
            this.mSchoolNameList = mSchoolNameList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_school_name, viewGroup, false);
            return new SchoolNameInfoAdapter.ViewHolder(view);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            UserInfoHelperUtils.showContent(mSchoolNameList.get(position).getSchool_pc_name(), holder.item_school_name_tv_schoolname);

            // Taps do nothing until a listener is registered; the tapped row is marked and all
            // rows redrawn before the outer callback runs.
            holder.itemView.setOnClickListener(view -> {
                if (onItemSchoolNameClickListener != null) {
                    index = position;
                    notifyDataSetChanged();
                    onItemSchoolNameClickListener.onItemSchoolNameClick(position);
                }
            });

            // The tap highlight is applied first, then a match with the stored choice can apply
            // the same colour; equals against a null chosen name is false, so nothing matches
            // after a deselect.
            if (index == position)
                showSchoolNameColor(holder.item_school_name_tv_schoolname,
                        mContext.getResources().getColor(R.color.bg_d1));
            else
                showSchoolNameColor(holder.item_school_name_tv_schoolname,
                        mContext.getResources().getColor(R.color.xiaowang_login_tvcolor_in));

            if (mSchoolNameList.get(position).getSchool_pc_name().equals(chooseSchoolName) &&
                    mSchoolNameList.get(position).getSchool_pc_city().equals(chooseSchoolOfCity)) {
                showSchoolNameColor(holder.item_school_name_tv_schoolname,
                        mContext.getResources().getColor(R.color.bg_d1));
            }
        }

        @Override
        public int getItemCount() {
            // A city with no school list shows zero rows.
            if (mSchoolNameList == null) return 0;
            return mSchoolNameList.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView item_school_name_tv_schoolname;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                item_school_name_tv_schoolname = itemView.findViewById(R.id.item_school_name_tv_schoolname);
            }
        }

        public interface onItemSchoolNameClickListener {
            void onItemSchoolNameClick(int position);
        }

        public void setOnItemSchoolNameClickListener(onItemSchoolNameClickListener listener) {
            this.onItemSchoolNameClickListener = listener;
        }

        public void showSchoolNameColor(TextView tv, int color) {
            tv.setTextColor(color);
        }
    }

}
