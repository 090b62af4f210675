/*
 * An empty event class whose type is its only distinguishing content.
 */
package com.calberel.smy_comlibrary.event;

public class CommentEvent {
}
