/*
 * Carries a WeChat identifier string as the only payload of an event.
 */
package com.belnorex.login_vip_module.event;

public class WxLoginEvent {
    public String wechatId;

    public WxLoginEvent(String wechatId) {
        this.wechatId = wechatId;
    }
}
