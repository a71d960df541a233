/*
 * Turns a list of denied Android permission strings into one user-facing text by mapping each
 * permission to a display entry and joining the entries. permissionsToNames walks the list in
 * order and switches on each string. Most groups ask the instance from
 * YYPermissionUtil.getInstance() for a description, trying related permissions in a fixed order.
 * Others, several only from a given API level, use a string resource name. Entries are added only
 * when not already present, so permissions of one group collapse into one entry, and listToString
 * joins the result with the "、" separator.
 */
package com.yy.permission_module.util;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.yy.permission_module.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state and has only static methods; the per-permission descriptions come from
 * YYPermissionUtil, not from this class.
 */
public final class PermissionDescriptionConvert {


    /**
     * 根据requestPermission传递的数据获取权限
     *
     * @param context            上下文
     * @param deniedPermissions requestPermission的数据
     * @return 权限描述
     */
    public static String getPermissionDescription(Context context, List<String> deniedPermissions) {
        // Example: for [CAMERA, RECORD_AUDIO], if the description lookups return "X" and "Y",
        // permissionsToNames yields ["X", "Y"] and the result is "X、Y". A null context or null
        // list gives an empty list and so "".
        return PermissionDescriptionConvert.listToString(PermissionDescriptionConvert.permissionsToNames(context, deniedPermissions));
    }

