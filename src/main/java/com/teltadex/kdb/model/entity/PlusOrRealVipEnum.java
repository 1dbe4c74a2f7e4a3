/*
 * Holds the text for the prompt dialogs that ask a user to open PLUS membership or pass real-name
 * verification before using a feature. Each constant carries a title, a content paragraph and the
 * labels for the confirm and cancel buttons. Callers pick the constant for the feature they are
 * gating and read the four strings through the getters. The setters change the shared constant
 * itself, so an edit is seen by every later reader in the same process.
 */
package com.teltadex.kdb.model.entity;

public enum PlusOrRealVipEnum {

    /**
     * 微信价值点标题、内容、按钮
     **/
    WECHAT_PROMOTION_PLUS_TIP("社交营销无限拓客", "开通PLUS会员，即可自定义房源海报、节日问候、营销锦囊等社交营销资源，海量模板任你选，轻松经营朋友圈，坐拥获客神器", "立即开通", "暂不开通"),
    WECHAT_AXB_REAL_VIP_TIP("实时联系客户更快成交", "实名认证通过即可联系客户，系统主动为您撩客、隐号转接、快速成交转化资源！", "前往认证", "暂不认证"),

    /**
     * 职训价值点标题、内容、按钮
     **/
    ZALENT_REAL_VIP_TIP("职训视频专注提升行业竞争力", "实名认证即可免费观看房产行业各职级必备专业方法论，学习最实用的前沿知识，提升行业服务技术和水平", "前往认证", "暂不认证"),

    /**
     * 模块 -> 知道社区
     **/
    IKNOWN_REAL_VIP_TIP("知道社区提醒", "实名认证即可参与知道社区互动，开单秘籍、房产新政、技能知识应有尽有，助力提升行业服务水平", "前往认证", "暂不认证"),

    /**
     * 模块 -> 模块中经纪人自己的小店
     **/
    SMALL_STORE_REAL_VIP_TIP("经纪人自己的网上店铺", "实名认证后即可拥有在线委托，访客预览于一体的专属个人微店", "前往认证", "暂不认证"),

    /**
     * 包含：申请委托 + 抢单入口
     **/
    ENTRUST_REAL_VIP_TIP("海量房客源等您来抢", "实名认证通过即可抢单，动动手指客户就有", "前往认证", "暂不认证"),

    /**
     * 模块 -> 点击【一键群发】
     **/
    FAFA_REAL_VIP_TIP("全网房源一键群发", "实名认证通过后即可群发房源，一键发布本地各大房产门户网站，高效快捷、海量吸客", "前往认证", "暂不认证"),

    /**
     * 模块 -> 点击【小区通】
     **/
    EXPERT_VILLAGE_REAL_VIP_TIP("百万曝光量平台虚位以待", "实名认证通过即可成为小区专家，坐拥海量客户来电", "前往认证", "暂不认证"),

    /**
     * 模块 -> 点击【新盘通】
     **/
    NEW_DISH_CONSULTANT_REAL_VIP_TIP("百万曝光量平台虚位以待", "实名认证通过即可成为新盘顾问，坐拥海量客户来电", "前往认证", "暂不认证"),

    /**
     * 模块 -> 点击【置顶推广】
     **/
    TOP_PROMOTION_REAL_VIP_TIP("百万曝光量平台虚位以待", "实名认证后即可参与房源置顶，海量客户主动上门", "前往认证", "暂不认证"),


    /**
     * 模块 -> 点击【合作】
     **/
    HOUSE_COOPERATION_REAL_VIP_TIP("行业资源共享合作", "完成实名认证，与全城数万同行经纪人进行合作，享受海量合作资源，赚钱更轻松", "立即认证", "暂不认证"),

    /**
     * 模块 -> 客户详情 + 合作客户详情 + 带看列表 + 带看详情  -> 点击【预览微店】
     **/
    SMALL_STORE_CUST_DETAIL_REAL_VIP_TIP("经纪人自己的网上店铺", "实名认证后即可拥有在线委托，访客预览于一体的专属个人微店", "前往认证", "暂不认证");

    /**
     * 内容
     **/
    private String content;
    /**
     * 标题
     **/
    private String title;
    /**
     * 确认按钮文字
     **/
    private String sureBtnText;
    /**
     * 取消按钮文字
     **/
    private String cancleBtnText;

    /**
     * Arguments arrive as title, content, confirm, cancel, which is not the order the fields are
     * declared in. A new constant must follow this argument order, or its title and body will
     * swap.
     */
    PlusOrRealVipEnum(String title, String content, String sureBtnText, String cancleBtnText) {
        this.content = content;
        this.title = title;
        this.sureBtnText = sureBtnText;
        this.cancleBtnText = cancleBtnText;
    }

    public String getContent() {
        return content;
    }

    /**
     * An enum constant is a single shared instance, so this setter rewrites the text for every
     * dialog built from this constant afterwards, not just one copy.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSureBtnText() {
        return sureBtnText;
    }

    public void setSureBtnText(String sureBtnText) {
        this.sureBtnText = sureBtnText;
    }

    /**
     * The field and accessor names use the spelling "Cancle"; callers must match it as written.
     */
    public String getCancleBtnText() {
        return cancleBtnText;
    }

    public void setCancleBtnText(String cancleBtnText) {
        this.cancleBtnText = cancleBtnText;
    }
}
