/*
 * Serializable pair of strings, TaskId and RequestId. The fields keep their capitalised names,
 * while the accessors are named getTaskId/setTaskId and getRequestId/setRequestId.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class StartRecordBean implements Serializable {

    String TaskId;
    String RequestId;

    public String getTaskId() {
        return TaskId;
    }

    public void setTaskId(String taskId) {
        TaskId = taskId;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }
}
