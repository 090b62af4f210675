/*
 * Holds one point of a route: lat and lng as strings, a spot id and name, a marker number and an
 * is_line int. Nodes can nest, since each one may point to a mainNode and hold child nodes of the
 * same type.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class RouteNode extends BaseEntity {
    private int is_line;
    /**
     * Coordinates are Strings, so they must be parsed before any map or distance math, and a
     * non-numeric value fails only at that point.
     */
    private String lat;
    private String lng;
    /**
     * mainNode and nodes both hold RouteNode, and nothing stops a node from reaching itself
     * through them, so code that walks them recursively has to guard against loops.
     */
    private RouteNode mainNode;
    /**
     * A String, not an int, so sorting markers by it compares text: "10" sorts before "2".
     */
    private String markerNumber;
    private List<RouteNode> nodes;
    private String spot_id;
    private String spot_name;

    public int getIs_line() {
        return is_line;
    }

    public void setIs_line(int is_line) {
        this.is_line = is_line;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public RouteNode getMainNode() {
        return mainNode;
    }

    public void setMainNode(RouteNode mainNode) {
        this.mainNode = mainNode;
    }

    public String getMarkerNumber() {
        return markerNumber;
    }

    public void setMarkerNumber(String markerNumber) {
        this.markerNumber = markerNumber;
    }

    public List<RouteNode> getNodes() {
        return nodes;
    }

    public void setNodes(List<RouteNode> nodes) {
        this.nodes = nodes;
    }

    public String getSpot_id() {
        return spot_id;
    }

    public void setSpot_id(String spot_id) {
        this.spot_id = spot_id;
    }

    public String getSpot_name() {
        return spot_name;
    }

    public void setSpot_name(String spot_name) {
        this.spot_name = spot_name;
    }
}
