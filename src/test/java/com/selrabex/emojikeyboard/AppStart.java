package com.selrabex.emojikeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.brasatix.theme_keyboard.OldAppStart;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;

import java.io.File;
import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * Start harness of the app, as OldAppStart is for the older version: MyApp starts, the MAIN/LAUNCHER intent of
 * src/main/AndroidManifest.xml is resolved and each screen the app goes on to is started, its texts printed and a
 * screenshot written (target/app-&lt;n&gt;-&lt;Activity&gt;.png). Where a screen sends the user to the system's keyboard
 * settings or picker, the harness does what the user does there: it enables the app's keyboard and picks it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /** MyApp starts Koin in each test's application; Koin's context is global. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(new File("stubs/server-data"), StubServer.PORT);
        OldAppStart.online();
        // A device with 8 GB of memory (with none, the splash takes its low-memory path). Frames keep their delay: the
        // splash's Lottie repeats for ever, and frames at once would never let the looper idle.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 8L << 30;
        memory.availMem = 4L << 30;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // A device has an id (home's first tab sends it with its requests).
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        try {
            launch(8);
        } finally {
            server.stop();
        }
    }

    static void launch(int screens) throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(c.getPackageName());
        ActivityController<? extends Activity> last = null;
        for (int i = 1; intent != null && i <= screens; i++) {
            ResolveInfo ri = c.getPackageManager().resolveActivity(new Intent(intent).setPackage(c.getPackageName()), 0);
            if (ri == null) {
                System.out.println("  system screen: " + intent.getAction() + " (the user enables the keyboard and picks it)");
                enableKeyboard(c);
                last.pause().resume();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                intent = shadowOf(last.get()).getNextStartedActivity();
                i--;
                continue;
            }
            ActivityInfo info = ri.activityInfo;
            intent = new Intent(intent).setClassName(info.packageName, info.name);
            last = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup();
            Activity a = last.get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            OldAppStart.show(a, i, "app");
            intent = shadowOf(a).getNextStartedActivity();
            for (int k = 0; intent == null && k < 10; k++) {
                TextView next = OldAppStart.button(a.getWindow().getDecorView());
                if (next == null) break;
                System.out.println("  tap: " + next.getText());
                next.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                intent = shadowOf(a).getNextStartedActivity();
            }
        }
    }

    static void enableKeyboard(Context c) {
        ComponentName ime = new ComponentName(c, LatinIME.class);
        InputMethodInfo info = new InputMethodInfo(c.getPackageName(), LatinIME.class.getName(), "Keyboard", null);
        shadowOf((InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(Collections.singletonList(info));
        Settings.Secure.putString(c.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS, ime.flattenToShortString());
        Settings.Secure.putString(c.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime.flattenToShortString());
    }
}
