/*
 * Runs a store screen: a collapsing header with owner details, two tab strips bound to one
 * ViewPager, and pages that the presenter supplies through the view callbacks. Two pieces of state
 * are shared across callbacks: the page currently shown, and a type flag that is 1 only after the
 * app bar has reached full expansion. App bar scrolling swaps the toolbar title, the pinned tab
 * strip and the share item, and turns refresh on or off for the shown page. The periodic timer
 * refreshes pages only while that flag is 1. An IM broadcast receiver is registered in onCreate to
 * forward new messages to the visitor list page, and onDestroy unregisters it, detaches the offset
 * listener and stops the timer.
 */
package com.teltadex.kdb.ui.module.smallstore.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.entity.WeiStoreModel;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.im.presenter.IMNotificationCheckContract;
import com.teltadex.kdb.ui.module.im.presenter.IMNotificationCheckPresenter;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.module.member.activity.PersonalCenterActivity;
import com.teltadex.kdb.ui.module.smallstore.fragment.SmallStoreHouseFragment;
import com.teltadex.kdb.ui.module.smallstore.fragment.SmallStoreVisiteCustFragment;
import com.teltadex.kdb.ui.module.smallstore.fragment.SmallStoreVisitorListFragment;
import com.teltadex.kdb.ui.module.smallstore.listener.OnSmallStoreRefreshListener;
import com.teltadex.kdb.ui.module.smallstore.presenter.SmallStoreUpdatePicContract;
import com.teltadex.kdb.ui.module.smallstore.presenter.SmallStoreUpdatePicPresenter;
import com.teltadex.kdb.ui.widget.ExtensionTabLayoutForSmallStore;
import com.teltadex.kdb.ui.widget.ExtensionTabLayoutForXml;
import com.teltadex.kdb.ui.widget.SocialShareDialog;
import com.teltadex.kdb.ui.widget.TabLayoutAdapter;
import com.teltadex.kdb.utils.CustomViewPager;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.ShareUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 小店列表Activity
 */
