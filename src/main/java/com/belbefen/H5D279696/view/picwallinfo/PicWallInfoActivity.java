/*
 * Shows one photo-wall picture at full size and lets the logged-in user change its public/private
 * mark, save it or delete it from a bottom dialog. A list of "0"/"1" marks, one per position, is
 * read as JSON from SPUtils under "picwallimgarraper" in onBindView. The dialog reads that list
 * when it opens, and the code rewrites and saves it after each successful server reply. The dialog
 * rows call the presenter, which answers through setPicturePermissionSuccess or
 * deleteOneImgForUserSuccess. A delete finishes the screen at once with result code 1. A mark
 * change is reported with result code 2 only when the user leaves through the toolbar back frame
 * or the back key.
 */
package com.belbefen.H5D279696.view.picwallinfo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.thread.SavePicThread;
import com.belbefen.H5D279696.utils.SPUtils;

import java.lang.reflect.Type;
import java.util.List;

public class PicWallInfoActivity extends BaseActivity<PicWallInfoPresenter> implements PicWallInfoContract.View {

    /**
     * Runs for every permission reply. The dialog is dismissed and both rows re-enabled first, so
     * a later tap can resend the request whether or not this call succeeded.
     */
    @Override
    public void setPicturePermissionSuccess(XiaoWangBean bean) {
        dialog_picwallinfo.dismiss();
        picwallinfo_linearlayout_publicpic.setClickable(true);
        picwallinfo_linearlayout_privatepic.setClickable(true);
        // Only "setSuc" changes local state. "setFail" or a network failure (null) shows a toast,
        // and any other code only re-enables the buttons.
        if(bean != null && bean.getStateCode().equals("setSuc")){
            // Tells showBackPicInfo that it must report the change to the caller.
            setPicPrivate = true;
            showToast("设置成功");
            // Flips the stored mark of the shown picture: position 3 holding "0" becomes "1" and
            // picCode becomes "1". A value other than "0" or "1" is left unchanged, and picCode
            // keeps its earlier value.
            if(picWallPerList.get(clickPicWallPosition).equals("0")){
                picWallPerList.set(clickPicWallPosition,"1");
                picCode = "1";
            }else if(picWallPerList.get(clickPicWallPosition).equals("1")){
                picWallPerList.set(clickPicWallPosition,"0");
                picCode = "0";
            }
            // The whole list is serialized again and saved, so the new mark is still there when
            // this screen is reopened.
            data = gson.toJson(picWallPerList);
            SPUtils.put(getActivity(),"picwallimgarraper",data);
        }else if(bean == null || bean.getStateCode().equals("setFail")){
            showToast("设置失败");
        }
    }

    /**
     * On a "setSuc" reply the entry is removed from the stored list, so every later position
     * shifts down by one. The list is then saved and the activity finishes with
     * RESULTDELETEPICWALLINFO and the deleted position. Any other reply only re-enables the delete
     * row, with a toast for "setFail" or null.
     */
    @Override
    public void deleteOneImgForUserSuccess(XiaoWangBean bean) {
        dialog_picwallinfo.dismiss();
        picwallinfo_linearlayout_deletepic.setClickable(true);
        if(bean != null && bean.getStateCode().equals("setSuc")){
            picWallPerList.remove(clickPicWallPosition);
            data = gson.toJson(picWallPerList);
            SPUtils.put(getActivity(),"picwallimgarraper",data);
            Intent intent = new Intent();
            intent.putExtra("deletePicWallPosition",clickPicWallPosition);
            setResult(RESULTDELETEPICWALLINFO,intent);
            finish();
        }else if(bean == null || bean.getStateCode().equals("setFail")){
            showToast("删除失败");
        }
    }

