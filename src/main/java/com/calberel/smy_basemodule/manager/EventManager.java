/*
 * Posts a MineNumEvent with its update flag set to true on the default EventBus; the overload that
 * takes a type string also stores that type on the event before posting.
 */
package com.calberel.smy_basemodule.manager;

import com.bratetra.basecomponet.common.eventbean.MineNumEvent;

import org.greenrobot.eventbus.EventBus;

public class EventManager {

    /**
     * 发送“我的”数量更新事件
     */
    public static void updateMineNum(){
        MineNumEvent totalNumMsgEvent = new MineNumEvent();
        totalNumMsgEvent.setIsUpdate(true);
        EventBus.getDefault().post(totalNumMsgEvent);
    }

    /**
     * 发送带类型的“我的”数量更新事件
     */
    public static void updateMineNum(String type){
        MineNumEvent totalNumMsgEvent = new MineNumEvent();
        totalNumMsgEvent.setIsUpdate(true);
        totalNumMsgEvent.setType(type);
        EventBus.getDefault().post(totalNumMsgEvent);
    }
}
