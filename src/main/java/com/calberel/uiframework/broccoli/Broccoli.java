package com.calberel.uiframework.broccoli;

/**
 * A group of placeholders (see {@link PlaceholderParameter}) shown over views while their data
 * loads. No member of it is used yet.
 */
public class Broccoli {
}
