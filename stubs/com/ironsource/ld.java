// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public class ld {
    public static void HISPj7KHQ7(ld target, com.unity3d.mediation.LevelPlayAdInfo info) {}
}
