/*
 * Finds the key nearest a touch by checking every key of the attached KeyboardLayout, returning
 * null when there is no layout or no key lies inside the search radius.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import com.selrabex.fotoaikeyboard.geometry.KeyDetectorGeometry;

import java.util.Iterator;

public final class NearestTargetFinder extends KeyDetectorGeometry {
    public final int maxRadiusSquared;
    public final int radiusSquared;

    public NearestTargetFinder(float f9) {
        super(4);
        // Stored squared to compare with distanceSquared directly; a radius of 20 gives 400, and
        // 800 for touches with negative y.
        this.radiusSquared = (int) (f9 * f9);
        this.maxRadiusSquared = this.radiusSquared * 2;
    }

    @Override // com.selrabex.fotoaikeyboard.geometry.KeyDetectorGeometry
    public final Key findNearestKey(int i2, int i3) {
        KeyboardLayout keyboardLayout = (KeyboardLayout) this.keyboard;
        Key key = null;
        if (keyboardLayout == null) {
            return null;
        }
        // Distances use the origin-shifted point, while the radius choice tests the raw y.
        int i5 = i2 + this.originX;
        int i6 = i3 + this.originY;
        // Touches above the keyboard get a doubled search radius
        int i8 = this.maxRadiusSquared;
        if (i3 >= 0) {
            i8 = this.radiusSquared;
        }
        Iterator it = keyboardLayout.items.iterator();
        while (it.hasNext()) {
            Key key2 = (Key) it.next();
            int distanceSquared = key2.distanceSquared(i5, i6);
            // Strict less-than tightens the bound to each closer key, so on a tie the earlier key
            // in items wins.
            if (distanceSquared < i8) {
                key = key2;
                i8 = distanceSquared;
            }
        }
        return key;
    }
}
