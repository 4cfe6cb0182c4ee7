// Replaces the flow layout library's line alignment (not served), under the name the app imports it by.
package com.brasatix.theme_keyboard.flow;

public enum FlowAlignment {
    LEFT, RIGHT
}
