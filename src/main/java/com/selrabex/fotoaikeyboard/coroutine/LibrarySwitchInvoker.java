/*
 * Runs one of several small actions when invoked, chosen by caseId, on the two captured values
 * first and second, which each case casts to its own types. The cases combine boolean state,
 * dispatch then resolve a state, lazily build a preference store, build a request into a shared
 * ref and compute a preferences file path. Others remove a listener, run a draw callback, paint a
 * shape, detach an Android view holder and resolve a scope. Captured values must match the casts
 * of their case, or invoke throws ClassCastException. An id with no case throws
 * IllegalArgumentException.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.MutableState;
import com.selrabex.fotoaikeyboard.compat.ViewCompat;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.data.DataStore;
import com.selrabex.fotoaikeyboard.data.OffsetPacked;
import com.selrabex.fotoaikeyboard.dispatch.Action;
import com.selrabex.fotoaikeyboard.dispatch.Dispatcher;
import com.selrabex.fotoaikeyboard.dispatch.Model;
import com.selrabex.fotoaikeyboard.dispatch.Request;
import com.selrabex.fotoaikeyboard.draw.DrawHandler;
import com.selrabex.fotoaikeyboard.draw.DrawScope;
import com.selrabex.fotoaikeyboard.graphics.Shape;
import androidx.compose.ui.platform.AndroidComposeView;
import com.selrabex.fotoaikeyboard.listeners.Listener;
import com.selrabex.fotoaikeyboard.listeners.ListenerHolder;
import com.selrabex.fotoaikeyboard.node.DrawParams;
import com.selrabex.fotoaikeyboard.node.Painter;
import com.selrabex.fotoaikeyboard.observe.ListenerSet;
import com.selrabex.fotoaikeyboard.prefs.BooleanPrefs;
import com.selrabex.fotoaikeyboard.resolve.ScopeResolver;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.runtime.ScopeOwner;
import com.selrabex.fotoaikeyboard.slots.SlotHolder;
import com.selrabex.fotoaikeyboard.units.AdNode;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import java.io.File;
import java.util.WeakHashMap;

/** The library kinds (Compose runtime, DataStore, Koin) split off coroutine.SwitchInvoker; nothing of the app builds them. */
public final class LibrarySwitchInvoker extends Lambda implements Function0 {

    /**
     * Selects the branch in invoke; ids 9 to 27, and any other id without a case, throw.
     */
    public final int caseId;
    /**
     * Captured values whose types depend on caseId; only case 2 handles a null first.
     */
    public final Object first;
    public final Object second;

    public LibrarySwitchInvoker(int caseId, Object first, Object second) {
        super(0);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for case 1: the dispatcher goes to second and the state to first, the reverse of
     * the argument order.
     */
    public LibrarySwitchInvoker(Dispatcher dispatcher, MutableState mutableValueHolder) {
        super(0);
        this.caseId = 1;
        this.second = dispatcher;
        this.first = mutableValueHolder;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0: {
                MutableState mutableValueHolder = (MutableState) this.first;
                // This short-circuits: the callback in second runs only when the state holds
                // false.
                return ((Boolean) mutableValueHolder.getValue()).booleanValue()
                        || ((Boolean) ((RedirectCallback) this.second).invoke()).booleanValue();
            }
            case 1: {
                // The default action is dispatched before the state is read, so the value comes
                // from after the dispatch.
                Action action = Action.DEFAULT;
                ((Dispatcher) this.second).dispatch(action);
                return ValueResolver.resolve((MutableState) this.first);
            }
            case 2: {
                // A store given up front is returned as is; otherwise one is built from the slot's
                // painter.
                DataStore dataStore = (DataStore) this.first;
                if (dataStore == null) {
                    Painter painter = ((SlotHolder) this.second).painter;
                    // A detached painter counts as none and gives a null store.
                    painter = painter != null && painter.isAttached() ? painter : null;
                    if (painter != null) {
                        dataStore = BooleanPrefs.create(OffsetPacked.serializer, AdNode.toMillis(painter.animatedTimestamp));
                    } else {
                        dataStore = null;
                    }
                }
                return dataStore;
            }
            case 3: {
                ObjectRef adHolder = (ObjectRef) this.first;
                Model model = (Model) this.second;
                Request request = model.buildRequest();
                // The request is handed out through the ref's element; invoke itself returns Unit.
                adHolder.element = request;
                return Unit.INSTANCE;
            }
            case 4: {
                Context context = (Context) this.first;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                String name = ((DataStoreName) this.second).name;
                Intrinsics.checkNotNullParameter(name, "name");
                // For a name such as settings, the result is the application files directory plus
                // datastore/settings.preferences_pb.
                String fileName = name.concat(".preferences_pb");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                // The application context's files directory is used, whatever context was
                // captured.
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
            }
            case 5: {
                ListenerSet listenerSet = ((ListenerHolder) this.first).listenerSet;
                Listener listener = (Listener) this.second;
                Intrinsics.checkNotNullParameter(listener, "listener");
                // Removing a listener that was not registered never stops listening, even when the
                // set is already empty.
                synchronized (listenerSet.lock) {
                    // Stop listening once the last listener has been removed
                    if (listenerSet.listeners.remove(listener) && listenerSet.listeners.isEmpty()) {
                        listenerSet.stopListening();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                DrawHandler drawHandler = (DrawHandler) this.first;
                DrawParams drawParams = (DrawParams) this.second;
                Intrinsics.checkNotNullParameter(drawParams, "params");
                DrawScope drawScope = drawHandler.scope;
                drawScope.params = drawParams;
                // The result is reset first, so a result left by an earlier draw cannot hide a
                // callback that sets none.
                drawScope.result = null;
                drawHandler.onDraw.invoke(drawScope);
                // onDraw must set a result on the scope; otherwise drawing fails here.
                if (drawScope.result == null) {
                    throw new IllegalStateException("DrawResult not defined, did you forget to call onDraw?");
                }
                return Unit.INSTANCE;
            }
            case 7:
                ((Painter) this.first).paint((Shape) this.second);
                return Unit.INSTANCE;
            case 8: {
                AndroidComposeView composeHost = (AndroidComposeView) this.first;
                AndroidViewHolder mutableListener = (AndroidViewHolder) this.second;
                // The holder is removed without requesting a new layout.
                composeHost.getAndroidViewsHandler$ui_release().removeViewInLayout(mutableListener);
                // Removing the holder's entry yields its layout node, which keys the reverse
                // entry, so both maps drop the pair together.
                TypeIntrinsics.asMutableMap(composeHost.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder()).remove(composeHost.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(mutableListener));
                WeakHashMap weakHashMap = ViewCompat.tagMap;
                // The detached view goes back to the
                // platform's default accessibility importance.
                mutableListener.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
                return Unit.INSTANCE;
            }
            case 28: {
                ScopeResolver scopeResolver = (ScopeResolver) this.first;
                ScopeOwner scopeOwner = (ScopeOwner) this.second;
                // Delegates to the static resolver with both captured values.
                return ScopeResolver.resolve(scopeResolver, scopeOwner);
            }
            default:
                // The unknown id becomes the exception message.
                throw new IllegalArgumentException(String.valueOf(caseId));
        }
    }
}
