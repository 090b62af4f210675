/*
 * Empty marker event; the floating whiteboard service's subscriber closes its window when one
 * arrives.
 */
package com.calberel.smy_basemodule.service;

/**
 * 关闭服务
 */

public class StopServiceEvent {
    public StopServiceEvent() {
    }
}
