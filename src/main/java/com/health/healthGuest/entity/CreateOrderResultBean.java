package com.health.healthGuest.entity;

/**
 * The order created by a course sign-up or a certificate request; orderNo is then used to
 * request the pay parameters.
 */
public class CreateOrderResultBean {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
