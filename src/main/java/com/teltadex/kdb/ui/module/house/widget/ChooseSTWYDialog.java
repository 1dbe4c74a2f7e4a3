/*
 * Bottom dialog for entering the room, hall, toilet and balcony counts of a house. The constructor
 * stores the usage and the starting counts. onCreate shows those counts in four edit fields and
 * wires cancel and commit. initRecycleView builds four pickers of the numbers 0 to 9 that write
 * the number of a chosen item into their field, while typing into a focused field clears the
 * picker's choice. Commit requires all four fields to be non-empty and, for housing or villa
 * usage, each value to lie from 0 to 10. Only then are the four trimmed strings emitted through
 * getClickCommitSubject and the dialog dismissed.
 */
package com.teltadex.kdb.ui.module.house.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.house.adapter.ChooseSTWYAdapter;
import com.teltadex.kdb.ui.module.house.model.ChooseSTWYModel;
import com.teltadex.kdb.utils.DialogCompat;
import com.teltadex.kdb.utils.HouseUsageUtils;
import com.teltadex.kdb.utils.ToastUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ChooseSTWYDialog extends Dialog {

    /**
     * dialog标题
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 取消按钮
     */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * 确认按钮
     */
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.edit_house_room)
    EditText editHouseRoom;
    @BindView(R.id.recycle_view_house_room)
    RecyclerView recycleViewHouseRoom;
    @BindView(R.id.edit_house_hall)
    EditText editHouseHall;
    @BindView(R.id.recycle_view_house_hall)
    RecyclerView recycleViewHouseHall;
    @BindView(R.id.edit_house_toilet)
    EditText editHouseToilet;
    @BindView(R.id.recycle_view_house_toilet)
    RecyclerView recycleViewHouseToilet;
    @BindView(R.id.edit_house_balcony)
    EditText editHouseBalcony;
    @BindView(R.id.recycle_view_house_balcony)
    RecyclerView recycleViewHouseBalcony;
    @BindView(R.id.tv_house_building_block_suffix)
    TextView tvHouseBuildingBlockSuffix;
    @BindView(R.id.lin_building)
    LinearLayout linBuilding;
    @BindView(R.id.lin_unit)
    LinearLayout linUnit;
    @BindView(R.id.lin_floor)
    LinearLayout linFloor;

    /**
     * Starting counts: each is shown in its edit field and preselects the picker item whose number
     * has the same decimal text.
     */
    private String houseRoom;
    private String houseHall;
    private String houseToilet;
    private String houseBalcony;

    /**
     * Emits one four-element array per successful commit, ordered room, hall, toilet, balcony.
     */
    private PublishSubject<String[]> clickCommitSubject = PublishSubject.create();

    /**
     * Passed to verificationHouseTypeInputCorrect, where only housing or villa usage triggers the
     * range checks.
     */
    private String houseUseage;

    private ChooseSTWYAdapter roomAdapter;
    private ChooseSTWYAdapter hallAdapter;
    private ChooseSTWYAdapter toiletAdapter;
    private ChooseSTWYAdapter balconyAdapter;

    public ChooseSTWYDialog(Context context, String houseUseage, String houseRoom, String houseHall, String houseToilet, String houseBalcony) {
        super(context, R.style.Theme_DefaultDialog);
        this.houseUseage = houseUseage;
        this.houseRoom = houseRoom;
        this.houseHall = houseHall;
        this.houseToilet = houseToilet;
        this.houseBalcony = houseBalcony;
        // The bottom animation is applied only when a window is present.
        if(getWindow() != null) {
            getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        }
    }

    public PublishSubject<String[]> getClickCommitSubject() {
        return clickCommitSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_stwy);
        ButterKnife.bind(this);
        DialogCompat.makeDialogWindowBottom(this);

        editHouseRoom.setText(houseRoom);
        editHouseHall.setText(houseHall);
        editHouseToilet.setText(houseToilet);
        editHouseBalcony.setText(houseBalcony);

        // Every field is enabled, so each gets the enabled background from setEditEnable.
        setEditEnable(editHouseRoom, true);
        setEditEnable(editHouseHall, true);
        setEditEnable(editHouseToilet, true);
        setEditEnable(editHouseBalcony, true);

        tvCancel.setOnClickListener(view -> {
            dismiss();
        });

        tvCommit.setOnClickListener(view -> {
            // Trimming first means a field holding only spaces counts as empty; these checks run
            // for every usage.
            if (TextUtils.isEmpty(editHouseRoom.getText().toString().trim())) {
                ToastUtils.showToast(getContext(), "请输入室");
                return;
            }
            if (TextUtils.isEmpty(editHouseHall.getText().toString().trim())) {
                ToastUtils.showToast(getContext(), "请输入厅");
                return;
            }
            if (TextUtils.isEmpty(editHouseToilet.getText().toString().trim())) {
                ToastUtils.showToast(getContext(), "请输入卫");
                return;
            }
            if (TextUtils.isEmpty(editHouseBalcony.getText().toString().trim())) {
                ToastUtils.showToast(getContext(), "请输入阳台");
                return;
            }

            // 验证输入内容的正确性
            if (!verificationHouseTypeInputCorrect(houseUseage, editHouseRoom.getText().toString().trim(), 10, "几室为空", "请输入小于10的室数")) {

                // Each verification call returns true when it has shown an error toast, so the
                // nesting runs the next check only if the previous one passed. Example for housing
                // usage: room "12" gives 12 > 10, the overflow toast appears, nothing is emitted
                // and the dialog stays open. Room "10" passes because the upper bound is
                // inclusive.
                if (!verificationHouseTypeInputCorrect(houseUseage, editHouseHall.getText().toString().trim(), 10, "几厅为空", "请输入小于10的厅数")) {

                    if (!verificationHouseTypeInputCorrect(houseUseage, editHouseToilet.getText().toString().trim(), 10, "几卫为空", "请输入小于10的卫生间数")) {

                        if (!verificationHouseTypeInputCorrect(houseUseage, editHouseBalcony.getText().toString().trim(), 10, "阳台为空", "请输入小于10的阳台数")) {

                            // Sends the trimmed texts, not parsed numbers, so a value such as
                            // "2.5" that passed the range check reaches subscribers as typed.
                            clickCommitSubject.onNext(new String[]{
                                    editHouseRoom.getText().toString().trim(),
                                    editHouseHall.getText().toString().trim(),
                                    editHouseToilet.getText().toString().trim(),
                                    editHouseBalcony.getText().toString().trim()
                            });

                            // Dismissing only after a successful emit keeps the dialog open on any
                            // failed check.
                            dismiss();
                        }
                    }
                }
            }
        });

        initRecycleView();
    }

    /**
     * 实例化recycleView
     */
    private void initRecycleView() {
        // 室
        recycleViewHouseRoom.setLayoutManager(new LinearLayoutManager(getContext()));
        // Room picker: ten items numbered 0 to 9; a chosen item writes its number into the room
        // field.
        roomAdapter = new ChooseSTWYAdapter();
        recycleViewHouseRoom.setAdapter(roomAdapter);

        List<ChooseSTWYModel> datas = new ArrayList<>();
        // Stays -1 when houseRoom matches none of "0" to "9", for example when it is null, "12" or
        // "03"; houseRoom "3" gives 3.
        int defaultNum = -1;
        for (int i = 0; i < 10; i++) {
            datas.add(new ChooseSTWYModel(i, "室"));

            if (String.valueOf(i).equals(houseRoom)) {
                defaultNum = i;
            }
        }

        // The index is handed to the adapter before the list; -1 matches no item position.
        roomAdapter.setCurrentIndex(defaultNum);
        roomAdapter.setList(datas);
        roomAdapter.setCanClick(true);
        // setText here also fires the TextWatcher below, which clears the picker's choice only
        // while the room field has focus.
        roomAdapter.getOnClickSubject().subscribe(stwyModel -> {
            editHouseRoom.setText(String.valueOf(stwyModel.getNum()));
        });

        editHouseRoom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Focus tells keyboard typing apart from picker taps, so typed text drops the
                // highlighted choice that may no longer match.
                if (editHouseRoom.hasFocus()) {
                    roomAdapter.clearChooseData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // 厅
        recycleViewHouseHall.setLayoutManager(new LinearLayoutManager(getContext()));
        // Hall picker, built the same way as the room picker and tied to houseHall and
        // editHouseHall.
        hallAdapter = new ChooseSTWYAdapter();
        recycleViewHouseHall.setAdapter(hallAdapter);

        List<ChooseSTWYModel> hdatas = new ArrayList<>();
        // Stays -1 unless houseHall is exactly one of "0" to "9".
        int hdefaultNum = -1;
        for (int i = 0; i < 10; i++) {
            hdatas.add(new ChooseSTWYModel(i, "厅"));

            if (String.valueOf(i).equals(houseHall)) {
                hdefaultNum = i;
            }
        }

        hallAdapter.setCurrentIndex(hdefaultNum);
        hallAdapter.setList(hdatas);
        hallAdapter.setCanClick(true);
        hallAdapter.getOnClickSubject().subscribe(stwyModel -> {
            editHouseHall.setText(String.valueOf(stwyModel.getNum()));
        });

        editHouseHall.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Typing into the focused hall field clears the hall picker's choice.
                if (editHouseHall.hasFocus()) {
                    hallAdapter.clearChooseData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // 卫
        recycleViewHouseToilet.setLayoutManager(new LinearLayoutManager(getContext()));
        // Toilet picker, built like the room picker and tied to houseToilet and editHouseToilet.
        toiletAdapter = new ChooseSTWYAdapter();
        recycleViewHouseToilet.setAdapter(toiletAdapter);

        List<ChooseSTWYModel> tdatas = new ArrayList<>();
        // For example, houseToilet "1" preselects item 1, while null leaves -1.
        int tdefaultNum = -1;
        for (int i = 0; i < 10; i++) {
            tdatas.add(new ChooseSTWYModel(i, "卫"));

            if (String.valueOf(i).equals(houseToilet)) {
                tdefaultNum = i;
            }
        }

        toiletAdapter.setCurrentIndex(tdefaultNum);
        toiletAdapter.setList(tdatas);
        toiletAdapter.setCanClick(true);
        toiletAdapter.getOnClickSubject().subscribe(stwyModel -> {
            editHouseToilet.setText(String.valueOf(stwyModel.getNum()));
        });

        editHouseToilet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only a focused field, that is user typing, clears the toilet choice.
                if (editHouseToilet.hasFocus()) {
                    toiletAdapter.clearChooseData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // 阳台
        recycleViewHouseBalcony.setLayoutManager(new LinearLayoutManager(getContext()));
        // Balcony picker, built like the others and tied to houseBalcony and editHouseBalcony.
        balconyAdapter = new ChooseSTWYAdapter();
        recycleViewHouseBalcony.setAdapter(balconyAdapter);

        List<ChooseSTWYModel> bdatas = new ArrayList<>();
        // Stays -1 unless houseBalcony equals one of "0" to "9".
        int bdefaultNum = -1;
        for (int i = 0; i < 10; i++) {
            bdatas.add(new ChooseSTWYModel(i, "阳台"));

            if (String.valueOf(i).equals(houseBalcony)) {
                bdefaultNum = i;
            }
        }

        balconyAdapter.setCurrentIndex(bdefaultNum);
        balconyAdapter.setList(bdatas);
        balconyAdapter.setCanClick(true);
        balconyAdapter.getOnClickSubject().subscribe(stwyModel -> {
            editHouseBalcony.setText(String.valueOf(stwyModel.getNum()));
        });

        editHouseBalcony.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only typing into the focused balcony field clears the balcony choice.
                if (editHouseBalcony.hasFocus()) {
                    balconyAdapter.clearChooseData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 验证输入内容的正确性
     *
     * @param houseUsage       房屋用途
     * @param input            输入内容
     * @param maxNum           最大数量
     * @param emptyMessage     为空时的提示文案
     * @param overflowsMessage 超过最大值时的提示
     */
    private boolean verificationHouseTypeInputCorrect(String houseUsage, String input, int maxNum, String emptyMessage, String overflowsMessage) {
        // Returns true when the input fails and a toast has been shown, and false when it passes.
        // Only usage that HouseUsageUtils classifies as housing or villa is checked; any other
        // usage returns false at once. Example: input "-1" is below 0 and shows overflowsMessage,
        // while "" shows emptyMessage through verificationEmptyData.
        if (HouseUsageUtils.isHousing(houseUsage) || HouseUsageUtils.isVilla(houseUsage)) {
            if (!verificationEmptyData(input, emptyMessage)) {
                // Double.parseDouble needs numeric text here; the bounds are inclusive, so 0 and
                // maxNum both pass.
                if (Double.parseDouble(input) < 0 || Double.parseDouble(input) > maxNum) {
                    // 输入内容不正确，弹出提示
                    ToastUtils.showToast(getContext(), overflowsMessage);
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 验证是否为空数据
     *
     * @param input        输入内容
     * @param emptyMessage 为空时的提示文案
     */
    private boolean verificationEmptyData(String input, String emptyMessage) {
        // TextUtils.isEmpty is true for null or zero length; the only caller passes already
        // trimmed text.
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showToast(getContext(), emptyMessage);
            return true;
        }
        return false;
    }

    /**
     * Enables or disables the field and swaps its background to match: shape_dbdbdb_bg_2dp_radius
     * when enabled, shape_f6f6f6_bg_1dp_stroke_2dp_radius when disabled.
     */
    private void setEditEnable(EditText editText, boolean ableEdit) {
        editText.setEnabled(ableEdit);
        if (ableEdit) {
            // Drawables come from the application's resources rather than the dialog's context.
            editText.setBackground(App.getInstance().getResources().getDrawable(R.drawable.shape_dbdbdb_bg_2dp_radius));
        } else {
            editText.setBackground(App.getInstance().getResources().getDrawable(R.drawable.shape_f6f6f6_bg_1dp_stroke_2dp_radius));
        }
    }
}
