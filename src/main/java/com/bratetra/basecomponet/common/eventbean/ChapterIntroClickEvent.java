/*
 * Holds one ChapterBean through a getter and setter, and the field stays null until setChapterBean
 * is called.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.ChapterBean;

public class ChapterIntroClickEvent {

    public ChapterBean getChapterBean() {
        return chapterBean;
    }

    public void setChapterBean(ChapterBean chapterBean) {
        this.chapterBean = chapterBean;
    }

    ChapterBean chapterBean;
}
