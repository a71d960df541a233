/*
 * Callbacks for the outcome of the account-deletion request.
 */
package com.belnorex.base.presenter.logout;

import com.belnorex.base.presenter.BaseView;

public interface UnRegisterView extends BaseView {
    void logoutSuccess();

    void logoutFail();
}
