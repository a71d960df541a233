/*
 * Data holder for the config answer. configVo carries the pay ways, login entries, VIP page switch
 * and texts, and advertModel carries the advert settings. Both fields are null until filled.
 * LauncherPresenter stores a non-null advertModel in AppUtil before passing the response to its
 * view.
 */
package com.belnorex.base.model;

import java.util.List;

/**
 * Answer of the config request: the app settings and the advert model.
 */
public class ConfigResponse {
    private ConfigVoBean configVo;
    /**
     * Can be null. Nothing here gives it a default, unlike the defaults inside AdvertModel.
     */
    private AdvertModel advertModel;

    public ConfigVoBean getConfigVo() {
        return configVo;
    }

    public AdvertModel getAdvertModel() {
        return advertModel;
    }

    public static class ConfigVoBean {
        /**
         * Null until filled or set. The setter replaces the whole list.
         */
        private List<PayWayModel> payTypeModels;
        /**
         * Numbers matched against LoginType: 1 phone, 2 qq, 3 wechat.
         */
        private List<Integer> loginTypes;
        /** Non-zero: the VIP page is shown after login. */
        private int vipPageState;
        /**
         * These texts and qqAppId are null when absent.
         */
        private String filingsContent;
        private String complaintContent;
        private String qqAppId;

        public List<PayWayModel> getPayTypeModels() {
            return payTypeModels;
        }

        public void setPayTypeModels(List<PayWayModel> payTypeModels) {
            this.payTypeModels = payTypeModels;
        }

        public List<Integer> getLoginTypes() {
            return loginTypes;
        }

        public void setLoginTypes(List<Integer> loginTypes) {
            this.loginTypes = loginTypes;
        }

        public int getVipPageState() {
            return vipPageState;
        }

        public String getFilingsContent() {
            return filingsContent;
        }

        public String getComplaintContent() {
            return complaintContent;
        }

        public String getQqAppId() {
            return qqAppId;
        }

        public static class PayWayModel {
            /**
             * Matched against PayType: 0 aliPay, 1 wechat, 2 bank. It defaults to 0, so an entry
             * without payType reads as aliPay.
             */
            private int payType;
            private String title;

            public int getPayType() {
                return payType;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
