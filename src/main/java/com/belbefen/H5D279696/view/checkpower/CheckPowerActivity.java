/*
 * Lets the user pick either a visibility permission (mode "1") or a publish location (mode "2")
 * from a fixed list and returns the choice to the caller. onBindView reads the mode and default
 * values from the launching intent, plus a SHOWTYPE value from SPUtils. It seeds the current
 * selection with those defaults. onBindData builds parallel name and code lists and finds the
 * default's index. showPowerList shows the names and updates the selection on each tap. onClick
 * returns the selected name and code with result code 3 when the confirm frame is clicked.
 */
package com.belbefen.H5D279696.view.checkpower;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
 * 查看权限的Activity
 */
public class CheckPowerActivity extends BaseActivity<CheckPowerPresenter> implements CheckPowerContract.View {
    /**
     * Title text: the checkpower string resource in mode "1", the literal 发布位置 in mode "2".
     */
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;

    /**
     * Confirm frame, hidden until onBindView shows it; its clicks reach onClick.
     */
    @BindView(R.id.toolbar_framelayout_sure)
    FrameLayout toolbar_framelayout_sure;

    /**
     * Shows powerNameList through CheckPowerAdapter in a vertical list.
     */
    @BindView(R.id.checkpower_recyclerview_powershow)
    RecyclerView checkpower_recyclerview_powershow;

    /**
     * SHOWTYPE value stored through SPUtils, "" when absent; in mode "1" only "2" to "5" fill the
     * lists, and any other value leaves them empty.
     */
    private String SHOWTYPEPOSITION;

    /**
     * Index i here labels index i of powerPermissionList, so both lists must be filled in the same
     * order.
     */
    private List<String> powerNameList;//显示的名称list

    /**
     * Holds the codes sent back to the caller; the names are only displayed.
     */
    private List<String> powerPermissionList;//与名称对应的权限list

    /**
     * Result code used by both modes when the choice is returned.
     */
    private final static int RESULTDONGTAIPERCODE = 3;

    /**
     * Index of defaultSendWeizhi in the location codes, or -1 from indexOf when it is not one of
     * them; the adapter preselects this row in mode "2".
     */
    private int defaultSendWeizhiposition;

    /**
     * Index of defaultPower in the permission codes, or -1 when absent; the adapter preselects
     * this row in mode "1".
     */
    private int defaultPowerPosition;

    private String defaultSendWeizhi;

    private String defaultPower;

    private String defaultSendWeizhiName;

    private String defaultPowerName;

    /**
     * Read from the extra "clickPostion", while the result carries the extra "clickPosition"; both
     * spellings must stay as they are for the caller to match.
     */
    private String clickPostion;//"1"为查看权限，"2"为发布位置

    private String powerPermissName;//确定后所选中的权限名称

    private String powerPermiss;//确定后所选择的权限

    private String sendWeizhi;//确定后所选择的位置

    private String sendWeizhiName;//确定后所选择的位置name

    private CheckPowerAdapter checkPowerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkpower;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Must be read before onBindData, which compares this value to choose the permission list.
        SHOWTYPEPOSITION = (String) SPUtils.get(this, "SHOWTYPE", "");
        toolbar_framelayout_sure.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        clickPostion = intent.getStringExtra("clickPostion");

        defaultPower = intent.getStringExtra("defaultPower");
        defaultPowerName = intent.getStringExtra("defaultPowerName");
        defaultSendWeizhi = intent.getStringExtra("defaultSendWeizhi");
        defaultSendWeizhiName = intent.getStringExtra("defaultSendWeizhiName");

