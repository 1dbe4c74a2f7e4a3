/*
 * Shows two wheels for the lower and upper end of a range, with a unit label after them and an
 * optional 至 label between them. setPicker fills the two wheels independently and setSelectOptions
 * positions them. Nothing links the two wheels, so each keeps its own list and selection.
 * onConfirm reads both wheel values and passes them to the listener, or only dismisses when no
 * listener is set.
 */
package com.teltadex.kdb.ui.widget.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Picker of a range: a lower and an upper wheel, an optional "至" between them and the unit after
 * them. Confirm hands both indexes to the listener and leaves the picker open; the listener
 * dismisses it.
 */
public class IntervalPickerView<T> extends BasePickerView {

    private final NumberPicker mainWheel;
    private final TextView tvBetween;
    private final NumberPicker subWheel;
    private final TextView tvUnit;
    /**
     * Starts as "" and setUnit maps null to "", so getUnit never returns null.
     */
    private String unit = "";
    private OnOptionsSelectListener optionsSelectListener;

    public IntervalPickerView(Context context) {
        super(context);
        mainWheel = addWheel();
        tvBetween = addLabel("至");
        // GONE rather than INVISIBLE, so the hidden label takes no space until
        // showBetweenIndicator(true) reveals it.
        tvBetween.setVisibility(View.GONE);
        subWheel = addWheel();
        tvUnit = addLabel("");
    }

    public void setPicker(ArrayList<T> mainItems, ArrayList<T> subItems) {
        setWheelItems(mainWheel, mainItems);
        setWheelItems(subWheel, subItems);
    }

    public void setCyclic(boolean cyclic) {
        mainWheel.setWrapSelectorWheel(cyclic);
        subWheel.setWrapSelectorWheel(cyclic);
    }

    public void setUnit(String unit) {
        this.unit = unit == null ? "" : unit;
        tvUnit.setText(this.unit);
    }

    public String getUnit() {
        return unit;
    }

    public void showBetweenIndicator(boolean show) {
        tvBetween.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setSelectOptions(int mainIndex, int subIndex) {
        select(mainWheel, mainIndex);
        select(subWheel, subIndex);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    @Override
    protected void onConfirm() {
        // With no listener registered, confirm just closes the picker like a cancel and reports
        // nothing.
        if (optionsSelectListener == null) {
            dismiss();
            return;
        }
        optionsSelectListener.onOptionsSelect(mainWheel.getValue(), subWheel.getValue());
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int optionMainIndex, int optionSubIndex);
    }
}
