package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

/**
 *  PublishOptions.
 */
public class PublishOptions {
    /** <p> The type of the message channel which the message is published to. Check RtmChannelType for the different types of channels.</p> */
    private RtmConstants.RtmChannelType channelType;
    /** <p> (Optional) Define the type of the message to publish.
        The value of this parameter should contain only numbers, letters, and underscores.</p> */
    private String customType;
    /** <p> (Optional) Whether to store the message in persistence.
        <ul><li>`true`: Store the message in persistence.</li>
        <li>`false`: (Default) Do not store the message in persistence. </li></ul></p> */
    private boolean storeInHistory;

    /**
     * The defaults are the MESSAGE channel type, an empty custom type and no storing in history.
     */
    public PublishOptions() {
        this.channelType = RtmConstants.RtmChannelType.MESSAGE;
        this.customType = "";
        this.storeInHistory = false;
    }

    /**
    * Constructs PublishOptions.
    *
    * @param channelType       The type of the message channel which the message is published to. Check RtmChannelType for the different types of channels.
    * @param customType        (Optional) Define the type of the message to publish. The value of this parameter should contain only numbers, letters, and underscores.
    * @param storeInHistory    (Optional) Whether to store the message in persistence. True: Store the message in persistence. False: (Default) Do not store the message in persistence.
    */
    public PublishOptions(RtmConstants.RtmChannelType channelType, String customType, boolean storeInHistory) {
        // Nothing is checked here. The numbers, letters and underscores rule for customType is not
        // enforced in this class.
        this.channelType = channelType;
        this.customType = customType;
        this.storeInHistory = storeInHistory;
    }

    /**
     * Returns the enum's numeric code for native code, not the enum itself. toString prints the
     * enum instead. A null channelType is handled however getValue handles it.
     */
    @CalledByNative
    public long getChannelType() {
        return RtmConstants.RtmChannelType.getValue(this.channelType);
    }

    @CalledByNative
    public String getCustomType() {
        return this.customType;
    }

    @CalledByNative
    public boolean getStoreInHistory() {
        return this.storeInHistory;
    }

    /**
     * Takes the enum, while the getter returns the numeric code, so the two are not symmetric.
     */
    public void setChannelType(RtmConstants.RtmChannelType channelType) {
        this.channelType = channelType;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }

    public void setStoreInHistory(boolean storeInHistory) {
        this.storeInHistory = storeInHistory;
    }

    @Override
    public String toString() {
        return "PublishOptions {channelType: " + channelType
            + ", customType: " + customType
            + ", storeInHistory: " + storeInHistory + "}";
    }
}
