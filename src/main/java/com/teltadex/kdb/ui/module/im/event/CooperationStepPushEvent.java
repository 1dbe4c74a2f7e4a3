package com.teltadex.kdb.ui.module.im.event;

/**
 * Posted when the server pushes a change of the cooperation steps (bizType 100005). The push data
 * is read into it by Gson but only the type is used: receivers reload the cooperation data.
 */
public class CooperationStepPushEvent {
}
