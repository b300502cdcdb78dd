package io.agora.chat;

import io.agora.chat.adapter.EMAMessageStatistics;
import io.agora.chat.adapter.EMAStatisticsManager;

/**
 * 统计管理类
 * <p>
 * 支持按时间，类型，发送和接收的消息数量统计或消息大小统计
 */
public class ChatStatisticsManager extends EMBase<EMAStatisticsManager> {

    ChatClient mClient;


    public ChatStatisticsManager(ChatClient chatClient, EMAStatisticsManager aStatisticsManager) {
        emaObject = aStatisticsManager;
        mClient = chatClient;
    }


    /**
     * 消息类型
     */
    public enum SearchMessageType {
        /**
         * 文本
         */
        TXT(0),
        /**
         * 图片
         */
        IMAGE(1),
        /**
         * 视频
         */
        VIDEO(2),
        /**
         * 位置信息
         */
        LOCATION(3),
        /**
         * 语音
         */
        VOICE(4),
        /**
         * 文件
         */
        FILE(5),
        /**
         * CMD
         */
        CMD(6),
        /**
         * 自定义类型
         */
        CUSTOM(7),
        /**
         * 所有类型
         */
        ALL(100);

        private final int index;

        SearchMessageType(int index) {
            this.index = index;
        }

        /**
         * The value passed to the native statistics queries; ALL is 100, not 8, so ordinal() would
         * give wrong codes.
         */
        public int getIndex() {
            return index;
        }
    }

    /**
     * 方向
     */
    public enum SearchMessageDirect {
        /**
         * 发送的消息
         */
        SEND(0),
        /**
         * 接收的消息
         */
        RECEIVE(1),
        /**
         * 所有消息
         */
        ALL(100);
        /**
         * SEND and RECEIVE map to 0 and 1, while ALL maps to 100 rather than 2.
         */
        private final int index;

        SearchMessageDirect(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * 通过一些过滤规则将发送或者接收的消息数量统计出来
     *
     * @param startTime 起始时间，从这个时间开始统计
     * @param endTime   结束时间，到这个时间结束统计
     * @param direct    SEND or RECEIVE or ALL
     * @param type      TXT || IMAGE || VIDEO || LOCATION || VOICE || FILE || CMD || CUSTOM || ALL
     * @return 返回消息数量
     */
    public int getMessageCount(long startTime, long endTime, SearchMessageDirect direct, SearchMessageType type) {
        // Both direct and type must be non-null, since their getIndex() is called without a check.
        return emaObject.searchMsgStatisticsNumber(startTime, endTime, direct.getIndex(), type.getIndex());
    }

    /**
     * 通过一些过滤规则将发送或者接收的消息大小统计出来
     *
     * @param startTime 起始时间，从这个时间开始统计
     * @param endTime   结束时间，到这个时间结束统计
     * @param direct    SEND or RECEIVE or ALL
     * @param type      TXT || IMAGE || VIDEO || LOCATION || VOICE || FILE || CMD || CUSTOM || ALL
     * @return 返回消息大小
     */
    public long getMessageSize(long startTime, long endTime, SearchMessageDirect direct, SearchMessageType type) {
        // Takes the same filters as getMessageCount but returns a long total size instead of a
        // count.
        return emaObject.searchMsgStatisticsSize(startTime, endTime, direct.getIndex(), type.getIndex());
    }

    /**
     * 根据消息ID获取消息的统计信息对象
     *
     * @param msgId 需要获取统计数据的消息的Id
     * @return 返回查询的消息统计对象，不存在时返回null
     */
    public MessageStatistics getMessageStatistics(String msgId) {
        EMAMessageStatistics messageStatistics = emaObject.getMsgStatistics(msgId);
        // Wraps the native record in a new MessageStatistics on each call; a missing record stays
        // null.
        return messageStatistics != null? new MessageStatistics(messageStatistics):null;
    }

    /**
     * 根据给定的时间戳删除该时间戳以前的消息统计数据
     *
     * @param timestamp 时间戳
     * @return 是否删除成功
     */
    public boolean removeMessagesBeforeTime(long timestamp) {
        return emaObject.removeMsgStatisticsBeforeTime(timestamp);
    }
}
