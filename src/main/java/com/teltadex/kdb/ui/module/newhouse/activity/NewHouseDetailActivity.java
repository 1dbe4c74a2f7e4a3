/*
 * Shows one new-house listing. The presenter loads the detail and calls back into this screen,
 * which hides the loading image, hands the data to every attached fragment that accepts it, and
 * sets the micro-shop button label. Both the toolbar share item and the on-screen share button go
 * to presenter.onClickShareBtn. toShare's platform dialog sends the chosen platform back to
 * presenter.getShareMini, and shareWeFriendCircle and shareMini pass the share data to ShareUtils
 * with one shared listener that toasts the outcome. The onChanged callback, registered in
 * onCreate, switches the up and share icons between black and white, using the menu kept by
 * onCreateOptionsMenu.
 */
package com.teltadex.kdb.ui.module.newhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.NewHouseDetailModel;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.ui.module.house.activity.BaseHouseDetailActivity;
import com.teltadex.kdb.ui.module.house.fragment.HouseDetailAlbumFragment;
import com.teltadex.kdb.ui.module.house.listener.OnHouseDetailLoadedListener;
import com.teltadex.kdb.ui.module.newhouse.listener.OnNewHouseDetailLoadedListener;
import com.teltadex.kdb.ui.module.newhouse.presenter.NewHouseDetailContract;
import com.teltadex.kdb.ui.module.newhouse.presenter.NewHouseDetailPresenter;
import com.teltadex.kdb.ui.module.smallstore.activity.SmallStoreListActivity;
import com.teltadex.kdb.ui.widget.SocialShareDialog;
import com.teltadex.kdb.utils.ShareUtils;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

/**
 * Description: 新房详情
 */

public class NewHouseDetailActivity extends BaseHouseDetailActivity implements NewHouseDetailContract.View, BaseHouseDetailActivity.OnOffsetChangedListener {


    /**
     * Extra key under which navigateToNewHouseDetailActivity stores the build id.
     */
    public static final String INTENT_PARAMS_BUILD_ID = "intent_params_build_id";
    /**
     * These four fields are filled by NewHouseDetailActivity_ViewBinding and set back to null by
     * its unbind, so they are package-private and can be null before binding or after unbinding.
     */
    FrameLayout mFrameNoContent;
    ImageView mImgLoadingBg;
    LinearLayout mLinearHouseDetail;
    TextView mTvTurnToSmallStore;

    /**
     * Set by the members injector from the same provider that also fills the base-class ShareUtils
     * field.
     */
    @Inject
    ShareUtils mShareUtils;
    @Presenter
    @Inject
    NewHouseDetailPresenter presenter;

    /**
     * Kept from onCreateOptionsMenu and null until the menu exists, so onChanged checks it before
     * changing the share icon.
     */
    private Menu mOptionsMenu;

    /**
     * Only builds the intent; the caller must start it, and a null buildId is stored as is.
     */
    public static Intent navigateToNewHouseDetailActivity(Context context, String buildId) {
        Intent intent = new Intent(context, NewHouseDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_BUILD_ID, buildId);
        return intent;
    }

    @Override
    public void hideLoading() {
        mImgLoadingBg.setVisibility(View.GONE);
    }

