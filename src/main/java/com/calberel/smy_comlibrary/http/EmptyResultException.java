package com.calberel.smy_comlibrary.http;

/**
 * No value where one was expected (e.g. nothing cached).
 */
public class EmptyResultException extends Exception {
    public EmptyResultException() {
        super("empty result");
    }
}
