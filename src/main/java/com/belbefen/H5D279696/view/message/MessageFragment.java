/*
 * Runs the message tab. On binding, it fires three presenter requests for the logged-in user's
 * phone and embeds the Rong conversation list. The friend-list reply is merged into the local
 * ObjectBox friend store, and only at the end of that reply does the fragment request the app
 * version, whatever the friend-list outcome. Profile counters and VIP state replies are written to
 * shared preferences, with fixed defaults when the request fails. When the server reports a newer
 * build, a background thread waits two seconds and then opens a non-cancelable upgrade dialog
 * unless the fragment was destroyed meanwhile.
 */
package com.belbefen.H5D279696.view.message;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.AddFriendListBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.sql.Friend;
import com.belbefen.H5D279696.sql.Friend_;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.StatusBarHeight;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.objectbox.Box;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imlib.model.UserInfo;

public class MessageFragment extends BaseFragment<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.message_title_tv_show)
    TextView message_title_tv_show;

    @BindView(R.id.message_relativelayout_show)
    RelativeLayout message_relativelayout_show;

    /**
     * Friend records looked up by userPhone; assigned in onBindView, and the friend-list callback
     * reads it, so it has to be set before that reply arrives.
     */
    private Box<Friend> mFriendBox;

    @Override
    public void showAllFriendsInfo(AddFriendListBean addFriendListBean, int loadMode) {
        // Only mode 0 carries a bean; in modes 1 and 2 the presenter passes null, so the merge is
        // skipped and just the version check at the end runs.
        if (loadMode==0)
        {
            for (int i=0;i<addFriendListBean.getMessage().size();i++)
            {
                // Looks up the friend by phone; when no record exists, a new one is inserted with
                // the server nickname copied into both the nickname and first-name fields.
                if (mFriendBox.query().equal(Friend_.userPhone,addFriendListBean.getMessage().get(i).getFa_set_to_user_phone()).build().findFirst()==null)
                {
                  Friend friend=new Friend();
                  friend.setUserPhone(addFriendListBean.getMessage().get(i).getFa_set_to_user_phone());
                  friend.setUserNickName(addFriendListBean.getMessage().get(i).getSchool_user_nickame());
                  friend.setUserHead(addFriendListBean.getMessage().get(i).getSchool_user_img_url());
                  friend.setUserFirstName(addFriendListBean.getMessage().get(i).getSchool_user_nickame());
                  mFriendBox.put(friend);
                }else {
                    //数据库有对应的人，首先拿到 再根据userFirstName是否为空来判断是否存ur_set_name 其他的正常添加进入
                    Friend friend=mFriendBox.query().equal(Friend_.userPhone,addFriendListBean.getMessage().get(i).getFa_set_to_user_phone()).build().findFirst();
                    // A record created by the insert branch has its first name set to the
                    // nickname, so on a later sync it takes the ur_set_name branch unless that
                    // nickname was empty.
                    if (TextUtils.isEmpty(friend.getUserFirstName()))
                    {
                        friend.setUserNickName(addFriendListBean.getMessage().get(i).getSchool_user_nickame());
                    }else {
                        friend.setUserNickName(addFriendListBean.getMessage().get(i).getUr_set_name());
                    }
                    friend.setUserHead(addFriendListBean.getMessage().get(i).getSchool_user_img_url());
                    // Only this update branch refreshes the Rong user-info cache after saving;
                    // newly inserted friends are stored without that call.
                    mFriendBox.put(friend);

                    //存库后再更新融云的用户信息缓存
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(addFriendListBean.getMessage().get(i).getFa_set_to_user_phone(), friend.getUserNickName(), Uri.parse(addFriendListBean.getMessage().get(i).getSchool_user_img_url())));
                }
            }
        }
        //检查是否需要升级版本
        getPresenter().readAppVersion(UnifyUtils.showUserPhone(getActivity()));
    }

    /**
     * Display version label and release notes, written before the runnable is posted and read by
     * it on the handler thread.
     */
    private String versionCode;
    private String versionContent;

    private Handler mHandler;
    /**
     * Volatile because onDestroy writes it on the main thread while the runnable reads it on the
     * handler thread.
     */
    private volatile boolean mDestroyed;
    /**
     * Runs on the handler thread: it sleeps 2000 ms, then shows the dialog only if the fragment is
     * neither destroyed nor detached; an interrupted sleep is logged and the check still runs.
     */
    Runnable mBackgroundRunnable=()->{
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (mDestroyed||getActivity()==null)
        {
            return;
        }
        showDialogUploadAppVersion(versionCode,versionContent);

    };

    @Override
    public void readAppVersion(XiaoWangBean bean, int loadMode) {
        // Only mode 0 carries a bean; any failure ends here with no dialog.
        if (loadMode==0)
        {
            //升级弹窗
            PackageManager packageManager=requireActivity().getPackageManager();
            try {
                PackageInfo packageInfo=packageManager.getPackageInfo(requireActivity().getPackageName(),0);
                // Compares the installed versionCode with the server's numeric
                // android_version_num: installed 5 with server "6" shows the dialog, while "5" or
                // lower does not. A non-numeric value makes parseInt throw, and the catch below
                // swallows it, so no dialog appears.
                if (packageInfo.versionCode<Integer.parseInt(bean.getMessage().getAndroid_version_num()))
                {
                    // The dialog shows android_version, a separate label from the number compared
                    // above.
                    versionCode=bean.getMessage().getAndroid_version();
                    versionContent=bean.getMessage().getContent();

                    // Each qualifying reply starts a new HandlerThread whose looper backs
                    // mHandler, so the two-second wait stays off the calling thread.
                    HandlerThread handlerThread=new HandlerThread("MyHandlerThread");
                    handlerThread.start();
                    mHandler=new Handler(handlerThread.getLooper());
                    mHandler.post(mBackgroundRunnable);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDestroyed=true;
        // Removes a pending post; a runnable already sleeping sees the flag and shows no
        // dialog.
        if (mHandler!=null)
        {
            mHandler.removeCallbacks(mBackgroundRunnable);
        }
    }

    /*****
     *  弹出用户升级窗口*/
    private void showDialogUploadAppVersion(String versionCode,String versionContent){
        // Built with setCancelable(false), so back presses don't close it; only the cancel button
        // dismisses it, and upgrade leaves it open.
        final Dialog bottomdialog=new Dialog(getActivity(),R.style.BottomDialogInfos);
        View loginDialog=View.inflate(getActivity(),R.layout.dialog_uploadappversion,null);
        bottomdialog.setContentView(loginDialog);
        bottomdialog.setCancelable(false);
        bottomdialog.show();

        TextView dialog_upload_app_version_version_info=loginDialog.findViewById(R.id.dialog_upload_app_version_tv_info);
        dialog_upload_app_version_version_info.setText(versionCode);

        TextView dialog_upload_app_version_updata_content=loginDialog.findViewById(R.id.dialog_upload_app_version_tv_content);
        dialog_upload_app_version_updata_content.setText(versionContent);

        loginDialog.findViewById(R.id.dialog_upload_app_version_tv_cancel).setOnClickListener(v -> {
            // Records the dismissal time in epoch milliseconds, as a string, under the
            // uploadapptips key before closing.
            SPUtils.put(requireActivity(),"uploadapptips",String.valueOf(System.currentTimeMillis()));
            bottomdialog.dismiss();
        });


        loginDialog.findViewById(R.id.dialog_upload_app_version_tv_upgrade).setOnClickListener(v -> {
            try {
                // Opens the store's details page for this package; if no app handles the market
                // URI, startActivity throws and the toast is shown instead.
                Intent intent=new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details?id=com.belbefen.H5D279696"));
                startActivity(intent);
            }catch (Exception e){
                showToast("您的手机上没有安装应用市场");
                e.printStackTrace();
            }
        });
    }


    @Override
    public void readPersonalDataSuccess(XiaoWangBean wangBean, int loadMode) {
        // Mode 0 copies the server's counters and login-day streak into preferences; modes 1 and 2
        // receive a null bean and reset them to "0", an empty tip and a one-day streak.
        if (loadMode==0)
        {
            SPUtils.put(requireActivity(),"friendnum",wangBean.getMessage().getFriendNum());
            SPUtils.put(requireActivity(),"follownul",wangBean.getMessage().getAttentionNum());
            SPUtils.put(requireActivity(),"notifiacationnum",wangBean.getMessage().getFriendapplyNum());
            SPUtils.put(requireActivity(),"attentionMeNum",wangBean.getMessage().getAttentionMeNum());
            SPUtils.put(requireActivity(),"visitorNum",wangBean.getMessage().getSeeMeNum());
            SPUtils.put(requireActivity(),"sendVipTips",wangBean.getMessage().getIns());

            SPUtils.put(requireActivity(),"continuousLoginDays",wangBean.getMessage().getLoginDays());
        }else {
            SPUtils.put(requireActivity(),"friendnum","0");
            SPUtils.put(requireActivity(),"follownul","0");
            SPUtils.put(requireActivity(),"notifiacationnum","0");
            SPUtils.put(requireActivity(),"attentionMeNum","0");
            SPUtils.put(requireActivity(),"visitorNum","0");
            SPUtils.put(requireActivity(),"sendVipTips","");

            SPUtils.put(requireActivity(),"continuousLoginDays","1");
        }
    }

    @Override
    public void readCertAndVipInfoSuccess(XiaoWangBean wangBean, int loadMode) {
        // Mode 0 stores the VIP flag and end time; otherwise the bean is null and the values fall
        // back to "0" and an empty end time.
        if (loadMode==0)
        {
            SPUtils.put(requireActivity(),"vipInfo",wangBean.getMessage().getIfVip());
            SPUtils.put(requireActivity(),"vipEndTime",wangBean.getMessage().getVip_end_time());
        }else {
            SPUtils.put(requireActivity(),"vipInfo","0");
            SPUtils.put(requireActivity(),"vipEndTime","");
        }
    }

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        InitApp.showFragmentIsEmpty(savedInstanceState);

        message_title_tv_show.getPaint().setFakeBoldText(true);//true为粗体，false为非粗体
        StatusBarHeight.showStatusBarHeight(message_relativelayout_show,getContext());

        InitApp application=(InitApp)getActivity().getApplication();
        // Opens the Friend box from the application's shared BoxStore.
        mFriendBox=InitApp.getmBoxStore().boxFor(Friend.class);
    }

    /**
     * The three requests run independently and may complete in any order; each callback writes
     * only its own data.
     */
    @Override
    protected void onBindData() {
        //同步好友的昵称和头像到本地数据库
        getPresenter().showAllFriendsInfo(UnifyUtils.showUserPhone(getActivity()));

        //readPersonalData
        getPresenter().readPersonalData(UnifyUtils.showUserPhone(getActivity()));

        //readCertAndVipInfo
        getPresenter().readCertAndVipInfo(UnifyUtils.showUserPhone(getActivity()));

        //加载融云的ConversationListFragment
        ConversationListFragment conversationListFragment=new ConversationListFragment();
        // Uses the activity's fragment manager rather than a child manager, replacing whatever
        // that manager holds in message_framelayout.
        FragmentManager fragmentManager=getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction= fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.message_framelayout,conversationListFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }
}
