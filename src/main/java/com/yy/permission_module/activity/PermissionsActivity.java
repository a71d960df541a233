/*
 * Shows the runtime permissions the app's manifest requests, each row giving its label, whether it
 * is granted and the description from PermissionDescriptionConvert. init fills PermissionAdapter
 * once from requestedRuntimePermissions. Rows cache nothing, so every notifyDataSetChanged, from
 * onResume or after a request result, recomputes each row's label, grant state and description. A
 * tap on a granted row offers the app's system details page; a tap on a missing one shows
 * PermissionDescriptionDialog, kept in mDescriptionDialog, and requests the permission with
 * REQUEST_CODE, whose result dismisses that dialog.
 */
package com.yy.permission_module.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.provider.Settings;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnorex.base.common.activity.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.permission_module.R;
import com.yy.permission_module.databinding.ActivityPermissionsBinding;
import com.yy.permission_module.dialog.PermissionDescriptionDialog;
import com.yy.permission_module.dialog.PermissionSettingDialog;
import com.yy.permission_module.util.PermissionDescriptionConvert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the runtime permissions the app requests, with their state and description. A granted
 * one offers the app's settings page; a missing one is requested while its description shows.
 */
public class PermissionsActivity extends BaseActivity<ActivityPermissionsBinding> {

    private static final int REQUEST_CODE = 1001;
    private PermissionAdapter mAdapter;
    private PermissionDescriptionDialog mDescriptionDialog;

    public static void startPermissionsActivity(Context context) {
        context.startActivity(new Intent(context, PermissionsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permissions;
    }

    @Override
    protected void init() {
        super.init();
        mBinding.mBackIv.setOnClickListener(v -> finish());
        mAdapter = new PermissionAdapter();
        mAdapter.setList(requestedRuntimePermissions());
        mAdapter.setOnItemClickListener((adapter, view, position) -> onPermissionClick(mAdapter.getItem(position)));
        mBinding.mRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mRv.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user may have changed a permission in the system settings meanwhile.
        mAdapter.notifyDataSetChanged();
    }

    private List<String> requestedRuntimePermissions() {
        List<String> list = new ArrayList<>();
        try {
            // GET_PERMISSIONS is needed for requestedPermissions to be filled; the array is null
            // when the manifest requests nothing, hence the check below.
            String[] requested = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (requested != null) {
                for (String permission : requested) {
                    if (isRuntime(permission)) {
                        list.add(permission);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the stack trace is printed and the empty list is returned, so
            // the screen shows no rows.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Dangerous by the platform's protection level. A permission the platform does not describe
     * counts when PermissionDescriptionConvert knows it.
     */
    private boolean isRuntime(String permission) {
        try {
            // getProtection masks off the flag bits of protectionLevel, so a dangerous permission
            // that also carries flags still compares equal to PROTECTION_DANGEROUS.
            return getPackageManager().getPermissionInfo(permission, 0).getProtection() == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            return !PermissionDescriptionConvert.permissionsToNames(this, Collections.singletonList(permission)).isEmpty();
        }
    }

    private String nameOf(String permission) {
        try {
            return getPackageManager().getPermissionInfo(permission, 0).loadLabel(getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Without platform info, the text after the last dot is used, so
            // "android.permission.NOTIFICATION_SERVICE" shows as "NOTIFICATION_SERVICE"; a name
            // with no dot is kept whole, since lastIndexOf gives -1 and substring then starts at
            // 0.
            return permission.substring(permission.lastIndexOf('.') + 1);
        }
    }

    /**
     * PermissionDescriptionConvert's text for the permission; "" when no description is
     * registered with YYPermissionUtil.
     */
    private String descriptionOf(String permission) {
        List<String> names = PermissionDescriptionConvert.permissionsToNames(this, Collections.singletonList(permission));
        // Null entries are removed before joining so none reaches listToString; this needs
        // permissionsToNames to return a modifiable list.
        names.removeAll(Collections.singleton(null));
        return PermissionDescriptionConvert.listToString(names);
    }

    private boolean isGranted(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void onPermissionClick(String permission) {
        String name = nameOf(permission);
        if (isGranted(permission)) {
            // The dialog's action opens the app's page in system settings, addressed by a package:
            // URI of this app; onResume refreshes the rows when the user comes back.
            new PermissionSettingDialog(this, String.format("%s权限已开启，如需关闭请前往设置", name), () ->
                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getPackageName(), null)))).show();
        } else {
            mDescriptionDialog = new PermissionDescriptionDialog(this, name, descriptionOf(permission));
            mDescriptionDialog.show();
            requestPermissions(new String[]{permission}, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this screen's request code closes the dialog and refreshes; whether the permission
        // was granted or denied, every row's state is recomputed.
        if (requestCode == REQUEST_CODE) {
            if (mDescriptionDialog != null) {
                mDescriptionDialog.dismiss();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private class PermissionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        PermissionAdapter() {
            super(R.layout.item_permission);
        }

        @Override
        protected void convert(BaseViewHolder holder, String permission) {
            // Each bind queries the package manager and the converter anew, so these lookups run
            // for every visible row on each refresh.
            holder.setText(R.id.mNameTv, nameOf(permission))
                    .setText(R.id.mStateTv, isGranted(permission) ? "已开启" : "未开启")
                    .setText(R.id.mDescTv, descriptionOf(permission));
        }
    }
}
