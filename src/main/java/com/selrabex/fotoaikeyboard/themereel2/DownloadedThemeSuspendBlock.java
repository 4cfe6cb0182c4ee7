/*
 * Coroutine body that stores a downloaded theme for the detail activity and then starts a
 * follow-up launch that carries a switch to the captured position. Each run is built by create
 * from the three captured values and a fresh continuation, and invoke builds that copy, runs
 * invokeSuspend once and returns Unit. The block never suspends, so the save and the launch happen
 * in that order in a single pass.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import com.selrabex.fotoaikeyboard.clipboard.SwitchAction;
import com.selrabex.fotoaikeyboard.subscription.ConditionalAction;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;

public final class DownloadedThemeSuspendBlock extends SuspendLambda implements Function2 {
    public final ProThemeDetailActivity activity;
    public final DownloadedThemeEntity entity;
    /**
     * Position handed to the SwitchAction built after the save, passed through unchanged.
     */
    public final int position;

    public DownloadedThemeSuspendBlock(ProThemeDetailActivity activity, DownloadedThemeEntity downloadedThemeEntity, int i, Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
        this.entity = downloadedThemeEntity;
        this.position = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        DownloadedThemeEntity downloadedThemeEntity = this.entity;
        int i = this.position;
        return new DownloadedThemeSuspendBlock(this.activity, downloadedThemeEntity, i, continuation2);
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DownloadedThemeSuspendBlock suspendBlock = (DownloadedThemeSuspendBlock) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspendBlock.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result, so a failure stops the block
        // before anything is saved or launched.
        kotlin.ResultKt.throwOnFailure(obj);
        ProThemeDetailActivity activity = this.activity;
        DownloadedThemeDaoImpl downloadedThemeDaoImpl = activity.themeDao;
        // With no DAO the save is skipped, but the launch below still runs.
        if (downloadedThemeDaoImpl != null) {
            downloadedThemeDaoImpl.saveTheme(this.entity);
        }
        SwitchAction switchAction = new SwitchAction(activity, this.position, 4);
        // Runs only after saveTheme returns, so the launch starts once the entity has already been
        // handed to the DAO.
        PurchaseSyncLauncher.launchSync(new ThemeTabsInitializer(activity, 5), new ConditionalAction(switchAction, 1));
        return Unit.INSTANCE;
    }
}
