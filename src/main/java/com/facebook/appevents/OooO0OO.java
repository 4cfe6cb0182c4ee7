package com.facebook.appevents;

public final class OooO0OO {

    // The ad SDK's video-player state (adtiming.StepRunner, PlayerTask): stand-in transitions that keep the state.
    public Object Oooo00o() { return this; }
    public Object OooOOOo() { return this; }
    public Object OooOOOO() { return this; }
    public Object Oooo00O() { return this; }
    public Object OooOOo() { return this; }
    public Object eyd3OXAZgV() { return this; }
    public Object OooOo0() { return this; }
    public Object OooO0o0() { return this; }
    public Object DxDJysLV5r(com.selrabex.fotoaikeyboard.ad2.AdError2 error) { return this; }
}
