package com.teltadex.kdb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.io.File;

/**
 * Glide wrappers. Each request follows the lifecycle of the context it is given.
 */
public class GlideLoadUtils {

    /**
     * 普通加载通过Glide
     *
     * @param out          输出
     * @param model        资源地址
     * @param defaultImgId 错误图 R.mipmap.**
     * @param errorImgId   占位图 R.mipmap.**
     */
    public static void load(ImageView out, String model, int defaultImgId, int errorImgId) {
        // defaultImgId is shown when loading fails and errorImgId while loading, whatever the
        // parameter docs say.
        Glide.with(out.getContext())
                .asBitmap()
                .load(model)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(errorImgId)
                        .error(defaultImgId))
                .into(out);
    }

    /**
     * 通过 Glide 加载带圆角的图片
     *
     * @param out          输出
     * @param model        资源地址
     * @param radiusXY     圆角大小
     * @param defaultImgId 错误图
     * @param errorImgId   占位图
     */
    public static void loadRound(ImageView out, String model, float radiusXY, int defaultImgId, int errorImgId) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped frame.
        // radiusXY is in dp and is converted to px.
        Glide.with(out.getContext())
                .asBitmap()
                .load(model)
                .apply(new RequestOptions()
                        .placeholder(errorImgId)
                        .error(defaultImgId)
                        .transforms(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(radiusXY))))
                .into(out);
    }

    /**
     * 通过 Glide 加载圆形头像失败赋予默认头像
     *
     * @param out          输出
     * @param model        头像地址
     * @param defaultImgId 错误图
     * @param errorImgId   占位图
     */

    public static void loadCircle(ImageView out, String model, int defaultImgId, int errorImgId) {
        // The image is first cropped to fill the view and then clipped to a circle. The error and
        // placeholder images follow the same order as load().
        Glide.with(out.getContext())
                .asBitmap()
                .load(model)
                .apply(new RequestOptions()
                        .placeholder(errorImgId)
                        .error(defaultImgId)
                        .transforms(new CenterCrop(), new CircleCrop()))
                .into(out);

    }

    /**
     * 加载资源文件到imageView
     *
     * @param imageView
     * @param res       资源的R.mipmap.**
     */
    public static void load(ImageView imageView, final int res) {
        // Loads a local resource id with no placeholder and no error image.
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(res)
                .into(imageView);
    }

    /**
     * 下载文件
     *
     * @param context
     * @param resource
     * @param callback
     */

    public static void downloadFile(Context context, String resource, SimpleTarget<File> callback) {
        // There is no ImageView here. The result goes only to the callback, tied to the given
        // context's lifecycle.
        Glide.with(context).asFile().load(resource).into(callback);
    }

    /**
     * 下载图片
     *
     * @param context
     * @param resource
     * @param callback
     */

    public static void downloadBitmap(Context context, String resource, SimpleTarget<Bitmap> callback) {
        Glide.with(context).asBitmap().load(resource).into(callback);
    }

    /**
     * 下载图片
     *
     * @param context
     * @param resource
     * @param callback
     */

    public static void downloadDrawable(Context context, String resource, SimpleTarget<Drawable> callback) {
        Glide.with(context).asDrawable().load(resource).into(callback);
    }

}
