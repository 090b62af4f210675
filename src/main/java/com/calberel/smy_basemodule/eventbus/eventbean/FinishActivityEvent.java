/*
 * Empty class, so its type alone is all that an instance conveys.
 */
package com.calberel.smy_basemodule.eventbus.eventbean;

public class FinishActivityEvent {
}
