/*
 * Dispatches results from asynchronous panel work back into an EmojiPanelController, with the kind
 * fixed at construction deciding how the single argument is read. Kind 0 takes a GIF File. It
 * either commits the GIF to the editor through a FileProvider content URI or, when sharing is off,
 * slides and fades in the text-art tab's title. Kind 1 and every other kind take a String: they
 * hide the top menu, show the main keyboard, load the text into the secondary or primary tab's
 * edit field, hand that field to the controller's callback and refresh the keyboard. All state
 * touched lives on the owner and its IME.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.binding3.EmojiPanelBinding;
import com.selrabex.fotoaikeyboard.coroutine4.TabUpdateRunnable;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.util4.CommonKt;

import java.io.File;

public final class ActionCallback implements Function1 {
    /**
     * 0 reads the argument as a File, 1 as secondary-tab text and any other value as primary-tab
     * text; an argument of the wrong type fails with ClassCastException.
     */
    public final int kind;
    public final EmojiPanelController owner;


    public ActionCallback(EmojiPanelController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        EmojiPanelController controller = this.owner;
        switch (this.kind) {
            case 0:
                File gifFile = (File) arg;
                EmojiPanelBinding binding = controller.textArtTabBinding;
                if (controller.gifShareEnabled) {
                    LatinIME service = controller.ime;
                    // The authority is the package name plus ".provider", which must match the
                    // app's declared FileProvider authority, or getUriForFile throws
                    // IllegalArgumentException.
                    Uri gifUri = FileProvider.getUriForFile(service, service.getPackageName() + ".provider", gifFile);
                    CommonKt.commitGifImage(service, gifUri);
                } else {
                    binding.titleText.setVisibility(View.VISIBLE);
                    // Scheduled 1200 ms out on the main looper, well after the 300 ms entrance
                    // animation below has finished.
                    new Handler(Looper.getMainLooper()).postDelayed(new TabUpdateRunnable(binding, 2), 1200L);
                    View view = binding.titleText;
                    // The title starts 40 px low, then animates back to 0 while alpha goes from 0
                    // to 1, both over 300 ms in parallel.
                    view.setTranslationY(40f);
                    view.setVisibility(View.VISIBLE);

                    ObjectAnimator animY = ObjectAnimator.ofFloat(view, "translationY", 0f);
                    animY.setDuration(300L);

                    ObjectAnimator animAlpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
                    animAlpha.setDuration(300L);

                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(animY, animAlpha);
                    animatorSet.start();
                }
                return null;
            case 1:
                String aiText = (String) arg;
                LatinIME ime = controller.ime;
                // Set first, so the flag is already true when refreshKeyboardState runs at the end
                // of this branch.
                ime.inputOverrideActive = true;
                KeyboardPanelController kpc = ime.keyboardManager;
                kpc.getTopMenuLayout().setVisibility(View.GONE);
                kpc.getMainKeyboardView().setVisibility(View.VISIBLE);

                // The secondary stub is shown only when gifRoot exists; the default branch checks
                // gifSearchRoot instead.
                if (controller.gifRoot != null) {
                    kpc.getSecondaryStub().setVisibility(View.VISIBLE);
                }
                controller.secondaryTabStyle.editText.setText(aiText);
                // The caret goes after the last character: for "hello" the selection index is 5.
                controller.secondaryTabStyle.editText.setSelection(aiText.length());
                controller.secondaryTabStyle.editText.requestFocus();
                AppCompatEditText etAi = controller.secondaryTabStyle.editText;
                controller.callback.onTextReady(etAi);
                ime.refreshKeyboardState();
                return null;
            default:
                String artXml = (String) arg;
                controller.ime.inputOverrideActive = true;
                KeyboardPanelController panel = controller.ime.keyboardManager;
                (panel.getTopMenuLayout()).setVisibility(View.GONE);
                (panel.getMainKeyboardView()).setVisibility(View.VISIBLE);
                if (controller.gifSearchRoot != null) {
                    (panel.getSecondaryStub()).setVisibility(View.VISIBLE);
                }

            controller.primaryTabStyle.editText.setText(artXml);
            controller.primaryTabStyle.editText.setSelection(artXml.length());
            controller.primaryTabStyle.editText.requestFocus();
            AppCompatEditText etArt = controller.primaryTabStyle.editText;
                controller.callback.onTextReady(etArt);
            controller.ime.refreshKeyboardState();

                return null;
        }
    }
}
