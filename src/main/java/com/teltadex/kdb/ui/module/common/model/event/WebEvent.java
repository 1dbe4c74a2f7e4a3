/*
 * Marks web events. It has two variants: LoadUrl carries the URL to open, and Reload carries
 * nothing.
 */
package com.teltadex.kdb.ui.module.common.model.event;

public interface WebEvent {

    class LoadUrl implements WebEvent {
        public final String mUrl;

        public LoadUrl(String url) {
            mUrl = url;
        }
    }

    class Reload implements WebEvent {

        public Reload() {
        }
    }
}
