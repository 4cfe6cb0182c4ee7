// Stand-in for the media player library's non-public analytics filter that the copied analytics branch of
// dispatch2.TaskRunner hands on.
package com.selrabex.fotoaikeyboard.player;

public final class FilterHolder {
}
