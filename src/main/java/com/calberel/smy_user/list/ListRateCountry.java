/*
 * Builds a fixed list of fifteen ExRateEntity objects in its constructor and exposes it through
 * the public rateEntity field. Only the last entry gets currencyName and currencyCode assigned.
 * The other fourteen keep whatever ExRateEntity's no-argument constructor gives them.
 */
package com.calberel.smy_user.list;

import com.bratetra.basecomponet.common.bean.ExRateEntity;

import java.util.ArrayList;
import java.util.List;

public class ListRateCountry {
    /**
     * Public and mutable. Each new instance starts with its own list, and callers can add or
     * remove entries directly.
     */
    public List<ExRateEntity>rateEntity=new ArrayList<>();
    public ListRateCountry(){
        ExRateEntity  e1 = new ExRateEntity();
        ExRateEntity  e2 = new ExRateEntity();
        ExRateEntity  e3 = new ExRateEntity();
        ExRateEntity  e4 = new ExRateEntity();
        ExRateEntity  e5 = new ExRateEntity();
        ExRateEntity  e6 = new ExRateEntity();
        ExRateEntity  e7 = new ExRateEntity();
        ExRateEntity  e8 = new ExRateEntity();
        ExRateEntity  e9 = new ExRateEntity();
        ExRateEntity  e10 = new ExRateEntity();
        ExRateEntity  e11 = new ExRateEntity();
        ExRateEntity  e12 = new ExRateEntity();
        ExRateEntity  e13 = new ExRateEntity();
        ExRateEntity  e14 = new ExRateEntity();
        ExRateEntity  e15 = new ExRateEntity();
        e15.currencyName="英镑";
        e15.currencyCode="GBP";

        // The order of insertion fixes the indices. e1 sits at index 0, and e15, the only entry
        // with a name and code, sits at index 14.
        rateEntity.add(e1);
        rateEntity.add(e2);
        rateEntity.add(e3);
        rateEntity.add(e4);
        rateEntity.add(e5);
        rateEntity.add(e6);
        rateEntity.add(e7);
        rateEntity.add(e8);
        rateEntity.add(e9);
        rateEntity.add(e10);
        rateEntity.add(e11);
        rateEntity.add(e12);
        rateEntity.add(e13);
        rateEntity.add(e14);
        rateEntity.add(e15);
    }
}
