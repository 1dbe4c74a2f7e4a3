/*
 * Hosts a WebFragment in an activity whose behaviour is set entirely by Intent extras written by
 * the static navigate methods. onCreate reads the URL, share source, house id and course model,
 * decides whether to show the toolbar, picks a WebFragment factory overload, and adds the fragment
 * to frame_container. The fragment can later toggle a share menu item through setOnShowShareBtn,
 * which stores the flag and rebuilds the options menu; choosing that item asks the fragment for
 * share data. Back presses go to the fragment first, and the select-time getters reread their
 * extras from the Intent on each call.
 */
package com.teltadex.kdb.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.WebViewFromType;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.ZhiyeClassInfoModel;
import com.teltadex.kdb.ui.module.common.IAppointmentWeb;
import com.teltadex.kdb.ui.module.common.fragment.WebFragment;
import com.teltadex.kdb.ui.widget.CustomWebView;
import com.teltadex.kdb.utils.AndroidBug5497Workaround;

import java.util.ArrayList;

public class WebFullTransparentActivity extends FrameActivity implements IAppointmentWeb {

    public static final String INTENT_PARAM_FROM_SELECT_TIME_TYPE = "intent_param_from_select_time_type";

    public static final String INTENT_PARAM_WX_ID = "intent_param_wx_id";

    public static final String INTENT_PARAM_CUSTOMER_ID = "intent_param_customer_id";

    public static final String INTENT_PARAM_SHARE_FROM = "intent_param_share_from";

    public static final String INTENT_PARAM_SHARE_CONTENT = "intent_param_share_content";

    public static final String INTENT_PARAM_AT_ID = "intent_param_at_id";

    public static final String INTENT_PARAM_CASE_TYPE = "intent_param_case_type";

    public static final String INTENT_PARAM_HOUSE_ID = "intent_param_house_id";

    public static final String INTENT_PARAM_NEED_HIDE = "INTENT_PARAM_NEED_HIDE";

    public static final String INTENT_PARAM_ZHIYE_CLASS_PAY = "INTENT_PARAM_ZHIYE_CLASS_PAY";

    /**
     * Extra key for the page URL, read in onCreate and returned by getWebUrl.
     */
    private static String WEB_URL = "url";

    private static final String INTENT_PARAM_WEB_PHOTOS = "intent_param_web_photos";

    CustomWebView mWebview;
    ImageView mImgBack;
    View mToolBarNormal;
    TextView mTvClose;

    private WebFragment mWebFragment;
    private String webUrl;
    private int shareFrom;
    private int houseId;
    /**
     * Set only by the fragment's callback, so it stays false and no share item appears until the
     * fragment reports otherwise.
     */
    private boolean needShareBtn;
    private ZhiyeClassInfoModel zhiyeClassInfoModel;

    /**
     * Always sets the hide flag and sets no share source, so onCreate reads shareFrom 0. With
     * houseId above 0, this gives the house fragment with photos and a visible back image.
     */
    public static Intent navigateToWebActivity(Context context, String url, int houseId, int caseType, ArrayList<PhotoInfoModel> photoInfoModelList, String shareContent) {
        Intent starter = new Intent(context, WebFullTransparentActivity.class);
        starter.putExtra(WEB_URL, url);
        starter.putExtra(INTENT_PARAM_WEB_PHOTOS, photoInfoModelList);
        starter.putExtra(INTENT_PARAM_SHARE_CONTENT, shareContent);
        starter.putExtra(INTENT_PARAM_HOUSE_ID, houseId);
        starter.putExtra(INTENT_PARAM_CASE_TYPE, caseType);
        starter.putExtra(INTENT_PARAM_NEED_HIDE, true);
        return starter;
    }

