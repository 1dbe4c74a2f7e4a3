/*
 * Carries one share outcome, result, error or cancel, in a public field set at construction.
 */
package com.teltadex.kdb.model.event;

/**
 * 小视频分享的结果事件，通过eventbus通知
 */

public class SmallVideoShareEvent {

    public enum State {
        RESULT, ERROR, CANCEL
    }

    public State state;

    public SmallVideoShareEvent(State state) {
        this.state = state;
    }
}
