/*
 * Converts between scenic bean types, and from listen records to album records, by copying fields
 * one by one through getters and setters. Each single converter builds a new target object. Each
 * list converter walks its input in order, calls the single converter per element and returns a
 * new list, empty when the input is null. The class keeps no state, so any instance can be reused.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.download.bean.FmAlbumDBean;
import com.bratetra.basecomponet.download.bean.FmListenDBean;

import java.util.ArrayList;
import java.util.List;

public class TransformScenicbean {

   /**
    * Copies id, name, intro, location, category, pricing, count and naming fields from an
    * ActivateScenicBean; fields not listed keep ScenicBean's defaults. A null bean throws
    * NullPointerException on the first getter.
    */
   public ScenicBean ActivateToScenic(ActivateScenicBean bean){
        ScenicBean scenicBean=new ScenicBean();
        scenicBean.setId(bean.getId());
        scenicBean.setName(bean.getName());
        scenicBean.setIs_auto_nav(bean.getIs_auto_nav());
        scenicBean.setIntro(bean.getIntro());
        scenicBean.setAreas(bean.getAreas());
        scenicBean.setAudios(bean.getAudios());
        scenicBean.setAudios_count(bean.getAudios_count());
        scenicBean.setCate(bean.getCate());
        scenicBean.setCate_id(bean.getCate_id());
        scenicBean.setPrice(bean.getPrice());
        scenicBean.setSpots_count(bean.getSpots_count());
        scenicBean.setCenter_point(bean.getCenter_point());
        scenicBean.setCity_id(bean.getCity_id());
        scenicBean.setBuy_url(bean.getBuy_url());
        scenicBean.setEn_name(bean.getEn_name());
        scenicBean.setIntro_pic_id(bean.getIntro_pic_id());
        scenicBean.setTh_name(bean.getTh_name());
        scenicBean.setLat(bean.getLat());
        scenicBean.setLng(bean.getLng());
        return scenicBean;
    }

    /**
     * Copies payment, availability, navigation, map and listen fields into a new
     * ActivateScenicBean and derives the country name from the areas list; a null bean throws
     * NullPointerException.
     */
    public ActivateScenicBean ScenicToActivate(ScenicBean bean){
        ActivateScenicBean activateScenicBean=new ActivateScenicBean();
        activateScenicBean.setHas_pay(bean.getHas_pay());
        activateScenicBean.setId(bean.getId());
        activateScenicBean.setAudios(bean.getAudios());
        activateScenicBean.setIs_ai_available(bean.getIs_ai_available());
        activateScenicBean.setAudios_count(bean.getAudios_count());
        activateScenicBean.setName(bean.getName());

        activateScenicBean.setAreas(bean.getAreas());
        activateScenicBean.setAudios_count(bean.getAudios_count());
        activateScenicBean.setCate(bean.getCate());
        activateScenicBean.setIs_auto_nav(bean.getIs_auto_nav());
        activateScenicBean.setCity_id(bean.getCity_id());
        activateScenicBean.setPrice(bean.getPrice());
        activateScenicBean.setSpots_count(bean.getSpots_count());
        // The country name is taken from the first area, and only when the list has entries. That
        // element must be an AreaBean, or a ClassCastException is thrown.
        if (bean.getAreas()!=null && !bean.getAreas().isEmpty()) {
            activateScenicBean.setCountryName(bean.getAreas().get(0).getName());
        }
        activateScenicBean.setBuy_url(bean.getBuy_url());
        activateScenicBean.setEn_name(bean.getEn_name());
        activateScenicBean.setMap_type(bean.getMap_type());
        activateScenicBean.setIntro_pic_id(bean.getIntro_pic_id());
        activateScenicBean.setIs_museum_online(bean.getIs_museum_online());

        activateScenicBean.setIs_simple_scenic(bean.getIs_simple_scenic());
        activateScenicBean.setListen_count(bean.getListen_count());
        return activateScenicBean;
    }

    /**
     * Builds an ActivateScenicBean from a detail bean; getCountry() must not return null, because
     * its id is read directly and a null country throws NullPointerException.
     */
    public ActivateScenicBean ScenicDetailBeanToActivate(ScenicDetailBean bean){
        ActivateScenicBean activateScenicBean=new ActivateScenicBean();

        activateScenicBean.setId(bean.getId());

        activateScenicBean.setName(bean.getName());
        activateScenicBean.setIntro(bean.getIntro());
        activateScenicBean.setAreas(bean.getAreas());
        activateScenicBean.setAudios(bean.getAudios());
        activateScenicBean.setCity_id(bean.getCity_id());
        activateScenicBean.setCountryId(bean.getCountry().getId());
        activateScenicBean.setSpots_count(bean.getSpots_count());
        activateScenicBean.setEn_name(bean.getEn_name());

        activateScenicBean.setIntro_pic_id(bean.getIntro_pic_id());
        activateScenicBean.setTh_name(bean.getTh_name());
        activateScenicBean.setLat(bean.getLat());
        activateScenicBean.setLng(bean.getLng());

        activateScenicBean.setMap_type(bean.getMap_type());
        return activateScenicBean;
    }

    /**
     * Returns one converted bean per input element in the same order; a null element throws inside
     * ActivateToScenic.
     */
    public List<ScenicBean> ActivateToScenicList(List<ActivateScenicBean> listbean) {
        List<ScenicBean> beanList = new ArrayList<>();
        if (listbean == null) return beanList;
        for (ActivateScenicBean valuesBean : listbean) {
            beanList.add(ActivateToScenic(valuesBean));
        }
        return beanList;
    }
    /**
     * Mirrors ActivateToScenicList: null input gives an empty list, and input [a, b] gives
     * [ScenicToActivate(a), ScenicToActivate(b)].
     */
    public List<ActivateScenicBean> ScenicToActivateList(List<ScenicBean> listbean) {
        List<ActivateScenicBean> beanList = new ArrayList<>();
        if (listbean == null) return beanList;
        for (ScenicBean valuesBean : listbean) {
            beanList.add(ScenicToActivate(valuesBean));
        }
        return beanList;
    }

    /**
     * Same pattern for listen records: each FmListenDBean becomes one FmAlbumDBean, in input
     * order.
     */
    public List<FmAlbumDBean> ListenToAlbumList(List<FmListenDBean> list) {
        List<FmAlbumDBean> beanList = new ArrayList<>();
        if (list == null) return beanList;
        for (FmListenDBean bean : list) {
            beanList.add(ListenToAlbum(bean));
        }
        return beanList;
    }

    /**
     * Sets albumId to 0 for every result and copies the listen id, title, downloaded size and
     * count, and cdate from the listen record.
     */
    public FmAlbumDBean ListenToAlbum(FmListenDBean bean) {
        FmAlbumDBean fmAlbumDBean=new FmAlbumDBean();
        fmAlbumDBean.setAlbumId(0);
        fmAlbumDBean.setListenId(bean.getListenId());
        fmAlbumDBean.setTitle(bean.getTitle());
        fmAlbumDBean.setDownloadedMb(bean.getDownloadedMb());
        fmAlbumDBean.setDownloadedNum(bean.getDownloadedNum());
        fmAlbumDBean.setCdate(bean.getCdate());
        return fmAlbumDBean;
    }
}
