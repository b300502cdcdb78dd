/*
 * Origins of a chat trigger: none, login, or Flutter.
 */
package com.velvonix.tictokgame.model

enum class FreshChatTriggerSource {
    None, Login, Flutter
}
