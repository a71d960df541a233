package com.belnorex.base.presenter;

/**
 * What every presenter's view offers: a loading state around each request and two kinds of
 * error message.
 */
public interface BaseView {
    void onViewStart();

    void onViewEnd();

    void showErrMsg(String msg);

    /** The server refused the stored token. */
    void showInavlidateTokenMsg(String msg);
}
