package com.calberel.smy_basemodule.utils.map;

/**
 * What drives a plane (floor picture) map; PlaneNavigateManager is the one implementation, and
 * PlaneNavigetePicture hands it out through getPlaneNavigateManager.
 */
public interface IPlaneNavigateManager {
    /** Lets go of the floor picture and its view. */
    void recycleiv();
}
