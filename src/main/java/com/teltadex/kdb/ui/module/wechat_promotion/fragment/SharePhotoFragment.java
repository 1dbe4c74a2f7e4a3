/*
 * Hosts a pager whose pages are child ShareFragment instances, rebuilt from scratch whenever the
 * view callbacks flushTemplate or flushHousePhoto deliver new data. Each rebuild clears
 * mShareFragmentList, creates one page per inner list, hands the list to the adapter, raises the
 * offscreen limit to the page count and selects page 0. The type values read back from the
 * arguments bundle are copied into every page. When the host is PromotoWebActivity, the template
 * list of the selected page is reported to it through onTemplateLoaded. The fragment must be
 * created through newInstance, since the flush methods read getArguments() without a null check.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.SharePhotoModel;
import com.teltadex.kdb.model.entity.ShareTemplateModel;
import com.teltadex.kdb.model.entity.ShareTitleModel;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.PromotoWebActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.adapter.SharePageAdapter;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.SharePhotoContract;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.SharePhotoPresenter;
import com.teltadex.kdb.ui.widget.SlideViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SharePhotoFragment extends FrameFragment implements SharePhotoContract.View {

    /**
     * Bundle keys written by newInstance; in this class only ARGS_TYPE and ARGS_ITEM_SHARE_TYPE
     * are read back, when pages are built.
     */
    public static final String ARGS_TYPE = "ARGS_TYPE";
    public static final String ARGS_ITEM_SHARE_TYPE = "ARGS_ITEM_SHARE_TYPE";
    public static final String ARGS_DEFUALT_IMG = "ARGS_DEFUALT_IMG";
    public static final String ARGS_FROM_TEMPLATE = "ARGS_FROM_TEMPLATE";
    public static final String ARGS_CASE_ID = "ARGS_CASE_ID";
    public static final String ARGS_CASE_TYPE = "ARGS_CASE_TYPE";
    @BindView(R.id.view_pager)
    SlideViewPager mViewPager;
    private SharePageAdapter mSharePageAdapter;
    /**
     * Pages in pager order; the flush methods rebuild this list, and index 0 is the only page
     * jsNeedChangePhoto forwards to.
     */
    private List<Fragment> mShareFragmentList = new ArrayList<>();
    @Inject
    @Presenter
    SharePhotoPresenter mSharePhotoPresenter;

    public static SharePhotoFragment newInstance(final int type, final int itemShareType, final String defaultImg, final int fromTemplate, final int caseId, final int caseType) {
        SharePhotoFragment fragment = new SharePhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_TYPE, type);
        bundle.putInt(ARGS_ITEM_SHARE_TYPE, itemShareType);
        bundle.putString(ARGS_DEFUALT_IMG, defaultImg);
        bundle.putInt(ARGS_FROM_TEMPLATE, fromTemplate);
        bundle.putInt(ARGS_CASE_ID, caseId);
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the int overload except that ARGS_CASE_ID holds a parcelable list of HouseInfoModel,
     * so whoever reads that key must use the getter matching the overload used.
     */
    public static SharePhotoFragment newInstance(final int type, final int itemShareType, final String defaultImg, final int fromTemplate, final ArrayList<HouseInfoModel> caseId, final int caseType) {
        SharePhotoFragment fragment = new SharePhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_TYPE, type);
        bundle.putInt(ARGS_ITEM_SHARE_TYPE, itemShareType);
        bundle.putString(ARGS_DEFUALT_IMG, defaultImg);
        bundle.putInt(ARGS_FROM_TEMPLATE, fromTemplate);
        bundle.putParcelableArrayList(ARGS_CASE_ID, caseId);
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager is used because the pages are nested fragments owned by this
        // one; pages reach the adapter later through flushData.
        mSharePageAdapter = new SharePageAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mSharePageAdapter);
        mViewPager.setSlide(false);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Returns silently while no page exists, for example before any flush call; otherwise only the
     * first page receives the call, and only if it is a ShareFragment.
     */
    public void jsNeedChangePhoto(String type) {
        if (mShareFragmentList.size() <= 0)
            return;
        if (mShareFragmentList.get(0) instanceof ShareFragment) {
            ((ShareFragment)mShareFragmentList.get(0)).jsNeedChangePhoto(type);
        }
    }

    public void setViewPagerCurrentItem(int item) {
        // The view may not be bound yet, so the pager move is skipped then, but the bounds check
        // and activity report below still run.
        if (null != mViewPager) {
            mViewPager.setCurrentItem(item);
        }
        // Guards the list lookup: with 2 pages, item 2 returns after moving the pager and reports
        // nothing.
        if (item > mShareFragmentList.size() - 1) {
            return;
        }
        if (getActivity() instanceof PromotoWebActivity) {
            // The cast holds for pages built by the flush methods, since both add only
            // ShareFragment instances.
            ShareFragment fragment = (ShareFragment) mShareFragmentList.get(item);
            ArrayList<ShareTemplateModel> templateList = fragment.getTemplateModels();
            if (templateList == null) {
                return;
            }
            ((PromotoWebActivity) getActivity()).onTemplateLoaded(templateList, null);
        }
    }

    /**
     * Builds template pages (mode 1, with defaultImg). With 3 lists this makes 3 pages and an
     * offscreen limit of 3. The activity gets the first list with titles here, then again with
     * null titles from setViewPagerCurrentItem(0).
     */
    @Override
    public void flushTemplate(List<ArrayList<ShareTemplateModel>> templateList,
                              List<ShareTitleModel> titleList,
                              final String defaultImg) {
        // Cleared even when templateList is null or empty, so an empty result leaves the pager
        // with no pages.
        mShareFragmentList.clear();
        if (templateList != null && !templateList.isEmpty()) {

            if (getActivity() instanceof PromotoWebActivity) {
                ((PromotoWebActivity) getActivity()).onTemplateLoaded(templateList.get(0),titleList);
            }

            for (ArrayList<ShareTemplateModel> shareTemplateModels : templateList) {
                ShareFragment shareFragment = ShareFragment.newInstance(shareTemplateModels,null, 1, defaultImg, getArguments().getInt(ARGS_TYPE), getArguments().getInt(ARGS_ITEM_SHARE_TYPE));
                mShareFragmentList.add(shareFragment);
            }
        }
        // 更新Adapter
        mSharePageAdapter.flushData(mShareFragmentList);
        // An offscreen limit equal to the page count keeps every page's view alive instead of
        // recreating it on page changes.
        mViewPager.setOffscreenPageLimit(mShareFragmentList.size());
        // Selection runs only when pages exist, so an empty rebuild never reaches the list lookup
        // in setViewPagerCurrentItem.
        if (mShareFragmentList.size() > 0) {
            setViewPagerCurrentItem(0);
        }
    }

    /**
     * 更新房源图片布局
     */
    @Override
    public void flushHousePhoto(List<ArrayList<SharePhotoModel>> photoLists) {
        mShareFragmentList.clear();
        if (photoLists != null) {
            for (ArrayList<SharePhotoModel> photoModels : photoLists) {
                ShareFragment shareFragment = ShareFragment.newInstance(null,photoModels, 0, null, getArguments().getInt(ARGS_TYPE), getArguments().getInt(ARGS_ITEM_SHARE_TYPE));
                mShareFragmentList.add(shareFragment);
            }
        }
        // 更新Adapter
        mSharePageAdapter.flushData(mShareFragmentList);
        mViewPager.setOffscreenPageLimit(mShareFragmentList.size());
        if (mShareFragmentList.size() > 0) {
            setViewPagerCurrentItem(0);
        }
    }

}
