/* Stand-in for Tencent COS object storage (com.tencent.cos.xml), a vendor cloud service that can't
 * run here: written from this app's callers. Where uploads are kept and which URL they get: with a
 * host named, an object's URL is http(s)://host/bucket/key, so a local server that serves the store
 * folder can hand it out; without one it is the file:// URL of the stored copy. */
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String region;
    private final boolean https;
    private final String host;
    private final String storePath;

    private CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        https = builder.https;
        host = builder.host;
        storePath = builder.storePath;
    }

    public String getRegion() {
        return region;
    }

    public boolean isHttps() {
        return https;
    }

    public String getHost() {
        return host;
    }

    public String getStorePath() {
        return storePath;
    }

    public static class Builder {
        private String region;
        private boolean https = true;
        private String host;
        private String storePath;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        /** host or host:port that serves the stored objects. */
        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        /** Folder that holds the buckets; by default "cos" in the app's files folder. */
        public Builder setStorePath(String storePath) {
            this.storePath = storePath;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
