package com.selrabex.emojikeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.brasatix.theme_keyboard.OldAppStart;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;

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
        // Frames keep their delay: the splash's Lottie repeats for ever, and frames at once would never let the looper idle.
        StubServer server = server();
        try {
            launch(12);
        } finally {
            server.stop();
        }
    }

    /** The server replacement on stubs/server-data, and a device online on Wi-Fi. */
    public static StubServer server() throws Exception {
        return server(new File("stubs/server-data"));
    }

    public static StubServer server(File data) throws Exception {
        StubServer server = StubServer.start(data, StubServer.PORT);
        OldAppStart.online();
        device();
        return server;
    }

    /** After a job test: the server stops; Koin's context and the app's database are static, the next test has its own. */
    public static void stop(StubServer server) {
        if (server != null) server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        com.selrabex.common.utilities.base.room.RoomAppSingleton.instance = null;
    }

    /** A device as the app's jobs find it: 8 GB of memory (with Robolectric's 0 bytes the app takes its low-memory
     * paths), an Android id (the requests carry it) and free storage (downloads want 100 MB). */
    public static void device() {
        Context c = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 8L << 30;
        memory.availMem = 4L << 30;
        shadowOf((ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // The app keeps the memory it measured in PreferenceStore: measured before this, it would stay 0.
        String ram = c.getString(R.string.pref_key_user_device_total_ram);
        PreferenceStore.cache.remove(ram);
        PreferenceStore.remove(ram);
        Settings.Secure.putString(c.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 20, 1 << 19, 1 << 19);
    }

    static void launch(int screens) throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(c.getPackageName());
        int request = -1;
        // The screens on the back stack, with the request code each was started for (-1: no result asked).
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        Deque<Integer> requests = new ArrayDeque<>();
        int taps = 0;
        for (int i = 1; i <= screens; ) {
            if (intent != null) {
                ResolveInfo ri = c.getPackageManager().resolveActivity(new Intent(intent).setPackage(c.getPackageName()), 0);
                ActivityController<? extends Activity> top = stack.peek();
                if (ri == null) {
                    System.out.println("  system screen: " + intent.getAction() + " (the user enables the keyboard and picks it)");
                    enableKeyboard(c);
                    top.pause().resume();
                } else if (top != null && !top.get().isFinishing() && top.get().getClass().getName().equals(ri.activityInfo.name)) {
                    // The screen brings itself back to the front (the user is back from the system's screen).
                    top.pause().resume().windowFocusChanged(true);
                } else {
                    intent = new Intent(intent).setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
                    stack.push(Robolectric.buildActivity(Class.forName(ri.activityInfo.name).asSubclass(Activity.class), intent).setup());
                    requests.push(request);
                    // Its loads run on background threads in real time: let them come back before the screenshot.
                    for (int k = 0; k < 30; k++) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                        Thread.sleep(100);
                    }
                    OldAppStart.show(stack.peek().get(), i++, "app");
                    taps = 0;
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                intent = null;
            }
            Activity a = stack.peek().get();
            ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
            if (next != null) {
                intent = next.intent;
                request = next.requestCode;
            } else if (a.isFinishing() && stack.size() > 1) {
                // Back to the screen below, with the result it asked for.
                int code = requests.pop();
                stack.pop();
                if (code >= 0) shadowOf(stack.peek().get()).callOnActivityResult(code, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            } else {
                View action = action(a.getWindow().getDecorView());
                if (action == null || taps++ == 10) break;
                System.out.println("  tap: " + (action instanceof TextView ? ((TextView) action).getText() : c.getResources().getResourceEntryName(action.getId())));
                action.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                stack.peek().windowFocusChanged(true);
            }
        }
    }

    /** The screen's own action: a shown, enabled view whose id names a step (next, switch, enable, close), else its first button. */
    static View action(View root) {
        for (String step : new String[] {"next", "switch", "enable", "close"}) {
            View v = find(root, step);
            if (v != null) return v;
        }
        return OldAppStart.button(root);
    }

    static View find(View v, String step) {
        if (!v.isShown() || !v.isEnabled()) return null;
        if (v.hasOnClickListeners() && v.getId() > 0 && v.getResources().getResourceEntryName(v.getId()).toLowerCase().contains(step)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), step);
            if (f != null) return f;
        }
        return null;
    }

    public static void enableKeyboard(Context c) {
        ComponentName ime = new ComponentName(c, LatinIME.class);
        InputMethodInfo info = new InputMethodInfo(c.getPackageName(), LatinIME.class.getName(), "Keyboard", null);
        shadowOf((InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(Collections.singletonList(info));
        Settings.Secure.putString(c.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS, ime.flattenToShortString());
        Settings.Secure.putString(c.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime.flattenToShortString());
    }
}
