package com.selrabex.fotoaikeyboard.appstart;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.instafont.InstaFontManager;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;

import kotlin.jvm.functions.Function0;

/**
 * Builds MyApp's injected component on first use: the font manager over the app's Room database.
 */
public final class ComponentInitializer implements Function0<Object> {
    public final int kind;

    public ComponentInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new InstaFontManager(RoomAppSingleton.migrationsFactory.getDatabase(MiscUtils.getAppInstance()));
    }
}
