package com.selrabex.fotoaikeyboard.provider;

/** Hands out the value it provides, made on each call. */
public interface DelegateProvider {
    Object get();
}
