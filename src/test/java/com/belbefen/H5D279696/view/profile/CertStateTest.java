/*
 * Tests CertStateActivity directly, built with Robolectric.setupActivity after standIn.login. The
 * first test clicks fields out of order and checks each refusal toast, and that the stored state
 * stays "noCert". The second test fills school, college and year through their picker screens,
 * attaches a picture through a registered content provider, submits, and polls until the store
 * shows "certing". choose runs each picker by hand: it builds the picker from the started intent,
 * clicks the first row of each list, confirms if needed, and returns the picker's result to the
 * certification screen.
 */
package com.belbefen.H5D279696.view.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.view.certstate.CertStateActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The older certification screen (nothing opens it in this version): its checks in order, and a submitted certificate. */
@RunWith(RobolectricTestRunner.class)
public class CertStateTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void schoolCollegeNameAndPhotoAreAskedForInOrder() {
        standIn.login("13800000001", "abc123", "小明");
        Activity cert = Robolectric.setupActivity(CertStateActivity.class);
        // Class year and college both refuse with choose_schoolinfo until a school is chosen, and
        // neither starts a picker.
        click(cert, R.id.cert_state_linearlayout_class_year);
        assertEquals(cert.getString(R.string.xiaowang_choose_schoolinfo), ShadowToast.getTextOfLatestToast());
        click(cert, R.id.cert_state_linearlayout_collegename);
        assertEquals(cert.getString(R.string.xiaowang_choose_schoolinfo), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cert).getNextStartedActivity());
        // Upload checks the real name first and only then the picture.
        click(cert, R.id.cert_state_btn_upload);
        assertEquals(cert.getString(R.string.input_real_name), ShadowToast.getTextOfLatestToast());
        ((TextView) cert.findViewById(R.id.cert_state_edt_real_name)).setText("王小明");
        click(cert, R.id.cert_state_btn_upload);
        assertEquals(cert.getString(R.string.input_certificate_pic), ShadowToast.getTextOfLatestToast());
        assertEquals("noCert", standIn.server.store().user("13800000001").get("school_user_cert_state"));
    }

    @Test
    public void aCertificateIsSubmittedWithSchoolCollegeAndYear() throws Exception {
        standIn.login("13800000001", "abc123", "小明");
        java.util.Map<String, Object> user = standIn.server.store().user("13800000001");
        Activity cert = Robolectric.setupActivity(CertStateActivity.class);
        choose(cert, R.id.cert_state_linearlayout_schoolname, R.id.choose_school_recyclerview_province,
                R.id.choose_school_recyclerview_city, R.id.choose_school_recyclerview_school);
        choose(cert, R.id.cert_state_linearlayout_collegename, R.id.check_jurisdiction_recyclerview);
        choose(cert, R.id.cert_state_linearlayout_class_year, R.id.check_jurisdiction_recyclerview);
        ((TextView) cert.findViewById(R.id.cert_state_edt_real_name)).setText("王小明");
        org.robolectric.Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(EditInfoTest.Album.class, "album");
        java.io.File file = new java.io.File(cert.getCacheDir(), "student.png");
        // The picture is a small file written into the screen's cache directory.
        java.nio.file.Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        click(cert, R.id.cert_state_iv_upload_pic);
        android.content.Intent pick = shadowOf(cert).getNextStartedActivityForResult().intent;
        shadowOf(cert).receiveResult(pick, Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.parse("content://album" + file.getAbsolutePath())));
        ShadowLooper.idleMainLooper();
        click(cert, R.id.cert_state_btn_upload);
        // Submission is awaited by polling: up to 50 rounds of a 100 ms sleep plus an idle, about
        // 5 seconds in all, stopping once the state reads "certing".
        for (int i = 0; i < 50 && !"certing".equals(user.get("school_user_cert_state")); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(cert.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());
        assertEquals("certing", user.get("school_user_cert_state"));
        // The stored school name equals the label the screen shows, the nickname stays "小明", and
        // the certificate image is stored as a URL under the server's base URL plus "uploads/".
        assertEquals(((TextView) cert.findViewById(R.id.cert_state_tv_schoolname)).getText().toString(), user.get("school_user_school_name"));
        assertEquals("小明", user.get("school_user_nickame"));
        assertEquals(true, String.valueOf(user.get("school_user_edu_img")).startsWith(standIn.server.baseUrl() + "uploads/"));
    }

    /** Opens a picker from a row, takes the first entry of each of its lists, and hands its answer back. */
    private static void choose(Activity cert, int row, int... lists) {
        click(cert, row);
        android.content.Intent intent = shadowOf(cert).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(pickerClass(intent), intent).setup().get();
        ShadowLooper.idleMainLooper();
        for (int list : lists) {
            androidx.recyclerview.widget.RecyclerView rows = picker.findViewById(list);
            // The RecyclerView gets a size and layout so it creates view holders; without a layout
            // pass, findViewHolderForAdapterPosition returns null.
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 2000);
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
            ShadowLooper.idleMainLooper();
        }
        // Some pickers finish on their last pick; the others need their sure button to set a
        // result.
        if (!picker.isFinishing()) {
            click(picker, R.id.toolbar_framelayout_sure);
        }
        // The picker's result code and intent are handed back to the certification screen under
        // the same request intent.
        shadowOf(cert).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> pickerClass(android.content.Intent intent) {
        try {
            // Loads the activity class named in the started intent so it can be built; an unknown
            // class fails the test with an AssertionError.
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
