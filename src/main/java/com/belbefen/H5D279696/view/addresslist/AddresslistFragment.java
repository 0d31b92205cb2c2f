/*
 * Shows the user's friend list with a badge that counts pending friend requests. After binding, it
 * reads the user's phone from preferences and asks the presenter for friends. The reply in
 * showAllFriendsInfo syncs each friend into an ObjectBox Friend box, refreshes the Rong IM user
 * cache and fills a non-scrolling RecyclerView. The badge is updated from the newInstance
 * argument, from FriendAddNumBean events and from the new-friend screen's result, which is also
 * passed to the host activity. Preference flags set elsewhere make onResume refetch the list or
 * patch one row after a rename.
 */
package com.belbefen.H5D279696.view.addresslist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.NewFriendAdapter;
import com.belbefen.H5D279696.base.BaseFragment;
import com.belbefen.H5D279696.bean.AddFriendListBean;
import com.belbefen.H5D279696.bean.FriendAddNumBean;
import com.belbefen.H5D279696.sql.Friend;
import com.belbefen.H5D279696.sql.Friend_;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.StatusBarHeight;
import com.belbefen.H5D279696.view.blackandfollow.BlackAndFollowActivity;
import com.belbefen.H5D279696.view.newfriendlist.NewFriendListActivity;
import com.belbefen.H5D279696.view.otherpeopleinfo.OtherPeopleInfoActivity;

