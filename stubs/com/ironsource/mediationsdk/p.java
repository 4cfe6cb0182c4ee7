// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource.mediationsdk;

public class p {
    public interface c {
        void a(String value);
    }
}
