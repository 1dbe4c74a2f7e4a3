/*
 * Keeps the raw data object of a type-100 message as it is and returns it unchanged when packing.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

/**
 * @desc :发发的消息
 */

public class FafaAttachment extends CustomAttachment {
	private JSONObject mData;

	public void setmData(JSONObject mData) {
		this.mData = mData;
	}

	public FafaAttachment(int type) {
		super(type);

	}

	public JSONObject getmData() {
		return mData;
	}

	@Override
	protected void parseData(JSONObject data) {
		this.mData =data;
	}

	@Override
	protected JSONObject packData() {
		// Returns the stored reference itself. If nothing was parsed or set, it is null and the
		// envelope omits the data key.
		return mData;
	}
}
