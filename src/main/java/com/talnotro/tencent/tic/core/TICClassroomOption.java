package com.talnotro.tencent.tic.core;

import com.tencent.teduboard.TEduBoardController;

/**
 * What {@link TICManager#joinClassroom} needs: the classroom's number, and the whiteboard's
 * callback and start parameters.
 */
public class TICClassroomOption {

    public int classId;
    public TEduBoardController.TEduBoardCallback boardCallback;
    public TEduBoardController.TEduBoardInitParam boardInitPara;
}
