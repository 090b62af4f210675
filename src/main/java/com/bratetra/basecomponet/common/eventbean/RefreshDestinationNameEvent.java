/*
 * Carries one title string, which is null until setTitle is called.
 */
package com.bratetra.basecomponet.common.eventbean;

public class RefreshDestinationNameEvent {
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    String title;
}
