/*
 * Request body for a building search: a key word, a query source code and an X/Y position.
 */
package com.teltadex.kdb.model.body;

/**
 * Search of buildings by key word, or near a position.
 */
public class BuildListRequestBody {
    private String buildKey;
    private int querySource;
    /**
     * The coordinates and querySource are primitives, so any left unset read as 0; an unset
     * position is 0,0. buildKey stays null until set.
     */
    private double positionX;
    private double positionY;

    public String getBuildKey() {
        return buildKey;
    }

    public void setBuildKey(String buildKey) {
        this.buildKey = buildKey;
    }

    public int getQuerySource() {
        return querySource;
    }

    public void setQuerySource(int querySource) {
        this.querySource = querySource;
    }

    public double getPositionX() {
        return positionX;
    }

    public void setPositionX(double positionX) {
        this.positionX = positionX;
    }

    public double getPositionY() {
        return positionY;
    }

    public void setPositionY(double positionY) {
        this.positionY = positionY;
    }
}
