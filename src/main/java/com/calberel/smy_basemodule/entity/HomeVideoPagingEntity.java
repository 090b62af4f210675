package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.VideoEntity;

import java.util.List;

/**
 * One page of a video category (home video tab).
 */
public class HomeVideoPagingEntity {
    private List<VideoEntity> items;

    public List<VideoEntity> getItems() {
        return items;
    }
}
