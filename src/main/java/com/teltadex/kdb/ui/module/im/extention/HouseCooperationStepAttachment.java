/*
 * Carries a house photo, title and description for a cooperation-step guide message (type 111).
 * parseData and packData use the same three keys, so a packed instance parses back to equal
 * values.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

public class HouseCooperationStepAttachment extends CustomAttachment {
	private String housePhoto;
	private final String TITLE = "TITLE";
	private String houseTitle;
	private final String CONTENT = "CONTENT";
	/**
	 * Stored under the CONTENT key, not a key named after the field.
	 */
	private String houseInfo;
	private final String PHOTO = "PHOTO";

	public HouseCooperationStepAttachment(int type) {
		super(type);
	}

	public String getHousePhoto() {
		return housePhoto;
	}

	public void setHousePhoto(String housePhoto) {
		this.housePhoto = housePhoto;
	}

	public String getHouseTitle() {
		return houseTitle;
	}

	public void setHouseTitle(String title) {
		this.houseTitle = title;
	}

	public String getHouseInfo() {
		return houseInfo;
	}

	public void setHouseInfo(String houseInfo) {
		this.houseInfo = houseInfo;
	}

	@Override
	protected void parseData(JSONObject data) {
		// Each key is read on its own; a missing key leaves only that field null.
		setHousePhoto(data.getString(PHOTO));
		setHouseTitle(data.getString(TITLE));
		setHouseInfo(data.getString(CONTENT));
	}

	@Override
	protected JSONObject packData() {
		JSONObject data = new JSONObject();
		data.put(PHOTO,housePhoto);
		data.put(TITLE,houseTitle);
		data.put(CONTENT,houseInfo);
		return data;
	}
}