import io.objectbox.Box;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddresslistFragment extends BaseFragment<AddresslistPresenter> implements AddresslistContract.View {

    @BindView(R.id.addresslist_recyclerview_friendsinfo)
    RecyclerView addresslist_recyclerview_friendsinfo;
    /**
     * The adapter receives this same list object, so clearing or editing it changes the displayed
     * rows; onResume indexes into it with the stored row position.
     */
    private List<AddFriendListBean.MessageDTO> mList;
    @BindView(R.id.addresslist_tv_addfriendnum)
    TextView addresslist_tv_addfriendnum;
    @BindView(R.id.addresslist_relativelayout_show)
    RelativeLayout addresslist_relativelayout_show;

    private NewFriendAdapter allFriendsInfoAdapter;
    private String userPhone;
    /**
     * Request code for the new-friend screen; onActivityResult acts only when this code comes back
     * with result code 5.
     */
    private static final int REQUESTCODE = 0;
    private static final int RESULTFRIENDNUMBERCODE = 5;

    /**
     * Scratch reference reused for each row while showAllFriendsInfo syncs the box.
     */
    private Friend friend;
    private Box<Friend> mFriendBox;
    /**
     * Set in onAttach from the host activity, which must implement CallBackFriendValue or the cast
     * throws.
     */
    private CallBackFriendValue callBackFriendValue;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_addresslist;
    }

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so events arrive only while the
        // view exists; handlers touch views.
        EventBus.getDefault().register(this);

        mList = new ArrayList<>();
        // Adds the status bar height to the header's height, so for example 56 px plus a 24 px bar
        // gives 80 px.
        ViewGroup.LayoutParams layoutParams = addresslist_relativelayout_show.getLayoutParams();
        layoutParams.height += StatusBarHeight.getStatusBarHeight(getActivity());
        addresslist_relativelayout_show.setLayoutParams(layoutParams);
        //使用ObjectBox
        InitApp myApplication = (InitApp) getActivity().getApplication();
        mFriendBox = InitApp.getmBoxStore().boxFor(Friend.class);

        // Defaults to an empty string when no phone was saved; every friend request this fragment
        // sends uses this value.
        userPhone = (String) SPUtils.get(getActivity(), "USERPHONE", "");


    }

    /**
     * Static, so newInstance must run before onBindData; the value is shared by every instance and
     * is restored from the arguments after recreation.
     */
    private static String firstAddFriendNumber;

    /**
     * Writes the count both to the static field and to the arguments, so onBindData can find it
     * either way.
     */
    public static AddresslistFragment newInstance(String firstAddFriendNumber) {
        //传值
        AddresslistFragment.firstAddFriendNumber = firstAddFriendNumber;
        AddresslistFragment fragment = new AddresslistFragment();
        Bundle args = new Bundle();
        args.putString("firstAddFriendNumber", firstAddFriendNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onBindData() {
        // The argument wins over the static value, so each instance shows the count it was created
        // with.
        if (getArguments() != null && getArguments().containsKey("firstAddFriendNumber")) {
            firstAddFriendNumber = getArguments().getString("firstAddFriendNumber");
        }
        // A count of "0" leaves the badge as it is; any other value must parse as an integer. A
        // count of 100 or more, for example "150", shows "99+", while "42" shows as is.
        if (!firstAddFriendNumber.equals("0")) {
            addresslist_tv_addfriendnum.setVisibility(View.VISIBLE);

            if (Integer.parseInt(firstAddFriendNumber) >= 100) {
                addresslist_tv_addfriendnum.setText("99+");
            } else {
                addresslist_tv_addfriendnum.setText(firstAddFriendNumber);
            }
        }
        // Starts the friend fetch; the list arrives later through showAllFriendsInfo.
        getPresenter().showAllFriendsInfo(userPhone);
    }


    /**
     * The new-friends row opens the list for a result under REQUESTCODE. The follow row opens
     * BlackAndFollowActivity with "blackorfollow" set to "2" and expects no result.
     */
    @OnClick({R.id.message_linearlayout_newfriend, R.id.message_linearlayout_follow})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message_linearlayout_newfriend://新的朋友
                Intent intent1 = new Intent(getActivity(), NewFriendListActivity.class);
                startActivityForResult(intent1, REQUESTCODE);
                break;
            case R.id.message_linearlayout_follow://关注的人
                Intent intent2 = new Intent(getActivity(), BlackAndFollowActivity.class);
                intent2.putExtra("blackorfollow", "2");
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread because it changes views. A count of 0 hides the badge;
     * otherwise the same 99+ cap as in onBindData applies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendAddNumEvent(FriendAddNumBean friendAddNumBean) {
        if (Integer.parseInt(friendAddNumBean.getFriendAddNum()) != 0) {
            addresslist_tv_addfriendnum.setVisibility(View.VISIBLE);

            if (Integer.parseInt(friendAddNumBean.getFriendAddNum()) >= 100) {
                addresslist_tv_addfriendnum.setText("99+");
            } else {
                addresslist_tv_addfriendnum.setText(friendAddNumBean.getFriendAddNum());
            }
        } else {
            addresslist_tv_addfriendnum.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG", "++++++++++++++++++++" + requestCode);
        Log.e("TAG", "======================" + resultCode);
        // Only the new-friend screen returning code 5 is handled, and the updated count is read
        // from the "friendnumber" preference rather than from the intent.
        if (requestCode == REQUESTCODE && resultCode == RESULTFRIENDNUMBERCODE) {//请求码和结果码与请求时相对应
            Log.e("TAG", "++++++++++++++++++++++++++++++++++++++++++++++++++++++++++" + SPUtils.get(getActivity(), "friendnumber", ""));
            // In both branches the host activity receives the count with tag 1; a count of "0"
            // hides the badge instead of showing it.
            if (SPUtils.get(getActivity(), "friendnumber", "").equals("0")) {
                addresslist_tv_addfriendnum.setVisibility(View.GONE);
                callBackFriendValue.SendMessageValue(1, String.valueOf(SPUtils.get(getActivity(), "friendnumber", "")));
            } else {
                addresslist_tv_addfriendnum.setVisibility(View.VISIBLE);
                if (Integer.parseInt(String.valueOf(SPUtils.get(getActivity(), "friendnumber", ""))) >= 100) {
                    addresslist_tv_addfriendnum.setText("99+");
                } else {
                    addresslist_tv_addfriendnum.setText(String.valueOf(SPUtils.get(getActivity(), "friendnumber", "")));
                }
                callBackFriendValue.SendMessageValue(1, String.valueOf(SPUtils.get(getActivity(), "friendnumber", "")));
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any of the three flags set to "1" triggers a single refetch. All three are reset to "0"
        // first, so the next resume fetches again only if another change sets a flag.
        if (SPUtils.get(getActivity(), "if_friend_del", "").equals("1") || SPUtils.get(getActivity(), "if_friend_add", "").equals("1") || SPUtils.get(getActivity(), "ADDFRIEND", "").equals("1")) {
            SPUtils.put(getActivity(), "if_friend_del", "0");
            SPUtils.put(getActivity(), "if_friend_add", "0");
            SPUtils.put(getActivity(), "ADDFRIEND", "0");
            getPresenter().showAllFriendsInfo(userPhone);
        }
        // Patches a single row after a rename. The key "-1" holds the row position last stored by
        // the click listeners, and the "su" flag is flipped to "fa" so the patch runs once per
        // rename.
        if (mList.size() > 0) {
            if (SPUtils.get(getActivity(), "FRIENDLISTRENAMESUCCESS", "").equals("su")) {
                SPUtils.put(getActivity(), "FRIENDLISTRENAMESUCCESS", "fa");
                // Looks up the stored friend by that row's phone, copies its nickname and head
                // image into the row and redraws only that item; nothing changes if the box has no
                // such friend.
                Friend friend = mFriendBox.query().equal(Friend_.userPhone, mList.get(Integer.parseInt(String.valueOf(SPUtils.get(getActivity(), String.valueOf(-1), -1)))).getFa_set_to_user_phone()).build().findFirst();
                if (friend != null) {
                    mList.get(Integer.parseInt(String.valueOf(SPUtils.get(getActivity(), String.valueOf(-1), -1)))).setUr_set_name(friend.getUserNickName());
                    mList.get(Integer.parseInt(String.valueOf(SPUtils.get(getActivity(), String.valueOf(-1), -1)))).setSchool_user_img_url(friend.getUserHead());
                    allFriendsInfoAdapter.notifyItemChanged(Integer.parseInt(String.valueOf(SPUtils.get(getActivity(), String.valueOf(-1), -1))));
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in onBindView; events stop when the view is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the registration if the view was never destroyed first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 网络请求回调值
     *
     * @param addFriendListBean
     */
    @Override
    public void showAllFriendsInfo(AddFriendListBean addFriendListBean) {
        // Clears the rows first, so a null or empty reply leaves an empty list rather than stale
        // entries.
        mList.clear();
        if (addFriendListBean != null && addFriendListBean.getMessage().size() > 0) {
            for (int i = 0; i < addFriendListBean.getMessage().size(); i++) {
                // A phone not yet in the box is inserted with the school nickname as both its
                // nickname and its first name; the Rong IM cache is refreshed only on the update
                // branch below.
                if (mFriendBox.query().equal(Friend_.userPhone, addFriendListBean.getMessage().get(i).getFa_set_to_user_phone()).build().findFirst() == null) {
                    friend = new Friend();
                    friend.setUserPhone(addFriendListBean.getMessage().get(i).getFa_set_to_user_phone());
                    friend.setUserNickName(addFriendListBean.getMessage().get(i).getSchool_user_nickame());
                    friend.setUserHead(addFriendListBean.getMessage().get(i).getSchool_user_img_url());
                    friend.setUserFirstName(addFriendListBean.getMessage().get(i).getSchool_user_nickame());
                    mFriendBox.put(friend);
                } else {
                    //修改
                    friend = mFriendBox.query().equal(Friend_.userPhone, addFriendListBean.getMessage().get(i).getFa_set_to_user_phone()).build().findFirst();
                    // A non-empty stored first name selects the user-set name ur_set_name over the
                    // school nickname; a friend inserted above has one unless its school nickname
                    // was empty.
                    if (TextUtils.isEmpty(friend.getUserFirstName())) {
                        friend.setUserNickName(addFriendListBean.getMessage().get(i).getSchool_user_nickame());
                    } else {
                        friend.setUserNickName(addFriendListBean.getMessage().get(i).getUr_set_name());
                    }
                    friend.setUserHead(addFriendListBean.getMessage().get(i).getSchool_user_img_url());
                    mFriendBox.put(friend);
                    // Refreshes Rong IM's cached profile, keyed by the friend's phone, with the
                    // saved nickname and the head image URL.
                    UserInfo userInfo = new UserInfo(addFriendListBean.getMessage().get(i).getFa_set_to_user_phone(), friend.getUserNickName(), Uri.parse(addFriendListBean.getMessage().get(i).getSchool_user_img_url()));
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                }
                mList.add(addFriendListBean.getMessage().get(i));
            }

            allFriendsInfoAdapter = new NewFriendAdapter(getActivity(), mList, 1);
            // Vertical scrolling and nested scrolling are both turned off, so the list never
            // scrolls by itself.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            addresslist_recyclerview_friendsinfo.setNestedScrollingEnabled(false);
            addresslist_recyclerview_friendsinfo.setLayoutManager(linearLayoutManager);
            addresslist_recyclerview_friendsinfo.setAdapter(allFriendsInfoAdapter);
            // Both callbacks store the tapped position under the key "-1" for onResume's rename
            // patch, then open that person's profile by phone with the path "circle".
            allFriendsInfoAdapter.setmOnItemClickListner(new NewFriendAdapter.onItemClickListener() {
                @Override
                public void onItemClickHeadInfo(int position) {
                    SPUtils.put(getActivity(), String.valueOf(-1), position);
                    Intent intent = new Intent(getActivity(), OtherPeopleInfoActivity.class);
                    intent.putExtra("checkOtherPeoplePhone", mList.get(position).getFa_set_to_user_phone());
                    intent.putExtra("path", "circle");
                    startActivity(intent);
                }

                @Override
                public void onItemClick(int position) {
                    SPUtils.put(getActivity(), String.valueOf(-1), position);
                    Intent intent = new Intent(getActivity(), OtherPeopleInfoActivity.class);
                    intent.putExtra("checkOtherPeoplePhone", mList.get(position).getFa_set_to_user_phone());
                    intent.putExtra("path", "circle");
                    startActivity(intent);
                }
            });
        } else {
            // Setting a new adapter over the cleared list removes the old rows; no click listener
            // is attached in this case.
            allFriendsInfoAdapter = new NewFriendAdapter(getActivity(), mList, 1);
            addresslist_recyclerview_friendsinfo.setAdapter(allFriendsInfoAdapter);
        }


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callBackFriendValue = (CallBackFriendValue) getActivity();
    }

    /**
     * Lets the host activity receive the friend request count; this fragment always sends tag 1
     * with the count string.
     */
    public interface CallBackFriendValue {
        public void SendMessageValue(int tag, String value);
    }
}
