/*
 * Empty type with no fields or methods; only its class identifies it.
 */
package com.calberel.smy_basemodule.common;

public class GoldSayPageEvent {
}
