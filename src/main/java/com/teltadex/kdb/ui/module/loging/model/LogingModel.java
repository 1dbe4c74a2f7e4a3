/*
 * Carries a login result between Android components as a Parcelable: the archive, client key, user
 * correlation, bind flag and third-party channel data. A Parcel has no field names, so
 * writeToParcel and the Parcel constructor must handle the five values in the same order: archive,
 * client key, bind flag byte, users, then channel data.
 */
package com.teltadex.kdb.ui.module.loging.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.ChannelLoginVo;
import com.teltadex.kdb.model.entity.UserCorrelationModel;

public class LogingModel implements Parcelable{

    private ArchiveModel archive;
    private String clientKey;
    private UserCorrelationModel users;
    private boolean bindFlag ;            //弹出绑定界面
    private ChannelLoginVo channelLoginVo;  //三方登录用户数据


    /**
     * Reads in exactly the writeToParcel order. Each nested Parcelable is read with its own type's
     * class loader, and any non-zero byte restores bindFlag as true.
     */
    protected LogingModel(Parcel in) {
        archive = in.readParcelable(ArchiveModel.class.getClassLoader());
        clientKey = in.readString();
        bindFlag=in.readByte()!=0;
        users = in.readParcelable(UserCorrelationModel.class.getClassLoader());
        channelLoginVo = in.readParcelable(ChannelLoginVo.class.getClassLoader());
    }

    /**
     * Lets Parcel readers, including intent extras, rebuild instances through the protected
     * constructor.
     */
    public static final Creator<LogingModel> CREATOR = new Creator<LogingModel>() {
        @Override
        public LogingModel createFromParcel(Parcel in) {
            return new LogingModel(in);
        }

        @Override
        public LogingModel[] newArray(int size) {
            return new LogingModel[size];
        }
    };

    public ArchiveModel getArchive() {
        return archive;
    }

    public void setArchive(ArchiveModel archive) {
        this.archive = archive;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public UserCorrelationModel getUsers() {
        return users;
    }

    public void setUsers(UserCorrelationModel users) {
        this.users = users;
    }

    public boolean isBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(boolean bindFlag) {
        this.bindFlag = bindFlag;
    }

    public ChannelLoginVo getChannelLoginVo() {
        return channelLoginVo;
    }

    public void setChannelLoginVo(ChannelLoginVo channelLoginVo) {
        this.channelLoginVo = channelLoginVo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The bind flag goes out as one byte, 1 for true and 0 for false. The flags argument is
        // passed on to each nested Parcelable.
        parcel.writeParcelable(archive, i);
        parcel.writeString(clientKey);
        parcel.writeByte((byte) (bindFlag ? 1 : 0));
        parcel.writeParcelable(users, i);
        parcel.writeParcelable(channelLoginVo, i);
    }
}
