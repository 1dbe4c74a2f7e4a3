/*
 * Resolves a tab click into a buried point. It scans every public field of
 * TabLayoutBuriedPointEnum by reflection and keeps each constant whose activity matches the
 * clicked view's context class and whose name matches the view's TAG_TEXT tag. It writes that
 * constant's curId into the model and notes tabs marked NeedStayTime in
 * BuriedPointManager.needStayTimeTab. It then passes the model to the listener.
 */
package com.teltadex.kdb.buriedpoint.model;

import android.util.Log;

import com.teltadex.kdb.buriedpoint.IListener.CanResolvePointListener;
import com.teltadex.kdb.buriedpoint.impl.BaseBuriedpointlmlp;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

import java.lang.reflect.Field;

public class TabLayoutBuriedPointlmlp extends BaseBuriedpointlmlp {
    public TabLayoutBuriedPointlmlp(CanResolvePointListener canResolvePointListener) {
        super(canResolvePointListener);
    }

    @Override
    public void disposeBuriedPoint(BuriedPointModel buriedPointModel) {
        // getFields returns public fields, which include the enum constants; each is static, so
        // get(null) below reads it without an instance.
        Field[] tabLayoutBuriedPoints = TabLayoutBuriedPointEnum.class.getFields();
        for (Field tabLayoutBpField : tabLayoutBuriedPoints) {
            // Each field has its own try block, so a failing cast or a null value for one field is
            // printed and the scan moves on to the next.
            try {
                TabLayoutBuriedPointEnum tabLayoutBuriedPointEnum = (TabLayoutBuriedPointEnum) tabLayoutBpField.get(null);

                String activityName = tabLayoutBuriedPointEnum.getCurrentActivity();
                String name = tabLayoutBuriedPointEnum.getName();

                // The context's own class must be the activity named in the enum; a context of any
                // other class skips the constant.
                if(!activityName.equals(buriedPointModel.getView().getContext().getClass().getName()))continue;
                // equals against the tag fails when the tag is null, so a view without a TAG_TEXT
                // tag is never resolved.
                if(!name.equals(buriedPointModel.getView().getTag(BuriedPointManager.TAG_TEXT)))continue;
                buriedPointModel.setCurId(tabLayoutBuriedPointEnum.getCurId());
                // The annotation is read from the enum field, not from the view, so only constants
                // marked NeedStayTime add an activity-to-name entry.
                if (tabLayoutBpField.isAnnotationPresent(NeedStayTime.class)) {
                    BuriedPointManager.needStayTimeTab.put(activityName, name);
                }
                // The loop does not break after a match, so every matching constant calls
                // canResolve, each time with the same model carrying the latest curId.
                mCanResolvePointListener.canResolve(buriedPointModel);

                Log.e("埋点————", String.format("点击事件，tablayout点击了：%s，crmid为：%s", name,tabLayoutBuriedPointEnum.getCurId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
