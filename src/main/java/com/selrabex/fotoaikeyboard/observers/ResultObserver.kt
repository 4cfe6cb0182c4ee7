package com.selrabex.fotoaikeyboard.observers

import io.reactivex.disposables.Disposable

// Told of a single-value task's subscription, then of its value or its failure.
interface ResultObserver {
    fun handleState(subscription: Disposable)

    fun onSuccess(value: Any?)

    fun onError(e: Throwable)
}
