// Stand-in for Media3's former Bundleable.Creator, which the copied bundle readers in dismissListeners.SwitchedCallback implement.
package com.selrabex.fotoaikeyboard.media;

import android.os.Bundle;

public interface BundleCreator {
    BundleStorable fromBundle(Bundle bundle);
}
