/*
 * Shows the house and status part of a complaint. Each result passed to
 * onComplaintDetailResultLoaded fills the building name, photo, case-type icon, house info and
 * price from the complaint house, then fetches the login archive from MemberRepository and writes
 * the agent line when it arrives. The complaint type then picks one of three states: pending, with
 * a warning block and a countdown whose hour and minute digits are red; in progress; or ended.
 * processStateImg gives each state its status icon. The house is kept in a field so a click on the
 * house block can open its detail screen.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.ComplaintDetailModel;
import com.teltadex.kdb.model.entity.ComplaintDetailResultModel;
import com.teltadex.kdb.model.entity.ComplatintHouseModel;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.house.activity.ComplainHandlingActivity;
import com.teltadex.kdb.utils.DateUtils;

import java.util.Locale;

import javax.inject.Inject;

/**
 * 申诉房源信息Fragment
 */
public class ComplainHouseInfoFragment extends FrameFragment implements ComplainHandlingActivity.OnComplaintDetailResultLoadedListener {

    /**
     * Used only to fetch the login archive that supplies the agent name and mobile.
     */
    @Inject
    MemberRepository memberRepository;

    @BindView(R.id.tv_complaint_type)
    TextView mTvComplaintType;

    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;

    @BindView(R.id.img_type)
    ImageView mImgType;

    @BindView(R.id.lin_build_name)
    LinearLayout mLinBuildName;

    @BindView(R.id.tv_house_info)
    TextView mTvHouseInfo;

    @BindView(R.id.tv_house_price)
    TextView mTvHousePrice;

    @BindView(R.id.tv_agent_info)
    TextView mTvAgentInfo;

    @BindView(R.id.img_pic)
    ImageView mImgPic;

    /**
     * Visible only while the complaint is pending; the other two states hide it.
     */
    @BindView(R.id.lin_waring)
    ConstraintLayout mLinWaring;

    /**
     * Replaced on every load and null until the first one; onClick does nothing while it is null.
     */
    private ComplatintHouseModel complaintHouse;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_complain_house_info, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void onComplaintDetailResultLoaded(ComplaintDetailResultModel complaintDetailResultModel) {

        this.complaintHouse = complaintDetailResultModel.getComplaintHouse();
        if (complaintHouse != null) {

            if (!TextUtils.isEmpty(complaintHouse.getBuildName())) {
                mTvBuildName.setText(complaintHouse.getBuildName());
            }
            // The banner drawable shows while the photo loads, and the image is center-cropped to
            // fill the view.
            Glide.with(this).load(complaintHouse.getPhotoAddr()).apply(new RequestOptions().placeholder(R.drawable.default_house_detail_banner).centerCrop()).into(mImgPic);

            // Case types other than these four keep the icon already in the view.
            switch (complaintHouse.getCaseType()) {
                case CaseType.CASE_TYPE_SALE:
                    mImgType.setImageResource(R.drawable.icon_task_sale);
                    break;
                case CaseType.CASE_TYPE_LEASE:
                    mImgType.setImageResource(R.drawable.icon_task_rent);
                    break;
                case CaseType.CASE_TYPE_BUY_SALE:
                    mImgType.setImageResource(R.drawable.icon_task_buy_sale);
                    break;
                case CaseType.CASE_TYPE_BUY_LEASE:
                    mImgType.setImageResource(R.drawable.icon_task_buy_rent);
                    break;
                default:
                    break;
            }

            mTvHouseInfo.setText(complaintHouse.getHouseInfo());

            mTvHousePrice.setText(complaintHouse.getTotalPriceCn());

            // The subscription is tied to the fragment lifecycle, so the callback stops once the
            // fragment goes away; errors are only printed.
            memberRepository.getLoginArchive().compose(getLifecycleProvider().bindToLifecycle()).subscribe(archive -> {

                // A user name A with mobile 123 becomes "A(经纪人) 123"; with only a name, the
                // trailing space stays.
                StringBuilder stringBuilder = new StringBuilder();

                if (!TextUtils.isEmpty(archive.getUserName())) {
                    stringBuilder.append(archive.getUserName()).append("(经纪人) ");
                }

                if (!TextUtils.isEmpty(archive.getUserMobile())) {
                    stringBuilder.append(archive.getUserMobile());
                }

                // If both name and mobile are empty, the agent text is left untouched.
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    mTvAgentInfo.setText(stringBuilder.toString());
                }

            }, Throwable::printStackTrace);

        }

        ComplaintDetailModel complaintDetailModel = complaintDetailResultModel.getComplaintDetail();

        // The status part runs whether or not a complaint house was present: "0" is pending, "1"
        // in progress, anything else ended.
        if ("0".equals(complaintDetailModel.getComplaintType())) {
            //待申诉
            mLinWaring.setVisibility(View.VISIBLE);
            // With no remaining time, the warning block is shown but the status text and icon keep
            // their previous state.
            if (complaintDetailModel.getSurplusTime() > 0) {
                String time = DateUtils.secondToHouMin(complaintDetailModel.getSurplusTime());
                // For a formatted time such as 2小时30分, the replacements give 2-30, which splits
                // into the hour 2 and the minute 30.
                String temp = time.replace("小时", "-").replace("分", "");
                String[] split = temp.split("-");
                // Any other shape, such as a time without an hour part, leaves the status text
                // unset.
                if (split.length == 2) {
                    String hour = split[0];
                    String minute = split[1];
                    String content = String.format(Locale.getDefault(), "申述时间还剩：%s", time);
                    SpannableString spannableString = new SpannableString(content);
                    ForegroundColorSpan hourSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                    // Each span runs from the first occurrence of the number to the unit after it,
                    // so in 申述时间还剩：2小时30分 only 2 and 30 turn red.
                    spannableString.setSpan(hourSpan, content.indexOf(hour), content.indexOf("小时"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan minuteSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                    spannableString.setSpan(minuteSpan, content.indexOf(minute), content.indexOf("分"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvComplaintType.setText(spannableString);
                    // The pending state uses the normal icon, and the text keeps its existing
                    // color outside the red spans.
                    processStateImg(false);
                }
            }

        } else if ("1".equals(complaintDetailModel.getComplaintType())) {
            //处理中
            mLinWaring.setVisibility(View.GONE);
            mTvComplaintType.setText("申诉处理中");
            mTvComplaintType.setTextColor(Color.parseColor("#ffc000"));
            processStateImg(false);
        } else {
            //已结束
            mLinWaring.setVisibility(View.GONE);
            mTvComplaintType.setText("申诉已结束");
            mTvComplaintType.setTextColor(Color.parseColor("#a3a5a8"));
            processStateImg(true);
        }
    }

    /**
     * Puts the status icon to the left of the status text; returns without change if the fragment
     * has no context.
     */
    private void processStateImg(boolean done) {
        if (getContext() == null) {
            return;
        }
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_complaint_type);
        if (done) {
            drawable = getContext().getResources().getDrawable(R.drawable.icon_complaint_type_done);
        }
        // setCompoundDrawables draws with the bounds it is given, so without this the icon would
        // have empty bounds and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvComplaintType.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Opens the house detail for the complaint's case type and id; clicks before the first load
     * are ignored.
     */
    @OnClick(R.id.real_house_info)
    void onClick() {
        if (complaintHouse == null) {
            return;
        }
        startActivity(HouseDetailActivity.navigateToHouseDetail(getActivity(), complaintHouse.getCaseType(), complaintHouse.getCaseId()));
    }
}
