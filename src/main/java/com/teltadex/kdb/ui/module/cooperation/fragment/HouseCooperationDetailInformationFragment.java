/*
 * Shows the information tab of a house detail screen: house attributes, a collapsible description,
 * a verification entry and a list of track records. House attributes appear either as a two-column
 * grid or as a compact alternate block. It implements the presenter contract's view callbacks and
 * the house-loaded listener. onHouseDetailLoaded adjusts the verification and track-record rows
 * when the host is HouseDetailActivity, then passes the model to the presenter. Views are bound in
 * onCreateView and unbound in onDestroyView, so the view callbacks must run between those two, and
 * click handlers ask the presenter for state before navigating or delegating back to it.
 */
package com.teltadex.kdb.ui.module.cooperation.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.TrackListModel;
import com.teltadex.kdb.ui.module.common.adapter.CommonDetailInfoAdapter;
import com.teltadex.kdb.ui.module.common.model.CommonDetailInfo;
import com.teltadex.kdb.ui.module.cooperation.presenter.HouseDetailInformationContract;
import com.teltadex.kdb.ui.module.cooperation.presenter.HouseDetailInformationPresenter;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDescribeActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseEditActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseInfoEditActivity;
import com.teltadex.kdb.ui.module.fafun.activity.TrackRecordListActivity;
import com.teltadex.kdb.ui.module.fafun.activity.VeriInfoRentHouseActivity;
import com.teltadex.kdb.ui.module.fafun.activity.VeriInfoRentHouseEditActivity;
import com.teltadex.kdb.ui.module.fafun.activity.VerificationInformationActivity;
import com.teltadex.kdb.ui.module.fafun.adapter.TrackRecordAdapter;
import com.teltadex.kdb.ui.module.house.listener.OnHouseDetailLoadedListener;
import com.teltadex.kdb.ui.widget.AutoScaleTextView;
import com.teltadex.kdb.ui.widget.ShowDialog;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.HouseRuleUtils;
import com.teltadex.kdb.utils.StringUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HouseCooperationDetailInformationFragment extends FrameFragment
        implements HouseDetailInformationContract.View, OnHouseDetailLoadedListener {
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, so it
     * must not be null by then.
     */
    Unbinder unbinder;

    /**
     * Presenter that holds the loaded house model and answers the mode flags (soso, share sale,
     * edit rights, rent verification, real name) read throughout this fragment.
     */
    @Presenter
    @Inject
    HouseDetailInformationPresenter houseDetailInformationPresenter;

    @BindView(R.id.tv_house_introduce)
    TextView mTvHouseIntroduce;
    @BindView(R.id.ibtn_house_info_edit)
    ImageButton mIbtnHouseInfoEdit;
    @BindView(R.id.rv_house_info)
    RecyclerView mRvHouseInfo;
    @BindView(R.id.layout_house_introduce)
    LinearLayout mLayoutHouseIntroduce;
    @BindView(R.id.btn_house_describe)
    Button mBtnHouseDescribe;
    /**
     * Injected adapter for the attribute grid; onViewCreated attaches it and showHouseInfo
     * replaces its data.
     */
    @Inject
    CommonDetailInfoAdapter mCommonDetailInfoAdapter;
    @BindView(R.id.tv_label_release_time_soso)
    TextView mTvLabelReleaseTimeSoso;
    @BindView(R.id.ll_house_info_soso)
    View mLlHouseInfoSoso;
    @BindView(R.id.tv_house_orientation_soso)
    AutoScaleTextView mTvHouseOrientationSoso;
    @BindView(R.id.tv_house_fitment_soso)
    AutoScaleTextView mTvHouseFitmentSoso;
    @BindView(R.id.tv_house_floors_soso)
    AutoScaleTextView mTvHouseFloorsSoso;
    @BindView(R.id.tv_house_permission_type_soso)
    AutoScaleTextView mTvHousePermissionTypeSoso;
    @BindView(R.id.tv_house_type_soso)
    AutoScaleTextView mTvHouseTypeSoso;
    @BindView(R.id.tv_building_years_soso)
    AutoScaleTextView mTvBuildingYearsSoso;
    @BindView(R.id.tv_release_time_soso)
    TextView mTvReleaseTimeSoso;
    @BindView(R.id.ibtn_house_describe_edit)
    ImageButton mIbtnHouseDescribeEdit;
    @BindView(R.id.ll_verify)
    View llVerify;
    @BindView(R.id.tv_verify_infor)
    TextView mTvVerifyInfor;
    @BindView(R.id.ll_house_track_records)
    LinearLayout llHouseTrackRecords;
    @BindView(R.id.rey_track_record)
    RecyclerView recyTrackRecord;
    @BindView(R.id.tv_more_track_record)
    TextView tvMoreTrackRecord;

    /**
     * Keeps up to two fraction digits with trailing zeros dropped, e.g. 3.456 formats as "3.46"
     * and 3.10 as "3.1".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");
    /**
     * No fraction digits, e.g. 3.6 formats as "4" under DecimalFormat's default half-even
     * rounding.
     */
    private DecimalFormat mDecimalFormatNoPoint = new DecimalFormat("#");

    /**
     * Created on the first showTrackRecordList call and reused by every later call.
     */
    private TrackRecordAdapter trackRecordAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_house_cooperation_detail_information2, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Two columns, so the CommonDetailInfo rows built in showHouseInfo fill two cells per grid
        // row in list order.
        mRvHouseInfo.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRvHouseInfo.setAdapter(mCommonDetailInfoAdapter);
    }

    @OnClick(R.id.btn_house_describe)
    void showHouseDescribe() {
        // In soso mode the description expands in place. A max-lines value above four means it is
        // currently expanded, so the click collapses it to four lines and swaps the button label;
        // otherwise it expands without limit. In any other mode the presenter handles the click.
        if (houseDetailInformationPresenter.isSoso()) {
            if (mTvHouseIntroduce.getMaxLines() > 4) {
                mTvHouseIntroduce.setMaxLines(4);
                mBtnHouseDescribe.setText("查看全部");
            } else {
                mTvHouseIntroduce.setMaxLines(Integer.MAX_VALUE);
                mBtnHouseDescribe.setText("收起");
            }
        } else {
            houseDetailInformationPresenter.clickShowHouseDescribe();
        }
    }

    @OnClick(R.id.ibtn_house_info_edit)
    void editHouseIntro() {
        houseDetailInformationPresenter.onClickHouseInfoEdit();
    }

    @OnClick(R.id.ibtn_house_describe_edit)
    void editHouseDescribe() {
        houseDetailInformationPresenter.clickEditHouseDescribe();
    }

    @Override
    public void onHouseDetailLoaded(HouseDetailModel model) {
        // Only a HouseDetailActivity host gets the verification row shown and the track-record row
        // toggled; other hosts keep the layout's defaults for both.
        if (getActivity() instanceof HouseDetailActivity) {
            llVerify.setVisibility(View.VISIBLE);

            // Lease cases in the rent verification flow get a label chosen by verified state.
            // Every other case gets the fixed verification-info label, and only that branch strips
            // the compound drawables.
            if (model.getCaseType() == CaseType.CASE_TYPE_LEASE && houseDetailInformationPresenter.isRentHouseToVerify()) {
                // 未核验显示核验申请，已核验显示核验信息
                mTvVerifyInfor.setText(houseDetailInformationPresenter.isHouseVerified(model) == false
                        ? "核验申请" : "核验信息"
                );
            } else {
                mTvVerifyInfor.setText("核验信息");
                mTvVerifyInfor.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
            // Share-sale houses hide the track records; a later showTrackRecordList call sets this
            // visibility again from the item count.
            llHouseTrackRecords.setVisibility(houseDetailInformationPresenter.isIfShareSale() ? View.GONE : View.VISIBLE);
        }

        // Runs for every host, after the row adjustments above.
        houseDetailInformationPresenter.onHouseLoaded(model);
    }

    @Override
    public void showHouseInfoSoso(HouseInfoModel infoModel) {
        // Switches to the compact block; the grid is hidden so only one attribute layout is
        // visible at a time.
        mLlHouseInfoSoso.setVisibility(View.VISIBLE);
        mRvHouseInfo.setVisibility(View.GONE);
        mTvHouseOrientationSoso.setText(infoModel.getHouseOrientation());
        mTvHouseFitmentSoso.setText(infoModel.getHouseFitment());

        // Floor text depends on which values are positive. Current 5 of 18 gives "5/18层". Current
        // -100, -101 or -102 of 18 gives the high, middle or low band label followed by "/18层".
        // Any other non-positive current of 18 gives "共18层". Current 5 with no total gives "在5层".
        // Neither value gives two spaces.
        StringBuilder floorsBuilder = new StringBuilder();
        if (infoModel.getCurrentFloor() > 0 && infoModel.getTotalFloors() > 0) {
            floorsBuilder.append(infoModel.getCurrentFloor());
            floorsBuilder.append("/");
            floorsBuilder.append(infoModel.getTotalFloors());
            floorsBuilder.append("层");
        } else if (infoModel.getTotalFloors() > 0 && infoModel.getCurrentFloor() <= 0) {
            if (-100 == infoModel.getCurrentFloor()) {
                floorsBuilder.append("高层");
                floorsBuilder.append("/");
                floorsBuilder.append(infoModel.getTotalFloors());
                floorsBuilder.append("层");
            } else if (-101 == infoModel.getCurrentFloor()) {
                floorsBuilder.append("中层");
                floorsBuilder.append("/");
                floorsBuilder.append(infoModel.getTotalFloors());
                floorsBuilder.append("层");
            } else if (-102 == infoModel.getCurrentFloor()) {
                floorsBuilder.append("低层");
                floorsBuilder.append("/");
                floorsBuilder.append(infoModel.getTotalFloors());
                floorsBuilder.append("层");
            } else {
                floorsBuilder.append("共");
                floorsBuilder.append(infoModel.getTotalFloors());
                floorsBuilder.append("层");
            }
        } else if (infoModel.getTotalFloors() <= 0 && infoModel.getCurrentFloor() > 0) {
            floorsBuilder.append("在");
            floorsBuilder.append(infoModel.getCurrentFloor());
            floorsBuilder.append("层");
        } else {
            floorsBuilder.append("  ");
        }

        mTvHouseFloorsSoso.setText(floorsBuilder);
        mTvHousePermissionTypeSoso.setText(infoModel.getHousePropertyRight());
        mTvHouseTypeSoso.setText(infoModel.getHouseUsage());
        // When the year is empty the text is left as it was rather than cleared, and the same
        // holds for the release time below.
        if (!TextUtils.isEmpty(infoModel.getBuildingYear())) {

            mTvBuildingYearsSoso.setText(infoModel.getBuildingYear() + "年");
        }


        // A publish time that does not match the pattern is only logged, leaving the release time
        // text unchanged.
        try {
            if (!TextUtils.isEmpty(infoModel.getPubTime())) {
                mTvReleaseTimeSoso.setText(DateTimeHelper.getInfoSosoTimeRelativeSystime(DateTimeHelper.parseToDate(infoModel.getPubTime(), "yyyy-MM-dd HH:mm:ss")));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Max lines is reset to unlimited before setting the text so the line count covers the
        // whole text. Text reported longer than four lines is clamped to four and the expand
        // button is shown. showHouseDescribe reads max lines above four as the expanded state.
        mTvHouseIntroduce.setMaxLines(Integer.MAX_VALUE);
        mTvHouseIntroduce.setEllipsize(TextUtils.TruncateAt.END);
        mTvHouseIntroduce.setText(infoModel.getHouseCharact());

        if (mTvHouseIntroduce.getLineCount() > 4) {
            mTvHouseIntroduce.setMaxLines(4);
            mBtnHouseDescribe.setVisibility(View.VISIBLE);
        } else {
            mBtnHouseDescribe.setVisibility(View.GONE);
        }

        // Any status flag other than 2 replaces the time row's label; flag 2 keeps the label from
        // the layout.
        if (infoModel.getSosoStatusFlag() != 2) {
            mTvLabelReleaseTimeSoso.setText("查看时间:");
        }
    }

    /**
     * auto textview format
     */
    private void setAutoTextView(TextView textView) {
        // Turns on uniform auto-sizing, then limits it to 12 through 16 in steps of 1, in unit 2
        // (TypedValue.COMPLEX_UNIT_SP).
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 1);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 12, 16, 1, 2);
    }

    @Override
    public void showHouseInfo(HouseInfoModel infoModel) {
        // Full layout: the grid is shown and the compact block hidden. Rows are added in a fixed
        // order, and empty values become "--". Property right is the only row dropped when its
        // value is empty.
        mLlHouseInfoSoso.setVisibility(View.GONE);
        mRvHouseInfo.setVisibility(View.VISIBLE);
        List<CommonDetailInfo> houseInfoList = new ArrayList<>();

        houseInfoList.add(new CommonDetailInfo("楼盘名称:",
                StringUtil.formatWhenEmpty(infoModel.getBuildingName(), "--"), R.color.color_191f25));
        houseInfoList.add(new CommonDetailInfo("所属区域:",
                StringUtil.formatWhenEmpty(infoModel.getRegionName(), "--"), R.color.color_191f25));
        houseInfoList.add(new CommonDetailInfo("商        圈:",
                StringUtil.formatWhenEmpty(infoModel.getSectionName(), "--"), R.color.color_191f25));
        houseInfoList.add(new CommonDetailInfo("朝        向:",
                StringUtil.formatWhenEmpty(infoModel.getHouseOrientation(), "--"), R.color.color_191f25));

        houseInfoList.add(new CommonDetailInfo("装        修:",
                StringUtil.formatWhenEmpty(infoModel.getHouseFitment(), "--"), R.color.color_191f25));

        // Villas show only the total, e.g. "共18层", or nothing when the total is 0. Otherwise a
        // floor-type string wins, e.g. type X with total 0 gives "X/-层". Without a floor type the
        // fallback rules below apply, and any empty result becomes "--".
        String floor = "";
        if ("别墅".equals(infoModel.getHouseUsage())) {//别墅：楼层显示:共x层
            if (infoModel.getTotalFloors() > 0) {
                floor = "共" + infoModel.getTotalFloors() + "层";
            }
        } else {
            if (!TextUtils.isEmpty(infoModel.getFloorsType())) {
                floor = infoModel.getFloorsType() + "/" + (infoModel.getTotalFloors() > 0 ? infoModel.getTotalFloors() : "-") + "层";
            } else {
                // Evaluates as (neither cooperated nor entrusted) or share sale, since && binds
                // tighter than ||. That case shows raw current/total when the current floor is
                // non-zero. Cooperated or entrusted houses instead show
                // HouseRuleUtils.getDivideFloor's result over a positive total.
                if (!infoModel.isCooperateHouse() && !infoModel.isEntrustHouse() || houseDetailInformationPresenter.isIfShareSale()) {
                    if (infoModel.getCurrentFloor() != 0) {
                        floor = infoModel.getCurrentFloor() + "/" + infoModel.getTotalFloors() + "层";
                    }
                } else {
                    if (infoModel.getTotalFloors() > 0) {
                        floor = HouseRuleUtils.getDivideFloor(infoModel.getTotalFloors(), infoModel.getCurrentFloor()) + "/" + infoModel.getTotalFloors() + "层";
                    }
                }
            }
        }
        houseInfoList.add(new CommonDetailInfo("楼        层:",
                StringUtil.formatWhenEmpty(floor, "--"), R.color.color_191f25));
        if (!TextUtils.isEmpty(infoModel.getHousePropertyRight())) {
            houseInfoList.add(new CommonDetailInfo("房屋权属:",
                    infoModel.getHousePropertyRight(), R.color.color_191f25));
        }

        // Ladder count then door count, e.g. 2 and 4 give "2梯4户"; when only one value is present
        // it appears alone.
        String ladder = "";
        if (!TextUtils.isEmpty(infoModel.getHouseLadder())) {
            ladder = ladder + infoModel.getHouseLadder() + "梯";
        }
        if (!TextUtils.isEmpty(infoModel.getHouseDoors())) {
            ladder = ladder + infoModel.getHouseDoors() + "户";
        }

        houseInfoList.add(new CommonDetailInfo("梯        户:",
                StringUtil.formatWhenEmpty(ladder, "--"), R.color.color_191f25));

        // 车库、仓库与厂房只显示用途
        String buildingType = "";
        if ("车库".equals(infoModel.getHouseUsage()) || "仓库".equals(infoModel.getHouseUsage()) || "厂房".equals(infoModel.getHouseUsage())) {
            buildingType = infoModel.getHouseUsage();
        } else {
            // Other usages join usage and house type with a space. A type with no usage still
            // keeps the leading space.
            StringBuilder sBuffer = new StringBuilder();
            if (!TextUtils.isEmpty(infoModel.getHouseUsage())) {
                sBuffer.append(infoModel.getHouseUsage());
            }
            if (!TextUtils.isEmpty(infoModel.getHouseType())) {
                sBuffer.append(" ");
                sBuffer.append(infoModel.getHouseType());
            }
            buildingType = !TextUtils.isEmpty(sBuffer.toString()) ? sBuffer.toString() : "";
        }
        houseInfoList.add(new CommonDetailInfo("建筑类型:",
                StringUtil.formatWhenEmpty(buildingType, "--"), R.color.color_191f25));

        if (!TextUtils.isEmpty(infoModel.getBuildingYear())) {
            houseInfoList.add(new CommonDetailInfo("建筑年代:",
                    infoModel.getBuildingYear() + "年", R.color.color_191f25));
        } else {
            houseInfoList.add(new CommonDetailInfo("建筑年代:",
                    "--", R.color.color_191f25));
        }

        // Replaces the whole grid list on each call.
        mCommonDetailInfoAdapter.setData(houseInfoList);

        // Entrusted houses show the house chart text as is and never show the expand button. Their
        // description layout is hidden when the chart is empty.
        if (infoModel.isEntrustHouse()) {
            if (!TextUtils.isEmpty(infoModel.getHouseChart())) {
                mLayoutHouseIntroduce.setVisibility(View.VISIBLE);
                mTvHouseIntroduce.setText(infoModel.getHouseChart());
            } else {
                mLayoutHouseIntroduce.setVisibility(View.GONE);
            }

            mBtnHouseDescribe.setVisibility(View.GONE);
            //===以下非委托房源操作===
        } else {
            // Non-entrusted houses build HTML from up to four bold-headed sections, each joined to
            // the previous one with <br/>. The first heading differs between lease and other case
            // types.
            String houseDes = "";
            if (!TextUtils.isEmpty(infoModel.getOnlyTextCore())) {
                if (CaseType.CASE_TYPE_LEASE == infoModel.getCaseType()) {
                    houseDes += "<b>房屋优势：</b>" + infoModel.getOnlyTextCore();
                } else {
                    houseDes += "<b>核心卖点：</b>" + infoModel.getOnlyTextCore();
                }
            }

            if (!TextUtils.isEmpty(infoModel.getOnlyTextFitment())) {
                if (!TextUtils.isEmpty(houseDes)) {
                    houseDes += "<br/>";
                }
                houseDes += "<b>装修描述：</b>" + infoModel.getOnlyTextFitment();
            }

            if (!TextUtils.isEmpty(infoModel.getOnlyTextLayout())) {
                if (!TextUtils.isEmpty(houseDes)) {
                    houseDes += "<br/>";
                }
                houseDes += "<b>户型介绍：</b>" + infoModel.getOnlyTextLayout();
            }

            if (!TextUtils.isEmpty(infoModel.getOnlyTextRights())) {
                if (!TextUtils.isEmpty(houseDes)) {
                    houseDes += "<br/>";
                }
                houseDes += "<b>税费解析：</b>" + infoModel.getOnlyTextRights();
            }

            // A non-empty house characteristic replaces everything composed above rather than
            // being appended.
            if (!TextUtils.isEmpty(infoModel.getHouseCharact())) {
                houseDes = infoModel.getHouseCharact();
            }
            mTvHouseIntroduce.setMaxLines(Integer.MAX_VALUE);
            mTvHouseIntroduce.setEllipsize(TextUtils.TruncateAt.END);
            // Html.fromHtml renders the bold headings and line breaks; the plain characteristic
            // text goes through it as well.
            mTvHouseIntroduce.setText(Html.fromHtml(houseDes));

            // Same four-line clamp as in showHouseInfoSoso, so the expand button works the same
            // way in both layouts.
            if (mTvHouseIntroduce.getLineCount() > 4) {
                mTvHouseIntroduce.setMaxLines(4);
                mBtnHouseDescribe.setVisibility(View.VISIBLE);
            } else {
                mBtnHouseDescribe.setVisibility(View.GONE);
            }

            // Hidden only when there is no description and editing is not allowed; editable houses
            // keep the layout visible even when empty.
            if (TextUtils.isEmpty(houseDes) && !houseDetailInformationPresenter.isCanEdit()) {
                mLayoutHouseIntroduce.setVisibility(View.GONE);
            }
        }

        // 共享卖房不要显示简介
        if (houseDetailInformationPresenter.isIfShareSale()) {
            // Applied last, so it overrides every visibility set above.
            mLayoutHouseIntroduce.setVisibility(View.GONE);
        }

    }

    @Override
    public void showHouseOwnerInfo(String ownerInfo) {
    }

    @Override
    public void showOwnerHiddenPhoneList(List<String> ownerHiddenPhoneList) {
    }

    @Override
    public void showHouseCode() {
    }

    @Override
    public void showHouseEditButton(boolean isShow) {
        // Both edit buttons follow one flag. Showing them also forces the description layout
        // visible, while hiding them leaves that layout's visibility unchanged.
        mIbtnHouseInfoEdit.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mIbtnHouseDescribeEdit.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow)
            mLayoutHouseIntroduce.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHouseJointInfo(String houseJointInfo) {
    }

    @Override
    public void showEntrustBookView(String url) {
    }

    @Override
    public void lookEntrustBook(boolean isIntercept) {
    }

    @Override
    public void showHouseDescribeDialog(HouseInfoModel infoModel) {
        startActivity(HouseDescribeActivity.navigateToHouseDesc(getActivity(), infoModel));
    }

    @Override
    public void showHouseInfoEdit(HouseDetailModel houseDetailModel) {
        // Started from the host activity, so the result for request code 2 is delivered to the
        // activity's onActivityResult, not this fragment's.
        getActivity().startActivityForResult(HouseInfoEditActivity.navigateToHouseInfoEditActivity(getContext(), houseDetailModel), 2);
    }

    @Override
    public void navigateToHouseDescribeEdit(HouseDetailModel houseDetailModel) {
        HouseEditActivity.start(houseDetailModel, getContext(), 2);
    }

    @Override
    public void showEditNoticeDialog(String houseType) {
        // One-button notice; the button only dismisses the dialog.
        ShowDialog showDialog = new ShowDialog(getActivity());
        showDialog.setMessage(houseType, true);
        showDialog.setPositiveButton("确定", view -> showDialog.dismiss(), true);
        showDialog.show();
    }

    @OnClick(R.id.ll_verify)
    public void verifyInfo() {
        // Lease houses in the rent verification flow open the edit screen when unverified, or the
        // read-only screen when verified. If the presenter requires a real name, an unverified
        // house opens nothing here. All other cases open the general verification screen.
        HouseDetailModel houseDetailModel = houseDetailInformationPresenter.getmHouseDetailModel();
        if (houseDetailModel.getCaseType() == CaseType.CASE_TYPE_LEASE && houseDetailInformationPresenter.isRentHouseToVerify()) {
            if (!houseDetailInformationPresenter.isHouseVerified(houseDetailModel)) {
                if (houseDetailInformationPresenter.isRequireRealName()) {
                    return;
                }
                startActivity(VeriInfoRentHouseEditActivity.navigationVeriInfoRentHouseEdit(
                        getContext(),
                        houseDetailModel.getHouseInfoModel().getHouseId(),
                        houseDetailModel.getHouseInfoModel().getOwnerName()
                ));
            } else {
                startActivity(VeriInfoRentHouseActivity.navigationVeriInfoRentHouse(
                        getContext(),
                        houseDetailModel.getHouseInfoModel().getHouseId()));
            }
        } else {
            startActivity(VerificationInformationActivity.navigationVerificationInformation(
                    getContext(),
                    houseDetailModel.getCaseType(),
                    houseDetailModel.getHouseInfoModel().getHouseId(),
                    houseDetailModel.getHouseInfoModel().getCityId(),
                    houseDetailModel.getHouseInfoModel().getHouseId()
            ));
        }
    }

    @OnClick(R.id.tv_more_track_record)
    public void moreTrackRecord(){
        // Needs both the model and its house info loaded; a click before then does nothing.
        if (houseDetailInformationPresenter.getmHouseDetailModel() == null) {
            return;
        }

        if (houseDetailInformationPresenter.getmHouseDetailModel().getHouseInfoModel() == null) {
            return;
        }

        startActivity(TrackRecordListActivity.navigateToTrackRecordsActivity(getContext(),
                houseDetailInformationPresenter.getmHouseDetailModel().getHouseInfoModel()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so the fields no longer point at destroyed views.
        unbinder.unbind();
    }

    @Override
    public void navigateToIpCall(int customerId, int caseType, int houseId) {
    }

    @Override
    public void navigateToHouseEntrustActivity(HouseDetailModel houseDetailModel) {
    }

    @Override
    public void navigateToHousePhotoDetail(List<String> housePhotos) {
    }

    @Override
    public void showTrackRecordList(List<TrackListModel.TrackModel> records) {
        // The first call sets up a vertical list and adapter; later calls only replace the data.
        // The whole section hides when the adapter reports zero items, e.g. for an empty list.
        if (recyTrackRecord.getAdapter() == null) {
            recyTrackRecord.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            trackRecordAdapter = new TrackRecordAdapter();
            recyTrackRecord.setAdapter(trackRecordAdapter);
        }
        trackRecordAdapter.setData(records);
        if(trackRecordAdapter.getItemCount() == 0) {
            llHouseTrackRecords.setVisibility(View.GONE);
        } else {
            llHouseTrackRecords.setVisibility(View.VISIBLE);
        }
    }
}
