/*
 * Drives the app from its launcher entry through up to four screens under Robolectric, using
 * native graphics so views draw into real bitmaps. start brings up StubServer on the
 * stubs/server-data folder, marks the device online, walks the screens, and always stops the
 * server. For each screen, launch builds the activity and runs the main looper for five simulated
 * seconds; show then prints the visible texts and saves a PNG. The walk taps the first visible
 * clickable text until the activity starts another activity, which becomes the next screen.
 */
package com.brasatix.theme_keyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubserver.StubServer;

@RunWith(OldAppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OldAppStart {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(new File("stubs/server-data"), StubServer.PORT);
        online();
        try {
            launch();
        } finally {
            // Stopping in finally frees StubServer.PORT even when launch throws, so a later test
            // can start its own server on that port.
            server.stop();
        }
    }

    /** The device is online on Wi-Fi: the server is reachable. */
    public static void online() {
        // The capabilities are attached to whatever network cm reports as active. Code that checks
        // getNetworkCapabilities(getActiveNetwork()) therefore sees internet over Wi-Fi.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(nc).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
    }

    static void launch() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // The first round resolves the launcher activity of the app's own package. Each later
        // round resolves the intent that the previous screen started.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(c.getPackageName());
        // The walk ends after screen 4, when no next intent was started, or when the intent
        // resolves to no activity.
        for (int i = 1; intent != null && i <= 4; i++) {
            ResolveInfo ri = c.getPackageManager().resolveActivity(intent, 0);
            if (ri == null) break;
            ActivityInfo info = ri.activityInfo;
            // new Intent(intent) copies the extras and flags. setClassName makes the copy explicit
            // for the resolved activity, and that copy is what the built activity receives.
            intent = new Intent(intent).setClassName(info.packageName, info.name);
            Activity a = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
            // Five seconds of simulated main-looper time let delayed main-thread work scheduled
            // within that window run before the snapshot is taken.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            show(a, i, "old-app");
            intent = shadowOf(a).getNextStartedActivity();
            // Makes at most ten taps. Each tap hits the first clickable text found, then drains
            // the looper. If a tap changes nothing, the same view is tapped again until the limit
            // is reached.
            for (int k = 0; intent == null && k < 10; k++) {
                TextView next = button(a.getWindow().getDecorView());
                if (next == null) break;
                System.out.println("  tap: " + next.getText());
                next.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(a).getNextStartedActivity();
            }
        }
    }

    /**
     * Searches depth first in child order. A view that is not shown prunes its whole subtree, and
     * only TextView subclasses with a click listener qualify, which includes Button.
     */
    public static TextView button(View v) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && v.hasOnClickListeners()) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView b = button(((ViewGroup) v).getChildAt(i));
            if (b != null) return b;
        }
        return null;
    }

    public static void show(Activity a, int i, String prefix) throws Exception {
        View root = a.getWindow().getDecorView();
        // A window that was never laid out has zero width. It is measured and laid out at the
        // display size so that createBitmap gets nonzero dimensions, since createBitmap rejects
        // zero.
        if (root.getWidth() == 0) {
            DisplayMetrics dm = a.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, dm.widthPixels, dm.heightPixels);
        }
        StringBuilder sb = new StringBuilder("Screen " + i + ": " + a.getClass().getName() + (a.isFinishing() ? " (finishing)" : "") + "\n");
        texts(root, sb);
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        // For example, prefix old-app on screen 1 with activity MainActivity writes
        // target/old-app-1-MainActivity.png, relative to the working directory.
        File f = new File("target", prefix + "-" + i + "-" + a.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.print(sb.append("Screenshot: ").append(f.getAbsolutePath()).append('\n'));
    }

    static void texts(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        // A text is listed only if it is non-empty and some part of it is visible on screen
        // according to getGlobalVisibleRect. Children of any shown group are still visited either
        // way.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.getGlobalVisibleRect(new Rect())) sb.append("  ").append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }
}
