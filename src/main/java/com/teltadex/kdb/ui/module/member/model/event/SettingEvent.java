/*
 * Groups settings page events as nested types; ReceiveRecommendSwitch carries whether the
 * recommendation-receiving switch is now on.
 */
package com.teltadex.kdb.ui.module.member.model.event;

/**
 * Function: 设置页面相关事件
 */

public interface SettingEvent {

    class ReceiveRecommendSwitch implements SettingEvent {
        public final boolean isOpen;

        public ReceiveRecommendSwitch(boolean isOpen) {
            this.isOpen = isOpen;
        }
    }
}
