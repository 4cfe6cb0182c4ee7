/*
 * Declares no methods, so implementing it only tags a type.
 */
package com.selrabex.fotoaikeyboard.emojipanel;

public interface EmojiPanelMarker {

}
