package com.belnorex.base.common;

public class BaseConstant {

    /**
     * Proxy server address answered by the A/B lookup (ends with "/"). Empty until resolved in
     * this process; every later request goes to PROXY_SERVER_URL + path.
     */
    public static String PROXY_SERVER_URL = "";
}
