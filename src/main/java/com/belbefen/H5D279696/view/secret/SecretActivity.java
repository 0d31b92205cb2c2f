/*
 * Shows three privacy switches, sets each one from a stored flag when the screen is built, and
 * sends each user toggle to the presenter with a type code ("0" anonymous-hide, "1" friend-apply,
 * "2" topic review), the new value and a value to roll back to. The presenter answers through
 * setIfAcceptFriendWhenAnonymousSuccess. A null bean means the change failed, so the switch is put
 * back and a toast is shown. Otherwise the switch's current status is saved to preferences. The
 * toolbar back button finishes the screen, and two rows open the block-list screens.
 */
package com.belbefen.H5D279696.view.secret;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.SwitchButton;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.blacklist.BlacklistActivity;
import com.belbefen.H5D279696.view.blockchatlist.BlockChatActivity;

public class SecretActivity extends BaseActivity<SecretPresenter> implements SecretContract.View{

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.secret_btn_accept_friend_hide)
    SwitchButton secret_btn_accept_friend_hide;
    @BindView(R.id.secret_btn_accept_friend_apply)
    SwitchButton secret_btn_accept_friend_apply;
    @BindView(R.id.secret_btn_verify_topic)
    SwitchButton secret_btn_verify_topic;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_secret;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.xiaowang_privacy);
        // Only the exact string "1" opens a switch; any other returned string closes it.
        if(UnifyUtils.showHideAcceptFriend(getApplicationContext()).equals("1")){
            secret_btn_accept_friend_hide.openButton();
        }else{
            secret_btn_accept_friend_hide.closeButton();
        }
        if(UnifyUtils.showAcceptFriendApply(getApplicationContext()).equals("1")){
            secret_btn_accept_friend_apply.openButton();
        }else{
            secret_btn_accept_friend_apply.closeButton();
        }
        if(UnifyUtils.showVerifyTopic(getApplicationContext()).equals("1")){
            secret_btn_verify_topic.openButton();
        }else{
            secret_btn_verify_topic.closeButton();
        }
    }

    @Override
    protected void onBindData() {
        //隐藏正在匿名 1、开启 0、关闭
        secret_btn_accept_friend_hide.setOnSwitchListener(() -> {
            // Status 0 means the switch is now off: it is closed, "0" is sent and "1" is passed as
            // the rollback value. The else branch mirrors this, sending "1" with "0" to roll back.
            // The second argument selects which setting changes.
            if(secret_btn_accept_friend_hide.getCurrentStatus()==0){
                secret_btn_accept_friend_hide.closeButton();
                getPresenter().setIfAcceptFriendWhenAnonymous(UnifyUtils.showUserPhone(getActivity()),"0","0","1");
            }else{
                secret_btn_accept_friend_hide.openButton();
                getPresenter().setIfAcceptFriendWhenAnonymous(UnifyUtils.showUserPhone(getActivity()),"0","1","0");
            }
        });
        //接受好友申请  1、需要验证 0、不需要认证
        secret_btn_accept_friend_apply.setOnSwitchListener(() -> {
            // Same pattern as above with type "1" for the friend-apply switch.
            if(secret_btn_accept_friend_apply.getCurrentStatus()==0){
                secret_btn_accept_friend_apply.closeButton();
                getPresenter().setIfAcceptFriendWhenAnonymous(UnifyUtils.showUserPhone(getActivity()),"1","0","1");
            }else{
                secret_btn_accept_friend_apply.openButton();
                getPresenter().setIfAcceptFriendWhenAnonymous(UnifyUtils.showUserPhone(getActivity()),"1","1","0");
            }
        });
        //话题是否审核 1、开启 0、关闭
        secret_btn_verify_topic.setOnSwitchListener(() -> {
            // Same pattern with type "2" for the topic-review switch.
            if(secret_btn_verify_topic.getCurrentStatus()==0){
                secret_btn_verify_topic.closeButton();
                getPresenter().setIfAcceptFriendWhenAnonymous(UnifyUtils.showUserPhone(getActivity()),"2","0","1");
            }else{
                secret_btn_verify_topic.openButton();
                getPresenter().setIfAcceptFriendWhenAnonymous(UnifyUtils.showUserPhone(getActivity()),"2","1","0");
            }
        });
    }

    /**
     * @param bean  返回值
     * @param type  操作值   0 隐藏正在匿名 2、是否需要认证 1、接受好友申请
     * @param value 状态值
     */
    @Override
    public void setIfAcceptFriendWhenAnonymousSuccess(XiaoWangBean bean, String type, String value) {
        // A null bean is the presenter's signal that the request failed or was rejected, and value
        // here is the rollback value. For example, a failed attempt to turn topic review on
        // arrives as type "2", value "0" and closes secret_btn_verify_topic again.
        if(bean==null){
            if(type.equals("0")){
                if(value.equals("0")){
                    secret_btn_accept_friend_hide.closeButton();
                }else{
                    secret_btn_accept_friend_hide.openButton();
                }
            }else if(type.equals("1")){
                if(value.equals("0")){
                    secret_btn_accept_friend_apply.closeButton();
                }else{
                    secret_btn_accept_friend_apply.openButton();
                }
            }else{
                if(value.equals("0")){
                    secret_btn_verify_topic.closeButton();
                }else{
                    secret_btn_verify_topic.openButton();
                }
            }
            showToast(getResources().getString(R.string.privacysettings_fail));
        }else{
            // On success the switch's current status, not the value that was sent, is written
            // under the matching preference key.
            if(type.equals("0")){
                SPUtils.put(getApplicationContext(), "DEFAULT_NIMING_STATE", String.valueOf(secret_btn_accept_friend_hide.getCurrentStatus()));
            }else if(type.equals("1")){
                SPUtils.put(getApplicationContext(), "ifFriend", String.valueOf(secret_btn_accept_friend_apply.getCurrentStatus()));
            }else{
                SPUtils.put(getApplicationContext(), "ifQuestion", String.valueOf(secret_btn_verify_topic.getCurrentStatus()));
            }
        }
    }

    /**
     * Back finishes the activity; the two rows open the block-list and chat-room block screens.
     */
    @OnClick({R.id.toolbar_framelayout_left, R.id.secret_linearlayout_block_list, R.id.secret_linearlayout_chat_room_block})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.secret_linearlayout_block_list:
                openActivity(BlacklistActivity.class);
                break;
            case R.id.secret_linearlayout_chat_room_block:
                openActivity(BlockChatActivity.class);
                break;
            default:
                break;
        }
    }

}
