/*
 * Holds an order id, an out_trade_no and a pay flag. The one-argument constructor sets only pay,
 * leaving both ids null until their setters run.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class OrderEvent extends BaseEntity {
    private String order_id;
    private String out_trade_no;
    private boolean pay;

    public OrderEvent(boolean pay) {
        this.pay = pay;
    }

    /**
     * pay stays false after this constructor.
     */
    public OrderEvent() {
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public boolean isPay() {
        return pay;
    }

    /**
     * Returns the same field as isPay, so the two always agree.
     */
    public boolean getPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }
}
