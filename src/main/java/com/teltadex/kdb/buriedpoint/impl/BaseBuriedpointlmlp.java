package com.teltadex.kdb.buriedpoint.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.teltadex.kdb.buriedpoint.IListener.CanResolvePointListener;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.buriedpoint.model.BuriedPointModel;

/**
 * Base of the handlers that recognise points: each one looks the model up in its table and, on a
 * match, sets the point id and reports it through the listener.
 */
public abstract class BaseBuriedpointlmlp {

    protected final CanResolvePointListener mCanResolvePointListener;

    public BaseBuriedpointlmlp(CanResolvePointListener canResolvePointListener) {
        this.mCanResolvePointListener = canResolvePointListener;
    }

    public abstract void disposeBuriedPoint(BuriedPointModel buriedPointModel);

    /**
     * True when a table row (class name, hex view id or null, display name) describes the click:
     * same class, and either the clicked view's id in hex equals the row's id or, for rows without
     * an id, the view's text tag (or its own text) equals the row's name.
     */
    protected static boolean matchesClick(BuriedPointModel model, String className, String hexId, String name) {
        if (model == null || className == null || !className.equals(model.getClassName())) {
            return false;
        }
        View view = model.getView();
        if (view == null) {
            return false;
        }
        if (!TextUtils.isEmpty(hexId)) {
            return view.getId() != View.NO_ID && hexId.equals(Integer.toHexString(view.getId()));
        }
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        Object text = view.getTag(BuriedPointManager.TAG_TEXT);
        if (text == null && view instanceof TextView) {
            text = ((TextView) view).getText();
        }
        return text != null && name.equals(text.toString());
    }
}
