/*
 * Pairs an invitation flag with an optional nested invitation record and can cross Android
 * component boundaries as a Parcelable. The outer parcel writes the flag as one byte, then hands
 * the record to writeParcelable, which records its class name and then calls the nested type's
 * writeToParcel. Reading reverses this: flag first, then the record through readParcelable.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MarketUserRecordModel implements Parcelable {

    private boolean isInvitat;
    private InvitationRecordVO invitationRecordVO;

    protected MarketUserRecordModel(Parcel in) {
        isInvitat = in.readByte() != 0;
        // Uses the nested class's loader so the record's CREATOR can be found; a null record
        // written by writeParcelable comes back as null.
        invitationRecordVO = in.readParcelable(InvitationRecordVO.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR by name to rebuild records and arrays of records from a
     * Parcel.
     */
    public static final Creator<MarketUserRecordModel> CREATOR = new Creator<MarketUserRecordModel>() {
        @Override
        public MarketUserRecordModel createFromParcel(Parcel in) {
            return new MarketUserRecordModel(in);
        }

        @Override
        public MarketUserRecordModel[] newArray(int size) {
            return new MarketUserRecordModel[size];
        }
    };

    public boolean isInvitat() {
        return isInvitat;
    }

    public void setInvitat(boolean isInvitat) {
        this.isInvitat = isInvitat;
    }

    public InvitationRecordVO getInvitationRecordVO() {
        return invitationRecordVO;
    }

    public void setInvitationRecordVO(InvitationRecordVO invitationRecordVO) {
        this.invitationRecordVO = invitationRecordVO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isInvitat ? 1 : 0));
        // Passes the outer flags through unchanged, so the nested write receives the same flags as
        // this one.
        dest.writeParcelable(invitationRecordVO, flags);
    }

    /**
     * Nested Parcelable for the invitation details, two strings and two ints, read in the same
     * order they are written.
     */
    public static class InvitationRecordVO implements Parcelable {

        private String inviteeName;
        private String inviteeDeptName;
        private int inviteeDeptId;
        private int id;

        /**
         * Reads the two strings before the two ints, exactly as this class's writeToParcel writes
         * them.
         */
        protected InvitationRecordVO(Parcel in) {
            inviteeName = in.readString();
            inviteeDeptName = in.readString();
            inviteeDeptId = in.readInt();
            id = in.readInt();
        }

        /**
         * Used both when a record is unparceled directly and when the outer class's readParcelable
         * rebuilds it.
         */
        public static final Creator<InvitationRecordVO> CREATOR = new Creator<InvitationRecordVO>() {
            @Override
            public InvitationRecordVO createFromParcel(Parcel in) {
                return new InvitationRecordVO(in);
            }

            @Override
            public InvitationRecordVO[] newArray(int size) {
                return new InvitationRecordVO[size];
            }
        };

        public String getInviteeName() {
            return inviteeName;
        }

        public void setInviteeName(String inviteeName) {
            this.inviteeName = inviteeName;
        }

        public String getInviteeDeptName() {
            return inviteeDeptName;
        }

        public void setInviteeDeptName(String inviteeDeptName) {
            this.inviteeDeptName = inviteeDeptName;
        }

        public int getInviteeDeptId() {
            return inviteeDeptId;
        }

        public void setInviteeDeptId(int inviteeDeptId) {
            this.inviteeDeptId = inviteeDeptId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(inviteeName);
            dest.writeString(inviteeDeptName);
            dest.writeInt(inviteeDeptId);
            dest.writeInt(id);
        }
    }
}
