/*
 * Runs upload jobs through state kept in static fields shared by the service instance. start()
 * puts a job on a bounded queue and starts the service if it is not running. onCreate launches a
 * dispatcher thread that takes each job and registers it in sUploadingJobQueue under
 * "SimpleName$id". It then sets the job's service and UPLOADING status and hands the job to a
 * six-thread pool. Jobs leave the map through finishJob when they end or through stop;
 * findUploadingJob and findUploadingJobs look them up by exact id or by regex.
 */
package com.teltadex.kdb.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.teltadex.kdb.model.annotation.UploadStatus;

import dagger.android.DaggerService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

/**
 * <p>
 * 上传任务
 * </p>
 */
public class UploadService extends DaggerService {

    /**
     * ArrayBlockingQueue.add throws IllegalStateException when the queue already holds 30 waiting
     * jobs.
     */
    private static final BlockingQueue<UploadJob> sUploadJobQueue = new ArrayBlockingQueue<>(30);
    /**
     * Keyed "SimpleName$id", e.g. a PhotoUploadJob with id "42" is "PhotoUploadJob$42"; the
     * concurrent map is needed because the dispatcher, pool threads and callers all touch it.
     */
    private static final Map<String, UploadJob> sUploadingJobQueue = new ConcurrentHashMap<>();
    /**
     * At most six jobs run at once; further ones wait in the pool's own queue after leaving
     * sUploadJobQueue.
     */
    private static final Executor sJobExecutor = Executors.newFixedThreadPool(6);


    private static boolean isRunning;


    private final static int UPLOAD_SERVICE_NOTIFICATION_ID = UploadService.class.hashCode();

    public static void start(Context context, UploadJob uploadJob) {

        // The job is queued whether or not the service is up yet; the dispatcher picks it up once
        // onCreate has started it.
        if (!isRunning) context.startService(new Intent(context, UploadService.class));
        sUploadJobQueue.add(uploadJob);
    }

    /**
     * 结束一个任务
     *
     * @param uploadJob 任务
     */
    public static void finishJob(UploadJob uploadJob) {
        sUploadingJobQueue.remove(String.format(Locale.getDefault(), "%s$%s", uploadJob.getClass().getSimpleName(), uploadJob.getUniqueID()));
    }

    public static <T extends UploadJob> T findUploadingJob(@Nonnull String id, @Nonnull Class<T> type) {
        // Returns null when no such key exists; because the key includes the class name, a job of
        // another class with the same id is not returned.
        return type.cast(sUploadingJobQueue.get(String.format(Locale.getDefault(), "%s$%s", type.getSimpleName(), id)));
    }

    /**
     * 停止任务
     *
     * @param uploadJob 任务
     */
    public static void stop(UploadJob uploadJob) {
        // The key is removed first; interrupt and the FAIL status apply only to a job still
        // UPLOADING, so a finished job keeps its status.
        sUploadingJobQueue.remove(getUploadingJobKey(uploadJob));
        if (uploadJob.getUploadStatus() == UploadStatus.UPLOADING) {
            uploadJob.interrupt();
            uploadJob.setUploadStatus(UploadStatus.FAIL);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        mDispatcher = new UploadNetworkDispatcher();
        mDispatcher.start();
    }

    @Nonnull
    private static String getUploadingJobKey(UploadJob uploadJob) {
        return String.format(Locale.getDefault(), "%s$%s", uploadJob.getClass().getSimpleName(), uploadJob.getUniqueID());
    }

    /**
     * The regex must match the whole id part after the first '$'; e.g. with key
     * "PhotoUploadJob$house_7_1", regex "house_7_.*" matches and "house_7" does not.
     */
    public static <T extends UploadJob> List<T> findUploadingJobs(@Nonnull String regex, @Nonnull Class<T> type) {
        List<T> jobs = new ArrayList<>();
        for (String uniqueId : sUploadingJobQueue.keySet()) {
            String[] splits = uniqueId.split(Pattern.quote("$"));
            if (splits[0].equals(type.getSimpleName())) {
                if (Pattern.matches(regex, uniqueId.substring(uniqueId.indexOf("$") + 1, uniqueId.length())))
                    jobs.add(type.cast(sUploadingJobQueue.get(uniqueId)));
            }
        }
        return jobs;
    }

    private UploadNetworkDispatcher mDispatcher;


    /**
     * 上传Dispatcher
     *
     */
    class UploadNetworkDispatcher extends Thread {
        /**
         * Volatile because quit() runs on another thread than the loop that reads it.
         */
        private volatile boolean mQuit = false;

        UploadNetworkDispatcher() {
            super("Thread[UploadService]");
        }

        @Override
        public void run() {
            while (true) {
                UploadJob uploadJob;
                try {
                    // Blocks until a job is available.
                    uploadJob = sUploadJobQueue.take();
                } catch (InterruptedException e) {
                    // An interrupt without quit() is ignored and the loop keeps waiting.
                    if (mQuit) return;
                    else continue;
                }

                // The job is registered and marked UPLOADING before execution, so stop() and the
                // find methods already see it while it runs.
                sUploadingJobQueue.put(getUploadingJobKey(uploadJob), uploadJob);
                uploadJob.setUploadService(UploadService.this);
                uploadJob.setUploadStatus(UploadStatus.UPLOADING);
                sJobExecutor.execute(uploadJob);

            }
        }

        public void quit() {
            mQuit = true;
            // Interrupting wakes the blocked take() so the loop can see mQuit and return.
            interrupt();
        }
    }

    public int getNotificationId() {
        return UPLOAD_SERVICE_NOTIFICATION_ID;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Clients start this service and do not bind to it.
        return null;
    }


    @Override
    public void onDestroy() {
        stopForeground(true);
        mDispatcher.quit();
        isRunning = false;
        super.onDestroy();
    }
}
