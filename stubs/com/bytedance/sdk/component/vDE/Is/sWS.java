// Stand-in for the Pangle SDK: network calls never answer.
package com.bytedance.sdk.component.vDE.Is;

import java.io.Closeable;
import java.io.InputStream;

public class sWS implements Closeable {
    public long Is() { return 0; }

    public InputStream Eq() { return null; }

    @Override
    public void close() {}
}
