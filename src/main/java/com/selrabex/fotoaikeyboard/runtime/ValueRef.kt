package com.selrabex.fotoaikeyboard.runtime

typealias ValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
