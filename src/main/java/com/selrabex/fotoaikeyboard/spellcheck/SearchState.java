/*
 * A mutable bundle of a handler and four doubles, all starting at zero.
 */
package com.selrabex.fotoaikeyboard.spellcheck;

import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;

public final class SearchState {
    public MultiHandler handler;
    public double distance;
    public double score;
    public double cost;
    public double weight;
}
