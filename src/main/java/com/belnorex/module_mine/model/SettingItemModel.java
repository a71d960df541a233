package com.belnorex.module_mine.model;

/**
 * One row of the settings list: an icon resource and its label.
 */
public class SettingItemModel {
    private final int iconRes;
    private final String content;

    public SettingItemModel(int iconRes, String content) {
        this.iconRes = iconRes;
        this.content = content;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getContent() {
        return content;
    }
}
