/*
 * Serializable holder for one list of GoldSay items, using the GoldSay type from this same
 * package.
 */
package com.calberel.smy_homepage.dto;

import java.io.Serializable;
import java.util.List;

public class RecommendProductDTO implements Serializable {

    private List<GoldSay> list;

    public List<GoldSay> getList() {
        return list;
    }

    public void setList(List<GoldSay> list) {
        this.list = list;
    }
}
