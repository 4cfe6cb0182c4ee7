// Stand-in for the Pangle SDK: network calls never answer.
package com.bytedance.sdk.component.vDE.Is;

import java.io.IOException;

public interface Eq {
    void Is(vDE_2 call, IOException e);

    void Is(vDE_2 call, Bm response);
}
