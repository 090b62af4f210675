package com.shizhefei.view.largeimage;

/** Stand-in (the app's fork of LargeImageView, not served): one tile of a tiled picture. */
public class Tile {
    private int row;
    private int col;
    private String imgurl;

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getCol() {
        return col;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
