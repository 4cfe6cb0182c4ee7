package com.selrabex.fotoaikeyboard.adtiming;

// Five's video-player state (StepRunner, PlayerTask; PlaybackState, DelayedHandlerAction and ValueStep extend it):
// stand-in transitions that keep the state.
public class PlayerState {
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
