/*
 * Custom attachment whose type is fixed at 150 and which has no payload: parsing ignores incoming
 * data and packing yields an empty object.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

/**
 * @desc : 约看引导
 */

public class AppointmentGuideAttachment extends CustomAttachment {

	public static final String KEY_DATA = "KEY_DATA";

	public AppointmentGuideAttachment() {
		super(150);
	}

	@Override
	protected void parseData(JSONObject data) {
	}

	@Override
	protected JSONObject packData() {
		return new JSONObject();
	}
}
