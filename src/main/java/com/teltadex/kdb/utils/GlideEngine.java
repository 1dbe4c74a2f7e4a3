/*
 * Adapts Glide to Matisse's ImageEngine interface so the picker's images load through Glide.
 * Thumbnails are decoded as bitmaps, center-cropped into a resize-by-resize square and shown over
 * the picker's placeholder. Full images load at high priority, sized to the requested width and
 * height. The two GIF callbacks have empty bodies, and supportAnimatedGif returns false.
 */
package com.teltadex.kdb.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Matisse 使用的 Glide 图片加载引擎
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap gives a static bitmap even for animated sources, and override makes Glide
        // decode at exactly resize pixels per side instead of the view's measured size.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .centerCrop()
                        .override(resize, resize))
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {

    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // There is no asBitmap here, so Glide chooses the resource type itself; Priority.HIGH
        // moves this request ahead of normal-priority requests such as the thumbnails.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .priority(Priority.HIGH)
                        .override(resizeX, resizeY))
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {

    }

    @Override
    public boolean supportAnimatedGif() {
        return false;
    }
}
