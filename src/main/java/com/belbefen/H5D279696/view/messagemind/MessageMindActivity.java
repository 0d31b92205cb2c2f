/*
 * Screen with three switches for new-message alerts, sound and vibration. onBindView restores each
 * switch from values saved through SPUtils. onBindData attaches listeners that send each change to
 * the presenter, tagged with a type code (1 master, 2 sound, 3 vibration).
 * settingMessageMindSuccess then handles the reply: a failure flips the switch back, while a
 * success updates RongIM quiet hours for the master switch and saves all three states for the next
 * launch. The master switch gates the other two: while it is off, they are held closed and send
 * nothing.
 */
package com.belbefen.H5D279696.view.messagemind;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.SettingMessageMindBean;
import com.belbefen.H5D279696.listener.OnSwitchListener;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.SwitchButton;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * 设置新消息提醒
 */

public class MessageMindActivity extends BaseActivity<MessageMindPresenter> implements MessageMindContract.View {
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;//标题
    @BindView(R.id.messagemind_switchbutton_messagemind)
    SwitchButton messagemind_switchbutton_messagemind;//接收新消息
    @BindView(R.id.messagemind_switchbutton_voice)
    SwitchButton messagemind_switchbutton_voice;//声音
    @BindView(R.id.messagemind_switchbutton_shake)
    SwitchButton messagemind_switchbutton_shake;//震动


    /**
     * Read once in onBindView and sent with every settings request.
     */
    private String userPhone;//手机号

