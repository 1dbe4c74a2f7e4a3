/*
 * A screen for picking several images of a new-house listing and sharing them. The injected
 * adapter feeds the GridView. onCreate subscribes to the adapter's checked-list stream so that the
 * share menu item's title and enabled state follow the selection count. Image URLs arrive through
 * onShowPicList. The share action sends the checked list to the presenter. wxShare copies the
 * given text to the clipboard and then opens the chat app through ShareUtils. shareItem stays null
 * until the options menu is created, so every title or enable update checks for it, and the count
 * is applied again once the menu exists.
 */
package com.teltadex.kdb.ui.module.newhouse.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.Toast;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.NewHouseDetailModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.WXShareTemplate;
import com.teltadex.kdb.ui.module.newhouse.presenter.NewBuildMultilImageShareContract;
import com.teltadex.kdb.ui.module.newhouse.presenter.NewBuildMultilImageSharePresenter;
import com.teltadex.kdb.ui.module.wechat_promotion.adapter.MultiImageShareAdapter;
import com.teltadex.kdb.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class NewBuildMultilImageShareActivity extends FrameActivity implements NewBuildMultilImageShareContract.View {

    /**
     * These are the extra keys under which navigateNewBuildMultilImageShareActivity stores the
     * detail model and the share template.
     */
    public static final String INTENT_PARAMS_NEW_HOUSE_DETAIL_MODEL = "INTENT_PARAMS_NEW_HOUSE_DETAIL_MODEL";
    public static final String INTENT_PARAMS_HOUSE_WXSHARE_TEMPLATE = "intent_params_house_wxshare_template";

    @Presenter
    @Inject
    NewBuildMultilImageSharePresenter mPresenter;

    @Inject
    ShareUtils mShareUtils;

    /**
     * Assigned by NewBuildMultilImageShareActivity_ViewBinding, and read when the adapter is
     * attached.
     */
    GridView mGridView;
    private MenuItem shareItem;
    @Inject
    MultiImageShareAdapter multiImageShareAdapter;

    public static Intent navigateNewBuildMultilImageShareActivity(Context content, NewHouseDetailModel newHouseDetailModel, WXShareTemplate wxShareTemplate) {

        Intent intent = new Intent(content, NewBuildMultilImageShareActivity.class);
        intent.putExtra(INTENT_PARAMS_NEW_HOUSE_DETAIL_MODEL, newHouseDetailModel);
        intent.putExtra(INTENT_PARAMS_HOUSE_WXSHARE_TEMPLATE, wxShareTemplate);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_new_build_multil_image_share);


        // Each emission recomputes the count, and a null list counts as zero. For example, three
        // checked images give the title "(3)分享" and enable the item, while zero gives "分享" and
        // disables it.
        multiImageShareAdapter.getCheckedListSubject()
                .subscribe(checkList -> {
                    // update the selected button content.
                    int selectedCount = checkList == null ? 0 : checkList.size();
                    if (selectedCount == 0) {
                        setShareText("分享");
                    } else {
                        setShareText(String.format(Locale.getDefault(), "(%d)分享", selectedCount));
                    }

                    if (shareItem != null) {
                        shareItem.setEnabled(selectedCount != 0);
                    }
                });
        mGridView.setAdapter(multiImageShareAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_multi_img_share, menu);
        // The first item of the inflated menu is treated as the share action. The call after it
        // applies the current count now that the item exists, because updates made while shareItem
        // was null were dropped.
        shareItem = menu.getItem(0);
        getSelectedImageSize();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share action is handled here. Other items fall through to the base class.
        if (item.getItemId() == R.id.action_multi_img_share) {
            mPresenter.getShareWeiChatFavoriteContent(multiImageShareAdapter.getCheckedList());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getSelectedImageSize() {
        // Uses the same count-to-title rule as the subscription in onCreate, but reads the count
        // straight from the adapter.
        int selectedCount = multiImageShareAdapter.getSelectedImageSize();
        if (selectedCount == 0) {
            setShareText("分享");
        } else {
            setShareText(String.format(Locale.getDefault(), "(%d)分享", selectedCount));
        }

        if (shareItem != null) {
            shareItem.setEnabled(selectedCount != 0);
        }
    }

    @Override
    public void setShareText(String text) {
        // Before onCreateOptionsMenu runs there is no item, so the text is discarded.
        if (shareItem == null) {
            return;
        }
        shareItem.setTitle(text);
    }

    @Override
    public void onShowPicList(List<String> picUrls) {
        // Each URL string is wrapped as a PhotoInfoModel holding the parsed Uri. An empty list
        // gives the adapter an empty list.
        ArrayList<PhotoInfoModel> photoInfoModels = new ArrayList<>();
        for(String picUrl : picUrls){
            PhotoInfoModel photoInfo=new PhotoInfoModel();
            photoInfo.setPhotoAddress(Uri.parse(picUrl));
            photoInfoModels.add(photoInfo);
        }
        multiImageShareAdapter.setImageUrls(photoInfoModels);
        // A new image list can change the selection count, so the title and enabled state are
        // refreshed.
        getSelectedImageSize();
    }

    @Override
    public void wxShare(String title) {
        // Any exception, whether from the clipboard copy or from opening the app, shows the same
        // install-the-app toast. If opening the app fails, the clipboard may already hold the
        // text.
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, title);
            clipboard.setPrimaryClip(clip);
            mShareUtils.openWeChatApp(this,"文案已复制到剪贴板，图片已保存至相册");
        } catch (Exception e) {
            Toast.makeText(this,"请安装微信后再试", Toast.LENGTH_SHORT).show();
        }

    }
}
