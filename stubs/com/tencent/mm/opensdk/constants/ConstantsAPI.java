// Stand-in for WeChat OpenSDK's ConstantsAPI (com.tencent.mm.opensdk): request/response type codes.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
    int COMMAND_PAY_BY_WX = 5;
}
