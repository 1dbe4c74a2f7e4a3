/*
 * Drives the house detail information screen: onHouseLoaded stores the HouseDetailModel in
 * mHouseDetailModel and pushes its parts to the view, and the click handlers later read that
 * stored model to open editors, hidden-number calls and the entrust document. Login archive
 * lookups from MemberRepository decide whether the house code and the entrust button appear, and
 * showSignView caches the archive in archiveModel for seeEntrustBook. Track records come from
 * FafunRepository, which is set by field injection after construction, so loadTrackRecordList
 * needs that injection to have run. Several handlers dereference mHouseDetailModel without a
 * check, so they rely on onHouseLoaded having run first.
 */
package com.teltadex.kdb.ui.module.cooperation.presenter;

import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.HiddenCallPhoneIndex;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.body.TrackRecordListReqBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.BuildingInfoModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.entity.TrackListModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.utils.PhoneNumberUtil;
import com.teltadex.kdb.utils.VipDialogUtils;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class HouseDetailInformationPresenter
        extends BasePresenter<HouseDetailInformationContract.View>
        implements HouseDetailInformationContract.Presenter {
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");
    /**
     * Set by onHouseLoaded and null until then; the null-checked methods treat null as nothing
     * loaded and return early or answer false.
     */
    private HouseDetailModel mHouseDetailModel;
    /**
     * Set to true in onHouseLoaded when a soso house is loaded, and not cleared there when a later
     * house is not soso.
     */
    private boolean isSoso = false;

    /**
     * Filled by field injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    FafunRepository fafunRepository;
    private MemberRepository mMemberRepository;
    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    /**
     * Set only when showSignView's lookup delivers a non-null archive while a house with house
     * info is loaded; seeEntrustBook reads it for the user id comparison.
     */
    private ArchiveModel archiveModel;

    @Inject
    public HouseDetailInformationPresenter(MemberRepository memberRepository, HouseRepository houseRepository, CommonRepository commonRepository) {

        mMemberRepository = memberRepository;
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
    }

    @Override
    public void onHouseLoaded(HouseDetailModel houseDetailModel) {
        this.mHouseDetailModel = houseDetailModel;
        HouseInfoModel houseInfoModel = houseDetailModel.getHouseInfoModel();
        //房源相关
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    // The house code is shown for every user edition except 2; binding to the
                    // view's lifecycle ends this subscription with the screen.
                    if (archiveModel.getUserEdition() != 2) {
                        getView().showHouseCode();
                    }
                });

        // Runs before the view receives house info, so a building name missing on one side is
        // already filled from the other.
        compatibleBuildName();

        // Soso houses use their own view method and never load track records; other houses load
        // them unless the house is a shared sale.
        if (houseInfoModel.isSosoHouse()) {
            getView().showHouseInfoSoso(houseInfoModel);
            isSoso = true;
        } else {
            getView().showHouseInfo(houseInfoModel);
            if (!isIfShareSale()) {
                //分享公盘房源不加载跟踪记录
                loadTrackRecordList(houseInfoModel);
            }
        }
        getView().showHouseEditButton(mHouseDetailModel.isCanEdit());

        // Names are masked before display and shown only when core info exists; the owner line
        // needs either owner number to be non-empty, the joint line needs the joint number.
        if (houseInfoModel.isHasCoreInfo()) {
            if (!TextUtils.isEmpty(houseInfoModel.getHiddenCellPhone())
                    || !TextUtils.isEmpty(houseInfoModel.getHiddenCellPhone2())) {
                getView().showHouseOwnerInfo(hideOwnerOrJointName(houseInfoModel.getOwnerInfo()));
            }

            if (!TextUtils.isEmpty(houseInfoModel.getHiddenJointCellPhone())) {

                getView().showHouseJointInfo(hideOwnerOrJointName(houseInfoModel.getJointOwnerInfo()));
            }
        }
        // Called last because its callback reads mHouseDetailModel, which is set at the start of
        // this method.
        showSignView();
    }

    /**
     * Copies a building name from whichever side has one to the side that is empty. Both checks
     * use the names read before any write, so at most one side changes; when both names are set or
     * both empty, nothing changes.
     */
    private void compatibleBuildName() {
        if (mHouseDetailModel == null) {
            return;
        }
        BuildingInfoModel buildingInfoModel = mHouseDetailModel.getBuildingInfo();
        String buildingName = buildingInfoModel != null ? mHouseDetailModel.getBuildingInfo().getBuildingName() : "";
        String houseInfoBuildingName = mHouseDetailModel.getHouseInfoModel() != null ? mHouseDetailModel.getHouseInfoModel().getBuildingName() : "";

        if (mHouseDetailModel.getHouseInfoModel() != null && TextUtils.isEmpty(houseInfoBuildingName) && !TextUtils.isEmpty(buildingName)) {
            mHouseDetailModel.getHouseInfoModel().setBuildingName(buildingName);
        }

        if (mHouseDetailModel.getBuildingInfo() != null && TextUtils.isEmpty(buildingName) && !TextUtils.isEmpty(houseInfoBuildingName)) {
            mHouseDetailModel.getBuildingInfo().setBuildingName(houseInfoBuildingName);
        }
    }

    public boolean isSoso() {
        return isSoso;
    }

    /**
     * Shows the entrust button with the first label when the house has a proxy id; otherwise with
     * the second label only when the logged-in user's id equals the house's user id; in any other
     * case no button is shown.
     */
    private void showSignView() {
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            if (archiveModel != null && mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
                this.archiveModel = archiveModel;
                if (!TextUtils.isEmpty(mHouseDetailModel.getHouseInfoModel().getProxyId())) {
                    getView().showEntrustBookView("委托书");
                } else if (archiveModel.getUserCorrelation() != null && archiveModel.getUserCorrelation().getUserId() == mHouseDetailModel.getHouseInfoModel().getUserId()) {
                    getView().showEntrustBookView("委托签订");
                }
            }
        });
    }

    @Override
    public void queryEntrrustBook() {
    }

    @Override
    public void queryPremisss() {
    }

    /**
     * Keeps the first character and appends one asterisk per remaining character, so the length is
     * kept: a 3-character name becomes its first character plus "**", and a 1-character name is
     * returned unchanged. Null or empty input gives null.
     */
    private String hideOwnerOrJointName(String noHideName) {
        if (TextUtils.isEmpty(noHideName)) {
            return null;
        }
        StringBuilder ownerNameSB = new StringBuilder();
        ownerNameSB.append(noHideName.substring(0, 1));
        for (int i = 0; i < noHideName.length() - 1; i++) {
            ownerNameSB.append("*");
        }
        return ownerNameSB.toString();
    }

    /**
     * A house with a complaint time gets a notice containing that time instead of the editor.
     */
    @Override
    public void onClickHouseInfoEdit() {
        if (mHouseDetailModel == null) {
            return;
        }
        HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
        if (houseInfoModel != null && !TextUtils.isEmpty(houseInfoModel.getComplaintTime())) {
            String noticeMsg = String.format(Locale.getDefault(),"该房源已于%s被客户投诉为假房源，请在24小时内进行申诉，逾期将视为投诉成功", houseInfoModel.getComplaintTime());
            getView().showEditNoticeDialog(noticeMsg);
            return;
        }
        getView().showHouseInfoEdit(mHouseDetailModel);
    }

    /**
     * Same complaint-time gate as onClickHouseInfoEdit, but with a notice saying editing is
     * blocked, before the description editor opens.
     */
    @Override
    public void clickEditHouseDescribe() {
        if (mHouseDetailModel == null) {
            return;
        }
        HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
        if (houseInfoModel != null && !TextUtils.isEmpty(houseInfoModel.getComplaintTime())) {
            String noticeMsg = String.format(Locale.getDefault(),"该房源已于%s被客户投诉为假房源，暂不能编辑，请在24小时内进行申诉，逾期将视为投诉成功", houseInfoModel.getComplaintTime());
            getView().showEditNoticeDialog(noticeMsg);
            return;
        }
        getView().navigateToHouseDescribeEdit(mHouseDetailModel);
    }

    @Override
    public void clickShowHouseDescribe() {
        getView().showHouseDescribeDialog(mHouseDetailModel.getHouseInfoModel());
    }

    /**
     * With both owner numbers present the user picks from a two-item list ordered first then
     * second, matching positions 0 and 1 in onSelectedOwnerHiddenCall; with one number the call
     * starts directly with that number's index; with none nothing happens.
     */
    @Override
    public void onClickOwnerHiddenCall() {
        String hiddenCellPhone = mHouseDetailModel.getHouseInfoModel().getHiddenCellPhone();
        String hiddenCellPhone2 = mHouseDetailModel.getHouseInfoModel().getHiddenCellPhone2();

        if (!TextUtils.isEmpty(hiddenCellPhone) && !TextUtils.isEmpty(hiddenCellPhone2)) {
            List<String> phoneNumbes = Arrays.asList(PhoneNumberUtil.getPhoneNumber(hiddenCellPhone), PhoneNumberUtil.getPhoneNumber(hiddenCellPhone2));
            getView().showOwnerHiddenPhoneList(phoneNumbes);
        } else if (!TextUtils.isEmpty(hiddenCellPhone)) {
            getView().navigateToIpCall(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(), HiddenCallPhoneIndex.OWNER_PHONE);
        } else if (!TextUtils.isEmpty(hiddenCellPhone2)) {
            getView().navigateToIpCall(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(), HiddenCallPhoneIndex.OWNER_PHONE2);
        }
    }

    @Override
    public void onClickJointHiddenCall() {
        //共有业主
        getView().navigateToIpCall(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(), HiddenCallPhoneIndex.JOINT_PHONE);
    }

    /**
     * Positions 0 and 1 match the order of the list built in onClickOwnerHiddenCall; any other
     * position is ignored.
     */
    @Override
    public void onSelectedOwnerHiddenCall(int position) {
        switch (position) {
            case 0:
                getView().navigateToIpCall(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(), HiddenCallPhoneIndex.OWNER_PHONE);
                break;
            case 1:
                getView().navigateToIpCall(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(), HiddenCallPhoneIndex.OWNER_PHONE2);
                break;
            default:
                break;
        }
    }

    /**
     * For the house's own user, a missing proxy id opens the entrust flow and an existing one
     * shows the document with false; every other user sees it with true. Nothing happens without
     * loaded house info.
     */
    @Override
    public void seeEntrustBook() {
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            if (archiveModel.getUserCorrelation() != null
                    && archiveModel.getUserCorrelation().getUserId() == mHouseDetailModel.getHouseInfoModel().getUserId()) {
                if (TextUtils.isEmpty(mHouseDetailModel.getHouseInfoModel().getProxyId())) {
                    getView().navigateToHouseEntrustActivity(mHouseDetailModel);
                } else {
                    getView().lookEntrustBook(false);
                }
            } else {
                getView().lookEntrustBook(true);
            }
        }
    }

    public boolean isIfShareSale() {
        return mHouseDetailModel != null && mHouseDetailModel.isShareSale();
    }

    public HouseDetailModel getmHouseDetailModel() {
        return mHouseDetailModel;
    }

    @Override
    public boolean isCanEdit() {
        return mHouseDetailModel != null && mHouseDetailModel.isCanEdit();
    }

    /**
     * Asks for page offset 1 with 2 rows of records for this house id and case type. Success
     * passes the list, or null for a null response, and errors also call showTrackRecordList with
     * null, so the view gets exactly one call either way.
     */
    public void loadTrackRecordList(HouseInfoModel houseInfoModel) {
        TrackRecordListReqBody trackRecordListReqBody = new TrackRecordListReqBody();
        trackRecordListReqBody.setPageRows(2);
        trackRecordListReqBody.setPageOffset(1);
        trackRecordListReqBody.setCaseId(houseInfoModel.getHouseId());
        trackRecordListReqBody.setCaseType(houseInfoModel.getCaseType());
        fafunRepository.getTrackList(trackRecordListReqBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TrackListModel>() {

                    @Override
                    public void onSuccess(TrackListModel trackListModel) {
                        super.onSuccess(trackListModel);
                        getView().showTrackRecordList(trackListModel != null ? trackListModel.getTrackList() : null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showTrackRecordList(null);
                    }
                });

    }

    /**
     * True only when the admin parameter for the rent verification switch exists and its value is
     * the string "1".
     */
    public boolean isRentHouseToVerify() {
        SysParamInfoModel sysParamInfoModelCase = mCommonRepository.getAdminSysParamInfoModel(SystemParam.RENT_HOUSE_VERIFY_SWITCH);
        return sysParamInfoModelCase != null && "1".equals(sysParamInfoModelCase.getParamValue());
    }

    /**
     * A null model gives false; otherwise only a check status equal to the string "1" counts as
     * verified.
     */
    public boolean isHouseVerified(HouseDetailModel houseDetailModel) {
        if (houseDetailModel == null) {
            return false;
        }
        return "1".equals(houseDetailModel.getHouseInfoModel().getCheckFunStatus());
    }

    /**
     * Reads the archive directly instead of through the asynchronous lookup. An archive whose user
     * right is anything other than 1 shows the real-name dialog and returns true; a null archive
     * or right 1 returns false with no dialog.
     */
    public boolean isRequireRealName() {
        ArchiveModel archiveModel = mMemberRepository.getArchiveModel();
        if (archiveModel != null && archiveModel.getUserRight() != 1) {
            VipDialogUtils vipDialogUtils = new VipDialogUtils(getActivity(), mCommonRepository);
            vipDialogUtils.showRealNameDialog("温馨提示", "请先进行实名认证后再进行房源核验");
            return true;
        }
        return false;
    }
}
