package com.calberel.smy_comlibrary.http;

/**
 * A reply item that turns itself into the type the screens use.
 */
public interface Mapper<TO> {
    TO transform();
}
