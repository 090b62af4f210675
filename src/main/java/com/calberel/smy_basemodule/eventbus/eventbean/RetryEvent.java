package com.calberel.smy_basemodule.eventbus.eventbean;

/**
 * Carries no data: asks the scenic screens to load their data again.
 */
public class RetryEvent {
}
