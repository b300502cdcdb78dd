package io.agora.chat;

import io.agora.chat.adapter.EMAConversation;
import io.agora.chat.adapter.EMAFetchMessageOption;
import io.agora.util.EMLog;

import java.util.List;

/**
 * Wraps an EMAFetchMessageOption; every setter writes straight through to it.
 */
public class FetchMessageOption extends EMBase<EMAFetchMessageOption> {

    public FetchMessageOption() {
        emaObject = new EMAFetchMessageOption();
    }

    /**
     * Set the search direction for querying messages.
     * @param direction {@link Conversation.SearchDirection}
     */
    public void setDirection(Conversation.SearchDirection direction) {
        // Any direction other than UP, including null, maps to DOWN.
        EMAConversation.EMASearchDirection emaDirection = EMAConversation.EMASearchDirection.DOWN;
        if (direction == Conversation.SearchDirection.UP) {
            emaDirection = EMAConversation.EMASearchDirection.UP;
        }
        emaObject.setDirection(emaDirection);
    }

    /**
     * set the end time for querying messages.
     * @param endTime searches for messages before the endTime.
     */
    public void setEndTime(long endTime) {
        emaObject.setEndTime(endTime);
    }

    /**
     * Set the username of sender.
     * @param from searches for messages of this specified sender.
     */
    public void setFrom(String from) {
        emaObject.setFrom(from);
    }

    /**
     * Set whether queried messages will be saved locally
     * @param isSave true will be saved, otherwise will not be saved.
     */
    public void setIsSave(boolean isSave) {
        emaObject.setSave(isSave);
    }

    /**
     * Set list of message types to be queried. Message type:{@link ChatMessage.Type}
     *
     * @param msgTypes queries messages of the types in the list.
     *
     * @throws IllegalArgumentException does not support the parameter type
     */
    public void setMsgTypes(List<ChatMessage.Type> msgTypes) {
        // A null list is ignored, leaving any earlier type filter unchanged.
        if(msgTypes != null){
            // Generics are erased at runtime, so a raw or unchecked list can hold other objects;
            // each element is checked before the list is passed on.
            for (Object type : msgTypes) {
                if(!(type instanceof ChatMessage.Type)){
                    // The first wrong element rejects the whole list, so no partial filter is set.
                    EMLog.e(getClass().getSimpleName(), "setMsgTypes-->Invalid argument type:" + type.getClass().getName());
                    throw new IllegalArgumentException("Invalid argument type: " + type.getClass().getName());
                }
            }
            ((EMAFetchMessageOption)emaObject).setMsgTypes(msgTypes);
        }
    }

    /**
     * set the start time for querying messages.
     * @param startTime searches for messages after the startTime.
     */
    public void setStartTime(long startTime) {
        emaObject.setStartTime(startTime);
    }
}
