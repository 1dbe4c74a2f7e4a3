package com.teltadex.kdb.ui.widget;

public class RoundedCornersTransform extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation { public RoundedCornersTransform(float a, float b, float c, float d){} protected android.graphics.Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool p, android.graphics.Bitmap b, int w, int h){return b;} public void updateDiskCacheKey(java.security.MessageDigest m){} }
