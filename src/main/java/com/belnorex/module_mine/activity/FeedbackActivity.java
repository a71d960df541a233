/*
 * Feedback form: the user types content and a contact, the commit button enables once both are
 * non-blank, and a click passes the trimmed strings to FeedbackPresenter. The handler keeps the
 * two fields in step with the inputs when it is called, while the text watcher only toggles the
 * button. On success the presenter calls feedbackSuccess, which shows a toast and closes the
 * screen.
 */
package com.belnorex.module_mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.presenter.feedback.FeedbackPresenter;
import com.belnorex.base.presenter.feedback.FeedbackView;
import com.belnorex.base.utils.AntiShakeUtils;
import com.belnorex.base.utils.LimitEditLengthUtil;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.module_mine.R;
import com.belnorex.module_mine.databinding.ActivityFeedbackBinding;

public class FeedbackActivity extends BaseMvpActivity<ActivityFeedbackBinding, FeedbackView, FeedbackPresenter> implements FeedbackView {

    /**
     * Trimmed copies of the inputs, filled by FeedbackHandler; submit reads these, not the views.
     */
    private String content = "";
    private String contact = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    protected View initCommonTitleBar() {
        return mBinding.mTitle;
    }

    @Override
    protected void init() {
        super.init();
        // The handler is given to the binding so binding expressions in the layout can reach it.
        mBinding.setHandler(new FeedbackHandler());
        LimitEditLengthUtil.limitEditLen(this, mBinding.edtContent, 200, "反馈内容");
        LimitEditLengthUtil.limitEditLen(this, mBinding.edtContact, 50, "联系方式");
        mBinding.edtContent.setFilters(TextUtil.inputFilters);

        FeedbackTextWatcher watcher = new FeedbackTextWatcher();
        mBinding.edtContent.addTextChangedListener(watcher);
        mBinding.edtContact.addTextChangedListener(watcher);
        // Starts disabled because both fields begin empty; the watcher re-evaluates it on each
        // edit.
        mBinding.commit.setEnabled(false);
    }

    @Override
    public void feedbackFail() {

    }

    @Override
    public void feedbackSuccess() {
        showToast("提交成功，我们将尽快联系您");
        finish();
    }

    public class FeedbackHandler {

        public void onClick(View v) {
            if (!AntiShakeUtils.isInvalidClick(v)) {
                if (v.getId() == R.id.commit) {
                    // Rechecked here because content and contact are updated apart from the
                    // watcher, so they can disagree with the button state.
                    if (TextUtil.isEmpty(content)) {
                        showToast("请输入反馈内容");
                        return;
                    }

                    if (TextUtil.isEmpty(contact)) {
                        showToast("请输入联系方式");
                        return;
                    }

                    mPresenter.feedback(content, contact);
                }
            }
        }

        public void onContentChanged(Editable editable) {
            content = editable.toString().trim();
        }

        public void onContactChanged(Editable editable) {
            contact = editable.toString().trim();
        }
    }

    private class FeedbackTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            String contentText = mBinding.edtContent.getText().toString().trim();
            String contactText = mBinding.edtContact.getText().toString().trim();
            // Example: content "  " and contact "abc" trim to lengths 0 and 3, so the button stays
            // disabled.
            boolean isEnable = contentText.length() > 0 && contactText.length() > 0;
            mBinding.commit.setEnabled(isEnable);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

}
