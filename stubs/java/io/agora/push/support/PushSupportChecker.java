// Stand-in for Agora Chat's io.agora.push.support.PushSupportChecker (the Agora Chat SDK is not served).
package io.agora.push.support;

import io.agora.push.PushConfig;
import io.agora.push.PushType;

public class PushSupportChecker {
    public static boolean isSupportPush(PushType pushType, PushConfig pushConfig) {
        return false;
    }
}
