/*
 * Holds no data, so only its type tells it apart from other events.
 */
package com.teltadex.kdb.model.event;

public class EntrustRefreshEvent {
}
