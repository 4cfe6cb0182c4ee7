package com.selrabex.fotoaikeyboard.subtitles;

// Receives a player's text output.
public interface TextOutput {
}
