package com.brasatix.theme_keyboard.roomdb.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "stickerachivement")
public class StickerAchivement {
    /**
     * Room assigns a new key on insert whenever this is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "title")
    private String title;

    /**
     * A String field, so this coin column is TEXT rather than INTEGER.
     */
    @ColumnInfo(name = "coin")
    private String coin;

    /**
     * Text only; no date conversion is applied, and SQL sorts it as a string.
     */
    @ColumnInfo(name = "achivedate")
    private String achivedate;

    @ColumnInfo(name = "status")
    private String status;

    /**
     * Nullable because it is an Integer; unboxing a null result into an int would throw.
     */
    @ColumnInfo(name = "maxcount")
    private Integer maxcount;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoin() {
        return this.coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getAchivedate() {
        return this.achivedate;
    }

    public void setAchivedate(String achivedate) {
        this.achivedate = achivedate;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getMaxcount() {
        return this.maxcount;
    }

    public void setMaxcount(Integer maxcount) {
        this.maxcount = maxcount;
    }
}
