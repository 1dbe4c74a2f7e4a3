/*
 * Shows a swipeable pager of video templates, with one shared video view playing the selected
 * template, and offers title editing, copying, sharing and a move to the next step. The presenter
 * supplies templates through showTemplate(list, position), which builds one fragment per template
 * and binds the pager. Page callbacks then update the counter, the lock notice, the cover image
 * and the video path. onResume and onPause start and stop the single PLVideoTextureView, and
 * onResume re-reads the template at the pager's current item. Playback therefore cannot begin
 * until the pager holds an adapter with at least one page.
 */
package com.teltadex.kdb.ui.module.video.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.ui.module.video.adapter.CirculationPageAdapter;
import com.teltadex.kdb.ui.module.video.fragment.VideoItemFragment;
import com.teltadex.kdb.ui.module.video.model.DouYinHouseInfoModel;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;
import com.teltadex.kdb.ui.module.video.presenter.VideoEditPreviewContract;
import com.teltadex.kdb.ui.module.video.presenter.VideoEditPreviewPresenter;
import com.teltadex.kdb.ui.module.video.utils.FildownloadUtils;
import com.teltadex.kdb.ui.module.video.widget.MediaController;
import com.teltadex.kdb.ui.widget.RotationPageTransformer;
import com.teltadex.kdb.ui.module.video.widget.VideoPublishTextPopupWindow;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.ui.widget.CustOpenVipDialog;
import com.teltadex.kdb.utils.AndroidBug5497Workaround;
import com.teltadex.kdb.utils.AppNameUtils;
import com.teltadex.kdb.utils.KeyBoardUtils;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class VideoEditPreviewActivity extends FrameActivity implements VideoEditPreviewContract.View {

    /**
     * Extra keys under which the two navigation factories store the house info and the template;
     * anything reading the intent must use the same keys.
     */
    public static final String INTENT_HOUSE_INFO_MODEL = "INTENT_HOUSE_INFO_MODEL";
    public static final String INTENT_TEMPLATE_MODEL = "INTENT_TEMPLATE_MODEL";
    /**
     * Assigned by VideoEditPreviewActivity_MembersInjector; these fields have no access modifier
     * so that the injector can write them directly.
     */
    @Inject
    ShareUtils shareUtils;
    /**
     * Looks up templates by pager position and receives the next-step and authorization clicks; a
     * null from getTemplateModelByPosition is tolerated by setVideo, showTemplate and setTopNum.
     */
    @Presenter
    @Inject
    VideoEditPreviewPresenter presenter;
    @Inject
    FileManager mFileManager;
    @Inject
    VipAndAnbiPayUtils mVipAndAnbiPayUtils;
    @Inject
    FildownloadUtils mFildownloadUtils;

    ImageView mIvBack;
    ImageView mIvCopy;
    TextView mTvTitle;
    CommonShapeButton mTvChange;
    TextView mTvCount;
    ViewPager mVpBanner;
    LinearLayout mLlBottom;
    View mClContent;
    TextView mTvSave;
    TextView mTvWechatShare;
    TextView mTvTiktokShare;
    ImageView imgBackground;
    ImageView imgLoading;
    PLVideoTextureView videoView;
    LinearLayout mLlPublishText2;
    TextView mTvLockNotice;
    LinearLayout mLinLockNotice;

    /**
     * Last position passed to onPageSelected, 0 until the first callback; the change button
     * forwards it to presenter.clickNext.
     */
    private int modelPosition;
    private VideoPublishTextPopupWindow popupWindow;
    private RotationPageTransformer mRotationPageTransformer;
    /**
     * One VideoItemFragment per template, appended by showTemplate(list, position) and handed to
     * the adapter; it is never cleared, so each call adds to it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private CirculationPageAdapter circulationPageAdapter;
    /**
     * True until the first onPageScrolled call, which keeps the content visible instead of hiding
     * it.
     */
    private boolean isFirst = true;
    View mLlRoot;

    /**
     * Builds an intent that carries only the house info; no template extra is set.
     */
    public static Intent navigateToVideoEditPreviewActivity(Context context, HouseInfoModel houseInfoModel) {
        Intent intent = new Intent(context, VideoEditPreviewActivity.class);
        intent.putExtra(INTENT_HOUSE_INFO_MODEL, houseInfoModel);
        return intent;
    }

    /**
     * Same as the one-argument factory, plus the chosen template under INTENT_TEMPLATE_MODEL.
     */
    public static Intent navigateToVideoEditPreviewActivity(Context context, HouseInfoModel houseInfoModel, TemplateModel model) {
        Intent intent = new Intent(context, VideoEditPreviewActivity.class);
        intent.putExtra(INTENT_HOUSE_INFO_MODEL, houseInfoModel);
        intent.putExtra(INTENT_TEMPLATE_MODEL, model);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_edit_preview);
        setImmersiveStatusBar(false, Color.parseColor("#e6333333"));
        AndroidBug5497Workaround.assistActivity(this);
        initView();
    }

    private void initView() {
        initViewPager();
        initPopupWindow();
        // A controller is attached but hidden, so no playback controls appear over the video.
        MediaController mediaController = new MediaController(this);
        mediaController.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        videoView.setMediaController(mediaController);
        // The loading GIF goes into imgLoading, which setVideo registers as the player's buffering
        // indicator.
        Glide.with(this).asGif().load(R.drawable.loding).into(imgLoading);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback is stopped in onPause, so the path for the page now shown is set again before
        // starting; a null template skips setVideo.
        setVideo(presenter.getTemplateModelByPosition(mVpBanner.getCurrentItem()));
        startVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopVideo();
    }

    @Override
    protected void onDestroy() {
        // Playback stops before the superclass tears down the activity.
        stopVideo();
        super.onDestroy();
    }

    /**
     * Does nothing without a video view or with an empty adapter. It clears any prepared listener,
     * so the alpha-restoring listener from onPageScrollStateChanged only survives if it is
     * installed after this call. An already playing view is left as it is; otherwise the cover
     * image is attached and playback starts.
     */
    public void startVideo() {
        if (videoView == null)
            return;
        if (circulationPageAdapter == null)
            return;
        if (circulationPageAdapter.getCount() <= 0)
            return;
        videoView.setOnPreparedListener(null);
        if (videoView.isPlaying()) {
            return;
        }
        videoView.setCoverView(imgBackground);
        videoView.start();
    }

    public void stopVideo() {
        if (videoView == null)
            return;
        videoView.stopPlayback();
    }

    /**
     * Loads the template's image as the cover and starts playback; the video path is not changed
     * here, which is setVideo's job.
     */
    public void showTemplate(TemplateModel templateModel) {
        if (templateModel == null)
            return;
        if (videoView == null)
            return;

        loadDefaultImage(templateModel);
        startVideo();
    }

    private void loadDefaultImage(TemplateModel templateModel) {
        // The same default drawable serves as the placeholder while loading and as the fallback
        // when the image fails.
        Glide.with(this).
                load(templateModel.getImgUrl()).
                apply(new RequestOptions().placeholder(R.drawable.icon_doouyin_item_defualt)
                        .error(R.drawable.icon_doouyin_item_defualt)).into(imgBackground);
    }

    private void setOptions() {
        AVOptions options = new AVOptions();
        options.setInteger("live-streaming", 1);
        options.setInteger("fast-open", 1);
        options.setInteger("open-retry-times", 5);
        options.setString("cache-dir", mFileManager.getSystemAlbumPath().getAbsolutePath());
        videoView.setAVOptions(options);
    }

    private void setVideo(TemplateModel templateModel) {
        if (templateModel == null) return;
        // judgeLocalPath picks the source: when first is true the template's video URL is played
        // as given, otherwise the path returned in second is used.
        Pair<Boolean, String> pair = mFildownloadUtils.judgeLocalPath(templateModel.getVideoUrl());
        if (pair.first) {
            videoView.setVideoPath(templateModel.getVideoUrl());
        } else {
            videoView.setVideoPath(pair.second);
        }
        // Looping keeps the preview running, and the player shows imgLoading while it buffers.
        videoView.setLooping(true);
        videoView.setBufferingIndicator(imgLoading);
    }

    private void initPopupWindow() {
        popupWindow = new VideoPublishTextPopupWindow(this);
        // Text confirmed in the popup becomes the title, which copy later reads.
        popupWindow.setDetermineClick(s -> mTvTitle.setText(s));
        // Dismissing the popup closes the keyboard that the title click opened.
        popupWindow.setOnDismissListener(() -> KeyBoardUtils.closeKeyBoard(mLlRoot, VideoEditPreviewActivity.this));
    }

    private void initViewPager() {
        circulationPageAdapter = new CirculationPageAdapter(getSupportFragmentManager());
        mRotationPageTransformer = new RotationPageTransformer();
        // Passing true draws the pages in reverse order while the transformer animates them.
        mVpBanner.setPageTransformer(true, mRotationPageTransformer);
        mVpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The first call leaves the content fully visible. Each later call during a swipe
                // hides mClContent (alpha 0) once, and it stays hidden until the prepared listener
                // set when scrolling settles shows it again.
                if (isFirst) {
                    mClContent.setAlpha(1f);
                    isFirst = false;
                } else {
                    if (mVpBanner == null) {
                        return;
                    }
                    if (mClContent.getAlpha() == 0) {
                        return;
                    }
                    mClContent.setAlpha(0f);

                }
            }

            @Override
            public void onPageSelected(int position) {
                modelPosition = position;
                // Example: position 2 with 5 pages gives 2 + 1 = 3 before the string join, so the
                // counter reads 3/5.
                mTvCount.setText(position + 1 + "/" + circulationPageAdapter.getCount());
                setTopNum(position);
                indistinct(position);
                // Only the cover and playback change here; the new video path is set when the
                // scroll state returns to 0.
                showTemplate(presenter.getTemplateModelByPosition(modelPosition));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 means the pager has settled. The listener restores the content alpha
                // once the new source is prepared, and it is installed before setVideo so that the
                // prepare which follows triggers it.
                if (0 == state) {
                    videoView.setOnPreparedListener(mediaPlayer -> {
                        if (mClContent != null) {
                            mClContent.setAlpha(1f);
                        }
                    });
                    setVideo(presenter.getTemplateModelByPosition(mVpBanner.getCurrentItem()));
                }
            }
        });
    }

    private void indistinct(int position) {
    }

    /**
     * Shows the lock notice only for a template whose purchase flag is not 1 and whose cost is
     * positive. Example: flag 0 and cost 30 show it, while flag 1 or cost 0 hide it. A null
     * template leaves the notice unchanged.
     */
    private void setTopNum(int position) {
        TemplateModel model = presenter.getTemplateModelByPosition(position);
        if (model != null) {
            boolean isShow = model.getIsAlreadyPurchased() != 1 && model.getUseAnBiNum() > 0;
            showLockNoticeView(isShow);
            if (isShow) {
                setLockNoticeText(model);
            }
        }
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
                // The keyboard opens before the popup appears at the bottom of mLlRoot, and focus
                // moves to the popup's text field so typing lands there.
                KeyBoardUtils.openKeyBoard(mLlRoot, VideoEditPreviewActivity.this);
                popupWindow.showAtLocation(mLlRoot, Gravity.BOTTOM, 0, 0);
                popupWindow.getmEtPushText().requestFocus();
                break;
            case R.id.tv_change:
                // clickNext runs only after storage read/write permission is granted; a denial
                // does nothing.
                PermissionGuideUtil.requestPermission(this, PermissionCode.PERMISSION_READ_WRITE_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                presenter.clickNext(modelPosition);
                            }
                        });
                break;
            case R.id.tv_save:
                save();
                break;
            case R.id.tv_wechat_share:
                weChatShare();
                break;
            case R.id.tv_tiktok_share:
                presenter.getAuthorization();
                break;
            case R.id.iv_copy:
                copy();
                break;
            default:
                break;
        }
    }

    private void weChatShare() {
        save();
        shareUtils.openWeChatApp(VideoEditPreviewActivity.this, "视频已保存至相册，请分享");
    }

    private void copy() {
        try {
            // Any exception here, including a missing clipboard service, ends in the failure toast
            // instead of a crash.
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", mTvTitle.getText().toString()));
            toast("复制成功");
        } catch (Exception e) {
            toast("复制失败");
        }
    }

    private void save() {
    }

    /**
     * Binds the fragment list to the pager and jumps to currentItem. The manual showTemplate and
     * setVideo calls set up the first page's cover, playback and source directly, without waiting
     * for a page callback.
     */
    public void setAdapter(List<Fragment> fragments, int currentItem) {
        circulationPageAdapter.setDataList(fragments);
        mVpBanner.setAdapter(circulationPageAdapter);
        mVpBanner.setPageMargin(1);
        mVpBanner.setCurrentItem(currentItem);
        //第一次手动调用，VERY IMPORTANT!!!
        showTemplate(presenter.getTemplateModelByPosition(currentItem));
        setVideo(presenter.getTemplateModelByPosition(currentItem));
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showTemplate(List<TemplateModel> templateModels, int position) {
        for (TemplateModel model : templateModels) {
            fragments.add(VideoItemFragment.newInstance(model));
        }
        mVpBanner.setOffscreenPageLimit(templateModels.size());
        setAdapter(fragments, position);

        mTvCount.setText(position + 1 + "/" + templateModels.size());
        setTopNum(position);
        indistinct(position);

        showLockNoticeView(templateModels.get(position).getIsAlreadyPurchased() != 1 && templateModels.get(position).getUseAnBiNum() > 0);
        setLockNoticeText(templateModels.get(position));
    }

    @Override
    public void navigateToNext(TemplateModel templateModel, DouYinHouseInfoModel douYinHouseInfoModel) {
        startActivity(MaterialChooseActivity.navigateToMaterialChooseActivity(this, templateModel, douYinHouseInfoModel));
    }

    @Override
    public void showLockNoticeView(boolean isShow) {
        // INVISIBLE keeps the notice's space in the layout, so hiding it does not shift other
        // views.
        mLinLockNotice.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showVipDialog() {
        // The title is set only once the dialog reports that it has loaded, and confirming starts
        // the VIP opening flow.
        CustOpenVipDialog openVipDialog = new CustOpenVipDialog();
        openVipDialog.getLoadedSubject()
                .subscribe(s -> openVipDialog.setTitle("开通会员尊享海量高级模板"));
        openVipDialog.getConfirmSubject().subscribe(s -> mVipAndAnbiPayUtils.gotoOpenVip(this));
        openVipDialog.show(getSupportFragmentManager(), "");
    }


    /**
     * 设置锁定位置的提示文字
     */
    private void setLockNoticeText(TemplateModel model) {
        int num = model.getUseAnBiNum();
        model.getDeduction();
        String stringShow;
        // The count fills %d and the presenter's unit fills %s, in the default locale.
        stringShow = String.format(Locale.getDefault(), "PLUS会员消耗%d%s即可解锁 (一次购买，终生使用)", num, presenter.getWechatPosterPriceUnit());
        SpannableString ss = new SpannableString(stringShow);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#f3a91b"));
        // The first span colours from 0 to the digit count of num plus 12 plus the length of
        // APP_ANBI_NAME in solid colour, and the second colours the rest in the same hue with
        // partial alpha. Example: num 30 and a two-character name give a boundary of 2 + 12 + 2 =
        // 16.
        ss.setSpan(colorSpan, 0, (num + "").length() + 12 + AppNameUtils.APP_ANBI_NAME.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#8af3a91b"));
        ss.setSpan(colorSpan2, (num + "").length() + 12 + AppNameUtils.APP_ANBI_NAME.length(), stringShow.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvLockNotice.setText(ss);
    }
}
