/*
 * A PagerAdapter that builds one black-backed ImageView per url when the pager asks for the page.
 * Glide loads the picture fitted to the centre and shows default_picture on failure.
 * instantiateItem adds the view and destroyItem removes it; the view itself is the key that
 * isViewFromObject compares. Taps and long presses leave through two subjects, and the animation
 * map is only stored and handed out here.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.frameAnimationUitl.AnimationsContainer;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

/**
 * Full-screen picture pager: one page per url. A tap emits the page view, a long press the url.
 */
public class LookBigPictureAdapter extends PagerAdapter {

    private List<String> imgUrls = new ArrayList<>();
    private final PublishSubject<String> longClickSubject = PublishSubject.create();
    private final PublishSubject<View> clickSubject = PublishSubject.create();
    /**
     * Frame animations running on pages, by url. The screen stops them when it is destroyed.
     */
    private final ConcurrentHashMap<String, AnimationsContainer.FramesSequenceAnimation> animationHashMap = new ConcurrentHashMap<>();

    @Inject
    public LookBigPictureAdapter() {
    }

    public void setImgUrls(List<String> imgUrls) {
        // Null becomes an empty list, so getCount and instantiateItem never read a null list.
        this.imgUrls = imgUrls == null ? new ArrayList<>() : imgUrls;
        notifyDataSetChanged();
    }

    public PublishSubject<String> getLongClickSubject() {
        return longClickSubject;
    }

    public PublishSubject<View> getClickSubject() {
        return clickSubject;
    }

    public ConcurrentHashMap<String, AnimationsContainer.FramesSequenceAnimation> getAnimationHashMap() {
        return animationHashMap;
    }

    @Override
    public int getCount() {
        return imgUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String url = imgUrls.get(position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(container.getContext()).load(url)
                .apply(new RequestOptions().fitCenter().error(R.drawable.default_picture))
                .into(imageView);
        // The tapped ImageView itself is emitted, not its position or url.
        imageView.setOnClickListener(clickSubject::onNext);
        imageView.setOnLongClickListener(v -> {
            // Returning true consumes the long press, so the click listener does not also fire
            // when the finger lifts.
            longClickSubject.onNext(url);
            return true;
        });
        // MATCH_PARENT in both directions makes each picture fill its page.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Every notifyDataSetChanged destroys and re-creates all live pages, so each visible picture
     * is requested from Glide again.
     */
    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt after setImgUrls.
        return POSITION_NONE;
    }
}
