package com.selrabex.fotoaikeyboard.global;

/** Stand-in for the Five ad SDK's global context that its signal collector keeps: it holds nothing, as no ad fills. */
public class GlobalContext {
}
