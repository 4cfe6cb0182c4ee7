/*
 * Gives Media3's consumer of timed subtitle cues a shorter local name.
 */
package com.selrabex.fotoaikeyboard.media

typealias ResultSink = androidx.media3.common.util.Consumer<androidx.media3.extractor.text.CuesWithTiming>
