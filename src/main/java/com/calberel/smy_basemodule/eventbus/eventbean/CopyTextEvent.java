/*
 * Has no fields, so an instance conveys nothing beyond its type.
 */
package com.calberel.smy_basemodule.eventbus.eventbean;

public class CopyTextEvent {
}
