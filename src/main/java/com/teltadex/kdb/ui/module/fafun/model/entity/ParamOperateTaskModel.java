/*
 * Carries one action applied to a list of task ids; the action covers every id in the list, and
 * the setter keeps the list by reference without copying it.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import java.util.List;

/**
 * Body of operating tasks, e.g. action "cancel".
 */
public class ParamOperateTaskModel {

    private String action;
    private List<String> taskIds;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<String> getTaskIds() {
        return taskIds;
    }

    public void setTaskIds(List<String> taskIds) {
        this.taskIds = taskIds;
    }
}
