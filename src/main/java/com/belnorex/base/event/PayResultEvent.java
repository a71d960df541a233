package com.belnorex.base.event;

/**
 * Posted on RxBus with a payment's outcome: code 0 paid, -1 failed or pending.
 */
public class PayResultEvent {

    private final int code;
    private final String msg;

    public PayResultEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
