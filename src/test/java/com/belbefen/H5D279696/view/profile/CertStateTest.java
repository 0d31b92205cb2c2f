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

/** Job 34: the older certification screen (nothing opens it in this version) checks its fields in order. */
@RunWith(RobolectricTestRunner.class)
public class CertStateTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void schoolCollegeNameAndPhotoAreAskedForInOrder() {
        standIn.login("13800000001", "abc123", "小明");
        Activity cert = Robolectric.setupActivity(CertStateActivity.class);
        click(cert, R.id.cert_state_linearlayout_class_year);
        assertEquals(cert.getString(R.string.xiaowang_choose_schoolinfo), ShadowToast.getTextOfLatestToast());
        click(cert, R.id.cert_state_linearlayout_collegename);
        assertEquals(cert.getString(R.string.xiaowang_choose_schoolinfo), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cert).getNextStartedActivity());
        click(cert, R.id.cert_state_btn_upload);
        assertEquals(cert.getString(R.string.input_real_name), ShadowToast.getTextOfLatestToast());
        ((TextView) cert.findViewById(R.id.cert_state_edt_real_name)).setText("王小明");
        click(cert, R.id.cert_state_btn_upload);
        assertEquals(cert.getString(R.string.input_certificate_pic), ShadowToast.getTextOfLatestToast());
        assertEquals("noCert", standIn.server.store().user("13800000001").get("school_user_cert_state"));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
