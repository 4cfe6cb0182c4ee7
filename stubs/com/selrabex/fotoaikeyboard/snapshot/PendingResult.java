// Stand-in for Compose's non-public state object, which the copied recomposer signal
// (callbacks.LambdaDispatcher kind 2) marks with the kinds of reader that read it.
package com.selrabex.fotoaikeyboard.snapshot;

public class PendingResult {
    public int readerKinds;

    public void markReadIn(int kind) {
        readerKinds |= kind;
    }
}
