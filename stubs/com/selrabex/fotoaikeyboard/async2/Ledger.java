package com.selrabex.fotoaikeyboard.async2;

/** Replacement for a part of In-App Messaging's display session that its relocated code hands on to each ad request; nothing of it is read. */
public final class Ledger {
}