    /**
     * Sets a share source but no hide flag, so the toolbar depends on the URL. A shareFrom other
     * than 0, 13 or FROM_ONLINE_ZHIYE_CLASS_PAY yields the URL-only fragment, and the photos and
     * house id are then not used.
     */
    public static Intent navigateToWebActivity(Context context, String url, int shareFrom, int houseId, int caseType, ArrayList<PhotoInfoModel> photoInfoModelList, String shareContent) {
        Intent starter = new Intent(context, WebFullTransparentActivity.class);
        starter.putExtra(WEB_URL, url);
        starter.putExtra(INTENT_PARAM_SHARE_FROM, shareFrom);
        starter.putExtra(INTENT_PARAM_WEB_PHOTOS, photoInfoModelList);
        starter.putExtra(INTENT_PARAM_SHARE_CONTENT, shareContent);
        starter.putExtra(INTENT_PARAM_HOUSE_ID, houseId);
        starter.putExtra(INTENT_PARAM_CASE_TYPE, caseType);
        return starter;
    }

    /**
     * Passes no house id, so with needHide true the back image stays hidden as well as the
     * toolbar.
     */
    public static Intent navigateToWebFullTransparentActivity(Context context, String webUrl, boolean needHide) {
        Intent starter = new Intent(context, WebFullTransparentActivity.class);
        starter.putExtra(WEB_URL, webUrl);
        starter.putExtra(INTENT_PARAM_NEED_HIDE, needHide);
        return starter;
    }
    /**
     * Marks the source as FROM_ONLINE_ZHIYE_CLASS_PAY so onCreate picks the fragment overload that
     * takes the course model, which onCreate reads back with getParcelableExtra.
     */
    public static Intent navigateToZhiyePay(Context context, String webUrl, ZhiyeClassInfoModel zhiyeClassInfoModel) {
        Intent starter = new Intent(context, WebFullTransparentActivity.class);
        starter.putExtra(WEB_URL, webUrl);
        starter.putExtra(INTENT_PARAM_SHARE_FROM, WebViewFromType.FROM_ONLINE_ZHIYE_CLASS_PAY);
        starter.putExtra(INTENT_PARAM_ZHIYE_CLASS_PAY, zhiyeClassInfoModel);
        return starter;
    }

    /*---------------预约选时动态传值---------------*/
    public static Intent navigateToWebActivityFoeSelectTime(Context context, String url, int selectTimeType, String wxId, String customerId) {
        // Passes a null atId, so getAtd later returns null.
        return navigateToWebActivityFoeSelectTime(context, url, selectTimeType, wxId, customerId, null);
    }

