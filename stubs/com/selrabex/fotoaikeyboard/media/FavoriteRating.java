// Stand-in for Media3's HeartRating as the copied bundle reader in dismissListeners.SwitchedCallback builds it.
package com.selrabex.fotoaikeyboard.media;

public final class FavoriteRating implements BundleStorable {
    public final boolean rated;
    public final boolean isHeart;

    public FavoriteRating() {
        this.rated = false;
        this.isHeart = false;
    }

    public FavoriteRating(boolean isHeart) {
        this.rated = true;
        this.isHeart = isHeart;
    }
}
