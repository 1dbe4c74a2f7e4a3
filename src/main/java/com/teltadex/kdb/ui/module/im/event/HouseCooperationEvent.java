/*
 * Holds the state of a house cooperation that is passed along with a chat message: commission,
 * cooperation type, status and id, and the customer and house archive, id and case-type numbers.
 * It has no logic beyond accessors. Some fields are public and are also exposed through getters
 * and setters, so either path reaches the same value.
 */
package com.teltadex.kdb.ui.module.im.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class HouseCooperationEvent {
	/**
	 * Boxed Integer fields default to null when never set. Callers that unbox them must check
	 * first.
	 */
	public Integer from;
	public IMMessage message;
	public Integer commissionRate; //合作佣金
	public Integer cooperateType; //合作类型
	public String houseUsage; //房屋用途
	/**
	 * A primitive int, so it reads 0 rather than null when no status has been set.
	 */
	private int cooperationStatus; //房源合作状态
	private String cooperationId; //房源合作编号
	private Integer custArchiveId;
	private Integer houseArchiveId;
	private Integer custId;
	private Integer custCaseType;
	private Integer houseId;
	private Integer houseCaseType;
	/**
	 * Primitive flag that defaults to false. Its accessors are isInnerHouse and setInnerHouse,
	 * without the "is" in the setter.
	 */
	private boolean isInnerHouse;  //该房源是否是内盘房源

	public Integer getFrom() {
		return from;
	}

	public void setFrom(Integer from) {
		this.from = from;
	}

	public Integer getCommissionRate() {
		return commissionRate;
	}

	public void setCommissionRate(Integer commissionRate) {
		this.commissionRate = commissionRate;
	}

	/**
	 * The only getter that normalizes null. An unset usage comes back as "" so callers can use
	 * string methods without a null check.
	 */
	public String getHouseUsage() {
		return houseUsage == null ? "" : houseUsage;
	}

	public void setHouseUsage(String houseUsage) {
		this.houseUsage = houseUsage;
	}

	public Integer getCooperateType() {
		return cooperateType;
	}

	public void setCooperateType(Integer cooperateType) {
		this.cooperateType = cooperateType;
	}

	public int getCooperationStatus() {
		return cooperationStatus;
	}

	public void setCooperationStatus(int cooperationStatus) {
		this.cooperationStatus = cooperationStatus;
	}

	public String getCooperationId() {
		return cooperationId;
	}

	public void setCooperationId(String cooperationId) {
		this.cooperationId = cooperationId;
	}

	public Integer getCustArchiveId() {
		return custArchiveId;
	}

	public void setCustArchiveId(Integer custArchiveId) {
		this.custArchiveId = custArchiveId;
	}

	public Integer getHouseArchiveId() {
		return houseArchiveId;
	}

	public void setHouseArchiveId(Integer houseArchiveId) {
		this.houseArchiveId = houseArchiveId;
	}

	public Integer getCustId() {
		return custId;
	}

	public void setCustId(Integer custId) {
		this.custId = custId;
	}

	public Integer getCustCaseType() {
		return custCaseType;
	}

	public void setCustCaseType(Integer custCaseType) {
		this.custCaseType = custCaseType;
	}

	public Integer getHouseId() {
		return houseId;
	}

	public void setHouseId(Integer houseId) {
		this.houseId = houseId;
	}

	public Integer getHouseCaseType() {
		return houseCaseType;
	}

	public void setHouseCaseType(Integer houseCaseType) {
		this.houseCaseType = houseCaseType;
	}

	public IMMessage getMessage() {
		return message;
	}

	public void setMessage(IMMessage message) {
		this.message = message;
	}

	public boolean isInnerHouse() {
		return isInnerHouse;
	}

	public void setInnerHouse(boolean innerHouse) {
		isInnerHouse = innerHouse;
	}
}
