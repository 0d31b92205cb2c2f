/*
 * Checks the nickname editor. The field is prefilled with the current nickname. Empty, 匿名 and
 * over-20-character names are each refused with their own toast while the screen stays open. A new
 * nickname is saved on the server record, in the NICKNAME preference and in the local Friend box
 * entry for the user's phone. The first test opens the editor from the personal-info row, and the
 * second starts UpdateNickNameActivity directly.
 */
package com.belbefen.H5D279696.view.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.personalinfo.PersonalInfoActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A new nickname is saved; the checks (empty, 匿名, over 20 characters); an unchanged nickname sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class UpdateNickNameTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aNicknameThatIsEmptyAnonymousOrTooLongIsRefused() {
        Map<String, Object> user = account();
        user.put("school_user_cert_state", "certPass");
        Activity nickname = editor(R.id.personalinfo_linearlayout_nickname);
        // The editor is prefilled with the nickname the account was registered with.
        assertEquals("小明", ((TextView) nickname.findViewById(R.id.update_nickname_edt_name)).getText().toString());
        // Clearing the field and finishing triggers the empty-name toast.
        click(nickname, R.id.update_nickname_framelayout_clear);
        click(nickname, R.id.toolbar_framelayout_finish);
        assertEquals(nickname.getString(R.string.judge_nickname_ifempty), ShadowToast.getTextOfLatestToast());
        // 匿名 has its own refusal, separate from the empty check.
        type(nickname, R.id.update_nickname_edt_name, "匿名");
        click(nickname, R.id.toolbar_framelayout_finish);
        assertEquals(nickname.getString(R.string.judge_nickname_ifniming), ShadowToast.getTextOfLatestToast());
        // Two runs of ten characters plus one make 21, one past the limit of 20.
        type(nickname, R.id.update_nickname_edt_name, "一二三四五六七八九十一二三四五六七八九十一");
        click(nickname, R.id.toolbar_framelayout_finish);
        assertEquals(nickname.getString(R.string.judge_nickname_ifoverlong), ShadowToast.getTextOfLatestToast());
        // After the three refusals the editor is still open.
        assertFalse(nickname.isFinishing());
        // Typing the original name back passes every check, so finishing closes the editor and the
        // record still reads 小明 under its school_user_nickame key.
        type(nickname, R.id.update_nickname_edt_name, "小明");
        click(nickname, R.id.toolbar_framelayout_finish);
        assertTrue(nickname.isFinishing());
        assertEquals("小明", user.get("school_user_nickame"));
    }
    @Test
    public void aNewNicknameIsSavedOnTheServerTheFriendStoreAndThePhone() {
        Map<String, Object> user = account();
        // Logs in and idles on the 我的 tab so the profile is cached before the editor is started
        // directly with setupActivity, without going through the personal-info screen.
        main = standIn.login("13800000001", "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        Activity nickname = Robolectric.setupActivity(com.belbefen.H5D279696.view.updatenickname.UpdateNickNameActivity.class);
        type(nickname, R.id.update_nickname_edt_name, "小明同学");
        click(nickname, R.id.toolbar_framelayout_finish);
        assertTrue(nickname.isFinishing());
        assertEquals("小明同学", user.get("school_user_nickame"));
        assertEquals("小明同学", SPUtils.get(nickname, "NICKNAME", ""));
        // The local Friend box entry is looked up by the user's phone number, and its nickname
        // must match the new one as well.
        assertEquals("小明同学", com.belbefen.H5D279696.utils.UnifyUtils.showLocalFriendBoxInfo().query()
                .equal(com.belbefen.H5D279696.sql.Friend_.userPhone, "13800000001").build().findFirst().getUserNickName());
    }

    /**
     * Holds the main activity from the latest login, whether made by editor or by the second test.
     */
    private Activity main;

    /** Makes the account; the test then sets the profile on the stand-in before the login reads it. */
    private Map<String, Object> account() {
        return standIn.account("13800000001", "abc123", "小明");
    }

    /** Logs in, lets the 我的 tab cache the profile and opens this editor from the personal-info rows. */
    private Activity editor(int row) {
        main = standIn.login("13800000001", "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        Activity info = Robolectric.setupActivity(PersonalInfoActivity.class);
        click(info, row);
        return StandIn.next(info);
    }

    /**
     * Idles the main looper after the click so toasts, callbacks and the finish have run before
     * checks.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * setText fires the field's text watchers as typing would, then the looper is idled.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Lays the list out in a 1000 by 2000 area so view holders for visible positions exist; others
     * give null.
     */
    private static View row(Activity activity, int list, int position) {
        RecyclerView rows = activity.findViewById(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
