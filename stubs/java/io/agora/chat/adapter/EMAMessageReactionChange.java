// Stand-in for Agora Chat's io.agora.chat.adapter.EMAMessageReactionChange (the Agora Chat SDK is not served).
package io.agora.chat.adapter;

public class EMAMessageReactionChange extends EMABase {
}
