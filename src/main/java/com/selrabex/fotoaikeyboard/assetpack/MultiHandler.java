/*
 * Each constructor picks one role for the object. The kind field records that role, and payload
 * holds the role's state, which every method casts to the type it expects. The roles are: a
 * SharedPreferences wrapper shared through getInstance; a Crashlytics breadcrumb bridge that turns
 * analytics events into JSON; a callback over a CacheStateHolder that handles link responses; an
 * emoji view handler that counts recents, inserts text, feeds sticker suggestions, records
 * variants and shows a skin-tone popup; a Gson no-argument constructor; a serializer lookup table;
 * a header pair array; and a platform AudioAttributes holder. A method called on an object built
 * for another role fails at its cast of payload.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.emojikeyboard.keyboardBase.latin.inputlogic.StickerSuggestionsModel;

import com.selrabex.fotoaikeyboard.adapter.MultiTypeAdapter;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsEventListener;
import com.selrabex.fotoaikeyboard.appcontext.ContextHolder;
import com.selrabex.fotoaikeyboard.audio.AudioAttributesApi29;
import com.selrabex.fotoaikeyboard.audio.AudioAttributesApi32;
import com.selrabex.fotoaikeyboard.breadcrumb.BreadcrumbSource;
import com.selrabex.fotoaikeyboard.callbacks.CacheStateHolder;
import com.selrabex.fotoaikeyboard.checks.KeyboardChecks;
import com.selrabex.fotoaikeyboard.clicklistener.LongPressListener;
import com.selrabex.fotoaikeyboard.collections.ListHelper;
import com.selrabex.fotoaikeyboard.async.ClientHolder;
import com.selrabex.fotoaikeyboard.async.DeliverEventTask;
import com.selrabex.fotoaikeyboard.crashlog.EventLogger;
import com.selrabex.fotoaikeyboard.base.BaseService;
import com.selrabex.fotoaikeyboard.ebml.EbmlHandler;
import com.selrabex.fotoaikeyboard.model6.Emoji;
import com.selrabex.fotoaikeyboard.emojiconfig.EmojiTheme;
import com.selrabex.fotoaikeyboard.emojiconfig.InputMode;
import com.selrabex.fotoaikeyboard.emojievents.EmojiSelectionListener;
import com.selrabex.fotoaikeyboard.encoding.TextEncoding;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ExtractorInput;
import com.selrabex.fotoaikeyboard.http.HeaderListBuilder;
import com.selrabex.fotoaikeyboard.binding5.EmojiPanelController;
import com.selrabex.fotoaikeyboard.binding5.ControllerHolder;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.analytics3.CacheCleaner;
import com.selrabex.fotoaikeyboard.link.LinkCacheKeys;
import com.selrabex.fotoaikeyboard.analytics3.LinkCallback;
import com.selrabex.fotoaikeyboard.analytics3.LinkResponse;
import com.selrabex.fotoaikeyboard.link.ResponseStore;
import com.selrabex.fotoaikeyboard.logging.AppLog;
import com.selrabex.fotoaikeyboard.matroska.TrackInfo;
import com.selrabex.fotoaikeyboard.matroska.VarIntReader;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.LongArray;
import androidx.media3.common.util.ParsableByteArray;
import com.selrabex.fotoaikeyboard.parser.ColorMapping;
import androidx.media3.common.ParserException;
import com.selrabex.fotoaikeyboard.util7.AppUtils;
import com.selrabex.fotoaikeyboard.popup.SkinTonePopup;
import com.selrabex.fotoaikeyboard.download2.CallbackWrapper;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.recent.RecentEmojis;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.selrabex.fotoaikeyboard.common.EventRelay;
import com.selrabex.fotoaikeyboard.rpc.Headers;
import java.io.IOException;
import java.io.IOException;
import java.io.IOException;
import java.io.IOException;
import java.io.IOException;
import java.io.IOException;
import androidx.media3.extractor.SeekMap;
import com.selrabex.fotoaikeyboard.serialization.SerialKey;
import com.selrabex.fotoaikeyboard.skinpopup.SkinPopupDismissListener;
import com.selrabex.fotoaikeyboard.skinpopup.SkinToneClickListener;
import com.selrabex.fotoaikeyboard.appupdate.StorageSizer;
import com.selrabex.fotoaikeyboard.tasks.DeferredTask;
import com.selrabex.fotoaikeyboard.helpers.TransactionHelper;
import com.selrabex.fotoaikeyboard.transport.ReleaseTask;
import android.os.Build;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.EOFException;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The interface methods share one payload field, so each of them works only on an instance whose
 * payload has the type that method casts to.
 */
