/*
 * Lets the user pick one of four fixed visibility ranges and returns both the displayed Chinese
 * name and the matching English permission code to the caller. The starting choice comes from two
 * intent extras. Tapping a row overwrites the chosen pair. The sure button sends the pair back
 * with result code 1, while the left button closes the screen without setting a result, so the
 * caller gets RESULT_CANCELED.
 */
package com.belbefen.H5D279696.view.checkjurisdiction;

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
import com.belbefen.H5D279696.utils.UnifyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Dec 聊天室/照片墙发布时选择可见范围：确定后以结果码1返回中英文两种权限；不发请求，所以没有业务类
 */
public class ChatRoomPermissionActivity extends BaseActivity {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.toolbar_framelayout_sure)
    FrameLayout toolbar_framelayout_sure;
    @BindView(R.id.chat_room_permission_recyclerview)
    RecyclerView chat_room_permission_recyclerview;

    private List<String> powerNameList;//显示的名称list

    /**
     * Index-aligned with powerNameList: position i in one list is the same option as position i in
     * the other, so the two must be edited together.
     */
    private List<String> powerPermissionList;//与名称对应的权限list

    private String choosePermissionName;//所选权限的中文

    private String choosePermission;//所选权限

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chatroompermission;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.checkpower);
        toolbar_framelayout_sure.setVisibility(View.VISIBLE);
        // Both defaults may be null when the caller does not supply them; they are passed back
        // unchanged if the user confirms without tapping a row.
        choosePermissionName = getIntent().getStringExtra("defaultChatRoomChinesePermission");
        choosePermission = getIntent().getStringExtra("defaultChatRoomEnglishPermission");
    }

    @Override
    protected void onBindData() {
        powerNameList = new ArrayList<>();
        powerNameList.add("仅自己可见");
        powerNameList.add("仅本城市可见");
        powerNameList.add("所有城市可见");
        powerNameList.add("本校以外可见");
        powerPermissionList = new ArrayList<>();
        powerPermissionList.add("onlySelf");
        powerPermissionList.add("onlyCity");
        powerPermissionList.add("allCity");
        powerPermissionList.add("exceptSelfSchool");

        // indexOf gives the initial highlighted row, or -1 when the default English permission is
        // null or is not one of the four codes.
        CheckPowerAdapter powerAdapter = new CheckPowerAdapter(this, powerNameList, powerPermissionList.indexOf(choosePermission));
        chat_room_permission_recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        chat_room_permission_recyclerview.setAdapter(powerAdapter);
        powerAdapter.setmOnItemClickListener(new CheckPowerAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int positon) {
                // The same position indexes both lists, so name and code stay paired; for example
                // position 1 yields "仅本城市可见" and "onlyCity".
                choosePermissionName = powerNameList.get(positon);
                choosePermission = powerPermissionList.get(positon);
            }
        });
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.toolbar_framelayout_sure:
                Intent intent = new Intent();
                intent.putExtra("chooseChatRoomChinesePermission", choosePermissionName);
                intent.putExtra("chooseChatRoomEnglishPermission", choosePermission);
                // Result code 1 is used instead of RESULT_OK (-1), so the caller has to test for 1
                // to read the two extras.
                setResult(1, intent);
                finish();
                break;
        }
    }
}
