package com.example.ajin.diudiu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the stand-in server with an owner account, the app pointed at it, LanchAct
 * launched as the launcher does; time runs and the app goes on by itself, every screen it shows
 * saved as a picture under target/screens/. Run it with `mvn -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppCase {
    @Test
    public void start() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity screen = start(LanchAct.class);
        int shown = 0;
        save(screen, new File(dir, (++shown) + "-" + screen.getClass().getSimpleName() + ".png"));
        for (int step = 0; step < 50; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
            Intent intent = shadowOf(app()).getNextStartedActivity();
            if (intent != null) {
                screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                save(screen, new File(dir, (++shown) + "-" + screen.getClass().getSimpleName() + ".png"));
            }
        }
        System.out.println("The app showed " + shown + " screens, the last " + screen.getClass().getSimpleName() + "; pictures in " + dir);
    }

    private static void save(Activity screen, File file) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
