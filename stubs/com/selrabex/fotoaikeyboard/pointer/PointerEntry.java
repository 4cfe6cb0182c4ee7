// Stand-in for Compose UI's historical pointer sample (its time and packed position), which the copied movement
// check in mediation2.MediationUtils reads.
package com.selrabex.fotoaikeyboard.pointer;

public final class PointerEntry {
    public final long uptimeMillis;
    public final Position position;

    public PointerEntry(long uptimeMillis, long packedPosition) {
        this.uptimeMillis = uptimeMillis;
        this.position = new Position(packedPosition);
    }

    public Position position() {
        return position;
    }

    public static final class Position {
        public final long packed;

        public Position(long packed) {
            this.packed = packed;
        }

        public long packed() {
            return packed;
        }
    }
}
