/*
 * Starts one call over the ClientStream kept as payload. sendRequest builds the request path from
 * the method's full name; when a body is given, it switches the stream to GET and carries the body
 * in the URL query. The path, the headers and the stream's state then go to
 * ReleaseTask.startStream while the state's lock is held. payload must hold a ClientStream whose
 * method and state are set before sendRequest runs.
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
import com.selrabex.fotoaikeyboard.databinding.MintLayoutRecyclerBinding;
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
import com.selrabex.fotoaikeyboard.provider.DelegateProvider;
import com.selrabex.fotoaikeyboard.app.log.ValueProvider;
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
import com.selrabex.fotoaikeyboard.screens.ContentFragment;
import androidx.media3.extractor.SeekMap;
import com.selrabex.fotoaikeyboard.serialization.SerialKey;
import com.selrabex.fotoaikeyboard.skinpopup.SkinPopupDismissListener;
import com.selrabex.fotoaikeyboard.skinpopup.SkinToneClickListener;
import com.selrabex.fotoaikeyboard.appupdate.StorageSizer;
import com.selrabex.fotoaikeyboard.tasks.DeferredTask;
import com.selrabex.fotoaikeyboard.helpers.TransactionHelper;
import com.selrabex.fotoaikeyboard.transport.ClientStream;
import com.selrabex.fotoaikeyboard.transport.ReleaseTask;
import android.os.Build;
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
import java.util.concurrent.Executors;
import kotlinx.serialization.descriptors.SerialDescriptor;
import org.json.JSONException;
import org.json.JSONObject;

/** gRPC's GET request start split off assetpack.MultiHandler; nothing of the app sends through it. */
public final class StreamRequestHandler {
    /**
     * Typed Object but cast to ClientStream on every use, so any other object, set here or later
     * since the field is public and mutable, fails with ClassCastException inside sendRequest.
     */
    public Object payload;

    /**
     * Takes the stream without checking it; a wrong type shows up only when sendRequest runs.
     */
    public StreamRequestHandler(Object payload) {
        this.payload = payload;
    }

    /**
     * metadata goes to startStream untouched. bytes0 is the optional body: null leaves the
     * stream's request method as it was and the path plain, while any non-null array, even an
     * empty one, forces GET.
     */
    public void sendRequest(Headers metadata, byte[] bytes0) {
        // Called first, ahead of every read of the stream's fields and ahead of the lock.
        TransactionHelper.begin();
        // The path is a slash followed by the method's full name, e.g. a full name of pkg.Echo/Say
        // gives /pkg.Echo/Say; the String cast throws ClassCastException if fullName holds
        // anything else.
        String url0 = "/" + (String) ((ClientStream) this.payload).method.fullName;
        if(bytes0 != null) {
            ((ClientStream) this.payload).useGet = true;
            // The body is encoded with TextEncoding.BASE64 and appended after a question mark,
            // giving /pkg.Echo/Say? followed by the encoded body; an empty array still adds the
            // question mark followed by whatever the encoder yields for no bytes.
            url0 += "?" + TextEncoding.BASE64.encode(bytes0);
        }

        // useGet and the path are settled before the lock is taken; only startStream runs under
        // state.lock, so it cannot interleave with other code synchronized on that same lock
        // object.
        synchronized(((ClientStream) this.payload).state.lock) {
            // The stream receives only the finished path and the caller's headers, so the body
            // reaches it through the path's query alone.
            ReleaseTask.startStream(((ClientStream) this.payload).state, metadata, url0);
        }
    }
}
