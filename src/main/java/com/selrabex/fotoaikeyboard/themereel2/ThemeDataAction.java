package com.selrabex.fotoaikeyboard.themereel2;

import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity;

/** ThemeReelAction under the name the theme load coroutines hold it by (type 0: the download dialog once loaded). */
public final class ThemeDataAction extends ThemeReelAction {
    public ThemeDataAction(EKThemeReelActivity activity, ThemeResponse.Data data, int type) {
        super(activity, data, type);
    }
}
