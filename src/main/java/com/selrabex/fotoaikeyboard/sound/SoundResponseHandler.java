/*
 * Callback that SoundFragment hands to its view model's LiveData, with callbackId choosing the
 * role. Role 0 takes a SoundResponse and either shows the error state or builds the sound list and
 * adapter. Any other id takes a Throwable and shows it as an error. Both roles return Unit and
 * write the fragment's loadState before calling showState.
 */
package com.selrabex.fotoaikeyboard.sound;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.SoundResponse;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import com.selrabex.fotoaikeyboard.callbacks4.BaseLoadingFragment;
import com.selrabex.fotoaikeyboard.callbacks4.LoadState;
import com.selrabex.fotoaikeyboard.callbacks4.LoadingHost;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SoundResponseHandler implements Function1 {
    /**
     * 0 handles sound responses and any other value handles loading errors. SoundFragment uses 0
     * and 1.
     */
    public final int callbackId;
    public final SoundFragment fragment;

    public SoundResponseHandler(SoundFragment soundFragment, int i) {
        this.callbackId = i;
        this.fragment = soundFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0: sounds response, otherwise: loading error
        switch (this.callbackId) {
            case 0:
                SoundResponse soundResponse = (SoundResponse) obj;
                // The list is reset, and the shimmer hidden, before any check. So even a response
                // that arrives while the fragment is hidden leaves hasData false.
                this.fragment.sounds = new ArrayList();
                SoundFragment soundFragment = this.fragment;
                soundFragment.hideShimmer();
                // The list and adapter are built only while the fragment is visible and alive.
                // Otherwise the response is dropped after the reset.
                if (soundFragment.isVisible() && AppUtils.isFragmentAlive(soundFragment)) {
                    // A missing response, or a status that is not Boolean.TRUE, shows the error
                    // state the same way as an empty data list.
                    if (soundResponse == null || !Intrinsics.areEqual(soundResponse.getStatus(), Boolean.TRUE)) {
                        soundFragment.loadState = LoadState.ERROR;
                        BaseLoadingFragment.showState(soundFragment, true, null, true, 2);
                    } else {
                        List data = soundResponse.getData();
                        if (data == null || data.isEmpty()) {
                            soundFragment.loadState = LoadState.ERROR;
                            BaseLoadingFragment.showState(soundFragment, true, null, true, 2);
                        } else {
                            ArrayList arr = soundFragment.sounds;
                            Context requireContext = soundFragment.getContext();
                            // Leading "none" entry in front of the loaded sounds
                            SoundResponse.SoundModel model = new SoundResponse.SoundModel();
                            String string = requireContext != null ? ResourceUtils.getString(R.string.none, requireContext) : null;
                            model.setName(String.valueOf(string));
                            // The "none" model goes in at index 0, so server sound k ends up at
                            // row k + 1. For example, 5 server sounds give 6 rows.
                            arr.add(0, model);
                            ArrayList arrayList2 = soundFragment.sounds;
                            List data2 = soundResponse.getData();
                            arrayList2.addAll(data2 != null ? (Collection) data2 : EmptyList.INSTANCE);
                            soundFragment.loadState = LoadState.LOADED;
                            Context context = RemoteConfigUtils.ensureContext(soundFragment.getContext());
                            ArrayList arrayList3 = soundFragment.sounds;
                            SwitchCallback switchCallback = new SwitchCallback(soundFragment, 12);
                            // The adapter gets the fragment's list itself, so the fragment and the
                            // adapter share one list.
                            SoundAdapter soundAdapter = new SoundAdapter(context, arrayList3, switchCallback);
                            soundFragment.adapter = soundAdapter;
                            LoadingHost loadingHost = soundFragment.host;
                            // The host must be an EKDIYActivity, or the cast throws. With no host
                            // there is no saved sound id.
                            DIYThemeIDs dIYThemeIDs = loadingHost != null ? ((EKDIYActivity) loadingHost).diyThemeIds : null;
                            String soundId = dIYThemeIDs != null ? dIYThemeIDs.getSoundId() : null;
                            // A missing sound id becomes "", which selectSound then compares
                            // against each model's id.
                            soundAdapter.selectSound(soundId != null ? soundId : "");
                            RecyclerFragmentBinding recyclerFragmentBinding = soundFragment.binding;
                            if (recyclerFragmentBinding != null) {
                                ((RecyclerView) recyclerFragmentBinding.contentView).setAdapter(soundFragment.adapter);
                            }
                            BaseLoadingFragment.showState(soundFragment, false, null, false, 6);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                // A null Throwable is ignored, so a loadingState value without an error leaves the
                // screen as it is.
                if (th != null) {
                    BaseLoadingFragment soundFragment2 = this.fragment;
                    soundFragment2.getClass();
                    soundFragment2.loadState = LoadState.ERROR;
                    // Unlike the empty-response case, the Throwable is passed on to showState.
                    BaseLoadingFragment.showState(soundFragment2, true, th, false, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
