/*
 * Creates up to four NumberPicker wheels in setPicker, one per level up to the deepest non-null
 * list, and keeps the lists so each wheel's items can be recomputed from the selections before it.
 * A value change on any wheel calls refreshFrom for the following levels, which get their items
 * through itemsOf and the null-tolerant get helper. setSelectOptions instead walks the wheels in
 * order, filling each and then selecting it. onConfirm copies the wheel values into a four-slot
 * array whose unused slots stay 0.
 */
package com.teltadex.kdb.ui.widget.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker of one to four linked wheels. With linkage, the items of a wheel depend on the wheels
 * before it: options2.get(i1), options3.get(i1).get(i2), options4.get(i1).get(i2).get(i3).
 * Confirm hands the selected indexes to the listener and leaves the picker open; the listener
 * dismisses it.
 */
public class OptionsPickerView<T> extends BasePickerView {

    /**
     * Fixed capacity of four; only the first wheelCount entries are created and used.
     */
    private final NumberPicker[] wheels = new NumberPicker[4];
    /**
     * Only grows: setPicker adds wheels until this reaches the needed count and never removes any.
     */
    private int wheelCount;
    private boolean linkage;

    private ArrayList<T> options1Items;
    private ArrayList<ArrayList<T>> options2Items;
    private ArrayList<ArrayList<ArrayList<T>>> options3Items;
    private ArrayList<ArrayList<ArrayList<ArrayList<T>>>> options4Items;

    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context);
    }

    public void setPicker(ArrayList<T> optionsItems) {
        setPicker(optionsItems, null, null, null, false);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        setPicker(options1Items, options2Items, null, null, linkage);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items,
                          ArrayList<ArrayList<ArrayList<ArrayList<T>>>> options4Items, boolean linkage) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        this.options4Items = options4Items;
        this.linkage = linkage;
        // Set by the deepest non-null level, e.g. options3 given and options4 null gives 3 even
        // when options2 is null; level 1 then gets get(null, i1), which is null.
        int count = options4Items != null ? 4 : options3Items != null ? 3 : options2Items != null ? 2 : 1;
        while (wheelCount < count) {
            // Copied into a final local because wheelCount is incremented right after; a change on
            // wheel 0 then refreshes wheels 1 to wheelCount-1.
            final int level = wheelCount;
            NumberPicker wheel = addWheel();
            // A change refreshes the wheels after this one.
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> refreshFrom(level + 1));
            wheels[wheelCount++] = wheel;
        }
        // Wheel 0 is filled straight from options1, then refreshFrom(1) fills the later wheels
        // from wheel 0's current value.
        setWheelItems(wheels[0], options1Items);
        refreshFrom(1);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        setCyclic(cyclic1, cyclic2, cyclic3, false);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3, boolean cyclic4) {
        boolean[] cyclic = {cyclic1, cyclic2, cyclic3, cyclic4};
        // Bounded by wheelCount, so flags for wheels that were never created are ignored; before
        // setPicker nothing happens.
        for (int i = 0; i < wheelCount; i++) {
            wheels[i].setWrapSelectorWheel(cyclic[i]);
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3, int option4) {
        int[] options = {option1, option2, option3, option4};
        // Each wheel is filled for the selection before it, then selected.
        for (int i = 0; i < wheelCount; i++) {
            // Wheel 0 is only selected, not refilled. Each later wheel is filled through itemsOf,
            // which reads the values just selected on the wheels before it. For example (2, 1)
            // fills wheel 1 with options2.get(2) and then selects 1.
            if (i > 0) {
                setWheelItems(wheels[i], itemsOf(i));
            }
            select(wheels[i], options[i]);
        }
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    @Override
    protected void onConfirm() {
        if (optionsSelectListener == null) {
            dismiss();
            return;
        }
        int[] selected = new int[4];
        // Slots for wheels that don't exist stay 0 in the call below.
        for (int i = 0; i < wheelCount; i++) {
            selected[i] = wheels[i].getValue();
        }
        optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], selected[3]);
    }

    private void refreshFrom(int level) {
        for (int i = level; i < wheelCount; i++) {
            setWheelItems(wheels[i], itemsOf(i));
        }
    }

    /**
     * The items of the wheel at the given level for the current selection of the wheels before
     * it; without linkage, the first branch is shown.
     */
    private List<T> itemsOf(int level) {
        // Without linkage i1 to i3 stay 0, so every level shows branch 0; the wheelCount guards
        // keep absent wheels from being read.
        int i1 = linkage ? wheels[0].getValue() : 0;
        int i2 = linkage && wheelCount > 1 ? wheels[1].getValue() : 0;
        int i3 = linkage && wheelCount > 2 ? wheels[2].getValue() : 0;
        switch (level) {
            case 0:
                return options1Items;
            case 1:
                return get(options2Items, i1);
            case 2:
                return get(get(options3Items, i1), i2);
            case 3:
                return get(get(get(options4Items, i1), i2), i3);
            default:
                return null;
        }
    }

    private static <E> E get(List<E> list, int index) {
        // Returns null for a null list or an index outside 0..size-1, so a short branch gives null
        // instead of throwing, and the nested calls in itemsOf pass that null down.
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, int option4);
    }
}
