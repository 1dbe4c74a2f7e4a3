/*
 * Holds a house mark request: house id, value, mark type, time and the id of a repeated mark. Two
 * enums pair a label with a numeric tag id, one for sale listings and one for lease listings. Both
 * enums use ids 1 to 4, and their labels differ only for the third and fourth tags.
 */
package com.teltadex.kdb.model.body;

public class MarkSosoHouseBody {

    private int houseId;
    private int houseValue;
    private int sosoType;
    private int time;
    private String repeatId;//重复标记的id

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getHouseValue() {
        return houseValue;
    }

    public void setHouseValue(int houseValue) {
        this.houseValue = houseValue;
    }

    public int getSosoType() {
        return sosoType;
    }

    public void setSosoType(int sosoType) {
        this.sosoType = sosoType;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getRepeatId() {
        return repeatId;
    }

    public void setRepeatId(String repeatId) {
        this.repeatId = repeatId;
    }

    /**
     * Each constant passes its label and id to the constructor, and the ids run 1 to 4 in
     * declaration order. For example, SOLD_HOUSE has id 3.
     */
    public enum MarkTag {
        BROKER_HOUSE("经纪人房源", 1), FALSE_HOUSE("信息不真实", 2), SOLD_HOUSE("房源已售", 3), NOT_SALE_HOUSE("暂不出售", 4);
        MarkTag(String tagName, int id) {
            this.tagName = tagName;
            this.id = id;
        }
        private String tagName;//标签名
        private int id;//标签id

        public String getTagName() {
            return tagName;
        }

        /**
         * Enum constants are single shared instances, so this setter changes the label for every
         * use of that constant in the process.
         */
        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Uses the same ids as MarkTag, so an id on its own does not show which of the two enums it
     * came from.
     */
    public enum MarkLeaseTag {
        BROKER_HOUSE("经纪人房源", 1), FALSE_HOUSE("信息不真实", 2), SOLD_HOUSE("房源已租", 3), NOT_SALE_HOUSE("暂不出租", 4);

        MarkLeaseTag(String tagName, int id) {
            this.tagName = tagName;
            this.id = id;
        }

        private String tagName;//标签名
        private int id;//标签id

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getId() {
            return id;
        }

        /**
         * Changes the id on the shared constant, just as MarkTag's setters do.
         */
        public void setId(int id) {
            this.id = id;
        }

    }
}
