/*
 * Exercises the house video recorder screen and the house video library list through Robolectric.
 * open() registers two cameras, grants media and storage permissions, signs in and builds the
 * recorder from its navigation intent. openVideoLibrary() signs in, builds the library and hands
 * back its RecyclerView; tests then fill its HouseVideoAdapter with models directly. Several
 * adapter tests bind one view holder to two positions in turn, the way scrolling recycles a card,
 * and then push upload progress or errors through each video's HouseVideoUploadJob. toast() and
 * texts() read the latest toast's text whether that toast has a plain or a custom view.
 */
package com.teltadex.kdb.ui.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.UploadProgressInfo;
import com.teltadex.kdb.model.annotation.VideoType;
import com.teltadex.kdb.model.body.CreateHouseVideoBody;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.service.HouseVideoUploadJob;
import com.teltadex.kdb.ui.module.home.activity.NewHouseVideoActivity;
import com.teltadex.kdb.ui.module.home.adapter.HouseVideoAdapter;
import com.teltadex.kdb.ui.module.home.activity.VideoPreviewActivity;
import com.teltadex.kdb.ui.module.home.activity.VideoRecorderWithAlbumActivity;
import com.teltadex.kdb.ui.module.home.fragment.VideoRecorderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** House video recording: the recorder stand-in can't open a camera, and the screen copes. */
public class VideoRecorderTest extends AppTestCase {

    /**
     * Uses 1 for both the preview type and the video type.
     */
    private static VideoRecorderWithAlbumActivity open() {
        return open(1, 1);
    }

    /**
     * ShadowCamera knows only the cameras added here, and setup() runs the whole lifecycle, so the
     * camera info has to be registered before the build; facings 0 and 1 are the CameraInfo
     * constants for back and front.
     */
    private static VideoRecorderWithAlbumActivity open(int previewType, int videoType) {
        // A phone with a back and a front camera.
        for (int facing = 0; facing <= 1; facing++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            info.orientation = 90;
            ShadowCamera.addCameraInfo(facing, info);
        }
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        signIn("13800000001", "123456");
        VideoRecorderWithAlbumActivity activity = Robolectric.buildActivity(VideoRecorderWithAlbumActivity.class,
                VideoRecorderWithAlbumActivity.navigationToRecorderActivity(app(), previewType, videoType)).setup().get();
        // Tests read toasts and views right after open(), so settling happens once here rather
        // than in each test.
        settle();
        return activity;
    }

    /** Signs in and opens the house video library; returns its list. */
    private static RecyclerView openVideoLibrary() {
        signIn("13800000001", "123456");
        NewHouseVideoActivity activity = Robolectric.buildActivity(NewHouseVideoActivity.class,
                NewHouseVideoActivity.navigationToHouseVideo(app(), 0)).setup().get();
        // The activity itself is not returned, so tests reach the library only through this list.
        return activity.findViewById(R.id.recycler_view);
    }

