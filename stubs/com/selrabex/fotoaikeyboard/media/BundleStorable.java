// Stand-in for Media3's former Bundleable, the type of what the copied bundle readers in
// dismissListeners.SwitchedCallback build.
package com.selrabex.fotoaikeyboard.media;

public interface BundleStorable {
}
