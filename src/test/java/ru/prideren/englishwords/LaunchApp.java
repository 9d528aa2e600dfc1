/*
 * Resolves the launcher class from the package manager's launch intent, builds that activity with
 * the intent, then drains the main looper. It next walks the window's decor view to print the
 * visible texts and draws the same view into a bitmap saved as PNG. A LocalDriveServer is started,
 * and its URL is stored in settings before launch, so any Drive request the app makes goes to this
 * local server.
 */
package ru.prideren.englishwords;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import google.drive.LocalDriveServer;
import prefs.Settings;

/**
 * Starts the app in its host: launches the manifest's launcher activity, prints the text its
 * screen shows and saves a screenshot to target/launch.png. Not a test (surefire's patterns skip
 * it); run it with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The backup screen's Drive client goes to the local Drive stand-in.
        LocalDriveServer drive = new LocalDriveServer();
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString(Settings.DRIVE_ROOT_URL, drive.getRootUrl()).commit();
        // The launch intent's component names the launcher class, so no activity class is named in
        // this code.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Idling the main looper runs work posted during setup, so the screen is settled before it
        // is read and drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View decor = activity.getWindow().getDecorView();
        System.out.println("Launched " + launcher.getName() + ":");
        printText(decor);
        // The bitmap takes the decor view's laid-out size; the class's NATIVE graphics mode is
        // what makes draw produce real pixels.
        Bitmap screenshot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screenshot));
        File file = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        drive.stop();
    }

    /**
     * Depth-first walk: a TextView is printed only if it is shown and not empty, any ViewGroup
     * recurses into its children in order, and any other view is skipped.
     */
    private static void printText(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
