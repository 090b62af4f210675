/*
 * Collects four parts under a BaseEntity: a list of Member_vipBean.ProductList products, a
 * VipConfigBean page config, a list of VipDescBean items and a list of VipRecordBean items. Each
 * setter stores the given reference directly, and each getter hands it back unchanged, so the
 * lists are shared with the caller.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.Member_vipBean;
import com.bratetra.basecomponet.common.bean.VipConfigBean;
import com.bratetra.basecomponet.common.bean.VipDescBean;
import com.bratetra.basecomponet.common.bean.VipRecordBean;

import java.util.List;

public class VipHomeEntity extends BaseEntity {

    /**
     * The item type is the nested ProductList of Member_vipBean, not Member_vipBean itself.
     */
    List<Member_vipBean.ProductList> product_vip_list;
    VipConfigBean vip_page_config;
    List<VipDescBean> common_problem;
    List<VipRecordBean> vip_record_list;

    protected VipHomeEntity(Parcel in) {
    }

    /**
     * createFromParcel passes the parcel to the protected constructor, and newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<VipHomeEntity> CREATOR = new Parcelable.Creator<VipHomeEntity>() {
        @Override
        public VipHomeEntity createFromParcel(Parcel in) {
            return new VipHomeEntity(in);
        }

        @Override
        public VipHomeEntity[] newArray(int size) {
            return new VipHomeEntity[size];
        }
    };

    public List<Member_vipBean.ProductList> getProduct_vip_list() {
        return product_vip_list;
    }

    public void setProduct_vip_list(List<Member_vipBean.ProductList> product_vip_list) {
        this.product_vip_list = product_vip_list;
    }

    public VipConfigBean getVip_page_config() {
        return vip_page_config;
    }

    public void setVip_page_config(VipConfigBean vip_page_config) {
        this.vip_page_config = vip_page_config;
    }

    public List<VipDescBean> getCommon_problem() {
        return common_problem;
    }

    public void setCommon_problem(List<VipDescBean> common_problem) {
        this.common_problem = common_problem;
    }

    public List<VipRecordBean> getVip_record_list() {
        return vip_record_list;
    }

    public void setVip_record_list(List<VipRecordBean> vip_record_list) {
        this.vip_record_list = vip_record_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
