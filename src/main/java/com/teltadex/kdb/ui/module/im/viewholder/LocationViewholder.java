/*
 * Renders a location chat message without a bubble. bindContentView casts the message attachment
 * to LocationAttchment, shows its title and subtitle only when they are not blank, and loads a
 * preview image with Glide. The attachment is kept in a field so that onItemClick can open
 * LocationInformationActivity with the title, subtitle, longitude and latitude. A private helper
 * can also build a Baidu Map navigation intent, guarded by a check for that app's data directory.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.im.activity.LocationInformationActivity;
import com.teltadex.kdb.ui.module.im.extention.LocationAttchment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.io.File;
import java.net.URISyntaxException;

/**
 * @desc 地图  Viewholder
 */
public class LocationViewholder extends MsgViewHolderBase {

    private ImageView mImgPic;

    private TextView mTvContent;

    private TextView mTvSubTitle;

    /**
     * Set on each bind and read by onItemClick. It stays null until the first bind, which is why
     * the click handler checks it.
     */
    private LocationAttchment attachment;

    public LocationViewholder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvContent = findViewById(R.id.tv_content);

        mTvSubTitle = findViewById(R.id.tv_sub_title);

        mImgPic = findViewById(R.id.img_pic);
    }


    @Override
    protected void bindContentView() {
        // Any attachment of another type makes this cast throw ClassCastException.
        attachment = (LocationAttchment) message.getAttachment();

        message.getRemoteExtension();

        // Both checks are needed, since isEmpty alone accepts a title of only spaces. Such a title
        // hides the view instead of showing blank text. Setting GONE in the else branch matters
        // because the holder is reused across messages.
        if (!TextUtils.isEmpty(attachment.getAddTitle()) && !TextUtils.isEmpty(attachment.getAddTitle().trim())) {
            mTvContent.setText(attachment.getAddTitle());
            mTvContent.setVisibility(View.VISIBLE);
        } else {
            mTvContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(attachment.getSubTilte()) && !TextUtils.isEmpty(attachment.getSubTilte().trim())) {
            mTvSubTitle.setText(attachment.getSubTilte());
            mTvSubTitle.setVisibility(View.VISIBLE);
        } else {
            mTvSubTitle.setVisibility(View.GONE);
        }


        // The local path is loaded first. The URL request below targets the same ImageView, so
        // when both are set Glide replaces the path request and the remote URL wins.
        if (!TextUtils.isEmpty(attachment.getPath())) {
            Glide.with(context).load(attachment.getPath()).apply(new RequestOptions()
                    .error(R.drawable.icon_app_default)
                    .placeholder(R.drawable.icon_app_default)
            ).into(mImgPic);
        }

        if (!TextUtils.isEmpty(attachment.getImgUrl())) {
            Glide.with(context).load(attachment.getImgUrl()).apply(new RequestOptions()
                    .error(R.drawable.icon_app_default)
                    .placeholder(R.drawable.icon_app_default)
            ).into(mImgPic);
        }

    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (attachment == null) return;
        context.startActivity(LocationInformationActivity.call2LocationInformationActivity(context, attachment.getAddTitle(), attachment.getSubTilte(), attachment.getLongitude(), attachment.getLatitude()));
    }

    private void startBaiduMap(double lat, double lon, Context context) {

        Intent i1 = null;
        try {

            // The location parameter puts longitude before latitude, the reverse of this method's
            // parameter order.
            i1 = Intent.getIntent("intent://map/navi?location=" + lon + "," + lat + "&type=TIME" + "&src=thirdapp"              + ".navi.hndist.sydt" + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");


        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        //判断手机上是否安装百度地图，没有则提示
        if (isInstallByread("com.baidu.BaiduMap")) {
            context.startActivity(i1);   //启动调用
        } else {
            Toast.makeText(context, "百度地图客户端", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断是否安装百度地图客户端
     */
    private boolean isInstallByread(String packageName) {
        // Treats the app as installed when a directory named after the package exists under
        // /data/data. No PackageManager query is made.
        return new File("/data/data/" + packageName).exists();
    }


    @Override
    protected int getContentResId() {
        return R.layout.location_viewholder;
    }


    @Override
    protected boolean isShowBubble() {
        // Returning false draws the location card without the standard message bubble.
        return false;
    }
}
