// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry: makes marker images
// from a resource (a bitmap, or any other drawable drawn at its own size), a bitmap or a view (the
// view is measured, laid out and drawn into a bitmap).
package com.baidu.mapapi.map;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        Application application = SDKContext.getApplication();
        if (application == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(application.getResources(), resourceId);
        if (bitmap == null) {
            Drawable drawable;
            try {
                drawable = application.getResources().getDrawable(resourceId, application.getTheme());
            } catch (RuntimeException e) {
                return null;
            }
            if (drawable == null) {
                return null;
            }
            int width = Math.max(1, drawable.getIntrinsicWidth());
            int height = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
        }
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromView(View view) {
        if (view == null) {
            return null;
        }
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }
}
