package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

import java.util.EnumSet;

/**
 *  The RTM client initialization parameters.
 */
public class RtmConfig {
    /** <p>The App ID of your Agora project.</p> */
    private final String appId;
    /** <p>The user ID of the user.</p> */
    private final String userId;
    /** <p>The RTM event listener.</p> */
    private final RtmEventListener eventListener;
    /** <p>(Optional) The area for connection.
     * After specifying the area, the SDK connects to servers only within that area.
     * <ul><li> RtmAreaCode.GLOB: (Default) Global.</li></ul></p> */
    private final EnumSet<RtmConstants.RtmAreaCode> areaCode;
    /** <p>(Optional) The protocol type for the connection. Check RtmProtocolType.</p> */
    private final RtmConstants.RtmProtocolType protocolType;
    /** <p>(Optional) The presence timeout. After this value is set, if the SDK has not received heartbeat messages from the user when the timeout expires, the user leaves the channel.</p> */
    private final int presenceTimeout;
    /** <p>(Optional) The interval of sending the heartbeat messages from the client to Agora RTM Cloud Service.</p> */
    private final int heartbeatInterval;
    /** <p>(Optional) Whether to use a String user ID.
     * <ul><li>`true`: (Default) Use a String user ID.</li>
     * <li>`false`: Not use a String user ID.</li></ul>
     * When set as true, you cannot login the SDK with an integer user ID; when set as false, you must use a numeric string as your user ID.</p> */
    private final boolean useStringUserId;
    /** <p>(Optional) Whether to use multipath. Disabled by default.</p> */
    private final boolean multipath;
    /** <p>(Optional) The configuration of the RTM SDK log.</p> */
    private final RtmLogConfig logConfig;
    /** <p>(Optional) RTM proxy configuration.</p> */
    private final RtmProxyConfig proxyConfig;
    /** <p>(Optional) The configuration of encrypting RTM messages.</p> */
    private final RtmEncryptionConfig encryptionConfig;
    /** <p>(Optional) RTM Private Service configuration. Set this parameter when using Agora RTM Private Service.</p> */
    private final RtmPrivateConfig privateConfig;

    /**
     * Copies each builder field by reference. Objects and the areaCode set are shared with the
     * builder and with later configs built from it.
     */
    private RtmConfig(Builder builder) {
        this.appId = builder.appId;
        this.userId = builder.userId;
        this.eventListener = builder.eventListener;
        this.areaCode = builder.areaCode;
        this.protocolType = builder.protocolType;
        this.presenceTimeout = builder.presenceTimeout;
        this.heartbeatInterval = builder.heartbeatInterval;
        this.useStringUserId = builder.useStringUserId;
        this.multipath = builder.multipath;
        this.logConfig = builder.logConfig;
        this.proxyConfig = builder.proxyConfig;
        this.encryptionConfig = builder.encryptionConfig;
        this.privateConfig = builder.privateConfig;
    }

    @CalledByNative
    public String getAppId() {
        return this.appId;
    }

    @CalledByNative
    public int getAreaCode() {
        // Each area's code is ORed into one bitmask. For example, codes 1 and 4 give 5. An empty
        // set gives 0, and a null set throws a NullPointerException here.
        int values = 0;
        for(RtmConstants.RtmAreaCode area : this.areaCode) {
            values |= RtmConstants.RtmAreaCode.getValue(area);
        }
        return values;
    }

    @CalledByNative
    public RtmEncryptionConfig getEncryptionConfig() {
        return this.encryptionConfig;
    }

    /**
     * This is the only getter here that native code does not call. The listener is null unless the
     * builder set one.
     */
    public RtmEventListener getEventListener() {
        return this.eventListener;
    }

    @CalledByNative
    public int getHeartbeatInterval() {
        return this.heartbeatInterval;
    }

    @CalledByNative
    public RtmLogConfig getLogConfig() {
        return this.logConfig;
    }

    @CalledByNative
    public int getPresenceTimeout() {
        return this.presenceTimeout;
    }

    @CalledByNative
    public RtmPrivateConfig getPrivateConfig() {
        return this.privateConfig;
    }

