/*
 * Asks the UI kit's registered LocationProvider for a location and sends it as a custom message
 * carrying a LocationAttchment. The provider callback supplies longitude, latitude, a title, an
 * address and a thumbnail file. All of these are copied into the attachment before the message is
 * built for the current account and session type and sent.
 */
package com.teltadex.kdb.ui.module.im.action;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.im.extention.LocationAttchment;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

import javax.inject.Inject;

/**
 * 地理位置
 * <p/>
 */

public class LocationAction extends BaseAction {

    /**
     * Supplied through constructor injection by LocationAction_Factory.
     */
    private IMSendMessageUtil imSendMessageUtil;

    @Inject
    public LocationAction(IMSendMessageUtil imSendMessageUtil) {
        super(R.drawable.img_im_location2, R.string.input_panel_location);
        this.imSendMessageUtil = imSendMessageUtil;
    }

    @Override
    public void onClick() {
        // When no location provider is registered, the click does nothing.
        if (NimUIKitImpl.getLocationProvider() != null) {
            NimUIKitImpl.getLocationProvider().requestLocation(getActivity(), new LocationProvider.Callback() {
                @Override
                public void onSuccess(double longitude, double latitude, String title, String address, File thumb) {
                    LocationAttchment attachment = new LocationAttchment();
                    attachment.setPath(thumb.getPath());
                    attachment.setSize(thumb.length());
                    // The address goes into the attachment's title and the provider's title into
                    // its subtitle.
                    attachment.setAddTitle(address);
                    attachment.setSubTilte(title);
                    attachment.setLongitude(longitude);
                    attachment.setLatitude(latitude);

                    // Custom message with no text content; all location data travels in the
                    // attachment.
                    IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), null, attachment);
                    sendMessage(message);
                }
            });
        }
    }
}
