/*
 * Holds an inspireLanguage string and a list of tasks. Each TaskListBean exposes public text
 * fields, a picture URL, counts, a type and an isComplete value.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

public class SignInTaskModel {

    public String inspireLanguage;
    public List<TaskListBean> taskList;

    public static class TaskListBean {

        public String buttonName;
        public int completeTimes;
        public int fangDouNum;
        public int isComplete;
        public String picUrl;
        public String taskDetail;
        public int taskTimes;
        public String taskTitle;
        public int taskType;
    }
}
