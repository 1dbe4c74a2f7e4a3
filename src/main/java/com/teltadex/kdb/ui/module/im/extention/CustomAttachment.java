/*
 * Base class for the app's custom message attachments, storing the numeric type. Subclasses supply
 * parseData and packData. fromJson feeds parsed data in, and toJson wraps packData's result with
 * the type through CustomAttachParser.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {

	protected int type;

	public int getType() {
		return type;
	}

	/**
	 * Package-private, so every subclass must live in this package.
	 */
	CustomAttachment(int type) {
		this.type = type;
	}

	protected abstract void parseData(JSONObject data);

	protected abstract JSONObject packData();

	/**
	 * Null data is skipped, so subclasses' parseData never receives null.
	 */
	public void fromJson(JSONObject data) {
		if (data != null) {
			parseData(data);
		}
	}

	@Override
	public String toJson(boolean send) {
       return CustomAttachParser.packData(type, packData());
	}
}
