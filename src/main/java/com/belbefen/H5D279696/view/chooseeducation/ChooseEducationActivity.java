/*
 * Shows a fixed list of education levels with no row preselected and records the tapped level. The
 * confirm frame returns it under "seekChoosedEducation" with result code 5. It shows a toast if
 * nothing has been tapped, and the back frame closes without a result.
 */
package com.belbefen.H5D279696.view.chooseeducation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.CheckPowerAdapter;
import com.belbefen.H5D279696.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择学历的Activity
 */
public class ChooseEducationActivity extends BaseActivity<ChooseEducationPresenter> implements ChooseEducationContract.View {

    /**
     * Title set to 学历 in onBindView.
     */
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;

    /**
     * Confirm frame, hidden until onBindView shows it.
     */
    @BindView(R.id.toolbar_framelayout_sure)
    FrameLayout toolbar_framelayout_sure;

    @BindView(R.id.chooseeducation_recyclerview)
    RecyclerView chooseeducation_recyclerview;

    private CheckPowerAdapter checkPowerAdapter;

    /**
     * Result code sent with the chosen education level.
     */
    private final static int RESULTEDUCATION = 5;

    /**
     * Starts as "", which onClick treats as nothing chosen.
     */
    private String chooseEducation = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chooseeducation;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText("学历");
        toolbar_framelayout_sure.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onBindData() {
        // Final so the click listener can read it; the adapter shows these strings and the
        // listener returns one as is.
        final List<String> educationList = new ArrayList<>();
        educationList.add("专科");
        educationList.add("本科");
        educationList.add("硕士");
        educationList.add("博士");
        educationList.add("不限");

        // -1 means the list opens with no row preselected.
        checkPowerAdapter = new CheckPowerAdapter(this, educationList, -1);

        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        chooseeducation_recyclerview.setLayoutManager(mLayoutManager);
        chooseeducation_recyclerview.setAdapter(checkPowerAdapter);

        checkPowerAdapter.setmOnItemClickListener(new CheckPowerAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The stored value is the display text itself, such as 本科 for position 1.
                chooseEducation = educationList.get(position);
            }
        });
    }

    @OnClick({R.id.toolbar_framelayout_left,R.id.toolbar_framelayout_sure})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.toolbar_framelayout_left:
                this.finish();
                break;
            case R.id.toolbar_framelayout_sure:
                // Confirm is refused until a row has been tapped.
                if (TextUtils.isEmpty(chooseEducation)) {
                    showToast("请选择学历");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("seekChoosedEducation",chooseEducation);
                    setResult(RESULTEDUCATION,intent);
                    finish();
                }
                break;
        }
    }
}
