/*
 * Callbacks the translation presenter uses to deliver a text result, the source and target text of
 * a speech translation, or a failure.
 */
package com.belnorex.module_translate.net.presenter;

import com.belnorex.base.presenter.BaseView;

public interface BaiduTranslateView extends BaseView {
    void translateSuccess(String result);

    void translateFail();

    void translateAudioSuccess(String srcText, String dstText);
}
