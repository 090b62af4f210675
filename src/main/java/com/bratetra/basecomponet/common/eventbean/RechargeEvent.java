/*
 * Holds a recharge flag and an out_trade_no string, which is null until set.
 */
package com.bratetra.basecomponet.common.eventbean;

public class RechargeEvent {

    /**
     * This is a boxed Boolean that starts at false. Calling setIsRecharge(null) makes the getter
     * return null, and unboxing that throws NullPointerException.
     */
    private Boolean isRecharge=false;

    public Boolean getIsRecharge() {
        return isRecharge;
    }

    public void setIsRecharge(Boolean isRecharge) {
        this.isRecharge = isRecharge;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    private String out_trade_no;


}