    /**
     * Sets no share source and no hide flag, so onCreate shows the toolbar unless the URL contains
     * needfullscreen=1. The extras are read back through getSelectTimeType, getWxId, getCustomerId
     * and getAtd.
     */
    public static Intent navigateToWebActivityFoeSelectTime(Context context, String url, int selectTimeType, String wxId, String customerId, String atId) {
        Intent starter = new Intent(context, WebFullTransparentActivity.class);

        starter.putExtra(WEB_URL, url);

        starter.putExtra(INTENT_PARAM_FROM_SELECT_TIME_TYPE, selectTimeType);
        starter.putExtra(INTENT_PARAM_WX_ID, wxId);
        starter.putExtra(INTENT_PARAM_CUSTOMER_ID, customerId);
        starter.putExtra(INTENT_PARAM_AT_ID, atId);
        return starter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_full_transparent);
        shareFrom = getIntent().getIntExtra(INTENT_PARAM_SHARE_FROM, 0);
        webUrl = getIntent().getStringExtra(WEB_URL);
        houseId = getIntent().getIntExtra(INTENT_PARAM_HOUSE_ID, 0);
        zhiyeClassInfoModel = getIntent().getParcelableExtra(INTENT_PARAM_ZHIYE_CLASS_PAY);
        // The status bar spacer starts hidden, and only showToolBar turns it back on.
        getStatusBarPlaceView().setVisibility(View.GONE);
        // The toolbar is decided in priority order: an explicit hide flag, then a URL containing
        // needfullscreen=1, otherwise a visible toolbar. Example: needHide true with houseId 5
        // hides the toolbar but shows the back image.
        if (getIntent().getBooleanExtra(INTENT_PARAM_NEED_HIDE, false)) {
            hideToolBar();
            mImgBack.setVisibility(houseId > 0 ? View.VISIBLE : View.GONE);
        } else if (webUrl.contains("needfullscreen=1")) {
            hideToolBar();
            mImgBack.setVisibility(View.GONE);
        } else {
            // mImgBack is hidden before showToolBar is called, because showToolBar returns early
            // while the back image is visible.
            mImgBack.setVisibility(View.GONE);
            showToolBar();
        }
        // Defaults to CASE_TYPE_SALE when no case type extra is present.
        int houseType = getIntent().getIntExtra(INTENT_PARAM_CASE_TYPE, CaseType.CASE_TYPE_SALE);
        String shareContent = getIntent().getStringExtra(INTENT_PARAM_SHARE_CONTENT);
        ArrayList<PhotoInfoModel> pictures = getIntent().getParcelableArrayListExtra(INTENT_PARAM_WEB_PHOTOS);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      // Source 0 (none given) and source 13 both take the house-aware path. A houseId above 0
      // selects the overload with photos, share text and case type; otherwise the URL-only
      // overload is used.
      if (shareFrom == 0 || shareFrom == 13) {
        if (houseId > 0) {
          mWebFragment = WebFragment.newInstance(webUrl, pictures, shareContent, houseId, houseType);
        } else {
          mWebFragment = WebFragment.newInstance(webUrl);
        }
      } else {
        /*固定分享类型*/

        switch (shareFrom) {
          case WebViewFromType.FROM_ONLINE_ZHIYE_CLASS_PAY:
            mWebFragment = WebFragment.newInstance(webUrl, zhiyeClassInfoModel);
            break;
          default:
            mWebFragment = WebFragment.newInstance(webUrl);
            break;
        }
      }
      // supportInvalidateOptionsMenu makes onCreateOptionsMenu run again, so the share item
      // follows the new flag.
      mWebFragment.setOnShowShareBtn(needShareBtn -> {
        this.needShareBtn = needShareBtn;
        supportInvalidateOptionsMenu();
      });
        // The listener is set before the transaction is committed, so it is in place before the
        // fragment starts running.
        fragmentTransaction.add(R.id.frame_container, mWebFragment);
        fragmentTransaction.commit();
        AndroidBug5497Workaround.assistActivity(this);

    }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    if (needShareBtn) {
      getMenuInflater().inflate(R.menu.menu_poster_share, menu);
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_poster_share:
        // needShareBtn is checked again, so selecting the item does nothing once the fragment has
        // turned the button off; the selection is consumed either way.
        if (mWebFragment != null && needShareBtn) {
          mWebFragment.getCommonShareData();
        }

        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

    void onBackClick() {
        finish();
    }

    void onCloseClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back press first, and the default handling runs only when there is
        // no fragment or it returns false.
        if (mWebFragment == null || !mWebFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public String getWebUrl() {
        return webUrl;
    }

    public void showToolBar() {
        // Returns without changes while the back image is visible, so this method never shows the
        // toolbar alongside it.
        if (mImgBack.getVisibility() == View.VISIBLE) {
            return;
        }
        getStatusBarPlaceView().setVisibility(View.VISIBLE);
        getStatusBarPlaceView().requestLayout();
        mToolBarNormal.setVisibility(View.VISIBLE);
        mTvClose.setVisibility(View.VISIBLE);
    }

    public void hideToolBar() {
        // Leaves mTvClose and mImgBack unchanged; only the toolbar and the status spacer are
        // hidden.
        mToolBarNormal.setVisibility(View.GONE);
        getStatusBarPlaceView().setVisibility(View.GONE);

    }

    public int getSelectTimeType() {
        // Returns 0 when no select-time type was passed.
        return getIntent().getIntExtra(INTENT_PARAM_FROM_SELECT_TIME_TYPE, 0);
    }

    public String getWxId() {
        return getIntent().getStringExtra(INTENT_PARAM_WX_ID);
    }

    public String getCustomerId() {
        return getIntent().getStringExtra(INTENT_PARAM_CUSTOMER_ID);
    }

    public String getAtd() {
        return getIntent().getStringExtra(INTENT_PARAM_AT_ID);
    }

}
