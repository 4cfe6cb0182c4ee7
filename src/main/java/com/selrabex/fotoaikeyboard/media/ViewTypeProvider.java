package com.selrabex.fotoaikeyboard.media;

/** Gives the view type that an item is shown with. */
public interface ViewTypeProvider {
    int getViewType();
}
