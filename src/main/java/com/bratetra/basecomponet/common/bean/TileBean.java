/*
 * Describes one tile by its level, row and column, with the scenic it belongs to and a URL.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class TileBean extends BaseEntity {
    /**
     * col, row and level are ints that read 0 until set, so a tile missing them reads as position
     * 0,0 at level 0.
     */
    private int col;
    private int level;
    private int row;
    private String scenic_id;
    /**
     * url is stored as given, and nothing here builds it from level, row and col.
     */
    private String url;

    public int getCol() {
        return col;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
