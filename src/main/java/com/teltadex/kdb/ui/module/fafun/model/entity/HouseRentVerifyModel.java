/*
 * Three public string fields with no accessors; their JSON keys match the field names.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

public class HouseRentVerifyModel {
    public String checkCodeFun;
    public String checkOne;
    public String checkTime;
}
