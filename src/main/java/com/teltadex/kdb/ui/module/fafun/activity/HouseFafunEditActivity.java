/*
 * Edits a house listing: orientation, fitment, floors, area, price, title, description, and two
 * photo grids (indoor and floor plan). The injected HouseFafunEditPresenter loads the data and
 * calls back the show*, hide* and navigate* view methods, while user actions here are forwarded to
 * it. Photo picking goes from a grid placeholder to a mode dialog, then a permission request, then
 * either the camera presenter or the Matisse album, and both paths end in
 * presenter.onSelectPhotoFromAlbum. mCurrentOptPhotoType is set when a mode is chosen and read
 * when the result returns, so it carries the target grid across that round trip. Saving validates
 * the floor locally before passing the trimmed field values and checked photos to the presenter.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseFafunIndoorAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseFafunUnitAdapter;
import com.teltadex.kdb.ui.module.fafun.model.annotation.FaFaCheckHouseParmType;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaHouseSubModel;
import com.teltadex.kdb.ui.module.fafun.presenter.EditTextInputListener;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseFafunEditContract;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseFafunEditPresenter;
import com.teltadex.kdb.ui.module.fafun.presenter.MyTextDoorWatcher;
import com.teltadex.kdb.ui.module.house.activity.HousePhotoDetailActivity;
import com.teltadex.kdb.ui.module.member.presenter.CameraContract;
import com.teltadex.kdb.ui.module.member.presenter.CameraPresenter;
import com.teltadex.kdb.ui.module.member.presenter.OnCameraResultListener;
import com.teltadex.kdb.ui.widget.BottomMenuFragment;
import com.teltadex.kdb.ui.widget.PhotoModeSelectDialog;
import com.teltadex.kdb.ui.widget.UnitEditText;
import com.teltadex.kdb.utils.GlideEngine;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.StringUtil;
import com.teltadex.kdb.utils.html.Html;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HouseFafunEditActivity extends FrameActivity implements HouseFafunEditContract.View, CameraContract.View {
    /**
     * Extra keys written by the two navigate methods below.
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";

    /**
     * 房源id
     */
    public static final String INTENT_PARAMS_HOUSE_ID = "intent_params_house_id";
    /**
     * This key and the next two are only filled by navigateToHouseEditBySite.
     */
    public static final String INTENT_PARAMS_SITE_ID = "intent_params_site_id";
    public static final String INTENT_PARAMS_ERROR_PARAM_ID = "intent_params_error_param_id";
    public static final String INTENT_PARAMS_ERROR_MSG = "intent_params_error_msg";
    /**
     * Prints at most two decimals and no forced trailing zeros, e.g. 85.567 gives "85.57" and
     * 120.0 gives "120"; the integer part is not cut to two digits.
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("##.##");
    /**
     * 标题编辑的requestCode
     */
    public final static int REQUEST_CODE_TITLE = 17;
    /**
     * 描述编辑的requestCode
     */
    public final static int REQUEST_CODE_DESC = 18;

    @Presenter
    @Inject
    HouseFafunEditPresenter houseFafunEditPresenter;
    @Inject
    HouseFafunUnitAdapter houseFafunUnitAdapter;
    @Inject
    HouseFafunIndoorAdapter houseFafunIndoorAdapter;
    @Presenter
    @Inject
    CameraPresenter cameraPresenter;

    TextView mTvHouseDirect;
    TextView mTvHouseFitment;

    EditText mEitHouseArea;
    EditText mEditHousePrice;
    TextView mTvHousePriceUnit;
    EditText mEditHouseTitle;
    EditText mEditHouseDesc;

    RecyclerView mRecyclerHouseUnit;
    RecyclerView mRecyclerHouseIndoor;
    TextView mTvLabelHousePrice;

    TextView mTvIndicator;
    TextView mToolbarRightText;
    UnitEditText mEditCurrentFloor;
    UnitEditText mEditHouseFloors;
    TextView mTvDescNumber;
    NestedScrollView mNestedScrollView;
    TextView mTvLeftTitle;
    TextView mTvLeftDesc;
    TextView mTvLeftDirect;
    TextView mTvLeftFitment;
    TextView mTvLeftCurrentFloor;
    TextView mTvLeftArea;
    TextView mTvLeftPrice;
    TextView mTvHouseIndoor;
    TextView mTvHouseUnit;
    View mLayoutIndoor;
    View mLayoutUnit;

    // 当前操作的图片类型：0 室内图，1 户型图
    private int mCurrentOptPhotoType;
    // 拍照或者相册
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    /**
     * Both photo codes are matched first in onActivityResult, before the template codes 17 and 18.
     */
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;

    /**
     * A captured file is wrapped as a one-item Uri list and fed into the same presenter call as
     * album picks, using the grid type chosen before the camera opened.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File file) {
            houseFafunEditPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(file)), mCurrentOptPhotoType);
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {
        }
    };

    /**
     * Only case type and house id are set; site, error id and message extras are absent.
     */
    public static Intent navigateToHouseEdit(Context context, int caseType, int houseId) {
        Intent intent = new Intent(context, HouseFafunEditActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        return intent;
    }

    /**
     * Same as navigateToHouseEdit, plus a site id, an error parameter id and its message.
     */
    public static Intent navigateToHouseEditBySite(Context context, int caseType, int houseId, int siteId, int paramId, String msg) {
        Intent intent = new Intent(context, HouseFafunEditActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        intent.putExtra(INTENT_PARAMS_SITE_ID, siteId);
        intent.putExtra(INTENT_PARAMS_ERROR_PARAM_ID, paramId);
        intent.putExtra(INTENT_PARAMS_ERROR_MSG, msg);
        return intent;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_fafun_edit);

        // The reset action starts grey; showResetEnable later switches its colour and enabled
        // state.
        mToolbarRightText.setText("重置");
        mToolbarRightText.setTextColor(ContextCompat.getColor(this, R.color.color_a3a5a8));

        // Registered before any camera request so a captured photo reaches the presenter.
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);

        // Both photo grids use four columns.
        mRecyclerHouseUnit.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerHouseUnit.setAdapter(houseFafunUnitAdapter);
        // A tapped photo opens the full-screen viewer at that position; nothing opens if the list
        // is empty.
        houseFafunUnitAdapter.getOnPhotoPreviewClickSubject().subscribe(position -> {
            List<PhotoInfoModel> list = houseFafunUnitAdapter.getDatas();
            if (Lists.notEmpty(list)) {
                navigateToPreviewPhotos(list, position);
            }
        });
        houseFafunUnitAdapter.getOnPhotoChangePublishSubject().subscribe(photoList -> {
            mTvHouseUnit.setVisibility(View.VISIBLE);
            // The count label is rewritten on every change, e.g. three photos give "（共3张）".
            mTvHouseUnit.setText(String.format("（共%d张）", (photoList.size())));
        });
        houseFafunUnitAdapter.getOnPlaceholderClickPublishSubject().subscribe(model -> {
            PhotoModeSelectDialog dialog = new PhotoModeSelectDialog(HouseFafunEditActivity.this);
            dialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
                // Marks the floor-plan grid as target before the permission request, so a later
                // camera or album result is routed there.
                mCurrentOptPhotoType = 1;
                switch (photoMode) {
                    case CAMERA:
                        // The permission outcome is passed straight to the camera presenter.
                        PermissionGuideUtil.requestPermission(HouseFafunEditActivity.this, PermissionCode.PERMISSION_CAMERA_CODE).subscribe(cameraPresenter::onRequestCameraPermission);
                        break;
                    case ALBUM:
                        PermissionGuideUtil.requestPermission(HouseFafunEditActivity.this, PermissionCode.PERMISSION_PHOTO_CODE).subscribe(aBoolean -> {
                            if (aBoolean) {
                                // Only on granted permission; the presenter gets the number of
                                // floor-plan photos already checked.
                                houseFafunEditPresenter.onIndoorChoosePhotoFromAlbum(houseFafunUnitAdapter.getCheckedUnitPhotos().size());
                            }
                        });
                        break;
                    default:
                        break;
                }
                // The dialog closes right after any mode is chosen, without waiting for the
                // permission result.
                dialog.dismiss();
            });
            dialog.show();
        });

        mRecyclerHouseIndoor.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerHouseIndoor.setAdapter(houseFafunIndoorAdapter);
        houseFafunIndoorAdapter.getOnPhotoPreviewClickSubject().subscribe(position -> {
            List<PhotoInfoModel> list = houseFafunIndoorAdapter.getDatas();
            if (Lists.notEmpty(list)) {
                navigateToPreviewPhotos(list, position);
            }
        });
        houseFafunIndoorAdapter.getOnPhotoChangePublishSubject().subscribe(housePhotos -> {
            mTvHouseIndoor.setVisibility(View.VISIBLE);
            mTvHouseIndoor.setText(String.format("（共%d张）", (housePhotos.size())));
        });
        houseFafunIndoorAdapter.getOnPlaceholderClickPublishSubject().subscribe(model -> {
            PhotoModeSelectDialog dialog = new PhotoModeSelectDialog(HouseFafunEditActivity.this);
            dialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
                // Marks the indoor grid as the target of the coming camera or album result.
                mCurrentOptPhotoType = 0;
                switch (photoMode) {
                    case CAMERA:
                        PermissionGuideUtil.requestPermission(HouseFafunEditActivity.this, PermissionCode.PERMISSION_CAMERA_CODE).subscribe(cameraPresenter::onRequestCameraPermission);
                        break;
                    case ALBUM:
                        PermissionGuideUtil.requestPermission(HouseFafunEditActivity.this, PermissionCode.PERMISSION_PHOTO_CODE).subscribe(aBoolean -> {
                            if (aBoolean) {
                                houseFafunEditPresenter.onIndoorChoosePhotoFromAlbum(houseFafunIndoorAdapter.getCheckedIndoorPhotos().size());
                            }
                        });
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            });
            dialog.show();
        });
        // Drag reordering is attached to the indoor grid only; the order is read on save via
        // getCheckedIndoorPhotosWithSort.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(houseFafunIndoorAdapter.getItemTouchHelperCallback());
        itemTouchHelper.attachToRecyclerView(mRecyclerHouseIndoor);

        // Area and price each get their own pattern string from resources.
        mEitHouseArea.addTextChangedListener(new EditTextInputListener(mEitHouseArea, getApplicationContext().getResources().getString(R.string.reg_house_acrreage)));
        mEditHousePrice.addTextChangedListener(new EditTextInputListener(mEditHousePrice, getApplicationContext().getResources().getString(R.string.reg_house_sale_price)));

        mEditHouseDesc.setOnTouchListener((view, motionEvent) -> {
            // With more than six lines the parent is told not to intercept touches, so the
            // description scrolls inside itself instead of moving the outer NestedScrollView.
            view.getParent().requestDisallowInterceptTouchEvent(((EditText) view).getLineCount() > 6);
            return super.onTouchEvent(motionEvent);
        });
        // Only the current floor gets the range check of -10 to 200 with its two messages; total
        // floors has none.
        mEditCurrentFloor.addTextChangedListener(new MyTextDoorWatcher(mEditCurrentFloor, 200, -10, "最高楼层不能超过200", "最低楼层不能低于-10"));
    }

    private void navigateToPreviewPhotos(List<PhotoInfoModel> photos, Integer position) {
        startActivity(HousePhotoDetailActivity.navigateToHousePhotoDetail(getBaseContext(), photos, position));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fills the form from the loaded listing and picks price wording by case type.
     */
    @Override
    public void showHouseDetail(HouseInfoModel houseDetailModel) {
        mTvHouseDirect.setText(houseDetailModel.getHouseOrientation());
        mTvHouseFitment.setText(houseDetailModel.getHouseFitment());
        // Floors are integers shown as plain text, e.g. 5 becomes "5".
        mEditCurrentFloor.setText(String.valueOf(houseDetailModel.getCurrentFloor()));
        mEditHouseFloors.setText(String.valueOf(houseDetailModel.getTotalFloors()));
        mEitHouseArea.setText(mDecimalFormat.format(houseDetailModel.getHouseAcreage()));
        mEditHousePrice.setText(mDecimalFormat.format(houseDetailModel.getHouseTotalPrice()));
        mEditHouseTitle.setText(houseDetailModel.getHouseTitle());
        String priceUnitCn;
        if (CaseType.CASE_TYPE_LEASE == houseDetailModel.getCaseType()) {
            mTvLabelHousePrice.setText("租金");
            mEditHousePrice.setHint("请输入房屋租金");
            priceUnitCn = "元/月";
        } else {
            mTvLabelHousePrice.setText("售价");
            mEditHousePrice.setHint("请输入房屋售价");
            priceUnitCn = "万";
        }
        // The model's own unit text wins; if it is empty a lease falls back to "元/月" and any other
        // case type to "万".
        mTvHousePriceUnit.setText(TextUtils.isEmpty(houseDetailModel.getHousePriceUnitCn()) ? priceUnitCn : houseDetailModel.getHousePriceUnitCn());
        // An empty description leaves whatever the field already holds.
        if (!TextUtils.isEmpty(houseDetailModel.getOnlyTextCore())) {
            mEditHouseDesc.setText(houseDetailModel.getOnlyTextCore());
        }
    }

    /**
     * Hands the photos to the indoor adapter and shows or hides its count label.
     */
    @Override
    public void showIndoorPhotoList(List<PhotoInfoModel> photoList, ImageManager imageManager, CommonRepository commonRepository) {
        houseFafunIndoorAdapter.setIndoorPhotoList(photoList, imageManager, commonRepository);
        if (photoList.size() == 0) {
            mTvHouseIndoor.setVisibility(View.GONE);
        } else {
            mTvHouseIndoor.setVisibility(View.VISIBLE);
            // The label's current text is used as the format pattern and filled with the photo
            // count.
            mTvHouseIndoor.setText(String.format(mTvHouseIndoor.getText().toString(), photoList.size()));
        }
    }

    @Override
    public void showUnitPhotoList(List<PhotoInfoModel> unitList, ImageManager imageManager, CommonRepository commonRepository) {
        houseFafunUnitAdapter.setUnitPhotoList(unitList, imageManager, commonRepository);
        if (unitList.size() == 0) {
            mTvHouseUnit.setVisibility(View.GONE);
        } else {
            mTvHouseUnit.setVisibility(View.VISIBLE);
            // Same as the indoor label: current text serves as the pattern for the count.
            mTvHouseUnit.setText(String.format(mTvHouseUnit.getText().toString(), unitList.size()));
        }
    }

    @Override
    public void hideIndoorPhotoList() {
        // Hides the whole indoor section, not just its count label.
        mLayoutIndoor.setVisibility(View.GONE);
    }

    @Override
    public void hideUnitPhotoList() {
        mLayoutUnit.setVisibility(View.GONE);
    }

    void onClickHouseDirect() {
        houseFafunEditPresenter.onClickHouseDirect();
    }

    void onClickHouseFitment() {
        houseFafunEditPresenter.onClickHouseFitment();
    }

    /**
     * Sends nothing unless the local floor check passes; floor values go without their unit suffix
     * and every text value is trimmed.
     */
    void onClickHouseEditSave() {
        if (!checkValidBeforeSubmit()) {
            return;
        }
        houseFafunEditPresenter.onClickHouseEditSave(mEditCurrentFloor.getTextExcludeUnit().toString().trim(),
                mEditHouseFloors.getTextExcludeUnit().toString().trim(), mEitHouseArea.getText().toString().trim(),
                mEditHousePrice.getText().toString().trim(), mEditHouseTitle.getText().toString().trim(),
                mEditHouseDesc.getText().toString().trim(), houseFafunUnitAdapter.getCheckedUnitPhotos(), houseFafunIndoorAdapter.getCheckedIndoorPhotosWithSort());
    }

    /**
     * Returns false without a message when the floor is not a number or no listing is loaded; a
     * current floor above total floors shows a toast, e.g. floor 8 of 6, while floor 6 of 6
     * passes.
     */
    private boolean checkValidBeforeSubmit() {
        // -1 is a valid floor, so an unparsable value is marked with Integer.MIN_VALUE
        int currentFloor = StringUtil.parseInt(mEditCurrentFloor.getTextExcludeUnit().toString().trim(), Integer.MIN_VALUE);
        if (currentFloor == Integer.MIN_VALUE) {
            return false;
        }
        // Total floors are taken from the loaded model, not from the total floors field.
        HouseDetailModel model = houseFafunEditPresenter.getHouseDetailModel();
        if (model == null || model.getHouseInfoModel() == null) {
            return false;
        } else {
            HouseInfoModel houseInfoModel = model.getHouseInfoModel();
            if (houseInfoModel.getTotalFloors() < currentFloor) {
                toast("填写的楼层不能大于总楼层");
                return false;
            }
        }
        return true;
    }

    /**
     * A bottom menu with no cancel entry; the chosen text goes back to the presenter with the same
     * key, so one dialog serves several options.
     */
    @Override
    public void showSelectDialog(String title, String key, List<String> menu, String currentOption) {
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setMenuTitle(title)
                .setEnabledCancel(false)
                .setMenuItem(menu)
                .setSelectedItem(currentOption)
                .setSelectItemListener(s -> houseFafunEditPresenter.onSelectedItem(key, s))
                .show();
    }

    @Override
    public void showHouseDirect(String direction) {
        mTvHouseDirect.setText(direction);
    }

    @Override
    public void showHouseFitment(String fitment) {
        mTvHouseFitment.setText(fitment);
    }

    @Override
    public void showResetEnable(boolean enable) {
        mToolbarRightText.setEnabled(enable);
        if (enable) {
            mToolbarRightText.setTextColor(ContextCompat.getColor(this, R.color.titleTextColor));
        } else {
            mToolbarRightText.setTextColor(ContextCompat.getColor(this, R.color.color_a3a5a8));
        }
        // The listener is set on every call; while disabled the view gets no clicks.
        mToolbarRightText.setOnClickListener(v -> houseFafunEditPresenter.resetHouseInfo());
    }

    @Override
    public void doFinish() {
        // Reports RESULT_OK to the caller before closing.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Shows an error message beside the failing field and scrolls it into view.
     */
    @Override
    public void scrollToErrorView(int paramId, String msg) {
        //清除之前的
        mTvLeftDirect.setVisibility(View.GONE);
        // All hint labels are hidden first so only the current error's hint stays visible.
        mTvLeftFitment.setVisibility(View.GONE);
        mTvLeftCurrentFloor.setVisibility(View.GONE);
        mTvLeftArea.setVisibility(View.GONE);
        mTvLeftPrice.setVisibility(View.GONE);
        mTvLeftTitle.setVisibility(View.GONE);
        mTvLeftDesc.setVisibility(View.GONE);

        View errorView = null;
        switch (paramId) {
            case FaFaCheckHouseParmType.HOUSE_DIRECT:
                errorView = mTvHouseDirect;
                mTvLeftDirect.setText(msg);
                mTvLeftDirect.setVisibility(View.VISIBLE);
                break;
            case FaFaCheckHouseParmType.HOUSE_FITMENT:
                errorView = mTvHouseFitment;
                mTvLeftFitment.setText(msg);
                mTvLeftFitment.setVisibility(View.VISIBLE);
                break;
            case FaFaCheckHouseParmType.CURRENT_FLOOR:
                errorView = mEditCurrentFloor;
                mTvLeftCurrentFloor.setText(msg);
                mTvLeftCurrentFloor.setVisibility(View.VISIBLE);
                break;
            case FaFaCheckHouseParmType.HOUSE_FLOORS:
                errorView = mEditHouseFloors;
                // Total floors and photos scroll into view but have no hint label for the message.
                break;
            case FaFaCheckHouseParmType.HOUSE_AREA:
                errorView = mEitHouseArea;
                mTvLeftArea.setText(msg);
                mTvLeftArea.setVisibility(View.VISIBLE);
                break;
            case FaFaCheckHouseParmType.HOUSE_PRICE:
                errorView = mEditHousePrice;
                mTvLeftPrice.setText(msg);
                mTvLeftPrice.setVisibility(View.VISIBLE);
                break;
            case FaFaCheckHouseParmType.HOUSE_TITLE:
                errorView = mEditHouseTitle;
                mTvLeftTitle.setText(msg);
                mTvLeftTitle.setVisibility(View.VISIBLE);
                break;
            case FaFaCheckHouseParmType.HOUSE_DESC:
                errorView = mEditHouseDesc;
                mTvLeftDesc.setText(msg);
                mTvLeftDesc.setVisibility(View.VISIBLE);
                break;
            case FaFaCheckHouseParmType.HOUSE_PHOTOS:
                errorView = mRecyclerHouseIndoor;
                break;
        }
        // An unknown paramId leaves errorView null, so nothing scrolls.
        if (null != errorView) {
            final View finalErrorView = errorView;
            // Posted so the position is read after the current layout pass.
            mNestedScrollView.post(() -> {
                int[] loc = new int[2];
                finalErrorView.getLocationOnScreen(loc);
                // Screen y of the view minus the scroll view height, floored at 0; e.g. a view at
                // y 1800 in a 1200-high scroll view gives 600, and one at y 900 gives 0.
                int endScrollY = loc[1] - mNestedScrollView.getMeasuredHeight();
                endScrollY = endScrollY < 0 ? 0 : endScrollY;
                mNestedScrollView.smoothScrollTo(0, endScrollY);
            });
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void jumpToFaFaTemplate(int caseType, int messageType, String houseDesc, int tempType, Map<String, Object> baseParams) {
        Intent intent = FaFaTemplateActivity.navigateToTemplate(this, caseType, messageType, houseDesc, tempType, baseParams);
        // messageType 0 asks for a description template, any other value a title template.
        startActivityForResult(intent, messageType == 0 ? REQUEST_CODE_DESC : REQUEST_CODE_TITLE);
    }

    /**
     * JPEG and PNG only, numbered selection, at most maxCount images; the picked Uris come back
     * under REQUEST_CODE_ALBUM_PHOTO.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void navigateToSystemAlbum(int maxCount) {
        Matisse.from(HouseFafunEditActivity.this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(maxCount)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void addHouseIndoorPhoto(List<PhotoInfoModel> data) {
        // Appends the given photos to the indoor grid.
        houseFafunIndoorAdapter.addHousePhotos(data);
    }

    @Override
    public void addHouseUnitPhoto(List<PhotoInfoModel> data) {
        // Appends the given photos to the floor-plan grid.
        houseFafunUnitAdapter.addHousePhotos(data);
    }

    /**
     * Passes 0 for a description template and 1 for a title template, plus the current
     * orientation, fitment, price, area and price unit.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_desc_info:
                houseFafunEditPresenter.onClickTemplate(0, mTvHouseDirect.getText(), mTvHouseFitment.getText(), mEditHousePrice.getText().toString(), mEitHouseArea.getText().toString(), mTvHousePriceUnit.getText().toString());
                break;
            case R.id.tv_get_title_info:
                houseFafunEditPresenter.onClickTemplate(1,
                        mTvHouseDirect.getText(),
                        mTvHouseFitment.getText(),
                        mEditHousePrice.getText().toString(),
                        mEitHouseArea.getText().toString(),
                        mTvHousePriceUnit.getText().toString());
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The camera result goes to the camera presenter whatever the result code.
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO) {
            // A cancelled album pick adds nothing; the selected grid comes from
            // mCurrentOptPhotoType.
            if (resultCode == RESULT_OK) {
                houseFafunEditPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(intent), mCurrentOptPhotoType);
            }
        } else if (resultCode == RESULT_OK && intent != null) {
            FaFaHouseSubModel faFaHouseSubModel = intent.getParcelableExtra("response_content");
            if (faFaHouseSubModel == null) {
                return;
            }
            switch (requestCode) {
                case REQUEST_CODE_TITLE:
                    // The template is HTML; converting it puts styled text into the field.
                    mEditHouseTitle.setText(new Html().fromHtml(faFaHouseSubModel.getSubjectTemplet(), 0));
                    break;
                case REQUEST_CODE_DESC:
                    mEditHouseDesc.setText(new Html().fromHtml(faFaHouseSubModel.getCharactTemplet(), 0));
                    break;
            }
        }
    }

    @Override
    public void navigateToSystemCamera(Uri uri) {
        // The camera writes the full image to the given Uri; its result returns under
        // REQUEST_CODE_CAPTURE_PHOTO.
        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePicture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(takePicture, REQUEST_CODE_CAPTURE_PHOTO);
    }

    /**
     * Shows the title length against 30, e.g. 12 characters give "12/30".
     */
    void textChange(CharSequence s) {
        mTvIndicator.setText(s.length() + "/" + 30);
    }

    /**
     * Shows the description length against 2500, e.g. 300 characters give "300/2500".
     */
    void textDescChange(CharSequence s) {
        mTvDescNumber.setText(s.length() + "/" + 2500);
    }
}
