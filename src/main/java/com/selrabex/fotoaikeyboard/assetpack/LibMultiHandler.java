package com.selrabex.fotoaikeyboard.assetpack;

import com.selrabex.fotoaikeyboard.provider.DelegateProvider;
import com.selrabex.fotoaikeyboard.app.log.ValueProvider;

/** MultiHandler's Play asset delivery role (a provider that wraps its delegate's value) split off assetpack.MultiHandler; nothing of the app builds a MultiHandler on a DelegateProvider. */
public final class LibMultiHandler implements ValueProvider {
    public Object payload;

    @Override
    public Object get() {
        Object object = ((DelegateProvider) payload).get();
        return new ProvidedValueHolder((ProvidedValue) object);
    }
}
