package com.belnorex.base.model;

/**
 * A signed-in session. A new instance (empty token) is the logged-out state.
 */
public class LoginModel {
    private String token;
    private UserVoBean userVo;

    public String getToken() {
        return token;
    }

    public UserVoBean getUserVo() {
        return userVo;
    }

    public static class UserVoBean {
        private String userId;
        private String nickName;
        /** Milliseconds since the epoch; 0 = never VIP. */
        private long vipExpireTime;

        public String getUserId() {
            return userId;
        }

        public long getVipExpireTime() {
            return vipExpireTime;
        }
    }
}
