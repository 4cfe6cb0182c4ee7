/*
 * Immutable record of a type code, a status code, a timestamp and a LatLng. equals compares all
 * four fields, while hashCode folds them into one int with the multiplier 2969 and adds the
 * location's hash last.
 */
package com.selrabex.fotoaikeyboard.model2;

public final class LocationStamp {
    public final LatLng location;
    public final int status;
    public final long timestamp;
    public final int type;

    public LocationStamp(int i, int i2, long j, LatLng latLng) {
        this.type = i;
        this.status = i2;
        this.timestamp = j;
        this.location = latLng;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LocationStamp)) {
            return false;
        }
        LocationStamp locationStamp = (LocationStamp) obj;
        // location must be non-null here, or the final equals call throws.
        return this.type == locationStamp.type && this.status == locationStamp.status && this.timestamp == locationStamp.timestamp && this.location.equals(locationStamp.location);
    }

    @Override
    public final int hashCode() {
        // type must be 1 or 2 and status 1 to 3; any other value throws
        int typeCode;
        if (this.type == 1) {
            typeCode = 1;
        } else if (this.type == 2) {
            typeCode = 2;
        } else {
            // throw null raises a NullPointerException, so hashing a stamp with an out-of-range
            // code fails even though equals accepts that stamp.
            throw null;
        }
        int statusCode;
        if (this.status == 1) {
            statusCode = 1;
        } else if (this.status == 2) {
            statusCode = 2;
        } else if (this.status == 3) {
            statusCode = 3;
        } else {
            throw null;
        }
        // The arithmetic is int and wraps on overflow. The cast keeps only the timestamp's low 32
        // bits, so stamps that differ only in the high bits collide here but stay unequal in
        // equals.
        int hashCode = ((statusCode + ((typeCode + 2969) * 2969)) * 2969 + ((int) this.timestamp)) * 2969;
        return this.location.hashCode() + hashCode;
    }
}
