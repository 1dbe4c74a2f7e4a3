/*
 * Drives a house listing edit screen. On the activity's create event it reads the case, house,
 * site and error ids from the intent, shows a guide dialog once, then loads the house detail. The
 * loaded detail is split into indoor (type 0) and unit (type 1) photo lists for the view and
 * copied into one shared HouseFafunEditBody. The orientation and fitment pickers fetch dictionary
 * entries once and cache a label list and a label-to-entry map, so onSelectedItem can write both
 * the chosen label and its value into the body. Saving merges the form values and the ordered
 * photo entries into the body; with a site id it first runs a script check through V8Engine, then
 * either reports the error or submits the update.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunEditActivity;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseFafunEditBody;
import com.teltadex.kdb.ui.module.fafun.model.entity.FafunCheckHouseModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.PrecheckResultModel;
import com.teltadex.kdb.ui.module.fafun.widget.FirstFafunEditDialog;
import com.teltadex.kdb.ui.module.fafun.widget.V8Engine;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class HouseFafunEditPresenter extends BaseHousePresenter<HouseFafunEditContract.View> implements HouseFafunEditContract.Presenter {


    /**
     * Case type and house id come from the intent in loadHouseDetail, defaulting to 0 when the
     * extra is absent, and are used for the detail query and copied into the body.
     */
    private int caseType;

    private int houseId;

    /**
     * A nonzero siteId makes onClickHouseEditSave run the script validation before updating; 0
     * skips validation entirely.
     */
    private int siteId;

    /**
     * Field to scroll to: starts from the intent and is replaced by the id a failed validation
     * returns; 0 means no scroll happens.
     */
    private int errorParamId;


    /**
     * Dictionary entries keyed by their label, filled on the first picker open so onSelectedItem
     * can turn a chosen label into the entry's value; null until that fetch completes.
     */
    private Map<String, DicDefinitionModel> direcMap;

    private Map<String, DicDefinitionModel> fitmentMap;


    /**
     * Cached picker labels; once non-null, the dialog opens from the cache without querying the
     * dictionary again.
     */
    private List<String> mHouseDirecList;

    private List<String> mHouseFitmentList;


    private FafunRepository mFafunRepository;

    private CommonRepository mCommonRepository;

    private PrefManager mPrefManager;

    private ImageManager mImageManager;

    private Gson mGson;

    private HouseDetailModel mHouseDetailModel;


    /**
     * The single request body, created in the constructor and filled in place by the load, the
     * pickers and the save, so each later step overwrites earlier values field by field.
     */
    private HouseFafunEditBody body;

    /**
     * Error message from the intent, passed to the scroll after each successful load.
     */
    private String mEroMsg;


    /**
     * Both lists are rebuilt from the detail's photo list on every successful load.
     */
    private List<PhotoInfoModel> indoorPhotoList;

    private List<PhotoInfoModel> unitPhotoList;


    public HouseDetailModel getHouseDetailModel() {
        return mHouseDetailModel;
    }

    @Inject
    public HouseFafunEditPresenter(FafunRepository fafunRepository, CommonRepository commonRepository, PrefManager prefManager,
                                   Gson gson, ImageManager imageManager) {
        mFafunRepository = fafunRepository;
        mCommonRepository = commonRepository;
        mPrefManager = prefManager;
        mImageManager = imageManager;

        mGson = gson;
        body = new HouseFafunEditBody();
    }


    /**
     * 加载编辑页面的房源信息
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void loadHouseDetail() {

        caseType = getIntent().getIntExtra(HouseFafunEditActivity.INTENT_PARAMS_CASE_TYPE, 0);

        houseId = getIntent().getIntExtra(HouseFafunEditActivity.INTENT_PARAMS_HOUSE_ID, 0);

        siteId = getIntent().getIntExtra(HouseFafunEditActivity.INTENT_PARAMS_SITE_ID, 0);

        errorParamId = getIntent().getIntExtra(HouseFafunEditActivity.INTENT_PARAMS_ERROR_PARAM_ID, 0);

        mEroMsg = getIntent().getStringExtra(HouseFafunEditActivity.INTENT_PARAMS_ERROR_MSG);

        //弹出第一次进入的
        needShowFirstDialog();

        //加载
        loadHouseDetailInfo(false);
    }

    /**
     * 弹出第一次进入的引导图
     */
    private void needShowFirstDialog() {
        // The flag is saved both on the dialog's button and on any other dismissal, so the guide
        // appears only until it is first closed.
        if (!mPrefManager.isHasShowFafangDiyDeitDialog()) {

            FirstFafunEditDialog dialog = new FirstFafunEditDialog(getActivity());
            dialog.setOnClickListener(() -> {
                mPrefManager.saveHasShowFafangDiyDeitDialog(true);
                dialog.dismiss();
            });

            dialog.setOnDismissListener(dialogInterface -> {
                if (!mPrefManager.isHasShowFafangDiyDeitDialog())
                    mPrefManager.saveHasShowFafangDiyDeitDialog(true);
            });

            dialog.show();
        }
    }

    /**
     * 获取房源具体信息
     */
    private void loadHouseDetailInfo(boolean needRefresh) {

        // needRefresh is false on create and after a save, and true only from resetHouseInfo; the
        // subscription is tied to the view's lifecycle provider.
        mFafunRepository.getHouseEditDetail(caseType, houseId, needRefresh)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        super.onSuccess(houseDetailModel);
                        mHouseDetailModel = houseDetailModel;

                        // 显示房源信息
                        getView().showHouseDetail(houseDetailModel.getHouseInfoModel());

                        // Fresh lists on each load, so a reset replaces the photos instead of
                        // appending; a photo whose type is neither 0 nor 1 goes into neither list.
                        indoorPhotoList = new ArrayList<>();
                        unitPhotoList = new ArrayList<>();

                        //按类型分离出图片集合（0 室内图，1 户型图）
                        if (houseDetailModel.getMediaList() != null &&
                                houseDetailModel.getMediaList().getPhotoList() != null)
                            for (PhotoInfoModel photoInfoModel : houseDetailModel.getMediaList().getPhotoList()) {
                                if (photoInfoModel.getPhotoType() == 0) {
                                    indoorPhotoList.add(photoInfoModel);
                                } else if (photoInfoModel.getPhotoType() == 1) {
                                    unitPhotoList.add(photoInfoModel);
                                }
                            }

                        //显示各个类型的图片集合
                        getView().showIndoorPhotoList(indoorPhotoList, mImageManager, mCommonRepository);
                        getView().showUnitPhotoList(unitPhotoList, mImageManager, mCommonRepository);

                        //是否显示重置按钮
                        getView().showResetEnable(houseDetailModel
                                .getHouseInfoModel()
                                .isFafunIsTempHouseInfo());


                        //将房源信息转换到编辑页面body中
                        body.setCaseType(caseType);
                        body.setHouseId(houseId);
                        body.setDirectCn(mHouseDetailModel.getHouseInfoModel().getHouseOrientation());
                        body.setDirectId(mHouseDetailModel.getHouseInfoModel().getHouseOrientationId());
                        body.setFitmentCn(mHouseDetailModel.getHouseInfoModel().getHouseFitment());
                        body.setFitmentId(mHouseDetailModel.getHouseInfoModel().getHouseFitmentId());
                        body.setFloor(String.valueOf(mHouseDetailModel.getHouseInfoModel().getCurrentFloor()));
                        body.setFloors(String.valueOf(mHouseDetailModel.getHouseInfoModel().getTotalFloors()));
                        body.setArea(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseAcreage()));
                        body.setTotalPrice(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseTotalPrice()));
                        body.setSubject(mHouseDetailModel.getHouseInfoModel().getHouseTitle());
                        body.setCharact(mHouseDetailModel.getHouseInfoModel().getOnlyTextCore());
                        body.setHouseUseage(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseUsageId()));
                        body.setCityId(String.valueOf(mHouseDetailModel.getHouseInfoModel().getCityId()));
                        body.setHouseInnerarea(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseInsideSpaceAcreage()));
                        body.setHouseBay(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseBay()));
                        body.setHouseStorey(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseStorey()));
                        body.setHouseDepth(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseDepth()));

                        //有错误参数时滚动到错误的位置
                        scrollToView(mEroMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 滚动到错误的位置
     */
    private void scrollToView(String errorMsg) {
        // 0 means no error field is known, so nothing scrolls.
        if (errorParamId != 0) {
            getView().scrollToErrorView(errorParamId, errorMsg);
        }
    }


    /**
     * 点击选择方向选项
     */
    @Override
    public void onClickHouseDirect() {
        // After the first fetch the cached labels are reused, with the body's current label passed
        // as the preselected item.
        if (mHouseDirecList != null) {
            getView().showSelectDialog("选择朝向", DicType.HOUSE_DIRECT, mHouseDirecList, body.getDirectCn());

        } else {
            mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_DIRECT)
                    .subscribe(dicDefinitionModes -> {


                        // toMap keys each entry by label, so a repeated label keeps only the last
                        // entry, and the list order follows the HashMap key set rather than the
                        // order the dictionary returned.
                        Set<String> stringSet = Observable.fromIterable(dicDefinitionModes)
                                .toMap(DicDefinitionModel::getDicCnMsg)
                                .blockingGet()
                                .keySet();

                        direcMap = Observable.fromIterable(dicDefinitionModes)
                                .toMap(DicDefinitionModel::getDicCnMsg)
                                .blockingGet();

                        mHouseDirecList = new ArrayList<>(stringSet);
                        getView().showSelectDialog("选择朝向", DicType.HOUSE_DIRECT, mHouseDirecList, body.getDirectCn());
                    });
        }
    }

    /**
     * 点击选择装修情况
     */
    @Override
    public void onClickHouseFitment() {
        if (mHouseFitmentList != null) {
            getView().showSelectDialog("选择装修情况", DicType.HOUSE_FITMENT, mHouseFitmentList, body.getFitmentCn());

        } else {
            mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_FITMENT)
                    .subscribe(dicDefinitionModes -> {

                        // Labels and their entries are kept so a picked fitment also updates the
                        // fitment id.
                        fitmentMap = Observable.fromIterable(dicDefinitionModes)
                                .toMap(DicDefinitionModel::getDicCnMsg)
                                .blockingGet();
                        Set<String> stringSet = fitmentMap.keySet();

                        mHouseFitmentList = new ArrayList<>(stringSet);
                        getView().showSelectDialog("选择装修情况", DicType.HOUSE_FITMENT, mHouseFitmentList, body.getFitmentCn());
                    });
        }
    }

    /**
     * 获取字典后 点击选择框
     *
     * @param type
     * @param itemName
     */
    @Override
    public void onSelectedItem(String type, String itemName) {
        // The type decides which field changes; the id is updated only when the label is found in
        // the cached map, otherwise the text changes but the previous id stays.
        if (DicType.HOUSE_FITMENT.equals(type)) {
            body.setFitmentCn(itemName);
            if (fitmentMap != null && fitmentMap.get(itemName) != null) {
                body.setFitmentId(fitmentMap.get(itemName).getDicValue());
            }
            getView().showHouseFitment(itemName);

        } else if (DicType.HOUSE_DIRECT.equals(type)) {
            body.setDirectCn(itemName);

            if (direcMap != null && direcMap.get(itemName) != null) {
                body.setDirectId(direcMap.get(itemName).getDicValue());
            }
            getView().showHouseDirect(itemName);
        }
    }


    /**
     * 重置房源数据
     */
    @Override
    public void resetHouseInfo() {
        // Reloads with needRefresh true; the load refills the body and rebuilds both photo lists.
        loadHouseDetailInfo(true);
    }

    /**
     * 完成编辑 更新数据
     */
    @Override
    public void onClickHouseEditSave(String currentFlood, String totalFlood, String indoorSpace,
                                     String totalPrice, String houseSichuTitle, String houseSichu,
                                     List<PhotoInfoModel> unitOrderList, List<PhotoInfoModel> indoorOrderList) {

        // mHouseDetailModel must already be loaded, since the steps below read and write its house
        // info.
        body.setFloor(currentFlood);
        body.setFloors(totalFlood);
        body.setArea(indoorSpace);
        body.setSubject(houseSichuTitle);
        body.setTotalPrice(totalPrice);

        // The text is stored on the loaded model and read back for the body, so both hold the same
        // value.
        mHouseDetailModel.getHouseInfoModel().setOnlyTextCore(houseSichu);

        //将房屋优势重新定义
        body.setCharact(mHouseDetailModel.getHouseInfoModel().getOnlyTextCore());

        //更新图片顺序
        List<String> photoInfosList = new ArrayList<>();

        //先添加第一个列表的图片，再添加第二个列表的图片
        for (PhotoInfoModel photoInfos : unitOrderList) {
            // Each kept entry is the path plus two #-separated digits, and unit photos always end
            // with "#1#0", e.g. x.jpg becomes "x.jpg#1#0"; empty paths are skipped, and new photos
            // (id 0) count only once their upload status is 1.
            if (!TextUtils.isEmpty(photoInfos.getPhotoPath())) {
                if (photoInfos.getPhotoId() != 0) {
                    //原有图片
                    photoInfosList.add(photoInfos.getPhotoPath() + "#1#0");
                } else {
                    //追加图片
                    if (photoInfos.getFaFaUploadStatus() == 1) {
                        //已经上传成功的图片
                        photoInfosList.add(photoInfos.getPhotoPath() + "#1#0");
                    }
                }
            }
        }

        // Indoor entries append "#0" and then "#1" for the photo marked as first figure or "#0"
        // otherwise: first-figure y.jpg gives "y.jpg#0#1", another z.jpg gives "z.jpg#0#0". The
        // middle digit matches the photo type used when splitting on load.
        for (int i = 0; i < indoorOrderList.size(); i++) {
            if (!TextUtils.isEmpty(indoorOrderList.get(i).getPhotoPath())) {
                if (indoorOrderList.get(i).getPhotoId() != 0) {
                    photoInfosList.add(indoorOrderList.get(i).getPhotoPath() + "#0" + (indoorOrderList.get(i).isTheFirstFigure() ? "#1" : "#0"));
                } else if (indoorOrderList.get(i).getFaFaUploadStatus() == 1) {
                    photoInfosList.add(indoorOrderList.get(i).getPhotoPath() + "#0" + (indoorOrderList.get(i).isTheFirstFigure() ? "#1" : "#0"));

                }
            }
        }

        // These counts are full list sizes, so they include photos skipped above for an empty path
        // or an unfinished upload.
        body.setHouseUnitNum(unitOrderList.size());
        body.setHouseIndoorNum(indoorOrderList.size());
        body.setPhotoInfos(photoInfosList);

        //有站点时需要校验入库参数
        if (siteId != 0) {
            String jsonMsg = "";
            // The engine is used in order: checkHouseInfo loads the check, execJs runs validate,
            // then v8InfoRelease runs even when the try block throws.
            V8Engine v8Engine = new V8Engine();

            v8Engine.checkHouseInfo("0/dataCheck");
            try {
                //将编辑数据转成校验用的model
                FafunCheckHouseModel model = FafunCheckHouseModel.convert(body);
                // Gson writes a newline inside a string as the two characters backslash and n; the
                // replaceAll pattern below matches exactly that pair and deletes it.
                String s = mGson.toJson(model);
                //校验需要去掉换行符
                s = s.replaceAll("\\\\n", "");
                // The JSON is embedded in a single-quoted script string, so each ' becomes \' and
                // a title it's is sent as it\'s.
                s = s.replace("'", "\\'");
                // siteId and the JSON become the two string arguments of validate; if anything
                // here throws, jsonMsg stays empty.
                jsonMsg = v8Engine.execJs(String.format("validate('%s', '%s')", String.valueOf(siteId), s));

            } catch (Exception e) {
                e.printStackTrace();
            }

            v8Engine.v8InfoRelease();

            //表示错误
            if (!TextUtils.isEmpty(jsonMsg)) {
                // A non-empty result means validation failed; an empty one, including after an
                // exception above, lets the update proceed.
                PrecheckResultModel resultModel = null;
                try {
                    resultModel = mGson.fromJson(jsonMsg, PrecheckResultModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An unparsable result leaves resultModel null and shows a generic message;
                // otherwise the returned error id replaces errorParamId so the scroll targets that
                // field.
                if (resultModel != null) {
                    //显示错误
                    getView().toast(resultModel.getErrorMsg());

                    //记录错误参数id
                    errorParamId = resultModel.getErrorParamId();

                    //滑动到错误点
                    scrollToView(resultModel.getErrorMsg());
                } else {
                    getView().toast("未知错误");
                }
            } else {
                updateEditData();
            }
        } else {
            updateEditData();
        }
    }


    /**
     * 跳转至发房模板
     */
    @Override
    public void onClickTemplate(int templateType, CharSequence houseDirecton, CharSequence houseFitmant,
                                String houseTotalPrice, String houseAreaSize, String houseUnit) {

        // Each of six checks appends 1 or 0 to paramsCheck in a fixed order: building name,
        // fitment, room count, price, area, direction, and puts the value in the map only when
        // present. With only building name and price given the string is "100100", and the name is
        // stored under both #BNAME# and #NO_LIMITE#.
        Map<String, Object> objectMap = new HashMap<>();
        StringBuilder paramsCheck = new StringBuilder();


        if (!TextUtils.isEmpty(mHouseDetailModel.getHouseInfoModel().getBuildingName())) {
            objectMap.put("#BNAME#", mHouseDetailModel.getHouseInfoModel().getBuildingName());
            objectMap.put("#NO_LIMITE#", mHouseDetailModel.getHouseInfoModel().getBuildingName());
            paramsCheck.append(1);
        } else {
            paramsCheck.append(0);
        }

        if (!TextUtils.isEmpty(houseFitmant.toString())) {
            objectMap.put("#FIT#", houseFitmant.toString());
            paramsCheck.append(1);
        } else {
            paramsCheck.append(0);
        }

        // Room count is checked against 0 and stored as returned, not as text.
        if (mHouseDetailModel.getHouseInfoModel().getHouseRoom() != 0) {
            objectMap.put("#ROOM#", mHouseDetailModel.getHouseInfoModel().getHouseRoom());
            paramsCheck.append(1);
        } else {
            paramsCheck.append(0);
        }

        if (!TextUtils.isEmpty(houseTotalPrice)) {
            // The unit text is appended to the price unchanged, while area always gets ㎡, so an
            // area of 90 becomes "90㎡".
            objectMap.put("#PRICE#", houseTotalPrice + houseUnit);
            paramsCheck.append(1);
        } else {
            paramsCheck.append(0);
        }

        if (!TextUtils.isEmpty(houseAreaSize)) {
            objectMap.put("#AREA#", houseAreaSize + "㎡");
            paramsCheck.append(1);
        } else {
            paramsCheck.append(0);
        }

        if (!TextUtils.isEmpty(houseDirecton)) {
            objectMap.put("#DIRECT#", houseDirecton);
            paramsCheck.append(1);
        } else {
            paramsCheck.append(0);
        }

        getView().jumpToFaFaTemplate(caseType, templateType,
                paramsCheck.toString(),
                mHouseDetailModel.getHouseInfoModel().getHouseUsageId(),
                objectMap);
    }

    /**
     * 选择图片的入口
     */
    @Override
    public void onIndoorChoosePhotoFromAlbum(int restSize) {
        // Asks the album for 20 minus the count passed in, e.g. restSize 5 requests 15.
        getView().navigateToSystemAlbum(20 - restSize);
    }

    /**
     * 选择图片结果
     */
    @Override
    public void onSelectPhotoFromAlbum(List<Uri> allPhotos, int type) {
        // Each Uri becomes its own deletable PhotoInfoModel added through a one-item list; type 0
        // goes to indoor, 1 to unit, and any other type is dropped.
        for (int i = 0; i < allPhotos.size(); i++) {

            PhotoInfoModel photoInfoModel = new PhotoInfoModel();
            photoInfoModel.setPhotoType(type);
            photoInfoModel.setPhotoAddress(allPhotos.get(i));
            photoInfoModel.setCanDel(true);

            if (type == 0) {
                getView().addHouseIndoorPhoto(Collections.singletonList(photoInfoModel));
            } else if (type == 1) {
                getView().addHouseUnitPhoto(Collections.singletonList(photoInfoModel));
            }
        }
    }


    private void updateEditData() {
        // On success it toasts, starts a reload and then asks the view to finish; errors get only
        // the default observer's handling.
        mFafunRepository.updateHouse(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().toast("修改成功");
                        loadHouseDetailInfo(false);
                        getView().doFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
