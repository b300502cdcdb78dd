// Stand-in for Agora Chat's io.agora.chat.adapter.EMAMessageReaction (the Agora Chat SDK is not served).
package io.agora.chat.adapter;

public class EMAMessageReaction extends EMABase {
}
