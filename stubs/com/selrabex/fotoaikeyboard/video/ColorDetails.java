// Stand-in for Media3's ColorInfo as the copied bundle reader in dismissListeners.SwitchedCallback builds it
// (Media3 1.4 keeps that constructor non-public).
package com.selrabex.fotoaikeyboard.video;

public final class ColorDetails {
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;

    public ColorDetails(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }
}
