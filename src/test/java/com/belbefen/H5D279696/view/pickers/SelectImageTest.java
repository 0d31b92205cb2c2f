/*
 * Starts the image picker with an empty list of chosen images and a limit of "9", answers the
 * gallery request it makes on start with one picture, and checks that it finishes with RESULT_OK
 * and a single ImageBean holding that picture's path. The gallery request is read back through the
 * shadow as the next activity started for result, so receiveResult can route the answer to it.
 */
package com.belbefen.H5D279696.view.pickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belbefen.H5D279696.bean.ImageBean;
import com.belbefen.H5D279696.view.selectimage.SelectImageActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/**
 * The older image picker, started as the photo wall starts it (at most 9 - pictures on
 * the wall); it opens the gallery and hands the chosen pictures back.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectImageTest {

    @Test
    public void theChosenPicturesGoBackToTheCaller() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectImageActivity.class)
                .putParcelableArrayListExtra("selected_images", new ArrayList<ImageBean>())
                .putExtra("MAX_picnum", "9");
        Activity picker = Robolectric.buildActivity(SelectImageActivity.class, intent).setup().get();
        // The gallery is started during setup, so its intent is already recorded here.
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        media.setPath("/sdcard/DCIM/a.png");
        media.setRealPath("/sdcard/DCIM/a.png");
        media.setMimeType("image/png");
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // The chosen list travels under "extra_result_media", and the asserts below show the
        // picker reads it from there.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", chosen));
        ShadowLooper.idleMainLooper();

        // The picker finishes on its own once the result is handled, with no further tap.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ArrayList<ImageBean> images = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("EXTRA_RESULT");
        assertEquals(1, images.size());
        // The path set on the LocalMedia comes back unchanged as the ImageBean's path.
        assertEquals("/sdcard/DCIM/a.png", images.get(0).getPath());
    }
}
