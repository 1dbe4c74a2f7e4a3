package com.teltadex.kdb.model.annotation;

public @interface SignInTaskType {

	int CONTACT_CUSTOMER = 2;//联系客户
	int HOUSE_SHARE = 1; //房源分享
	int ARTICLE_SHARE = 4; //文章分享
	int BUSINESS_CARD_SHARE = 5; //名片分享
	int HOUSE_VIDEO_RECORD = 9; //房源审核视频
	int DOUYIN = 3; //抖音
	int ONLINE_COURSE_LEARN = 8; //在线教程学习
	int REAL_NAME_AUTHENTICATION = 10; //实名认证
	int COOPERATION_HOUSE_SETTING = 6; //清盘合作房源设置

	int LIGHTING_REAL_HOUSE= 7; //亮灯真房源

	String PARM_SIGN_IN_TASK_TYPE = "PARM_SIGN_IN_TASK_TYPE";


}
