// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public class qm {
    public static void DxDJysLV5r(qm target, String value) {}
    public static void BsUTWEAMAI(qm target, com.unity3d.mediation.LevelPlayAdError error) {}
}
