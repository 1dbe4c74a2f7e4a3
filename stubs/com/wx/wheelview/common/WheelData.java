// Stand-in for WheelView (com.wx.wheelview), not served by any registry: an item of a wheel, an id
// with the name shown for it.
package com.wx.wheelview.common;

public class WheelData {

    private int id;
    private String name;

    public WheelData() {
    }

    public WheelData(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
