/*
 * Holds the outcome of scanning a house code: a record id, a house key, a rentOrSale int and a
 * TaskResDataDTO with the house details. TaskResDataDTO mixes ints (room, hall, wei, floors,
 * floor, buildId, isVr) with strings (title, totalPrice, area, houseYear, direct, fitment and
 * others), and keeps its photos as PhotoDTO items, the only type here that can go into an Android
 * Parcel. Apart from hadVR these classes only store values, so ints read 0 and references null
 * until set.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A house read from a scanned code: the record, and the house data the scan produced.
 */
public class ScanCodeHouseModel {
    /**
     * recordId and houseUnique are strings stored as given, with no checks.
     */
    private String recordId;
    private String houseUnique;
    /**
     * An int, not an enum or flag; nothing here limits it to two values.
     */
    private int rentOrSale;
    /**
     * Null when never set, so callers must check it before reading house details.
     */
    private TaskResDataDTO taskResData;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getHouseUnique() {
        return houseUnique;
    }

    public void setHouseUnique(String houseUnique) {
        this.houseUnique = houseUnique;
    }

    public int getRentOrSale() {
        return rentOrSale;
    }

    public void setRentOrSale(int rentOrSale) {
        this.rentOrSale = rentOrSale;
    }

    public TaskResDataDTO getTaskResData() {
        return taskResData;
    }

    public void setTaskResData(TaskResDataDTO taskResData) {
        this.taskResData = taskResData;
    }

    public static class TaskResDataDTO {
        private String title;
        /**
         * totalPrice and area are strings, so sums or comparisons on them need parsing first.
         */
        private String totalPrice;
        /**
         * room, hall and wei are ints that read 0 until set.
         */
        private int room;
        private int hall;
        private int wei;
        private String area;
        /**
         * houseYear is text, not an int, so no format is enforced on it.
         */
        private String houseYear;
        private String direct;
        private String fitment;
        private int useage;
        /**
         * floors and floor are separate ints; nothing checks that floor lies within floors.
         */
        private int floors;
        private int floor;
        private String buildType;
        private String buildName;
        /**
         * buildId is an int beside the buildName string; nothing ties the two together.
         */
        private int buildId;
        private String houseRight;
        private String priceUnit;
        /**
         * isVr is an int read by hadVR, where only the value 1 counts.
         */
        private int isVr;
        /**
         * Null until set, so iterate only after a null check.
         */
        private List<PhotoDTO> photo;

        /**
         * Whether the scan brought a VR (panorama) of the house.
         */
        public boolean hadVR() {
            // Compares with the literal 1, so an isVr of 1 gives true while 0, 2 or -1 give false;
            // a value never set reads 0 and so gives false.
            return 1 == isVr;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getRoom() {
            return room;
        }

        public void setRoom(int room) {
            this.room = room;
        }

        public int getHall() {
            return hall;
        }

        public void setHall(int hall) {
            this.hall = hall;
        }

        public int getWei() {
            return wei;
        }

        public void setWei(int wei) {
            this.wei = wei;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getHouseYear() {
            return houseYear;
        }

        public void setHouseYear(String houseYear) {
            this.houseYear = houseYear;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public String getFitment() {
            return fitment;
        }

        public void setFitment(String fitment) {
            this.fitment = fitment;
        }

        public int getUseage() {
            return useage;
        }

        public void setUseage(int useage) {
            this.useage = useage;
        }

        public int getFloors() {
            return floors;
        }

        public void setFloors(int floors) {
            this.floors = floors;
        }

        public int getFloor() {
            return floor;
        }

        public void setFloor(int floor) {
            this.floor = floor;
        }

        public String getBuildType() {
            return buildType;
        }

        public void setBuildType(String buildType) {
            this.buildType = buildType;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public int getBuildId() {
            return buildId;
        }

        public void setBuildId(int buildId) {
            this.buildId = buildId;
        }

        public String getHouseRight() {
            return houseRight;
        }

        public void setHouseRight(String houseRight) {
            this.houseRight = houseRight;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public int getIsVr() {
            return isVr;
        }

        public void setIsVr(int isVr) {
            this.isVr = isVr;
        }

        public List<PhotoDTO> getPhoto() {
            return photo;
        }

        public void setPhoto(List<PhotoDTO> photo) {
            this.photo = photo;
        }

        /**
         * One photo with its url and base_name, Parcelable so it can be written to a Parcel on its
         * own.
         */
        public static class PhotoDTO implements Parcelable {
            private String url;
            private String base_name;

            public PhotoDTO() {
            }

            /**
             * Reads url and then base_name, the order writeToParcel uses; both must change
             * together.
             */
            protected PhotoDTO(Parcel in) {
                this.url = in.readString();
                this.base_name = in.readString();
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getBase_name() {
                return base_name;
            }

            public void setBase_name(String base_name) {
                this.base_name = base_name;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.url);
                dest.writeString(this.base_name);
            }

            /**
             * Android rebuilds PhotoDTO through this public static CREATOR, which must keep this
             * name.
             */
            public static final Creator<PhotoDTO> CREATOR = new Creator<PhotoDTO>() {
                @Override
                public PhotoDTO createFromParcel(Parcel source) {
                    return new PhotoDTO(source);
                }

                @Override
                public PhotoDTO[] newArray(int size) {
                    return new PhotoDTO[size];
                }
            };
        }
    }
}
