/*
 * Shows the appeal time and text of a complaint, or hides itself, once the hosting complaint
 * screen reports a loaded detail result. Nothing is filled in until onComplaintDetailResultLoaded
 * is called, and the fragment shows or hides itself with a transaction on its own fragment
 * manager.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.os.Bundle;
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

//房源申诉
public class AppealFragment extends FrameFragment implements ComplainHandlingActivity.OnComplaintDetailResultLoadedListener {

    @BindView(R.id.appeal_time)
    TextView mAppealTime;
    @BindView(R.id.appeal_content)
    TextView mAppealContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_appeal, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onComplaintDetailResultLoaded(ComplaintDetailResultModel model) {
        // A null detail leaves the fragment's visibility and its texts as they were.
        ComplaintDetailModel complaintDetailModel = model.getComplaintDetail();
        if (complaintDetailModel != null) {

            //类型为 "0" 时隐藏申诉信息
            if ("0".equals(complaintDetailModel.getComplaintType())) {

                // commitAllowingStateLoss lets the hide or show run even after the host has saved
                // its state, without throwing; the change may then be missing from restored state.
                getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            } else {
                //申诉时间 不为空 显示申诉信息 和申诉时间
                if (!TextUtils.isEmpty(complaintDetailModel.getAppealTime())) {

                    getFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
                    if (!TextUtils.isEmpty(complaintDetailModel.getAppealTime())) {
                        mAppealTime.setText(complaintDetailModel.getAppealTime());
                    }
                    // Each text is set only when non-empty, so empty appeal content keeps whatever
                    // the view showed before.
                    if (!TextUtils.isEmpty(complaintDetailModel.getAppealContent())) {
                        mAppealContent.setText(complaintDetailModel.getAppealContent());
                    }
                } else {
                    getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
                }
            }
        }
    }
}
