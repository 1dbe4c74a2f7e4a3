package com.teltadex.kdb.buriedpoint;

import com.teltadex.kdb.buriedpoint.model.BuriedPointModel;

/**
 * Callbacks of the buried point (tracking) machinery.
 */
public interface IListener {

    /**
     * Set once through BuriedPointManager.setBuriedPointListener: stores finished points and
     * uploads them when asked.
     */
    interface BuriedPointListener {
        /**
         * A finished point (click, tab or page stay) to keep for upload.
         */
        void recieveBuriedPoint(BuriedPointModel buriedPointModel);

        /**
         * Called every 30 seconds: time to upload what has been kept.
         */
        void needUploadBuriedPoint();
    }

    /**
     * How the handlers report back to BuriedPointManager.
     */
    interface CanResolvePointListener {
        /**
         * A click or tab point was recognised; its curId is set.
         */
        void canResolve(BuriedPointModel pointModel);

        /**
         * A page whose stay time is tracked was opened; its curId is set and timing starts.
         */
        void canResolveKeepTime(BuriedPointModel pointModel);
    }
}
