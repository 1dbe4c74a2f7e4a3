/*
 * Loads a URL into an ImageView through Glide, cropped to fill and then rounded, with
 * local-resource thumbnail requests shaped the same way.
 */
package com.teltadex.kdb.ui.module.expert.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ExpertImageUtils {

    /**
     * 加载圆角的图片
     */
    public static void loadRoundImg(ImageView imageView, String url, int placeHolder, int errorId, int corners) {
        // Crop runs before rounding, so the corners are cut on the bitmap already sized to the
        // view.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .transforms(
                                new CenterCrop() ,
                                new RoundedCorners(corners)))
                .thumbnail(loadTransform(imageView.getContext(), placeHolder, corners))
                .thumbnail(loadTransform(imageView.getContext(), errorId, corners))
                .into(imageView);
    }


    /**
     * Builds a drawable-resource request with the same crop and corner radius as the main image,
     * so the thumbnail and the final image share one shape.
     */
    private static RequestBuilder<Drawable> loadTransform(Context context , int resId, int corners){
        return Glide.with(context)
                .load(resId)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(),new RoundedCorners(corners)));


    }


}
