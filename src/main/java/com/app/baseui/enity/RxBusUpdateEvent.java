package com.app.baseui.enity;

/**
 * RxBus event. messageType: 110 = log out, 111 = refresh user info, 112 = WeChat pay success.
 */
public class RxBusUpdateEvent<T> {

    public int messageType;

    public RxBusUpdateEvent(int messageType) {
        this.messageType = messageType;
    }
}
