/*
 * Posts the feedback content, the contact and the stored token to user/feedback. Success calls
 * feedbackSuccess; an error shows its message and then calls feedbackFail.
 */
package com.belnorex.base.presenter.feedback;

import com.belnorex.base.presenter.BasePresenter;
import com.belnorex.base.utils.AppUtil;

/**
 * Sends the user's feedback to the server.
 */
public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    public void feedback(String content, String contact) {
        // Object.class is used because the answer's data is ignored. A refused token (code 401)
        // reaches showInavlidateTokenMsg, not feedbackFail.
        request("user/feedback", json("content", content, "contact", contact,
                "token", AppUtil.getLoginResponse().getToken()), Object.class, o -> mView.feedbackSuccess(), msg -> {
            mView.showErrMsg(msg);
            mView.feedbackFail();
        });
    }
}
