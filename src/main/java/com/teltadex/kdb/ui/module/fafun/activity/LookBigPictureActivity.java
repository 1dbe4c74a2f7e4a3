/*
 * Full-screen pager that shows a list of image URLs, opens on a chosen page, and lets the user
 * close it with a tap, save an image after a long press, or confirm a deletion that returns
 * RESULT_OK to the caller. Callers build the Intent with one of the static factories. The activity
 * itself reads only the delete flag. Page changes and long presses go to the injected presenter,
 * which calls back through the View methods such as showPhotoList, showTopTitleIndex and
 * showWatchPictureAction. The presenter and adapter are set by
 * LookBigPictureActivity_MembersInjector and the pager by LookBigPictureActivity_ViewBinding, so
 * both must have run before onCreate wires the pager to the adapter.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.fafun.adapter.LookBigPictureAdapter;
import com.teltadex.kdb.ui.module.fafun.presenter.LookBigPictureContract;
import com.teltadex.kdb.ui.module.fafun.presenter.LookBigPicturePresenter;
import com.teltadex.kdb.ui.widget.ChoiceDialog;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.ui.widget.PhotoViewViewPager;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.frameAnimationUitl.AnimationsContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * <p>
 * 查看大图页面
 */

public class LookBigPictureActivity extends FrameActivity implements LookBigPictureContract.View {
    /**
     * Assigned directly by LookBigPictureActivity_MembersInjector from the same package, so the
     * field must stay non-private.
     */
    @Inject
    @Presenter
    LookBigPicturePresenter lookBigPicturePresenter;
    @Inject
    LookBigPictureAdapter lookBigPictureAdapter;

    /**
     * Bound by LookBigPictureActivity_ViewBinding, which also sends this pager's onPageSelected
     * events to pageChange.
     */
    PhotoViewViewPager photoViewViewPager;

    public static final String INTENT_PARAMS_CAN_SAVE_PHOTO = "intent_params_can_save_photo";// 进页面是否可以保存图片
    /**
     * Stored as an ArrayList copy, so later changes to the caller's list do not alter the Intent
     * extras.
     */
    public static final String INTENT_PARAMS_PHOTO_LIST = "intent_params_photo_list";
    public static final String INTENT_PARAMS_DEFAULT_CHECKED_POSITION = "intent_params_default_checked_position";
    public static final String INTENT_PARAMS_TITLE = "intent_params_title";
    /**
     * Read only in onCreateOptionsMenu with a default of false, so Intents built by the two
     * shorter factories never show the delete action.
     */
    public static final String INTENT_PARAMS_DELETE = "intent_params_delete";

    /**
     * Shortest factory, with no title and no delete flag; a null photoList throws
     * NullPointerException in the ArrayList copy constructor.
     */
    public static Intent navigateToLookBigPictureActivity(@Nullable Context context,
                                                          boolean canSavePhoto,
                                                          List<String> photoList,
                                                          int defaultCheckedPosition) {
        Intent intent = new Intent(context, LookBigPictureActivity.class);
        intent.putExtra(INTENT_PARAMS_CAN_SAVE_PHOTO, canSavePhoto);
        intent.putExtra(INTENT_PARAMS_PHOTO_LIST, new ArrayList<>(photoList));
        intent.putExtra(INTENT_PARAMS_DEFAULT_CHECKED_POSITION, defaultCheckedPosition);
        return intent;
    }

    /**
     * Adds the title extra; nothing in this class reads it back itself.
     */
    public static Intent navigateToLookBigPictureActivity(@Nullable Context context,
                                                          boolean canSavePhoto,
                                                          List<String> photoList,
                                                          int defaultCheckedPosition,
                                                          String title) {
        Intent intent = new Intent(context, LookBigPictureActivity.class);
        intent.putExtra(INTENT_PARAMS_CAN_SAVE_PHOTO, canSavePhoto);
        intent.putExtra(INTENT_PARAMS_PHOTO_LIST, new ArrayList<>(photoList));
        intent.putExtra(INTENT_PARAMS_DEFAULT_CHECKED_POSITION, defaultCheckedPosition);
        intent.putExtra(INTENT_PARAMS_TITLE, title);
        return intent;
    }

