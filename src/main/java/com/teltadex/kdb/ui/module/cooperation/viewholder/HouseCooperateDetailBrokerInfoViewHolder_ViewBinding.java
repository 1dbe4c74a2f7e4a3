/*
 * Finds the four broker views in the source view by resource id, casts each to its field type and
 * stores it on the holder. unbind later clears those fields and works only once.
 */
package com.teltadex.kdb.ui.module.cooperation.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HouseCooperateDetailBrokerInfoViewHolder_ViewBinding implements Unbinder {
    private HouseCooperateDetailBrokerInfoViewHolder target;

    public HouseCooperateDetailBrokerInfoViewHolder_ViewBinding(HouseCooperateDetailBrokerInfoViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is not in source or the view is of another type, and the
        // message names the field that failed.
        target.mImgBrokerAvatar = Utils.findRequiredViewAsType(source, R.id.img_broker_avatar, "field 'mImgBrokerAvatar'", ImageView.class);
        target.mImgBrokerEntity = Utils.findRequiredViewAsType(source, R.id.img_broker_entity, "field 'mImgBrokerEntity'", ImageView.class);
        target.mLinBrokerEntity = Utils.findRequiredViewAsType(source, R.id.lin_broker_entity, "field 'mLinBrokerEntity'", LinearLayout.class);
        target.mTvBrokerName = Utils.findRequiredViewAsType(source, R.id.tv_broker_name, "field 'mTvBrokerName'", TextView.class);
    }

    @Override
    public void unbind() {
        HouseCooperateDetailBrokerInfoViewHolder target = this.target;
        // A second unbind call finds target null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields ensures that any later unbind call fails at the null
        // check.
        this.target = null;

        target.mImgBrokerAvatar = null;
        target.mImgBrokerEntity = null;
        target.mLinBrokerEntity = null;
        target.mTvBrokerName = null;
    }
}
