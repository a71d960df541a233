/*
 * Centred two-button dialog. The constructor stores four texts, and setLayout writes them into the
 * base_common_dialog views when the dialog is first created. Both buttons go through onBtnClick,
 * which closes the dialog and then tells the listener which button was pressed.
 */
package com.belnorex.base.dialog;

import android.content.Context;
import android.widget.TextView;

import com.belnorex.base.R;

/**
 * Title, message, confirm button (left) and cancel button (right). Either button closes the
 * dialog first, then reports to the listener.
 */
public class CommonDialog extends BaseCenterDialog {

    private final String title;
    private final String content;
    private final String confirmText;
    private final String cancelText;
    /**
     * Optional and settable after construction. While it is null, a button press only closes the
     * dialog.
     */
    private OnBtnClickListener listener;

    public CommonDialog(Context context, String title, String content, String confirmText, String cancelText) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setLayout() {
        // The content view must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.base_common_dialog);
        ((TextView) findViewById(R.id.baseDialogTitleTv)).setText(title);
        ((TextView) findViewById(R.id.baseDialogContentTv)).setText(content);
        TextView confirmBtn = findViewById(R.id.leftBtn);
        TextView cancelBtn = findViewById(R.id.rightBtn);
        confirmBtn.setText(confirmText);
        cancelBtn.setText(cancelText);
        // The left button reports false (confirm) and the right button reports true (cancel).
        confirmBtn.setOnClickListener(v -> onBtnClick(false));
        cancelBtn.setOnClickListener(v -> onBtnClick(true));
    }

    private void onBtnClick(boolean isCancel) {
        // Runs first, so the dialog is already dismissed when the listener is called.
        dismiss();
        if (listener != null) {
            listener.onClick(isCancel);
        }
    }

    public interface OnBtnClickListener {
        /**
         * @param isCancel true for the cancel (right) button
         */
        void onClick(boolean isCancel);
    }
}
