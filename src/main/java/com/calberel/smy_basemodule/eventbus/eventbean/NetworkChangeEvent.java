package com.calberel.smy_basemodule.eventbus.eventbean;

/**
 * Posted when the network connection changes; isConnect is false once it is lost.
 */
public class NetworkChangeEvent {
    private final boolean isConnect;

    public NetworkChangeEvent(boolean isConnect) {
        this.isConnect = isConnect;
    }

    public boolean isConnect() {
        return isConnect;
    }
}
