/*
 * Holds one static hook that takes a callback, an error code and a message; its body is empty.
 */
package app.chat.listeners;

import io.agora.CallBack;

public final class CallBackNotifier {

    public static void invokeError(CallBack callback,
                                   int errorCode,
                                   String errorMsg) {

    }

}
