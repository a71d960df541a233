// Stand-in for WeChat OpenSDK's WXAPIFactory (com.tencent.mm.opensdk), with a stand-in WeChat app that answers at once.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

public final class WXAPIFactory {
    /** errCode of every pay answer: user cancelled, unpaid. Only tests set ERR_OK (0). */
    private static volatile int payErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;

    static final String TYPE = "_wxapi_command_type";
    static final String ERR_CODE = "_wxapi_baseresp_errcode";
    static final String ERR_STR = "_wxapi_baseresp_errstr";
    static final String TRANSACTION = "_wxapi_baseresp_transaction";
    static final String AUTH_CODE = "_wxapi_sendauth_resp_token";
    static final String AUTH_STATE = "_wxapi_sendauth_resp_state";
    static final String PAY_PREPAY_ID = "_wxapi_payresp_prepayid";
    static final String PAY_EXT_DATA = "_wxapi_payresp_extdata";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    /**
     * checkSignature is ignored here. The SDK uses it to verify the signature of the installed
     * WeChat app.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext(), appId);
    }

    private static final class Api implements IWXAPI {
        private final Context context;
        private String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return isWXAppInstalled();
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        /** WeChat answers in <app package>.wxapi.WXEntryActivity (login) or .WXPayEntryActivity (pay). */
        @Override
        public boolean sendReq(BaseReq req) {
            if (!isWXAppInstalled() || !req.checkArgs()) {
                return false;
            }
            Intent answer = new Intent().putExtra(TYPE, req.getType()).putExtra(TRANSACTION, req.transaction);
            String entry;
            if (req instanceof SendAuth.Req) {
                entry = ".wxapi.WXEntryActivity";
                // A login is always granted with ERR_OK, without asking the user. The code carries
                // this install's stored user id before the dot, unlike WeChat's opaque code.
                answer.putExtra(ERR_CODE, BaseResp.ErrCode.ERR_OK)
                        .putExtra(AUTH_CODE, userId() + "." + UUID.randomUUID().toString().replace("-", ""))
                        .putExtra(AUTH_STATE, ((SendAuth.Req) req).state);
            } else if (req instanceof PayReq) {
                entry = ".wxapi.WXPayEntryActivity";
                int code = payErrCode;
                answer.putExtra(ERR_CODE, code).putExtra(ERR_STR, code == BaseResp.ErrCode.ERR_OK ? null : "用户取消")
                        .putExtra(PAY_PREPAY_ID, ((PayReq) req).prepayId)
                        .putExtra(PAY_EXT_DATA, ((PayReq) req).extData);
            } else {
                // Other requests, such as sharing a message, are refused here, though the SDK
                // passes them on to WeChat.
                return false;
            }
            String pkg = context.getPackageName();
            context.startActivity(answer.setClassName(pkg, pkg + entry).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }

        /** This install's WeChat user for the app: made once, then kept in SharedPreferences. */
        private String userId() {
            SharedPreferences prefs = context.getSharedPreferences("wechat_stand_in", Context.MODE_PRIVATE);
            String key = "openid_" + appId;
            String id = prefs.getString(key, null);
            if (id == null) {
                id = "o" + UUID.randomUUID().toString().replace("-", "").substring(0, 27);
                prefs.edit().putString(key, id).apply();
            }
            return id;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            int type = intent == null ? 0 : intent.getIntExtra(TYPE, 0);
            BaseResp resp;
            if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(AUTH_CODE);
                auth.state = intent.getStringExtra(AUTH_STATE);
                resp = auth;
            } else if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                PayResp pay = new PayResp();
                pay.prepayId = intent.getStringExtra(PAY_PREPAY_ID);
                pay.extData = intent.getStringExtra(PAY_EXT_DATA);
                resp = pay;
            } else {
                // Only the two answers above are read. The SDK also hands requests coming from
                // WeChat to handler.onReq, which is never called here.
                return false;
            }
            resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.errStr = intent.getStringExtra(ERR_STR);
            resp.transaction = intent.getStringExtra(TRANSACTION);
            handler.onResp(resp);
            return true;
        }
    }
}
