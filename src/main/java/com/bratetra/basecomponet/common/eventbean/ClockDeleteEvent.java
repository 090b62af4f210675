/*
 * Carries a single clock_id string, null until setClock_id assigns it.
 */
package com.bratetra.basecomponet.common.eventbean;

public class ClockDeleteEvent {

    public String getClock_id() {
        return clock_id;
    }

    public void setClock_id(String clock_id) {
        this.clock_id = clock_id;
    }

    String clock_id;
}
