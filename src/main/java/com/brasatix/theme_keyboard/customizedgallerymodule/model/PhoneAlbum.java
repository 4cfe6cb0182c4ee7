/*
 * Plain holder for one gallery album: its id, name, cover URI and the photos in it.
 */
package com.brasatix.theme_keyboard.customizedgallerymodule.model;

import java.util.Vector;

public class PhoneAlbum {
    private int id;
    private String name;
    private String coverUri;
    /**
     * Never replaced. Callers add photos through the reference the getter returns, and Vector
     * synchronizes each single add or read.
     */
    private final Vector<PhonePhoto> albumPhotos = new Vector<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverUri() {
        return coverUri;
    }

    public void setCoverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    public Vector<PhonePhoto> getAlbumPhotos() {
        return albumPhotos;
    }
}
