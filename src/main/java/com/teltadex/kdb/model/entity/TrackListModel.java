/*
 * Holds one page of follow-up records: the list of records and a Meta object for that page.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

/**
 * A page of follow-up records of a house.
 */
public class TrackListModel {
    /**
     * Stays null until set, so callers check for null as well as for an empty list.
     */
    private List<TrackModel> trackList;
    private Meta meta;

    public List<TrackModel> getTrackList() {
        return trackList;
    }

    public void setTrackList(List<TrackModel> trackList) {
        this.trackList = trackList;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public static class TrackModel {
        private String trackContent;

        public String getTrackContent() {
            return trackContent;
        }

        public void setTrackContent(String trackContent) {
            this.trackContent = trackContent;
        }
    }
}
