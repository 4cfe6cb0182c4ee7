package com.selrabex.fotoaikeyboard.ad;

/** The Five ad SDK's shared controller, made once from the config that AdLoader2.initialize keeps. */
public final class KeyboardViewHolder {
    private static AdController sharedController;

    private KeyboardViewHolder() {
    }

    public static synchronized AdController getSharedController() {
        if (sharedController == null) {
            AdLoader2 loader = AdLoader2.instance;
            if (loader == null) {
                throw new IllegalStateException("FiveAd is not initialized");
            }
            sharedController = new AdController(loader.context, loader.config);
        }
        return sharedController;
    }
}
