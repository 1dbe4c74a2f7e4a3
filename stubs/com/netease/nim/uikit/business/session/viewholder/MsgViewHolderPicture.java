// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: the view holder of an
// image message: the local file if there is one, else the url (Glide).
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

import java.io.File;

/**
 * In this stub getContentResId gives 0 and the holder builds a fixed 140 dp square ImageView in
 * code, showing the local file or else the url; the kit's picture holder inflates a layout
 * resource instead.
 */
public class MsgViewHolderPicture extends MsgViewHolderBase {

    private ImageView imageView;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected View onCreateContentView(ViewGroup container) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = ScreenUtil.dip2px(140);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        return imageView;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        Object source = null;
        if (message.getAttachment() instanceof FileAttachment) {
            FileAttachment attachment = (FileAttachment) message.getAttachment();
            if (!TextUtils.isEmpty(attachment.getPath()) && new File(attachment.getPath()).exists()) {
                source = new File(attachment.getPath());
            } else if (!TextUtils.isEmpty(attachment.getUrl())) {
                source = attachment.getUrl();
            }
        }
        if (source == null) {
            imageView.setImageDrawable(null);
        } else {
            Glide.with(context).load(source).into(imageView);
        }
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
