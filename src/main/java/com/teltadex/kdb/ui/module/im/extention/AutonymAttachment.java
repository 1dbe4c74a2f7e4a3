/*
 * Custom attachment holding a title, content, a nickname, a header image and a url. The parser
 * builds it for message types 6 and 62 and keeps whichever number arrived. parseData and packData
 * use the same five key constants, so what is packed can be parsed back.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

public class AutonymAttachment extends CustomAttachment {
	private String title;
	private String content;
	private final String TITLE = "TITLE";
	private final String CONTENT = "CONTENT";
	private String secretNikeName; //昵称
	private String secretHeader; //头像
	/**
	 * Key spellings differ in case: TITLE and CONTENT are upper case, these two are mixed case,
	 * and the url key is lower case. The incoming JSON must match exactly, or the field stays
	 * null.
	 */
	private final String SECRETNIKENAME = "SecretNikeName";
	private final String SECRETHEADER = "SecretHeader";
	private String url;
	private final String URL = "url";


	public AutonymAttachment(int type) {
		super(type);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getSecretNikeName() {
		return secretNikeName;
	}

	public void setSecretNikeName(String secretNikeName) {
		this.secretNikeName = secretNikeName;
	}

	public String getSecretHeader() {
		return secretHeader;
	}

	public void setSecretHeader(String secretHeader) {
		this.secretHeader = secretHeader;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	protected void parseData(JSONObject data) {
		setContent(data.getString(CONTENT));
		setTitle(data.getString(TITLE));
		setSecretHeader(data.getString(SECRETHEADER));
		// Fields are filled independently, so a payload with only some keys leaves the others null
		// rather than failing.
		setSecretNikeName(data.getString(SECRETNIKENAME));
		setUrl(data.getString(URL));
	}

	@Override
	protected JSONObject packData() {
		JSONObject data = new JSONObject();
		data.put(TITLE, title);
		data.put(CONTENT, content);
		data.put(SECRETNIKENAME, secretNikeName);
		data.put(SECRETHEADER, secretHeader);
		data.put(URL, url);
		return data;
	}
}
