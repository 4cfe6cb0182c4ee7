/*
 * Gathers font items from local, database and remote-config sources into one list and posts it to
 * the manager's fontsLiveData. The isPredefineData flag is set per item: database fonts get true,
 * and remote fonts get true only when the database already holds a record with the same id. In
 * that case the stored record replaces the remote one. A throw at any step posts an empty list,
 * never a partial one.
 */
package com.selrabex.fotoaikeyboard.instafont

import android.content.Context
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont
import com.selrabex.emojikeyboard.keyboardBase.keyboard.instaFont.InstaFontHelper.InstaFontDataController

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

import java.util.ArrayList

/**
 * Builds the font list in order: local fonts, database fonts of the pro source type, then
 * remote-config fonts. It runs on the IO scope, so the list is posted.
 */
internal suspend fun loadFontList(
    context: Context,
    controller: InstaFontDataController,
    viewModel: InstaFontManager
) {
    // Items go into this list in source order, but it is posted only after every step has
    // finished.
    val result = ArrayList<ItemInstaFont?>()
    var loaded: Boolean
    try {
        val localFonts = FontDataStore.buildFontList(context, controller)
        val assetFonts = viewModel.roomSingleton
            .getFifthDao()
            .queryFontsBySourceType(
                com.facebook.appevents.ResourceUtils.getString(R.string.insta_font_pro_theme, context)
            )
        val assetFontsMapped =
            ArrayList<ItemInstaFont?>(
                assetFonts.size
            )
        for (font in assetFonts) {
            // Each database row is copied, so the rows returned by the query are left unchanged.
            assetFontsMapped.add((font as ItemInstaFont).copy(isPredefineData = true))
        }
        // The first call creates the fetcher and stores it as the shared instance, and later calls
        // reuse it.
        val remoteConfig =
            com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher.instance
                ?: com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher().also {
                    com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher.instance =
                        it
                }
        val data = remoteConfig.getInstaFontResponse().data
        result.addAll(localFonts)
        result.addAll(assetFontsMapped)

        // Process remote fonts
        for (font in data) {
            val found = viewModel.roomSingleton
                .getFifthDao()
                .findFontById(font._id)
            // Example: a remote font whose id is already stored is added as the database copy
            // flagged true. An unknown id is added as the remote copy flagged false.
            if (found != null) {
                val patched = found.copy(isPredefineData = true)
                result.add(patched)
            } else {
                val patched = font.copy(isPredefineData = false)
                result.add(patched)
            }
        }

        loaded = true
    } catch (t: Throwable) {
        loaded = false
    }

    if (loaded) {
        viewModel.fontsLiveData.postValue(result)
    } else {
        viewModel.fontsLiveData.postValue(emptyList<ItemInstaFont>())
    }
}
