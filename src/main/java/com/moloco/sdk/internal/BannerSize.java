package com.moloco.sdk.internal;

import com.selrabex.fotoaikeyboard.ads.AdSize;

/**
 * Class representing a publisher size-based unit.
 * It provides standardized dimensions for loading and displaying banner or leader board mobile ads.
 */
public final class BannerSize extends AdSize {
    /**
     * Banner ad size. This is typically <320x50>.
     */
    public static final BannerSize BANNER = new BannerSize(320, 50, 1, (byte) 0);

    /**
     * MEDIUM_RECTANGLE size ad. This is typically <300, 250>.
     */
    public static final BannerSize MEDIUM_RECTANGLE = new BannerSize(300, 250, 1, (byte) 0);

    /**
     * Leader board size ad. This is typically <728, 90>.
     */
    public static final BannerSize LEADERBOARD = new BannerSize(728, 90, 1, (byte) 0);

    /**
     * Width comes before height. Mask and marker go to AdSize unchanged, and every preset above
     * uses mask 1 and marker 0.
     */
    public BannerSize(int width, int height, int mask, byte marker) {
        super(width, height, mask, marker);
    }
}
