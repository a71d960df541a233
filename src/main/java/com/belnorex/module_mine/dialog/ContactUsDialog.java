/*
 * Bottom dialog that shows a contact email taken from app config and lets the user copy it.
 * setLayout inflates the data-binding layout, installs the inner handler as its click target and
 * stores the email in a field. The handler later reads that field, so the copy action depends on
 * setLayout having run first.
 */
package com.belnorex.module_mine.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.belnorex.base.dialog.BaseBottomDialog;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ToastCommon;
import com.belnorex.module_mine.R;
import com.belnorex.module_mine.databinding.DialogContacUsBinding;

public class ContactUsDialog extends BaseBottomDialog {

    private String email;

    public ContactUsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void setLayout() {
        DialogContacUsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_contac_us, null, false);
        binding.setHandler(new ConstactUsHandler());
        setContentView(binding.getRoot());
        // Read from config at layout time, so the text shown and the text copied are the same
        // value.
        email = AppUtil.config().getConfigVo().getComplaintContent();
        binding.mEmailTv.setText(String.format("邮箱：%s", email));
    }

    public class ConstactUsHandler {
        public void onClick(View view) {
            int resId = view.getId();
            // The button ids come from the base module's R. Clicks on any other view fall through
            // with no effect.
            if (resId == com.belnorex.base.R.id.leftBtn) {
                dismiss();
            } else if (resId == com.belnorex.base.R.id.rightBtn) {
                AppUtil.copyText(getContext(), email);
                ToastCommon.showMyToast(getContext(), "复制成功");
                dismiss();
            }
        }
    }

}
