// ShadowWallpaperManager of Robolectric 4.18.1 names this API 36 class; android-all 35 lacks it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
