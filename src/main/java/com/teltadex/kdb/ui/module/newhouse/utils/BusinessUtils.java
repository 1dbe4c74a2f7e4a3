/*
 * Turns a numeric building sales status into the label and fill color of a CommonShapeButton,
 * hiding the button for status 0. It is injectable through an empty constructor.
 */
package com.teltadex.kdb.ui.module.newhouse.utils;

import android.text.TextUtils;
import android.view.View;

import com.teltadex.kdb.ui.widget.CommonShapeButton;

import javax.inject.Inject;

public class BusinessUtils {

    @Inject
    public BusinessUtils() {

    }

    /**
     * 0未知，1待售，2在售，3售完，4招商，5招租，
     * @param commonShapeButton
     * @param buildStatus
     */
    public void setBuildStatus(CommonShapeButton commonShapeButton , int buildStatus){
        // Only status 2 gets the blue color; statuses 1, 3, 4 and 5 all share the same orange.
        switch (buildStatus){
            case 1:
                commonShapeButton.setText("待售");
                commonShapeButton.setNormalColor("#faa40f");
                break;
            case 2:
                commonShapeButton.setText("在售");
                commonShapeButton.setNormalColor("#389aff");
                break;
            case 3:
                commonShapeButton.setText("售完");
                commonShapeButton.setNormalColor("#faa40f");
                break;
            case 4:
                commonShapeButton.setText("招商");
                commonShapeButton.setNormalColor("#faa40f");
                break;
            case 5:
                commonShapeButton.setText("招租");
                commonShapeButton.setNormalColor("#faa40f");
                break;
            // Status 0 hides the button and returns before the visibility check below, so any old
            // text is left in place but not shown.
            case 0:{
                commonShapeButton.setVisibility(View.GONE);
                return;
            }
        }

        // An unmatched code such as 6 changes nothing, so the button stays visible only if it
        // already held text from an earlier call.
        commonShapeButton.setVisibility(TextUtils.isEmpty(commonShapeButton.getText()) ? View.GONE: View.VISIBLE);
    }
}
