package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class SalePackageClickEvent extends BaseEntity {
    private SalesPackage salesPackage;

    public SalesPackage getSalesPackage() {
        return salesPackage;
    }

    public void setSalesPackage(SalesPackage salesPackage) {
        this.salesPackage = salesPackage;
    }
}
