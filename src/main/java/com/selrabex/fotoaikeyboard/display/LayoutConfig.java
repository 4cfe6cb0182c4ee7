package com.selrabex.fotoaikeyboard.display;

/** The layout limits an in-app message binder lays its views out with. */
public final class LayoutConfig {
}
