/*
 * Holds a single call-type string for a phone-call message, stored under the callType key both
 * when parsed and when packed.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

/**
 * @desc :拨打电话消息
 */

public class CallPhoneP2PAttachment extends CustomAttachment {
	private String callType;
	private final String CALLTYPE = "callType";

	public CallPhoneP2PAttachment(int type) {
		super(type);
	}

	@Override
	protected void parseData(JSONObject data) {
		// An absent callType key leaves the field null.
		setCallType(data.getString(CALLTYPE));
	}

	public String getCallType() {
		return callType;
	}

	public void setCallType(String callType) {
		this.callType = callType;
	}

	@Override
	protected JSONObject packData() {
		JSONObject data = new JSONObject();
		data.put(CALLTYPE, callType);
		return data;
	}
}
