/*
 * Drives the recommendation-preferences screen end to end. Each test creates an account through
 * the StandIn rule, logs in through the real LoginActivity, and opens
 * ABlindDateRecommendedActivity from the main screen's button, keeping the intent it was started
 * with. Choices are made on the screen and saved, then read back from the account map. Where the
 * cards matter, the saved result is fed back to the main screen with receiveResult, and the first
 * page fragment from the static ABlindDateNewPageFactory map is inspected after the looper idles.
 * The vip value put on the account decides whether the extra filters can be used.
 */
package com.belbefen.H5D279696.view.blinddate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.seekbar.RangeSeekBar;
import com.belbefen.H5D279696.view.ablinddatenewpage.ABlindDateNewPageFactory;
import com.belbefen.H5D279696.view.ablinddaterecommended.ABlindDateRecommendedActivity;
import com.belbefen.H5D279696.view.login.LoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The recommendation preferences, with the VIP-only filters closed to everyone else. */
@RunWith(RobolectricTestRunner.class)
public class ABlindDateRecommendedTest {

    /**
     * Phone used both to create the account and to type into the login form.
     */
    private static final String ME = "13800000001";

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Account map of the logged-in user, filled in by open; tests seed vip and certification into
     * it and later read the saved prefer_ values from it.
     */
    private Map<String, Object> me;
    /**
     * Main screen reached after login; it starts the preferences screen and later receives its
     * result.
     */
    private Activity main;

    @Before
    public void freshPages() {
        // The page map is static and outlives a test, while later assertions read the fragment at
        // key 0, so an earlier test's fragment has to be dropped before a new main screen is
        // built.
        ABlindDateNewPageFactory.mFragmentMap.clear();
    }

