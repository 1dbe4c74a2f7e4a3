/*
 * Data holder for a price-cut house. Gson maps the upper-case keys CASE_ID, CASE_TYPE and CUTMONEY
 * onto caseId, caseType and cutMoney. The other fields use their own names as keys.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.google.gson.annotations.SerializedName;

public class CutPriceHouseExt {
	@SerializedName("CASE_ID")
	public int caseId;
	public int cityId;
	@SerializedName("CASE_TYPE")
	public int caseType;
	public String plateformType;
	public String reSource;
	/** 降价金额 */
	@SerializedName("CUTMONEY")
	public String cutMoney;
	public String archiveId;
	public int isVirtualHouse;
	public int compId;
	public String cMobile;
	public String bMobile;
}
