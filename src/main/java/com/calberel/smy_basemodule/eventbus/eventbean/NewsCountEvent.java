package com.calberel.smy_basemodule.eventbus.eventbean;

/**
 * The number of unread messages, shown as a dot on the guide's home page.
 */
public class NewsCountEvent {
    private int count;

    public int getCount() {
        return count;
    }
}