public final class MultiHandler implements BreadcrumbSource, AnalyticsEventListener, StreamSource, EmojiActionHandler, LinkCallback, com.google.gson.internal.ObjectConstructor {
    /**
     * Set only by getInstance, which builds it from the first context passed and returns that same
     * object for every later call.
     */
    public static MultiHandler instance;
    /**
     * Fixed by each constructor: 12 for preferences, 18 for the header array, 19 for the
     * serializer map and 22 for audio attributes; the one- and two-argument constructors take it
     * from the caller. Only toString reads it.
     */
    public final int kind;
    /**
     * Role-specific state whose type depends on the constructor, and which
     * registerBreadcrumbReceiver and takeStream can later replace or clear.
     */
    public Object payload;


    /**
     * payload stays null until a setter such as registerBreadcrumbReceiver fills it.
     */
    public MultiHandler(int kind) {
        this.kind = kind;
    }
    /**
     * Any object can be paired with any kind here; the methods that later cast payload decide
     * which types work.
     */
    public MultiHandler(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Every preference getter and setter reads or writes the private preferences file named DATAB
     * that this constructor opens.
     */
    public MultiHandler(Context context) {
        this.kind = 12;
        this.payload = context.getSharedPreferences("DATAB", Context.MODE_PRIVATE);
    }
    /**
     * Later contexts are ignored once the first handler exists, so all callers share the
     * preferences opened from the first context.
     */
    public static MultiHandler getInstance(Context context) {
        if (instance == null) {
            instance = new MultiHandler(context);
        }
        return instance;
    }
    /**
     * Keys are SerialDescriptors and values are maps from SerialKey to serializer, read by
     * lookupSerializer; the concurrent map lets several threads read it at once.
     */
    public MultiHandler() {
        this.kind = 19;
        this.payload = new ConcurrentHashMap(16);
    }
    /**
     * The builder's alternating name/value list is copied into a new String array, so later
     * changes to the builder do not reach it; toString prints it as name: value lines.
     */
    public MultiHandler(HeaderListBuilder builder) {
        super();
        this.kind = 18;
        ArrayList list = builder.namesAndValues;
        Object[] array0 = list.toArray(new String[list.size()]);
        this.payload = array0;
    }
    /**
     * Builds a platform AudioAttributes from the media3 spec by copying its content type, flags
     * and usage, then adds the newer fields only where the running API level supports them.
     */
    public MultiHandler(androidx.media3.common.AudioAttributes spec) {
        super();
        this.kind = 22;
        AudioAttributes.Builder audioAttributesBuilder0 = new AudioAttributes.Builder().setContentType(spec.contentType).setFlags(spec.flags).setUsage(spec.usage);
        // setAllowedCapturePolicy exists only from API 29 (Q), so older devices keep the platform
        // default capture policy.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AudioAttributesApi29.setAllowedCapturePolicy(audioAttributesBuilder0, spec.allowedCapturePolicy);
        }
        // Spatialization behavior needs API 32 (S_V2) and is skipped on anything older.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            AudioAttributesApi32.setSpatializationBehavior(audioAttributesBuilder0, spec.spatializationBehavior);
        }
        this.payload = audioAttributesBuilder0.build();
    }
    /**
     * A key that was never stored reads as false.
     */
    public boolean getBooleanData(String key) {
        boolean isDataSaving = ((SharedPreferences) payload).getBoolean(key, false);

        return isDataSaving;
    }

    /**
     * Stores the receiver as payload so that onEvent can forward events to it; the debug line
     * prints only when the FirebaseCrashlytics tag is loggable at level 3 (DEBUG).
     */
    @Override
    public void registerBreadcrumbReceiver(ClientHolder handler) {
        this.payload = handler;
        if(Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Marks the holder as having received a response, hands the response to its ResponseStore on a
     * background thread, keeps it as lastResponse and then makes every registered cleaner clear
     * its entry.
     */
    @Override
    public void onResponse(LinkResponse linkResponse0) {
        CacheStateHolder cacheStateHolder0 = (CacheStateHolder)this.payload;
        cacheStateHolder0.responseReceived = true;
        ResponseStore store = (ResponseStore) cacheStateHolder0.store;
        // Each response gets a new single-thread executor; shutdown right after execute still lets
        // the queued task run but accepts no more, so the thread ends once that task is done.
        ExecutorService responseExecutor = Executors.newSingleThreadExecutor();
        responseExecutor.execute(new ActionRunnable(store, linkResponse0, false, 12));
        responseExecutor.shutdown();
        linkResponse0.equals(cacheStateHolder0.lastResponse);
        cacheStateHolder0.lastResponse = linkResponse0;
        // The cleaners run on the calling thread and do not wait for the background store task to
        // finish.
        for(Object object0: ((HashMap)cacheStateHolder0.cleaners).entrySet()) {
            ((CacheCleaner)((Map.Entry)object0).getValue()).clearEntry();
        }
    }

    @Override
    public void onError() {
        // For each cleaner in this holder's map, the entry under the CURRENT link cache key is
        // removed from the shared CacheStateHolder instance, so with no cleaners registered
        // nothing is removed.
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) ((CacheStateHolder) payload).cleaners).entrySet()) {
            CacheStateHolder holder = CacheStateHolder.instance;
            String key = LinkCacheKeys.CURRENT.name;
            ((HashMap) holder.cleaners).remove(key);
        }
    }

    /**
     * Produces an object with "name" set to the event name and "parameters" holding one field per
     * bundle key. For example, event login with key method set to email gives name login and
     * parameters {method: email}. A JSONException reaches the caller, and onEvent catches it.
     */
    public static String bundleToJson(Bundle bundle0, String eventName) throws JSONException {
        JSONObject jsonObject0 = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        for(Object object0: bundle0.keySet()) {
            String key = (String)object0;
            jsonObject1.put(key, bundle0.get(key));
        }
        jsonObject0.put("name", eventName);
        jsonObject0.put("parameters", jsonObject1);
        return jsonObject0.toString();
    }

    /**
     * Hands the stream over once: payload is cleared, so a second call returns null and this
     * object keeps no reference to the stream.
     */
    public InputStream takeStream() {
        InputStream inputStream0 = (InputStream)this.payload;
        this.payload = null;
        return inputStream0;
    }

    /**
     * Steps run in this order: update the recent-use counts of the root emoji, write the character
     * into the EditText and the InputConnection, update the sticker suggestion strip, record the
     * chosen variant, close the skin popup and repeat the call on innerListener. isEmojiSelected
     * is set even when an open popup makes the method return early.
     */
    public void insertEmoji(View view, Emoji emoji, boolean forwardedFlag, boolean skipRecents) {
        Emoji rootEmoji = emoji;
        AXSingleEmojiView emojiView = (AXSingleEmojiView) payload;
        emojiView.isEmojiSelected = true;
        // When skipRecents is false, an open skin popup makes this call do nothing beyond setting
        // isEmojiSelected.
        if(!skipRecents) {
            SkinTonePopup skinPopup = emojiView.skinPopup;
            if(skinPopup != null && skinPopup.isShowing) {
                return;
            }
        }

        if(!skipRecents) {
            // Recents are keyed by the root emoji's unicode, found by following base links to the
            // end, so a skin-tone variant counts toward its plain emoji.
            Emoji baseEmoji = emoji;
            while(baseEmoji.base != null) {
                baseEmoji = baseEmoji.base;
            }
            HashMap usageCounts = RecentEmojis.usageCounts;
            Emoji countedEmoji = baseEmoji;
            while(countedEmoji.base != null) {
                countedEmoji = countedEmoji.base;
            }
            Integer count = (Integer) usageCounts.get(countedEmoji.unicode);
            if(count == null) {
                count = 0;
            }
            // A capacity of zero or less is replaced by 45 before it is compared.
            if(RecentEmojis.maxEntries <= 0) {
                RecentEmojis.maxEntries = 45;
            }
            int countValue = count;
            ArrayList entries = RecentEmojis.entries;
            // Eviction happens only for an emoji not yet counted while the map already holds
            // maxEntries keys. Example: with maxEntries 45 and 45 keys, a new emoji drops one
            // entry and its count and appends its own root, and the put below brings the map back
            // to 45 keys.
            if(countValue == 0 && usageCounts.size() >= RecentEmojis.maxEntries) {
                // store is full: drop the last entry before adding the new one
                if(!entries.isEmpty()) {
                    Emoji evicted = (Emoji) ListHelper.getFromEnd(1, entries);
                    Emoji evictedBase = evicted;
                    while(evictedBase.base != null) {
                        evictedBase = evictedBase.base;
                    }
                    usageCounts.remove(evictedBase.unicode);
                    while(evicted.base != null) {
                        evicted = evicted.base;
                    }
                    entries.remove(evicted);
                }
                Emoji added = baseEmoji;
                while(added.base != null) {
                    added = added.base;
                }
                entries.add(added);
            }
            else {
                // Outside eviction, the root is appended only when it has no count yet, so entries
                // lists each root once.
                Emoji checked = baseEmoji;
                while(checked.base != null) {
                    checked = checked.base;
                }
                if(!usageCounts.containsKey(checked.unicode)) {
                    Emoji added = baseEmoji;
                    while(added.base != null) {
                        added = added.base;
                    }
                    entries.add(added);
                }
            }
            while(baseEmoji.base != null) {
                baseEmoji = baseEmoji.base;
            }
            // count is 0 on first use, so stored counts start at 1 and grow by one per insertion;
            // save then persists the recents.
            Integer newCount = count.intValue() + 1;
            usageCounts.put(baseEmoji.unicode, newCount);
            emojiView.recentManager.save();
        }

        // A negative selection start means there is no cursor, so the emoji is appended. Otherwise
        // the selection is replaced between the smaller and larger of start and end, which covers
        // a selection made backwards.
        EditText editText0 = emojiView.editText;
        if(editText0 != null) {
            int inputMode = InputMode.current;
            if(emoji != null) {
                int v4 = editText0.getSelectionStart();
                int v5 = editText0.getSelectionEnd();
                String s = emoji.unicode;
                if(v4 < 0) {
                    editText0.append(s);
                }
                else {
                    editText0.getText().replace(Math.min(v4, v5), Math.max(v4, v5), s, 0, s.length());
                }
            }
        }

        // newCursorPosition 1 places the cursor right after the committed emoji.
        InputConnection connection = emojiView.inputConnection;
        if(connection != null) {
            connection.commitText(emoji.unicode, 1);
        }

        EmojiSelectionListener selectionListener = emojiView.emojiListener;
        String assetName = emoji.getAssetName();
        // The listener is cast to ControllerHolder; its controller's LatinIME owns the sticker
        // suggestion strip and its cached adapter.
        EmojiPanelController controller = ((ControllerHolder) selectionListener).controller;
        LatinIME ime = controller.ime;
        // The labelled block breaks out once the preference checks pass, whether or not a sticker
        // file exists. The hiding code at the end runs only when emoji suggestions are inactive or
        // a check fails.
        showSuggestions: {
            if(ime.emojiSuggestionsActive) {
                LinkedHashMap prefValues = PreferenceStore.values;
                String prefKey = com.facebook.appevents.ResourceUtils.getString(R.string.pref_key_show_emoji_popup, ime);
                // The show-emoji-popup preference counts as true when unset; suggestions must also
                // not be hidden, and KeyboardChecks must allow sticker suggestions.
                if((Boolean) PreferenceStore.get(Boolean.TRUE, prefKey) && !ime.suggestionsHidden && KeyboardChecks.canShowStickerSuggestions(ime)) {
                    // On every insertion the strip is resized to the keyboard view's width and
                    // repainted with the theme's keyboard background color.
                    ime.keyboardBinding.getStickerSuggestionList().getLayoutParams().width = ime.keyboardBinding.getKeyboardView().getWidth();
                    ime.keyboardBinding.getStickerSuggestionList().setBackgroundColor(com.facebook.appevents.ResourceUtils.parseColor(ime.themeData.getKeyboard_color_data().getBackground_color()));
                    String directory = AppUtils.getStickerFolder(ime,
                            ime.getResources().getString(R.string.directory_type_suggestions),
                            ime.getResources().getString(R.string.directory_ios_emoji_sticker));
                    // The sticker is the emoji's asset file in the suggestions sticker folder;
                    // when it is missing, nothing is added and the strip's visibility is not
                    // changed.
                    File file = new File(directory, assetName);
                    if(file.isFile() && file.exists()) {
                        RecyclerView suggestionList = ime.keyboardBinding.getStickerSuggestionList();
                        // 8 is View.GONE, so a hidden strip is shown again before items are added.
                        if(suggestionList.getVisibility() == 8) {
                            suggestionList.setVisibility(View.VISIBLE);
                        }
                        // A strip with no layout manager drops the cached adapter, so the code
                        // below rebuilds it with a horizontal LinearLayoutManager.
                        if(suggestionList.getLayoutManager() == null) {
                            controller.stickerAdapter = null;
                        }
                        if(controller.stickerAdapter == null) {
                            controller.stickerAdapter = new MultiTypeAdapter(ime, new CallbackWrapper(3, controller, suggestionList));
                            suggestionList.setLayoutManager(new LinearLayoutManager(ime, 0, false));
                            suggestionList.setAdapter(controller.stickerAdapter);
                        }
                        MultiTypeAdapter adapter = controller.stickerAdapter;
                        if(adapter != null) {
                            StickerSuggestionsModel model = new StickerSuggestionsModel(assetName, emoji.unicode, file);
                            RecyclerView.LayoutManager layoutManager = suggestionList.getLayoutManager();
                            LinearLayoutManager manager;
                            if(layoutManager instanceof LinearLayoutManager) {
                                manager = (LinearLayoutManager) layoutManager;
                            }
                            else {
                                manager = null;
                            }
                            if(manager != null) {
                                // The first visible position is read before the list changes, and
                                // the strip scrolls back to that same index afterwards.
                                int firstVisible = manager.findFirstVisibleItemPosition();
                                ArrayList items = adapter.items;
                                boolean exists = false;
                                if(items == null || !items.isEmpty()) {
                                    for(Object item : items) {
                                        if(Intrinsics.areEqual(((StickerSuggestionsModel) item).getName(), model.getName())) {
                                            exists = true;
                                            break;
                                        }
                                    }
                                }
                                // Matching is by sticker name. An existing match moves to index 0
                                // (it stays put if it is already there), and a new model is
                                // inserted at 0, so this emoji's sticker ends up first.
                                if(exists) {
                                    // move an already suggested sticker to the front
                                    StickerSuggestionsModel existing = null;
                                    for(Object item : items) {
                                        if(Intrinsics.areEqual(((StickerSuggestionsModel) item).getName(), model.getName())) {
                                            existing = (StickerSuggestionsModel) item;
                                            break;
                                        }
                                    }
                                    if(existing != null) {
                                        int index = items.indexOf(existing);
                                        if(index > 0) {
                                            items.remove(index);
                                            items.add(0, existing);
                                            adapter.notifyItemMoved(index, 0);
                                        }
                                    }
                                }
                                else {
                                    items.add(0, model);
                                    adapter.notifyItemInserted(0);
                                }
                                manager.scrollToPositionWithOffset(firstVisible, 0);
                            }
                        }
                    }
                    break showSuggestions;
                }
            }
            // 0 is View.VISIBLE; a visible strip is hidden when suggestions are off or a check
            // failed.
            if(ime.keyboardBinding.getStickerSuggestionList().getVisibility() == 0) {
                ime.keyboardBinding.getStickerSuggestionList().setVisibility(View.GONE);
            }
        }

        MultiTypeHolder variantStore = emojiView.variantManager;
        while(rootEmoji.base != null) {
            rootEmoji = rootEmoji.base;
        }
        // remember the chosen variant, replacing an earlier variant of the same base emoji
        int variantIndex = 0;
        // One stored variant per root emoji is kept. Example: if a medium-tone thumbs-up is stored
        // and the plain thumbs-up is chosen, the roots match but the emojis differ, so the old
        // entry is removed and the new one appended at the end. Choosing the same emoji again
        // leaves the list unchanged.
        while(true) {
            if(variantIndex >= ((ArrayList) variantStore.secondary).size()) {
                ((ArrayList) variantStore.secondary).add(emoji);
                break;
            }
            Emoji stored = (Emoji) ((ArrayList) variantStore.secondary).get(variantIndex);
            Emoji storedRoot = stored;
            while(storedRoot.base != null) {
                storedRoot = storedRoot.base;
            }
            if(!storedRoot.equals(rootEmoji)) {
                variantIndex++;
                continue;
            }
            if(!stored.equals(emoji)) {
                ((ArrayList) variantStore.secondary).remove(variantIndex);
                ((ArrayList) variantStore.secondary).add(emoji);
            }
            break;
        }
        // The variant list is saved on every insertion, even when it did not change.
        variantStore.saveVariants();

        // Closes the popup the same way showSkinPopup clears an earlier one: it resets the flags,
        // dismisses the window and drops it.
        SkinTonePopup popup = emojiView.skinPopup;
        if(popup != null) {
            popup.isShowing = false;
            popup.anchorView = null;
            PopupWindow popupWindow0 = (PopupWindow) popup.popupWindow;
            if(popupWindow0 != null) {
                popupWindow0.dismiss();
                popup.popupWindow = null;
            }
        }
        // The nested listener is cast to MultiHandler and receives the same arguments, so each
        // chained handler runs its own full insertion.
        LongPressListener innerListener = emojiView.innerListener;
        if(innerListener != null) {
            ((MultiHandler) innerListener).insertEmoji(view, emoji, forwardedFlag, skipRecents);
        }

    }

    /** An emoji cell's click (Oooo000 25): the emoji goes in as insertEmoji puts it. */
    @Override
    public void onEmojiClick(AXEmojiImageView view, Emoji emoji, boolean flag, boolean fromVariant) {
        // fromVariant is passed as skipRecents, so such a click skips the recent counts and
        // ignores an open popup.
        insertEmoji(view, emoji, flag, fromVariant);
    }

    /**
     * Opens the skin-tone popup above the anchor when the root emoji has variants. The result
     * comes only from innerListener's showSkinPopup and is false when there is none, even if a
     * popup was shown.
     */
    public boolean showSkinPopup(View view, Emoji emoji, boolean forwardedFlag) {
        AXSingleEmojiView emojiView = (AXSingleEmojiView) payload;
        if(view != null && emojiView.skinPopup != null) {
            Emoji baseEmoji = emoji;
            while(baseEmoji.base != null) {
                baseEmoji = baseEmoji.base;
            }
            if(!baseEmoji.variants.isEmpty()) {
                SkinTonePopup popup = emojiView.skinPopup;
                View anchor = (AXEmojiImageView) view;
                // An earlier window is dismissed first, so each SkinTonePopup has at most one
                // window open.
                popup.isShowing = false;
                popup.anchorView = null;
                PopupWindow previousWindow = (PopupWindow) popup.popupWindow;
                if(previousWindow != null) {
                    previousWindow.dismiss();
                    popup.popupWindow = null;
                }
                popup.isShowing = true;
                popup.anchorView = anchor;
                Context context = anchor.getContext();
                int width = anchor.getWidth();
                View content = View.inflate(context, R.layout.emoji_skin_popup, null);
                popup.container = (FrameLayout) content.findViewById(R.id.frmContainer);
                ((CardView) content.findViewById(R.id.cardview)).setCardBackgroundColor(EmojiTheme.config.popupBackgroundColor);
                // Items are the root emoji followed by its variants; copying the list lets index 0
                // be inserted without changing the root's own variants list.
                Emoji variantsOwner = emoji;
                while(variantsOwner.base != null) {
                    variantsOwner = variantsOwner.base;
                }
                List variants = variantsOwner.variants;
                ArrayList variantsCopy = new ArrayList<>(variants);
                ArrayList popupItems = new ArrayList<>(variantsCopy);
                Emoji firstItem = emoji;
                while(firstItem.base != null) {
                    firstItem = firstItem.base;
                }
                popupItems.add(0, firstItem);
                LayoutInflater inflater = LayoutInflater.from(context);
                // more than six items: base emoji on its own row, variants in rows of five below
                boolean multiRow = popupItems.size() > 6;
                // Each cell is one anchor width wide, with a 1 dp gap between cells.
                int spacing = BaseService.dpToPx(context, 1.0F);
                int position = 0;
                for(Object item : popupItems) {
                    Emoji variant = (Emoji) item;
                    int column;
                    // Example with a root and 10 variants (11 items, so multiRow): item 0 goes to
                    // row 0, column 2; item 1 to row 1, column 0; item 6 to row 2, column 0. With
                    // six items or fewer, all share row 0 in columns 0 to 5.
                    if(multiRow) {
                        if(position == 0) {
                            column = 0;
                        }
                        else {
                            column = (position - 1) % 5;
                        }
                    }
                    else {
                        column = position;
                    }
                    AXEmojiImageView itemView = (AXEmojiImageView) inflater.inflate(R.layout.emoji_item, (FrameLayout) popup.container, false);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                    layoutParams.width = width;
                    int row;
                    if(multiRow && position != 0) {
                        row = (position - 1) / 5 + 1;
                    }
                    else {
                        row = 0;
                    }
                    if(multiRow && position == 0) {
                        column = 2;
                    }
                    // Margins place each cell at an exact spot in the FrameLayout: left =
                    // column*width + (column+1)*spacing and top = row*width + (row+1)*spacing.
                    // Example with width 100 and spacing 3: row 1, column 2 gives left 209 and top
                    // 106.
                    int rowOffset = row * width;
                    row++;
                    layoutParams.setMargins(column * width + (column + 1) * spacing, row * spacing + rowOffset, spacing, spacing);
                    itemView.setImageDrawable(variant.getDrawable(itemView));
                    // Tapping a cell goes to SkinToneClickListener with the popup, that cell's
                    // emoji and forwardedFlag.
                    itemView.setOnClickListener(new SkinToneClickListener(popup, variant, forwardedFlag));
                    position++;
                    ((FrameLayout) popup.container).addView(itemView);
                }
                popup.rootView = content;
                View popupView = (View) popup.rootView;
                // -2 is WRAP_CONTENT in both directions; the window is focusable and
                // outside-touchable, and input method mode 2 (INPUT_METHOD_NOT_NEEDED) keeps it
                // from interacting with the soft keyboard.
                PopupWindow window = new PopupWindow(popupView, -2, -2);
                popup.popupWindow = window;
                window.setFocusable(true);
                ((PopupWindow) popup.popupWindow).setOutsideTouchable(true);
                ((PopupWindow) popup.popupWindow).setOnDismissListener(new SkinPopupDismissListener(popup));
                ((PopupWindow) popup.popupWindow).setInputMethodMode(2);
                PopupWindow styledWindow = (PopupWindow) popup.popupWindow;
                Resources resources = anchor.getContext().getResources();
                // A BitmapDrawable with a null bitmap gives the window a background that draws
                // nothing.
                styledWindow.setBackgroundDrawable(new BitmapDrawable(resources, (Bitmap) null));
                ((View) popup.rootView).measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                int anchorX = location[0];
                int anchorY = location[1];
                Point anchorPoint = new Point(anchorX, anchorY);
                // The popup is centered horizontally on the anchor and sits directly above it.
                // Example: anchor at 300,800 and 100 wide, popup measured 320 by 210, gives x =
                // 300 - 160 + 50 = 190 and y = 800 - 210 = 590.
                int left = anchorPoint.x - ((View) popup.rootView).getMeasuredWidth() / 2;
                int centeredX = anchor.getWidth() / 2 + left;
                int top = anchorPoint.y - ((View) popup.rootView).getMeasuredHeight();
                Point popupPoint = new Point(centeredX, top);
                ((PopupWindow) popup.popupWindow).showAtLocation(((AXEmojiImageView) popup.anchorView).getRootView(), 0, popupPoint.x, popupPoint.y);
                ((AXEmojiImageView) popup.anchorView).getParent().requestDisallowInterceptTouchEvent(true);
                PopupWindow shownWindow = (PopupWindow) popup.popupWindow;
                // Posting to the content view runs the task after the shown window's next layout
                // pass, with the window and the point it was placed at.
                shownWindow.getContentView().post(new DeferredTask(22, shownWindow, popupPoint));
            }
        }
        LongPressListener innerListener = emojiView.innerListener;
        if(innerListener != null) {
            return ((MultiHandler) innerListener).showSkinPopup(view, emoji, forwardedFlag);
        }
        return false;
    }

    /**
     * apply writes in the background; any exception is logged with the PreferenceUtil tag and the
     * value is not stored.
     */
    public void setBooleanData(final String key, boolean value) {
        try {
            SharedPreferences.Editor editor0 = ((SharedPreferences) payload).edit();
            editor0.putBoolean(key, value);
            editor0.apply();
        }
        catch(Exception e0) {
            Log.e("PreferenceUtil", "setBooleanData" + e0);
        }
    }

    /**
     * Unlike the other setters, this one uses commit, which writes on the calling thread, and it
     * lets exceptions reach the caller.
     */
    public void setIntData(int value, String key) {
        SharedPreferences.Editor editor0 = ((SharedPreferences) payload).edit();
        editor0.putInt(key, value);
        editor0.commit();
    }

    public void setStringData(String key, String value) {
        try {
            SharedPreferences.Editor editor0 = ((SharedPreferences) payload).edit();
            editor0.putString(key, value);
            editor0.apply();
        }
        catch(Exception e0) {
            Log.e("PreferenceUtil", "setStringData" + e0);
        }
    }

    /**
     * Returns an empty string when no pid has been stored.
     */
    public String getPid() {
        String string = ((SharedPreferences) payload).getString("pid", "");

        return string;
    }

    /**
     * A missing key reads as 0.
     */
    public int getIntData(String key) {
        int numScans = ((SharedPreferences) payload).getInt(key, 0);

        return numScans;
    }

    /**
     * A missing key reads as an empty string.
     */
    public String getStringData(String key) {
        String dataSourceAxis = ((SharedPreferences) payload).getString(key, "");

        return dataSourceAxis;
    }

    /**
     * contains is checked first, so a missing key is logged as KEY NOT FOUND before 0 is returned,
     * instead of silently reading 0.
     */
    public long getDeviceRegistrationTimeStamp() {
        long value = 0L;
        SharedPreferences pref = (SharedPreferences) this.payload;
        if (pref.contains("deviceRegistrationTimeStamp")) {
            value = pref.getLong("deviceRegistrationTimeStamp", 0L);
        } else {
            AppLog.log(6, "PreferenceUtil", "KEY NOT FOUND");
        }


        return value;
    }

    /** Kind 6 on the clipboard panel's controller (its close icon): the clipboard panel closes and the keys show again, as its back icon does. */
    public void showContent() {
        KeyboardPanelController controller = (KeyboardPanelController) payload;
        controller.mainKeyboard().stubFive.setVisibility(View.GONE);
        controller.getMainKeyboardView().setVisibility(View.VISIBLE);
        controller.mainKeyboard().layoutThree.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing until registerBreadcrumbReceiver has stored a receiver. The event JSON gets a
     * $A$: prefix and is submitted to the logger's worker executor with the milliseconds since the
     * logger's startTime; an event that cannot be serialized is dropped with a warning.
     */
    @Override
    public void onEvent(String name, Bundle bundle) {
        ClientHolder holder = (ClientHolder) payload;
        if (holder != null) {
            try {
                String jsonUserActivity = "$A$:" + bundleToJson(bundle, name);
                EventLogger fgEventLogger = holder.client;
                long elapsed = System.currentTimeMillis() - fgEventLogger.startTime;
                fgEventLogger.worker.executor.submit(new DeliverEventTask(fgEventLogger, elapsed, jsonUserActivity, 0));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }


    /**
     * A new StorageSizer is built on each call, from the context held by the relay target's
     * ContextHolder.
     */
    @Override
    public Object provide() {
        Context ctx = ((ContextHolder) ((EventRelay) payload).target).context;
        return new StorageSizer(ctx);
    }

    /**
     * Calls the stored no-argument constructor. An error thrown inside the constructor is rethrown
     * with that error as the cause, an instantiation failure is wrapped as it is, and an access
     * failure goes through ReflectionHelper.
     */
    @Override
    public Object construct() {
        try {
            return ((Constructor) payload).newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor)payload) + "' with no args", e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor)payload) + "' with no args",
                    e.getCause());
        } catch (IllegalAccessException e) {
            throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e);
        }
    }

    /**
     * Looks up in two steps, descriptor to key map and then key to serializer, and returns null
     * when either step finds nothing; a null descriptor throws from checkNotNullParameter.
     */
    public Object lookupSerializer(SerialDescriptor serialDescriptor, SerialKey key) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        Map object0 = (Map) ((ConcurrentHashMap) payload).get(serialDescriptor);
        Object fallback = null;
        Object object1 = null;
        if(object0 != null) {
            object1 = object0.get(key);
        }

        return object1 != null ? object1 : fallback;
    }



    /**
     * Only kind 18 prints its array, one name: value line per pair, using length/2 pairs so an odd
     * trailing entry is skipped. Example: names Host and Accept with values a and b give "Host: a"
     * and "Accept: b", each ending in a newline. Other kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case (18): {

                StringBuilder result = new StringBuilder();
                String[] itemArray1 = (String[])this.payload;
                int count1 = itemArray1.length / 2;
                for(int pos1 = 0; pos1 < count1; pos1 = pos1 + 1) {
                    int ind1 = pos1 * 2;
                    String key1 = null;
                    if (ind1 >= 0 && ind1 < itemArray1.length) {
                        key1 = itemArray1[ind1];
                    }
                    result.append(key1);
                    result.append(": ");
                    String value1 = null;
                    int ind2 = ind1 + 1;
                    if (ind2 >= 0 && ind2 < itemArray1.length) {
                        value1 = itemArray1[ind2];
                    }
                    result.append(value1);
                    result.append("\n");
                }

                return result.toString();
            }
        }
        return super.toString();

    }
}