    /**
     * 将数据中的数据转化为字符串
     *
     * @param data 要转换的数据
     * @return 转换后的字符串
     */
    public static String listToString(List<String> data) {
        // Null and empty lists both give "" rather than null, so the result can always be set as
        // text.
        if (data == null || data.isEmpty()) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String item : data) {
            // The separator goes before every item except when nothing has been written yet.
            // Example: ["A", "B", "C"] builds "A", then "A、B", then "A、B、C"; a single item comes
            // back with no separator at all.
            if (stringBuilder.length() == 0) {
                stringBuilder.append(item);
            } else {
                stringBuilder.append("、").append(item);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 将权限转化为具体的名字
     *
     * @param context        通过context获取
     * @param deniedPermissions 需要转化的数据
     * @return 转化后的数据
     */
    public static List<String> permissionsToNames(Context context, List<String> deniedPermissions) {
        // A list is returned even for null input, so callers never get null. Its order is the
        // order in which each entry is first reached while walking deniedPermissions.
        List<String> permissionNames = new ArrayList<>();
        if (context == null) {
            return permissionNames;
        }
        if (deniedPermissions == null) {
            return permissionNames;
        }

        // Each element must be non-null, because a switch on a null String throws
        // NullPointerException. Every case adds at most one entry and checks contains first, so
        // the list never holds two equal strings.
        for (String permission : deniedPermissions) {
            switch (permission) {
                // 读取日志
                case Manifest.permission.READ_CALL_LOG:
                case Manifest.permission.WRITE_CALL_LOG:
                case Manifest.permission.PROCESS_OUTGOING_CALLS:
                    context.getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            ? R.string.common_permission_call_log
                            : R.string.common_permission_phone);
                    // The lookup order is fixed and does not depend on which permission hit the
                    // case. A denied WRITE_CALL_LOG still shows READ_CALL_LOG's description when
                    // that lookup returns one. It falls through to WRITE_CALL_LOG and then
                    // PROCESS_OUTGOING_CALLS only on null.
                    String callLogDescription = YYPermissionUtil.getInstance().getPermissionDescription(Manifest.permission.READ_CALL_LOG);
                    if (callLogDescription == null) {
                        callLogDescription = YYPermissionUtil.getInstance().getPermissionDescription(Manifest.permission.WRITE_CALL_LOG);
                        if (callLogDescription == null) {
                            callLogDescription = YYPermissionUtil.getInstance().getPermissionDescription(Manifest.permission.PROCESS_OUTGOING_CALLS);
                        }
                    }
                    // The same chain runs for every call-log permission, so a second member of
                    // this group gets the same text, as long as the lookups return what they did
                    // before, and is skipped here.
                    if (!permissionNames.contains(callLogDescription)) {
                        permissionNames.add(callLogDescription);
                    }
                    break;

                // 联系人权限
                case Manifest.permission.READ_CONTACTS:        // 读取联系人
                case Manifest.permission.WRITE_CONTACTS:       // 修改联系人
                case Manifest.permission.GET_ACCOUNTS:         // 获取账户
                    context.getString(R.string.common_permission_contacts);
                    // Tries READ_CONTACTS, then GET_ACCOUNTS, then WRITE_CONTACTS, an order that
                    // differs from the case labels. The first non-null description stands for the
                    // whole contacts group.
                    String contactsDescription = YYPermissionUtil.getInstance().getPermissionDescription(Manifest.permission.READ_CONTACTS);
                    if (contactsDescription == null) {
                        contactsDescription = YYPermissionUtil.getInstance().getPermissionDescription(Manifest.permission.GET_ACCOUNTS);
                        if (contactsDescription == null) {
                            contactsDescription = YYPermissionUtil.getInstance().getPermissionDescription(Manifest.permission.WRITE_CONTACTS);
                        }
                    }
                    if (!permissionNames.contains(contactsDescription)) {
                        permissionNames.add(contactsDescription);
                    }
                    break;

                // 电话权限
                case Manifest.permission.READ_PHONE_STATE:     // 读取设备
                case Manifest.permission.CALL_PHONE:           // 拨打电话
                case Manifest.permission.USE_SIP:
                case Manifest.permission.ANSWER_PHONE_CALLS:   // 接听电话
                case Manifest.permission.ADD_VOICEMAIL:
                case Manifest.permission.READ_PHONE_NUMBERS:   // 读取电话号码
                    context.getString(R.string.common_permission_phone);
                    // Six phone permissions share one entry. The description comes from the first
                    // of READ_PHONE_STATE, CALL_PHONE, ADD_VOICEMAIL, USE_SIP, READ_PHONE_NUMBERS
                    // and ANSWER_PHONE_CALLS that returns non-null. Example: if only CALL_PHONE
                    // has a description, a denied ANSWER_PHONE_CALLS still shows CALL_PHONE's
                    // text.
                    String phoneDescription = YYPermissionUtil.getInstance().getPermissionDescription(Manifest.permission.READ_PHONE_STATE);
                    if (phoneDescription == null) {
                        phoneDescription = YYPermissionUtil.getInstance().getPermissionDescription(Manifest.permission.CALL_PHONE);
                        if (phoneDescription == null) {
                            phoneDescription = YYPermissionUtil.getInstance().getPermissionDescription(Manifest.permission.ADD_VOICEMAIL);
                            if (phoneDescription == null) {
                                phoneDescription = YYPermissionUtil.getInstance().getPermissionDescription(Manifest.permission.USE_SIP);
                                if (phoneDescription == null) {
                                    phoneDescription = YYPermissionUtil.getInstance().getPermissionDescription(Manifest.permission.READ_PHONE_NUMBERS);
                                    if (phoneDescription == null) {
                                        phoneDescription = YYPermissionUtil.getInstance().getPermissionDescription(Manifest.permission.ANSWER_PHONE_CALLS);
                                    }
                                }
                            }
                        }
                    }
                    if (!permissionNames.contains(phoneDescription)) {
                        permissionNames.add(phoneDescription);
                    }
                    break;

                // 存储空间权限
                case Manifest.permission.READ_EXTERNAL_STORAGE:    // 读存储权限
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:   // 写存储权限
                    // Read and write storage share the read description, falling back to the write
                    // one only when that is null.
                    String storageDescription = YYPermissionUtil.getInstance().getPermissionDescription(Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (storageDescription == null) {
                        storageDescription = YYPermissionUtil.getInstance().getPermissionDescription(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    if (!permissionNames.contains(storageDescription)) {
                        permissionNames.add(storageDescription);
                    }
                    break;
                case Manifest.permission.MANAGE_EXTERNAL_STORAGE:  // 管理所有文件权限
                    // All-files access is named from a string resource, and only on API 30 or
                    // later; on older devices this permission adds nothing to the list.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        String manageStorageName = context.getString(R.string.common_permission_manage_storage);
                        if (!permissionNames.contains(manageStorageName)) {
                            permissionNames.add(manageStorageName);
                        }
                    }
                    break;

                // 短信权限
                case Manifest.permission.READ_SMS:                  // 读取短信内容
                case Manifest.permission.RECEIVE_WAP_PUSH:          // 接收WAP Push消息
                case Manifest.permission.RECEIVE_MMS:               // 接收彩信
                case Manifest.permission.RECEIVE_SMS:               // 接收短信
                case Manifest.permission.SEND_SMS:                  // 发送短信
                    // SMS permissions take their name from a single string resource rather than
                    // from YYPermissionUtil, so all five map to the same text and one entry, on
                    // every API level.
                    String smsName = context.getString(R.string.common_permission_sms);
                    if (!permissionNames.contains(smsName)) {
                        permissionNames.add(smsName);
                    }
                    break;

                // 位置权限
                case Manifest.permission.ACCESS_FINE_LOCATION:      // 获取准确位置信息（精细）
                case Manifest.permission.ACCESS_COARSE_LOCATION:    // 获取大概位置信息
                case Manifest.permission.ACCESS_BACKGROUND_LOCATION:// 后台获取位置信息
                    String locationPermission;
                    // On API 29 or later, when neither fine nor coarse location is in the denied
                    // list, only background location was denied and its own description is used.
                    // Otherwise fine, then coarse, is used, even when the case was hit by the
                    // background permission. Example on API 30: [ACCESS_BACKGROUND_LOCATION] alone
                    // gives the background text, while [ACCESS_FINE_LOCATION,
                    // ACCESS_BACKGROUND_LOCATION] gives the fine text on both passes, kept once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            && !deniedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                            && !deniedPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        locationPermission = YYPermissionUtil.getInstance().getPermissionDescription(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    } else {
                        locationPermission = YYPermissionUtil.getInstance().getPermissionDescription(Manifest.permission.ACCESS_FINE_LOCATION);
                        if (locationPermission == null) {
                            locationPermission = YYPermissionUtil.getInstance().getPermissionDescription(Manifest.permission.ACCESS_COARSE_LOCATION);
                        }
                    }
                    if (!permissionNames.contains(locationPermission)) {
                        permissionNames.add(locationPermission);
                    }
                    break;

                // 日历权限
                case Manifest.permission.READ_CALENDAR:             // 读取日历信息
                case Manifest.permission.WRITE_CALENDAR:            // 写入日历信息
                    context.getString(R.string.common_permission_calendar);
                    // READ_CALENDAR's description is preferred for both calendar permissions;
                    // WRITE_CALENDAR's is used only when that is null.
                    String calendarPermission = YYPermissionUtil.getInstance().getPermissionDescription(Manifest.permission.READ_CALENDAR);
                    if (calendarPermission == null) {
                        calendarPermission = YYPermissionUtil.getInstance().getPermissionDescription(Manifest.permission.WRITE_CALENDAR);
                    }
                    if (!permissionNames.contains(calendarPermission)) {
                        permissionNames.add(calendarPermission);
                    }
                    break;
                // 运动权限
                case Manifest.permission.ACTIVITY_RECOGNITION:      // 身体识别
                    context.getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                            ? R.string.common_permission_activity_recognition_30
                            : R.string.common_permission_activity_recognition_29);
                    // Single-permission cases like this one look up their own description
                    // directly, with no fallback chain and no API-level gate.
                    String activityDescription = YYPermissionUtil.getInstance()
                            .getPermissionDescription(Manifest.permission.ACTIVITY_RECOGNITION);
                    if (!permissionNames.contains(activityDescription)) {
                        permissionNames.add(activityDescription);
                    }
                    break;

                // 闹钟
                case Manifest.permission.SCHEDULE_EXACT_ALARM:      // 设置闹钟提醒
                    context.getString(R.string.common_permission_alarm);
                    // Repeated SCHEDULE_EXACT_ALARM entries in the input still give one entry,
                    // because of the contains check.
                    String alarmDescription = YYPermissionUtil.getInstance()
                            .getPermissionDescription(Manifest.permission.SCHEDULE_EXACT_ALARM);
                    if (!permissionNames.contains(alarmDescription)) {
                        permissionNames.add(alarmDescription);
                    }
                    break;

                // 附近设备权限
                case Manifest.permission.NEARBY_WIFI_DEVICES:       // 获取附近WLAN设备
                    // Wi-Fi and Bluetooth device permissions use the same wireless-devices
                    // resource, so a list holding NEARBY_WIFI_DEVICES and BLUETOOTH_SCAN on API 33
                    // yields one entry. Below their gates (API 33 for Wi-Fi, API 31 for Bluetooth)
                    // these permissions add nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String wifiDevicesName = context.getString(R.string.common_permission_wireless_devices);
                        if (!permissionNames.contains(wifiDevicesName)) {
                            permissionNames.add(wifiDevicesName);
                        }
                    }
                    break;
                case Manifest.permission.BLUETOOTH_ADVERTISE:       // 蓝牙广播
                case Manifest.permission.BLUETOOTH_CONNECT:         // 蓝牙连接
                case Manifest.permission.BLUETOOTH_SCAN:            // 蓝牙扫描
                    // Any of the three Bluetooth permissions, or all of them together, yields the
                    // one shared wireless-devices name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        String bluetoothDevicesName = context.getString(R.string.common_permission_wireless_devices);
                        if (!permissionNames.contains(bluetoothDevicesName)) {
                            permissionNames.add(bluetoothDevicesName);
                        }
                    }
                    break;

                // 通知权限
                case "android.permission.NOTIFICATION_SERVICE":      // 通知权限
                    context.getString(R.string.common_permission_notification);
                    // This permission is matched as a literal string rather than a Manifest
                    // constant, and the same literal is the key for the description lookup.
                    String notificationServiceDescription = YYPermissionUtil.getInstance()
                            .getPermissionDescription("android.permission.NOTIFICATION_SERVICE");
                    if (!permissionNames.contains(notificationServiceDescription)) {
                        permissionNames.add(notificationServiceDescription);
                    }
                    break;

                // 相机权限
                case Manifest.permission.CAMERA:                    // 相机权限
                    // Camera has no related permissions, so its own description is the only
                    // candidate.
                    String cameraDescription = YYPermissionUtil.getInstance()
                            .getPermissionDescription(Manifest.permission.CAMERA);
                    if (!permissionNames.contains(cameraDescription)) {
                        permissionNames.add(cameraDescription);
                    }
                    break;

                case Manifest.permission.POST_NOTIFICATIONS:        // 发送通知
                    // Posting notifications is named from a resource and only on API 33 or later.
                    // It is separate from the NOTIFICATION_SERVICE entry above, so both can
                    // appear.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String postNotificationsName = context.getString(R.string.common_permission_post_notifications);
                        if (!permissionNames.contains(postNotificationsName)) {
                            permissionNames.add(postNotificationsName);
                        }
                    }
                    break;

                // 录音权限
                case Manifest.permission.RECORD_AUDIO:              // 录音权限
                    String recordAudioDescription = YYPermissionUtil.getInstance()
                            .getPermissionDescription(Manifest.permission.RECORD_AUDIO);
                    if (!permissionNames.contains(recordAudioDescription)) {
                        permissionNames.add(recordAudioDescription);
                    }
                    break;

                // 传感器权限
                case Manifest.permission.BODY_SENSORS_BACKGROUND:   // 后台获取传感器权限
                case Manifest.permission.BODY_SENSORS:              // 传感器权限
                    String bodySensorDescription;
                    // On API 33 or later, when BODY_SENSORS itself is not in the list, only the
                    // background permission was denied and nothing is added. Otherwise both cases
                    // use the BODY_SENSORS description and so collapse into one entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            && !deniedPermissions.contains(Manifest.permission.BODY_SENSORS)) {
                        // 只有后台传感器权限时不取描述
                        context.getString(R.string.common_permission_sensors_background);
                        bodySensorDescription = null;
                    } else {
                        context.getString(R.string.common_permission_sensors);
                        bodySensorDescription = YYPermissionUtil.getInstance().getPermissionDescription(Manifest.permission.BODY_SENSORS);
                    }
                    if (bodySensorDescription != null && !permissionNames.contains(bodySensorDescription)) {
                        permissionNames.add(bodySensorDescription);
                    }
                    break;