public class SmallStoreListActivity extends FrameActivity implements SmallStoreUpdatePicContract.View, AppBarLayout.OnOffsetChangedListener, IMNotificationCheckContract.View {
    /**
     * Intent extra key written by navigateToSmallStoreHouseListActivity with the value 2.
     */
    public static final String CHECK_DEF_SMALL_STORE = "parmSmallStoreCheckIndex";
    /**
     * Intent extra key holding the index of the page to open first; showFragmentList reads it with
     * a default of 0.
     */
    public static final String CHECK_DEF = "CHECK_DEF";
    @BindView(R.id.et_name)
    TextView tvCompanyName;
    @BindView(R.id.tab_type)
    ExtensionTabLayoutForSmallStore mTabType;
    @BindView(R.id.iv_sd_update_head_portrait)
    ImageView mSdUpdateHeadPortrait;
    @BindView(R.id.tv_flagship)
    TextView mTvFlagship;
    @BindView(R.id.tv_serciceDeclaration)
    TextView mTvSerciceDeclaration;
    @BindView(R.id.tv_owner_name)
    TextView mTvOwnerName;
    @BindView(R.id.vp_main_small_store_fragment)
    CustomViewPager mVpMainSmallStoreFragment;
    @BindView(R.id.cool_tool)
    CollapsingToolbarLayout mCoolTool;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.coor_layout)
    CoordinatorLayout mCoorLayout;
    @BindView(R.id.toolbar_title)
    TextView mToolBarTitle;
    @BindView(R.id.layout_app_bar)
    AppBarLayout mLayoutAppBar;
    @BindView(R.id.tabLayout_type)
    ExtensionTabLayoutForXml mTabLayoutType;
    @BindView(R.id.linear1)
    RelativeLayout mLinear1;
    @BindView(R.id.rela_header)
    RelativeLayout mRelaHeader;
    @Inject
    ShareUtils shareUtils;
    private Menu mMenu;

    @Presenter
    @Inject
    SmallStoreUpdatePicPresenter presenter;
    /**
     * Created and registered in onCreate and unregistered in onDestroy, so the receiver lives
     * exactly as long as the activity.
     */
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Handle to the interval started by startTimer; cancel() disposes it so the ticks stop
     * touching fragments after destroy.
     */
    private Disposable disposable;
    /**
     * Is 1 while the app bar is fully expanded and 0 once it is collapsed or collapsing. It
     * defaults to 0, so timer ticks do nothing until the first fully expanded offset arrives.
     */
    private int type;

    @Presenter
    @Inject
    IMNotificationCheckPresenter mIMNotificationCheckPresenter;

    /**
     * Page shown in the pager, kept in step by the page listener; setEnableRefresh acts only on
     * this fragment.
     */
    private FrameFragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_store_list);
        //注册广播，监听IM接收消息回调，更新潜在客户列表
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The presenter's list is read on every broadcast, so it reflects the restored
                // pages that showFragmentList swaps in.
                List<Fragment> fragments = presenter.getFragments();
                IMMessage imMessage = (IMMessage) intent.getSerializableExtra(SessionHelper.IM_MESSAGE);
                // Only the first SmallStoreVisitorListFragment found receives the message; a null
                // extra is passed on as is.
                for (Fragment fragment : fragments) {
                    if (fragment instanceof SmallStoreVisitorListFragment) {
                        ((SmallStoreVisitorListFragment) fragment).notifyIm(imMessage);
                        break;
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter(SessionHelper.BROD_CAST_NEW_MSG_ACTION);
        registerReceiver(mBroadcastReceiver, filter);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so onOffsetChanged can show or hide the share item; it stays null until the menu is
        // created, hence the null checks there.
        this.mMenu = menu;
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                // When the presenter reports notifications as not effective, the switch breaks and
                // the result of super is returned, so sharing does not start.
                if (!mIMNotificationCheckPresenter.isNotificationEffective(R.string.notice_im_notification_open_for_small_store)) {
                    break;
                }
                presenter.onClickShare();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSocialShareDialog() {
        final SocialShareDialog dialog = new SocialShareDialog(this);
        // Choosing a platform hands it to the presenter and then closes the dialog; the presenter
        // answers through shareMini or normalShare.
        dialog.setPlatform(SocialShareMediaEnum.getShareSmallStore())
                .setOnPlatformSelectedListener(socialShareMediaEnum -> {
                    presenter.onChooseSharePlatform(socialShareMediaEnum);
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public void startTimer(int period) {
        // Emits every period seconds on the main thread. For example, with period 30 the first
        // tick comes after 30 s, and each tick refreshes pages only when type is 1.
        disposable = Observable.interval(period, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    List<Fragment> fragments = presenter.getFragments();
                    if (Lists.isEmpty(fragments)) {
                        return;
                    }
                    switch (type) {
                        case 1:
                            for (Fragment fragment : fragments) {
                                // Checks the runtime class, so any page implementing
                                // OnSmallStoreRefreshListener is refreshed. Pages that don't
                                // implement it are skipped.
                                if (OnSmallStoreRefreshListener.class.isAssignableFrom(fragment.getClass())) {
                                    ((OnSmallStoreRefreshListener) fragment).refreshData();
                                }
                            }
                            break;
                    }
                });
    }

    @Override
    public void navigateToWebActivity(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, url, false));
    }

    /**
     * Builds an intent that opens the screen on page index 1 through CHECK_DEF.
     */
    public static Intent navigateToSmallStoreHouseListActivity(Context mContext) {
        Intent intent = new Intent(mContext, SmallStoreListActivity.class);
        intent.putExtra(CHECK_DEF, 1);
        intent.putExtra(CHECK_DEF_SMALL_STORE, 2);
        return intent;
    }

    @Override
    public void scroll(int top) {
        // Jumps the pager to the given page index. The page listener then updates currentFragment.
        mVpMainSmallStoreFragment.setCurrentItem(top);
    }

    @Override
    public void showFragmentList(final List<String> mTabItemName, final List<Fragment> fragments, List<Integer> picStore) {
        mVpMainSmallStoreFragment.setScanScroll(false);
        getStatusBarPlaceView().setVisibility(View.GONE);
        // The listener is added through post, so it runs after this method returns. By the time
        // offset callbacks reach setEnableRefresh, currentFragment has been set further down.
        mLayoutAppBar.post(() -> mLayoutAppBar.addOnOffsetChangedListener(this));

        // After a recreation the fragment manager brings back the pages; they take the place of the
        // new ones in the presenter's list, so refreshes and IM notices reach the pages shown.
        TabLayoutAdapter.useRestoredFragments(getSupportFragmentManager(), mVpMainSmallStoreFragment, fragments);
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments, mTabItemName);
        // The limit equals the tab count, so the pager keeps every page alive; broadcasts and
        // timer refreshes can then reach pages that are not on screen.
        mVpMainSmallStoreFragment.setOffscreenPageLimit(mTabItemName.size());
        mVpMainSmallStoreFragment.setAdapter(adapter);

        // Both strips follow the same pager. onOffsetChanged shows mTabLayoutType only while the
        // header is collapsed.
        mTabType.setupWithViewPager(mVpMainSmallStoreFragment);
        mTabType.setMaxAuto();

        mTabLayoutType.setupWithViewPager(mVpMainSmallStoreFragment);
        mTabLayoutType.setMaxAuto(30, 30);
        // Custom tab views are set afterwards in a posted runnable, after setCurrentItem below has
        // run.
        setupTabIcons(mTabItemName, picStore);

        mTabType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final View customView = tab.getCustomView();
                // Tabs without a custom view keep their default look and trigger nothing.
                if (customView == null) {
                    return;
                }
                TextView tabTextView = customView.findViewById(R.id.tv_text);
                tabTextView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_191f25));
                customView.setBackground(ContextCompat.getDrawable(SmallStoreListActivity.this, R.drawable.bg_small_store_top_check_true));
                // The tab is matched by its label, so the first tab calls onSelectVisitorList. If
                // two labels are equal, indexOf picks the first.
                if (mTabItemName.indexOf(tabTextView.getText().toString()) == 0) {
                    presenter.onSelectVisitorList();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                final View customView = tab.getCustomView();
                if (customView == null) {
                    return;
                }
                TextView tabTextView = customView.findViewById(R.id.tv_text);
                tabTextView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_a3a5a8));
                customView.setBackground(ContextCompat.getDrawable(SmallStoreListActivity.this, R.drawable.bg_small_store_top_check_false));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The intent index picks both the first page and currentFragment. It must be a valid
        // position in fragments, and every page must be a FrameFragment or the cast fails.
        currentFragment = (FrameFragment) fragments.get(getIntent().getIntExtra(CHECK_DEF, 0));
        mVpMainSmallStoreFragment.setCurrentItem(getIntent().getIntExtra(CHECK_DEF, 0));
        mVpMainSmallStoreFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentFragment in step with swipes and tab taps, so refresh toggling hits
                // the visible page.
                currentFragment = (FrameFragment) fragments.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showWeiStoreInfo(WeiStoreModel weiStoreModel) {
        ArchiveModel info = presenter.getArchiveModel();
        // Starts empty so that a missing archive model leaves the logo blank and the company name
        // unchanged.
        String logoImg = "";
        if (info != null) {
            logoImg = info.getUserPhoto();
            tvCompanyName.setText(info.getCompName());
        }
        // TextUtils.isEmpty also covers null, so Uri.parse never gets null, which would throw.
        String puaiUrl = TextUtils.isEmpty(logoImg) ? "" : logoImg;
        // The default user icon is both the placeholder and the error image, so it shows while
        // loading and whenever the load fails.
        Glide.with(this)
                .load(Uri.parse(puaiUrl))
                .apply(new RequestOptions()
                        .circleCrop()
                        .error(R.drawable.icon_user_defualt)
                        .placeholder(R.drawable.icon_user_defualt))
                .into(mSdUpdateHeadPortrait);
        // Falls back to the default signature string when the profession text is null or empty.
        mTvSerciceDeclaration.setText(TextUtils.isEmpty(weiStoreModel.getProfessionSub()) ?
                getResources().getString(R.string.sign_default) : weiStoreModel.getProfessionSub());
        mTvOwnerName.setText(weiStoreModel.getUserName());
    }

    @Override
    public void shareMini(String shareWebId, String shareWebDest, String shareWebTitle, String shareWebText, String shareWebImg, String shareWebUrl) {
        shareUtils.shareMini(SmallStoreListActivity.this, shareWebId, shareWebDest, shareWebTitle, shareWebText, shareWebImg, shareWebUrl, null);
    }

    @Override
    public void normalShare(SocialShareMediaEnum socialShareMediaEnum, String shareWebTitle, String shareWebText, String shareWebImg, String shareWebUrl) {
        shareUtils.shareWeb(SmallStoreListActivity.this, socialShareMediaEnum, shareWebTitle, shareWebText, shareWebImg, shareWebUrl, null);
    }

    private void setupTabIcons(List<String> mTabItemName, List<Integer> picStore) {
        // The pager must have at least two tabs, and both lists at least two entries, because
        // positions 0 and 1 are fetched directly.
        mTabType.post(() -> {
            mTabType.getTabAt(0).setCustomView(getTabView(mTabItemName, picStore, 0));
            mTabType.getTabAt(1).setCustomView(getTabView(mTabItemName, picStore, 1));
        });
    }

    private View getTabView(List<String> mTabItemName, List<Integer> picStore, int position) {
        int bgTab = R.drawable.bg_small_store_top_check_false;
        // Read inside the posted runnable, after setCurrentItem. With CHECK_DEF 1, tab 1 gets the
        // checked background and tab 0 the unchecked one.
        boolean isFirstCurrent = mVpMainSmallStoreFragment.getCurrentItem() == 0;
        switch (position) {
            case 0:
                bgTab = isFirstCurrent ? R.drawable.bg_small_store_top_check_true : bgTab;
                break;
            case 1:
                bgTab = isFirstCurrent ? bgTab : R.drawable.bg_small_store_top_check_true;
                break;
        }
        final View titleCustomView = LayoutInflater.from(this).inflate(R.layout.small_store_tab_one, mTabType, false);
        TextView textView = titleCustomView.findViewById(R.id.tv_text);
        textView.setText(mTabItemName.get(position));
        ImageView imageView = titleCustomView.findViewById(R.id.iv_icon);
        imageView.setImageResource(picStore.get(position));
        // Text colour depends only on position, not on the current page: position 0 is dark and
        // the others grey.
        if (position == 0) {
            textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_191f25));
        } else {
            textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_a3a5a8));
        }
        titleCustomView.setBackground(ContextCompat.getDrawable(this, bgTab));
        return titleCustomView;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means fully expanded. This branch shows the title and share item, hides
        // the pinned strip, and turns refresh on.
        if (verticalOffset == 0) {
            mToolBarTitle.setVisibility(View.VISIBLE);
            mTabLayoutType.setVisibility(View.GONE);
            if (mMenu != null) {
                mMenu.findItem(R.id.action_share).setVisible(true);
            }
            mToolBarTitle.setAlpha(1);
            // Returning early when type is already 1 keeps repeated zero offsets from enabling
            // refresh again.
            if (type == 1) {
                return;
            }
            type = 1;
            setEnableRefresh(true);
        } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            mToolBarTitle.setVisibility(View.GONE);
            mTabLayoutType.setVisibility(View.VISIBLE);
            mTabLayoutType.setAlpha(1);
            if (mMenu != null) {
                mMenu.findItem(R.id.action_share).setVisible(false);
            }
            type = 0;
            setEnableRefresh(false);
        } else {
            // The fraction collapsed. For example, with a range of 300 and an offset of -150,
            // alpha is 0.5, so the strip and the title are each half visible.
            float alpha = Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange();
            // Refresh is turned off once, on the first step where alpha rises above the strip's
            // current alpha while type is not yet 0, that is, when moving toward collapse.
            if (mTabLayoutType.getAlpha() < alpha && type != 0) {
                type = 0;
                setEnableRefresh(false);
            }
            mTabLayoutType.setAlpha(alpha);
            mToolBarTitle.setAlpha(1f - alpha);
            if (mMenu != null) {
                mMenu.findItem(R.id.action_share).setVisible(false);
            }
        }
    }

    private void setEnableRefresh(boolean isEnabled) {
        // Only these three page types are toggled. A null or other fragment fails every
        // instanceof, so nothing happens.
        if (currentFragment instanceof SmallStoreVisiteCustFragment) {
            ((SmallStoreVisiteCustFragment) currentFragment).setEnableRefresh(isEnabled);
        } else if (currentFragment instanceof SmallStoreVisitorListFragment) {
            ((SmallStoreVisitorListFragment) currentFragment).setEnableRefresh(isEnabled);
        } else if (currentFragment instanceof SmallStoreHouseFragment) {
            ((SmallStoreHouseFragment) currentFragment).setEnableRefresh(isEnabled);
        }
    }

    @OnClick(R.id.tv_flagship)
    void gotoPersonalCenterActivity() {
        startActivity(new Intent(SmallStoreListActivity.this, PersonalCenterActivity.class));
    }

    @OnClick(R.id.tv_serciceDeclaration)
    void clickCertificate() {
        // The presenter decides what a tap on the signature line does.
        presenter.clickCertificate();
    }

    @Override
    protected void onDestroy() {
        // Null checks guard against a destroy before onCreate finished or before the views were
        // bound.
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
        if (mLayoutAppBar != null) {
            mLayoutAppBar.removeOnOffsetChangedListener(this);
        }
        // Stops the timer before super.onDestroy, so no later tick reaches the presenter or the
        // fragments.
        cancel();
        super.onDestroy();
    }

    private void cancel() {
        // Skips the call when the timer was never started or is already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
