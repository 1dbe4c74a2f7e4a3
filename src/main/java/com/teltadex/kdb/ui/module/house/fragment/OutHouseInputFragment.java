/*
 * Lets the user type a free-text house description and returns it to the calling activity as its
 * result. The confirm button stays disabled until the trimmed text is non-empty. Confirming then
 * writes the extras, sets RESULT_OK and finishes the host activity.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.entrust.activity.HouseSelectListActivity;
import com.teltadex.kdb.ui.module.entrust.fragment.HouseSelectFragment;
import com.teltadex.kdb.ui.module.house.presenter.OutHouseInputContract;
import com.teltadex.kdb.ui.module.house.presenter.OutHouseInputPresenter;

import javax.inject.Inject;

/**
 * The "outside cooperation" tab of the house picker: the broker describes a house that is not in
 * the system, and confirming returns that text to the caller as an outside house (the picker's
 * house ids extra carries the text, flagged with INTENT_PARAMS_IS_OUT_HOUSE).
 */
public class OutHouseInputFragment extends FrameFragment implements OutHouseInputContract.View {

    @Presenter
    @Inject
    OutHouseInputPresenter mOutHouseInputPresenter;

    EditText mEtInputContent;
    TextView mTvConfirm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_out_house_input, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button starts disabled because the field is empty. The watcher below turns it on and
        // off as the text changes.
        mTvConfirm.setEnabled(false);
        mEtInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace alone keeps the button disabled, matching the trim in confirm.
                mTvConfirm.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
        mTvConfirm.setOnClickListener(v -> confirm());
    }

    private void confirm() {
        String content = mEtInputContent.getText().toString().trim();
        // The text is read fresh at click time, so it is checked again here. Empty input only
        // shows a toast and returns no result.
        if (TextUtils.isEmpty(content)) {
            toast("请填写房源信息");
            return;
        }
        Activity activity = getActivity();
        // With no live activity there is nothing to set a result on, so the tap does nothing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(HouseSelectFragment.INTENT_PARAMS_CHOOSE_HOUSE_IDS, content);
        intent.putExtra(HouseSelectListActivity.INTENT_PARAMS_IS_OUT_HOUSE, true);
        // The result must be set before finish so that it reaches the caller's onActivityResult.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
