package eu.dkaratzas.android.inapp.update;

/**
 * Replacement for the android-inapp-update library (no registry serves it): the members the app calls.
 */
public class Constants {
    public static final int UPDATE_ERROR_START_APP_UPDATE = 101;

    public enum UpdateMode {
        FLEXIBLE, IMMEDIATE
    }
}
