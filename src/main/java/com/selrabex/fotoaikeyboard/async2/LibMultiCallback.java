/*
 * Serves two interfaces in one class, with kind choosing the branch. As a ComponentFactory, create
 * builds a component from an AdCache: registrar results for 4, 12 and 13, an AdapterFactory for 9,
 * and a scheduled executor for 17 to 19. As a Mapper, apply filters an in-app message entry (kind
 * 2) or encodes an ImageRequest to bytes (kind 7). Any other kind gives NoOp.INSTANCE from create
 * and null from apply.
 */
package com.selrabex.fotoaikeyboard.async2;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.encoders.EncoderHolder;
import com.selrabex.fotoaikeyboard.adapters.AdBridge;
import com.selrabex.fotoaikeyboard.adapters.AdapterFactory;
import com.selrabex.fotoaikeyboard.adapters.AdQualifier;
import com.selrabex.fotoaikeyboard.requests.ImageRequest;
import com.selrabex.fotoaikeyboard.encoding.ImageEncoder;
import com.selrabex.fotoaikeyboard.inapp.Entry;
import com.selrabex.fotoaikeyboard.executors.NoOp;
import io.reactivex.Maybe;
import com.selrabex.fotoaikeyboard.logging.EventLogger;
import com.selrabex.fotoaikeyboard.messages.MessageKind;
import com.google.firebase.components.Qualified;
import com.selrabex.fotoaikeyboard.components.ComponentFactory;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/** MultiCallback's Firebase roles (the component registrars' factories, kinds 4, 9, 12, 13, 17-19, and In-App Messaging's message filter and image encoder, kinds 2 and 7) split off async2.MultiCallback; nothing of the app builds those kinds. */
public final class LibMultiCallback implements ComponentFactory, Mapper {
    /**
     * Set once in the constructor; it fixes which branch of create and apply each instance takes.
     */
    public final int kind;

    public LibMultiCallback(int i) {
        this.kind = i;
    }

    @Override // com.selrabex.fotoaikeyboard.components.ComponentFactory
    public Object create(AdCache adCache) {
        switch (this.kind) {
            case 4:
                return FirebaseInstallationsRegistrar.HISPj7KHQ7(adCache);
            case 9:
                // Collects every unqualified AdQualifier component in the cache; the set is handed
                // to the factory unchanged.
                Set setOf = adCache.setOf(Qualified.unqualified(AdQualifier.class));
                AdBridge adBridge = AdBridge.instance;
                // Lazily creates the shared AdBridge. The second read inside the lock lets a
                // thread that lost the race take the instance already stored instead of building
                // another.
                if (adBridge == null) {
                    synchronized (AdBridge.class) {
                        adBridge = AdBridge.instance;
                        if (adBridge == null) {
                            adBridge = new AdBridge(0);
                            AdBridge.instance = adBridge;
                        }
                    }
                }
                return new AdapterFactory(setOf, adBridge);
            case 12:
                return FirebaseSessionsRegistrar.Wja3o2vx62(adCache);
            case 13:
                return FirebaseSessionsRegistrar.HISPj7KHQ7(adCache);
            case 17:
                // Kinds 17, 18 and 19 each return the executor held by a different Lazy of
                // ExecutorsRegistrar.
                return (ScheduledExecutorService) ExecutorsRegistrar.HISPj7KHQ7.get();
            case 18:
                return (ScheduledExecutorService) ExecutorsRegistrar.eyd3OXAZgV_2.get();
            case 19:
                return (ScheduledExecutorService) ExecutorsRegistrar.Wja3o2vx62.get();
            // Kinds 2, 7 and any unlisted value land here.
            default:
                com.google.firebase.components.Lazy registrar = ExecutorsRegistrar.HISPj7KHQ7;
                return NoOp.INSTANCE;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                Entry messageEntry = (Entry) obj;
                // Reduces the message's type to a small number that the check below tests.
                int messageKind = MessageKind.kindOf(messageEntry.getMessage().getType());
                Maybe result;
                // Only kinds 0 to 3 can be displayed
                if (messageKind != 0 && messageKind != 1 && messageKind != 2 && messageKind != 3) {
                    EventLogger.debug("Filtering non-displayable message");
                    result = io.reactivex.internal.operators.maybe.MaybeEmpty.INSTANCE;
                } else {
                    result = Maybe.just(messageEntry);
                }
                return result;
            case 7:
                ImageRequest imageRequest = (ImageRequest) obj;
                // These getClass calls are null checks: a null request or a null
                // EncoderHolder.instance throws NullPointerException before any stream is made.
                imageRequest.getClass();
                ImageEncoder imageEncoder = EncoderHolder.instance;
                imageEncoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // If encoding throws IOException, whatever bytes were written before the failure
                // are returned, possibly an empty array.
                try {
                    imageEncoder.encode(imageRequest, byteArrayOutputStream);
                } catch (IOException ignored) {
                }
                return byteArrayOutputStream.toByteArray();
        }
        // Kinds other than 2 and 7 map every input to null.
        return null;
    }
}
