/*
 * Carries an event number with an optional text and an optional object. Whichever constructor is
 * used, the fields it doesn't take stay null, and only eventId is final.
 */
package com.calberel.smy_comlibrary.event;

/**
 * An event by number (see {@link EventIds}) with an optional text and an optional object.
 */
public class MessageEvent {

    private final int eventId;
    private String content;
    private Object object;

    public MessageEvent(int eventId) {
        this.eventId = eventId;
    }

    public MessageEvent(int eventId, String content) {
        this.eventId = eventId;
        this.content = content;
    }

    public MessageEvent(int eventId, Object object) {
        this.eventId = eventId;
        this.object = object;
    }

    /**
     * The object comes before the text here, unlike in the two-argument text constructor.
     */
    public MessageEvent(int eventId, Object object, String content) {
        this.eventId = eventId;
        this.object = object;
        this.content = content;
    }

    public int getEventId() {
        return eventId;
    }

    public String getContent() {
        return content;
    }

    public Object getObject() {
        return object;
    }
}