    @CalledByNative
    public int getProtocolType() {
        // Passes the enum's numeric code to native code, not the enum.
        return RtmConstants.RtmProtocolType.getValue(this.protocolType);
    }

    @CalledByNative
    public RtmProxyConfig getProxyConfig() {
        return this.proxyConfig;
    }

    @CalledByNative
    public String getUserId() {
        return this.userId;
    }

    @CalledByNative
    public boolean isMultipath() {
        return this.multipath;
    }

    @CalledByNative
    public boolean isUseStringUserId() {
        return this.useStringUserId;
    }

    @Override
    public String toString() {
        return "RtmConfig {appId: " + appId
                + ", userId: " + userId
                + ", areaCode: " + areaCode
                + ", protocolType" + protocolType
                + ", presenceTimeout: " + presenceTimeout
                + ", heartbeatInterval: " + heartbeatInterval
                + ", useStringUserId: " + useStringUserId
                + ", multipath: " + multipath
                + ", logConfig: " + logConfig
                + ", proxyConfig: " + proxyConfig
                + ", encryptionConfig: " + encryptionConfig
                + ", privateConfig" + privateConfig + "}";
    }

    /**
     * appId and userId must be given to the constructor and cannot change later. Every other field
     * has a default and is optional.
     */
    public static class Builder {
        private final String appId;
        private final String userId;
        private RtmEventListener eventListener;
        /**
         * Connects to the global area only, unless areaCode replaces the set.
         */
        private EnumSet<RtmConstants.RtmAreaCode> areaCode = EnumSet.of(RtmConstants.RtmAreaCode.GLOB);
        private RtmConstants.RtmProtocolType protocolType = RtmConstants.RtmProtocolType.TCP_UDP;
        /**
         * The defaults are 300 for presenceTimeout and 5 for heartbeatInterval, and neither setter
         * checks its range.
         */
        private int presenceTimeout = 300;
        private int heartbeatInterval = 5;
        private boolean useStringUserId = true;
        private boolean multipath = false;
        /**
         * Each builder creates its own default config objects, so separate builders never share
         * them.
         */
        private RtmLogConfig logConfig = new RtmLogConfig();
        private RtmProxyConfig proxyConfig = new RtmProxyConfig();
        private RtmEncryptionConfig encryptionConfig = new RtmEncryptionConfig();
        private RtmPrivateConfig privateConfig = new RtmPrivateConfig();

        /**
         * Neither value is checked, so null or empty IDs pass straight through to the config.
         */
        public Builder(String appId, String userId) {
            this.appId = appId;
            this.userId = userId;
        }

        /**
         * The set is stored without copying, so later changes the caller makes to it affect
         * getAreaCode. A null set makes getAreaCode throw.
         */
        public Builder areaCode(EnumSet<RtmConstants.RtmAreaCode> val) {
            areaCode = val;
            return this;
        }

        /**
         * build can be called more than once. Each config shares the builder's current objects, so
         * changing one shared config object affects them all.
         */
        public RtmConfig build() {
            return new RtmConfig(this);
        }

        public Builder encryptionConfig(RtmEncryptionConfig val) {
            encryptionConfig = val;
            return this;
        }

        /**
         * There is no default listener, so without this call getEventListener returns null.
         */
        public Builder eventListener(RtmEventListener val) {
            eventListener = val;
            return this;
        }

        public Builder heartbeatInterval(int val) {
            heartbeatInterval = val;
            return this;
        }

        public Builder logConfig(RtmLogConfig val) {
            logConfig = val;
            return this;
        }

        public Builder multipath(boolean val) {
            multipath = val;
            return this;
        }

        public Builder presenceTimeout(int val) {
            presenceTimeout = val;
            return this;
        }

        public Builder privateConfig(RtmPrivateConfig val) {
            privateConfig = val;
            return this;
        }

        public Builder protocolType(RtmConstants.RtmProtocolType val) {
            protocolType = val;
            return this;
        }

        public Builder proxyConfig(RtmProxyConfig val) {
            proxyConfig = val;
            return this;
        }

        public Builder useStringUserId(boolean val) {
            useStringUserId = val;
            return this;
        }
    }

}
