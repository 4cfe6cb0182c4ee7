// Stand-in for the JSON library's non-public char array pool, which the copied buffer recycling in
// com.facebook.appevents.OooO0oo fills: the chars it holds and its arrays (set by its owner).
package com.selrabex.fotoaikeyboard.pool;

public class BaseTask {
    public int charsTotal;
    public Object arrays;
}
