package com.selrabex.fotoaikeyboard.sources;

/** The media source a load event reports, as handed to the load listeners. */
public final class SourceInfo {
}
