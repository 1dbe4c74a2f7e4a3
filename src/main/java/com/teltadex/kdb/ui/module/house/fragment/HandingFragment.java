/*
 * Shows the handling result of a complaint. On each loaded result it hides itself while the deal
 * status is "0"; otherwise it shows itself with the result title, the reply text and a pass or
 * not-pass stamp.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.model.entity.ComplaintDetailModel;
import com.teltadex.kdb.model.entity.ComplaintDetailResultModel;
import com.teltadex.kdb.ui.module.house.activity.ComplainHandlingActivity;

/**
 * 处理展示Fragment
 */
public class HandingFragment extends FrameFragment implements ComplainHandlingActivity.OnComplaintDetailResultLoadedListener {

    @BindView(R.id.tv_result)
    TextView mTvResult;

    @BindView(R.id.tv_reply)
    TextView mTvReply;

    @BindView(R.id.img_complain_state)
    ImageView mImgComplainState;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_handing, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onComplaintDetailResultLoaded(ComplaintDetailResultModel complaintDetailResultModel) {

        ComplaintDetailModel complaintDetailModel = complaintDetailResultModel.getComplaintDetail();
        if (complaintDetailModel != null) {
            // Status "0" hides the whole fragment and returns before any text is set.
            // commitAllowingStateLoss lets the transaction run even after the host has saved its
            // state, where a plain commit would throw.
            if ("0".equals(complaintDetailModel.getDealStatus())) {
                getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
                return;
            } else {
                // Any other status, including null, shows the fragment again, so a later load can
                // reverse an earlier hide.
                getFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
            }


            // An empty title or reply keeps the text already shown.
            if (!TextUtils.isEmpty(complaintDetailModel.getTitle())) {
                mTvResult.setText(complaintDetailModel.getTitle());
            }

            if (!TextUtils.isEmpty(complaintDetailModel.getDealContent())) {
                mTvReply.setText(complaintDetailModel.getDealContent());
            }

            // "1" shows the success stamp, "2" shows the not-pass stamp, and any other status
            // hides the stamp.
            if ("1".equals(complaintDetailModel.getDealStatus())) {
                //成功
                mImgComplainState.setVisibility(View.VISIBLE);
                mImgComplainState.setImageResource(R.drawable.icon_complain_state);

            } else if ("2".equals(complaintDetailModel.getDealStatus())) {

                mImgComplainState.setVisibility(View.VISIBLE);
                mImgComplainState.setImageResource(R.drawable.icon_complain_not_pass);
            } else {
                mImgComplainState.setVisibility(View.GONE);
            }
        }
    }


}
