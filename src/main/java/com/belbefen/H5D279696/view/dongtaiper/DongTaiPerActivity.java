/*
 * Screen for choosing who can see a post. It reads the current setting from the
 * "defaultdongtaiper" intent extra and the section from SHOWTYPE via SPUtils, then lists two
 * labelled options in a RecyclerView. On confirm it returns the chosen value under
 * "choosedongtaiper". Labels and values are paired by index: position 0 maps to "allSchool" and
 * position 1 to "seflShcool".
 */
package com.belbefen.H5D279696.view.dongtaiper;

import android.content.Intent;
import android.os.Bundle;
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
import com.belbefen.H5D279696.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态查看权限（仅校内、全校）
 */
public class DongTaiPerActivity extends BaseActivity<DongTaiPerPresenter> implements DongTaiPerContract.View {

    /**
     * Result code passed to setResult. It is set only when the choice changed; leaving through the
     * back button sets no result.
     */
    private static final int RESULTDONGTAIPERCODE = 3;

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;

    @BindView(R.id.dongtaiper_recyclerview_show)
    RecyclerView dongtaiper_recyclerview_show;
    @BindView(R.id.toolbar_framelayout_sure)
    FrameLayout toolbar_framelayout_sure;

    /**
     * Display labels, index-aligned with powerPermissionList.
     */
    private List<String> powerNameList;
    private List<String> powerPermissionList;
    private CheckPowerAdapter checkPowerAdapter;
    /**
     * Value the screen opened with. On confirm it is compared with powerPermiss to detect a
     * change.
     */
    private String defaultDongTaiPer;
    private int defaultPerPosition;
    /**
     * Current selection. It starts at the opened value and is replaced on every row tap.
     */
    private String powerPermiss;
    private String SHOWTYPEPOSITION;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dongtaiper;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText("显示设置");
        toolbar_framelayout_sure.setVisibility(View.VISIBLE);
        defaultDongTaiPer = getIntent().getStringExtra("defaultdongtaiper");
        // Because the selection starts at the incoming value, confirming without tapping a row
        // counts as unchanged.
        powerPermiss = defaultDongTaiPer;
        // Falls back to "" when SHOWTYPE is unset, and then neither label branch below matches.
        SHOWTYPEPOSITION = (String) SPUtils.get(this, "SHOWTYPE", "");//2 社区 3黑板墙 4夸校 5校内
    }

    @Override
    protected void onBindData() {
        powerNameList = new ArrayList<>();
        // SHOWTYPE "2" or "3" and SHOWTYPE "5" get different labels for the same two values. Any
        // other value, such as "4" or "", leaves the list empty, so no rows are shown.
        if(SHOWTYPEPOSITION.equals("2") || SHOWTYPEPOSITION.equals("3")) {
            powerNameList.add("显示全部");
            powerNameList.add("只显示本校");
        }else if(SHOWTYPEPOSITION.equals("5")){
            powerNameList.add("显示全校");
            powerNameList.add("只显示本院");
        }
        powerPermissionList = new ArrayList<>();
        powerPermissionList.add("allSchool");
        powerPermissionList.add("seflShcool");
        // indexOf gives 1 for "seflShcool" and 0 for "allSchool". For null or any other string it
        // gives -1, and that -1 is passed to the adapter as the preset position.
        defaultPerPosition = powerPermissionList.indexOf(defaultDongTaiPer);
        showPowerList();
    }

    @OnClick({R.id.toolbar_framelayout_left,R.id.toolbar_framelayout_sure})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case  R.id.toolbar_framelayout_sure:
                // Example: the screen opens with "allSchool" and the user taps row 1. powerPermiss
                // becomes "seflShcool", equals is false, and the new value is returned. If the
                // user taps row 0 again before confirming, only the toast is shown.
                if(defaultDongTaiPer.equals(powerPermiss)){
                    showToast("显示权限未发生变化");
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("choosedongtaiper", powerPermiss);
                    setResult(RESULTDONGTAIPERCODE, intent);
                    finish();
                }
                break;
        }
    }

    private void showPowerList() {
        checkPowerAdapter = new CheckPowerAdapter(DongTaiPerActivity.this, powerNameList, defaultPerPosition);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DongTaiPerActivity.this, LinearLayoutManager.VERTICAL, false);
        dongtaiper_recyclerview_show.setLayoutManager(linearLayoutManager);
        dongtaiper_recyclerview_show.setAdapter(checkPowerAdapter);
        checkPowerAdapter.setmOnItemClickListener(new CheckPowerAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row position indexes powerPermissionList directly. This relies on the
                // adapter showing exactly the two labels, in the same order.
                powerPermiss = powerPermissionList.get(position);
            }
        });
    }
}
