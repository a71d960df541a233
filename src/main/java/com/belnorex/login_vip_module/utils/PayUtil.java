/*
 * Starts a payment on the channel chosen by payType: Alipay through its SDK on a worker thread,
 * WeChat through the WXManager API, or a bank payment opened as a web page route. The Alipay
 * outcome and the WeChat not-installed failure are posted to RxBus as PayResultEvent, with code 0
 * for success and -1 otherwise. goPay dispatches to the per-channel methods, and all state lives
 * in the single shared instance.
 */
package com.belnorex.login_vip_module.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.hwangjr.rxbus.RxBus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.belnorex.base.enums.PayType;
import com.belnorex.base.event.PayResultEvent;
import com.belnorex.base.model.PayResult;
import com.belnorex.base.utils.GsonUtil;
import com.belnorex.base.utils.LogUtil;
import com.belnorex.base.utils.ToastCommon;
import com.belnorex.base.utils.WXManager;
import com.belnorex.login_vip_module.model.WeChatPayModel;

import java.util.Map;

public class PayUtil {
    public static final int SDK_PAY_FLAG = 1;
    private static PayUtil instance;
    /**
     * Copied into PayReq.extData by wxPay when non-empty.
     */
    private String payTypePath = "defaultPay";

    private PayUtil() {
    }

    public static PayUtil getInstance() {
        synchronized (PayUtil.class) {
            if (instance == null) {
                synchronized (PayUtil.class) {
                    if (instance == null) {
                        instance = new PayUtil();
                    }
                }
            }
        }
        return instance;
    }

    public void goPay(Activity activity, String response, int payType) {
        // A payType that matches none of the three channels does nothing and posts no result
        // event.
        if (payType == PayType.aliPay.getType()) {
            PayUtil.getInstance().aliPay(activity, response);
        } else if (payType == PayType.wechat.getType()) {
            // Here response must be the JSON of a WeChatPayModel; only its weprepay request is
            // used.
            WeChatPayModel entity = GsonUtil.GsonToBean(response, WeChatPayModel.class);
            PayUtil.getInstance().wxPay(activity, entity.getWeprepay());
        } else if (payType == PayType.bank.getType()) {
            ARouter.getInstance()
                    .build("/login_vip/web_pay")
                    .withString("ROUTER_PARAM_URL", response)
                    .navigation();
        }
    }

    /**
     * Created along with the instance and bound to the looper of the thread that creates it, so
     * the first getInstance call must run on a looper thread. aliPay results come back here from
     * the worker thread.
     */
    private final Handler handler = new Handler(msg -> {
        if (msg.what == SDK_PAY_FLAG) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            LogUtil.d(payResult.toString());
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                RxBus.get().post(new PayResultEvent(0, "支付成功"));
            } else if (TextUtils.equals(resultStatus, "8000")) {
                // "支付结果确认中"
                RxBus.get().post(new PayResultEvent(-1, "支付结果确认中"));
            } else {
                // 支付失败
                RxBus.get().post(new PayResultEvent(-1, "支付失败"));
            }
        }
        return false;
    });

    public void aliPay(Activity activity, String orderInfo) {
        Runnable payRunnable = () -> {
            LogUtil.d("alipayRun");
            PayTask alipay = new PayTask(activity);
            // payV2 waits until the Alipay flow ends, which is why it runs on its own thread. The
            // result map is handed to the handler instead of being handled here.
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            LogUtil.d("what:" + msg.what);
            LogUtil.d("obj:" + GsonUtil.GsonToString(msg.obj));
            handler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public boolean wxPay(Context context, PayReq payReq) {
        if (!WXManager.getINSTANCE().isWXAppInstalled()) {
            ToastCommon.showMyToast(context, "未安装微信，请安装微信后重启app");
            // A missing WeChat app is reported both as a toast and as a failed PayResultEvent, so
            // RxBus listeners still receive a result.
            RxBus.get().post(new PayResultEvent(-1, "支付失败"));
            return false;
        } else {
            if (!TextUtils.isEmpty(payTypePath)) {
                payReq.extData = payTypePath;
            }
            WXManager.getINSTANCE().getWxApi().sendReq(payReq);
            return true;
        }
    }
}
