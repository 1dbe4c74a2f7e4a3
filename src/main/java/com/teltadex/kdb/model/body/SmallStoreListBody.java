package com.teltadex.kdb.model.body;

/**
 * Page of houses in the micro store.
 */
public class SmallStoreListBody {
}
