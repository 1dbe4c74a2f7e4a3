/*
 * Six public fields, all boxed types or String, so each stays null until assigned.
 */
package com.teltadex.kdb.model.body;

public class JoinZeroCommissionBody {

    public Integer archiveId;
    public Integer cityId;
    public Integer plateformType;
    public String userMobile;
    public String userName;
    public Integer userSource;

}
