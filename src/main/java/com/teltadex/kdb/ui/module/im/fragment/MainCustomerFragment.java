/*
 * Runs a customer tab page with three sections, a web customer pool, messages and entrust
 * customers, and shows one container while hiding the other two. onViewClicked, called from
 * MainCustomerFragment_ViewBinding, keeps selectId as the current section. Before each switch, and
 * whenever the page is hidden, distributePoint sends a tracking record with the time spent since
 * time was last reset. The customer pool is a WebFragment built once and then reused, with a
 * JavaScript refresh on each later show. Tab badges are created on first use and then updated in
 * place, and hideCustomerUnread shares a flag through App and an EventBus event.
 */
package com.teltadex.kdb.ui.module.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.buriedpoint.model.BuriedPointModel;
import com.teltadex.kdb.buriedpoint.model.CustomerBuriedpointEnum;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.model.event.EntrustRefreshEvent;
import com.teltadex.kdb.ui.module.common.fragment.WebFragment;
import com.teltadex.kdb.ui.module.entrust.activity.SettingActivity;
import com.teltadex.kdb.ui.module.im.event.NewOrderEven;
import com.teltadex.kdb.utils.StringUtil;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * @描述 客户主Tab页
 */
public class MainCustomerFragment extends FrameFragment {

    /**
     * Set by MainCustomerFragment_ViewBinding; null before binding and after unbind.
     */
    TextView mTvGetCustomer;
    ImageView mImgGetCustomerLabel;
    TextView mTvMyMessage;
    ImageView mImgMyMessageLabel;
    View mViewSysUnRead;
    FrameLayout mLayoutFragmentIm;
    View mGetCustomerContainer;
    FrameLayout mLayoutFragmentEntrustCustomer;
    ImageView mImgEntrustCustomerLabel;
    TextView mTvEntrustCusotmer;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    PrefManager mPrefManager;

    private WebFragment mGetCustomerFragment;

    /**
     * Current section; distributePoint reads it to choose the curId. It is reset to 0 when the
     * entrust tab is refused, so the next click on any tab passes the same-tab check.
     */
    private int selectId = R.id.tv_get_customer;
    private Badge mCustomerBadge;
    private Badge mImBadge;
    /**
     * Start of the current stay in milliseconds; if set at 10000 and reported at 25000,
     * distributePoint sends "15000".
     */
    private long time = System.currentTimeMillis();

    public static MainCustomerFragment newInstance() {
        return new MainCustomerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_customer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible shows or refreshes the customer pool page and sets the customer-unread
        // hide flag; becoming hidden clears that flag.
        if (!hidden) {
            if (!mTvGetCustomer.isEnabled()) {
                createGetCustomer();
            } else {
                createGetCustomer();
            }
            hideCustomerUnread(true);
        } else {
            hideCustomerUnread(false);
        }

        // Leaving the page reports the stay for the current section and restarts the timer for the
        // next visit.
        if (hidden) {
            distributePoint();
            time = System.currentTimeMillis();
        }
    }

    /**
     * 客户池网页
     */
    private void createGetCustomer() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // The first call builds the WebFragment from StringUtil.contactWebUrl with "clientPool"
        // and an empty parameter map. Later calls show the kept instance and call its refreshData
        // JavaScript method instead of loading it again.
        if (mGetCustomerFragment != null) {
            transaction.show(mGetCustomerFragment);
            // commitAllowingStateLoss lets this run even after the state is saved, but the change
            // can be lost if that state is restored.
            transaction.commitAllowingStateLoss();
            mGetCustomerFragment.executeJsMethod("refreshData");
        } else {
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            // Assigning inside the call keeps the new fragment, so every later call takes the show
            // branch.
            transaction.replace(R.id.get_customer_container, mGetCustomerFragment = WebFragment.newInstance(StringUtil.contactWebUrl(mPrefManager, "clientPool", stringStringHashMap)));

            transaction.commitAllowingStateLoss();
        }
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void logingCallBack() {
        // When the inherited logingSuccess flag is set, this replays a click on the entrust tab
        // and then clears the flag, so the replay happens once per setting.
        if (logingSuccess) {
            mTvEntrustCusotmer.performClick();
            logingSuccess = false;
        }
    }

