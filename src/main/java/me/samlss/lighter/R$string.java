/*
 * Holds the integer resource id of the app_name string and cannot be instantiated.
 */
package me.samlss.lighter;

public final class R$string {
    private R$string() {
    }

    public static final int app_name = 2131886146;
}
