/*
 * Opens the full-screen image viewer with two image URLs from the test server. It checks one pager
 * page per image, a dot row that marks the current page, saving of the shown picture, and closing
 * on a tap. NATIVE graphics mode draws and decodes real pixels, so the centre colour of the saved
 * PNG tells which picture was written.
 */
package com.example.applibrary.imgenlarge;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.app.Fragment;

import com.example.ajin.diudiu.ScreenCase;
import com.example.applibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImgViewEnlargeJobTest extends ScreenCase {

    private static String dots(ImgViewEnlarge viewer) {
        // dots writes "●" for each indicator child whose solid background colour equals
        // lib_point_selected and "○" for any other, so the first of two pages reads "●○". Each
        // dot's background must be a GradientDrawable, or the cast fails.
        int selected = viewer.getResources().getColor(R.color.lib_point_selected);
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < viewer.bing.layout.getChildCount(); i++) {
            int colour = ((GradientDrawable) viewer.bing.layout.getChildAt(i).getBackground()).getColor().getDefaultColor();
            dots.append(colour == selected ? "●" : "○");
        }
        return dots.toString();
    }

    @Test
    public void onePagePerImageIndicatorFollowsSaveKeepsTheShownOneAndATapCloses() throws Exception {
        // The stand-in's service picture is blue, its banner orange.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ImgViewEnlarge.StartImgViewEnlarge(caller, new ArrayList<>(Arrays.asList(
                server.baseUrl() + "/files/service.png", server.baseUrl() + "/files/banner.png")));
        ImgViewEnlarge viewer = start(ImgViewEnlarge.class, shadowOf(caller).getNextStartedActivity());
        // Two URLs give two pages.
        assertEquals(2, viewer.bing.bannerViewPager.getAdapter().getCount());
        assertEquals("●○", dots(viewer));

        viewer.bing.bannerViewPager.setCurrentItem(1);
        assertEquals("○●", dots(viewer));
        List<ImgEnlargeFm> pages = new ArrayList<>();
        // Only ImgEnlargeFm fragments count, since the manager may hold others. Both pages must be
        // present, not just the shown one.
        for (Fragment f : viewer.getSupportFragmentManager().getFragments()) {
            if (f instanceof ImgEnlargeFm) {
                pages.add((ImgEnlargeFm) f);
            }
        }
        assertEquals(2, pages.size());
        // The photo view holding a TransitionDrawable marks that the second picture has loaded, so
        // Save is not tapped before there is an image.
        await(() -> pages.get(1).bing.photoview.getDrawable() instanceof TransitionDrawable);

        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        show(viewer.getWindow().getDecorView());
        tap(viewer, "保存");
        // Exactly one file means only the shown page was saved, not both.
        File[] saved = pictures();
        assertEquals(1, saved.length);
        java.awt.image.BufferedImage png = ImageIO.read(saved[0]);
        int rgb = png.getRGB(png.getWidth() / 2, png.getHeight() / 2);
        // Red above 0xc0 and blue below 0x40 at the centre pick the orange banner over the blue
        // service picture, which proves the page at index 1 was saved. The hex colour is the
        // failure message.
        assertTrue(Integer.toHexString(rgb), (rgb >> 16 & 0xff) > 0xc0 && (rgb & 0xff) < 0x40);

        // A tap on the shown page's photo finishes the viewer.
        pages.get(1).bing.photoview.performClick();
        assertTrue(viewer.isFinishing());
    }
}
