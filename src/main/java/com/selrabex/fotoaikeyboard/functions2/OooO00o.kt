package com.selrabex.fotoaikeyboard.functions2

import kotlin.jvm.internal.FunctionReferenceImpl

open class OooO00o(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags)
