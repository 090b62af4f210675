/*
 * Builds ten TransClassEntity objects in its constructor and exposes them through the public
 * transClass list. Only the last entry gets langName and langCode assigned.
 */
package com.calberel.smy_user.list;

import com.bratetra.basecomponet.download.bean.TransClassEntity;

import java.util.ArrayList;
import java.util.List;

public class ListTransClass {
    /**
     * Each instance gets its own list, which callers can change directly.
     */
    public List<TransClassEntity>transClass= new ArrayList<>();
    public ListTransClass(){
        TransClassEntity lang1 = new TransClassEntity();
        TransClassEntity lang2 = new TransClassEntity();
        TransClassEntity lang3 = new TransClassEntity();
        TransClassEntity lang4 = new TransClassEntity();
        TransClassEntity lang5 = new TransClassEntity();
        TransClassEntity lang6 = new TransClassEntity();
        TransClassEntity lang7 = new TransClassEntity();
        TransClassEntity lang8 = new TransClassEntity();
        TransClassEntity lang9 = new TransClassEntity();
        TransClassEntity lang10 = new TransClassEntity();
        lang10.langName="泰语";
        lang10.langCode="th";
        // Entries are added in declaration order. lang1 sits at index 0, and lang10, the only
        // entry with a name and code set, sits at index 9.
        transClass.add(lang1);
        transClass.add(lang2);
        transClass.add(lang3);
        transClass.add(lang4);
        transClass.add(lang5);
        transClass.add(lang6);
        transClass.add(lang7);
        transClass.add(lang8);
        transClass.add(lang9);
        transClass.add(lang10);
    }
}
