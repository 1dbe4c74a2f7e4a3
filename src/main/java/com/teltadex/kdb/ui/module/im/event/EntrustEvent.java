/*
 * Carries the identifiers for an entrust action between components as a plain mutable holder. Each
 * of the four constructors fills a different subset of fields and leaves the rest null. The public
 * fields and the getters and setters read and write the same state.
 */
package com.teltadex.kdb.ui.module.im.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class EntrustEvent {
	public int entrustType;
	public String sessionId;
	public String caseId;
	public String caseType;
	public String recomInfoId;
	public String pushLogId;
	public IMMessage message;

	/**
	 * Session and case form; the recommendation id, push log id and message stay null.
	 */
	public EntrustEvent(int type, String sessionId, String caseId, String caseType) {
		entrustType = type;
		this.sessionId = sessionId;
		this.caseId = caseId;
		this.caseType = caseType;
	}

	public EntrustEvent(int type, String recommendId) {
		entrustType = type;
		recomInfoId = recommendId;
	}

	/**
	 * Same as the two-argument form, but also keeps the chat message the action relates to.
	 */
	public EntrustEvent(int type, String recommendId, IMMessage message) {
		entrustType = type;
		this.recomInfoId = recommendId;
		this.message = message;
	}

	/**
	 * Overload resolution depends on the int's position: a String first selects this form rather
	 * than the session/case one.
	 */
	public EntrustEvent(String caseType, int type, String recommendId, String pushLogId) {
		entrustType = type;
		recomInfoId = recommendId;
		this.pushLogId = pushLogId;
		this.caseType = caseType;
	}

	public int getEntrustType() {
		return entrustType;
	}

	public void setEntrustType(int entrustType) {
		this.entrustType = entrustType;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getCaseId() {
		return caseId;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}

	public String getCaseType() {
		return caseType;
	}

	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}

	public String getRecomInfoId() {
		return recomInfoId;
	}

	public void setRecomInfoId(String recomInfoId) {
		this.recomInfoId = recomInfoId;
	}

	public String getPushLogId() {
		return pushLogId;
	}

	public void setPushLogId(String pushLogId) {
		this.pushLogId = pushLogId;
	}

	public IMMessage getMessage() {
		return message;
	}

	public void setMessage(IMMessage message) {
		this.message = message;
	}
}
