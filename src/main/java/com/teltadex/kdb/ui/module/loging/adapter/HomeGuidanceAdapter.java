/*
 * Shows a caller-supplied list of views as ViewPager pages, setting each page's background image
 * from a parallel array of resource ids. setImgViewList hands over the views and ids together and
 * redraws. instantiateItem adds the view at a position to the container, and destroyItem removes
 * that same view, so the list doubles as the page cache. Only the page whose position matches the
 * last id gets the button that marks the guide as seen in PrefManager and then notifies
 * subscribers.
 */
package com.teltadex.kdb.ui.module.loging.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeGuidanceAdapter extends PagerAdapter {

    private PrefManager mPrefManager;

    private ArrayList<View> imgViewList;
    private int[] imgId;
    /**
     * Emits an empty string on each tap of the last-page button, after the guidance flag has
     * already been written.
     */
    private PublishSubject<Object> onClickSubject;

    public PublishSubject<Object> getOnClickSubject() {
        return onClickSubject;
    }

    @Inject
    public HomeGuidanceAdapter(PrefManager prefManager) {
        onClickSubject = PublishSubject.create();
        this.mPrefManager = prefManager;
    }

    /**
     * The views and ids are matched by index, so position i shows imgId[i].
     */
    public void setImgViewList(ArrayList<View> viewList, int[] imgId) {
        imgViewList = viewList;
        this.imgId = imgId;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imgViewList == null ? 0 : imgViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = imgViewList.get(position);
        container.addView(view);

        View imgContent = view.findViewById(R.id.img_background);
        ((ImageView) imgContent).setImageResource(imgId[position]);

        // With three ids, only position 2 makes its button visible and clickable.
        if (position == imgId.length - 1) {
            ImageView imgButton = view.findViewById(R.id.img_buttom);
            imgButton.setVisibility(View.VISIBLE);
            imgButton.setOnClickListener(v -> {
                mPrefManager.setGuidance(true);
                onClickSubject.onNext("");
            });
        }
        return imgViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(imgViewList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
