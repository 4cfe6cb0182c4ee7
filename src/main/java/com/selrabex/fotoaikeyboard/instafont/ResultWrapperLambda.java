/*
 * Turns a boolean outcome into the Result-style callback used for InstaFontManager downloads. It
 * clears the manager's downloadJob, so startDownload accepts new requests, and passes the stored
 * font to the callback wrapped in ResultUtils. Both switch branches do the same thing, so variant
 * does not change behaviour. The boolean's value is never used, so the font is delivered for true
 * and false alike.
 */
package com.selrabex.fotoaikeyboard.instafont;

import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultWrapperLambda implements com.selrabex.fotoaikeyboard.functions.Function1 {
    public final int variant;
    public final InstaFontManager manager;
    public final Function1 callback;
    public final ItemInstaFont font;

    public ResultWrapperLambda(InstaFontManager instaFontManager, Function1 function1, ItemInstaFont itemInstaFont, int i) {
        this.variant = i;
        this.manager = instaFontManager;
        this.callback = function1;
        this.font = itemInstaFont;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        ((Boolean) obj).booleanValue();
        switch (i) {
            case 0: {
                this.manager.downloadJob = null;
                ResultUtils resultUtils = new ResultUtils(this.font);
                this.callback.invoke(resultUtils);
                return Unit.INSTANCE;
            }
            default: {
                this.manager.downloadJob = null;
                ResultUtils resultUtils = new ResultUtils(this.font);
                this.callback.invoke(resultUtils);
                return Unit.INSTANCE;
            }
        }
    }
}
