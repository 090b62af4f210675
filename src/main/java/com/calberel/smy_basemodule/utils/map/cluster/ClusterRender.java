package com.calberel.smy_basemodule.utils.map.cluster;

import android.graphics.drawable.Drawable;

/**
 * Gives the background of a cluster marker for the number of spots in it.
 */
public interface ClusterRender {
    Drawable getDrawAble(int clusterNum);
}
