/*
 * Hosts pager pages as fragments, batching every add and remove between the pager's update calls
 * into one FragmentManager transaction that finishUpdate commits. Live fragments are cached by
 * position in mFragments. When a page is destroyed, its instance state is saved in mSavedState
 * under that position and given to the next fragment created there. setPrimaryItem switches menu
 * visibility and the user-visible hint on for the current page and off for the one before it.
 * saveState and restoreState move both maps through a Bundle using "s" and "f" key prefixes.
 */
package com.teltadex.kdb.ui.module.video.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class CustomFragmentStatePagerAdapter extends PagerAdapter {
    private static final String TAG = "FragmentStatePagerAdapter";
    private static final boolean DEBUG = false;

    private final FragmentManager mFragmentManager;
    /**
     * Opened lazily by the first instantiateItem or destroyItem in an update, and set back to null
     * in finishUpdate.
     */
    private FragmentTransaction mCurTransaction = null;

    /**
     * Position to saved fragment state; an entry is null when the fragment was not added at the
     * time it was destroyed.
     */
    private SparseArray<Fragment.SavedState> mSavedState = new SparseArray<>();
    /**
     * Position to live fragment; destroyItem stores null rather than removing the key, and
     * saveState skips those null entries.
     */
    private SparseArray<Fragment> mFragments = new SparseArray<>();
    private Fragment mCurrentPrimaryItem = null;

    public CustomFragmentStatePagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    public abstract Fragment getItem(int position);

    /**
     * Returns the cached fragment, or null if the position was never instantiated or has been
     * destroyed.
     */
    public Fragment getFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public void startUpdate(ViewGroup container) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A cached fragment is returned as is, which also covers fragments refilled by
        // restoreState, so no fragment is added twice.
        Fragment f = mFragments.get(position);
        if (f != null) {
            return f;
        }
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        Fragment fragment = getItem(position);
        // State saved by destroyItem is restored into the fresh fragment, and it has to be set
        // before the fragment is added.
        Fragment.SavedState fragmentSavedState = mSavedState.get(position);
        if (fragmentSavedState != null) {
            fragment.setInitialSavedState(fragmentSavedState);
        }
        // New pages start hidden; only setPrimaryItem makes one visible.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        mFragments.put(position, fragment);
        // The fragment is placed in the container's id, so the container needs an id. Nothing runs
        // until finishUpdate commits.
        mCurTransaction.add(container.getId(), fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;

        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }


        // saveFragmentInstanceState applies only to an added fragment. Otherwise null is stored,
        // replacing any earlier state for that position.
        mSavedState.put(position, fragment.isAdded() ? mFragmentManager.saveFragmentInstanceState(fragment) : null);
        mFragments.put(position, null);

        mCurTransaction.remove(fragment);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Re-selecting the same fragment changes nothing.
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // commitAllowingStateLoss does not throw when the host state is already saved.
            // executePendingTransactions then runs the adds and removes at once, so fragment views
            // exist when the pager matches them.
            mCurTransaction.commitAllowingStateLoss();
            // Cleared before executing, so the next update opens a fresh transaction.
            mCurTransaction = null;
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page's view is matched by identity with the fragment's root view.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        Bundle state = null;
        // Example: saved state at position 2 and a live fragment at 0 give keys "s2" and "f0";
        // with both maps empty the result is null.
        if (mSavedState.size() > 0) {
            state = new Bundle();
            for (int i = 0; i < mSavedState.size(); i++) {
                state.putParcelable("s" + mSavedState.keyAt(i), mSavedState.valueAt(i));
            }
        }
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment f = mFragments.valueAt(i);
            if (f != null) {
                if (state == null) {
                    state = new Bundle();
                }
                String key = "f" + mFragments.keyAt(i);
                // putFragment records a reference that getFragment resolves later through the same
                // manager.
                mFragmentManager.putFragment(state, key, f);
            }
        }

        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            // The class loader is needed to unparcel the saved fragment states.
            bundle.setClassLoader(loader);

            // Restored content replaces everything cached before.
            mSavedState.clear();
            mFragments.clear();

            Iterable<String> keys = bundle.keySet();
            for (String key : keys) {
                if (key.startsWith("s")) {
                    // substring(1) drops the prefix, so "s12" becomes 12; any key starting with
                    // this letter must be followed by digits, or parseInt throws.
                    int index = Integer.parseInt(key.substring(1));
                    Fragment.SavedState fss = bundle.getParcelable(key);

                    mSavedState.put(index, fss);
                }
            }

            Iterable<String> keys2 = bundle.keySet();
            for (String key : keys2) {
                if (key.startsWith("f")) {
                    int index = Integer.parseInt(key.substring(1));
                    Fragment f = mFragmentManager.getFragment(bundle, key);
                    if (f != null) {
                        // Restored fragments start hidden until setPrimaryItem picks one.
                        f.setMenuVisibility(false);
                        mFragments.put(index, f);
                    } else {
                        // A key that no longer resolves is skipped, so instantiateItem will build
                        // a new fragment for that position.
                        Log.w(TAG, "Bad fragment at key " + key);
                    }
                }
            }
        }
    }
}
