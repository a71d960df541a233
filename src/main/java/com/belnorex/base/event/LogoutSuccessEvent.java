package com.belnorex.base.event;

/**
 * Posted on RxBus after the account has been deleted.
 */
public class LogoutSuccessEvent {
}
