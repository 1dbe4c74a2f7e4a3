/*
 * Holds codes for where a member list action leads (details, assignment or push), plus keys for
 * passing member lists.
 */
package com.teltadex.kdb.ui.module.im.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ImMemberListStatus {
    int MEMEBER_INFO = 0;  //成员详情
    int MEMEBER_ASSIGNMENT = 1;  //跳转到指派
    int MEMEBER_PUSH = 2;  //跳转到推送
    String MEMBER_LIST = "member_list";
    String AI_ALL_MEMBER = "AI_ALL_MEMBER";

}
