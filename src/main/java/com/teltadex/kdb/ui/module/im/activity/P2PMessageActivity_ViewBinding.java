/*
 * Binds the views of a P2PMessageActivity to its fields by resource id, wires two click handlers,
 * and releases them on unbind. The constructor looks up fourteen required views inside a source
 * view, casting each to its field's type. It also keeps the two clickable views so that unbind can
 * detach their listeners. Each click first reports to BuriedPointManager, then copies a tag from
 * the parent onto the clicked view, then calls the matching navigation method on the activity.
 * unbind may run only once; a second call throws.
 */
package com.teltadex.kdb.ui.module.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class P2PMessageActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings were already released.
     */
    private P2PMessageActivity target;

    /**
     * These two views are kept only so unbind can remove the listeners set on them.
     */
    private View linearMessageInfoView;
    private View linOrderInfoView;

    public P2PMessageActivity_ViewBinding(P2PMessageActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public P2PMessageActivity_ViewBinding(final P2PMessageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the
        // quoted text names the field in that error message.
        target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'mTvRoom'", TextView.class);
        target.mImgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'mImgUserHead'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        View view;
        // The view is looked up once and then cast, because the same view both fills
        // mLinearMessageInfo and receives the click listener.
        view = Utils.findRequiredView(source, R.id.linear_message_info, "field 'mLinearMessageInfo' and method 'jumpToCustomerDetail'");
        target.mLinearMessageInfo = Utils.castView(view, R.id.linear_message_info, "field 'mLinearMessageInfo'", LinearLayout.class);
        linearMessageInfoView = view;
        // The debouncing base ignores a repeat click that arrives before the previous click has
        // re-enabled it, so a quick double tap starts jumpToCustomerDetail once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // OnClickListener生成的点击事件添加埋点信息
                BuriedPointManager.distributePoint(v);
                // Copies the parent's tag under key -0x00FFFFFF onto this view as a String. If the
                // parent has no such tag, String.valueOf stores the text "null".
                v.setTag(-0x00FFFFFF, String.valueOf(((View) v.getParent()).getTag(-0x00FFFFFF)));
                target.jumpToCustomerDetail();
            }
        });

        target.mMessageFragmentContainer = Utils.findRequiredViewAsType(source, R.id.message_fragment_container, "field 'mMessageFragmentContainer'", LinearLayout.class);
        target.mTvEntrustInfo = Utils.findRequiredViewAsType(source, R.id.tv_entrust_info, "field 'mTvEntrustInfo'", TextView.class);
        target.mTvUserNameOrder = Utils.findRequiredViewAsType(source, R.id.tv_user_name_order, "field 'mTvUserNameOrder'", TextView.class);
        target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
        target.mTvTypeTag = Utils.findRequiredViewAsType(source, R.id.tv_type_tag, "field 'mTvTypeTag'", TextView.class);
        // Uses the same find-then-cast pattern as the message info row, with clicks wired to
        // jumpToOrderDetail.
        view = Utils.findRequiredView(source, R.id.lin_order_info, "field 'mLinOrderInfo' and method 'jumpToOrderDetail'");
        target.mLinOrderInfo = Utils.castView(view, R.id.lin_order_info, "field 'mLinOrderInfo'", LinearLayout.class);
        linOrderInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // OnClickListener生成的点击事件添加埋点信息
                BuriedPointManager.distributePoint(v);
                v.setTag(-0x00FFFFFF, String.valueOf(((View) v.getParent()).getTag(-0x00FFFFFF)));
                target.jumpToOrderDetail();
            }
        });
    }

    @Override
    public void unbind() {
        P2PMessageActivity target = this.target;
        // Reading and clearing target first makes unbind one-shot: a second call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSubTitle = null;
        target.mTvArea = null;
        target.mTvPrice = null;
        target.mTvRoom = null;
        target.mImgUserHead = null;
        target.mTvUserName = null;
        target.mTvContent = null;
        target.mLinearMessageInfo = null;
        target.mMessageFragmentContainer = null;
        target.mTvEntrustInfo = null;
        target.mTvUserNameOrder = null;
        target.mImgAvatar = null;
        target.mTvTypeTag = null;
        target.mLinOrderInfo = null;

        // Removing the listeners drops the anonymous click handlers, which capture the activity,
        // so these views no longer reference it.
        linearMessageInfoView.setOnClickListener(null);
        linearMessageInfoView = null;
        linOrderInfoView.setOnClickListener(null);
        linOrderInfoView = null;
    }
}
