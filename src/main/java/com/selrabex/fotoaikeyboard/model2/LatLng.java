/*
 * Value type for a grid cell (gridX, gridY) plus a latitude. Equality and hashing compare the
 * latitude scaled to millionths instead of the raw double.
 */
package com.selrabex.fotoaikeyboard.model2;

import com.selrabex.fotoaikeyboard.enums.EnumCodes;
import java.util.Objects;

public final class LatLng {
    public static final LatLng DEFAULT = new LatLng(1, 1, 0.5d);
    public final double latitude;
    public final int latitudeMicro;
    public final int gridX;
    public final int gridY;

    public LatLng(int i, int i2, double d) {
        this.gridX = i;
        this.gridY = i2;
        this.latitude = d;
        // The cast truncates toward zero: 0.5 becomes 500000 and 0.1234567 becomes 123456, so
        // latitudes that differ only below a millionth count as equal.
        this.latitudeMicro = (int) (d * 1000000.0d);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LatLng)) {
            return false;
        }
        LatLng latLng = (LatLng) obj;
        return this.gridX == latLng.gridX && this.gridY == latLng.gridY && this.latitudeMicro == latLng.latitudeMicro;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(EnumCodes.toKey(this.gridX), EnumCodes.toKey(this.gridY), Integer.valueOf(this.latitudeMicro));
    }
}
