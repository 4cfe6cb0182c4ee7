/*
 * Routes a click to one of five actions by the kind number fixed at construction, acting on the
 * object passed with it. Kind 10 hands the click to the settings list owner. Kinds 11 and 13 build
 * a new config state for the player from its current one and close the settings window. Kind 12
 * opens a submenu chosen by the clicked row, and kind 14 starts an overflow animation chosen by
 * the clicked view's id. Each case casts the object, so a type that does not match its kind throws
 * ClassCastException; any other kind ignores the click.
 */
package com.facebook.internal;

import android.view.View;

import com.selrabex.fotoaikeyboard.playback.PlaybackController;
import com.selrabex.fotoaikeyboard.playback.MutableAudioPlayer;
import com.selrabex.fotoaikeyboard.adapter2.SettingsListOwner;
import com.selrabex.fotoaikeyboard.adapter2.SettingsItemHolder;
import com.selrabex.fotoaikeyboard.adapter2.TrackOptionsAdapter;
import com.selrabex.fotoaikeyboard.adapter2.OverflowController;
import com.selrabex.fotoaikeyboard.state.ConfigState;
import com.selrabex.fotoaikeyboard.state.ConfigBuilder;
import com.selrabex.fotoaikeyboard.player2.Util2;
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/** Media3 UI's player-control settings clicks (kinds 10-14) split off Oooo000; nothing of the app builds them. */
public final class PlayerSettingsClickListener implements View.OnClickListener {
    /**
     * Picks the switch case in onClick.
     */
    public final int OooOOOo;
    /**
     * Target of the click; its expected type depends on the kind.
     */
    public final Object OooOOo0;

    public PlayerSettingsClickListener(Object obj, int i) {
        this.OooOOOo = i;
        this.OooOOo0 = obj;
    }

    @Override
    public final void onClick(View v) {
        Object obj = this.OooOOo0;
        switch (this.OooOOOo) {
            case 10:
                SettingsListOwner.onSettingsClicked((SettingsListOwner) obj);
                return;
            case 11:
                // With no player, the click does nothing and the settings window stays open.
                SettingsListOwner settingsListOwner = ((TrackOptionsAdapter) obj).owner;
                PlaybackController player = settingsListOwner.player;
                if (player != null) {
                    ConfigState currentState = ((MutableAudioPlayer) player).getConfigState();
                    PlaybackController player2 = settingsListOwner.player;
                    int i = Util2.staticValue;
                    // Throws NullPointerException on a null state before any builder is made.
                    currentState.getClass();
                    ConfigBuilder configBuilder = new ConfigBuilder(currentState);
                    configBuilder.applyType(1);
                    configBuilder.applyFlag(1);
                    ConfigState configState = new ConfigState(configBuilder);
                    ((MutableAudioPlayer) player2).setConfigState(configState);
                    // Slot 1 of the settings list's subtitles is set to the auto label so the row
                    // reflects the new choice.
                    String string = settingsListOwner.getResources().getString(R.string.exo_track_selection_auto);
                    ((String[]) settingsListOwner.settingsAdapter.subtitles)[1] = string;
                    settingsListOwner.settingsWindow.dismiss();
                    return;
                }
                return;
            case 12:
                SettingsItemHolder settingsItemHolder = (SettingsItemHolder) obj;
                int adapterPosition = settingsItemHolder.getAdapterPosition();
                SettingsListOwner settingsListOwner2 = settingsItemHolder.owner;
                View view = settingsListOwner2.anchorView;
                // Row 0 opens the first submenu and row 1 the second. Any other position,
                // including RecyclerView.NO_POSITION (-1) for a detached row, only closes the
                // window.
                if (adapterPosition == 0) {
                    // Throws NullPointerException when the anchor view is null, before the submenu
                    // is shown.
                    view.getClass();
                    settingsListOwner2.showSubmenu(settingsListOwner2.firstOptionsAdapter, view);
                    return;
                } else if (adapterPosition == 1) {
                    view.getClass();
                    settingsListOwner2.showSubmenu(settingsListOwner2.secondOptionsAdapter, view);
                    return;
                } else {
                    settingsListOwner2.settingsWindow.dismiss();
                    return;
                }
            case 13:
                SettingsListOwner settingsListOwner3 = ((TrackOptionsAdapter) obj).owner;
                PlaybackController player3 = settingsListOwner3.player;
                if (player3 != null) {
                    ConfigState currentState2 = ((MutableAudioPlayer) player3).getConfigState();
                    PlaybackController player4 = settingsListOwner3.player;
                    currentState2.getClass();
                    ConfigBuilder configBuilder2 = new ConfigBuilder(currentState2);
                    configBuilder2.applyType(3);
                    configBuilder2.modeValue = -3;
                    ((MutableAudioPlayer) player4).setConfigState(new ConfigState(configBuilder2));
                    settingsListOwner3.settingsWindow.dismiss();
                    return;
                }
                return;
            case 14:
                OverflowController overflowController = (OverflowController) obj;
                // Runs for every click of kind 14, even when the id matches neither button.
                overflowController.onInteraction();
                if (v.getId() == R.id.exo_overflow_show) {
                    overflowController.showAnimator.start();
                    return;
                } else if (v.getId() == R.id.exo_overflow_hide) {
                    overflowController.hideAnimator.start();
                    return;
                } else {
                    return;
                }
            // Unknown kinds are ignored rather than rejected.
            default:
                return;
        }
    }
}
