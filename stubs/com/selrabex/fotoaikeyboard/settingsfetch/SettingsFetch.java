// Stand-in for Crashlytics's settings fetch step: the controller whose executor runs the fetch.
package com.selrabex.fotoaikeyboard.settingsfetch;

import com.selrabex.fotoaikeyboard.settings.SettingsController;

public final class SettingsFetch {
    public final SettingsController controller;

    public SettingsFetch(SettingsController controller) {
        this.controller = controller;
    }
}
