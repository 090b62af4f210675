/*
 * Holds one route, with title, content, duration, a count string, a play speed, a selected flag
 * and an ordered list of RouteNode stops, all stored as set.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class Route extends BaseEntity {
    private String content;
    private String duration;
    private String id;
    /**
     * Null until set; each RouteNode can hold more nodes of its own, so this is the top of a tree
     * rather than a flat list.
     */
    private List<RouteNode> nodes;
    /**
     * An int that reads 0 until set.
     */
    private int play_speed;
    /**
     * Nothing here ties selected to other routes, so several routes can be selected at once unless
     * the caller clears the others.
     */
    private boolean selected;
    /**
     * A String that isn't derived from nodes.size(), so it can disagree with the actual number of
     * nodes.
     */
    private String spot_cnt;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<RouteNode> getNodes() {
        return nodes;
    }

    public void setNodes(List<RouteNode> nodes) {
        this.nodes = nodes;
    }

    public int getPlay_speed() {
        return play_speed;
    }

    public void setPlay_speed(int play_speed) {
        this.play_speed = play_speed;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSpot_cnt() {
        return spot_cnt;
    }

    public void setSpot_cnt(String spot_cnt) {
        this.spot_cnt = spot_cnt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
