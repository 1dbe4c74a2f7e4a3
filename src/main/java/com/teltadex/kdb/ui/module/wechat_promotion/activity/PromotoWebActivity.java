/*
 * Hosts a poster-sharing editor with two pagers and a bottom tool panel. The top pager holds one
 * WebFragment per template, and the bottom pager holds the editing pages (photos, text, house
 * photos) that the bottom navigation drives. The presenter delivers templates through
 * onTemplateLoaded, which fills mWebFragmentList. Nearly every web-facing method then picks the
 * page at mCurrentPagePosition, so onTemplateLoaded must run before them; only some of them check
 * for an empty list first. Sharing runs from the share button to buyTemplate and the presenter,
 * and from captureImage through a storage permission to the platform dialog and
 * presenter.getSharePosterContent. Template swipes are broadcast over EventBus, and
 * TemplateChangeEvent messages move the pager.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.ShareFromType;
import com.teltadex.kdb.model.annotation.ShareType;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.SharePhotoModel;
import com.teltadex.kdb.model.entity.ShareTemplateModel;
import com.teltadex.kdb.model.entity.ShareTitleModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.event.PromotoViewpagerEvent;
import com.teltadex.kdb.model.event.TemplateChangeEvent;
import com.teltadex.kdb.ui.module.common.fragment.WebFragment;
import com.teltadex.kdb.ui.module.video.adapter.CirculationPageAdapter;
import com.teltadex.kdb.ui.module.wechat_promotion.adapter.SharePageAdapter;
import com.teltadex.kdb.ui.module.wechat_promotion.fragment.ShareChangeTextFragment;
import com.teltadex.kdb.ui.module.wechat_promotion.fragment.SharePhotoFragment;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.PromotoWebContract;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.PromotoWebPresenter;
import com.teltadex.kdb.ui.module.wechat_promotion.widget.PromotoViewpager;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.ui.widget.CustOpenVipDialog;
import com.teltadex.kdb.ui.widget.RotationPageTransformer;
import com.teltadex.kdb.ui.widget.ScrollWidget;
import com.teltadex.kdb.ui.widget.SlideViewPager;
import com.teltadex.kdb.ui.widget.SocialShareDialog;
import com.teltadex.kdb.utils.DensityUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.RxTimerUtil;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromotoWebActivity extends FrameActivity implements PromotoWebContract.View, ViewPager.OnPageChangeListener {

    /**
     * Intent extra keys. CASE_ID holds either an int id or an ArrayList of HouseInfoModel,
     * depending on which factory overload built the intent.
     */
    public static final String INTENT_PARAMS_CASE_ID = "INTENT_PARAMS_CASE_ID";
    public static final String INTENT_PARAMS_CASE_TYPE = "INTENT_PARAMS_CASE_TYPE";
    private static final String INTENT_PARAMS_DEFUALT_IMG = "INTENT_PARAMS_DEFUALT_IMG";
    public static final String INTENT_PARAMS_SHARE_FROM_TYPE = "INTENT_PARAMS_SHARE_FROM_TYPE";
    /**
     * Index into mWebFragmentList, got by reducing the raw pager position modulo the template
     * count. realPosition keeps the unreduced value.
     */
    private int mCurrentPagePosition;
    @BindView(R.id.scroll_widget)
    ScrollWidget mScrollWidget;
    @BindView(R.id.csb_share)
    CommonShapeButton mCsbShare;
    @BindView(R.id.vp_share_page_container)
    SlideViewPager mViewPager;
    @BindView(R.id.frame)
    View mFrame;
    @Presenter
    @Inject
    PromotoWebPresenter mPresenter;
    @BindView(R.id.bnv_share_navigation)
    BottomNavigationViewEx mBottomNavigation;
    @BindView(R.id.rg_check_list)
    RadioGroup mRadioCheckList;
    /**
     * Bottom editing pages, in the order built in onCreate. Their list index is the bottom pager
     * position, and showChooseImage and the radio listener rely on it.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private SharePageAdapter mSharePageAdapter;
    @BindView(R.id.vp_webview_container)
    PromotoViewpager mWebviewContainer;

    private RotationPageTransformer mRotationPageTransformer;
    /**
     * These keys are non-final and public. Of them, this file reads only
     * INTENT_PARAMS_IS_ZERO_COMMISSION_RENT, in onTemplateLoaded.
     */
    public static String INTENT_PARAMS_TYPE = "INTENT_PARAMS_TYPE";
    public static String INTENT_PARAMS_CLASSIFIY = "INTENT_PARAMS_CLASSIFIY";
    public static String INTENT_PARAMS_CITY_ID = "INTENT_PARAMS_CITY_ID";
    public static String INTENT_PARAMS_IS_ZERO_COMMISSION_RENT = "INTENT_PARAMS_IS_ZERO_COMMISSION_RENT";
    private CirculationPageAdapter mWebAdapter;
    private List<Fragment> mWebFragmentList;
    /**
     * Holds one button per template category, at the same index as that category, and matches the
     * radio group's children in order.
     */
    private List<RadioButton> mRadioButtonList = new ArrayList<>();
    private int shareFromType;

    @Inject
    VipAndAnbiPayUtils mVipAndAnbiPayUtils;
    @Inject
    ShareUtils mShareUtils;
    public static final String INTENT_PARAMS_ITEM_SHARE_TYPE = "INTENT_PARAMS_ITEM_SHARE_TYPE";
    private int itemShareType;
    private String defualtImg;
    @BindView(R.id.img_bg)
    ImageView mIvBg;
    private int realPosition;
    @BindView(R.id.tv_restore)
    TextView mTvRestore;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    /**
     * 通过eventbus获取fragment的模板切换事件，用来刷新ViewPager
     */
    private TemplateChangeEvent mTemplateChangeEvent;
    private int mTemplateCount;
    private Integer firstLoadTemplateCount;

    /**
     * Builds the launch intent for a single case, with the case id stored as an int.
     */
    public static Intent navigateToPromotoWebActivity(Context context, int shareFromType, int caseId, int caseType, String defaultImg, int sharePosterType) {
        Intent intent = new Intent(context, PromotoWebActivity.class);
        intent.putExtra(INTENT_PARAMS_SHARE_FROM_TYPE, shareFromType);
        intent.putExtra(INTENT_PARAMS_CASE_ID, caseId);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_DEFUALT_IMG, defaultImg);
        intent.putExtra(INTENT_PARAMS_ITEM_SHARE_TYPE, sharePosterType);
        return intent;
    }


    /**
     * Stores the house list under the same CASE_ID key. onCreate reads it as a parcelable list
     * only when itemShareType is SHARE_HOUSE_SINGLE_POSTER, so callers must pass that type with
     * this overload.
     */
    public static Intent navigateToPromotoWebActivity(Context context, int shareFromType, ArrayList<HouseInfoModel> houseInfoModels, int caseType, String defaultImg, int itemShareType) {
        Intent intent = new Intent(context, PromotoWebActivity.class);
        intent.putExtra(INTENT_PARAMS_SHARE_FROM_TYPE, shareFromType);
        intent.putExtra(INTENT_PARAMS_CASE_ID, houseInfoModels);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_DEFUALT_IMG, defaultImg);
        intent.putExtra(INTENT_PARAMS_ITEM_SHARE_TYPE, itemShareType);
        return intent;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        realPosition = position;
        // Pager positions can exceed the list size, so they are reduced with modulo; for example,
        // with 3 templates, position 7 maps to template 1.
        mCurrentPagePosition = position % mWebFragmentList.size();
        // Tells subscribers which template is now showing.
        EventBus.getDefault().post(new PromotoViewpagerEvent(mCurrentPagePosition));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promoto_web);
        ButterKnife.bind(this);
        // Runs in fullscreen, and the status bar placeholder is hidden to match.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getStatusBarPlaceView().setVisibility(View.GONE);
        // Forwards touches on the surrounding frame to the template pager, so swipes outside the
        // pages still change templates.
        mFrame.setOnTouchListener((view, motionEvent) -> mWebviewContainer.dispatchTouchEvent(motionEvent));
        mWebviewContainer.addOnPageChangeListener(this);
        mScrollWidget.allowScroll();
        mScrollWidget.setOnScrollVisibleChanged(new ScrollWidget.OnScrollVisibleChanged() {
            @Override
            public void onChange(int visibility) {
                // Once the panel has fully hidden, the current navigation item is unchecked, so no
                // tab looks active while the panel is closed.
                if (visibility == View.GONE) {
                    MenuItem currentItem = mBottomNavigation.getMenu().getItem(mBottomNavigation.getCurrentItem());
                    if (currentItem != null) {
                        currentItem.setChecked(false);
                    }
                }
            }

            @Override
            public void onHeightChange(int height) {

            }
        });
        mRotationPageTransformer = new RotationPageTransformer();
        // A negative margin of 10 dp makes neighbouring template pages overlap slightly.
        mWebviewContainer.setPageMargin(DensityUtil.dip2px(this, -10), true);
        shareFromType = getIntent().getIntExtra(INTENT_PARAMS_SHARE_FROM_TYPE, 0);
        itemShareType = getIntent().getIntExtra(INTENT_PARAMS_ITEM_SHARE_TYPE, ShareType.EMPTY);
        int caseType = getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, 0);
        defualtImg = getIntent().getStringExtra(INTENT_PARAMS_DEFUALT_IMG);
        // A missing image becomes "", so the equals call in onTemplateLoaded never runs on null.
        defualtImg = TextUtils.isEmpty(defualtImg) ? "" : defualtImg;
        // Builds the bottom pages for every share type except the single house poster. Items whose
        // page is not added are hidden in the navigation.
        if (itemShareType != ShareType.SHARE_HOUSE_SINGLE_POSTER) {
            int caseId = getIntent().getIntExtra(INTENT_PARAMS_CASE_ID, 0);
            // The two photo pages differ only in the fourth argument. Index 1 must stay a
            // SharePhotoFragment for showChooseImage to work.
            mFragments.add(SharePhotoFragment.newInstance(shareFromType, itemShareType, defualtImg, 1, caseId, caseType));
            mFragments.add(SharePhotoFragment.newInstance(shareFromType, itemShareType, defualtImg, 0, caseId, caseType));
            // The text-editing page exists only for these three sources; for any other source, its
            // navigation item is hidden.
            if (shareFromType == ShareFromType.HOUSE || shareFromType == ShareFromType.ZERO_BROKERAGE || shareFromType == ShareFromType.NEW_HOUSE) {
                mFragments.add(ShareChangeTextFragment.newInstance(new ArrayList<>()));
            } else {
                mBottomNavigation.findViewById(R.id.item_text).setVisibility(View.GONE);
            }
            // 仅该分享类型显示选择房源图片功能
            if (itemShareType == ShareType.SHARE_HOUSE_BUSINESS_CARD) {
                // This house-photo page is created with a share source of -1 instead of the real
                // one.
                mFragments.add(SharePhotoFragment.newInstance(-1, itemShareType, defualtImg, 0, caseId, caseType));
            } else {
                mBottomNavigation.findViewById(R.id.item_house_photo).setVisibility(View.GONE);
            }
        } else {
            // The single house poster branch reads the case data as a HouseInfoModel list instead
            // of an int id, and has only one photo page.
            ArrayList<HouseInfoModel> arrayList = getIntent().getParcelableArrayListExtra(INTENT_PARAMS_CASE_ID);
            mFragments.add(SharePhotoFragment.newInstance(shareFromType, itemShareType, defualtImg, 1, arrayList, caseType));
            mBottomNavigation.findViewById(R.id.item_photo).setVisibility(View.GONE);
            // Unlike the other branch, NEW_HOUSE gets no text page here.
            if (shareFromType == ShareFromType.HOUSE || shareFromType == ShareFromType.ZERO_BROKERAGE) {
                mFragments.add(ShareChangeTextFragment.newInstance(new ArrayList<>()));
            } else {
                mBottomNavigation.findViewById(R.id.item_text).setVisibility(View.GONE);
            }
            mBottomNavigation.findViewById(R.id.item_house_photo).setVisibility(View.GONE);
        }
        configNavigation();
        mSharePageAdapter = new SharePageAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mSharePageAdapter);
        // Returns true so every tap is accepted as a selection. The actual page switch comes from
        // setupWithViewPager in configNavigation.
        mBottomNavigation.setOnNavigationItemSelectedListener(item -> {
            return true;
        });
        // 重复点击当前item时，显示或隐藏底部活动区域
        mBottomNavigation.setOnNavigationItemReselectedListener(item -> {
            mScrollWidget.showOrHide();
        });
        mRadioCheckList.setOnCheckedChangeListener((group, checkedId) -> {
            // Category changes apply only while the current bottom page is a photo page. The
            // checked button's list index becomes that fragment's inner pager position.
            Fragment fragment = mFragments.get(mViewPager.getCurrentItem());
            if (!(fragment instanceof SharePhotoFragment)) {
                return;
            }
            for (RadioButton radio : mRadioButtonList) {
                if (checkedId == radio.getId()) {
                    int index = mRadioButtonList.indexOf(radio);
                    ((SharePhotoFragment) fragment).setViewPagerCurrentItem(index);
                    return;
                }
            }
        });
        mViewPager.setSlide(false);
        mSharePageAdapter.flushData(mFragments);
        // Keeps every editing page alive, so switching tabs does not recreate fragments or lose
        // their edits.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setCurrentItem(0);
    }

    private void configNavigation() {
        // Binds the navigation items to the bottom pager's pages in order, which is why the items
        // without a page are hidden in onCreate.
        mBottomNavigation.setupWithViewPager(mViewPager);
        //去掉动画效果
        mBottomNavigation.enableAnimation(false);
        mBottomNavigation.enableShiftingMode(false);
        //点击item的动画效果
        mBottomNavigation.enableItemShiftingMode(false);
        // 设置图标大小
        mBottomNavigation.setIconSize(22f, 22f);
        mBottomNavigation.setTextVisibility(false);
    }

    @OnClick({R.id.img_back, R.id.csb_share, R.id.tv_restore, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.csb_share:
                // Share is ignored while the scroll widget reports it cannot accept clicks.
                if (mScrollWidget.canClick()) {
                    buyTemplate();
                }
                break;
            case R.id.tv_restore:
                resetImg();
                break;
            case R.id.tv_reset:
                resetShareContent();
                break;
        }
    }

    @Override
    public void captureImage() {
        // Needs onTemplateLoaded to have filled mWebFragmentList, because it indexes the list
        // without checking whether it is empty.
        WebFragment fragment = (WebFragment) mWebFragmentList.get(mCurrentPagePosition);
        if (fragment == null) {
            return;
        }
        fragment.showOrHideUseAnbiView(true, 0);
        // Only a granted storage permission continues: the panel hides, and after 500 ms the
        // WeChat platform dialog opens.
        PermissionGuideUtil.requestPermission(PromotoWebActivity.this, PermissionCode.PERMISSION_READ_WRITE_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                mScrollWidget.hide();
                RxTimerUtil.timer(500L, aLong -> showHouseSharePlatform(SocialShareMediaEnum.getShareWithWiXin()));
            }
        });
    }


    @Override
    public void showVipDialog() {
        CustOpenVipDialog disableInputDialog = new CustOpenVipDialog();
        // The title is set once the dialog has loaded, and confirming sends the user to the VIP
        // purchase flow.
        disableInputDialog.getLoadedSubject().subscribe(dialog -> disableInputDialog.setTitle("开通会员尊享海量高级模板"));
        disableInputDialog.getConfirmSubject().subscribe(dialog -> mVipAndAnbiPayUtils.gotoOpenVip(PromotoWebActivity.this));
        disableInputDialog.show(getSupportFragmentManager(), "");
    }

    public void showHouseSharePlatform(SocialShareMediaEnum[] ssmes) {
        final SocialShareDialog socialShareDialog = new SocialShareDialog(this);
        socialShareDialog.setPlatform(ssmes)
                .setOnPlatformSelectedListener(ssme -> {
                    // The chosen platform goes to the presenter to fetch the poster content, and
                    // the dialog closes right away.
                    mPresenter.getSharePosterContent(ssme);
                    socialShareDialog.dismiss();
                }).show();
    }


    /**
     * Updates the panel and top buttons for the given bottom page position. For example, position
     * 0 with categories loaded shows the category radios, position 1 from a WECHAT_GRETTING source
     * shows restore, and position 2 shows reset and asks the page for its current text.
     */
    public void onPageChange(int position) {
        mScrollWidget.toggle();
        if (mRadioButtonList.size() > 0 && position == 0) {
            hideOrShowRaidoGroup(View.VISIBLE);
        } else {
            hideOrShowRaidoGroup(View.GONE);
        }
        if (position == 1 && shareFromType == ShareFromType.WECHAT_GRETTING) {
            mTvRestore.setVisibility(View.VISIBLE);
        } else {
            mTvRestore.setVisibility(View.GONE);
        }
        // 文案修改页显示恢复按钮，并获取当前分享文案
        if (position == 2) {
            mTvReset.setVisibility(View.VISIBLE);
            getShareContent();
        } else {
            mTvReset.setVisibility(View.GONE);
        }
        // Reset is already hidden by the else branch above for position 3, so this has no further
        // effect.
        if (position == 3) {
            mTvReset.setVisibility(View.GONE);
        }
    }

    public void getShareContent() {
        if (mWebFragmentList == null || mWebFragmentList.isEmpty()) {
            return;
        }
        WebFragment fragment = (WebFragment) mWebFragmentList.get(mCurrentPagePosition);
        if (fragment == null) {
            return;
        }
        // Calls the page's JsGetShareContent function. String.format with no arguments returns the
        // text unchanged.
        fragment.loadCallBackJsUrl(String.format("javascript:JsGetShareContent()"));
    }

    public void hideOrShowRaidoGroup(int visibility) {
        mRadioCheckList.setVisibility(visibility);
    }

    public void onTemplateLoaded(ArrayList<ShareTemplateModel> shareTemplateModels, List<ShareTitleModel> shareTitleModels) {
        if (mWebFragmentList != null && !mWebFragmentList.isEmpty()) {
            int index = mWebviewContainer.getCurrentItem() % mWebFragmentList.size();
        }
        // Each call replaces the template list, and any earlier pages are dropped along with the
        // old adapter.
        mWebFragmentList = new ArrayList<>();
        if (shareTitleModels != null) {
            onRaidoGroupTileLoad(shareTitleModels);
        }
        mWebAdapter = new CirculationPageAdapter(getSupportFragmentManager());
        boolean isZeroCommissionRent = getIntent().getBooleanExtra(INTENT_PARAMS_IS_ZERO_COMMISSION_RENT, false);
        int position = 0;
        for (ShareTemplateModel shareTemplateModel : shareTemplateModels) {
            String url = shareTemplateModel.getUrl();
            if (isZeroCommissionRent) {
                // For zero-commission rentals, each template URL gets the extra
                // inActivityCommissionsRent parameter set to 1.
                url = mShareUtils.addUrlParameter(url, "inActivityCommissionsRent", String.valueOf(1));
            }
            WebFragment fragment = WebFragment.newInstance(url, shareTemplateModel);
            mWebFragmentList.add(fragment);
            // The start page is the template whose urlImg equals the default image, found via
            // indexOf. If several match, the last one in the loop wins; if none match, it stays at
            // 0.
            if (defualtImg.equals(shareTemplateModel.getUrlImg())) {
                position = shareTemplateModels.indexOf(shareTemplateModel);
            }
        }
        // 最多预加载3页
        mWebviewContainer.setOffscreenPageLimit(Math.min(mWebFragmentList.size(), 3));
        mWebAdapter.setDataList(mWebFragmentList);
        // 设置Transformer，至少两个才显示旋转
        if (mWebFragmentList.size() >= 2) {
            mWebviewContainer.setPageTransformer(true, mRotationPageTransformer);
        }
        mWebviewContainer.setAdapter(mWebAdapter);
        firstLoadTemplateCount = mWebFragmentList.size();
        // 显示默认图片对应的模板
        mWebviewContainer.setCurrentItem(position, false);
        // Called directly because the pager may not report a selection when the position is
        // already current, such as 0 on a fresh adapter. This still sets mCurrentPagePosition and
        // posts the event.
        onPageSelected(position);
    }

    public void onRaidoGroupTileLoad(List<ShareTitleModel> shareTitleModels) {
        for (ShareTitleModel entity : shareTitleModels) {
            // Each button's tag is its category index, taken from the list position.
            RadioButton radioButton = createRadioButton(entity.getClassifiyCn(), shareTitleModels.indexOf(entity));
            mRadioButtonList.add(radioButton);
            mRadioCheckList.addView(radioButton);
            // The first category starts checked.
            if (shareTitleModels.indexOf(entity) == 0) {
                mRadioCheckList.check(radioButton.getId());
            }
        }
        if (mRadioButtonList.size() > 0) {
            hideOrShowRaidoGroup(View.VISIBLE);
            // Shows the category row and rechecks the first category. The check fires the radio
            // listener, which moves the current photo page to index 0.
            onFragmentPageChange(0);
        }
    }

    public void onFragmentPageChange(int position) {
        // Ignores positions outside the buttons; for example, with 3 categories only 0 to 2 are
        // checked, and 5 is dropped.
        if (position >= 0 && (mRadioCheckList.getChildCount() - 1) >= position) {
            mRadioCheckList.check(mRadioButtonList.get(position).getId());
        }
    }

    private RadioButton createRadioButton(String text, int tag) {
        RadioButton radioButton = new RadioButton(this);
        radioButton.setButtonDrawable(null);
        // Each button gets a unique generated id so RadioGroup.check and the checkedId comparison
        // can tell buttons apart.
        radioButton.setId(View.generateViewId());
        radioButton.setPadding(DensityUtil.dip2px(15), 0, DensityUtil.dip2px(15), 0);
        radioButton.setText(text);
        radioButton.setCompoundDrawablePadding(DensityUtil.dip2px(this, 7));
        // A checked button gets an underline drawable, bold text and the white colour. Unchecking
        // undoes all three, so exactly one button looks selected.
        radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_line);
                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                radioButton.getPaint().setFakeBoldText(true);
                radioButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white_4));
            } else {
                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                radioButton.getPaint().setFakeBoldText(false);
                radioButton.setTextColor(Color.parseColor("#3bffffff"));
            }
        });
        // Buttons start in the unchecked colour until the checked listener restyles them.
        radioButton.setTextColor(Color.parseColor("#3bffffff"));
        radioButton.setTextSize(DensityUtil.dip2px(10));
        radioButton.setTag(tag);
        return radioButton;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTemplateChange(TemplateChangeEvent templateChangeEvent) {
        // Stores the event so callBackSelectedImgs can use its offset later. The call with an
        // empty URL only moves the pager.
        mTemplateChangeEvent = templateChangeEvent;
        callBackSelectedImgs("");
    }

    public void callBackSelectedImgs(String imgUrl) {
        if (mTemplateChangeEvent == null) {
            return;
        }
        // Target equals the current raw position plus the event's offset; for example, 5 plus -2
        // gives 3, and any negative result aborts.
        int position = realPosition + mTemplateChangeEvent.getDistancePositon();
        if (position < 0) {
            return;
        }
        // A real image URL is added to the target page's URL as an imgUrls parameter. Empty
        // strings and "undefined" are skipped.
        if (!TextUtils.isEmpty(imgUrl) && !"undefined".equals(imgUrl)) {
            WebFragment fragment = (WebFragment) mWebFragmentList.get(position % mWebFragmentList.size());
            fragment.addUrl(String.format("&imgUrls=%s", imgUrl));
        }
        // Moves with animation only when the target differs, and calls onPageSelected so the page
        // index and the event stay in step.
        if (position != realPosition) {
            mWebviewContainer.setCurrentItem(position, true);
            onPageSelected(position);
        }
    }

    @Override
    public void changeShareContent(String text) {
        // Posted to the UI thread so callers on other threads can use it safely before views
        // change.
        runOnUiThread(() -> {
            if (mFragments == null || mFragments.isEmpty()) {
                return;
            }
            for (int i = 0; i < mFragments.size(); i++) {
                // Selects every text-editing page it finds, shows the panel, and passes the text
                // to the page.
                if (mFragments.get(i) instanceof ShareChangeTextFragment) {
                    mViewPager.setCurrentItem(i);
                    mScrollWidget.show();
                    ((ShareChangeTextFragment) mFragments.get(i)).changeShareContent(text);
                }
            }
        });
    }

    @Override
    public void showChooseImage(String currentImgUrl) {
        runOnUiThread(() -> {
            if (mFragments == null || mFragments.isEmpty()) {
                return;
            }
            // Works only when bottom page 1 is a photo page. In the single house poster layout it
            // is not, so the call does nothing there.
            if (mFragments.size() > 1 && mFragments.get(1) instanceof SharePhotoFragment) {
                mViewPager.setCurrentItem(1);
                mScrollWidget.show();
                ((SharePhotoFragment) mFragments.get(1)).jsNeedChangePhoto(currentImgUrl);
                hideOrShowRaidoGroup(View.GONE);
            }
        });
    }

    @Override
    public void sharePoster(String base64Img, SocialShareMediaEnum ssme, int caseOrDistrictEnum) {
        WebFragment fragment = (WebFragment) mWebFragmentList.get(mCurrentPagePosition);
        if (fragment == null) {
            return;
        }
        // Calls showIcon("0") on the page before handing the image to the fragment's share.
        fragment.loadCallBackJsUrl(String.format("javascript:showIcon(\"%s\")", "0"));
        fragment.share(base64Img, ssme, caseOrDistrictEnum);
    }

    // 将修改内容传送到fragment上
    public void appChangeShareContent(String text) {
        WebFragment fragment = (WebFragment) mWebFragmentList.get(mCurrentPagePosition);
        if (fragment == null) {
            return;
        }
        // 转义后放入js单引号字符串
        String escaped = text == null ? null : text.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        fragment.loadCallBackJsUrl(String.format("javascript:JsChangeShareContent('%s')", escaped));
    }

    // 将修改图片传送至fragment
    public void notifyPhotoChange(SharePhotoModel sharePhotoModel) {
        WebFragment fragment = (WebFragment) mWebFragmentList.get(mCurrentPagePosition);
        if (fragment == null) {
            return;
        }
        // A selection type of 5 calls changeBackgroundImg; every other type calls changeImg, both
        // with the picture URL as a double-quoted argument.
        if (sharePhotoModel.getSelectType() == 5) {
            fragment.loadCallBackJsUrl(String.format("javascript:changeBackgroundImg(\"%s\")", sharePhotoModel.getPicUrl()));
        } else {
            fragment.loadCallBackJsUrl(String.format("javascript:changeImg(\"%s\")", sharePhotoModel.getPicUrl()));
        }
    }

    public void resetShareContent() {
        if (mWebFragmentList == null || mWebFragmentList.isEmpty()) {
            return;
        }
        WebFragment fragment = (WebFragment) mWebFragmentList.get(mCurrentPagePosition);
        if (fragment == null) {
            return;
        }
        fragment.loadCallBackJsUrl(String.format("javascript:JsResetShareContent()"));
        // Hides the keyboard after the reset, which may have been open from the text editor.
        PhoneCompat.hideKeyboard(PromotoWebActivity.this);
    }

    private void resetImg() {
        if (mWebFragmentList == null || mWebFragmentList.isEmpty()) {
            return;
        }
        WebFragment fragment = (WebFragment) mWebFragmentList.get(mCurrentPagePosition);
        if (fragment == null) {
            return;
        }
        // Restarts loading the current template page, which drops the photo edits made to it.
        fragment.restartLoad();
    }

    public void buyTemplate() {
        if (mWebFragmentList == null || mWebFragmentList.isEmpty()) {
            return;
        }
        WebFragment fragment = (WebFragment) mWebFragmentList.get(mCurrentPagePosition);
        if (fragment == null) {
            return;
        }
        // The presenter receives the current page's template model and handles the purchase and
        // share flow.
        ShareTemplateModel shareTemplateModel = fragment.getShareTemplateModel();
        mPresenter.buyTemplate(shareTemplateModel);
    }

    /**
     * The body is empty and super is not called, so this two-argument variant saves nothing; the
     * one-argument onSaveInstanceState is not overridden.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }
}
