/*
 * A dialog anchored to the bottom of the screen that shows labels in a four-column grid,
 * pre-selects a given subset, and on confirm hands the adapter's current choice to a callback. The
 * label and choice lists are stored at construction and used only in onCreate, which binds the
 * views, attaches the adapter and installs a selection-rule callback. The adapter runs that rule
 * with its selection list. The rule caps the selection at three and forbids two pairs of labels
 * from being chosen together, removing the offending entry and redrawing the grid.
 */
package com.teltadex.kdb.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.common.adapter.LabelAdapter;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;
import com.teltadex.kdb.utils.Callback;
import com.teltadex.kdb.utils.DialogCompat;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.ToastUtils;

import java.util.List;

public class HouseLabelDialog extends Dialog {

    /**
     * Both lists are kept as given and are read only when onCreate runs.
     */
    private final List<GroupLabelModel.LabelModel> data;
    private final List<GroupLabelModel.LabelModel> choice;
    /**
     * Receives the final choice when the operation button is tapped; it may be null.
     */
    private Callback<List<GroupLabelModel.LabelModel>> mCallback;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_dialog_title)
    TextView mTvDialogTitle;
    @BindView(R.id.tv_dialog_operation)
    TextView mTvDialogOperation;
    @BindView(R.id.rl_dialog_title)
    RelativeLayout mRlDialogTitle;
    @BindView(R.id.rv_labels)
    RecyclerView mRvLabels;
    private LabelAdapter mLabelAdapter;

    public HouseLabelDialog(@NonNull Context context, List<GroupLabelModel.LabelModel> data, List<GroupLabelModel.LabelModel> choice) {
        super(context, R.style.Theme_DefaultDialog);
        this.data = data;
        this.choice = choice;

    }

    public void setCallback(Callback<List<GroupLabelModel.LabelModel>> callback) {
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_house_label);
        // Binding must follow setContentView, because it searches the dialog's content for the
        // ids.
        ButterKnife.bind(this);

        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        }
        // Places the window at the bottom of the screen, matching the bottom animation set above.
        DialogCompat.makeDialogWindowBottom(this);

        mRvLabels.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mLabelAdapter = new LabelAdapter();
        mRvLabels.setAdapter(mLabelAdapter);
        mLabelAdapter.setData(data);
        mLabelAdapter.addChoice(choice);
        mLabelAdapter.setCallback(new Callback<List<GroupLabelModel.LabelModel>>() {
            @Override
            public void onHandle(List<GroupLabelModel.LabelModel> list) {
                // Example: with four entries A, B, C and D, the entry D is removed, leaving three.
                // The removal changes the list passed in, and the adapter is then told to redraw.
                if (list.size() > 3) {
                    ToastUtils.showToast(getContext(), "最多只能选择3个标签");
                    list.remove(list.get(list.size() - 1));
                    mLabelAdapter.notifyDataSetChanged();
                }

                // Each pair check runs on the list as already trimmed above. If both garden labels
                // are present, the one at the higher index is removed; for example, indices 0 and
                // 2 remove index 2.
                int groundGardenIndex = findItemByName(list, "底楼花园");
                int roofGardenIndex = findItemByName(list, "顶楼花园");
                if (groundGardenIndex != -1 && roofGardenIndex != -1){
                    ToastUtils.showToast(getContext(), "底楼花园与顶楼花园不能同时选中");
                    list.remove(Math.max(groundGardenIndex, roofGardenIndex));
                    mLabelAdapter.notifyDataSetChanged();
                }
                // The two holding-period labels follow the same rule, checked after the garden
                // pair.
                int twoYearsIndex = findItemByName(list, "满两年");
                int fiveYearsIndex = findItemByName(list, "满五年");
                if (twoYearsIndex != -1 && fiveYearsIndex != -1){
                    ToastUtils.showToast(getContext(), "满两年与满五年不能同时选中");
                    list.remove(Math.max(twoYearsIndex, fiveYearsIndex));
                    mLabelAdapter.notifyDataSetChanged();
                }
            }
        });
        mLabelAdapter.setSingleChoice(false);
        mLabelAdapter.setCouldUnChoiceAll(true);

    }

    /**
     * Returns the index of the first label whose value equals name, ignoring case, or -1 when none
     * matches or the list is empty.
     */
    private int findItemByName(List<GroupLabelModel.LabelModel> list, String name){
        if (Lists.notEmpty(list)){
            for (int i = 0; i < list.size(); i++) {
                GroupLabelModel.LabelModel labelModel = list.get(i);
                if (labelModel.getValue().equalsIgnoreCase(name))
                    return i;
            }
        }
        return -1;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_dialog_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_dialog_operation:
                // Cancel only closes the dialog, while confirm closes it and then reports
                // getChoice(); with no callback set, the selection is simply discarded.
                dismiss();
                if (mCallback != null) {
                    mCallback.onHandle(mLabelAdapter.getChoice());
                }
                break;
        }
    }
}
