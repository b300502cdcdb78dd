/*
 * Declares no members of its own, so everything it offers comes from EMABase.
 */
package io.agora.chat.adapter;

public class EMAEncryptProviderInterface extends EMABase {
}
