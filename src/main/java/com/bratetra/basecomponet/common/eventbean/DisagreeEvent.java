/*
 * Carries one integer, from, which reads 0 until setFrom assigns it.
 */
package com.bratetra.basecomponet.common.eventbean;

public class DisagreeEvent {
    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    int from;
}
