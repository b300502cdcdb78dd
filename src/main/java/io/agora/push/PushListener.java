package io.agora.push;

import io.agora.push.support.PushSupportChecker;

/**
 * The type Push listener.
 */
public abstract class PushListener {
    /**
     * Called on error.
     *
     * @param pushType the push type
     * @param errorId  the error id
     */
    public abstract void onError(PushType pushType, long errorId);

    /**
     * Get push token String.
     *
     * @param pushType the push type
     * @param pushConfig the push config
     * @return the String
     */
     public String getPushToken(PushType pushType, PushConfig pushConfig) {
        // Unless overridden, this returns an empty string, never null.
        return "";
    }

    /**
     * Is support push boolean.
     *
     * @param pushType the push type
     * @param pushConfig the push config
     * @return the boolean
     */
     public boolean isSupportPush(PushType pushType, PushConfig pushConfig) {
        // By default this defers to the shared checker. Subclasses may override it to decide
        // support for each type and config.
        return PushSupportChecker.isSupportPush(pushType, pushConfig);
    }
}
