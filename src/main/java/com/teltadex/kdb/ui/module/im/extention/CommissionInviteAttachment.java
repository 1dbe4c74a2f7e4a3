/*
 * Attachment of fixed type 208 describing a house listing. It has title, community name, layout,
 * area, orientation, prices, photo and case type, all kept as strings.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

public class CommissionInviteAttachment extends CustomAttachment {
	/** 房源标题。 */
	public String houseTitle;
	/** 小区名。 */
	public String buildName;
	/** 几室。 */
	public String houseRoom;
	/** 几厅。 */
	public String houseTing;
	/** 几卫。 */
	public String houseWei;
	/** 房子面积。 */
	public String houseArea;
	/** 房子朝向。 */
	public String houseDirect;
	/** 房子售价。 */
	public String housePrice;
	/** 售价的单位。 */
	public String housePriceUnit;
	/** 房子单价。 */
	public String houseUnitPrice;
	/** 房子图片。 */
	public String housePhoto;
	/** 房源类型。 */
	public String caseType;

	public CommissionInviteAttachment() {
		super(208);
	}

	@Override
	protected void parseData(JSONObject data) {
		// fromJson runs on an instance that already exists, so the data is first mapped by
		// fastjson onto a temporary instance by property name. Each field is then copied across;
		// keys that don't match a field name leave that field null.
		CommissionInviteAttachment attachment = JSONObject.toJavaObject(data,
				CommissionInviteAttachment.class);
		houseTitle = attachment.houseTitle;
		buildName = attachment.buildName;
		houseRoom = attachment.houseRoom;
		houseTing = attachment.houseTing;
		houseWei = attachment.houseWei;
		houseArea = attachment.houseArea;
		houseDirect = attachment.houseDirect;
		housePrice = attachment.housePrice;
		housePriceUnit = attachment.housePriceUnit;
		houseUnitPrice = attachment.houseUnitPrice;
		housePhoto = attachment.housePhoto;
		caseType = attachment.caseType;
	}

	@Override
	protected JSONObject packData() {
		// Serializes the instance itself and reparses it into an object. The packed keys are
		// therefore the property names fastjson derives from this class, not hand-written
		// constants.
		return JSONObject.parseObject(JSONObject.toJSONString(this));
	}
}
