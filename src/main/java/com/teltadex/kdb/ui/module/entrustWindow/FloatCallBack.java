/*
 * Callback contract for hiding and re-showing a floating window.
 */
package com.teltadex.kdb.ui.module.entrustWindow;

public interface FloatCallBack {
    void hide();

    void show();
}
