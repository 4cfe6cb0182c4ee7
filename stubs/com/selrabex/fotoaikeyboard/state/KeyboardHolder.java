// Stand-in for Media3's DefaultTrackSelector.TrackInfo (package-private in the library), whose
// lists state.SwitchComparator kind 0 orders by their first entry.
package com.selrabex.fotoaikeyboard.state;

public abstract class KeyboardHolder {
    public abstract int compareWith(KeyboardHolder other);
}