    /**
     * Result codes tell the caller which change happened: 1 carries "deletePicWallPosition", and 2
     * carries "set_pic_private_position" and "set_pic_code".
     */
    private static final int RESULTDELETEPICWALLINFO = 1;
    private static final int RESULTSETPICPRIVATE = 2;

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.toolbar_framelayout_more)
    FrameLayout toolbar_framelayout_more;
    @BindView(R.id.picwallinfo_iv_show)
    ImageView picwallinfo_iv_show;

    //单张照片墙照片入参
    private String userPhone;//登录用户手机号
    private String setNumber;//照片墙照片标记
    private String picWallInfoImg;//照片墙照片

    //对话框
    private Dialog dialog_picwallinfo;
    private LinearLayout picwallinfo_linearlayout_privatepic;//私密照片
    private LinearLayout picwallinfo_linearlayout_publicpic;//公开照片
    private LinearLayout picwallinfo_linearlayout_deletepic;//删除照片
    private LinearLayout picwallinfo_linearlayout_savepic;//保存照片

    private int clickPicWallPosition;//选择的照片墙位置

    //Gson解析
    private String data;
    private Gson gson;
    /**
     * Holds one "0"/"1" entry per photo-wall position and is indexed by clickPicWallPosition.
     */
    private List<String> picWallPerList;
    private String picCode;//设置图片的可公开状态
    private boolean setPicPrivate = false;//左上角返回,照片的可公开与私密状态改变时有值传回

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picwallinfo;
    }

    /**
     * Loads the user's phone and the stored mark list, then takes the picture URL and its position
     * from the launching intent. The position is -1 when the extra is absent.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText("我的照片");
        toolbar_framelayout_more.setVisibility(View.VISIBLE);
        userPhone = (String) SPUtils.get(this,"USERPHONE","");
        data = (String) SPUtils.get(getActivity(),"picwallimgarraper", "");
        gson = new Gson();
        // The TypeToken keeps the List<String> element type, which Gson needs to build the list.
        Type type = new TypeToken<List<String>>(){}.getType();
        picWallPerList = gson.fromJson(data,type);
        Intent intent = getIntent();
        clickPicWallPosition = intent.getIntExtra("picWallPosition",-1);
        picWallInfoImg = intent.getStringExtra("picWallInfoImg");
    }

    @Override
    protected void onBindData() {
        // Loads the URL as a bitmap at its original pixel size instead of resizing it to the view.
        Glide.with(this)
                .asBitmap()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .load(picWallInfoImg)
                .into(picwallinfo_iv_show);
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                showBackPicInfo();
                break;
            case R.id.toolbar_framelayout_more:
                // The dialog offers the row that fits the current mark of the shown picture.
                showDialogCollectAndReport(picWallPerList.get(clickPicWallPosition));
                break;
        }
    }

    /**
     * Builds a new full-screen bottom dialog on every call and points the four row fields at its
     * views, so the reply callbacks act on the latest dialog.
     */
    private void showDialogCollectAndReport(String permission) {
        Log.e("TAG","+++++++++++"+picWallPerList);
        // Maps positions 0–8 to the ordinal word that the permission call expects, so position 2
        // gives "third". Any other position leaves setNumber as it was.
        if (clickPicWallPosition == 0) {
            setNumber = "first";
        } else if (clickPicWallPosition == 1) {
            setNumber = "second";
        } else if (clickPicWallPosition == 2) {
            setNumber = "third";
        } else if (clickPicWallPosition == 3) {
            setNumber = "fourth";
        } else if (clickPicWallPosition == 4) {
            setNumber = "fifth";
        } else if (clickPicWallPosition == 5) {
            setNumber = "sixth";
        } else if (clickPicWallPosition == 6) {
            setNumber = "seventh";
        } else if (clickPicWallPosition == 7) {
            setNumber = "eighth";
        } else if (clickPicWallPosition == 8) {
            setNumber = "nineth";
        }
        dialog_picwallinfo = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View inflate = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_picwallinfo, null);
        dialog_picwallinfo.setContentView(inflate);
        Window dialogWindow = dialog_picwallinfo.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = getResources().getDisplayMetrics().widthPixels;
        p.height = getResources().getDisplayMetrics().heightPixels;
        dialogWindow.setAttributes(p);
        dialog_picwallinfo.show();
        picwallinfo_linearlayout_publicpic = inflate.findViewById(R.id.picwallinfo_linearlayout_publicpic);
        picwallinfo_linearlayout_privatepic = inflate.findViewById(R.id.picwallinfo_linearlayout_privatepic);
        picwallinfo_linearlayout_savepic = inflate.findViewById(R.id.picwallinfo_linearlayout_savepic);
        picwallinfo_linearlayout_deletepic = inflate.findViewById(R.id.picwallinfo_linearlayout_deletepic);
        View btn_cancel = inflate.findViewById(R.id.picwallinfo_btn_cancel);
        // A "0" mark shows only the public row, which sends "1". A "1" mark shows only the private
        // row, which sends "0". Any other value leaves both rows as inflated.
        if(permission.equals("0")){
            picwallinfo_linearlayout_publicpic.setVisibility(View.VISIBLE);
            picwallinfo_linearlayout_privatepic.setVisibility(View.GONE);
        }else if(permission.equals("1")){
            picwallinfo_linearlayout_publicpic.setVisibility(View.GONE);
            picwallinfo_linearlayout_privatepic.setVisibility(View.VISIBLE);
        }
        inflate.findViewById(R.id.dialog_picwallinfo_view_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_picwallinfo.dismiss();
            }
        });
        picwallinfo_linearlayout_publicpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row stays disabled until the reply arrives, which stops repeated requests.
                // setPicturePermissionSuccess enables it again.
                picwallinfo_linearlayout_publicpic.setClickable(false);
                getPresenter().setPicturePermission(userPhone,setNumber,"1");
            }
        });
        picwallinfo_linearlayout_privatepic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picwallinfo_linearlayout_privatepic.setClickable(false);
                getPresenter().setPicturePermission(userPhone,setNumber,"0");
            }
        });
        picwallinfo_linearlayout_savepic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_picwallinfo.dismiss();
                // Saving waits for no server reply, so the dialog closes straight away.
                SavePicThread.savePic(getContext(),picWallInfoImg);
            }
        });
        picwallinfo_linearlayout_deletepic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picwallinfo_linearlayout_deletepic.setClickable(false);
                // The delete call takes a 1-based number, so position 2 is sent as "3", unlike the
                // ordinal word used for permissions.
                getPresenter().deleteOneImgForUser(userPhone,String.valueOf(clickPicWallPosition+1));
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_picwallinfo.dismiss();
            }
        });
    }

    /**
     * Sends the back key through showBackPicInfo, so a mark change is reported before the screen
     * finishes. Returning true stops the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK&&event.getAction() == KeyEvent.ACTION_DOWN){
            showBackPicInfo();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets RESULTSETPICPRIVATE only when a mark change succeeded on this screen, and clears the
     * flag first. Otherwise the activity finishes without setting a result here.
     */
    private void showBackPicInfo(){
        if(setPicPrivate){
            setPicPrivate = false;
            Intent intent = new Intent();
            intent.putExtra("set_pic_private_position",clickPicWallPosition);
            intent.putExtra("set_pic_code",picCode);
            setResult(RESULTSETPICPRIVATE,intent);
        }
        finish();
    }

}
