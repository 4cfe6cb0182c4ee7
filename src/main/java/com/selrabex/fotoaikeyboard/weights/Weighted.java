/*
 * An immutable holder of one int weight, set at construction.
 */
package com.selrabex.fotoaikeyboard.weights;

public final class Weighted {
    public final int weight;

    public Weighted(int weight) {
        this.weight = weight;
    }
}
