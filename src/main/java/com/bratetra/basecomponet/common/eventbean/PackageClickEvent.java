/*
 * Pairs a SalesPackage with a boolean isBuy flag, both set through setters after construction.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.SalesPackage;

public class PackageClickEvent {

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }


    /**
     * This flag starts as false, and its setter is named setBuy, not setIsBuy.
     */
    boolean isBuy;

    public SalesPackage getSalesPackage() {
        return salesPackage;
    }

    public void setSalesPackage(SalesPackage salesPackage) {
        this.salesPackage = salesPackage;
    }

    SalesPackage salesPackage;
}
