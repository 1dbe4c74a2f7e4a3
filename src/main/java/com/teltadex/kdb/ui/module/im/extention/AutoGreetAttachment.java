/*
 * Carries a title and content for a greeting message. The two texts are read from and written to
 * the TITLE and CONTENT keys of the attachment's data object.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

/**
 * @desc :自动问候消息
 */

public class AutoGreetAttachment extends CustomAttachment {
	private String mTitle;
	private String mContent;
	private final String TITLE = "TITLE";
	private final String CONTENT = "CONTENT";

	public AutoGreetAttachment(int type) {
		super(type);
	}

	public String getmTitle() {
		return mTitle;
	}

	public void setmTitle(String mTitle) {
		this.mTitle = mTitle;
	}

	public String getmContent() {
		return mContent;
	}

	public void setmContent(String mContent) {
		this.mContent = mContent;
	}

	@Override
	protected void parseData(JSONObject data) {
		// getString returns null for an absent key, so a payload missing either key leaves that
		// field null.
		setmContent(data.getString(CONTENT));
		setmTitle(data.getString(TITLE));
	}

	@Override
	protected JSONObject packData() {
		JSONObject data = new JSONObject();
		data.put(TITLE, mTitle);
		data.put(CONTENT, mContent);
		return data;
	}
}
