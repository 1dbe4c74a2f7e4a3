/*
 * Shows the still image at the path passed in the launching Intent as a full background and slides
 * two overlay views across it as loading() reports progress. showUploadProgress() and
 * makeSuccess() update a tip line, and makeSuccess() also reveals the row of share buttons. Share
 * clicks become presenter calls with codes 1 to 4, while the back and position buttons end the
 * screen. The image path extra is the shared input: onCreate() displays that file and back()
 * deletes it before finishing.
 */
package com.teltadex.kdb.ui.module.video.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.event.CloseTempletePageEvent;
import com.teltadex.kdb.ui.module.video.model.DouYinHouseInfoModel;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;
import com.teltadex.kdb.ui.module.video.presenter.DouYinMakeVideoContract;
import com.teltadex.kdb.ui.module.video.presenter.DouYinMakeVideoPresenter;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DouYinMakeVideoActivity extends FrameActivity implements DouYinMakeVideoContract.View {
    /**
     * Extra keys for the launch Intent; this class itself reads only INTENT_PARAMS_IMG_PATH.
     */
    public static final String INTENT_PARAMS_TEMPLATE_MODEL = "intent_params_template_model";
    public static final String INTENT_PARAMS_HOUSE_MODEL = "INTENT_PARAMS_HOUSE_MODEL";
    public static final String INTENT_PARAMS_IMG_PATH = "INTENT_PARAMS_IMG_PATH";
    /**
     * Written directly by DouYinMakeVideoActivity_MembersInjector.injectMPresenter, so it must
     * stay non-private.
     */
    @Inject
    @Presenter
    DouYinMakeVideoPresenter mPresenter;
    /**
     * Each bound view is filled by DouYinMakeVideoActivity_ViewBinding and set back to null by its
     * unbind(), which is why the callbacks below check for null.
     */
    @BindView(R.id.img_background)
    ImageView imgBackground;
    @BindView(R.id.tv_coverage)
    TextView tvCoverage;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_tips_message)
    TextView tvTipsMessage;
    @BindView(R.id.tv_share_weichat)
    TextView tvShareWeichat;
    @BindView(R.id.tv_share_weichat_cricle)
    TextView tvShareWeichatCricle;
    @BindView(R.id.tv_share_douyin)
    TextView tvShareDouyin;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.linear_button)
    LinearLayout linearButton;

    /**
     * Returns the Intent without starting it. The path must be non-null, because onCreate() and
     * back() both pass it to new File(), which throws NullPointerException on null.
     */
    public static Intent navigateToDouYinMakeVideoActivity(@NonNull Context context, TemplateModel templateModel, DouYinHouseInfoModel houseInfoModel, String imgPath) {
        Intent intent = new Intent(context, DouYinMakeVideoActivity.class);
        intent.putExtra(INTENT_PARAMS_TEMPLATE_MODEL, templateModel);
        intent.putExtra(INTENT_PARAMS_HOUSE_MODEL, houseInfoModel);
        intent.putExtra(INTENT_PARAMS_IMG_PATH, imgPath);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dou_yin_make_video);
        setImmersiveStatusBar(false, Color.parseColor("#e6333333"));
        String path = getIntent().getStringExtra(INTENT_PARAMS_IMG_PATH);
        // default_picture is shown while loading and also when the file cannot be read; the loaded
        // image is center-cropped to fill the view.
        Glide.with(this)
                .load(new File(path))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.default_picture)
                        .error(R.drawable.default_picture)
                        .centerCrop()
                )
                .into(imgBackground);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.tv_back)
    public void back() {
        // Deletes the image this screen was given before leaving; the position button in click()
        // finishes without deleting it.
        String path = getIntent().getStringExtra(INTENT_PARAMS_IMG_PATH);
        File file = new File(path);
        if (file.exists())
            file.delete();
        finish();
    }

    @OnClick({R.id.tv_share_weichat, R.id.tv_share_weichat_cricle, R.id.tv_share_douyin, R.id.tv_share_kuaishou, R.id.tv_position})
    public void click(View view) {
        // Buttons map to presenter codes 1, 3 and 4 through clickShare, and to code 2 through
        // shareTripartite with null arguments.
        switch (view.getId()) {
            case R.id.tv_share_weichat:
                mPresenter.clickShare(1, true);
                break;
            case R.id.tv_share_weichat_cricle:
                mPresenter.shareTripartite(null, null, 2);
                break;
            case R.id.tv_share_douyin://分享抖音
                mPresenter.clickShare(3, true);
                break;
            case R.id.tv_share_kuaishou:
                mPresenter.clickShare(4, true);
                break;
            case R.id.tv_position:
                // The event goes out before finish(), so subscribed pages can close together with
                // this one.
                EventBus.getDefault().post(new CloseTempletePageEvent());
                finish();
                break;

        }
    }

    @Override
    public void loading(Long current) {
        // current is treated as a percentage of the background width. The update is posted with
        // runOnUiThread because views may only be changed on the UI thread, and imgBackground is
        // null once bindings are cleared.
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> {
            if (imgBackground == null) {
                return;
            }
            // Both overlays get the same left margin, for example 1080 * 25 / 100 = 270 px for a
            // 1080 px image at current 25. current unboxes to long, so a null value throws.
            int allWidth = imgBackground.getWidth();
            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) tvCoverage.getLayoutParams();
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) tvLine.getLayoutParams();
            layoutParams2.leftMargin = (int) (allWidth * current / 100);
            tvCoverage.setLayoutParams(layoutParams1);
            layoutParams1.leftMargin = (int) (allWidth * current / 100);
            tvLine.setLayoutParams(layoutParams2);
        });
    }

    @Override
    public void showUploadProgress(float totalByte) {
        // totalByte is a fraction, and at 1 or above the finished text is shown. Below that, each
        // '0' in the joined text is replaced by the truncated percentage, so 0.426 gives 42.
        if (totalByte >= 1) {
            tvTipsMessage.setText(getString(R.string.upload_finish_share));
        } else {
            String text = getString(R.string.saved_to_album) + "，" + getString(R.string.upload_progress);
            tvTipsMessage.setText(text.replace("0", ((int) (totalByte * 100)) + ""));
        }
    }

    @Override
    public void makeSuccess() {
        // Returns quietly if bindings were cleared before the presenter reported.
        if (linearButton == null)
            return;
        linearButton.setVisibility(View.VISIBLE);
        tvTipsMessage.setText("已保存至相册，赶紧分享吧");
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
