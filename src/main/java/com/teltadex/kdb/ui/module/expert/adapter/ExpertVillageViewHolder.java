/*
 * Finds the text and image views by searching the given view, not by id: the first TextView and
 * the first ImageView in depth-first order are used. When either is missing, it creates one and
 * adds it to the root if the root is a LinearLayout. Otherwise the created view is kept in the
 * field without being attached to any layout.
 */
package com.teltadex.kdb.ui.module.expert.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;

/**
 * Views of a community marker on the expert map (expert_village_infor_view_layout): the marker
 * background, the community name and the bidding expert's avatar. Views the layout lacks are made
 * here, so the marker always has all three.
 */
public class ExpertVillageViewHolder {

    public View mLlRoot;
    public TextView tvVillageName;
    public ImageView ivExpertHeadPic;

    public ExpertVillageViewHolder(View view) {
        View root = view.findViewById(R.id.ll_root);
        // Without an ll_root id, the passed view itself serves as the root.
        mLlRoot = root != null ? root : view;
        tvVillageName = findFirst(view, TextView.class);
        ivExpertHeadPic = findFirst(view, ImageView.class);
        if (tvVillageName == null || ivExpertHeadPic == null) {
            LinearLayout container = mLlRoot instanceof LinearLayout ? (LinearLayout) mLlRoot : null;
            if (ivExpertHeadPic == null) {
                ivExpertHeadPic = new ImageView(view.getContext());
                // 24 dp converted to pixels and truncated; at density 3 that is 72 px.
                int size = (int) (24 * view.getResources().getDisplayMetrics().density);
                if (container != null) {
                    // Index 0 puts a created avatar before all existing children, while a created
                    // name is appended at the end.
                    container.addView(ivExpertHeadPic, 0, new LinearLayout.LayoutParams(size, size));
                }
            }
            if (tvVillageName == null) {
                tvVillageName = new TextView(view.getContext());
                if (container != null) {
                    container.addView(tvVillageName);
                }
            }
        }
    }

    private static <T extends View> T findFirst(View view, Class<T> type) {
        // The view itself is checked first, and the search is pre-order depth-first, so a match
        // deep inside an earlier child wins over a later sibling.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
