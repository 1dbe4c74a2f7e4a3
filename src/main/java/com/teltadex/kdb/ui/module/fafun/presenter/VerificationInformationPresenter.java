/*
 * Drives a form screen that edits a house verification record. On creation it reads the case type,
 * case id and house id from the launching intent and copies the first two into the shared request
 * body. It then fetches the current check-code data for the view and hands the view a fixed list
 * of type options. Picking a photo starts a background upload, and the upload's result path is
 * written into the same body. commit validates that body and sends it, closing the view on
 * success. The getters expose the body and the type list, so they are read and filled between
 * these steps.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.FrescoManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.UploadFileModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.service.CommonUploadJob;
import com.teltadex.kdb.service.UploadService;
import com.teltadex.kdb.ui.module.fafun.activity.VerificationInformationActivity;
import com.teltadex.kdb.ui.module.fafun.model.body.UpdateCheckCodeBody;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseCheckCodeModel;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VerificationInformationPresenter extends BasePresenter<VerificationInformationContract.View> implements VerificationInformationContract.Presenter {

    /**
     * Set from the intent in init; each of these three falls back to 0 when its extra is absent.
     */
    private int caseType;
    private int caseId;
    private int houseId;
    /**
     * Created once with the presenter and changed in place, never replaced: init, the upload
     * callback, anything holding getBody and commit all work on this one object.
     */
    private UpdateCheckCodeBody body = new UpdateCheckCodeBody();
    /**
     * Filled only by initType, which appends eleven entries without clearing, so the list holds
     * each option once only if init runs once.
     */
    private List<DicDefinitionModel> types = new ArrayList<>();

    @Inject
    HouseRepository mHouseRepository;

    @Inject
    FrescoManager mFrescoManager;

    @Inject
    CommonRepository commonRepository;

    @Inject
    FafunRepository fafunRepository;

    @Inject
    public VerificationInformationPresenter() {
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE; the ids must be read first because
     * getHouseCheckCode uses houseId and caseType.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void init() {
        caseType = getIntent().getIntExtra(VerificationInformationActivity.INTENT_CASE_TYPE, 0);
        caseId = getIntent().getIntExtra(VerificationInformationActivity.INTENT_CASE_ID, 0);
        houseId = getIntent().getIntExtra(VerificationInformationActivity.INTENT_HOUSE_ID, 0);
        // Case type and id go into the body here, so commit sends them even though the form never
        // sets them.
        body.setCaseType(caseType);
        body.setCaseId(caseId);
        getHouseCheckCode();
        initType();
    }

    private void getHouseCheckCode() {
        // caseType is sent as a string, so case type 3 goes out as "3"; binding to the view's
        // lifecycle drops the response if the view is gone before it arrives.
        fafunRepository.getHouseCheckCode(houseId, String.valueOf(caseType))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseCheckCodeModel>() {
                    @Override
                    public void onSuccess(HouseCheckCodeModel houseCheckCodeModel) {
                        super.onSuccess(houseCheckCodeModel);
                        // Only a successful fetch fills the view; on error just the superclass
                        // handling runs and the form keeps what it showed.
                        getView().setData(houseCheckCodeModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Builds eleven options with values "1" to "11" in display order and passes the whole list to
     * the view in one call at the end.
     */
    private void initType() {
        DicDefinitionModel model = new DicDefinitionModel();
        model.setDicCnMsg("监证");
        model.setDicValue("1");
        types.add(model);
        model = new DicDefinitionModel();
        model.setDicCnMsg("监共");
        model.setDicValue("2");
        types.add(model);
        model = new DicDefinitionModel();
        model.setDicCnMsg("成监");
        model.setDicValue("3");
        types.add(model);
        model = new DicDefinitionModel();
        model.setDicCnMsg("房监");
        model.setDicValue("4");
        types.add(model);
        model = new DicDefinitionModel();
        model.setDicCnMsg("市房");
        model.setDicValue("5");
        types.add(model);
        model = new DicDefinitionModel();
        model.setDicCnMsg("房产");
        model.setDicValue("6");
        types.add(model);
        model = new DicDefinitionModel();
        model.setDicCnMsg("权房");
        model.setDicValue("7");
        types.add(model);
        model = new DicDefinitionModel();
        model.setDicCnMsg("金权");
        model.setDicValue("8");
        types.add(model);
        model = new DicDefinitionModel();
        model.setDicCnMsg("双权");
        model.setDicValue("9");
        types.add(model);
        model = new DicDefinitionModel();
        model.setDicCnMsg("郫房权");
        model.setDicValue("10");
        types.add(model);
        model = new DicDefinitionModel();
        model.setDicCnMsg("其他");
        model.setDicValue("11");
        types.add(model);
        // The view gets the same list instance that getTypes returns, so both see identical
        // entries.
        getView().setTypeDialog(types);
    }

    @Override
    public void onIndoorChoosePhotoFromAlbum() {
        getView().navigateToSystemAlbum();
    }

    /**
     * A new observer for each upload, since one can be subscribed only once. On success only
     * checkQrcode changes. On failure body keeps whatever path it already had, and checkValid does
     * not require this field.
     */
    private DefaultDisposableSingleObserver<UploadFileModel> observer() {
        return new DefaultDisposableSingleObserver<UploadFileModel>() {
            @Override
            public void onSuccess(UploadFileModel uploadFileModel) {
                super.onSuccess(uploadFileModel);
                body.setCheckQrcode(uploadFileModel.getPath());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
    }

    @Override
    public void onSelectPhotoFromAlbum(List<Uri> paths) {
        // An empty selection starts no upload and leaves checkQrcode as it was.
        if (Lists.isEmpty(paths)) {
            return;
        }
        // Each selection builds its own job from its first Uri, so a replaced photo is uploaded.
        CommonUploadJob uploadJob = new CommonUploadJob(getClass().getSimpleName(), mFrescoManager, commonRepository, paths.get(0), observer());
        // The upload runs in the background under the current activity; commit does not wait for
        // it, so committing before it succeeds sends the earlier checkQrcode value.
        UploadService.start(getActivity(), uploadJob);
    }

    @Override
    public void commit() {
        // checkValid shows its own toast on failure, so commit just stops here without showing
        // progress.
        if (!checkValid()) {
            return;
        }
        // Progress appears only after validation passes and is dismissed on both the success and
        // the error path.
        getView().showProgressBar();
        mHouseRepository.updateCheckCode(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().finish();
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    private boolean checkValid() {
        // All six fields must be non-empty; TextUtils.isEmpty treats null and "" alike, so an
        // untouched field fails here. checkQrcode is not checked.
        if (TextUtils.isEmpty(body.getAgentIdcard()) || TextUtils.isEmpty(body.getFirmName())
                || TextUtils.isEmpty(body.getQzCodeFun()) || TextUtils.isEmpty(body.getLegalPerson())
                || TextUtils.isEmpty(body.getCreditCode()) || TextUtils.isEmpty(body.getCheckCodeFun())) {
            getView().toast("请填写完整信息");
            return false;
        }
        // The format check runs only after the presence check, so an empty ID number gets the
        // first toast, not this one.
        if (!StringUtil.isIDCard(body.getAgentIdcard())) {
            getView().toast("请输入正确的身份证号码");
            return false;
        }
        return true;
    }

    /**
     * Returns the live body rather than a copy, so changes made through it are exactly what commit
     * validates and sends.
     */
    public UpdateCheckCodeBody getBody() {
        return body;
    }

    public List<DicDefinitionModel> getTypes() {
        return types;
    }
}
