/*
 * Wraps a push model, held in a public field that is also exposed through a getter and setter.
 */
package com.teltadex.kdb.model.event;

import com.teltadex.kdb.model.entity.GetuiPushModel;

//个推自定义消息推送数据
public class IMEntrusEvent {
    public GetuiPushModel pushModel;
    public IMEntrusEvent(GetuiPushModel pushModel) {
        this.pushModel = pushModel;
    }
    public GetuiPushModel getPushModel() {
        return pushModel;
    }
    public void setPushModel(GetuiPushModel pushModel) {
        this.pushModel = pushModel;
    }
}
