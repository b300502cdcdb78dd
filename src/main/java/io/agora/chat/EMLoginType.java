/*
 * Lists the three credential modes a login can use.
 */
package io.agora.chat;

enum EMLoginType {
    LOGIN_PASSWORD,
    LOGIN_TOKEN,
    LOGIN_AGORA_TOKEN,
}
