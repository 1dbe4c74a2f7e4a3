/*
 * Editor for four free-text house descriptions (core features, fitment, layout, owner rights),
 * backed by an injected presenter. The presenter drives the screen through contract callbacks that
 * fill the texts, set the core title and reveal the optional layout and rights sections. Each text
 * change goes to a presenter filter. When the filter returns true, the field is rewritten with its
 * sensitive words in red, and a per-field flag keeps that rewrite from being filtered again. Save
 * and close both send the four trimmed texts to the presenter, which may answer with the
 * unsaved-changes dialog, finishFragment or notifyHouseDetail.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseDescribeEditContract;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseDescribeEditPresenter;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

public class HouseDescribeEditFragment extends FrameFragment implements HouseDescribeEditContract.View {

    /**
     * Key newInstance uses for the house model; readers of the arguments must use the same
     * constant.
     */
    public static final String ARGS_HOUSE_HOUSE_MODEL = "args_house_house_model";
    public static final String ARGS_HOUSE_CASE_TYPE = "args_house_case_type";
    public static final String ARGS_HOUSE_CHARACT = "args_house_charact";
    public static final String ARGS_HOUSE_HOUSE_ID = "args_house_house_id";

    public static HouseDescribeEditFragment newInstance(HouseDetailModel houseDetailModel) {

        Bundle args = new Bundle();
        args.putParcelable(ARGS_HOUSE_HOUSE_MODEL, houseDetailModel);
        HouseDescribeEditFragment fragment = new HouseDescribeEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    @Presenter
    HouseDescribeEditPresenter houseDescribeEditPresenter;
    @BindView(R.id.edit_house_charact_core_info)
    EditText mEditHouseCharactCoreInfo;
    @BindView(R.id.edit_house_fitment_desc)
    EditText mEditHouseFitmentDesc;
    @BindView(R.id.edit_house_form_intro)
    EditText mEditHouseFormIntro;
    @BindView(R.id.edit_house_owner_pledge)
    EditText mEditHouseOwnerPledge;
    @BindView(R.id.view_house_form)
    View mViewHouseForm;
    @BindView(R.id.view_house_owner)
    View mViewHouseOwner;
    @BindView(R.id.tv_house_core)
    TextView mTvHouseCore;
    @BindView(R.id.tv_taxes)
    TextView mTvTaxes;
    @BindView(R.id.tv_house_form)
    TextView mTvHouseForm;
    /**
     * One flag per field. Each is true only between a highlight rewrite and the text-change event
     * that the rewrite itself fires.
     */
    private boolean isCharactCoreInfoFilter;
    private boolean isFitmentDescFilter;
    private boolean isFormIntroFilter;
    private boolean isOwnerPledgeFilter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_describe_edit, container, false);
    }

    @Override
    public void showHouseDescribe(HouseInfoModel houseInfoModel) {
        // setText fires the @OnTextChanged handlers, so each loaded text also passes through the
        // presenter's filter and may come back highlighted.
        mEditHouseCharactCoreInfo.setText(houseInfoModel.getOnlyTextCore());
        mEditHouseFitmentDesc.setText(houseInfoModel.getOnlyTextFitment());
        mEditHouseFormIntro.setText(houseInfoModel.getOnlyTextLayout());
        mEditHouseOwnerPledge.setText(houseInfoModel.getOnlyTextRights());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        houseDescribeEditPresenter.initView();
        // One shared listener for all four fields stops parent views from taking over the touch,
        // so a field can scroll its own text inside a scrolling parent.
        mEditHouseCharactCoreInfo.setOnTouchListener(onTouchListener);
        mEditHouseFitmentDesc.setOnTouchListener(onTouchListener);
        mEditHouseFormIntro.setOnTouchListener(onTouchListener);
        mEditHouseOwnerPledge.setOnTouchListener(onTouchListener);
    }

    @Override
    public void finishFragment() {
        // getActivity() is null once the fragment is detached; the check turns a late callback
        // into a no-op.
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public void notifyHouseDetail(HouseDetailModel houseDetailModel) {
        // Only a HouseDetailActivity host receives the updated model; under any other host the
        // update is dropped.
        if (getActivity() instanceof HouseDetailActivity) {
            ((HouseDetailActivity) getActivity()).showHouseDetail(houseDetailModel);
        }
    }

    @Override
    public void showConfirmAndCancelDialog() {

        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(getContext());
        dialog.setCancelText("取消", true)
                .setConfirmText("确定")
                .setSubTitle("当前内容尚未保存，是否关闭？");
        dialog.show();

        // Confirming dismisses the dialog and finishes the whole activity, discarding whatever is
        // still in the four fields.
        dialog.getClickSubject().subscribe(integer -> {
            dialog.dismiss();
            getActivity().finish();
        });

    }

    @Override
    public void showHouseFormView() {
        // The title, editor and divider are shown together so the layout section never appears
        // only in part.
        mTvHouseForm.setVisibility(View.VISIBLE);
        mEditHouseFormIntro.setVisibility(View.VISIBLE);
        mViewHouseForm.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHouseCoretView(String coreInfo) {
        mTvHouseCore.setText(coreInfo);
    }

    @Override
    public void showTaxesView() {
        mTvTaxes.setVisibility(View.VISIBLE);
        mEditHouseOwnerPledge.setVisibility(View.VISIBLE);
        mViewHouseOwner.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_close)
    public void close() {
        // Trimming means text made only of spaces reaches the presenter as an empty string.
        String houseCharactCoreString = mEditHouseCharactCoreInfo.getText().toString().trim();
        String houseFitmentName = mEditHouseFitmentDesc.getText().toString().trim();
        String houseFormName = mEditHouseFormIntro.getText().toString().trim();
        String houseOwnerName = mEditHouseOwnerPledge.getText().toString().trim();
        houseDescribeEditPresenter.onClickClose(houseCharactCoreString, houseFitmentName, houseFormName, houseOwnerName);
    }

    /**
     * Each word is matched as literal text, and every match is coloured red. Words that
     * overlap stack their spans. An empty list returns the text unstyled. Example: "abcab" with
     * word "ab" gives spans [0,2) and [3,5).
     */
    private SpannableStringBuilder sensitiveWorldHighlight(String text, List<String> words) {
        SpannableStringBuilder s = new SpannableStringBuilder(text);
        for (String word : words) {

            // Pattern.quote makes regex characters in a word literal, so "a.b" matches only "a.b",
            // not "axb".
            Pattern pattern = Pattern.compile(Pattern.quote(word));
            Matcher matcher = pattern.matcher(s.toString());

            while (matcher.find()) {
                int start = matcher.start();//改行敏感字对应的editText开始的index
                int end = matcher.end();//改行敏感字对应的editText结束的index
                s.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }

    @SuppressWarnings("all")
    @OnTextChanged(R.id.edit_house_charact_core_info)
    void onHouseCharactCoreInfoFilter(CharSequence charSequence) {
        // Trace: the user types, the flag is false and the filter returns true. The flag is set,
        // and setText re-enters this handler, which takes the else branch and clears the flag
        // without filtering again. Without the flag each rewrite would trigger another one. The
        // highlighted text has the same length as charSequence, so the cursor always ends up at
        // the end.
        if (!isCharactCoreInfoFilter) {
            boolean filterAll = houseDescribeEditPresenter.onHouseCharactCoreInfoFilter(charSequence.toString());
            if (filterAll) {
                isCharactCoreInfoFilter = true;
                mEditHouseCharactCoreInfo.setText(sensitiveWorldHighlight(charSequence.toString(),
                        houseDescribeEditPresenter.getCharaCoreInfoSensitiveWord()));
                mEditHouseCharactCoreInfo.setSelection(charSequence.length());
            }
        } else {
            isCharactCoreInfoFilter = false;
        }
    }

    @OnTextChanged(R.id.edit_house_fitment_desc)
    void onHouseFitmentDescFilter(CharSequence charSequence) {
        // Same guard pattern as the core-info field, using the fitment filter and its word list.
        if (!isFitmentDescFilter) {
            boolean filterAll = houseDescribeEditPresenter.onHouseFitmentDescFilter(charSequence.toString());
            if (filterAll) {
                isFitmentDescFilter = true;
                mEditHouseFitmentDesc.setText(sensitiveWorldHighlight(charSequence.toString(),
                        houseDescribeEditPresenter.getFitmentDescSensitiveWord()));
                mEditHouseFitmentDesc.setSelection(charSequence.length());
            }
        } else {
            isFitmentDescFilter = false;
        }
    }

    @OnTextChanged(R.id.edit_house_form_intro)
    void onHouseFormIntroFilter(CharSequence charSequence) {
        // Same guard pattern, using the layout filter and its word list.
        if (!isFormIntroFilter) {
            boolean filterAll = houseDescribeEditPresenter.onHouseFormIntroFilter(charSequence.toString());
            if (filterAll) {
                isFormIntroFilter = true;
                mEditHouseFormIntro.setText(sensitiveWorldHighlight(charSequence.toString(),
                        houseDescribeEditPresenter.getFormIntroSensitiveWord()));
                mEditHouseFormIntro.setSelection(charSequence.length());
            }
        } else {
            isFormIntroFilter = false;
        }
    }

    @OnTextChanged(R.id.edit_house_owner_pledge)
    void onHouseOwnerPledgeFilter(CharSequence charSequence) {
        // Same guard pattern, using the owner-rights filter and its word list.
        if (!isOwnerPledgeFilter) {
            boolean filterAll = houseDescribeEditPresenter.onHouseOwnerPledgeFilter(charSequence.toString());
            if (filterAll) {
                isOwnerPledgeFilter = true;
                mEditHouseOwnerPledge.setText(sensitiveWorldHighlight(charSequence.toString(),
                        houseDescribeEditPresenter.getOwnerPledgeSensitiveWord()));
                mEditHouseOwnerPledge.setSelection(charSequence.length());
            }
        } else {
            isOwnerPledgeFilter = false;
        }
    }

    @OnClick(R.id.btn_save)
    void saveHouseDescribe() {
        // Same four trimmed texts in the same order as close; the presenter's parameters must
        // follow this order: core, fitment, layout, rights.
        String houseCharactCoreString = mEditHouseCharactCoreInfo.getText().toString().trim();
        String houseFitmentName = mEditHouseFitmentDesc.getText().toString().trim();
        String houseFormName = mEditHouseFormIntro.getText().toString().trim();
        String houseOwnerName = mEditHouseOwnerPledge.getText().toString().trim();
        houseDescribeEditPresenter.saveHouseDescribe(houseCharactCoreString, houseFitmentName, houseFormName, houseOwnerName);
    }

    /**
     * Returning false leaves the event unconsumed, so the EditText still handles focus, cursor
     * placement and scrolling itself.
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
    };

}
