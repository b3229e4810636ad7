/*
 * Runs the image picker from start to result. It creates empty jpg, png and txt files in the
 * public picture folders, grants storage permissions and starts the picker from a host activity
 * with request code 7. The launched intent builds the picker activity, whose list must hold only
 * the two image paths, in any order. Clicking the second row must set RESULT_OK with exactly that
 * row's ImageBean under "ImageBeans".
 */
package com.example.applibrary.imagepicker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.example.applibrary.R;
import com.example.applibrary.imagepicker.data.ImageBean;
import com.example.applibrary.recycler.RecyclerBaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    /** An empty file at path under the public folder dir. */
    private String file(String dir, String path) throws Exception {
        // The parent folders are made first so that nested paths such as Camera/b.png can be
        // created. The file stays empty because the test only needs its path.
        File file = new File(Environment.getExternalStoragePublicDirectory(dir), path);
        file.getParentFile().mkdirs();
        new FileOutputStream(file).close();
        return file.getAbsolutePath();
    }

    @Test
    public void pickedFileComesBackAsImageBeans() throws Exception {
        String jpg = file(Environment.DIRECTORY_PICTURES, "a.jpg");
        String png = file(Environment.DIRECTORY_DCIM, "Camera/b.png");
        // The .txt file sits next to the png so the set check below shows that non-image files are
        // left out.
        file(Environment.DIRECTORY_DCIM, "Camera/c.txt");
        // Permissions are granted before the picker starts so it can read the folders.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new ImagePicker().start(caller, 7);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);

        ImagePickerAct picker = Robolectric.buildActivity(ImagePickerAct.class, started.intent).setup().get();
        // Runs the work posted to the main thread during setup, so the adapter is filled before
        // mData is read.
        shadowOf(getMainLooper()).idle();
        RecyclerView list = (RecyclerView) picker.findViewById(R.id.recyclerView);
        List<ImageBean> shown = ((RecyclerBaseAdapter<ImageBean>) list.getAdapter()).mData;
        // A TreeSet compares the paths without depending on the order the picker lists them in.
        TreeSet<String> paths = new TreeSet<>();
        for (ImageBean bean : shown) {
            paths.add(bean.getImagePath());
        }
        assertEquals(new TreeSet<>(Arrays.asList(jpg, png)), paths);

        // The second laid-out row matches shown.get(1), which the last assertion compares with the
        // picked path.
        list.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        ArrayList<ImageBean> picked = result.getParcelableArrayListExtra("ImageBeans");
        assertEquals(1, picked.size());
        assertEquals(shown.get(1).getImagePath(), picked.get(0).getImagePath());
    }
}
