/*
 * A tabbed screen holding three WeChatPromotionFragment pages, created with indexes 0, 1 and 2, in
 * a SlideViewPager linked to an ExtensionTabLayout. Callers build the launch Intent with
 * navigateToWechatShare, which adds a check-page code. onCreate reads that code, decides which tab
 * opens first, and for some codes writes the code into that fragment's argument bundle.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.annotation.WechatPromotionCheckDef;
import com.teltadex.kdb.ui.widget.TabLayoutAdapter;
import com.teltadex.kdb.ui.module.wechat_promotion.fragment.WeChatPromotionFragment;
import com.teltadex.kdb.ui.widget.ExtensionTabLayout;
import com.teltadex.kdb.ui.widget.SlideViewPager;
import com.teltadex.kdb.utils.DensityUtil;

import java.util.Arrays;

import butterknife.BindView;

@Deprecated
public class WeChatPromotionActivity extends FrameActivity {
    public static final String INTENT_PARAMS_CHECK_PAGE_DEF = "INTENT_PARAMS_CHECK_PAGE_DEF";

    @BindView(R.id.layout_promotion)
    ExtensionTabLayout mLayoutPromotion;
    @BindView(R.id.view_pager)
    SlideViewPager mViewPager;

    private TabLayoutAdapter mTabLayoutAdapter;
    private Fragment[] mFragments = new Fragment[3];
    private String[] titles = new String[]{"房源推广", "新盘海报", "营销海报"};

    /**
     * Only returns the Intent; the caller still has to start it.
     */
    public static final Intent navigateToWechatShare(Context packageContext, int checkPageDef) {
        Intent intent = new Intent(packageContext, WeChatPromotionActivity.class);
        intent.putExtra(INTENT_PARAMS_CHECK_PAGE_DEF, checkPageDef);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound view fields are used right after this call, so they must already be bound once
        // setContentView returns.
        setContentView(R.layout.activity_wechat_promotion);
        mViewPager.setSlide(false);

        mFragments[0] = WeChatPromotionFragment.newInstance(0);
        mFragments[1] = WeChatPromotionFragment.newInstance(1);
        mFragments[2] = WeChatPromotionFragment.newInstance(2);
        mTabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        mTabLayoutAdapter.setDataList(Arrays.asList(mFragments), Arrays.asList(titles));
        mViewPager.setAdapter(mTabLayoutAdapter);
        // The limit equals the page count, so all three fragments stay alive when the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(mFragments.length);
        mLayoutPromotion.setMaxAuto();
        mLayoutPromotion.setupWithViewPager(mViewPager);

        // A missing extra reads as 0 and still goes through the switch.
        int checkPageDef = getIntent().getIntExtra(INTENT_PARAMS_CHECK_PAGE_DEF, 0);
        switch (checkPageDef) {
            case WechatPromotionCheckDef.HOUSE_ARTICLE:
                // Assumes newInstance gave each fragment an arguments bundle, since a null bundle
                // would throw here. The code is written before the fragment reads its arguments.
                mFragments[2].getArguments().putInt(WeChatPromotionFragment.ARGS_CHECK_PAGE_TYPE_DEF, checkPageDef);
                mViewPager.setCurrentItem(2);
                break;

            case WechatPromotionCheckDef.DOUYIN:
            case WechatPromotionCheckDef.HOUSE_POSTER:
                mFragments[0].getArguments().putInt(WeChatPromotionFragment.ARGS_CHECK_PAGE_TYPE_DEF, checkPageDef);
                mViewPager.setCurrentItem(0);
                break;

            case WechatPromotionCheckDef.PERSONAL_POSTER:
                mFragments[2].getArguments().putInt(WeChatPromotionFragment.ARGS_CHECK_PAGE_TYPE_DEF, checkPageDef);
                mViewPager.setCurrentItem(2);
                break;

            // Any unlisted code opens tab 0 and writes no code into any fragment's arguments.
            default:
                mViewPager.setCurrentItem(0);
                break;
        }
        // The indicator width of 24 dp is turned into pixels for this screen's density before it
        // is set.
        mLayoutPromotion.setIndicatorAbsoluteWidth(this, DensityUtil.dip2px(this, 24.0f));
    }

    /**
     * Lets other code, such as the hosted fragments, switch tabs by index; the index must lie
     * between 0 and 2.
     */
    public void onPageChangePosition(int position) {
        mViewPager.setCurrentItem(position);
    }
}
