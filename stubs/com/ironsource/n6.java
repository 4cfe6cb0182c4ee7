// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public interface n6 {
    l6 a(boolean value);
}
