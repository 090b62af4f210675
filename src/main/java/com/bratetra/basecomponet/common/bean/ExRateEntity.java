/*
 * Serializable currency record with public fields (country flag, currency name and code) and a
 * toString that prints all three.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ExRateEntity implements Serializable {
    public int countryFlag;
    public String currencyName;
    public String currencyCode;

    @Override
    public String toString() {
        return "ExRateEntity{" +
                "countryFlag=" + countryFlag +
                ", currencyName='" + currencyName + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                '}';
    }

    /**
     * Declared void, so this is a plain method that assigns all three fields on an existing
     * instance.
     */
    public void ExRateEntity(int countryFlag, String currencyName,
                             String currencyCode) {
        this.countryFlag=countryFlag;
        this.currencyName = currencyName;
        this.currencyCode = currencyCode;
    }


    /**
     * Changes name and code only; countryFlag keeps its current value.
     */
    public  void setValue(String currencyName, String currencyCode) {
        this.currencyName = currencyName;
        this.currencyCode = currencyCode;
    }

    public void ExRateEntity() {
    }
}