                // 调整设置权限
                case Manifest.permission.WRITE_SETTINGS:            // 允许程序读取和写入系统设置
                    context.getString(R.string.common_permission_setting);
                    // This case and the do-not-disturb, overlay, VPN, usage-stats,
                    // notification-listener, install and battery cases below share one pattern:
                    // look up the permission's own description once and add it if absent.
                    String writeSettingDescription = YYPermissionUtil.getInstance()
                            .getPermissionDescription(Manifest.permission.WRITE_SETTINGS);
                    if (!permissionNames.contains(writeSettingDescription)) {
                        permissionNames.add(writeSettingDescription);
                    }
                    break;

                case Manifest.permission.ACCESS_NOTIFICATION_POLICY:   // 勿扰模式权限
                    context.getString(R.string.common_permission_not_disturb);
                    String notificationPolicyDescription = YYPermissionUtil.getInstance()
                            .getPermissionDescription(Manifest.permission.ACCESS_NOTIFICATION_POLICY);
                    if (!permissionNames.contains(notificationPolicyDescription)) {
                        permissionNames.add(notificationPolicyDescription);
                    }
                    break;

                // 系统弹窗权限
                case Manifest.permission.SYSTEM_ALERT_WINDOW:
                    context.getString(R.string.common_permission_window);
                    String systemAlertWindowDescription = YYPermissionUtil.getInstance()
                            .getPermissionDescription(Manifest.permission.SYSTEM_ALERT_WINDOW);
                    if (!permissionNames.contains(systemAlertWindowDescription)) {
                        permissionNames.add(systemAlertWindowDescription);
                    }
                    break;

