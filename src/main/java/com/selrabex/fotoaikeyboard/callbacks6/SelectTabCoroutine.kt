package com.selrabex.fotoaikeyboard.callbacks6

import androidx.fragment.app.FragmentActivity
import com.facebook.appevents.ResourceUtils
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/**
 * Waits briefly, clicks the tab that matches the pending redirection tag, then clears the redirection.
 */
suspend fun EkFontsFragment.SelectTabCoroutine() {
    // nothing to do once the fragment is detached
    val ctx: FragmentActivity = activity ?: return
    CoroutineLauncher.delay(100)
    // A null or unmatched tag clicks the same view as the cool fonts tag.
    when (pendingTag) {
        ResourceUtils.getString(R.string.enum_cool_fonts, ctx) ->
            (binding?.clContinue as? android.view.View)?.performClick()

        ResourceUtils.getString(R.string.enum_text_art, ctx) ->
            binding?.clTextArt?.performClick()

        ResourceUtils.getString(R.string.enum_kaomoji, ctx) ->
            binding?.ivNoFound?.performClick()

        else -> (binding?.clContinue as? android.view.View)?.performClick()
    }
    // The redirection is cleared even when binding is null and no click happened, so each
    // redirection is acted on at most once.
    PreferenceStore.remove(ResourceUtils.getString(R.string.pref_key_redirection, ctx))
    pendingTag = null
}
