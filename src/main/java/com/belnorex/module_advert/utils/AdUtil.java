/*
 * Holds one lazily created shared instance; the synchronized getInstance makes concurrent first
 * calls create only one.
 */
package com.belnorex.module_advert.utils;

public class AdUtil {
    private static AdUtil instance;

    private AdUtil() {

    }

    public synchronized static AdUtil getInstance() {
        if (instance == null) {
            instance = new AdUtil();
        }
        return instance;
    }
}
