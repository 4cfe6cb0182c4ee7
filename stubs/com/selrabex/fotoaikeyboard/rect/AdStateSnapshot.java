package com.selrabex.fotoaikeyboard.rect;

import com.selrabex.fotoaikeyboard.node.AdNode;

/** Stand-in for the shape that adcontrol.AdController mode 1 builds: it holds its corners and edges. */
public final class AdStateSnapshot {
    public AdNode firstNode;
    public AdNode secondNode;
    public AdNode thirdNode;
    public AdNode fourthNode;
    public RectMeasurer firstMeasure;
    public RectMeasurer secondMeasure;
    public RectMeasurer thirdMeasure;
    public RectMeasurer fourthMeasure;
    public EdgeRule firstEdge;
    public EdgeRule secondEdge;
    public EdgeRule thirdEdge;
    public EdgeRule fourthEdge;

    public AdStateSnapshot(int kind) {
    }
}
