// Stand-in for Agora Chat's io.agora.chat.adapter.EMAPresence (the Agora Chat SDK is not served).
package io.agora.chat.adapter;

public class EMAPresence extends EMABase {
}
