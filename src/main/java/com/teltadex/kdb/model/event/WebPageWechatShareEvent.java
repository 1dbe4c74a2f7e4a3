/*
 * Holds one of three share outcomes in a public field that the constructor sets but that stays
 * reassignable.
 */
package com.teltadex.kdb.model.event;

/**
 * 网页分享的结果事件，通过eventbus通知
 */

public class WebPageWechatShareEvent {
    public enum State {
        RESULT, ERROR, CANCEL
    }

    public State state;

    public WebPageWechatShareEvent(State state) {
        this.state = state;
    }
}
