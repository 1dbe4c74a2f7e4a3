/*
 * Shows and edits the contact part of a house registration: name, sex and mobile number. Every
 * text change and radio check is forwarded to the injected presenter, which holds the state. The
 * presenter fills the widgets back in through onInitName, onInitSex and onInitMobile. Callers
 * check isEffective and read getData, both delegated to the presenter.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.house.model.HouseRegisterContactInfo;
import com.teltadex.kdb.ui.module.house.presenter.HouseRegisterContactInfoContract;
import com.teltadex.kdb.ui.module.house.presenter.HouseRegisterContactInfoPresenter;
import com.teltadex.kdb.utils.DefaultTextWatcher;
import com.teltadex.kdb.utils.SoftKeyboardWatcher;

import javax.inject.Inject;

public class HouseRegisterContactInfoFragment extends FrameFragment implements HouseRegisterContactInfoContract.View {

    @Presenter
    @Inject
    HouseRegisterContactInfoPresenter mHouseRegisterContactInfoPresenter;

    @BindView(R.id.tv_name_label)
    TextView mTvNameLabel;
    @BindView(R.id.tv_name_notice)
    TextView mTvNameNotice;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.rb_sex_man)
    RadioButton mRbSexMan;
    @BindView(R.id.rb_sex_woman)
    RadioButton mRbSexWoman;
    @BindView(R.id.rg_sex)
    RadioGroup mRgSex;
    @BindView(R.id.tv_mobile_label)
    TextView mTvMobileLabel;
    @BindView(R.id.tv_mobile_notice)
    TextView mTvMobileNotice;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;

    /**
     * Used only if set before onViewCreated runs.
     */
    private SoftKeyboardWatcher mSoftKeyboardWatcher;

    public HouseRegisterContactInfoFragment() {
    }

    /**
     * Uses the same "DATA1" key as the base-info fragment; the arguments Bundle survives
     * recreation.
     */
    public static HouseRegisterContactInfoFragment newInstance(HouseRegisterContactInfo data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA1", data);
        HouseRegisterContactInfoFragment fragment = new HouseRegisterContactInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_register_contact_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Here super runs before the listeners are attached. If an onInit call happens during it,
        // its setText or check is not echoed back to the presenter.
        super.onViewCreated(view, savedInstanceState);
        // Fires after every edit with the whole current text, so the presenter always sees the
        // full field; typing a second letter passes both letters, not just the new one.
        mEtName.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mHouseRegisterContactInfoPresenter.editName(s);
            }
        });
        // Maps the checked button to a code: the man button gives "1" and any other id gives "0",
        // including -1, which RadioGroup reports when the check is cleared.
        mRgSex.setOnCheckedChangeListener(((RadioGroup group, int checkedId) ->
                mHouseRegisterContactInfoPresenter.editSex(checkedId == R.id.rb_sex_man ? "1" : "0")));
        mEtMobile.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mHouseRegisterContactInfoPresenter.editMobile(s);
            }
        });

        if (mSoftKeyboardWatcher != null) {
            mSoftKeyboardWatcher.add(view);
        }
    }

    /**
     * Once the watcher from onViewCreated is attached, setText fires it too, so a value set here
     * is passed back to editName.
     */
    @Override
    public void onInitName(String name) {
        mEtName.setText(name);
    }

    /**
     * check also fires the checked-change listener, so the presenter receives "1" or "0" for the
     * value it just set; re-checking the already checked button fires nothing.
     */
    @Override
    public void onInitSex(boolean isMan) {
        mRgSex.check(isMan ? R.id.rb_sex_man : R.id.rb_sex_woman);
    }

    @Override
    public void onInitMobile(String mobile) {
        mEtMobile.setText(mobile);
    }

    public boolean isEffective() {
        return mHouseRegisterContactInfoPresenter.isEffective();
    }

    public HouseRegisterContactInfo getData() {
        return mHouseRegisterContactInfoPresenter.getData();
    }

    public void setSoftKeyboardWatcher(SoftKeyboardWatcher softKeyboardWatcher) {
        mSoftKeyboardWatcher = softKeyboardWatcher;
    }
}
