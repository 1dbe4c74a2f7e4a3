/*
 * Binds clicks on the authorization image to WeChatAuthorizationActivity.onViewClicked and removes
 * that binding in unbind. Each click first goes to BuriedPointManager and gets its parent's tag
 * copied onto it as a string, then the activity is called.
 */
package com.teltadex.kdb.ui.module.loging.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class WeChatAuthorizationActivity_ViewBinding implements Unbinder {
    private WeChatAuthorizationActivity target;

    private View viewImgWechatAuth;

    public WeChatAuthorizationActivity_ViewBinding(WeChatAuthorizationActivity target) {
        // Searching from the decor view finds views from the layout set in onCreate, so this must
        // run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public WeChatAuthorizationActivity_ViewBinding(final WeChatAuthorizationActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks img_wechat_auth; the string names the method for that error
        // message.
        view = Utils.findRequiredView(source, R.id.img_wechat_auth, "method 'onViewClicked'");
        viewImgWechatAuth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                BuriedPointManager.distributePoint(clickedView); //集中处理埋点
                // The parent's tag under this key is copied as text, so a missing tag becomes the
                // string "null".
                clickedView.setTag(-16777215, String.valueOf(((View)clickedView.getParent()).getTag(-16777215)));
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewImgWechatAuth.setOnClickListener(null);
        viewImgWechatAuth = null;
    }
}