    @Test
    public void aHometownIsSavedAndTheCardsReload() {
        Activity prefs = open("0");
        homeDialog(prefs);
        row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edit_info_native_place_recyclerview_city), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edit_info_native_place_framelayout_finish).performClick();
        // Idle so the dialog's finish handler has added the city before save reads the screen.
        ShadowLooper.idleMainLooper();
        click(prefs, R.id.a_blind_date_framelayout_save);
        assertEquals("北京市", me.get("prefer_home"));
        assertEquals("女", me.get("prefer_sex"));
        // A user without VIP saves prefer_Seven as the empty string, unlike the "18" saved in the
        // VIP test.
        assertEquals("", me.get("prefer_Seven"));
        assertEquals(3, shadowOf(prefs).getResultCode());
        // The matching woman is created only after saving, so she can show up only if the cards
        // are fetched again when the result arrives.
        Map<String, Object> other = standIn.account("13800000002", "abc123", "小红");
        other.put("school_user_sex", "女");
        other.put("school_user_home_city", "北京市");
        // Result code 3 is delivered against the captured request; the test relies on this to make
        // the main screen reload its cards.
        shadowOf(main).receiveResult(intent, 3, new Intent());
        ShadowLooper.idleMainLooper();
        RecyclerView cards = ABlindDateNewPageFactory.mFragmentMap.get(0).getView().findViewById(R.id.a_blind_date_recyclerview_show);
        assertEquals("小红", ((TextView) row(cards, 0).findViewById(R.id.a_blind_date_tv_user_name)).getText().toString());
    }

    /**
     * Finishing with no city chosen must only toast; once a city is added, choosing that same
     * first city again from a reopened dialog is refused with a second toast instead of being
     * added twice.
     */
    @Test
    public void aCityIsNeededAndTakenOnce() {
        Activity prefs = open("0");
        homeDialog(prefs);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_edit_info_native_place_framelayout_finish).performClick();
        assertEquals("请选择城市信息", ShadowToast.getTextOfLatestToast());
        row((RecyclerView) dialog.findViewById(R.id.dialog_edit_info_native_place_recyclerview_city), 0);
        dialog.findViewById(R.id.dialog_edit_info_native_place_framelayout_finish).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView homes = prefs.findViewById(R.id.a_blind_date_recommended_recyclerview_home);
        // After one city is added, the add button is looked up on row 1 rather than row 0.
        row(homes, 1).findViewById(R.id.item_a_blind_date_recommended_home_iv_add).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog is fetched again because the tap opened a new one; the old reference still
        // points at the first dialog.
        dialog = ShadowDialog.getLatestDialog();
        row((RecyclerView) dialog.findViewById(R.id.dialog_edit_info_native_place_recyclerview_city), 0);
        dialog.findViewById(R.id.dialog_edit_info_native_place_framelayout_finish).performClick();
        assertEquals("该城市已选中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutVipTheFiltersStayClosed() {
        Activity prefs = open("0");
        // Without VIP a covering view stays visible over the filters and answers a tap with the
        // members-only toast.
        assertEquals(View.VISIBLE, prefs.findViewById(R.id.a_blind_date_view_vip_settings).getVisibility());
        click(prefs, R.id.a_blind_date_view_vip_settings);
        assertEquals("高级筛选为会员特权功能,请开通会员", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVipSavesTheFiltersAndTheCardsKeepToThem() {
        Activity prefs = open("1");
        // With VIP the covering view is GONE, so the filter rows underneath take taps directly.
        assertEquals(View.GONE, prefs.findViewById(R.id.a_blind_date_view_vip_settings).getVisibility());
        // Row 2 of the education list is the choice saved as 本科; the height range is then set
        // straight on the seek bar to 170 to 185.
        row(prefs.findViewById(R.id.a_blind_date_recommended_recyclerview_education), 2).performClick();
        ((RangeSeekBar) prefs.findViewById(R.id.a_blind_date_recommended_range_seekbar_height)).setProgress(170, 185);
        click(prefs, R.id.a_blind_date_framelayout_save);
        assertEquals("本科", me.get("prefer_varSix"));
        assertEquals("18", me.get("prefer_Seven"));
        assertEquals("185", me.get("prefer_varTen"));
        assertEquals(3, shadowOf(prefs).getResultCode());
        // Of these three, only the first passes both filters: the second has a different education
        // and the third's height 160 is under the 170 minimum, so exactly one card remains.
        woman("13800000002", "小红", "本科", "172");
        woman("13800000003", "小芳", "硕士", "172");
        woman("13800000004", "小丽", "本科", "160");
        shadowOf(main).receiveResult(intent, 3, new Intent());
        ShadowLooper.idleMainLooper();
        RecyclerView cards = ABlindDateNewPageFactory.mFragmentMap.get(0).getView().findViewById(R.id.a_blind_date_recyclerview_show);
        assertEquals(1, cards.getAdapter().getItemCount());
        assertEquals("小红", ((TextView) row(cards, 0).findViewById(R.id.a_blind_date_tv_user_name)).getText().toString());
    }

    @Test
    public void theSavedFiltersAreShownAgainAndSentAgain() {
        Activity prefs = open("1");
        row(prefs.findViewById(R.id.a_blind_date_recommended_recyclerview_education), 2).performClick();
        ((RangeSeekBar) prefs.findViewById(R.id.a_blind_date_recommended_range_seekbar_height)).setProgress(170, 185);
        click(prefs, R.id.a_blind_date_framelayout_save);
        // Reopening with the same intent checks that the screen shows the saved filters again: the
        // minimum height reads 170, and saving without changes still sends 本科 and 185.
        Activity again = Robolectric.buildActivity(ABlindDateRecommendedActivity.class, intent).setup().get();
        assertEquals("170", ((TextView) again.findViewById(R.id.a_blind_date_recommended_tv_height_min)).getText().toString());
        click(again, R.id.a_blind_date_framelayout_save);
        assertEquals("本科", me.get("prefer_varSix"));
        assertEquals("185", me.get("prefer_varTen"));
    }

    @Test
    public void whenTheVipHasEndedTheServerRefusesTheFilters() {
        Activity prefs = open("1");
        // VIP is taken off the account only after the screen opened with it, so the filters are
        // usable on screen but the save is refused; prefer_Seven staying null shows nothing was
        // stored.
        me.put("vip", "0");
        click(prefs, R.id.a_blind_date_framelayout_save);
        assertEquals("推荐偏好保存失败,请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(null, me.get("prefer_Seven"));
    }

    /**
     * Intent the main screen started the preferences with; kept so a second preferences screen can
     * be built from it and so receiveResult matches the original request.
     */
    private Intent intent;

    /**
     * Adds a female account whose education and height are strings, ready to be matched by the VIP
     * filters.
     */
    private void woman(String phone, String nickname, String education, String height) {
        Map<String, Object> other = standIn.account(phone, "abc123", nickname);
        other.put("school_user_sex", "女");
        other.put("school_user_education", education);
        other.put("school_user_height", height);
    }

    /** Logs ME in and opens the preferences from the 相亲 tab's top bar. */
    private Activity open(String vip) {
        me = standIn.account(ME, "abc123", "小明");
        // Certification and the vip flag go onto the account before login, so they are in place
        // when the main screen and the preferences load.
        me.put("school_user_cert_state", "certPass");
        me.put("vip", vip);
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        ((TextView) login.findViewById(R.id.login_et_phone)).setText(ME);
        ((TextView) login.findViewById(R.id.login_et_password)).setText("abc123");
        ((CheckBox) login.findViewById(R.id.login_checkbox_useragreement)).setChecked(true);
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.login_btn_tologin).performClick();
        // StandIn.next returns the activity that login started, which is the main screen whose
        // button is clicked next.
        main = StandIn.next(login);
        ShadowLooper.idleMainLooper();
        click(main, R.id.a_blind_date_new_page_framelayout_recommended_love);
        // The preferences are built from the intent the button started for result, so whatever
        // extras the main screen passed are kept.
        intent = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity prefs = Robolectric.buildActivity(ABlindDateRecommendedActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return prefs;
    }

    private void homeDialog(Activity prefs) {
        RecyclerView homes = prefs.findViewById(R.id.a_blind_date_recommended_recyclerview_home);
        row(homes, 0).findViewById(R.id.item_a_blind_date_recommended_home_iv_add).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lays the list out and returns its row; a row of a city list is tapped. */
    private static View row(RecyclerView list, int position) {
        // Measuring 720 wide and at most 4000 high, then laying out, creates view holders for the
        // rows that fit; without the layout findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Only rows of the city list are tapped here, because picking a city is a tap on its row;
        // other rows are returned so callers can click the row or a child.
        if (list.getId() == R.id.dialog_edit_info_native_place_recyclerview_city) {
            row.performClick();
            ShadowLooper.idleMainLooper();
        }
        return row;
    }
}
