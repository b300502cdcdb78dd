package io.agora.rtm;

import io.agora.rtm.RtmConstants.RtmLinkOperation;
import io.agora.rtm.RtmConstants.RtmLinkState;
import io.agora.rtm.RtmConstants.RtmLinkStateChangeReason;
import io.agora.rtm.RtmConstants.RtmServiceType;
import io.agora.rtm.internal.CalledByNative;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A snapshot of one link state change, built by native code. Every field is fixed at construction.
 */
public class LinkStateEvent {

    /**
     * The current link state
     */
    private final RtmLinkState currentState;
    /**
     * The previous link state
     */
    private final RtmLinkState previousState;

    /**
     * The server type of the interaction between RTM Lib and server
     */
    private final RtmServiceType serviceType;

    /**
     * The RTM API operation
     */
    private final RtmLinkOperation operation;

    /**
     * The reason code of the state change
     */
    private final RtmLinkStateChangeReason reasonCode;

    /**
     * The extra information of the state change
     */
    private final String reason;

    /**
     * The affected channel list by the state change
     */
    private final ArrayList<String> affectedChannels;

    /**
     * The unrestored channel list by the state change
     */
    private final ArrayList<String> unrestoredChannels;

    /**
     * Whether the interaction between the SDK and the server is automatically resumed
     */
    private final boolean isResumed;

    /**
     * The timestamp of the link state change
     */
    private final long timestamp;

    /**
     * Every enum arrives as an int and is mapped once here. The parameter order must match the
     * native caller, and reasonCode comes before the free-text reason.
     */
    @CalledByNative
    public LinkStateEvent(int currentState,
                          int previousState,
                          int serviceType,
                          int operation,
                          int reasonCode,
                          String reason,
                          String[] affectedChannels,
                          String[] unrestoredChannels,
                          boolean isResumed,
                          long timestamp) {
        this.currentState = RtmLinkState.getEnum(currentState);
        this.previousState = RtmLinkState.getEnum(previousState);
        this.serviceType = RtmServiceType.getEnum(serviceType);
        this.operation = RtmLinkOperation.getEnum(operation);
        this.reasonCode = RtmLinkStateChangeReason.getEnum(reasonCode);
        // reason is free text that goes with reasonCode. It is stored without a null check.
        this.reason = reason;
        // Both channel arrays are copied into new lists, so later changes to the arrays are not
        // seen. An empty array gives an empty list, and a null array throws NullPointerException.
        this.affectedChannels = new ArrayList<>(Arrays.asList(affectedChannels));
        this.unrestoredChannels = new ArrayList<>(Arrays.asList(unrestoredChannels));
        this.isResumed = isResumed;
        this.timestamp = timestamp;
    }

    /**
     * Get all the affected channels by the state change.
     */
    public ArrayList<String> getAffectedChannels() {
        // The stored list itself is returned, so changes a caller makes show up in later calls.
        return affectedChannels;
    }

    /**
     * Get the current link state
     */
    public RtmLinkState getCurrentState() {
        return currentState;
    }

    /**
     * Get whether the interaction between the SDK and the server is automatically resumed.
     */
    public boolean getIsResumed() {
        return isResumed;
    }

    /**
     * Get the RTM interface operation.
     */
    public RtmLinkOperation getOperation() {
        return operation;
    }

    /**
     * Get the previous link state
     */
    public RtmLinkState getPreviousState() {
        return previousState;
    }

    /**
     * Get the extra information of the state change
     */
    public String getReason() {
        return reason;
    }

    /**
     * Get the reason code of the state change
     */
    public RtmLinkStateChangeReason getReasonCode() {
        return reasonCode;
    }

    /**
     * Get the server type of the interaction between RTM Lib and server.
     */
    public RtmServiceType getServiceType() {
        return serviceType;
    }

    /**
     * The timestamp of the link state change
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Get all channels that have failed to automatically rejoin.
     */
    public ArrayList<String> getUnrestoredChannels() {
        return unrestoredChannels;
    }

    /**
     * Get link state event into a string
     */
    @Override
    public String toString() {
        return "LinkStateEvent {"
                + "currentState: " + currentState
                + ", previousState: " + previousState
                + ", serviceType: " + serviceType
                + ", operation: " + operation
                + ", reasonCode: " + reasonCode
                + ", reason: " + reason
                + ", affectedChannels: " + affectedChannels
                + ", unrestoredChannels: " + unrestoredChannels
                + ", isResumed: " + isResumed
                + ", timestamp: " + timestamp
                + "}";
    }
}
