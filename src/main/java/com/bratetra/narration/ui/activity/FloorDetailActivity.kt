package com.bratetra.narration.ui.activity

/**
 * One building's floors on the guide map. EventUtils opens it (ActivityEvent "FloorDetailActivity",
 * posted by ScenicDetailActivity and ScenicGuideActivity) with the scenic id, the floor's
 * buildingId and isFloor; ScenicDetailActivity reads those extras and, with isFloor set, loads
 * that building's detail and shows the floor wheel.
 */
class FloorDetailActivity : ScenicDetailActivity()