    @Override
    public void showHouseDetailInfo(NewHouseDetailModel detailModel) {
        mImgLoadingBg.setVisibility(View.GONE);

        // The first matching check wins, so a fragment that implements both listener interfaces
        // gets only the new-house model, and fragments that implement neither are skipped. The
        // older listener gets a HouseDetailModel that the presenter converts again for each such
        // fragment.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (OnNewHouseDetailLoadedListener.class.isAssignableFrom(fragment.getClass())) {
                ((OnNewHouseDetailLoadedListener) fragment).onHouseDetailLoaded(detailModel);
            } else if (OnHouseDetailLoadedListener.class.isAssignableFrom(fragment.getClass())) {
                ((OnHouseDetailLoadedListener) fragment).onHouseDetailLoaded(presenter.convertToHouseDetailModel(detailModel));
            }
        }
        // The model is converted once more for the base class's album handling, then the
        // micro-shop label is refreshed from the raw model.
        hideAlbumFragment(presenter.convertToHouseDetailModel(detailModel));
        updateTurnIntoSmallStoreStatus(detailModel);
    }

    @Override
    public void showErrorView() {
        // Each view is null-checked because the bound fields are null before ButterKnife.bind and
        // after unbind. The error frame is shown while the loading image and the detail content
        // are hidden.
        if (mFrameNoContent != null) {
            mFrameNoContent.setVisibility(View.VISIBLE);
        }

        if (mImgLoadingBg != null) {
            mImgLoadingBg.setVisibility(View.GONE);
        }

        if (mLinearHouseDetail != null) {
            mLinearHouseDetail.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty name leaves the current title unchanged. The cast selects
     * Activity.setTitle(CharSequence); without it the call would resolve back to this String
     * overload and recurse.
     */
    @Override
    public void setTitle(String buildName) {
        if (!TextUtils.isEmpty(buildName)) {
            setTitle((CharSequence) buildName);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which searches the window's decor
        // view, and both must happen before the album fragment is fetched from it.
        setContentView(R.layout.activity_new_house_detail);
        ButterKnife.bind(this);
        // Registers this screen for the base class's icon-colour callback, handled in onChanged.
        setOnOffsetChangedListener(this);
        if (presenter.showVideoPromotion()) {
            showVideoPromotion();
        }
    }

    /**
     * Requires the layout to hold a HouseDetailAlbumFragment under fragment_house_detail_album; a
     * missing fragment or one of another type throws here.
     */
    private void showVideoPromotion() {
            ((HouseDetailAlbumFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_house_detail_album))
                    .showVideoPromotion();
    }

    @Override
    public void toShare(SocialShareMediaEnum[] mediaEnum) {
        // The dialog offers only the platforms passed in. Picking one asks the presenter for share
        // data for that platform and closes the dialog.
        SocialShareDialog socialShareDialog = new SocialShareDialog(this);
        socialShareDialog.setPlatform(mediaEnum)
                .setOnPlatformSelectedListener((SocialShareMediaEnum ssme) -> {
                    presenter.getShareMini(ssme);
                    socialShareDialog.dismiss();
                })
                .show();
    }

    @Override
    public void shareWeFriendCircle(ShareMiniModel shareBean, SocialShareMediaEnum ssmp) {
        // The share text is copied to the clipboard as well as being passed to the web share.
        ClipboardUtil.clipboardCopyText(this, shareBean.getShareContent());

        mShareUtils.shareWeb(this, ssmp, shareBean.getShareUrl(), shareBean.getShareTitle(), shareBean.getShareContent(),
                shareBean.getShareImage(), listener);
    }

    @Override
    public void shareMini(ShareMiniModel shareMiniModel) {
        // Passes the mini-program path and app id along with the web fields; the outcome is
        // reported through the shared listener.
        mShareUtils.shareMini(this, shareMiniModel.getShareUrl(), shareMiniModel.getShareTitle(),
                shareMiniModel.getShareContent(), shareMiniModel.getShareImage(),
                shareMiniModel.getShareAppPath(), shareMiniModel.getShareAppId(), listener);

    }


    /**
     * Used by both share methods. The start event is ignored, and success, failure and cancel each
     * show a toast ("share succeeded", "share failed", "share cancelled").
     */
    UMShareListener listener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform_media) {


        }

        @Override
        public void onResult(SHARE_MEDIA platform_media) {
            toast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform_media, Throwable t) {
            toast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform_media) {
            toast("分享取消");
        }
    };
    /**
     * Only the value 1 counts as already in the micro-shop and shows "My micro-shop"; any other
     * value, such as 0, shows "Move into micro-shop".
     */
    @Override
    public void updateTurnIntoSmallStoreStatus(NewHouseDetailModel detailModel) {
        mTvTurnToSmallStore.setText(detailModel.getIsInMicroShop() == 1 ? "我的微店" : "转入微店");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so onChanged can recolour the share item later.
        mOptionsMenu = menu;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The share item is consumed here by returning true; every other item goes to the base
        // class.
        int id = item.getItemId();
        switch (id) {
            case R.id.action_share:
                presenter.onClickShareBtn();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * true selects the black up and share icons, false the white ones. The up icon always changes;
     * the share icon changes only once the menu exists.
     */
    @Override
    public void onChanged(boolean isBlackIcon) {
        if (isBlackIcon) {
            getActionBarToolbar().setNavigationIcon(
                    ContextCompat.getDrawable(this, R.drawable.icon_back_black));

            if (mOptionsMenu != null) {
                mOptionsMenu.findItem(R.id.action_share).setIcon(ContextCompat.getDrawable(this, R.drawable.icon_share_black));
            }
        } else {
            getActionBarToolbar().setNavigationIcon(
                    ContextCompat.getDrawable(this, R.drawable.ic_up_white));
            if (mOptionsMenu != null) {
                mOptionsMenu.findItem(R.id.action_share).setIcon(ContextCompat.getDrawable(this, R.drawable.icon_share_white));
            }
        }
    }

    /**
     * logingSuccess is a base-class flag. The detail is reloaded only when the flag is set, and
     * clearing it afterwards makes each setting of the flag trigger exactly one reload.
     */
    @Override
    public void logingCallBack() {      //更新详请数据
        if (logingSuccess) {
            presenter.refreshDetail();
            logingSuccess = false;
        }
    }

    /**
     * Wired by the view binding to the two csl_ containers; the share-to-get-customers button runs
     * the same flow as the toolbar share item.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.csl_share_to_get_cust:
                presenter.onClickShareBtn();
                break;
            case R.id.csl_turn_to_small_store:
                // Reads the presenter's current detail model. If the listing is already in the
                // micro-shop (value 1), the micro-shop list opens; otherwise the presenter's
                // moveWeiNewBuildOut is called.
                if (1 == presenter.getHouseDetailModel().getIsInMicroShop()) {
                    startActivity(SmallStoreListActivity.navigateToSmallStoreHouseListActivity(this));
                } else {
                    presenter.moveWeiNewBuildOut();
                }
                break;
            default:
                break;
        }
    }
}
