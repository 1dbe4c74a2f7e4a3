/*
 * Shows a grid of photos from MultiImageShareAdapter, lets the user tick some of them, and keeps
 * an action-bar share button in step with how many are ticked. Two sources call setShareText: the
 * adapter's checked-list stream and the menu set-up. Tapping the enabled button asks for storage
 * permission and then passes the ticked list to the presenter. The presenter calls back
 * showShareData to fill the grid and wxShare to copy the share text and open WeChat. The two
 * static factories build the launch Intent for either a house detail with a share template, or a
 * ready photo list.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.WXShareTemplate;
import com.teltadex.kdb.ui.module.wechat_promotion.adapter.MultiImageShareAdapter;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.CommonMultiImageShareContract;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.CommonMultiImageSharePresenter;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * @desc 通用分享
 */
public class CommonMultiImageShareActivity extends FrameActivity implements CommonMultiImageShareContract.View {

    /**
     * Extra keys written by the factories below: the detail and template keys are set together by
     * one factory, and the choose flag and photos keys by the other.
     */
    public static final String INTENT_PARAMS_HOUSE_DETAIL_MODEL = "intent_params_house_detail_model";
    public static final String INTENT_PARAMS_HOUSE_WXSHARE_TEMPLATE = "intent_params_house_wxshare_template";
    public static final String INTENT_PARAMS_IS_CHOOSE_PHOTO = "INTENT_PARAMS_IS_CHOOSE_PHOTO";
    public static final String INTENT_PARAMS_PHOTOS = "intent_params_photos";
    public static final String INTENT_PARAMS_PHOTO_URL = "intent_params_photo_url";

    @Inject
    ShareUtils mShareUtils;

    @Inject
    MultiImageShareAdapter multiImageShareAdapter;

    @Inject
    @Presenter
    CommonMultiImageSharePresenter commonMultiImageSharePresenter;

    @BindView(R.id.grid_view)
    GridView mGridView;

    private MenuItem shareItem;

    /**
     * Builds the Intent for the house-detail variant; putExtra only compiles here because both
     * models are Parcelable or Serializable.
     */
    public static Intent navigateToCommonMultiImageShare(Context context, HouseDetailModel houseDetailModel,
                                                         WXShareTemplate wxShareTemplate) {

        Intent intent = new Intent(context, CommonMultiImageShareActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL_MODEL, houseDetailModel);
        intent.putExtra(INTENT_PARAMS_HOUSE_WXSHARE_TEMPLATE, wxShareTemplate);
        return intent;
    }

    /**
     * Builds the Intent for the photo-list variant and sets the choose flag to true so a reader of
     * the Intent can tell which factory built it.
     */
    public static Intent navigateToCommonMultiImageShare(Context context,
                                                         ArrayList<PhotoInfoModel> photoUrls) {

        Intent intent = new Intent(context, CommonMultiImageShareActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_CHOOSE_PHOTO, true);
        intent.putParcelableArrayListExtra(INTENT_PARAMS_PHOTOS, photoUrls);
        return intent;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_multi_image_share);

        // Each emission of the adapter's checked list updates the button; a null list counts as
        // zero, which disables it.
        multiImageShareAdapter.getCheckedListSubject()
                .subscribe(list -> {
                    setShareText(list == null ? 0 : list.size());
                });

        mGridView.setAdapter(multiImageShareAdapter);
    }

    @SuppressLint("CheckResult")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_multi_img_share, menu);
        shareItem = menu.getItem(0);

        shareItem = menu.findItem(R.id.action_multi_img_share);
        // Giving the item a custom action view stops taps from reaching onOptionsItemSelected by
        // themselves, so the click listener set below forwards them by hand.
        shareItem.setActionView(R.layout.layout_multi_img_share);

        // The button starts disabled, with the badge hidden and the text grey, until setShareText
        // reports a count above zero.
        shareItem.getActionView().findViewById(R.id.csb_count).setVisibility(View.GONE);

        final TextView mShare = shareItem.getActionView().findViewById(R.id.tv_share);
        mShare.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        mShare.setEnabled(false);

        shareItem.getActionView().setOnClickListener(view -> {
            onOptionsItemSelected(shareItem);
        });
        // The menu may be built after the presenter has already filled the adapter; shareItem is
        // set by now, so this sync is no longer skipped.
        getSelectedImageSize();

        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("CheckResult")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_multi_img_share) {

            // With nothing ticked, the tap is consumed and nothing else happens.
            List selectedPhoto = multiImageShareAdapter.getCheckedList();

            if (selectedPhoto == null || selectedPhoto.isEmpty()) {
                return true;
            } else {
                // The checked list is read again when permission is granted, so ticks changed
                // while the dialog was open are included; a denial does nothing.
                PermissionGuideUtil.requestPermission(this, PermissionCode.PERMISSION_READ_WRITE_STORAGE)
                        .subscribe(isGranted -> {
                            if (isGranted) {
                                commonMultiImageSharePresenter.onShareData(multiImageShareAdapter.getCheckedList());
                            }
                        });
            }

            return true;
        }

        // Any other item, such as the home button, goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getSelectedImageSize() {
        // Uses the adapter's own count, whereas the stream subscription uses the list size; both
        // paths end in setShareText.
        setShareText(multiImageShareAdapter.getSelectedImageSize());
    }

    @Override
    public void setShareText(int size) {
        // Calls made before the menu exists are dropped; onCreateOptionsMenu syncs again once
        // shareItem is set.
        if (shareItem == null) {
            return;
        }
        // For example, size 3 enables the button and shows "3" in the badge, while size 0 hides
        // the badge and greys the text.
        if (size == 0) {
            changeEnable(false);
        } else {
            changeEnable(true);
            TextView mSize = shareItem.getActionView().findViewById(R.id.csb_count);
            mSize.setText(size + "");
        }
    }

    /**
     * Changes the badge visibility, the text colour and the enabled flag together, so the three
     * never disagree.
     */
    private void changeEnable(boolean isSelect) {
        if (shareItem == null) {
            return;
        }
        shareItem.getActionView().findViewById(R.id.csb_count)
                .setVisibility(isSelect ? View.VISIBLE : View.GONE);
        TextView mShare = shareItem.getActionView().findViewById(R.id.tv_share);
        mShare.setTextColor(isSelect ? ContextCompat.getColor(this, R.color.colorPrimary)
                : ContextCompat.getColor(this, R.color.color_999999));
        mShare.setEnabled(isSelect);
    }

    @Override
    public void showShareData(List<PhotoInfoModel> allImageUrls) {
        multiImageShareAdapter.setImageUrls(allImageUrls);
        // Reads the selected count again so the button matches the new data.
        getSelectedImageSize();
    }

    @Override
    public void wxShare(String shareText, List<Uri> fileUriList) {
        //  复制文案到剪切板
        try {
            // 复制到剪切板
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The text goes in as a plain-text clip with a null label.
            ClipData clipData = ClipData.newPlainText(null, shareText);
            cmb.setPrimaryClip(clipData);

            // 打开微信
            mShareUtils.openWeChatApp(this, "文案已复制到剪贴板，图片已保存至相册");
            // The share is counted only if the clipboard write and the WeChat launch do not throw;
            // any exception shows the install-WeChat toast and skips the count.
            commonMultiImageSharePresenter.shareCount();
        } catch (Exception e) {
            Toast.makeText(this, "请安装微信后再试", Toast.LENGTH_SHORT).show();
        }
    }
}
