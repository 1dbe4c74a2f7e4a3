/*
 * Fills a FlexboxLayout with tag views for a house's tags and hides the layout when it ends up
 * with no children. Only the first tagCount entries are looked at. Entries whose text is "有钥匙" are
 * skipped, and only those with colour position 6, 7 or 8 get a view. Each view is inflated from
 * the same item layout and given a background and text colour chosen by that position.
 */
package com.teltadex.kdb.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.HouseTagModel;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class TagViewUtils {

    /**
     * The layout is not cleared first, so children left from earlier calls stay and count in the
     * visibility check at the end.
     */
    public static void setTagView(int tagCount, List<HouseTagModel> mHouseTagList, Context context, FlexboxLayout mFlexboxLayout) {
        int size = mHouseTagList.size() <= tagCount ? mHouseTagList.size() : tagCount;

        for (int i = 0; i < size; i++) {
            // getHouseTag must not be null for the entries looked at, because equals is called on
            // it.
            if (mHouseTagList.get(i).getHouseTag().equals("有钥匙")) {
                continue;
            }

            HouseTagModel houseTagModel = mHouseTagList.get(i);
            if (6 == houseTagModel.getColorPosition() || 7 == houseTagModel.getColorPosition() || 8 == houseTagModel.getColorPosition()) {
                LayoutInflater mLayoutInflater = LayoutInflater.from(context);
                // attachToRoot is false, so the flexbox's layout params are applied but the view
                // is not yet added. addView then adds the TextView itself, which works only if
                // tv_house_tag is the root of the item layout; a child that already has a parent
                // makes addView throw.
                View view = mLayoutInflater.inflate(R.layout.item_house_tag_layout, mFlexboxLayout, false);
                TextView tvTag = view.findViewById(R.id.tv_house_tag);
                tvTag.setText(houseTagModel.getHouseTag());

                if (6 == houseTagModel.getColorPosition()) {
                    tvTag.setBackground(ContextCompat.getDrawable(tvTag.getContext(), R.drawable.bg_united_tag));
                    tvTag.setTextColor(ContextCompat.getColor(tvTag.getContext(), R.color.color_e48a09));
                } else if (7 == houseTagModel.getColorPosition()) {
                    tvTag.setBackground(ContextCompat.getDrawable(tvTag.getContext(), R.drawable.bg_cooperation_tag));
                    tvTag.setTextColor(ContextCompat.getColor(tvTag.getContext(), R.color.color_118711));
                } else if (8 == houseTagModel.getColorPosition()) {
                    tvTag.setBackground(ContextCompat.getDrawable(tvTag.getContext(), R.drawable.bg_house_yjqf_tag));
                    tvTag.setTextColor(ContextCompat.getColor(tvTag.getContext(), R.color.white_4));
                } else {
                    tvTag.setBackground(ContextCompat.getDrawable(tvTag.getContext(), R.drawable.bg_1a999da3_radius_2));
                    tvTag.setTextColor(ContextCompat.getColor(tvTag.getContext(), R.color.color_999da3));
                }

                mFlexboxLayout.addView(tvTag);
            }

        }

        // Hides the whole layout when no tag view is present, so an empty row takes no space.
        if (mFlexboxLayout.getChildCount() == 0) {
            mFlexboxLayout.setVisibility(View.GONE);
        } else {
            mFlexboxLayout.setVisibility(View.VISIBLE);
        }

    }

}
