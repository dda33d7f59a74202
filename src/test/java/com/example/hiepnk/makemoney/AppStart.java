/*
 * Finds the launcher activity through the package manager's launch intent for this package, not by
 * naming a class, and builds it with Robolectric through to resumed. It then walks the window's
 * view tree depth-first, printing each non-empty TextView's text. Finally it draws the decor view
 * into a bitmap, which needs the native graphics mode to get real pixels.
 */
package com.example.hiepnk.makemoney;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): Robolectric is the host. As Android does, it creates the
 * Application that the manifest names, then starts the launcher activity through to resumed, prints
 * the words on the main screen and saves it as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // This resolves the activity that the manifest marks MAIN/LAUNCHER. With no such activity
        // it is null, and the next line throws.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity. This gives
        // buildActivity a typed class.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the decor view has been
        // laid out and has a size to draw.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View screen = activity.getWindow().getDecorView();
        System.out.println(application.getClass().getSimpleName() + " started " + launcher.getSimpleName() + ":");
        print(screen);
        // The bitmap is sized from the laid-out window. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileNotFoundException is thrown.
        // Try-with-resources closes the stream even when compress fails.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as target/main-screen.png");
    }

    private static void print(View view) {
        // Skipping empty texts keeps text views with no words from printing blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Children are visited in index order after their parent, so the words print in view-tree
        // order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
