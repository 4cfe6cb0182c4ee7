/*
 * Static helpers that inflate layouts through a parent's context and map lens animation names to
 * their codes.
 */
package com.selrabex.fotoaikeyboard.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;
import java.util.Map;

public final class LayoutInflaterUtils {

    /**
     * The parent only supplies the context. The view is inflated into root and attached to it only
     * when attachToRoot is true.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static View inflateLayout(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return inflate(parent, layoutId, root, attachToRoot);
    }

    /** The lens animation's code: 1 autumn, 2 diamond, 3 flower, 4 neon heart, 5 heart blink, 6 shooting star, 7 thankful; 0 unknown. */
    public static int parseAnimationType(String type) {
        // Lower-casing the name and dropping underscores and spaces lets NEON_HEART, neon heart
        // and NeonHeart all match neonheart, which gives code 4.
        String name = type.toLowerCase(Locale.ROOT).replace("_", "").replace(" ", "");
        String[] names = {"autumn", "diamond", "flower", "neonheart", "heartblink", "shootingstar", "thankful"};
        // A code is the index plus one, which keeps 0 free for an unknown name.
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i + 1;
            }
        }
        return 0;
    }

    public static Object lookup(int key, Map map) {
        // Boxing the key lets it match Integer keys; a missing key gives null.
        return map.get(Integer.valueOf(key));
    }
}
