// Stand-in for the Tencent QQ SDK's IUiListener (open_sdk): answers of login and API calls.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
