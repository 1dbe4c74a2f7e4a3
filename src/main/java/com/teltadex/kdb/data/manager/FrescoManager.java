/*
 * Resolves an image URL to a local file through Fresco's pipeline. downloadImage first asks
 * whether the URL is already in the disk cache; on a hit it returns the cache's own file via
 * getCachedFile, otherwise it fetches and decodes the image and writes the bitmap into the
 * manager's "image" directory. Both Fresco queries are bridged into RxJava Singles whose callbacks
 * run on the thread delivering the result, because CallerThreadExecutor is used.
 */
package com.teltadex.kdb.data.manager;

import android.app.Application;
import android.graphics.Bitmap;

import com.teltadex.kdb.utils.MD5Util;
import com.teltadex.kdb.utils.Optional;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.File;
import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FrescoManager extends ImageManager {

    @Inject
    public FrescoManager(Application context) {
        super(context);
    }

    /**
     * Rebuilds the encoded cache key Fresco uses for this URL and reads the main disk cache entry
     * under it, casting it to FileBinaryResource so the backing file can be returned directly.
     */
    public File getCachedFile(String url) {
        ImageRequest imageRequest = ImageRequest.fromUri(url);
        CacheKey cacheKey = DefaultCacheKeyFactory
                .getInstance().getEncodedCacheKey(imageRequest, context);
        FileBinaryResource resource =
                (FileBinaryResource) ImagePipelineFactory.getInstance()
                        .getMainFileCache().getResource(cacheKey);
        return resource.getFile();
    }

    /**
     * Emits the local file for the URL: the cached file on a disk-cache hit, or a newly written
     * copy otherwise. Nothing is queried until subscription, since each stage is built with
     * Single.create inside flatMap.
     */
    public Single<File> downloadImage(String url) {
        return Single.just(url)
                .flatMap(e -> Single.create((SingleEmitter<Optional<Boolean>> emitter) ->
                        Fresco.getImagePipeline()
                                .isInDiskCache(ImageRequest.fromUri(url))
                                .subscribe(new BaseDataSubscriber<Boolean>() {
                                    @Override
                                    protected void onNewResultImpl(DataSource<Boolean> dataSource) {
                                        // Only a finished result is emitted, because a Single
                                        // delivers one value and must not receive intermediate
                                        // results.
                                        if (dataSource.isFinished()) {
                                            emitter.onSuccess(Optional.of(dataSource.getResult()));
                                        }
                                    }

                                    @Override
                                    protected void onFailureImpl(DataSource<Boolean> dataSource) {
                                        if (dataSource.isFinished()) {
                                            emitter.onError(dataSource.getFailureCause());
                                        }
                                    }
                                }, CallerThreadExecutor.getInstance())))
                .flatMap(cachedOpt -> {
                    // An absent result and a false result are both treated as a miss and lead to a
                    // full fetch.
                    if (cachedOpt.isPresent() && cachedOpt.get()) {
                        // Any exception from the cache lookup or cast reaches subscribers as an
                        // error Single.
                        try {
                            return Single.just(getCachedFile(url));
                        } catch (Exception e) {
                            return Single.error(e);
                        }
                    } else {
                        // On a miss the decoded image is saved below, so the returned file lives
                        // in the manager's own directory, not in Fresco's cache.
                        return Single.create((SingleEmitter<File> emitter) ->
                                Fresco.getImagePipeline()
                                        .fetchDecodedImage(ImageRequest.fromUri(url), null)
                                        .subscribe(new BaseBitmapDataSubscriber() {
                                            @Override
                                            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                                                if (dataSource.isFinished()) {
                                                    emitter.onError(dataSource.getFailureCause());
                                                }
                                            }

                                            @Override
                                            protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                                                // A null bitmap fails the Single with a bare
                                                // Exception carrying no message.
                                                if (bitmap == null) {
                                                    emitter.onError(new Exception());
                                                    return;
                                                }
                                                try {
                                                    // The name is the MD5 of the URL with ".jpg"
                                                    // appended, so URL "u" is stored under the hash of
                                                    // "u.jpg" and the file itself has no extension; the
                                                    // same URL always maps to the same name.
                                                    final File jpegFile = new File(
                                                            getDiskFileDir("image"),
                                                            MD5Util.getMD5String(url + ".jpg")
                                                    );
                                                    // Saving happens inside the callback because Fresco
                                                    // releases the bitmap once it returns; a failed
                                                    // write prints its stack trace and fails the Single.
                                                    saveBitmap(bitmap, jpegFile.getPath());
                                                    emitter.onSuccess(jpegFile);
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                    emitter.onError(e);
                                                }
                                            }
                                        }, CallerThreadExecutor.getInstance()));
                    }
                });
    }
}
