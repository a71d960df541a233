/*
 * Data holder for advert settings, read through getters only. switchVo holds one on/off flag per
 * placement and resourceVo holds the content for each placement. On a new instance, switchVo,
 * resourceVo and bannerVo are non-null and every flag is false. launchVo, uninstallVo, vipVo and
 * tabs stay null until filled, so reading them needs a null check.
 */
package com.belnorex.base.model;

import java.util.List;

/**
 * Advert switches and contents. A new instance has every switch off and non-null switchVo,
 * resourceVo and resourceVo.bannerVo, so it can be read before the config arrives.
 */
public class AdvertModel {
    /**
     * Set here so getSwitchVo returns a usable object on a new instance, with every flag false.
     */
    private SwitchVoBean switchVo = new SwitchVoBean();
    private ResourceVoBean resourceVo = new ResourceVoBean();

    public SwitchVoBean getSwitchVo() {
        return switchVo;
    }

    public ResourceVoBean getResourceVo() {
        return resourceVo;
    }

    public static class SwitchVoBean {
        /**
         * Each flag is a primitive boolean, so it reads false when no value has been set.
         */
        private boolean hasLaunchPage;
        private boolean hasUninstall;
        private boolean hasVip;
        private boolean hasTab;
        private boolean hasBanner;

        public boolean isHasLaunchPage() {
            return hasLaunchPage;
        }

        public boolean isHasUninstall() {
            return hasUninstall;
        }

        public boolean isHasVip() {
            return hasVip;
        }

        public boolean isHasTab() {
            return hasTab;
        }

        public boolean isHasBanner() {
            return hasBanner;
        }
    }

    public static class ResourceVoBean {
        /**
         * Null on a new instance, unlike bannerVo.
         */
        private LaunchVoBean launchVo;
        private UninstallVoBean uninstallVo;
        private VipVoBean vipVo;
        /**
         * Null rather than empty on a new instance, so iterating it needs a null check.
         */
        private List<TabsBean> tabs;
        /**
         * Non-null by default, so getBannerVo().getImageUrl() returns null instead of throwing on
         * a new instance.
         */
        private BannerVoBean bannerVo = new BannerVoBean();

        public LaunchVoBean getLaunchVo() {
            return launchVo;
        }

        public UninstallVoBean getUninstallVo() {
            return uninstallVo;
        }

        public VipVoBean getVipVo() {
            return vipVo;
        }

        public List<TabsBean> getTabs() {
            return tabs;
        }

        public BannerVoBean getBannerVo() {
            return bannerVo;
        }

        public static class LaunchVoBean {
            /**
             * The string fields stay null until filled.
             */
            private String imageUrl;
            private String content;
            /**
             * A primitive int, so it reads 0 when unset, a value neither AdvertTargetType entry
             * uses (they are 1 and 2).
             */
            private int targetType;
            private String targetUrl;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getContent() {
                return content;
            }

            public int getTargetType() {
                return targetType;
            }

            public String getTargetUrl() {
                return targetUrl;
            }
        }

        public static class UninstallVoBean {
            private String content;

            public String getContent() {
                return content;
            }
        }

        public static class VipVoBean {
            /**
             * Reads 0 when unset, like the other targetType fields.
             */
            private int targetType;
            private String targetUrl;
            private String imageUrl;
            private String content;
            private String btnContent;
            private String provider;
            /** Milliseconds since the epoch. */
            private long updateTime;
            /**
             * Null until filled. Each entry pairs a title with a URL.
             */
            private List<TargetVosBean> targetVos;

            public int getTargetType() {
                return targetType;
            }

            public String getTargetUrl() {
                return targetUrl;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getContent() {
                return content;
            }

            public String getBtnContent() {
                return btnContent;
            }

            public String getProvider() {
                return provider;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public List<TargetVosBean> getTargetVos() {
                return targetVos;
            }

            /**
             * One titled link within the VIP resource.
             */
            public static class TargetVosBean {
                private String title;
                private String targetUrl;

                public String getTitle() {
                    return title;
                }

                public String getTargetUrl() {
                    return targetUrl;
                }
            }
        }

        /**
         * One tab: a title plus a target type and URL. Its targetType reads 0 when unset.
         */
        public static class TabsBean {
            private String title;
            private int targetType;
            private String targetUrl;

            public String getTitle() {
                return title;
            }

            public int getTargetType() {
                return targetType;
            }

            public String getTargetUrl() {
                return targetUrl;
            }
        }

        /**
         * Same four fields as LaunchVoBean but a separate type. A new instance has null strings
         * and targetType 0.
         */
        public static class BannerVoBean {
            private String imageUrl;
            private String content;
            private int targetType;
            private String targetUrl;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getContent() {
                return content;
            }

            public int getTargetType() {
                return targetType;
            }

            public String getTargetUrl() {
                return targetUrl;
            }
        }
    }
}
