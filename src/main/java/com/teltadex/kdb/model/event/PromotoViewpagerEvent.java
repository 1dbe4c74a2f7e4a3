package com.teltadex.kdb.model.event;

/**
 * The promotion pager moved to another page.
 */
public class PromotoViewpagerEvent {

    private int position;

    public PromotoViewpagerEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
