/*
 * Bottom sheet in which the user picks one or more cancellation reasons and may type a remark. The
 * type that newInstance stores picks which of two label sets the four reason views show. Each
 * reason view toggles its selected state and keeps the tags list in step, using indices 0 to 3.
 * Pressing the cancel view only notifies the registered CancelListener, which then reads getTags
 * and getReason back from this fragment.
 */
package com.teltadex.kdb.ui.module.entrust.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameBottomSheetFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.entrust.presenter.CancelOrderBottomContract;
import com.teltadex.kdb.ui.module.entrust.presenter.CancelOrderBottomPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class CancelOrderBottomFragment extends FrameBottomSheetFragment implements CancelOrderBottomContract.View {
    @Inject
    @Presenter
    CancelOrderBottomPresenter presenter;
    TextView mTvItem1;
    TextView mTvItem2;
    TextView mTvItem3;
    TextView mTvItem4;
    EditText mEtRemark;
    TextView mTvCount;
    TextView mTvCancel;
    TextView mTvTitle;
    /**
     * Set through setOnCancelListener and may stay null, in which case a valid cancel press has no
     * effect.
     */
    private CancelListener cancelListener;
    Unbinder unbinder;
    /**
     * Starts as [0] to match the first reason being preselected in initView; it must stay in step
     * with the four views' selected flags.
     */
    private List<Integer> tags = new ArrayList<Integer>() {
        {
            add(0);
        }
    };

    /**
     * Puts type in the arguments bundle, which the framework keeps when it re-creates the
     * fragment.
     */
    public static CancelOrderBottomFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);

        CancelOrderBottomFragment fragment = new CancelOrderBottomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_cancel_order_bottom, container, false);
        // Binding has to happen before initView, because initView reads the bound fields.
        unbinder = ButterKnife.bind(this, root);
        initView();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expects arguments from newInstance; a missing key reads as 0, which shows the second
        // label set.
        int type = getArguments().getInt("type");
        // types 3 and 4 show customer-side reasons, the others house-side reasons
        if (type == 3 || type == 4) {
            mTvItem1.setText("没有满意房源");
            mTvItem2.setText("预期价格不符");
            mTvItem3.setText("虚假客户信息");
            mTvItem4.setText("其它原因");
        } else {
            mTvItem1.setText("业主暂不租/售");
            mTvItem2.setText("预期价格不符");
            mTvItem3.setText("虚假房源信息");
            mTvItem4.setText("其它原因");
        }
    }

    private void initView() {
        // This preselection matches the 0 already held in tags.
        mTvItem1.setSelected(true);
        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 100, so typing "abc" shows "3/100"; nothing here
                // limits how much can be typed.
                mTvCount.setText(s.toString().length() + "/100");
            }
        });
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_item1:
                mTvItem1.setSelected(!mTvItem1.isSelected());
                // The remove calls pass an Integer so the list removes by value; a plain int would
                // remove by index, and tags.remove(1) would drop whatever is in second place.
                if (mTvItem1.isSelected())
                    tags.add(0);
                else
                    tags.remove(Integer.valueOf(0));
                break;
            case R.id.tv_item2:
                mTvItem2.setSelected(!mTvItem2.isSelected());
                if (mTvItem2.isSelected())
                    tags.add(1);
                else
                    tags.remove(Integer.valueOf(1));
                break;
            case R.id.tv_item3:
                mTvItem3.setSelected(!mTvItem3.isSelected());
                if (mTvItem3.isSelected())
                    tags.add(2);
                else
                    tags.remove(Integer.valueOf(2));
                break;
            case R.id.tv_item4:
                mTvItem4.setSelected(!mTvItem4.isSelected());
                if (mTvItem4.isSelected())
                    tags.add(3);
                else
                    tags.remove(Integer.valueOf(3));
                break;
            case R.id.tv_cancel:
                // Only the tag list is checked; the remark text is not required here.
                if (tags.size() == 0) {
                    toast("请选择或输入取消原因");
                    return;
                }
                if (cancelListener != null)
                    cancelListener.onCancelClick();
                break;

            case R.id.tv_title:
                dismiss();
                break;

        }
    }

    /**
     * Joins tags in the order they were selected. Starting from [0], selecting item 3 gives "0,2",
     * and then deselecting item 1 gives "2". An empty list joins to an empty string, but the
     * cancel press is already refused in that case.
     */
    public String getTags() {
        return StringUtils.join(tags, ",");
    }

    /**
     * Reads the bound EditText, so call it before onDestroyView clears that field.
     */
    public String getReason() {
        return mEtRemark.getText().toString();
    }

    public void setOnCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface CancelListener {
        void onCancelClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, after which getReason can no longer be used.
        unbinder.unbind();
    }
}
