/*
 * Turns a click on the customer page into a tracked point by testing the model against each
 * CustomerBuriedpointEnum row with matchesClick.
 */
package com.teltadex.kdb.buriedpoint.impl;

import android.util.Log;

import com.teltadex.kdb.buriedpoint.IListener.CanResolvePointListener;
import com.teltadex.kdb.buriedpoint.model.BuriedPointModel;
import com.teltadex.kdb.buriedpoint.model.CustomerBuriedpointEnum;

/**
 * Recognises the clicks of the customer page listed in CustomerBuriedpointEnum. Rows are tried in declaration order and the
 * first match wins.
 */
public class CustomerBuriedPointImpl extends BaseBuriedpointlmlp {

    public CustomerBuriedPointImpl(CanResolvePointListener canResolvePointListener) {
        super(canResolvePointListener);
    }

    @Override
    public void disposeBuriedPoint(BuriedPointModel buriedPointModel) {
        for (CustomerBuriedpointEnum row : CustomerBuriedpointEnum.values()) {
            // matchesClick rejects a null model or view, so such a click finds no row and nothing
            // is reported.
            if (matchesClick(buriedPointModel, row.getClassName(), row.getId(), row.getName())) {
                // The curId is set before canResolve because the listener contract promises the
                // point arrives with its id already set.
                buriedPointModel.setCurId(row.getCurId());
                Log.e("埋点————", String.format("点击事件：%s，crmid为：%s", row.getName(), row.getCurId()));
                mCanResolvePointListener.canResolve(buriedPointModel);
                return;
            }
        }
    }
}
