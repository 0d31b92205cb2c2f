/*
 * Hosts AddresslistFragment in a bare FragmentActivity after seeding a friendship in both
 * directions between ME and one other account. The fragment's argument sets the new-request count
 * shown at the top. The test then lays out the friends list and checks the first row. It also
 * checks that the friend was written to the ObjectBox Friend box, then clicks the row to read the
 * profile intent. Host implements the fragment's callback interface with an empty method.
 */
package com.belbefen.H5D279696.view.friends;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.server.Store;
import com.belbefen.H5D279696.sql.Friend;
import com.belbefen.H5D279696.sql.Friend_;
import com.belbefen.H5D279696.view.addresslist.AddresslistFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The contacts list (通讯录), which nothing in this version hosts, in a plain activity. */
@RunWith(RobolectricTestRunner.class)
public class AddresslistTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theFriendsAreListedCachedAndOpenTheirProfile() {
        standIn.account("13800000002", "abc123", "小红");
        // The friendship is stored in both directions, the way agreeing to a request leaves it.
        Store.of(standIn.server.store().friends, "13800000001").add("13800000002");
        Store.of(standIn.server.store().friends, "13800000002").add("13800000001");
        standIn.login("13800000001", "abc123", "小明");
        Host host = Robolectric.setupActivity(Host.class);
        // commitNow attaches the fragment at once, so its views exist on the next line; "3" is the
        // count passed to newInstance.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, AddresslistFragment.newInstance("3")).commitNow();
        ShadowLooper.idleMainLooper();
        assertEquals("3", ((TextView) host.findViewById(R.id.addresslist_tv_addfriendnum)).getText().toString());
        RecyclerView list = host.findViewById(R.id.addresslist_recyclerview_friendsinfo);
        // Measured and laid out at a fixed 720 by 1280 so that the first row gets a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小红", ((TextView) row.findViewById(R.id.item_new_friend_tv_nickname)).getText().toString());
        // The listed friend is also saved locally, and a query on userPhone in the Friend box
        // finds the nickname.
        Friend friend = InitApp.getmBoxStore().boxFor(Friend.class).query().equal(Friend_.userPhone, "13800000002").build().findFirst();
        assertEquals("小红", friend.getUserNickName());
        row.performClick();
        ShadowLooper.idleMainLooper();
        // Clicking the row opens the profile with the friend's phone in checkOtherPeoplePhone.
        Intent profile = shadowOf(host).getNextStartedActivity();
        assertEquals("13800000002", profile.getStringExtra("checkOtherPeoplePhone"));
    }

    /** The list's host: hears the new-request count that the list hands on. */
    public static class Host extends FragmentActivity implements AddresslistFragment.CallBackFriendValue {
        /**
         * The callback does nothing; the test reads the count from the view instead.
         */
        @Override
        public void SendMessageValue(int tag, String value) {
        }
    }
}
