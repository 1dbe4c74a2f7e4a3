/*
 * Hosts a pager of template grids, one page per template group, and tells the host activity when
 * it first becomes ready and when its page changes. Readiness is tracked lazily: the host is
 * notified only when the view has been created and the fragment is visible, whichever of the two
 * happens last. The host then delivers template groups through onShareLoaded, which rebuilds every
 * page and returns to the first one.
 */
package com.teltadex.kdb.ui.module.video.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;
import com.teltadex.kdb.ui.module.video.widget.OnShareVideoLoadedListener;
import com.teltadex.kdb.ui.module.wechat_promotion.adapter.SharePageAdapter;
import com.teltadex.kdb.utils.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class ShareVideoFragment extends FrameFragment implements OnShareVideoLoadedListener {
    @BindView(R.id.viewpager)
    CustomViewPager mViewPager;
    /**
     * Host activity callback; null when the activity does not implement the interface or after
     * detach, and every call site checks for that.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Both flags must be true at once for lazyLoad to notify; they are reset together after it
     * fires.
     */
    private boolean isViewCreated;
    private boolean isUIVisible;
    /**
     * Current page fragments, cleared and rebuilt on each onShareLoaded.
     */
    private List<Fragment> mShareFragmentList = new ArrayList<>();
    private SharePageAdapter mSharePageAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_photo, container, false);
    }

    public static ShareVideoFragment newInstance() {
        return new ShareVideoFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Child fragment manager, because the pages are fragments nested inside this one.
        mSharePageAdapter = new SharePageAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mSharePageAdapter);
        mViewPager.setScanScroll(false);
        // Set before lazyLoad so that a fragment already marked visible notifies right away.
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is taken from the activity only when it implements the interface, so other
        // hosts simply get no callbacks.
        if (getActivity() instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the activity so the detached fragment does not keep it.
        mListener = null;
    }


    /**
     * Forwards the page index to the host when one is attached.
     */
    public void onPageChange(int currentPageIndex) {
        if (mListener != null) {
            mListener.onFragmentPageChange(currentPageIndex);
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }


    /**
     * Notifies the listener once, when the view is created and visible to the user.
     */
    private void lazyLoad() {
        if (isViewCreated && isUIVisible) {
            if (mListener != null) {
                mListener.onFragmentInteraction();
            }
            // Once fired, isViewCreated stays false until the view is created again, so becoming
            // visible again does not notify a second time.
            isViewCreated = false;
            isUIVisible = false;
        }
    }


    public void setViewPagerCurrentItem(final int currentItem) {
        // Ignored while the view is not bound.
        if (mViewPager == null) return;
        mViewPager.setCurrentItem(currentItem);
    }


    @Override
    public void onShareLoaded(final List<List<TemplateModel>> models, final int selectedPos) {
        if (mViewPager == null) return;
        mShareFragmentList.clear();
        if (models != null) {
            for (List<TemplateModel> item : models) {
                ShareFragment shareFragment =
                        ShareFragment.newInstance(item, selectedPos);
                mShareFragmentList.add(shareFragment);
            }
        }
        if (mSharePageAdapter != null) {
            mSharePageAdapter.flushData(mShareFragmentList);
        }
        // Keeps every page alive so switching pages does not recreate the grids; the pager raises
        // values below 1 to its default.
        mViewPager.setOffscreenPageLimit(mShareFragmentList.size());
        if (mShareFragmentList.size() > 0) {
            // Only jumps to the first page when at least one page exists.
            setViewPagerCurrentItem(0);
        }
    }

    /**
     * Implemented by the host activity: one call when the fragment becomes ready, and one call per
     * page change with the new index.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction();

        void onFragmentPageChange(int vpCurrentItem);
    }
}
