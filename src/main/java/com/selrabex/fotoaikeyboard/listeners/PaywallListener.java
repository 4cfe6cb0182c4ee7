package com.selrabex.fotoaikeyboard.listeners;

/** What a paywall or theme list adapter reports its item actions to. */
public interface PaywallListener {
}
