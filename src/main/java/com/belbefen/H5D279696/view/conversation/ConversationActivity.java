/*
 * Hosts the chat screen for one peer. onBindView reads the peer id from the "targetId" extra into
 * an instance field and a static field. onBindData then asks the presenter for friendship settings
 * and places the messaging library's ConversationFragment into the container.
 * readFriendSettingSuccess uses the answer to choose between showing the settings button and
 * showing a bottom bar that blocks the chat, and picks the hint that bar shows when tapped.
 * onResume points the static peer back at this screen and loads the title nickname from the local
 * Friend box.
 */
package com.belbefen.H5D279696.view.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.OtherBaseActivity;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.sql.Friend;
import com.belbefen.H5D279696.sql.Friend_;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.friendsetting.FriendSettingActivity;

import io.objectbox.Box;
import io.rong.imkit.conversation.ConversationFragment;

public class ConversationActivity extends OtherBaseActivity<ConversationPresenter>
        implements ConversationContract.View {
    /**
     * Local Friend store, fetched in onBindView and queried in onResume, so it must be set before
     * the first resume.
     */
    private Box<Friend> mFriendBox;
    /**
     * Static, so it holds the last opened conversation's peer even after this activity is gone. A
     * second instance overwrites it for all callers of showFriendUserPhone until the first one
     * resumes; each screen's own peer is mFriendPhone.
     */
    private static String friendPhone;
    /**
     * This screen's own peer, taken from the intent; the settings screen and the title lookup use
     * it rather than the shared static copy.
     */
    private String mFriendPhone;
    /**
     * Assigned only in the branches that make the bottom bar visible, so the toast on tapping the
     * bar explains why it is shown.
     */
    private String showHintInfo;
    @BindView(R.id.conversation_toolbar_tv_title_show)
    TextView conversation_toolbar_tv_title_show;
    @BindView(R.id.conversation_toolbar_framelayout_more)
    FrameLayout conversation_toolbar_framelayout_more;
    @BindView(R.id.conversation_linearlayout_bottom_empty)
    LinearLayout conversation_linearlayout_bottom_empty;


    @Override
    public void readFriendSettingSuccess(XiaoWangBean xiaoWangBean) {
        // The presenter passes null both for a failed request and for a state code outside the
        // success set, so both cases show the network error hint.
        if (xiaoWangBean == null) {
            conversation_toolbar_framelayout_more.setVisibility(View.GONE);
            conversation_linearlayout_bottom_empty.setVisibility(View.VISIBLE);
            showHintInfo = getResources().getString(R.string.network_error);
        } else {
            // The log-off check runs before the block check, and a later block result overwrites
            // this hint. For example, with log-off "1" and both block flags "1", the bar shows the
            // friend_block text.
            if (xiaoWangBean.getMessage().getUserIfLogOff().equals("1")) {
                conversation_linearlayout_bottom_empty.setVisibility(View.VISIBLE);
                conversation_toolbar_framelayout_more.setVisibility(View.GONE);
                showHintInfo = getResources().getString(R.string.phone_isLogout);
            }
            // Chat counts as blocked only when both flags differ from "0". If either flag is "0"
            // and the peer is not logged off, the bar hides and the settings button returns; if
            // the peer is logged off, the else-if is skipped so the log-off state stays.
            if (!xiaoWangBean.getMessage().getIfBlock().equals("0") && !xiaoWangBean.getMessage().getIfBlockChat().equals("0")) {
                conversation_linearlayout_bottom_empty.setVisibility(View.VISIBLE);
                conversation_toolbar_framelayout_more.setVisibility(View.GONE);
                showHintInfo = getResources().getString(R.string.friend_block);
            } else if (!xiaoWangBean.getMessage().getUserIfLogOff().equals("1")) {
                conversation_linearlayout_bottom_empty.setVisibility(View.GONE);
                conversation_toolbar_framelayout_more.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        mFriendBox = UnifyUtils.showLocalFriendBoxInfo();
        // The intent must carry "targetId": onBindData calls equals on the static copy made on the
        // next line.
        mFriendPhone = getIntent().getStringExtra("targetId");
        friendPhone = mFriendPhone;

    }

    @Override
    protected void onBindData() {
        // The helper account's chat never requests settings and never offers the settings button.
        if (friendPhone.equals(UnifyUtils.showXiaowangHelperPhone())) {
            conversation_toolbar_framelayout_more.setVisibility(View.GONE);
        } else {
            getPresenter().readFriendSetting(friendPhone, UnifyUtils.showUserPhone(getActivity()));
        }
        // The fragment is added with replace, so any fragment already in the container is removed
        // first.
        Fragment fragment = new ConversationFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();

    }

    @OnClick({R.id.conversation_toolbar_framelayout_back,
            R.id.conversation_toolbar_framelayout_more,
            R.id.conversation_linearlayout_bottom_empty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.conversation_toolbar_framelayout_back:
                finish();
                break;
            case R.id.conversation_toolbar_framelayout_more:
                Intent intent = new Intent(getActivity(), FriendSettingActivity.class);
                // Passes this instance's peer, which stays correct even if another conversation
                // has since overwritten the static field.
                intent.putExtra("friendPhone", mFriendPhone);
                startActivity(intent);
                break;
            case R.id.conversation_linearlayout_bottom_empty:
                showToast(showHintInfo);
                break;
            default:
                break;
        }
    }

    /**
     * Static accessor returning the peer of the conversation most recently bound or resumed.
     */
    public static String showFriendUserPhone() {
        return friendPhone;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the shared peer to this screen, since another ConversationActivity may have
        // replaced it while this one was in the background.
        friendPhone = mFriendPhone;
        // findFirst yields null when the peer has no local Friend record; the title then keeps
        // whatever it showed before.
        Friend friend = mFriendBox.query().equal(Friend_.userPhone, mFriendPhone).build().findFirst();
        if (friend != null) {
            conversation_toolbar_tv_title_show.setText(friend.getUserNickName());
        }
    }
}
