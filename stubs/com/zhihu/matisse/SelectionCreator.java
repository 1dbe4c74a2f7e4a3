// Stand-in for Matisse (com.zhihu.matisse), not served by any registry: collects the pick's options
// and starts the system content picker for them.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Unlike Matisse, which opens its own gallery activity, forResult here starts the system
 * ACTION_GET_CONTENT picker, so countable, thumbnail scale, orientation and image engine are
 * stored but never affect the pick.
 */
public final class SelectionCreator {

    private final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    private boolean mCountable;
    private int mMaxSelectable = 1;
    private float mThumbnailScale = 0.5f;
    private int mOrientation;
    private ImageEngine mImageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        mCountable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        mMaxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        if (scale <= 0f || scale > 1f) {
            throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        }
        mThumbnailScale = scale;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        mOrientation = orientation;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mImageEngine = imageEngine;
        return this;
    }

    /**
     * Starts the pick; the result comes back to the activity's or fragment's onActivityResult with
     * this request code.
     */
    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        Set<String> mainTypes = new LinkedHashSet<>();
        String[] names = new String[mMimeTypes.size()];
        int i = 0;
        for (MimeType type : mMimeTypes) {
            names[i++] = type.getMimeTypeName();
            mainTypes.add(type.getMimeTypeName().substring(0, type.getMimeTypeName().indexOf('/')));
        }
        intent.setType(mainTypes.size() == 1 ? mainTypes.iterator().next() + "/*" : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, names);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectable > 1);
        Fragment fragment = mMatisse.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