    /**
     * The only factory that sets INTENT_PARAMS_DELETE, which enables the delete menu item.
     */
    public static Intent navigateToLookBigPictureActivity(@Nullable Context context,
                                                          boolean canSavePhoto,
                                                          List<String> photoList,
                                                          int defaultCheckedPosition,
                                                          String title,
                                                          boolean canDelete) {
        Intent intent = new Intent(context, LookBigPictureActivity.class);
        intent.putExtra(INTENT_PARAMS_CAN_SAVE_PHOTO, canSavePhoto);
        intent.putExtra(INTENT_PARAMS_PHOTO_LIST, new ArrayList<>(photoList));
        intent.putExtra(INTENT_PARAMS_DEFAULT_CHECKED_POSITION, defaultCheckedPosition);
        intent.putExtra(INTENT_PARAMS_TITLE, title);
        intent.putExtra(INTENT_PARAMS_DELETE, canDelete);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_big_photo);
        getActionBarToolbar().setNavigationIcon(R.drawable.ic_up_white);
        setImmersiveStatusBar(true, Color.BLACK);

        // The adapter must be attached before showPhotoList gives it URLs and moves the pager.
        photoViewViewPager.setAdapter(lookBigPictureAdapter);
        lookBigPictureAdapter.getLongClickSubject().subscribe(item -> {
            lookBigPicturePresenter.onItemLongClick(item);
        });
        // Any single tap on a page closes the viewer.
        lookBigPictureAdapter.getClickSubject().subscribe(v -> {
            finish();
        });

    }

    /**
     * Reached for every selected page through the listener in LookBigPictureActivity_ViewBinding,
     * and once directly from showPhotoList when the start page is 0.
     */
    void pageChange(int pagePosition) {
        lookBigPicturePresenter.onPageChanged(pagePosition);
    }

    @Override
    public void showPhotoList(List<String> imgUrls, int defaultCheckedPosition) {
        lookBigPictureAdapter.setImgUrls(imgUrls);
        // The pager already sits on page 0, so setCurrentItem(0) would not fire onPageSelected;
        // calling pageChange directly still lets the presenter react to the first page. With
        // defaultCheckedPosition 3, setCurrentItem(3) fires onPageSelected(3), which calls
        // pageChange(3).
        if (defaultCheckedPosition == 0) {
            pageChange(0);
        } else {
            photoViewViewPager.setCurrentItem(defaultCheckedPosition);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Delete is the only item this screen adds, and only when the Intent carried true.
        if (getIntent().getBooleanExtra(INTENT_PARAMS_DELETE, false)) {
            getMenuInflater().inflate(R.menu.menu_delete_blue, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
            dialog.setCancelText("再等等");
            dialog.setConfirmText("删除");
            dialog.setSubTitle("确定删除带看确认书？");
            dialog.onCancel();
            dialog.show();
            // Subscribed after show(); a confirm click sets RESULT_OK with no data Intent, closes
            // the dialog and finishes the activity.
            dialog.getClickSubject().subscribe(o -> {
                setResult(RESULT_OK);
                dialog.dismiss();
                this.finish();
            });

        }
        // Every item, delete included, also goes to super, whose return value is used.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showTopTitleIndex(String titleIndex) {
        setTitle(titleIndex);
    }

    @Override
    public void setCurrentItem(int index) {
        photoViewViewPager.setCurrentItem(index);
    }

    @Override
    public void showWatchPictureAction(String imgUrl) {
        // Storage permission is requested each time before the dialog appears; if it is refused,
        // nothing is shown.
        PermissionGuideUtil.requestPermission(LookBigPictureActivity.this, PermissionCode.PERMISSION_READ_WRITE_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        ChoiceDialog dialog = new ChoiceDialog(LookBigPictureActivity.this);
                        dialog.show();
                        // Any position dismisses the dialog, but only position 0, the single entry
                        // set below, saves imgUrl through the presenter.
                        dialog.setItemClickListener(position -> {
                            dialog.dismiss();
                            if (position == 0) {
                                lookBigPicturePresenter.savePicture(imgUrl);
                            }
                        });
                        dialog.setListData(new String[]{"保存图片"});
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops every frame animation the adapter still holds before super.onDestroy, so none keep
        // running after the screen is gone; iterating a ConcurrentHashMap does not throw if the
        // map changes meanwhile.
        ConcurrentHashMap<String, AnimationsContainer.FramesSequenceAnimation> animationHashMap = lookBigPictureAdapter.getAnimationHashMap();
        if (animationHashMap != null) {
            for (Map.Entry<String, AnimationsContainer.FramesSequenceAnimation> stringFramesSequenceAnimationEntry : animationHashMap.entrySet()) {
                stringFramesSequenceAnimationEntry.getValue().stop();
            }
        }
        super.onDestroy();
    }
}
