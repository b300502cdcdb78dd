// Stand-in for Agora Chat's io.agora.chat.Presence (the Agora Chat SDK is not served).
package io.agora.chat;

public class Presence {
}
