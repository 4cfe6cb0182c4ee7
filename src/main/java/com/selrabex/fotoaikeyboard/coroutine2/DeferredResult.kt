package com.selrabex.fotoaikeyboard.coroutine2

typealias DeferredResult = kotlinx.coroutines.Deferred<Any?>
