/*
 * Obtains an InstaFontManager and lets callers observe its font data under a supplied lifecycle.
 * The constructor builds the manager by hand, using a ViewModelStore owned by this instance, a
 * factory backed by the app database's primary DAO and empty creation extras. observeFonts
 * registers a callback on the manager's fontsData before asking it to load. findFont resolves ids
 * against the fonts list or returns the default font.
 */
package com.selrabex.fotoaikeyboard.instafont;

import android.content.Context;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.instaFont.InstaFontHelper.InstaFontDataController;
import com.selrabex.fotoaikeyboard.api.NetworkClientFactory;
import com.selrabex.fotoaikeyboard.dialog.ObserverWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.viewmodel.CreationExtras.Empty;
import com.selrabex.fotoaikeyboard.provider.ReflectedMethods;
import com.selrabex.fotoaikeyboard.support.AppViewModelFactory;
import org.koin.core.module.Module;
import com.selrabex.fotoaikeyboard.progress2.DialogClickHandler;
import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

/**
 * The class serves as its own androidx.lifecycle.LifecycleOwner through the supplied Lifecycle, so the observer
 * added in observeFonts follows that lifecycle.
 */
public final class InstaFontViewModel implements androidx.lifecycle.LifecycleOwner {
    public final Context context;
    public ArrayList fonts;
    public final Lifecycle lifecycle;
    public final InstaFontManager viewModel;

    public InstaFontViewModel(Context mContext, Lifecycle objLifecycle) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(objLifecycle, "objLifecycle");
        this.context = mContext;
        this.lifecycle = objLifecycle;
        this.fonts = new ArrayList();
        // A fresh store per instance means each InstaFontViewModel gets its own InstaFontManager
        // rather than sharing one.
        androidx.lifecycle.ViewModelStore owner = new androidx.lifecycle.ViewModelStore();
        Module appSettings = NetworkClientFactory.loggingFlag;
        RoomAppSingleton primaryDao = RoomAppSingleton.migrationsFactory.getPrimaryDao(mContext);
        AppViewModelFactory factory = new AppViewModelFactory(primaryDao, 2);
        Empty defaultCreationExtras = Empty.INSTANCE;
        Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
        ReflectedMethods provider = new ReflectedMethods(owner, factory, defaultCreationExtras);
        KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InstaFontManager.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key follows ViewModelProvider's default-key format, so within this store the same
        // class always maps to the same instance.
        this.viewModel = (InstaFontManager) provider.getOrCreate("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
    }

    public final ItemInstaFont findFont(String id) {
        ItemInstaFont itemInstaFontFindFontById;
        Intrinsics.checkNotNullParameter(id, "id");
        // An id failing hasText, or equal to the default resource id, returns a newly built
        // default item. Any other id is looked up in fonts, which starts empty, and yields null
        // when nothing matches.
        if (AppEventsHelper.hasText(id) && !id.equals(ResourceUtils.getString(R.string.default_instafont_id, this.context))) {
            itemInstaFontFindFontById = FontDataStore.findFontById(id, this.fonts);
        } else {
            itemInstaFontFindFontById = FontDataStore.defaultFont(this.context);
        }
        return itemInstaFontFindFontById;
    }

    public final void observeFonts(Function1 callback) {
        LiveData liveEvent;
        InstaFontManager instaFontManager = this.viewModel;
        if (instaFontManager != null && (liveEvent = instaFontManager.fontsData) != null) {
            // The observer is registered before loading so the load's result reaches the callback.
            // LiveData delivers only while the lifecycle is at least STARTED and drops the
            // observer on DESTROYED. Each call adds another observer.
            liveEvent.observe(this, new ObserverWrapper(1, new DialogClickHandler(1, this, callback)));
        }
        if (instaFontManager != null) {
            instaFontManager.loadFontData(this.context, new InstaFontDataController(false, false, 0));
        }
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
