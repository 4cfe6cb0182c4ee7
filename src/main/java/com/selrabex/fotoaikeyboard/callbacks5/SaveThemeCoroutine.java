/*
 * Writes the given CustomThemeEntity through the primary DAO of the activity's RoomAppSingleton.
 * invoke creates a copy bound to the continuation, runs the body at once and returns Unit. The
 * activity's roomAppSingleton must already be set when the body runs; the theme-applying branch of
 * MainScreenLambda assigns it before launching this.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.db_entities.CustomThemeEntity;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.player.wrapper.FileStore;

public final class SaveThemeCoroutine extends SuspendLambda implements Function2 {
    public final MainScreenActivity activity;
    /**
     * Handed to save unchanged; create passes this same reference to the new instance.
     */
    public final CustomThemeEntity entity;

    public SaveThemeCoroutine(MainScreenActivity mainScreenActivity, CustomThemeEntity customThemeEntity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainScreenActivity;
        this.entity = customThemeEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is ignored; only the activity and entity references carry over.
        return new SaveThemeCoroutine(this.activity, this.entity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveThemeCoroutine saveThemeCoroutine = (SaveThemeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveThemeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        RoomAppSingleton roomAppSingleton = this.activity.roomAppSingleton;
        // A null database or DAO skips the write without any error, so nothing reports that the
        // entity was not stored.
        if (roomAppSingleton != null) {
            FileStore primaryDao = roomAppSingleton.getPrimaryDao();
            if (primaryDao != null) {
                // Runs on whatever thread the launching scope uses, since this body does not
                // switch threads itself.
                primaryDao.save(this.entity);
            }
        }
        return Unit.INSTANCE;
    }
}
