// Stand-in for WeChat OpenSDK's BaseReq (com.tencent.mm.opensdk).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();

    /** Whether the request may be sent. */
    public abstract boolean checkArgs();
}
