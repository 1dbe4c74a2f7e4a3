/*
 * Groups labels under a title: list holds the available LabelModel items and choice holds the
 * picked ones. Each LabelModel carries an id and a display value, and equality and hash use only
 * the id. Both classes travel through a Parcel. The group writes label, then list, then choice,
 * and reads them back in the same order with LabelModel.CREATOR. LabelModel can be built from
 * DicDefinitionModel entries, one at a time or as a list.
 */
package com.teltadex.kdb.ui.module.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltadex.kdb.model.entity.DicDefinitionModel;

import java.util.ArrayList;
import java.util.List;

public class GroupLabelModel implements Parcelable {

    private String label;
    private List<LabelModel> list;

    /**
     * No constructor sets choice, so it stays null until setChoice. A null list survives a Parcel
     * round trip as null.
     */
    private List<LabelModel> choice;


    public GroupLabelModel() {
    }

    public GroupLabelModel(String label, List<LabelModel> list) {
        this.label = label;
        this.list = list;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<LabelModel> getList() {
        return list;
    }

    public void setList(List<LabelModel> list) {
        this.list = list;
    }

    public List<LabelModel> getChoice() {
        return choice;
    }

    public void setChoice(List<LabelModel> choice) {
        this.choice = choice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.choice);
    }

    protected GroupLabelModel(Parcel in) {
        this.label = in.readString();
        // Rebuilds each item with LabelModel.CREATOR, and the order must match writeToParcel: list
        // before choice.
        this.list = in.createTypedArrayList(LabelModel.CREATOR);
        this.choice = in.createTypedArrayList(LabelModel.CREATOR);
    }

    public static final Parcelable.Creator<GroupLabelModel> CREATOR = new Parcelable.Creator<GroupLabelModel>() {
        @Override
        public GroupLabelModel createFromParcel(Parcel source) {
            return new GroupLabelModel(source);
        }

        @Override
        public GroupLabelModel[] newArray(int size) {
            return new GroupLabelModel[size];
        }
    };

    public static class LabelModel implements Parcelable {

        private String id;
        private String value; //value 显示畔的标签名

        public LabelModel(String id, String value) {
            this.id = id;
            this.value = value;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            LabelModel that = (LabelModel) o;

            // Labels with the same id are equal whatever their value, so contains or remove on
            // list or choice matches by id alone.
            return id != null ? id.equals(that.id) : that.id == null;
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.value);
        }

        public LabelModel() {
        }

        protected LabelModel(Parcel in) {
            this.id = in.readString();
            this.value = in.readString();
        }


        /**
         * getDicValue becomes the id and getDicCnMsg becomes the displayed value.
         */
        public static LabelModel convert(DicDefinitionModel dicDefinitionModel) {
            return new LabelModel(dicDefinitionModel.getDicValue(), dicDefinitionModel.getDicCnMsg());
        }

        /**
         * Returns a new list in input order, with one LabelModel per entry. An empty input gives
         * an empty list, and a null input throws a NullPointerException in the loop.
         */
        public static List<LabelModel> convert(List<DicDefinitionModel> bottomFacilities) {
            List<LabelModel> result = new ArrayList<>();
            for (DicDefinitionModel dicDefinitionModel : bottomFacilities) {
                LabelModel labelModel = LabelModel.convert(dicDefinitionModel);
                result.add(labelModel);
            }
            return result;
        }

        public static final Parcelable.Creator<LabelModel> CREATOR = new Parcelable.Creator<LabelModel>() {
            @Override
            public LabelModel createFromParcel(Parcel source) {
                return new LabelModel(source);
            }

            @Override
            public LabelModel[] newArray(int size) {
                return new LabelModel[size];
            }
        };
    }
}
