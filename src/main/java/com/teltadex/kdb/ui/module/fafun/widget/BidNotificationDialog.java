/*
 * Shows a non-cancelable notification dialog for the action carried in a chat message model's
 * msgData7, and replies over IM with the chosen result. newInstance puts the model both in the
 * field and in the arguments. onViewCreated reads the model back from the arguments, takes the
 * task id and fills the texts. The cancel icon, the negative button and the back key send result
 * "0" through the click listener. The positive button sends "1". Each of these paths then
 * dismisses the dialog.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaIMMessageModel;

public class BidNotificationDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener {

    ImageButton mIbtnCancel;
    TextView mTvHouse;
    TextView mTvWebsiteName;
    TextView mTvBidInfo;
    Button mBtnNegative;
    Button mBtnPositive;

    /**
     * Default reply behaviour: writes the result into msgData7 and sends the model through
     * BaseDialogFragment.sendMessage. setOnClickListener replaces it, and the replacement then
     * decides whether anything is sent.
     */
    private BidNotificationDialog.OnClickListener mClickListener  = new BidNotificationDialog.OnClickListener() {
        @Override
        public void onNegativeClick(FaFaIMMessageModel fafaModel) {
            fafaModel.getMsgData7().setResult("0");
            sendMessage(fafaModel);
        }

        @Override
        public void onPositiveClick(FaFaIMMessageModel fafaModel) {
            fafaModel.getMsgData7().setResult("1");
            sendMessage(fafaModel);
        }
    };


    public static BidNotificationDialog newInstance(FaFaIMMessageModel fafaIMMessageModel) {
        Bundle args = new Bundle();
        args.putSerializable(PARAM_FAFA_MESSAGE, fafaIMMessageModel);
        BidNotificationDialog fragment = new BidNotificationDialog();
        fragment.setFafaModel(fafaIMMessageModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog gets its content, which is why
        // this runs at the start of onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so taps outside and the back key do not cancel the dialog through the
        // framework.
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_bid_notification, container);
        // Binding fills the view fields and routes clicks to onClick; initUI depends on those
        // fields, so it runs later in onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mFafaModel is replaced by the copy from the arguments, which survive recreation, and
        // that copy gives mTaskId and is what initUI and the clicks use.
        mFafaModel = (FaFaIMMessageModel) getArguments().getSerializable(PARAM_FAFA_MESSAGE);
        // The model must carry msgData7; this line and initUI read it without a null check.
        mTaskId = mFafaModel.getMsgData7().getTaskId();
        initUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
        // The cancel icon and the negative button give the same negative reply; the listener runs
        // before the dialog is dismissed.
        switch (v.getId()) {
            case R.id.ibtn_cancel:
            case R.id.btn_negative:
                if (mClickListener != null) {
                    mClickListener.onNegativeClick(mFafaModel);
                }
                dismissAllowingStateLoss();
                break;

            case R.id.btn_positive:
                if (mClickListener != null) {
                    mClickListener.onPositiveClick(mFafaModel);
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    private void initUI() {
        mTvWebsiteName.getPaint().setFakeBoldText(true);
        mTvWebsiteName.setText(mFafaModel.getMsgData7().getSiteName());
        mTvHouse.setText(mFafaModel.getMsgData7().getBuildName());
        mTvBidInfo.setText(mFafaModel.getMsgData7().getContent());
        // The texts are filled first. An empty or null action then dismisses the dialog, and this
        // check also keeps the string switch below from getting null.
        if (TextUtils.isEmpty(mFafaModel.getMsgData7().getAction())) {
            dismissAllowingStateLoss();
            return;
        }

        // Example: action "6" shows "绑定 <site name> 帐号" and hides the site name; "2" formats the
        // recall title with the build name; any other value, such as "3", keeps the release title.
        switch (mFafaModel.getMsgData7().getAction()) {
            case "6":
                mTvHouse.setText("绑定 " + mFafaModel.getMsgData7().getSiteName() + " 帐号");
                mTvWebsiteName.setVisibility(View.GONE);
                break;

            default:
                mTvWebsiteName.setText(mFafaModel.getMsgData7().getSiteName());
                int actionTextId = R.string.fafa_house_dialog_title_release;
                switch (mFafaModel.getMsgData7().getAction()) {
                    case "1":
                        actionTextId = R.string.fafa_house_dialog_title_release;
                        break;
                    case "2":
                        actionTextId = R.string.fafa_house_dialog_title_recall;
                        break;
                    case "4":
                        actionTextId = R.string.fafa_house_dialog_title_refresh;
                        break;
                }
                mTvHouse.setText(String.format(getResources().getString(actionTextId), mFafaModel.getMsgData7().getBuildName()));

                break;
        }
    }

    public interface OnClickListener {
        void onNegativeClick(FaFaIMMessageModel fafaModel);
        void onPositiveClick(FaFaIMMessageModel fafaModel);
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public BidNotificationDialog setOnClickListener(OnClickListener clickListener) {
        mClickListener = clickListener;
        return this;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mClickListener.onNegativeClick(mFafaModel);
            dismissAllowingStateLoss();
            return true;
        }
        return false;
    }
}
