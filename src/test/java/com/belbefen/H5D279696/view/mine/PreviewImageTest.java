/*
 * Builds the image preview with three image names and a starting position in the intent, then
 * checks the counter text and that a tap finishes the activity. The position extra is passed as a
 * string.
 */
package com.belbefen.H5D279696.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.view.previewimage.PreviewImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

/** The image preview, which nothing in this version opens, launched with the extras it reads. */
@RunWith(RobolectricTestRunner.class)
public class PreviewImageTest {

    @Test
    public void thePreviewCountsPicturesAndClosesOnATap() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewImageActivity.class)
                .putStringArrayListExtra("show_image", new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg")))
                .putExtra("show_image_position", "1");
        Activity preview = Robolectric.buildActivity(PreviewImageActivity.class, intent).setup().get();
        TextView count = preview.findViewById(R.id.tv_count);
        assertEquals("2/3", count.getText().toString());
        ViewPager pager = preview.findViewById(R.id.viewPager);
        // Moving to index 2 updates the counter to 3/3 once the main looper has run.
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals("3/3", count.getText().toString());
        // Clicking a page view must finish the preview.
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        assertTrue(preview.isFinishing());
    }
}
