/*
 * Posts MineNumEvent objects flagged for update on the default EventBus so that subscribers
 * refresh the personal centre counts. The overload also sets a type string, letting subscribers
 * tell which part to update.
 */
package com.bratetra.basecomponet.common.presenter;

import com.bratetra.basecomponet.common.eventbean.MineNumEvent;

import org.greenrobot.eventbus.EventBus;

public class EventManager {
    /**
     * 更新个人中心
     */
    public static void updateMineNum() {
        MineNumEvent mineNumEvent = new MineNumEvent();
        mineNumEvent.setIsUpdate(true);
        EventBus.getDefault().post(mineNumEvent);
    }

    public static void updateMineNum(String type) {
        MineNumEvent mineNumEvent = new MineNumEvent();
        mineNumEvent.setIsUpdate(true);
        mineNumEvent.setType(type);
        EventBus.getDefault().post(mineNumEvent);
    }

}
