/*
 * Carries one task type, fixed at construction in a public mutable field.
 */
package com.teltadex.kdb.model.event;

public class DailySignInTaskEvent {
    public int taskType;

    public DailySignInTaskEvent(int taskType) {
        this.taskType = taskType;
    }
}
