/*
 * Shows when a complaint was sent and what it says, filled from the detail model each time the
 * hosting screen delivers a loaded result.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.model.entity.ComplaintDetailModel;
import com.teltadex.kdb.model.entity.ComplaintDetailResultModel;
import com.teltadex.kdb.ui.module.house.activity.ComplainHandlingActivity;

/**
 * 申诉信息Fragment
 */
public class ComplainInfoFragment extends FrameFragment implements ComplainHandlingActivity.OnComplaintDetailResultLoadedListener {

    /**
     * Both views are written only in onComplaintDetailResultLoaded.
     */
    @BindView(R.id.tv_send_time)
    TextView mTvSendTime;

    @BindView(R.id.tv_complaint_content)
    TextView mTvComplaintContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_complain_info, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * A null detail changes nothing, and each empty field keeps the text already in its view, so a
     * later load with blank values does not clear earlier ones.
     */
    @Override
    public void onComplaintDetailResultLoaded(ComplaintDetailResultModel complaintDetailResultModel) {
        ComplaintDetailModel complaintDetailModel = complaintDetailResultModel.getComplaintDetail();
        if (complaintDetailModel != null) {
            // The creation time is shown as the raw string from the model, with no date
            // formatting.
            if (!TextUtils.isEmpty(complaintDetailModel.getCreationTime())) {
                mTvSendTime.setText(complaintDetailModel.getCreationTime());
            }

            if (!TextUtils.isEmpty(complaintDetailModel.getComplaintContent())) {
                mTvComplaintContent.setText(complaintDetailModel.getComplaintContent());
            }
        }
    }
}
