/*
 * Event object that carries one int position, fixed when it is constructed.
 */
package com.calberel.smy_basemodule.common;

public class ClasssSwitchEvent {

    private int pos;

    public ClasssSwitchEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }

}
