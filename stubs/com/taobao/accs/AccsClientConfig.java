// Stand-in for the ACCS channel of the Umeng push SDK (only push 6.0.1 is served here, with native libraries): the
// keys of one ACCS configuration, looked up by its tag.
package com.taobao.accs;

public final class AccsClientConfig {

    private final String appKey;
    private final String appSecret;
    private final String tag;

    private AccsClientConfig(Builder builder) {
        appKey = builder.appKey;
        appSecret = builder.appSecret;
        tag = builder.tag;
    }

    public String getTag() {
        return tag;
    }

    public static final class Builder {
        private String appKey;
        private String appSecret;
        private String tag = "default";

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public AccsClientConfig build() {
            return new AccsClientConfig(this);
        }
    }
}
