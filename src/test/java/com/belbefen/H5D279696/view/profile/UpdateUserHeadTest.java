/*
 * Walks the avatar editor through an album pick. After login and the mine tab, the personal-info
 * row opens the editor, whose album button starts a picker for a result. The test answers that
 * request itself with a small PNG file in the cache directory. The upload finishes asynchronously,
 * so the test polls until the account has an image URL, then checks that URL, the USERHEAD
 * preference and that the editor closed.
 */
package com.belbefen.H5D279696.view.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.StandIn;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.personalinfo.PersonalInfoActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** A new avatar picked from the album is uploaded and saved. */
@RunWith(RobolectricTestRunner.class)
public class UpdateUserHeadTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void anAvatarFromTheAlbumIsUploadedAndSaved() throws Exception {
        Map<String, Object> user = standIn.account("13800000001", "abc123", "小明");
        user.put("school_user_cert_state", "certPass");
        Activity main = standIn.login("13800000001", "abc123", "小明");
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.main_menu_mine);
        ShadowLooper.idleMainLooper();
        Activity info = Robolectric.setupActivity(PersonalInfoActivity.class);
        info.findViewById(R.id.personalinfo_linearlayout_userhead).performClick();
        ShadowLooper.idleMainLooper();
        Activity head = StandIn.next(info);
        head.findViewById(R.id.update_userhead_tv_album).performClick();
        ShadowLooper.idleMainLooper();
        // The pending request's intent, needed so that receiveResult can match the answer to it.
        Intent album = shadowOf(head).getNextStartedActivityForResult().intent;
        File file = new File(head.getCacheDir(), "head.png");
        // Writes the start of the PNG signature, giving a real, non-empty file for the upload to
        // send.
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia picked = new LocalMedia();
        picked.setPath(file.getAbsolutePath());
        picked.setRealPath(file.getAbsolutePath());
        // PictureSelector.putIntentResult packs the list of picked media into the result intent
        // that the editor reads back.
        shadowOf(head).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(List.of(picked))));
        // Polls up to 50 times at 100 ms each, about five seconds, and stops as soon as the
        // account's URL is non-empty.
        for (int i = 0; i < 50 && String.valueOf(user.get("school_user_img_url")).isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The saved URL must lie under the uploads path of the server's base URL, and the same
        // value must be cached in USERHEAD.
        assertTrue(String.valueOf(user.get("school_user_img_url")).startsWith(standIn.server.baseUrl() + "uploads/"));
        assertEquals(user.get("school_user_img_url"), SPUtils.get(head, "USERHEAD", ""));
        assertTrue(head.isFinishing());
    }
}
