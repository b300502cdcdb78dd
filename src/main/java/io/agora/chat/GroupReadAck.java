/*
 * Wraps an EMAGroupReadAck adapter object and exposes its group read-acknowledgement data through
 * getters that each delegate directly to the wrapped object.
 */
package io.agora.chat;

import io.agora.chat.adapter.EMAGroupReadAck;

public class GroupReadAck extends EMBase<EMAGroupReadAck> {
	EMAGroupReadAck emaObject;

	public GroupReadAck() {
		this.emaObject = new EMAGroupReadAck();
	}

	/**
	 * Holds a new adapter constructed from the argument rather than keeping the argument reference
	 * itself.
	 */
	public GroupReadAck(EMAGroupReadAck emaObject) {
		this.emaObject = new EMAGroupReadAck(emaObject);
	}

	public String getAckId() {
		return emaObject.getAckId();
	}

	public String getContent() {
		return emaObject.getContent();
	}

	public int getCount() {
		return emaObject.getCount();
	}

	public String getFrom() {
		return emaObject.getFrom();
	}

	public String getMsgId() {
		return emaObject.getMsgId();
	}

	public long getTimestamp() {
		return emaObject.getTimestamp();
	}
}