    /**
     * 接收新消息状态
     */
    private String messageMind;
    /**
     * 声音开关状态
     */
    private String voice;
    /**
     * 震动开关状态
     */
    private String shake;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_messagemind;
    }


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText("新消息提醒");
        toolbar_tv_show.getPaint().setFakeBoldText(true);


        userPhone = String.valueOf(SPUtils.get(this, "USERPHONE", ""));
        // MESSAGEMIND holds "on" or "off", while VOICE and SHAKE hold "1" or "0", matching what
        // settingMessageMindSuccess writes. Any other value, such as the empty default on first
        // launch, matches no branch and leaves the switch as the layout set it.
        messageMind = String.valueOf(SPUtils.get(this, "MESSAGEMIND", ""));
        voice = String.valueOf(SPUtils.get(this, "VOICE", ""));
        shake = String.valueOf(SPUtils.get(this, "SHAKE", ""));

        if (messageMind.equals("on")) {
            messagemind_switchbutton_messagemind.openButton();
        } else if (messageMind.equals("off")) {
            messagemind_switchbutton_messagemind.closeButton();
        }

        if (voice.equals("1")) {
            messagemind_switchbutton_voice.openButton();
        } else if (voice.equals("0")) {
            messagemind_switchbutton_voice.closeButton();
        }

        if (shake.equals("1")) {
            messagemind_switchbutton_shake.openButton();
        } else if (shake.equals("0")) {
            messagemind_switchbutton_shake.closeButton();
        }

    }

    @Override
    protected void onBindData() {
        // Each listener reads getCurrentStatus after the change, so 0 means the user just turned
        // the switch off. The switch is then set explicitly to that state before the request goes
        // out.
        messagemind_switchbutton_messagemind.setOnSwitchListener(new OnSwitchListener() {
            @Override
            public void onSwitchChange() {
                if (messagemind_switchbutton_messagemind.getCurrentStatus() == 0) {
                    // Turning the master off also closes sound and vibration on screen, but only
                    // the "switch" setting is sent. Their closed state is saved along with the
                    // others when the reply succeeds.
                    messagemind_switchbutton_messagemind.closeButton();
                    messagemind_switchbutton_voice.closeButton();
                    messagemind_switchbutton_shake.closeButton();
                    getPresenter().settingMessageMind(userPhone, "switch", "0", 1);

                } else if (messagemind_switchbutton_messagemind.getCurrentStatus() == 1) {
                    messagemind_switchbutton_messagemind.openButton();
                    getPresenter().settingMessageMind(userPhone, "switch", "1", 1);
                }
            }
        });


        messagemind_switchbutton_voice.setOnSwitchListener(new OnSwitchListener() {
            @Override
            public void onSwitchChange() {
                // Sound can change only while the master is on. Otherwise the switch is forced
                // back closed and no request is made.
                if (messagemind_switchbutton_messagemind.getCurrentStatus() == 1) {
                    if (messagemind_switchbutton_voice.getCurrentStatus() == 0) {
                        messagemind_switchbutton_voice.closeButton();
                        getPresenter().settingMessageMind(userPhone, "ring", "0", 2);
                    } else if (messagemind_switchbutton_voice.getCurrentStatus() == 1) {
                        messagemind_switchbutton_voice.openButton();
                        getPresenter().settingMessageMind(userPhone, "ring", "1", 2);
                    }
                } else {
                    messagemind_switchbutton_voice.closeButton();
                }

            }
        });

        messagemind_switchbutton_shake.setOnSwitchListener(new OnSwitchListener() {
            @Override
            public void onSwitchChange() {
                // Same gating as sound: with the master off, vibration stays closed and nothing is
                // sent.
                if (messagemind_switchbutton_messagemind.getCurrentStatus() == 1) {
                    if (messagemind_switchbutton_shake.getCurrentStatus() == 0) {
                        messagemind_switchbutton_shake.closeButton();
                        getPresenter().settingMessageMind(userPhone, "shake", "0", 3);
                    } else if (messagemind_switchbutton_shake.getCurrentStatus() == 1) {
                        messagemind_switchbutton_shake.openButton();
                        getPresenter().settingMessageMind(userPhone, "shake", "1", 3);
                    }
                } else {
                    messagemind_switchbutton_shake.closeButton();
                }
            }
        });
    }

    /**
     * The toolbar back button closes the screen.
     */
    @OnClick({R.id.toolbar_framelayout_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Called for every server reply, including "setFail"; a transport error arrives as a null bean
     * and is rolled back the same way.
     */
    @Override
    public void settingMessageMindSuccess(SettingMessageMindBean bean, String changeValue, int type) {
        Log.e("TAG", "**************" + changeValue);
        Log.e("TAG", "===============" + type);

        // Rollback inverts the requested value: a failed "0" reopens the switch and a failed "1"
        // closes it. type selects the switch; a type outside 1 to 3 changes nothing and shows no
        // toast.
        if (bean == null || bean.getStateCode().equals("setFail")) {
            if (type == 1) {//messageMind
                if (changeValue.equals("0")) {
                    messagemind_switchbutton_messagemind.openButton();
                } else {
                    messagemind_switchbutton_messagemind.closeButton();
                }
                showToast("设置失败");
            } else if (type == 2) {//voice
                if (changeValue.equals("0")) {
                    messagemind_switchbutton_voice.openButton();
                } else {
                    messagemind_switchbutton_voice.closeButton();
                }
                showToast("设置失败");
            } else if (type == 3) {//vibration
                if (changeValue.equals("0")) {
                    messagemind_switchbutton_shake.openButton();
                } else {
                    messagemind_switchbutton_shake.closeButton();
                }
                showToast("设置失败");
            }
        } else {//ok
            if (type == 1) {//messageMind
//接收消息免打扰
                if (changeValue.equals("0")) {
                    // Quiet hours start at midnight and span 1439 minutes, one short of a full
                    // day, so RongIM notifications stay muted while alerts are off. Turning alerts
                    // back on removes the quiet hours, and that result is only logged.
                    RongIM.getInstance().setNotificationQuietHours("00:00:00", 1439, null);
                } else {

                    RongIM.getInstance().removeNotificationQuietHours(new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {
                            Log.e("TAG", "~~~~~~~~~~~~~~onSuccess");
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            Log.e("TAG", "^^^^^^^^^^^^^^^^^onError");
                        }
                    });

                }
            }

            // All three states are saved from the switches, not from changeValue. So one
            // successful reply also stores switches changed locally, for example sound and
            // vibration closed by turning the master off.
            if (messagemind_switchbutton_messagemind.getCurrentStatus() == 1) {
                SPUtils.put(this, "MESSAGEMIND", "on");
            } else if (messagemind_switchbutton_messagemind.getCurrentStatus() == 0) {
                SPUtils.put(this, "MESSAGEMIND", "off");
            }


            // Status is stored as "1" or "0", the strings onBindView compares against.
            SPUtils.put(this, "VOICE", messagemind_switchbutton_voice.getCurrentStatus() + "");

            SPUtils.put(this, "SHAKE", messagemind_switchbutton_shake.getCurrentStatus() + "");
        }
    }
}
