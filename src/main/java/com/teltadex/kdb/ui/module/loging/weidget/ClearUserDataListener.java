package com.teltadex.kdb.ui.module.loging.weidget;

/**
 * Told when the stored login data has been wiped, on the main thread.
 */
public interface ClearUserDataListener {
    void clearFinish();
}
