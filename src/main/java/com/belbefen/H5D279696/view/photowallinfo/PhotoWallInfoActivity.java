/*
 * Shows the user's photo wall as a swipeable full-screen pager, starting at the index passed in
 * the launching Intent, and offers save and delete for the visible image through a bottom dialog.
 * A delete goes to the presenter, which reports back through deleteOneImgForUserSuccess with a
 * status of 0 for success, 1 for refusal and 2 for a network failure. mPhotoWallInfo and
 * mPhotoWallPerInfo are index-aligned lists that both change together. When a change has
 * succeeded, if_operation is set, and leaving through the toolbar or back key returns both lists
 * with result code 100. onBindView must fill the lists before onBindData attaches the adapter that
 * reads them.
 */
package com.belbefen.H5D279696.view.photowallinfo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.thread.SavePicThread;
import com.belbefen.H5D279696.utils.MyViewPager;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.rong.imkit.picture.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class PhotoWallInfoActivity extends BaseActivity<PhotoWallInfoPresenter> implements PhotoWallInfoContract.View {

    @BindView(R.id.toolbar_tv_show)                 // 标题
    TextView toolbar_tv_show;
    @BindView(R.id.toolbar_framelayout_more)        // 删除和保存按钮
    FrameLayout toolbar_framelayout_more;
    @BindView(R.id.photowallinfo_myviewpager)       // 自定义的ViewPager
    MyViewPager photowallinfo_myviewpager;

    /**
     * Image URLs that Glide loads per page, at the same indexes as mPhotoWallPerInfo.
     */
    private List<String> mPhotoWallInfo;
    /**
     * Per-image flag strings "0" or "1", flipped by setPicturePermissionSuccess.
     */
    private List<String> mPhotoWallPerInfo;
    /**
     * Current page index held as a string, set from the Intent and then by onPageSelected, and
     * parsed again whenever the more button is clicked.
     */
    private String mPhotoWallPosition;
    private String userPhone;
    /**
     * Becomes "1" after any successful delete or permission change; showBackPicInfo sets a result
     * only in that case.
     */
    private String if_operation="0";

    private String setNumber;

    /**
     * Blocks a second delete request while one is pending; both callbacks reset it whatever status
     * they receive.
     */
    private boolean clickAble=true;

    @Override
    public void setPicturePermissionSuccess(XiaoWangBean xiaoWangBean, int position, int x) {
        clickAble = true;
        if (x==2){
            showToast(getResources().getString(R.string.app_networkreason_error));
        }else if (x== 0){
            if (mPhotoWallPerInfo.get(position).equals("0")){
                mPhotoWallPerInfo.set(position,"1");
            }else if (mPhotoWallPerInfo.get(position).equals("1")){
                mPhotoWallPerInfo.set(position,"0");
            }
            if_operation="1";
            showToast(getResources().getString(R.string.privacysettings_success));
        }else {
            showToast(getResources().getString(R.string.privacysettings_fail));
        }
    }

    @Override
    public void deleteOneImgForUserSuccess(XiaoWangBean xiaoWangBean, int position, int x) {
        clickAble = true;
        if (x==2){
            showToast(getResources().getString(R.string.app_networkreason_error));
        }else if (x== 0){
            mPhotoWallInfo.remove(position);
            mPhotoWallPerInfo.remove(position);
            if_operation="1";
            showToast(getResources().getString(R.string.del_success));
            showBackPicInfo();
        }else {
            showToast(getResources().getString(R.string.del_fail));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photowallinfo;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(getResources().getString(R.string.xiaowang_mypic));
        toolbar_framelayout_more.setVisibility(View.VISIBLE);

        // 获取传递过来的图片张数List
        Intent intent=this.getIntent();
        mPhotoWallPosition =intent.getStringExtra("photoWall_position");
        mPhotoWallInfo=intent.getStringArrayListExtra("photoWall_info");
        mPhotoWallPerInfo=intent.getStringArrayListExtra("photoWall_per_info");

        // 都减去末尾的+号，表示添加的按钮
        mPhotoWallInfo.remove(mPhotoWallInfo.size()-1);
        mPhotoWallPerInfo.remove(mPhotoWallPerInfo.size()-1);

        // Phone number from shared preferences, defaulting to an empty string; it identifies the
        // user in the delete request.
        userPhone=(String)SPUtils.get(getActivity(),"USERPHONE","");
    }

    @Override
    protected void onBindData() {
        photowallinfo_myviewpager.setAdapter(mViewPagerAdapter);
        // Integer.valueOf throws if the position extra is missing or not numeric; passing false
        // jumps to the page without animation.
        photowallinfo_myviewpager.setCurrentItem(Integer.valueOf(mPhotoWallPosition), false);
        photowallinfo_myviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the toolbar's save/delete dialog acting on the page the user is currently
                // viewing.
                mPhotoWallPosition =String.valueOf(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.toolbar_framelayout_left,R.id.toolbar_framelayout_more})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_framelayout_left:
                showBackPicInfo();
                break;
            case R.id.toolbar_framelayout_more:
                // Example: on page 2 this passes the flag and URL at index 2, together with x = 2.
                showDialogCollectAndReport(mPhotoWallPerInfo.get(Integer.parseInt(mPhotoWallPosition)),
                        mPhotoWallInfo.get(Integer.parseInt(mPhotoWallPosition)),Integer.parseInt(mPhotoWallPosition));
                break;
        }
    }

    private void showDialogCollectAndReport(String if_open, String pic_url,int x) {

        if (x==0){
            setNumber="first";
        }else if (x==1){
            setNumber="second";
        }else if (x==2){
            setNumber="third";
        }else if (x==3){
            setNumber="fourth";
        }else if (x==4){
            setNumber="fifth";
        }else if (x==5){
            setNumber="sixth";
        }else if (x==6){
            setNumber="seventh";
        }else if (x==7){
            setNumber="eighth";
        }else if (x==8){
            setNumber="nineth";
        }

        // The dialog window is anchored to the bottom and sized to the full display width and
        // height.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_picwallinfo, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = getResources().getDisplayMetrics().heightPixels;
        window.setAttributes(params);
        dialog.show();

        // 获取布局
        LinearLayout savaPic = (LinearLayout) view.findViewById(R.id.picwallinfo_linearlayout_savepic);
        LinearLayout report = (LinearLayout) view.findViewById(R.id.picwallinfo_linearlayout_deletepic);

        savaPic.setOnClickListener(v -> {
            dialog.dismiss();
            // Saving uses only the URL and does not involve the presenter or change the lists.
            SavePicThread.savePic(getContext(),pic_url);
        });

        // Despite the variable name, this is the delete entry in the dialog.
        report.setOnClickListener(v -> {
            if (clickAble){
                clickAble = false;
                dialog.dismiss();
                // The server receives the one-based picture number x+1 (index 0 becomes "1"),
                // while x is echoed back as the list position to remove.
                getPresenter().deleteOneImgForUser(userPhone,String.valueOf(x+1),x);
            }
        });

        view.findViewById(R.id.dialog_picwallinfo_view_show).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.picwallinfo_btn_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the back key through showBackPicInfo, so any changes reach the caller instead of
        // the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showBackPicInfo();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads mPhotoWallInfo live and creates a new PhotoView per page. instantiateItem returns the
     * view itself, which is why isViewFromObject compares by identity. getCount is first needed
     * only after setAdapter in onBindData, when the lists exist.
     */
    private PagerAdapter mViewPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mPhotoWallInfo.size();
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(getActivity());

            Glide.with(getActivity())
                    .load(mPhotoWallInfo.get(position))
                    .into(photoView);

            container.addView(photoView);
            return photoView;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    };

    private void showBackPicInfo() {
        // Without a change no result is set, so the caller gets the default cancelled result. The
        // casts hold because getStringArrayListExtra yields ArrayLists.
        if (if_operation.equals("1")){
            Intent intent = new Intent();
            intent.putStringArrayListExtra("back_photoWallList", (ArrayList<String>)mPhotoWallInfo);
            intent.putStringArrayListExtra("back_photoWallPerList", (ArrayList<String>)mPhotoWallPerInfo);
            setResult(100,intent);
        }
        finish();
    }

}
