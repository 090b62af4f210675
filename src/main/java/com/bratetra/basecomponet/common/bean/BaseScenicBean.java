package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * A scenic area as the lists show it: id, name, place, picture and the list's check mark.
 */
public abstract class BaseScenicBean extends BaseEntity {
    protected String name;

    public abstract int getId();

    public abstract String getName();

    public abstract String getAdress();

    public abstract double getLat();

    public abstract double getLng();

    public abstract String getPicUrl();

    public abstract int getIndex();

    public abstract boolean is_Checked();

    public abstract void setIs_Checked(boolean is_checked);

    public abstract boolean getChecked();
}
