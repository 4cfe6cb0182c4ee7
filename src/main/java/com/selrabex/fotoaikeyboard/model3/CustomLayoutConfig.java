/*
 * Stores layout dimensions and two untyped lists by reference. toString prints the lists through
 * their own toString.
 */
package com.selrabex.fotoaikeyboard.model3;

import java.util.ArrayList;

// 커스텀 레이아웃 설정: 크기, 오브젝트 목록, 클릭 목록
public final class CustomLayoutConfig {
    public final int width;
    public final int height;

    public final ArrayList objects;
    public final ArrayList clicks;

    /**
     * The lists come before the dimensions in the argument order. Callers passing width and height
     * first would not compile.
     */
    public CustomLayoutConfig(ArrayList objects, ArrayList clicks, int width, int height) {
        this.width = width;
        this.height = height;
        this.objects = objects;
        this.clicks = clicks;
    }

    @Override
    public final String toString() {
        return "CustomLayoutConfig{width=" + this.width + ", height=" + this.height + ", objects=" + this.objects + ", clicks=" + this.clicks + '}';
    }
}
