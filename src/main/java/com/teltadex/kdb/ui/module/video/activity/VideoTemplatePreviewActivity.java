/*
 * Previews a video template drawn on a GL surface, with play, pause and seek controls, a paged
 * text editor and sharing of a captured frame. The injected presenter holds the template and house
 * models and calls back through the contract methods. initVideoData hands the template to the
 * surface and builds the text page, then initializes the surface after a delay. The surface's
 * preview listener reports preparation, progress, completion and captured bitmaps, and wraps its
 * view updates in runOnUiThread. Play state lives in the surface, and pause() and play() keep the
 * play button's icon in step with it.
 */
package com.teltadex.kdb.ui.module.video.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.video.fragment.VideoChangeTextFragment;
import com.teltadex.kdb.ui.module.video.model.DouYinHouseInfoModel;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;
import com.teltadex.kdb.ui.module.video.presenter.VideoTemplatePreviewContract;
import com.teltadex.kdb.ui.module.video.presenter.VideoTemplatePreviewPresenter;
import com.teltadex.kdb.ui.module.video.widget.AspectSizeSurfaceView;
import com.teltadex.kdb.ui.module.video.widget.OnShareVideoLoadedListener;
import com.teltadex.kdb.ui.module.video.widget.VideoScrollWidget;
import com.teltadex.kdb.ui.module.wechat_promotion.adapter.SharePageAdapter;
import com.teltadex.kdb.ui.widget.CenterTipsDialog;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.utils.CustomViewPager;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.hft.opengllib.OnPreviewListener;
import com.hft.opengllib.model.AnimateDataModel;
import com.hft.opengllib.model.TextModel;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class VideoTemplatePreviewActivity extends FrameActivity implements VideoTemplatePreviewContract.View {

    @BindView(R.id.gl_surfaceview)
    AspectSizeSurfaceView mGlSurfaceview;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.sk_progress)
    SeekBar mSkProgress;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.btn_share)
    CommonShapeButton mBtnShare;
    @BindView(R.id.linear_need_update)
    View mLinearNeedUpdate;
    @BindView(R.id.container)
    CustomViewPager mViewPager;
    @BindView(R.id.radio_check_list)
    RadioGroup mRadioCheckList;
    @BindView(R.id.bottom_navigation)
    BottomNavigationViewEx mBottomNavigation;
    @BindView(R.id.scroll_widget)
    VideoScrollWidget mScrollWidget;
    @BindView(R.id.frameTop)
    FrameLayout mFrameTop;


    private SharePageAdapter mSharePageAdapter;
    /**
     * Pages shown by the pager. initVideoData appends the text fragment on each call, and
     * showTemplateData forwards loaded templates to any page that implements
     * OnShareVideoLoadedListener.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    public static final String INTENT_PARAMS_TEMPLATE_MODEL = "intent_params_template_model";
    public static final String INTENT_PARAMS_HOUSE_MODEL = "INTENT_PARAMS_HOUSE_MODEL";
    private VideoChangeTextFragment mVideoChangeTextFragment;

    @Inject
    @Presenter
    VideoTemplatePreviewPresenter mPresenter;

    /**
     * Both models go in as extras under the two keys above, so their types must fit one of
     * Intent's putExtra overloads, such as Parcelable or Serializable.
     */
    public static Intent naviagteToVideoTemplatePreviewActivity(Context context, TemplateModel templateModel,
                                                                DouYinHouseInfoModel houseInfoModel) {
        Intent intent = new Intent(context, VideoTemplatePreviewActivity.class);
        intent.putExtra(INTENT_PARAMS_TEMPLATE_MODEL, templateModel);
        intent.putExtra(INTENT_PARAMS_HOUSE_MODEL, houseInfoModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_template_preview);
        // If permission is refused the screen finishes, but finish() does not stop the setup
        // below, which runs either way.
        PermissionGuideUtil.requestPermission(this, PermissionCode.PERMISSION_READ_WRITE_STORAGE).subscribe(granted -> {
            if (!granted) {
                finish();
            }
        });

        fullScreen(true);
        mViewPager.setScanScroll(false);
        mScrollWidget.allowScroll();

        // Posted through the widget to run 50 ms later, after onCreate has returned.
        mScrollWidget.postDelayed(() -> mScrollWidget.hide(), 50);

        // Choosing the photo item opens the material chooser and returns false, so the photo item
        // is not marked as selected. The text item shows pager page 0, and any other item is
        // simply accepted.
        mBottomNavigation.setOnNavigationItemSelectedListener((item) -> {
            if (item.getItemId() == R.id.item_photo) {
                startActivity(MaterialChooseActivity.navigateToMaterialChooseActivityPreview(VideoTemplatePreviewActivity.this,
                        mPresenter.getTemplateModel(), mPresenter.getHouseInfoModel()));
                return false;
            } else if (item.getItemId() == R.id.item_text) {
                mViewPager.setCurrentItem(0);
            }
            return true;
        });

        // Reselecting the photo item opens the chooser again, and reselecting any other item shows
        // or hides the scroll widget.
        mBottomNavigation.setOnNavigationItemReselectedListener((item) -> {
            if (item.getItemId() == R.id.item_photo) {
                startActivity(MaterialChooseActivity.navigateToMaterialChooseActivityPreview(VideoTemplatePreviewActivity.this,
                        mPresenter.getTemplateModel(), mPresenter.getHouseInfoModel()));
                return;
            }
            mScrollWidget.showOrHide();
        });

        mGlSurfaceview.setProgressHandler(new OnPreviewListener() {
            @Override
            public void onPrepared() {
                if (mGlSurfaceview == null) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressBar();
                        mTvStartTime.setText(DateTimeHelper.convertTimeToVideoTime(0L));
                        // The seek bar's maximum is set to the surface's total duration, so seek
                        // bar positions and surface times share one unit and can be passed to
                        // seekTo unchanged.
                        mSkProgress.setMax(mGlSurfaceview.getTotalDuration());
                        mTvEndTime.setText(DateTimeHelper.convertTimeToVideoTime(mGlSurfaceview.getTotalDuration()));
                        // Playback starts by itself once the surface reports it is prepared.
                        play();
                    }
                });
            }

            @Override
            public void onProgressChange(long progress) {
                if (mSkProgress == null) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The long progress is narrowed to int to match the seek bar, whose
                        // maximum is the int total duration.
                        mSkProgress.setProgress((int) progress);
                        mTvStartTime.setText(DateTimeHelper.convertTimeToVideoTime(progress));
                    }
                });
                // postInvalidate may be called from any thread, so it sits outside the
                // runOnUiThread block.
                mSkProgress.postInvalidate();
            }

            @Override
            public void onComplete() {
                // At the end of the video the surface is left paused and the button shows the play
                // icon again.
                runOnUiThread(() -> pause());
            }

            @Override
            public void onRecieveBitmap(String bitmapPath) {
                // Receives the frame requested by the share button. It clears the progress bar
                // that the button showed and hands the file path to the presenter.
                runOnUiThread(() -> {
                    dismissProgressBar();
                    mPresenter.share(bitmapPath);
                });
            }
        });

        mSkProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mGlSurfaceview == null) {
                    return;
                }
                // The time label follows every change, including setProgress calls from playback,
                // but only a change made by the user seeks the surface.
                mTvStartTime.setText(DateTimeHelper.convertTimeToVideoTime(progress));
                if (fromUser) {
                    mGlSurfaceview.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mGlSurfaceview == null) {
                    return;
                }
                // The surface is put in seek mode while the finger is down and playback is paused.
                // Releasing the thumb leaves seek mode but does not resume play.
                mGlSurfaceview.setSeek(true);
                pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mGlSurfaceview == null) {
                    return;
                }
                mGlSurfaceview.setSeek(false);
            }
        });

        configNavigation();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this running instance goes to the presenter, which uses it to
        // swap a bitmap in the template.
        mPresenter.changeBitmap(intent);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirm dialog as the back icon instead of closing at once.
        backTip();
    }

    @Override
    public void initVideoData(AnimateDataModel dataModel) {
        mGlSurfaceview.setTemplate(dataModel);

        mSharePageAdapter = new SharePageAdapter(getSupportFragmentManager());

        mVideoChangeTextFragment = VideoChangeTextFragment.newInstance(mPresenter.getTextList());
        mFragments.add(mVideoChangeTextFragment);
        mSharePageAdapter.flushData(mFragments);
        mViewPager.setAdapter(mSharePageAdapter);

        // The surface is made visible and initialized 500 ms after the template is set. The null
        // check covers the view being gone by then.
        new Handler().postDelayed(() -> {
            if (mGlSurfaceview == null) {
                return;
            }
            mGlSurfaceview.setVisibility(View.VISIBLE);
            mGlSurfaceview.init(VideoTemplatePreviewActivity.this);
        }, 500);
    }

    @Override
    public void showTemplateData(List<List<TemplateModel>> templateModels, int type) {
        for (Fragment fragment : mFragments) {
            if (fragment instanceof OnShareVideoLoadedListener) {
                ((OnShareVideoLoadedListener) fragment).onShareLoaded(templateModels, type);
            }
        }
    }

    @Override
    public void changeVideoTemplate(TemplateModel shareTemplateModel) {
        if (mGlSurfaceview == null) {
            return;
        }
        // Runs on the surface's message queue. The seek bar goes back to 0 before the new template
        // data replaces the old.
        mGlSurfaceview.post(new Runnable() {
            @Override
            public void run() {
                mSkProgress.setProgress(0);
                mGlSurfaceview.resetData(shareTemplateModel.getDataModel());
            }
        });
    }

    @Override
    public void refreshText(List<TextModel> textModels) {
        // Null until initVideoData has built the text page.
        if (mVideoChangeTextFragment == null) {
            return;
        }
        mVideoChangeTextFragment.flushText(textModels);
    }

    @Override
    public void navigateToDouyinMakeVideo(TemplateModel templateModel, DouYinHouseInfoModel houseInfoModel,
                                          String imageUrl) {
        // Opens the make-video screen with the chosen image and closes this one.
        startActivity(DouYinMakeVideoActivity.navigateToDouYinMakeVideoActivity(this, templateModel,
                houseInfoModel, imageUrl));
        finish();
    }

    @Override
    public void updateBitmap(AnimateDataModel animateDataModel) {
        if (mGlSurfaceview == null) {
            return;
        }
        mGlSurfaceview.changeBitmap(animateDataModel);
    }

    @OnClick({
            R.id.iv_play,
            R.id.tv_reset,
            R.id.iv_back,
            R.id.btn_share

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                // Shows progress and requests the frame at time 0. The result comes back through
                // onRecieveBitmap, which clears the progress bar and shares the image.
                showProgressBar();
                mGlSurfaceview.getFrameByTime(0);
                break;
            case R.id.iv_back:
                backTip();
                break;
            case R.id.iv_play:
                dealPlayOrPause();
                break;
            case R.id.tv_reset:
                mPresenter.resetText();
                break;
            default:

                break;
        }
    }

    private void configNavigation() {
        mBottomNavigation.enableAnimation(false);
        mBottomNavigation.enableShiftingMode(false);
        mBottomNavigation.enableItemShiftingMode(false);
        mBottomNavigation.setIconSize(22, 22);
        mBottomNavigation.setTextVisibility(false);
        // The second item (index 1) starts out selected.
        mBottomNavigation.setCurrentItem(1);
    }

    private void dealPlayOrPause() {
        // Does nothing until the surface reports it has been initialized.
        if (mGlSurfaceview != null && mGlSurfaceview.isInit()) {
            if (mGlSurfaceview.isPause()) {
                play();
            } else {
                pause();
            }
        }
    }

    public void onPageChange(int index) {
        if (mScrollWidget != null) {
            // Any page change toggles the scroll widget, whatever the index.
            mScrollWidget.toggle();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused whenever the screen leaves the foreground, and onResume does not
        // restart it.
        pause();
    }

    @Override
    public void appChangeShareContent(TextModel textModel) {
        if (mGlSurfaceview == null) {
            return;
        }
        pause();
        // The text change runs on the surface's queue after playback has been paused.
        mGlSurfaceview.post(() -> mGlSurfaceview.changeText(textModel));
    }

    public void onTextVisibleChange(TextModel model) {
        pause();
        if (mGlSurfaceview != null) {
            mGlSurfaceview.requestRender();
        }
    }

    public void onChangeTemplate(TemplateModel model) {
        // Compares by reference, so only passing the same template object skips the change.
        if (model == mPresenter.getTemplateModel()) {
            return;
        }
        pause();
        mPresenter.changeTemplate(model);
    }

    private void pause() {
        if (mGlSurfaceview == null) {
            return;
        }
        // Calls the surface only when it is playing, but resets the icon in every case, so it is
        // safe to call repeatedly.
        if (!mGlSurfaceview.isPause()) {
            mGlSurfaceview.pause();
        }
        mIvPlay.setImageResource(R.drawable.icon_video_share_play);
    }

    private void play() {
        if (mGlSurfaceview == null) {
            return;
        }
        mGlSurfaceview.play();
        // While playing, the button shows the pause icon.
        mIvPlay.setImageResource(R.drawable.icon_video_share_pause);
    }

    private void backTip() {
        // Confirm-to-leave dialog. OK finishes the activity and then dismisses the dialog, and
        // cancel only dismisses it.
        final CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setContents("\u60a8\u662f\u5426\u9700\u8981\u9000\u51fa\uff0c\u9000\u51fa\u540e\u5c06\u4e0d\u4f1a\u4fdd\u5b58");
        dialog.setDialogTitle("\u6e29\u99a8\u63d0\u793a");
        dialog.setVisible(true, true);
        dialog.setNegative("\u53d6\u6d88");
        dialog.setPositive("\u9000\u51fa", 1);
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                finish();
                dialog.dismiss();
            }
        });
    }

}
