// Stand-in for the FFmpeg wrapper (com.hft.ffmpeg), not served by any registry: an audio clip placed on
// a video's timeline (file, start and end time in ms, start and end offset in px).
package com.hft.ffmpeg.main.utils;

public class AudioPathModel {

    private String path;
    private int startTime;
    private int endTime;
    private int startDX;
    private int endDX;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getStartDX() {
        return startDX;
    }

    public void setStartDX(int startDX) {
        this.startDX = startDX;
    }

    public int getEndDX() {
        return endDX;
    }

    public void setEndDX(int endDX) {
        this.endDX = endDX;
    }
}
