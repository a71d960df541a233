/*
 * Outcome callbacks for FeedbackPresenter. A refused token calls neither of them.
 */
package com.belnorex.base.presenter.feedback;

import com.belnorex.base.presenter.BaseView;

public interface FeedbackView extends BaseView {
    void feedbackSuccess();

    void feedbackFail();
}
