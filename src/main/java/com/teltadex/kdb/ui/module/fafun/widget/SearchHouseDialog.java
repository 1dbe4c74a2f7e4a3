/*
 * A dialog fragment for a FaFa message whose msgData6 names a site and a building that the site
 * could not match. onViewCreated reads the message back from the arguments, fills in the site
 * name, building name and prompt, and connects three buttons to onClick. The positive button means
 * search, while the negative button and the close icon both count as cancel. Callers attach a
 * listener through setmOnClickListener before the dialog is shown.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaIMMessageModel;

/**
 * Tells the user that a site could not match the house's building (FaFa search-building message)
 * and offers to search for it. The choice goes to OnClickListener; without one, cancel sends the
 * message back with no building and search just closes.
 */
public class SearchHouseDialog extends BaseDialogFragment {

    private OnClickListener mOnClickListener;

    public static SearchHouseDialog newInstance(FaFaIMMessageModel fafaModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_FAFA_MESSAGE, fafaModel);
        SearchHouseDialog dialog = new SearchHouseDialog();
        dialog.setFafaModel(fafaModel);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public SearchHouseDialog setmOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not close it, so the user must pick one of the buttons.
        setCancelable(false);
        return inflater.inflate(R.layout.dialog_bid_notification, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null && getArguments().getSerializable(PARAM_FAFA_MESSAGE) != null) {
            mFafaModel = (FaFaIMMessageModel) getArguments().getSerializable(PARAM_FAFA_MESSAGE);
        }
        // Without a message or msgData6 the dialog closes and no click handlers are connected.
        if (mFafaModel == null || mFafaModel.getMsgData6() == null) {
            dismissAllowingStateLoss();
            return;
        }
        FaFaIMMessageModel.MsgData6Bean data6 = mFafaModel.getMsgData6();
        mTaskId = data6.getTaskId();
        TextView tvWebsiteName = view.findViewById(R.id.tv_website_name);
        if (tvWebsiteName != null) {
            // The site name is drawn in fake bold on the view's own paint.
            tvWebsiteName.getPaint().setFakeBoldText(true);
            tvWebsiteName.setText(data6.getSiteName());
        }
        TextView tvHouse = view.findViewById(R.id.tv_house);
        if (tvHouse != null) {
            tvHouse.setText(data6.getBuildName());
        }
        TextView tvInfo = view.findViewById(R.id.tv_bid_info);
        if (tvInfo != null) {
            // Null names become empty strings, so the prompt still builds and the quoted building
            // name is simply left empty.
            tvInfo.setText(String.format("%s未找到楼盘“%s”，请搜索并选择对应楼盘",
                    data6.getSiteName() == null ? "" : data6.getSiteName(),
                    data6.getBuildName() == null ? "" : data6.getBuildName()));
        }
        Button negative = view.findViewById(R.id.btn_negative);
        if (negative != null) {
            negative.setText("取消");
            negative.setOnClickListener(this::onClick);
        }
        Button positive = view.findViewById(R.id.btn_positive);
        if (positive != null) {
            positive.setText("搜索楼盘");
            positive.setOnClickListener(this::onClick);
        }
        View cancel = view.findViewById(R.id.ibtn_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(this::onClick);
        }
    }

    public void onClick(View view) {
        BuriedPointManager.distributePoint(view);
        // Any other id, meaning the negative button or the close icon, takes the cancel path.
        if (view.getId() == R.id.btn_positive) {
            // With a listener set, the dialog stays open, and closing it is up to the listener.
            if (mOnClickListener != null) {
                mOnClickListener.onSearchClick(mFafaModel);
            } else {
                dismissAllowingStateLoss();
            }
        } else {
            if (mOnClickListener != null) {
                mOnClickListener.onCancelClick(mFafaModel);
            } else {
                // Handlers are attached only after the model check passed, so msgData6 is present
                // here. Clearing the site builds, status and build data sends the message back
                // with no building chosen.
                mFafaModel.getMsgData6().setSiteBuilds(null);
                mFafaModel.getMsgData6().setStatus(null);
                mFafaModel.getMsgData6().setBuildData(null);
                sendMessage(mFafaModel);
                dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Both callbacks receive the dialog's own model object, not a copy, so changes they make are
     * visible to the dialog.
     */
    public interface OnClickListener {
        void onCancelClick(FaFaIMMessageModel model);

        void onSearchClick(FaFaIMMessageModel model);
    }
}
