/*
 * Builds two ordinal-to-branch tables for a when over three ordinals. Both tables receive
 * identical contents, so either one yields the same branch for a given ordinal.
 */
package com.moloco.sdk.internal.services.bidtoken;

import com.selrabex.fotoaikeyboard.progress.ProgressMath;

/**
 * Purpose: 세 항목을 가진 열거형에 대한 when 분기용 순서 매핑 테이블입니다.
 */
public abstract class BidTokenWhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Ordinals 0, 1 and 2 map to branches 1, 2 and 3, and any further slots in the array stay
        // 0.
        int[] mapping = new int[ProgressMath.enumValues(3).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
        int[] secondMapping = new int[ProgressMath.enumValues(3).length];
        try {
            secondMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            secondMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            secondMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = secondMapping;
    }
}
