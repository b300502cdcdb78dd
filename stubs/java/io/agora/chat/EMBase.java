// Stand-in for Agora Chat's io.agora.chat.EMBase (the Agora Chat SDK is not served).
package io.agora.chat;

public class EMBase<T> {
    protected T emaObject;
}
