package com.selrabex.fotoaikeyboard.keyboardparams;

import com.selrabex.fotoaikeyboard.keyboardpanel.RowLayout;
import com.selrabex.fotoaikeyboard.keydraw.KeyStyle;
import com.selrabex.fotoaikeyboard.keydraw.KeyTextParams;

import java.util.ArrayList;

/** The values a keyboard layout is built from, filled while its keys are read. */
public final class KeyboardConfigBuilder {
    public RowLayout rowConfig;
    public int maxWidth;
    public int minWidth;
    public int pageSize;
    public int padding;
    public int gap;
    public int columns;
    public KeyTextParams theme;
    public float maxScale;
    public float minScale;
    public final ArrayList items = new ArrayList();
    public final ArrayList labels = new ArrayList();
    public final ArrayList tags = new ArrayList();
    public KeyStyle style;
    public int gridWidth;
    public int gridHeight;
    /** A more-keys panel's placement (CenteredPosition): the offset is (containerSize - referItemWidth) / 2 + right * scale + offset. */
    public int right;
    public float scale;
    public float offset;
    public int containerSize;
    public int referItemWidth;
}
