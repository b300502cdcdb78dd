/*
 * Delivers an error to the message's status callback as soon as the handler is constructed.
 */
package io.agora.chat;

class MessageErrorHandler {
	final ChatManager chatManager;
	final ChatMessage msg;

	public MessageErrorHandler (ChatManager chatManager,int code, String error, ChatMessage msg) {
		this.chatManager = chatManager;
		this.msg = msg;
		ChatMessage.EMCallbackHolder messageStatusCallBack = msg.messageStatusCallBack;
		// With no callback registered, the error is dropped.
		if(messageStatusCallBack!=null){
			messageStatusCallBack.onError(code,error);
		}
	}

}
