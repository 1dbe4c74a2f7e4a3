/*
 * Lets the user fill a video template's material slots. It shows a three-column grid of candidate
 * pictures and clips, and a horizontal strip of chosen slots. Taps on the grid reach this screen
 * through the grid adapter's subjects and move items into or out of the strip. A delete in the
 * strip releases the grid item that slot was linked to. Album picks from Matisse are passed to
 * MaterialChoosePresenter, and the presenter can drive the screen through the contract methods.
 * Next looks active whenever the strip reports -1 as its next slot to fill, and turns grey after
 * any removal.
 */
package com.teltadex.kdb.ui.module.video.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.video.adapter.MaterialAdapter;
import com.teltadex.kdb.ui.module.video.adapter.MaterialChooseedAdapter;
import com.teltadex.kdb.ui.module.video.model.DouYinHouseInfoModel;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;
import com.teltadex.kdb.ui.module.video.presenter.MaterialChooseContract;
import com.teltadex.kdb.ui.module.video.presenter.MaterialChoosePresenter;
import com.teltadex.kdb.utils.AndroidBug5497Workaround;
import com.teltadex.kdb.utils.GlideEngine;
import com.teltadex.kdb.utils.PhoneCompat;
import com.hft.opengllib.model.FileAnimateModel;
import com.hft.opengllib.model.MaterialModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class MaterialChooseActivity extends FrameActivity implements MaterialChooseContract.View {

    public static final String INTENT_PARAMS_TEMPLATE_MODEL = "intent_params_template_model";
    public static final String INTENT_PARAMS_HOUSE_MODEL = "INTENT_PARAMS_HOUSE_MODEL";

    public static final String INTENT_PARAMS_SAVE_DATA = "INTENT_PARAMS_SAVE_DATA";
    public static final String INTENT_PARAMS_FROM_PREVIEW = "INTENT_PARAMS_FROM_PREVIEW";
    /**
     * Request code given to Matisse in openAlbum; onActivityResult forwards every result to the
     * presenter whatever its code.
     */
    public static final int REQUEST_CODE_ALBUM_PHOTO = 0X1;

    /**
     * Only used in the toast shown when no room is left; the picker's real limit comes from
     * getCanCheckNum.
     */
    public static final int INTENT_PARAMS_MAX_PIC = 15;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_album)
    TextView mTvAlbum;
    @BindView(R.id.rv_material)
    RecyclerView mRvMaterial;
    @BindView(R.id.tv_choose_count)
    TextView mTvChooseCount;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.rv_material_choosed)
    RecyclerView mRvMaterialChoosed;

    @Presenter
    @Inject
    MaterialChoosePresenter mChoosePresenter;

    /**
     * Plain launch intent with the house info and template as extras; unlike the preview variant
     * it leaves INTENT_PARAMS_FROM_PREVIEW unset.
     */
    public static Intent navigateToMaterialChooseActivity(Context context, TemplateModel contentBean,DouYinHouseInfoModel houseInfoModel) {
        Intent intent = new Intent(context, MaterialChooseActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_MODEL, houseInfoModel);
        intent.putExtra(INTENT_PARAMS_TEMPLATE_MODEL, contentBean);
        return intent;
    }

    /**
     * Same extras as the plain variant, plus INTENT_PARAMS_FROM_PREVIEW set to true.
     */
    public static Intent navigateToMaterialChooseActivityPreview(Context context, TemplateModel contentBean,DouYinHouseInfoModel houseInfoModel) {
        Intent intent = new Intent(context, MaterialChooseActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_MODEL, houseInfoModel);
        intent.putExtra(INTENT_PARAMS_TEMPLATE_MODEL, contentBean);
        intent.putExtra(INTENT_PARAMS_FROM_PREVIEW,true);
        return intent;
    }

    @Inject
    MaterialAdapter materialAdapter;
    @Inject
    MaterialChooseedAdapter mMaterialChooseedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_choose);
        setImmersiveStatusBar(false, Color.parseColor("#e6333333"));
        AndroidBug5497Workaround.assistActivity(this);
        // initRV runs first so both lists already have their adapters before initAdapter starts
        // listening to tap events.
        initRV();
        initAdapter();
    }

    /**
     * Wires the grid adapter's three subjects: add opens the album, check copies an item into the
     * strip, and delete pulls it back out.
     */
    private void initAdapter() {
        materialAdapter.getAddPicSubject().subscribe(materialModel -> openAlbum());

        materialAdapter.getCheckPicSubject().subscribe(materialModel -> {

            // When the strip reports -1 as the slot to fill, the tap adds nothing and only gives
            // Next its active style.
            if (mMaterialChooseedAdapter.getNeedCheckPosition() == -1) {
                mTvNext.setTextColor(getResources().getColor(R.color.color_191f25));
                mTvNext.setBackgroundResource(R.drawable.bg_fcde15_radius_3dp);
                return;
            }

            // A type "2" item whose video status is 1 is refused with a toast, so it never reaches
            // the strip.
            if ("2".equals(materialModel.getType()) && 1 == materialModel.getVideoStatus()) {
                toast("视频正在下载中");
                return;
            }

            // The count goes up by one per placement, so one grid item can fill several slots; the
            // whole grid is redrawn to show the new count.
            materialModel.setCheckedMum(materialModel.getCheckedMum() + 1);
            mMaterialChooseedAdapter.addData(materialModel);
            materialAdapter.notifyDataSetChanged();

            // Checked again after the add: if that filled the last open slot Next turns active,
            // otherwise the strip scrolls to the slot still to fill.
            if (mMaterialChooseedAdapter.getNeedCheckPosition() == -1) {
                mTvNext.setTextColor(getResources().getColor(R.color.color_191f25));
                mTvNext.setBackgroundResource(R.drawable.bg_fcde15_radius_3dp);
            }

            if (mMaterialChooseedAdapter.getNeedCheckPosition() != -1) {
                mRvMaterialChoosed.scrollToPosition(mMaterialChooseedAdapter.getNeedCheckPosition());
            }
        });

        materialAdapter.getDeletePicSubject().subscribe(materialModel -> {
            // Only items placed at least once are removed; Next's text colour changes but its
            // background is left as it was.
            if (materialModel.getCheckedMum() > 0) {
                mMaterialChooseedAdapter.removeData(materialModel);
                mTvNext.setTextColor(getResources().getColor(R.color.color_585858));
            }
        });
    }

    private void initRV() {
        mRvMaterial.setLayoutManager(new GridLayoutManager(this, 3));
        mRvMaterial.setAdapter(materialAdapter);

        mRvMaterialChoosed.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvMaterialChoosed.setAdapter(mMaterialChooseedAdapter);

        mMaterialChooseedAdapter.getCheckPicSubject().subscribe(fileAnimateModel -> {

        });

        mMaterialChooseedAdapter.getDeletePicSubject().subscribe(fileAnimateModel -> {
            // The grid row is refreshed and the slot unlinked only when the slot has a linked grid
            // item whose count is now below 1.
            if (fileAnimateModel.getMaterialModel() != null && fileAnimateModel.getMaterialModel().getCheckedMum() < 1) {
                int p = fileAnimateModel.getMaterialModel().getPosition();

                // From preview only, and only when p is a valid index into the grid data, the
                // count at p is forced to 0; the bound check keeps get(p) inside the list.
                if(mChoosePresenter.isFromPreview() && p <= materialAdapter.getItemCount() -1) {
                    materialAdapter.getDatas().get(p).setCheckedMum(0);
                }

                materialAdapter.notifyItemChanged(p);
                fileAnimateModel.setMaterialModel(null);
            }
            // Any strip deletion, linked or not, sets Next to its inactive colour and background.
            mTvNext.setTextColor(getResources().getColor(R.color.color_585858));
            mTvNext.setBackgroundResource(R.drawable.shape_material_choose_next);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        mChoosePresenter.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick({R.id.iv_back, R.id.tv_album, R.id.tv_next})
    public void click(View v) {
        // A tap that PhoneCompat judges too soon after the last one, with 500 as the window, is
        // dropped before any branch runs.
        if (PhoneCompat.isFastDoubleClick(500)) return;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_album:
                openAlbum();
                break;
            case R.id.tv_next:
                // Next proceeds only when the strip says every slot is chosen, passing the full
                // grid data list to the presenter; otherwise a toast asks for more material.
                if (mMaterialChooseedAdapter.isChooiceAll())
                    mChoosePresenter.clickNext(materialAdapter.getDatas());
                else toast("您所选的素材过少，无法生成视频，请继续添加");
                break;
        }
    }

    @Override
    public void addMedia(List<MaterialModel> datas) {
        materialAdapter.addDatas(datas);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showButtonPic(List<FileAnimateModel> models) {
        // Puts the slot count in the header and loads the slots into the strip. getCursor(-1) is
        // called before reading the slot to fill, so Next starts active when nothing is left open.
        mTvChooseCount.setText(String.format("选择%s段素材", models.size()));
        mMaterialChooseedAdapter.addDatas(models);
        mMaterialChooseedAdapter.getCursor(-1);
        if (mMaterialChooseedAdapter.getNeedCheckPosition() == -1) {
            mTvNext.setTextColor(getResources().getColor(R.color.color_191f25));
            mTvNext.setBackgroundResource(R.drawable.bg_fcde15_radius_3dp);
        }
    }

    @Override
    public void updateMaterial() {
        materialAdapter.notifyDataSetChanged();
    }

    @Override
    public void next(DouYinHouseInfoModel houseInfoModel,TemplateModel model) {
        // Finishing right after the start keeps back navigation from returning to this screen.
        startActivity(VideoTemplatePreviewActivity.naviagteToVideoTemplatePreviewActivity(this,model,houseInfoModel));
        finish();
    }

    private void openAlbum() {
        // The presenter turns the grid's current item count into how many more pictures fit; at 0
        // or below only the limit toast appears.
        final int canCheckNum = mChoosePresenter.getCanCheckNum(materialAdapter.getItemCount());

        if (canCheckNum <= 0) {
            toast("最多可添加"+INTENT_PARAMS_MAX_PIC+"张图片");
            return;
        }

        // The picker accepts JPEG and PNG only, numbers the picks in order, and returns them
        // through onActivityResult.
        Matisse.from(MaterialChooseActivity.this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(canCheckNum)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

}
