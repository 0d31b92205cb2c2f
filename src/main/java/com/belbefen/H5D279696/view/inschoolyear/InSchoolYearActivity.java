/*
 * Lets the user pick an enrollment year from a list that counts back from the current year, with
 * the number of years supplied by the server. onBindView reads the "classInfo" extra, and
 * onBindData asks the presenter for the range. The presenter answers through
 * readInSchoolYearSuccess, which builds the list and adapter. Tapping a row stores the year with a
 * "级" suffix. The confirm button then delivers it in the way classInfo selects: as an activity
 * result for "2" or "4", or saved to SPUtils and posted on EventBus for "0". Back goes straight
 * out for "0" and "2"; for other values it first asks for confirmation in a dialog.
 */
package com.belbefen.H5D279696.view.inschoolyear;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.ChooseInSchoolYearAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.MessageInSchoolYear;
import com.belbefen.H5D279696.bean.SelectInSchoolYearBean;
import com.belbefen.H5D279696.utils.ActivityUtil;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InSchoolYearActivity extends BaseActivity<InSchoolYearPresenter> implements InSchoolYearContract.View {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.toolbar_framelayout_sure)
    FrameLayout toolbar_framelayout_sure;
    @BindView(R.id.inschoolyear_recyclerview)
    RecyclerView inschoolyear_recyclerview;

    private ChooseInSchoolYearAdapter chooseInSchoolYearAdapter;
    private List<Integer> inSchoolYearList;
    /**
     * Null until a row is tapped, and the confirm button checks for that before using it.
     */
    private String chooseInSchoolYear;/*点击选择的入学年份*/
    /**
     * Caller's mode flag; it must be non-null before back or confirm, because both compare it with
     * equals.
     */
    private String classInfo;


    /**
     * Result code returned with "seekChoosedClass" when classInfo is "2".
     */
    private static final int RESULTCLASSINFO = 4;
    /**
     * Result code returned with "againChooseClassName" when classInfo is "4".
     */
    private static final int RESULTAGAINCHOOSECLASSINFO = 8;/*包含重新选择的情况*/
    @Override
    protected int getLayoutId() {
        return R.layout.activity_inschoolyear;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText(getResources().getString(R.string.inschoolyear));
        toolbar_framelayout_sure.setVisibility(View.VISIBLE);

        classInfo = getIntent().getStringExtra("classInfo");
        Log.e("TAG","*****************"+classInfo);
    }

    @Override
    protected void onBindData() {
        // The reply comes back asynchronously through readInSchoolYearSuccess; if it never
        // arrives, the list stays empty.
        getPresenter().readInSchoolYear(NowTimeUtils.getTime());
    }

    @Override
    public void readInSchoolYearSuccess(SelectInSchoolYearBean bean) {

        // The current year comes from the device clock, not from the server.
        String currentTime = new SimpleDateFormat("yyyy").format(new Date());
        inSchoolYearList = new ArrayList<>();
        // The bound is inclusive, so areaNum "3" with current year Y gives the four entries Y,
        // Y-1, Y-2, Y-3; a non-numeric areaNum throws NumberFormatException.
        for (int i=0; i<=Integer.parseInt(bean.getAreaNum()); i++) {
            inSchoolYearList.add(Integer.parseInt(currentTime)-i);
        }


        // Each reply builds a new list and adapter, replacing any earlier ones.
        chooseInSchoolYearAdapter = new ChooseInSchoolYearAdapter(InSchoolYearActivity.this,inSchoolYearList);

        LinearLayoutManager manager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        inschoolyear_recyclerview.setLayoutManager(manager); //recyclerview配置线性布局器
        inschoolyear_recyclerview.setAdapter(chooseInSchoolYearAdapter);//adapter绑定recyclerview

        chooseInSchoolYearAdapter.setmOnItemClickListener(new ChooseInSchoolYearAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                    // The position indexes the same list handed to the adapter, so both must stay
                    // in step; the choice is only kept here until confirm.
                    chooseInSchoolYear = String.valueOf(inSchoolYearList.get(position))+"级";/*点击获得选中的入学年份*/

            }
        });

    }


    @OnClick({R.id.toolbar_framelayout_left,R.id.toolbar_framelayout_sure})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_framelayout_left:
                showBackActivityDialog(classInfo);
                break;
            case R.id.toolbar_framelayout_sure:/*点击该按键选择学年，退回到选择班级界面*/
                // If no row was tapped, a toast asks the user to pick a year, and the screen stays
                // open.
                if (!TextUtils.isEmpty(chooseInSchoolYear)){
                    // Any classInfo value other than "2", "4" or "0" does nothing, so the screen
                    // stays open.
                    if (classInfo.equals("2")){
                        Intent intent = new Intent();
                        intent.putExtra("seekChoosedClass",chooseInSchoolYear);
                        setResult(RESULTCLASSINFO,intent);
                        finish();/*关闭Activity*/
                    }else if (classInfo.equals("4")){
                        Intent intent = new Intent();
                        intent.putExtra("againChooseClassName",chooseInSchoolYear);
                        setResult(RESULTAGAINCHOOSECLASSINFO,intent);
                        finish();/*关闭Activity*/
                    }else if (classInfo.equals("0")){
                        SPUtils.put(InSchoolYearActivity.this,"CHOOSEUSERCLASS",chooseInSchoolYear);
                        EventBus.getDefault().post(new MessageInSchoolYear(chooseInSchoolYear));
                        finish();/*关闭Activity*/
                    }

                }else {
                    showToast("请选择入学年份");
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key takes the same route as the toolbar back button and is consumed by
        // returning true; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            showBackActivityDialog(classInfo);
        }else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }




    private void showBackActivityDialog(String classInfo) {
        // Modes "0" and "2" close at once; any other mode, such as "4", asks first.
        if (classInfo.equals("0") ||classInfo.equals("2")){
            finish();
        }else {
            //创建dialog
            final Dialog dialog_showback = new Dialog(getActivity(), R.style.BottomDialogInfos);
            /**找到布局*/
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_showbackdialog, null);
            dialog_showback.setContentView(view);
            dialog_showback.show();

            /**确定按钮*/
            view.findViewById(R.id.dialog_btn_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_showback.dismiss();
                    // The dialog is dismissed before the activity is closed, so its window is not
                    // left attached to a finishing activity.
                    ActivityUtil.getInstance().finishActivity(getActivity());

                }
            });

            /**取消按钮*/
            view.findViewById(R.id.dialog_btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_showback.dismiss();
                }
            });
        }

    }
}