        // Seeding the selection with the defaults lets confirm return them unchanged when no row
        // is tapped; if the extras are absent these stay null and confirm shows a toast instead.
        powerPermiss = defaultPower;
        powerPermissName = defaultPowerName;
        sendWeizhi = defaultSendWeizhi;
        sendWeizhiName = defaultSendWeizhiName;

    }

    @Override
    protected void onBindData() {
        // Fresh lists on each call, so entries are not duplicated if data is bound again.
        powerNameList = new ArrayList<>();
        powerPermissionList = new ArrayList<>();

        /*每个模块不同，界面显示不同内容*/
        if (clickPostion.equals("1")) {
            toolbar_tv_show.setText(getResources().getString(R.string.checkpower));
            // SHOWTYPE "2" and "3" give identical four-entry lists.
            if (SHOWTYPEPOSITION.equals("2")) {
                powerNameList.add("仅自己可见");
                powerNameList.add("仅本校可见");
                powerNameList.add("本校以外可见");
                powerNameList.add("所有学校可见");

                powerPermissionList.add("onlySelf");
                powerPermissionList.add("onlySelfSchool");
                powerPermissionList.add("allExceptSelfSchool");
                powerPermissionList.add("allSchool");
            } else if (SHOWTYPEPOSITION.equals("3")) {
                powerNameList.add("仅自己可见");
                powerNameList.add("仅本校可见");
                powerNameList.add("本校以外可见");
                powerNameList.add("所有学校可见");

                powerPermissionList.add("onlySelf");
                powerPermissionList.add("onlySelfSchool");
                powerPermissionList.add("allExceptSelfSchool");
                powerPermissionList.add("allSchool");
            } else if (SHOWTYPEPOSITION.equals("4")) {
                powerNameList.add("仅自己可见");
                powerNameList.add("仅本校可见");
                powerNameList.add("当前学校可见");
                powerNameList.add("本校以外可见");
                powerNameList.add("所有学校可见");

                // indexOf matches exact strings, so a default is preselected only if it is spelled
                // exactly like one of these codes.
                powerPermissionList.add("onlySelf");
                powerPermissionList.add("onlySelfSchool");
                powerPermissionList.add("curShcool");
                powerPermissionList.add("allExceptSelfSchool");
                powerPermissionList.add("allSchool");
            } else if (SHOWTYPEPOSITION.equals("5")) {
                powerNameList.add("仅自己可见");
                powerNameList.add("仅本学院可见");
                powerNameList.add("本学院以外可见");
                powerNameList.add("全校可见");

                powerPermissionList.add("onlySelf");
                powerPermissionList.add("onlySelfAacademy");
                powerPermissionList.add("allExceptSelfAacademy");
                powerPermissionList.add("allAacademy");
            }
            /*获取defaultPowerPosition*/
            defaultPowerPosition = powerPermissionList.indexOf(defaultPower);
        } else if (clickPostion.equals("2")) {
            toolbar_tv_show.setText("发布位置");
            powerNameList.add("本校");
            powerNameList.add("当前学校");
            powerNameList.add("本校以外所有学校");
            powerNameList.add("当前学校以外所有学校");
            powerNameList.add("所有学校");

            powerPermissionList.add("selfSchool");
            powerPermissionList.add("curSchool");
            powerPermissionList.add("allExceptSelfSchool");
            powerPermissionList.add("allExceptCurSchool");
            powerPermissionList.add("allSchool");
            /*获取初始值，默认显示的值*/
            defaultSendWeizhiposition = powerPermissionList.indexOf(defaultSendWeizhi);
        }

        /*进行页面显示*/
        showPowerList();
    }

    /*显示内容的方法*/
    private void showPowerList() {
        if (clickPostion.equals("1")) {
            // The adapter gets only the display names and the starting row index for the current
            // mode.
            checkPowerAdapter = new CheckPowerAdapter(this, powerNameList, defaultPowerPosition);
        } else if (clickPostion.equals("2")) {
            checkPowerAdapter = new CheckPowerAdapter(this, powerNameList, defaultSendWeizhiposition);
        }
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        checkpower_recyclerview_powershow.setLayoutManager(mLayoutManager);
        checkpower_recyclerview_powershow.setAdapter(checkPowerAdapter);

        // The tapped position indexes both parallel lists, so the name and code saved together
        // always belong to the same row.
        checkPowerAdapter.setmOnItemClickListener(new CheckPowerAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (clickPostion.equals("1")) {
                    powerPermissName = powerNameList.get(position);
                    powerPermiss = powerPermissionList.get(position);
                } else if (clickPostion.equals("2")) {
                    sendWeizhiName = powerNameList.get(position);
                    sendWeizhi = powerPermissionList.get(position);
                }
            }
        });
    }

    /*点击事件*/
    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_sure})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Back closes without setResult, so the caller gets no choice.
            case R.id.toolbar_framelayout_left:
                this.finish();
                break;
            case R.id.toolbar_framelayout_sure:
                if (clickPostion.equals("1")) {
                    // TextUtils.isEmpty rejects both null and "", covering a missing default when
                    // nothing has been tapped.
                    if (TextUtils.isEmpty(powerPermiss)) {
                        showToast("请选择相应的查看权限");
                    } else {
                        Intent intent = new Intent();
                        // Tells the caller which mode the result belongs to, since both modes use
                        // the same result code.
                        intent.putExtra("clickPosition", "1");
                        Log.e("TAG", "**************************************************" + powerPermissName);
                        Log.e("TAG", "==================================================" + powerPermiss);
                        intent.putExtra("choosePowerName", powerPermissName);
                        intent.putExtra("choosePower", powerPermiss);
                        // finish() after setResult makes the result the one delivered to the
                        // caller.
                        setResult(RESULTDONGTAIPERCODE, intent);
                        finish();
                    }
                } else if (clickPostion.equals("2")) {
                    if (TextUtils.isEmpty(sendWeizhi)) {
                        showToast("请选择相应的发布位置");
                    } else {
                        Intent intent = new Intent();
                        // In mode "2" the location name and code go under their own extra keys,
                        // distinct from the permission keys.
                        intent.putExtra("clickPosition", "2");

                        Log.e("TAG", "**************************************************" + sendWeizhiName);
                        Log.e("TAG", "==================================================" + sendWeizhi);
                        intent.putExtra("chooseSendWeizhiName", sendWeizhiName);

                        intent.putExtra("chooseSendWeizhi", sendWeizhi);
                        setResult(RESULTDONGTAIPERCODE, intent);
                        finish();
                    }
                }
                break;
        }
    }
}
