package com.selrabex.fotoaikeyboard.listeners;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Receives a list once it is ready. */
public interface ListCallback extends Function1<List<?>, Unit> {
}
