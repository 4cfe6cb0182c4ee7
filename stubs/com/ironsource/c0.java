// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public interface c0 {
    z a(a0 request, g0 response);
}
