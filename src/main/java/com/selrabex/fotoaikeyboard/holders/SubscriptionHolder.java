package com.selrabex.fotoaikeyboard.holders;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the current subscription of an observer. */
public class SubscriptionHolder extends AtomicReference<Disposable> {
}
