package com.calberel.smy_basemodule.utils.map.cluster;

/**
 * The cluster layer of a map. MapNavigetePicture keeps a field of this type but does the
 * clustering itself, so the layer holds nothing.
 */
public class ClusterOverlay {
}
