package com.selrabex.fotoaikeyboard.scoring;

/**
 * An entry ranked by its score; higher scores sort first.
 */
public interface ScoredEntry {
    float getScore();
}