    /** The text of the latest toast, also when it is shown in the app's own toast layout. */
    public static String toast() {
        // Returns null when no toast has been shown. A toast with no view falls back to the text
        // the shadow recorded; otherwise the texts in its view tree are joined.
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (t.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return texts(t.getView());
    }

    /**
     * Walks the tree depth first and concatenates every TextView's text with no separator. A
     * TextView returns its own text without descending, and a view that is neither a TextView nor
     * a ViewGroup gives the empty string; for example, a layout holding an icon and one TextView
     * yields only that TextView's text.
     */
    private static String texts(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, so a DOWN followed at once by an UP reads as a
        // press with no hold. The touch lands at (1, 1) in the view's coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    @Test
    public void failedCameraIsReportedAndHoldingRecordSavesNothing() {
        VideoRecorderWithAlbumActivity activity = open();
        // With no camera available, the first toast the screen shows is its camera-open failure
        // message.
        assertEquals("相机打开失败", toast());
        assertEquals("长按拍摄键开始，可先拍小区环境",
                ((android.widget.TextView) activity.findViewById(R.id.txt_record_description)).getText().toString());

        View record = activity.findViewById(R.id.btn_record_video);
        // DOWN and UP are sent back to back, so the press has no duration; no clip results, and
        // the complete button stays hidden.
        touch(record, MotionEvent.ACTION_DOWN);
        touch(record, MotionEvent.ACTION_UP);
        settle();
        assertTrue(activity.findViewById(R.id.btn_complete).getVisibility() != View.VISIBLE);

        // Nothing recorded: back leaves at once, cancelled, without asking.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // With nothing recorded, leaving the screen reports RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void aHouseVideoWhoseMusicCannotBeMixedKeepsTheRecording() throws Exception {
        // Opens the recorder with preview type 2 and video type 0; open() has already settled the
        // screen.
        VideoRecorderWithAlbumActivity activity = open(2, 0);
        File recording = File.createTempFile("merged", ".mp4");
        // Registers the clip in ShadowMediaPlayer with a duration of 12000 ms and no preparation
        // delay, so any MediaPlayer that opens this path sees a 12 second video.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(12000, 0));
        // The recorder hands over the merged clip; the encoder stand-in can't mix the music in.
        VideoRecorderFragment recorder = (VideoRecorderFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.layout_container);
        // Calls onMergeEnd directly with the temporary file's path and true, the way the recorder
        // reports a finished merge.
        recorder.onMergeEnd(recording.getAbsolutePath(), true);
        // The preview is launched asynchronously, so the test polls until a for-result launch is
        // queued before reading it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        LookVideoModel video = shadowOf(activity).getNextStartedActivityForResult().intent
                .getParcelableExtra(VideoPreviewActivity.INTENT_PARAMS_VIDEO_MODEL);
        // The preview receives the original path, and the file still exists: the failed music mix
        // neither replaced nor deleted the recording.
        assertEquals(recording.getAbsolutePath(), video.getPath());
        assertTrue(recording.exists());
    }

    @Test
    public void aPageOfVideosAppendedToTheLibraryIsReportedAsInserted() {
        HouseVideoAdapter adapter = (HouseVideoAdapter) openVideoLibrary().getAdapter();
        // With two items already in place, appending two more should be reported as a single
        // insert at position 2 with a count of 2 ("inserted 2+2"), and no change event should
        // appear.
        adapter.setHouseList(new ArrayList<>(Arrays.asList(new LookVideoModel(), new LookVideoModel())));
        List<String> events = new ArrayList<>();
        // The observer is registered after the initial list is set, so only what addHouseVideo
        // reports is recorded.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                events.add("inserted " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                events.add("changed " + positionStart + "+" + itemCount);
            }
        });
        adapter.addHouseVideo(Arrays.asList(new LookVideoModel(), new LookVideoModel()));
        assertEquals(Arrays.asList("inserted 2+2"), events);
    }

    @Test
    public void aRecycledCardIgnoresTheProgressOfTheUploadItShowedBefore() {
        RecyclerView list = openVideoLibrary();
        HouseVideoAdapter adapter = (HouseVideoAdapter) list.getAdapter();
        LookVideoModel uploading = new LookVideoModel();
        // Only the job's progress subject is used here, so the remaining constructor arguments are
        // null or false.
        HouseVideoUploadJob job = new HouseVideoUploadJob("job", new CreateHouseVideoBody(), null, null, null, false);
        uploading.setHouseVideoUploadJob(job);
        adapter.setHouseList(new ArrayList<>(Arrays.asList(uploading, new LookVideoModel())));
        // A card shows the uploading video, then scrolling recycles it for a video without an upload.
        RecyclerView.ViewHolder card = adapter.createViewHolder(list, adapter.getItemViewType(0));
        // Binding the same holder to position 0 and then to position 1 is what scrolling does to a
        // recycled card; the holder ends up showing the video without an upload.
        adapter.bindViewHolder(card, 0);
        adapter.bindViewHolder(card, 1);
        UploadProgressInfo info = new UploadProgressInfo();
        info.current = 30;
        info.total = 100;
        // Progress of 30 of 100 arrives after the rebind. A card still tied to the old job would
        // show its status view and hide its time.
        job.getUploadProgressInfoPublishSubject().onNext(info);
        settle();
        assertEquals(View.GONE, card.itemView.findViewById(R.id.status_view).getVisibility());
        assertEquals(View.VISIBLE, card.itemView.findViewById(R.id.txt_time).getVisibility());
    }

    @Test
    public void oneCancelTapDuringAnUploadRefreshesTheCardOnce() {
        RecyclerView list = openVideoLibrary();
        HouseVideoAdapter adapter = (HouseVideoAdapter) list.getAdapter();
        LookVideoModel uploading = new LookVideoModel();
        HouseVideoUploadJob job = new HouseVideoUploadJob("job", new CreateHouseVideoBody(), null, null, null, false);
        uploading.setHouseVideoUploadJob(job);
        adapter.setHouseList(new ArrayList<>(Arrays.asList(uploading)));
        RecyclerView.ViewHolder card = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(card, 0);
        // Three progress updates, then the cancel button is tapped once.
        for (int current = 10; current <= 30; current += 10) {
            UploadProgressInfo info = new UploadProgressInfo();
            info.current = current;
            info.total = 100;
            job.getUploadProgressInfoPublishSubject().onNext(info);
        }
        settle();
        List<String> events = new ArrayList<>();
        // The observer is registered after the progress updates have settled, so only the cancel
        // tap's notifications are recorded. Exactly one change at position 0 is expected, not one
        // for each progress update.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                events.add("changed " + positionStart + "+" + itemCount);
            }
        });
        card.itemView.findViewById(R.id.view_cancel).performClick();
        assertEquals(Arrays.asList("changed 0+1"), events);
    }

    @Test
    public void aRetryTapOnARecycledCardStartsOnlyTheUploadItShows() {
        RecyclerView list = openVideoLibrary();
        HouseVideoAdapter adapter = (HouseVideoAdapter) list.getAdapter();
        List<HouseVideoUploadJob.OnUploadHouseVideoResultListener> listeners = new ArrayList<>();
        List<LookVideoModel> videos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            LookVideoModel video = new LookVideoModel();
            // Each job overrides the listener setter to collect every listener the adapter
            // installs, in order, so the last entry always belongs to the most recent bind.
            video.setHouseVideoUploadJob(new HouseVideoUploadJob("job" + i, new CreateHouseVideoBody(), null, null, null, false) {
                @Override
                public void setOnUploadHouseVideoResultListener(OnUploadHouseVideoResultListener listener) {
                    listeners.add(listener);
                }
            });
            videos.add(video);
        }
        adapter.setHouseList(videos);
        settle();
        // A card shows the first video and its upload fails; scrolling recycles the card for the
        // second video, whose upload fails too.
        RecyclerView.ViewHolder card = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(card, 0);
        // The first bind's listener receives the error, so video 0 has failed before the card is
        // rebound to video 1.
        listeners.get(listeners.size() - 1).onUploadError(new IOException("offline"));
        adapter.bindViewHolder(card, 1);
        listeners.get(listeners.size() - 1).onUploadError(new IOException("offline"));
        // The loop body is empty because each getNextStartedService call removes one queued
        // service; the loop drains every service started so far.
        while (shadowOf(app()).getNextStartedService() != null) {
            // Drops the services started so far.
        }
        // Only services started by the retry tap are counted. Exactly one means the recycled card
        // retries the second video's upload and not the first one's as well.
        card.itemView.findViewById(R.id.txt_re_upload).performClick();
        int started = 0;
        while (shadowOf(app()).getNextStartedService() != null) {
            started++;
        }
        assertEquals(1, started);
    }

    @Test
    public void aHouseVideoWithoutAnUploadShowsItsHouseAndNoLocation() {
        RecyclerView list = openVideoLibrary();
        HouseVideoAdapter adapter = (HouseVideoAdapter) list.getAdapter();
        LookVideoModel video = new LookVideoModel();
        video.setHouseName("Sunny Garden 3-201");
        video.setHouseId(7);
        // The two-argument setHouseList takes the house source video type. This video has a house
        // name and an id but no upload job.
        adapter.setHouseList(new ArrayList<>(Arrays.asList(video)), VideoType.HOUSE_SOURCE_VIDEO);
        RecyclerView.ViewHolder card = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(card, 0);
        assertEquals(View.VISIBLE, card.itemView.findViewById(R.id.tv_house_name).getVisibility());
        assertEquals(View.GONE, card.itemView.findViewById(R.id.tv_video_location).getVisibility());
    }

    @Test
    public void albumButtonOpensTheVideoLibrary() {
        VideoRecorderWithAlbumActivity activity = open();
        // One tap on the album button opens the library and finishes the recorder.
        activity.findViewById(R.id.img_video_album).performClick();
        assertEquals(NewHouseVideoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
