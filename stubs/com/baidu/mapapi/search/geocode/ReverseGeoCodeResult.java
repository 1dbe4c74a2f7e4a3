// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry: the address of a
// position and the points of interest around it.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {

    private LatLng mLocation;
    private String mAddress;
    private String mSematicDescription;
    private AddressComponent mAddressDetail = new AddressComponent();
    private List<PoiInfo> mPoiList;

    public ReverseGeoCodeResult() {
    }

    public ReverseGeoCodeResult(ERRORNO error) {
        super(error);
    }

    public LatLng getLocation() {
        return mLocation;
    }

    public void setLocation(LatLng location) {
        mLocation = location;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getSematicDescription() {
        return mSematicDescription;
    }

    public void setSematicDescription(String sematicDescription) {
        mSematicDescription = sematicDescription;
    }

    public AddressComponent getAddressDetail() {
        return mAddressDetail;
    }

    public void setAddressDetail(AddressComponent addressDetail) {
        mAddressDetail = addressDetail;
    }

    public List<PoiInfo> getPoiList() {
        return mPoiList;
    }

    public void setPoiList(List<PoiInfo> poiList) {
        mPoiList = poiList;
    }

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street;
        public String streetNumber;
    }
}
