package com.yy.permission_module.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the app's own description of each permission, as shown by PermissionDescriptionConvert.
 * Keys are permission strings, including custom keys such as
 * "android.permission.NOTIFICATION_SERVICE".
 */
public class YYPermissionUtil {
    private static YYPermissionUtil instance;
    private final Map<String, String> descriptions = new HashMap<>();

    private YYPermissionUtil() {
    }

    public static synchronized YYPermissionUtil getInstance() {
        if (instance == null) {
            instance = new YYPermissionUtil();
        }
        return instance;
    }

    public void register(String permission, String description) {
        descriptions.put(permission, description);
    }

    /**
     * Returns null when nothing is registered for the permission, so callers can try the next
     * permission of the same group.
     */
    public String getPermissionDescription(String permission) {
        return descriptions.get(permission);
    }
}
