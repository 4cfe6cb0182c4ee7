// Stand-in for the Pangle SDK: network calls never answer.
package com.bytedance.sdk.component.vDE.Is;

import java.io.Closeable;

public class Bm implements Closeable {
    public boolean EM() { return false; }

    public sWS rJU() { return null; }

    public int Eq() { return 0; }

    public String eV() { return null; }

    @Override
    public void close() {}
}
