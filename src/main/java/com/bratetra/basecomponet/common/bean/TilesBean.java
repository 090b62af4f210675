/*
 * Describes a tiled image as a whole: its width and height, how many tile rows and columns it has,
 * and a save directory, each through a plain getter and setter.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class TilesBean extends BaseEntity {
    private int img_height;
    private int img_width;
    /**
     * save_dir is a path string kept unchanged, and nothing here creates or checks the directory.
     */
    private String save_dir;
    /**
     * All five fields are independent, and nothing derives tiles_col or tiles_row from img_width
     * and img_height or checks that they agree. Every int reads 0 until set, so dividing img_width
     * by an unset tiles_col throws ArithmeticException.
     */
    private int tiles_col;
    private int tiles_row;

    public int getImg_height() {
        return img_height;
    }

    public void setImg_height(int img_height) {
        this.img_height = img_height;
    }

    public int getImg_width() {
        return img_width;
    }

    public void setImg_width(int img_width) {
        this.img_width = img_width;
    }

    public String getSave_dir() {
        return save_dir;
    }

    public void setSave_dir(String save_dir) {
        this.save_dir = save_dir;
    }

    public int getTiles_col() {
        return tiles_col;
    }

    public void setTiles_col(int tiles_col) {
        this.tiles_col = tiles_col;
    }

    public int getTiles_row() {
        return tiles_row;
    }

    public void setTiles_row(int tiles_row) {
        this.tiles_row = tiles_row;
    }
}
