// Stand-in for Agora Chat's io.agora.push.PushHelper (the Agora Chat SDK is not served).
package io.agora.push;

import java.util.EnumMap;
import java.util.Map;

public class PushHelper {
    private static final PushHelper INSTANCE = new PushHelper();
    private final Map<PushType, String> tokens = new EnumMap<>(PushType.class);
    private final Map<PushType, Long> errors = new EnumMap<>(PushType.class);

    public static PushHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void onReceiveToken(PushType type, String token) {
        tokens.put(type, token);
    }

    public synchronized void onErrorResponse(PushType type, long errorId) {
        errors.put(type, errorId);
    }
}
