// Stand-in for Agora Chat's io.agora.exceptions.ChatException (the Agora Chat SDK is not served).
package io.agora.exceptions;

public class ChatException extends Exception {
    public ChatException(String message) {
        super(message);
    }
}
