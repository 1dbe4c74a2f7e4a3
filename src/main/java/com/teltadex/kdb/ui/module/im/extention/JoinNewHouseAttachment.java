/*
 * Holds seven fields of a custom attachment (receiver, template id, content, title, invitee
 * department id, id and sender title) and converts them to and from a fastjson JSONObject.
 * packData serializes the object through its getters, and parseData binds incoming JSON to a
 * temporary instance of this class and copies each field back, so a field is only carried both
 * ways if it has a getter and setter pair.
 */
package com.teltadex.kdb.ui.module.im.extention;

import com.alibaba.fastjson.JSONObject;

public class JoinNewHouseAttachment extends CustomAttachment {
    private int receiver;
    private int templateId;
    private String content;
    private String title;
    private int inviteeDeptId;
    private int id;
    private String senderTitle;

    public JoinNewHouseAttachment(int first) {
        super(first);
    }

    /**
     * fastjson builds parseData's temporary instance through this no-arg constructor, so that
     * instance also passes 210 to the base constructor.
     */
    public JoinNewHouseAttachment() {
        super(210);
    }

    public int getReceiver() {
        return receiver;
    }

    public void setReceiver(int receiver) {
        this.receiver = receiver;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getInviteeDeptId() {
        return inviteeDeptId;
    }

    public void setInviteeDeptId(int inviteeDeptId) {
        this.inviteeDeptId = inviteeDeptId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    //发送者title
    public String getSenderTitle() {
        return senderTitle;
    }

    public void setSenderTitle(String senderTitle) {
        this.senderTitle = senderTitle;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A key absent from data leaves the temporary field at 0 or null, and that default then
        // overwrites the current value here.
        JoinNewHouseAttachment attachment = JSONObject.toJavaObject(data, JoinNewHouseAttachment.class);
        setReceiver(attachment.getReceiver());
        setTemplateId(attachment.getTemplateId());
        setContent(attachment.getContent());
        setTitle(attachment.getTitle());
        setInviteeDeptId(attachment.getInviteeDeptId());
        setId(attachment.getId());
        setSenderTitle(attachment.getSenderTitle());
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JSONObject.toJSONString(this));
    }
}
