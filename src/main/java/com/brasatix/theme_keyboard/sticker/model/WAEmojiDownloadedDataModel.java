/*
 * Holds one downloaded sticker pack entry: an id, a pack name, a file path and an array of files,
 * plus a display name and a sort index that can be changed later. The constructor sets the first
 * four. Name stays null until setName is called, and index starts at DEFAULT_INDEX until setIndex
 * is called.
 */
package com.brasatix.theme_keyboard.sticker.model;

import androidx.annotation.Keep;

import java.io.File;

@Keep
public class WAEmojiDownloadedDataModel {
    /**
     * Starting value for every new instance's index. It is public, static and not final, so
     * reassigning it affects only instances created afterwards.
     */
    public static int DEFAULT_INDEX = 1000000;
    String Name;
    File[] count;
    String file_path;
    int id;
    private int index = DEFAULT_INDEX;
    String pack_name;

    public WAEmojiDownloadedDataModel(int id, String pack_name, File[] count, String file_path) {
        this.id = id;
        this.pack_name = pack_name;
        this.count = count;
        this.file_path = file_path;
    }

    public File[] getCount() {
        return this.count;
    }

    public String getFile_path() {
        return this.file_path;
    }

    public int getId() {
        return this.id;
    }

    public int getIndex() {
        return this.index;
    }

    public String getName() {
        return this.Name;
    }

    public String getPack_name() {
        return this.pack_name;
    }

    public void setCount(File[] count) {
        this.count = count;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setPack_name(String pack_name) {
        this.pack_name = pack_name;
    }
}