                // 多媒体权限
                case Manifest.permission.READ_MEDIA_IMAGES:         // 图片
                case Manifest.permission.READ_MEDIA_VIDEO:          // 视频
                    // Images and video share one resource name and one entry on API 33 or later;
                    // audio gets its own name, so denying all three gives two entries.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String imageAndVideoName = context.getString(R.string.common_permission_image_and_video);
                        if (!permissionNames.contains(imageAndVideoName)) {
                            permissionNames.add(imageAndVideoName);
                        }
                    }
                    break;
                case Manifest.permission.READ_MEDIA_AUDIO:          // 音频
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String audioName = context.getString(R.string.common_permission_audio);
                        if (!permissionNames.contains(audioName)) {
                            permissionNames.add(audioName);
                        }
                    }
                    break;
                case Manifest.permission.ACCESS_MEDIA_LOCATION:     // 读取媒体文件地理位置
                    // Media location adds its description only on API 29 or later and is kept
                    // apart from the location group above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        context.getString(R.string.common_permission_media_location);
                        String mediaLocationDescription = YYPermissionUtil.getInstance()
                                .getPermissionDescription(Manifest.permission.ACCESS_MEDIA_LOCATION);
                        if (!permissionNames.contains(mediaLocationDescription)) {
                            permissionNames.add(mediaLocationDescription);
                        }
                    }
                    break;

                // 允许VPN开启后台服务
                case Manifest.permission.BIND_VPN_SERVICE:
                    context.getString(R.string.common_permission_vpn);
                    String bindVpnServiceDescription = YYPermissionUtil.getInstance()
                            .getPermissionDescription(Manifest.permission.BIND_VPN_SERVICE);
                    if (!permissionNames.contains(bindVpnServiceDescription)) {
                        permissionNames.add(bindVpnServiceDescription);
                    }
                    break;

                // 获取应用统计数据
                case Manifest.permission.PACKAGE_USAGE_STATS:
                    context.getString(R.string.common_permission_task);
                    String packageUsageStats = YYPermissionUtil.getInstance()
                            .getPermissionDescription(Manifest.permission.PACKAGE_USAGE_STATS);
                    if (!permissionNames.contains(packageUsageStats)) {
                        permissionNames.add(packageUsageStats);
                    }
                    break;
                case Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE:
                    context.getString(R.string.common_permission_notification_listener);
                    String listener = YYPermissionUtil.getInstance()
                            .getPermissionDescription(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE);
                    if (!permissionNames.contains(listener)) {
                        permissionNames.add(listener);
                    }
                    break;
                case Manifest.permission.REQUEST_INSTALL_PACKAGES:
                    context.getString(R.string.common_permission_install);
                    String install = YYPermissionUtil.getInstance()
                            .getPermissionDescription(Manifest.permission.REQUEST_INSTALL_PACKAGES);
                    if (!permissionNames.contains(install)) {
                        permissionNames.add(install);
                    }
                    break;
                case Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS:
                    context.getString(R.string.common_permission_ignore_battery);
                    String battery = YYPermissionUtil.getInstance()
                            .getPermissionDescription(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    if (!permissionNames.contains(battery)) {
                        permissionNames.add(battery);
                    }
                    break;
                // Matched as a literal string like NOTIFICATION_SERVICE, and that literal is also
                // the key for the description lookup.
                case "android.permission.PICTURE_IN_PICTURE":
                    context.getString(R.string.common_permission_picture_in_picture);
                    String pictureInPicture = YYPermissionUtil.getInstance()
                            .getPermissionDescription("android.permission.PICTURE_IN_PICTURE");
                    if (!permissionNames.contains(pictureInPicture)) {
                        permissionNames.add(pictureInPicture);
                    }
                    break;


                // Any permission not listed contributes nothing, so the result can be shorter than
                // the input or empty even when the input is not.
                default:
                    break;


            }
        }

        // A new list is built on every call, so callers may change it without affecting later
        // results.
        return permissionNames;
    }
}
