package com.teltadex.kdb.buriedpoint.impl;

import android.util.Log;

import com.teltadex.kdb.buriedpoint.IListener.CanResolvePointListener;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.buriedpoint.model.BuriedPointModel;
import com.teltadex.kdb.buriedpoint.model.NeedStatisticsKeepTime;

/**
 * Recognises the pages whose stay time is tracked (NeedStatisticsKeepTime) when they are opened.
 * A page is found by its class name when exactly one row has that class. A class shared by
 * several rows (e.g. the web activity) cannot be told apart that way; it is found only through the
 * tab last chosen in it (BuriedPointManager.needStayTimeTab), matched against the rows' host class
 * and name. Pages found in neither way are not timed.
 */
public class LifecyleBuriedPointImlp extends BaseBuriedpointlmlp {

    public LifecyleBuriedPointImlp(CanResolvePointListener canResolvePointListener) {
        super(canResolvePointListener);
    }

    @Override
    public void disposeBuriedPoint(BuriedPointModel buriedPointModel) {
        String className = buriedPointModel.getClassName();
        if (className == null) {
            return;
        }
        NeedStatisticsKeepTime found = null;
        int count = 0;
        for (NeedStatisticsKeepTime row : NeedStatisticsKeepTime.values()) {
            if (className.equals(row.getClassName())) {
                found = row;
                count++;
            }
        }
        if (count != 1) {
            found = null;
            String tabName = BuriedPointManager.needStayTimeTab.get(className);
            if (tabName != null) {
                for (NeedStatisticsKeepTime row : NeedStatisticsKeepTime.values()) {
                    if (className.equals(row.getActClassName()) && tabName.equals(row.getName())) {
                        found = row;
                        break;
                    }
                }
            }
        }
        if (found == null) {
            return;
        }
        buriedPointModel.setCurId(found.getCurId());
        Log.e("埋点————", String.format("开始浏览：%s，crmid为：%s", found.getName(), found.getCurId()));
        mCanResolvePointListener.canResolveKeepTime(buriedPointModel);
    }
}