    public void onViewClicked(View view) {
        // Clicking the tab already shown does nothing: no record is sent and the timer keeps
        // running.
        if (selectId == view.getId()) {
            return;
        }
        // selectId still holds the section being left here, so the stay is reported for that
        // section.
        distributePoint();
        time = System.currentTimeMillis();
        selectId = view.getId();

        switch (view.getId()) {
            case R.id.tv_get_customer:
                createGetCustomer();
                // Each case shows one container and its label and disables its own tab text, so a
                // disabled tab takes no touch clicks until another tab is chosen.
                mGetCustomerContainer.setVisibility(View.VISIBLE);
                mLayoutFragmentIm.setVisibility(View.GONE);
                mLayoutFragmentEntrustCustomer.setVisibility(View.GONE);
                mImgGetCustomerLabel.setVisibility(View.VISIBLE);
                mImgMyMessageLabel.setVisibility(View.INVISIBLE);
                mImgEntrustCustomerLabel.setVisibility(View.INVISIBLE);
                mTvGetCustomer.setEnabled(false);
                mTvMyMessage.setEnabled(true);
                mTvEntrustCusotmer.setEnabled(true);
                break;
            case R.id.tv_my_message:
                hideCustomerUnread(true);
                mGetCustomerContainer.setVisibility(View.GONE);
                mLayoutFragmentIm.setVisibility(View.VISIBLE);
                mLayoutFragmentEntrustCustomer.setVisibility(View.GONE);
                mImgGetCustomerLabel.setVisibility(View.INVISIBLE);
                mImgMyMessageLabel.setVisibility(View.VISIBLE);
                mImgEntrustCustomerLabel.setVisibility(View.INVISIBLE);
                mTvGetCustomer.setEnabled(true);
                mTvMyMessage.setEnabled(false);
                mTvEntrustCusotmer.setEnabled(true);
                break;
            case R.id.tv_entrust_customer:
                // When isLogin returns false, selectId becomes 0 and the previous section stays
                // visible, though its stay was already reported and the timer restarted above.
                if (!isLogin()) {
                    selectId = 0;
                    return;
                }
                hideCustomerUnread(true);
                mGetCustomerContainer.setVisibility(View.GONE);
                mLayoutFragmentIm.setVisibility(View.GONE);
                mLayoutFragmentEntrustCustomer.setVisibility(View.VISIBLE);
                mImgGetCustomerLabel.setVisibility(View.INVISIBLE);
                mImgMyMessageLabel.setVisibility(View.INVISIBLE);
                mImgEntrustCustomerLabel.setVisibility(View.VISIBLE);
                mTvGetCustomer.setEnabled(true);
                mTvMyMessage.setEnabled(true);
                mTvEntrustCusotmer.setEnabled(false);
                // Posted each time the entrust section opens, so subscribers can react on every
                // entry.
                EventBus.getDefault().post(new EntrustRefreshEvent());
                break;
        }
    }

    private void distributePoint() {
        BuriedPointModel buriedPointModel = BuriedPointManager.makeBuriedPointModel();
        buriedPointModel.setEty(1);
        buriedPointModel.setStayTime(String.valueOf(System.currentTimeMillis() - time));
        // Only the customer pool and entrust tabs get a curId; for the message tab or 0, the
        // record is sent without one.
        switch (selectId) {
            case R.id.tv_get_customer:
                buriedPointModel.setCurId(CustomerBuriedpointEnum.GRAB_CUSTOMERS.getCurId());
                break;
            case R.id.tv_entrust_customer:
                buriedPointModel.setCurId(CustomerBuriedpointEnum.ENTRUST_CUSTOMERS.getCurId());
                break;
        }
        BuriedPointManager.distributePointByModel(buriedPointModel);
    }

    public void enteustSetting() {
        startActivity(new Intent(getContext(), SettingActivity.class));
    }


    public void setCustomerBadgeAt(int count) {
        if (mCustomerBadge == null) {
            // The first call builds a QBadgeView attached to mTvGetCustomer with the given count;
            // later calls only change the number. It needs the views bound and getActivity
            // non-null.
            mCustomerBadge = new QBadgeView(getActivity()).setBadgeNumber(count).setShowShadow(false).setGravityOffset(47f, -2f, true).bindTarget(mTvGetCustomer);
        } else {
            mCustomerBadge.setBadgeNumber(count);
        }
    }

    public void setImUnRead(int count, boolean isSysUnRead) {
        if (mImBadge == null) {
            mImBadge = new QBadgeView(getActivity()).setBadgeNumber(count).setShowShadow(false).setGravityOffset(21f, -2f, true).bindTarget(mTvMyMessage);
        } else {
            mImBadge.setBadgeNumber(count);
        }
        // The system-unread dot is set on every call, whatever the count.
        mViewSysUnRead.setVisibility(isSysUnRead ? View.VISIBLE : View.GONE);
    }

    public int getImUnreadNum(){
        // Returns 0 until setImUnRead has been called once.
        return mImBadge!=null?mImBadge.getBadgeNumber():0;
    }

    /**
     * 设置是否隐藏客户未读消息，并通知刷新
     */
    private void hideCustomerUnread(boolean isHide) {
        // The flag lives on the App instance so other code can read it, and NewOrderEven tells
        // subscribers to read it again.
        App.getInstance().hideCustomerMessage = isHide;
        EventBus.getDefault().post(new NewOrderEven());
    }

}
