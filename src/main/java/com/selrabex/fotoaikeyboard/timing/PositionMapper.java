package com.selrabex.fotoaikeyboard.timing;

/**
 * Maps a position in a source to the position that playback reports for it.
 */
public interface PositionMapper {
    long getPosition(long position);
}
