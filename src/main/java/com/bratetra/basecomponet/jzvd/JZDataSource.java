package com.bratetra.basecomponet.jzvd;

/**
 * What a player plays: a URL and a title (cn.jzvd's data source).
 */
public class JZDataSource extends cn.jzvd.JZDataSource {
    public JZDataSource(String url) {
        super(url);
    }

    public JZDataSource(String url, String title) {
        super(url, title);
    }
}
