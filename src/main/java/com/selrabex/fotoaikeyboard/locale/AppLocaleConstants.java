/*
 * Holds one shared DownloadedThemeDaoImpl, built with the argument 6 when the class loads.
 */
package com.selrabex.fotoaikeyboard.locale;

import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;

public abstract class AppLocaleConstants {
    public static final DownloadedThemeDaoImpl DEFAULT = new DownloadedThemeDaoImpl(6);
}
