/*
 * Abstract Resources subclass whose constructor passes null upward.
 */
package com.selrabex.fotoaikeyboard.media;

import android.content.res.Resources;

public abstract class BaseResources extends Resources {
    protected BaseResources() {
        super(null);
    }
}
