package com.teltadex.kdb.ui.module.fafun.model.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A site login (bind) task started locally (table FafaLoginStatusModel).
 */
@Entity
public class FafaLoginStatusModel {

    /**
     * With autoGenerate, an id left at 0 on insert makes Room assign the next rowid; a non-zero id
     * is written as that exact key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String archiveID;
    private String siteID;
    private String username;
    private String password;
    private String taskID;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getArchiveID() {
        return archiveID;
    }

    public void setArchiveID(String archiveID) {
        this.archiveID = archiveID;
    }

    public String getSiteID() {
        return siteID;
    }

    public void setSiteID(String siteID) {
        this.siteID = siteID;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }
}
