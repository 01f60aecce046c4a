// Stand-in for com.alibaba.sdk.android.httpdns.InitConfig (Aliyun HttpDNS): the settings of an account's service.
package com.alibaba.sdk.android.httpdns;

import java.util.HashMap;
import java.util.Map;

public class InitConfig {
    static final Map<String, InitConfig> CONFIGS = new HashMap<>();

    final boolean enableHttps;
    final boolean enableCacheIp;
    final boolean enableExpiredIp;
    final int timeout;

    private InitConfig(Builder builder) {
        enableHttps = builder.enableHttps;
        enableCacheIp = builder.enableCacheIp;
        enableExpiredIp = builder.enableExpiredIp;
        timeout = builder.timeout;
    }

    public static class Builder {
        private boolean enableHttps;
        private boolean enableCacheIp;
        private boolean enableExpiredIp;
        private int timeout = 2000;

        public Builder setEnableHttps(boolean enable) {
            enableHttps = enable;
            return this;
        }

        public Builder setEnableCacheIp(boolean enable) {
            enableCacheIp = enable;
            return this;
        }

        public Builder setEnableExpiredIp(boolean enable) {
            enableExpiredIp = enable;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public void buildFor(String accountId) {
            CONFIGS.put(accountId, new InitConfig(this));
        }
    }
}
