/*
 * Holds one point of interest built from a map search result, with a Baidu LatLng for its position
 * and a flag for bus or subway stops.
 */
package com.teltadex.kdb.model.entity;

import com.baidu.mapapi.model.LatLng;

/**
 * A point of interest around a building, converted from a map search result.
 */
public class PoiInfoConvertModel {
    private String name;
    private String address;
    /**
     * A double with no unit fixed here; the code that builds the object decides it.
     */
    private double distance;
    private LatLng location;
    private boolean busOrSubway;

    /**
     * The only constructor takes all five values, so every instance starts fully filled; there is
     * no no-argument constructor.
     */
    public PoiInfoConvertModel(String name, String address, double distance, LatLng location, boolean busOrSubway) {
        this.name = name;
        this.address = address;
        this.distance = distance;
        this.location = location;
        this.busOrSubway = busOrSubway;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public boolean isBusOrSubway() {
        return busOrSubway;
    }

    public void setBusOrSubway(boolean busOrSubway) {
        this.busOrSubway = busOrSubway;
    }
}
