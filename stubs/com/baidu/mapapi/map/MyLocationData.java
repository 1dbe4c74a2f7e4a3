// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry: the device's own
// position shown on the map.
package com.baidu.mapapi.map;

public class MyLocationData {

    public final double latitude;
    public final double longitude;
    public final float speed;
    public final float direction;
    public final float accuracy;
    public final int satellitesNum;

    MyLocationData(double latitude, double longitude, float speed, float direction, float accuracy, int satellitesNum) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.direction = direction;
        this.accuracy = accuracy;
        this.satellitesNum = satellitesNum;
    }

    public static class Builder {
        private double mLatitude;
        private double mLongitude;
        private float mSpeed;
        private float mDirection;
        private float mAccuracy;
        private int mSatellitesNum;

        public Builder latitude(double latitude) {
            mLatitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            mLongitude = longitude;
            return this;
        }

        public Builder speed(float speed) {
            mSpeed = speed;
            return this;
        }

        public Builder direction(float direction) {
            mDirection = direction;
            return this;
        }

        public Builder accuracy(float accuracy) {
            mAccuracy = accuracy;
            return this;
        }

        public Builder satellitesNum(int satellitesNum) {
            mSatellitesNum = satellitesNum;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(mLatitude, mLongitude, mSpeed, mDirection, mAccuracy, mSatellitesNum);
        }
    }
}
