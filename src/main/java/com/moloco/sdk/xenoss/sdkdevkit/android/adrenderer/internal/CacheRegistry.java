/*
 * Holds a single, process-wide, insertion-ordered map shared through a static field.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import java.util.LinkedHashMap;

public abstract class CacheRegistry {
   public static final LinkedHashMap registry = new LinkedHashMap<>();
}
