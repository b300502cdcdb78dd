/*
 * Mirrors the error hook for ValueCallBack: one static method taking a code and a message, with an
 * empty body.
 */
package app.chat.listeners;

import io.agora.ValueCallBack;

public final class ValueCallBackNotifier {

    public static void invokeError(ValueCallBack callback,
                                   int errorCode,
                                   String errorMsg) {

    }

}
