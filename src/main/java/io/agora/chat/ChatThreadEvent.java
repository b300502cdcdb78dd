/*
 * Wraps a native thread event, exposing the affected thread, the operator who triggered it and the
 * kind of change.
 */
package io.agora.chat;

import io.agora.chat.adapter.EMAThreadInfo;

public class ChatThreadEvent extends EMBase<EMAThreadInfo> {
    private ChatThread chatThread;
    public ChatThreadEvent(EMAThreadInfo emaObject) {
        super();
        this.emaObject = emaObject;
        // Built once from the same native object, so getChatThread returns one shared instance.
        chatThread = new ChatThread(emaObject);
    }

    public ChatThread getChatThread() {
        return chatThread;
    }

    /**
     * 获取的是操作者。
     */
    public String getFrom() {
        return emaObject.getFrom();
    }

    public TYPE getType() {
        // Read straight from the native object on each call.
        return emaObject.getType();
    }

    public enum TYPE {
        /**
         * 未知类型
         */
        UNKNOWN,
        /**
         * 创建群组串
         */
        CREATE,
        /**
         * 更新群组串
         */
        UPDATE,
        /**
         * 删除群组串
         */
        DELETE,
        /**
         * 更新群消息通知
         */
        UPDATE_MSG,
    }
}
