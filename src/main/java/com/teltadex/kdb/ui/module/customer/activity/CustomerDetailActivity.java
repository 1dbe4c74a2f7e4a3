/*
 * Shows one customer's detail page and routes taps on it to CustomerDetailPresenter. onCreate
 * builds three non-scrolling grids: customer levels from the injected CustomerLevelAdapter, plus
 * intention-building and demand items in two locally created CommonDetailInfoAdapter instances.
 * The onInit methods of CustomerDetailContract.View take ready values and put them into the bound
 * views, which is how the page gets filled. Every tap handled in onViewClicked first asks the
 * presenter whether the customer is invalid and, if so, shows a toast instead of acting.
 * navigateToCusDetailActivity builds the Intent that opens this screen.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.common.adapter.CommonDetailInfoAdapter;
import com.teltadex.kdb.ui.module.common.model.CommonDetailInfo;
import com.teltadex.kdb.ui.module.customer.adapter.CustomerLevelAdapter;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerLevel;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerModel;
import com.teltadex.kdb.ui.module.customer.presenter.CustomerDetailContract;
import com.teltadex.kdb.ui.module.customer.presenter.CustomerDetailPresenter;
import com.teltadex.kdb.utils.Callback;
import com.teltadex.kdb.utils.GlideLoadUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import javax.inject.Inject;

public class CustomerDetailActivity extends FrameActivity implements CustomerDetailContract.View {


    /**
     * Extra keys for starting this screen. navigateToCusDetailActivity writes only the
     * customer-model key; this class neither reads nor writes the other two.
     */
    public static final String INTENT_PARM_CUSTOMER_MODEL = "INTENT_PARM_CUSTOMER_MODEL";
    public static final String INTENT_PARM_CASE_ID = "INTENT_PARM_CASE_ID";
    public static final String INTENT_PARM_CASE_TYPE = "INTENT_PARM_CASE_TYPE";


    /**
     * Package-visible so field injection can set it. The level callback in onCreate and every
     * branch of onViewClicked dereference it.
     */
    @Inject
    @Presenter
    CustomerDetailPresenter mPresenter;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_sex)
    ImageView mIvSex;
    @BindView(R.id.tv_take_look_count)
    TextView mTvTakeLookCount;
    @BindView(R.id.tv_take_look_unit)
    TextView mTvTakeLookUnit;
    @BindView(R.id.ll_take_look_count)
    LinearLayout mLlTakeLookCount;
    @BindView(R.id.tv_browse_count)
    TextView mTvBrowseCount;
    @BindView(R.id.tv_browse_unit)
    TextView mTvBrowseUnit;
    @BindView(R.id.ll_browse_count)
    LinearLayout mLlBrowseCount;
    @BindView(R.id.rl_count)
    LinearLayout mRlCount;
    @BindView(R.id.tv_record_time)
    TextView mTvRecordTime;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout mLlPhone;
    @BindView(R.id.iv_we_chat)
    ImageView mIvWeChat;
    @BindView(R.id.tv_we_chat_account)
    TextView mTvWeChatAccount;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.fbl_tag)
    FlexboxLayout mFblTag;
    @BindView(R.id.tv_label_source)
    TextView mTvLabelSource;
    @BindView(R.id.tv_source)
    TextView mTvSource;
    @BindView(R.id.iv_edit_base_info)
    ImageView mIvEditBaseInfo;
    @BindView(R.id.rv_level)
    RecyclerView mRvLevel;
    @BindView(R.id.tv_label_intention)
    TextView mTvLabelIntention;
    @BindView(R.id.iv_edit_intention)
    ImageView mIvEditIntention;
    @BindView(R.id.rv_build)
    RecyclerView mRvBuild;
    @BindView(R.id.tv_label_business_district)
    TextView mTvLabelBusinessDistrict;
    @BindView(R.id.tv_business_district)
    TextView mTvBusinessDistrict;
    @BindView(R.id.rl_business_district)
    RelativeLayout mRlBusinessDistrict;
    @BindView(R.id.tv_label_demand)
    TextView mTvLabelDemand;
    @BindView(R.id.iv_edit_demand)
    ImageView mIvEditDemand;
    @BindView(R.id.rv_demand)
    RecyclerView mRvDemand;
    @BindView(R.id.tv_label_browse)
    TextView mTvLabelBrowse;
    @BindView(R.id.iv_take_look_book)
    ImageView mIvTakeLookBook;
    @BindView(R.id.tv_take_look_book)
    TextView mTvTakeLookBook;
    @BindView(R.id.ll_take_look_book)
    LinearLayout mLlTakeLookBook;
    @BindView(R.id.iv_appointment_look_house)
    ImageView mIvAppointmentLookHouse;
    @BindView(R.id.tv_appointment_look_house)
    TextView mTvAppointmentLookHouse;
    @BindView(R.id.ll_appointment_look_house)
    LinearLayout mLlAppointmentLookHouse;
    @BindView(R.id.ll_operation_bar)
    LinearLayout mLlOperationBar;
    @BindView(R.id.title_bar_right_button)
    ImageView mTitleBarRightButton;
    @BindView(R.id.tv_label_take_look)
    TextView mTvLabelTakeLook;
    @BindView(R.id.iv_detail)
    ImageView mIvDetail;
    /**
     * Injected rather than built here, so it must already be set when onCreate attaches it to
     * mRvLevel and sets its callback.
     */
    @Inject
    CustomerLevelAdapter mCustomerLevelAdapter;
    /**
     * Created in onCreate and filled by onInitBuild and onInitIntentDemandData; unlike the level
     * adapter, they are not injected.
     */
    private CommonDetailInfoAdapter mCustomerDetailBuildItemAdapter;
    private CommonDetailInfoAdapter mCustomerDetailDemandItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, so both adapters exist from the very start of creation,
        // before any base-class setup runs.
        mCustomerDetailBuildItemAdapter = new CommonDetailInfoAdapter();
        mCustomerDetailDemandItemAdapter = new CommonDetailInfoAdapter();
        super.onCreate(savedInstanceState);
        // The three RecyclerView fields configured below are views in this layout.
        setContentView(R.layout.activity_customer_detail);
        // Three columns with scrolling turned off in both directions, so the grid lays out every
        // level at full height inside the page instead of scrolling on its own. Seven levels, for
        // example, give rows of 3, 3 and 1.
        mRvLevel.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mRvLevel.setAdapter(mCustomerLevelAdapter);
        // A tapped level goes straight to editLevel. Unlike the edit icons in onViewClicked, no
        // invalid-customer check is made here.
        mCustomerLevelAdapter.setCallback(new Callback<CustomerLevel>() {
            @Override
            public void onHandle(CustomerLevel customerLevel) {
                mPresenter.editLevel(customerLevel);
            }
        });

        // Same non-scrolling setup with two columns; five build items give rows of 2, 2 and 1.
        mRvBuild.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mRvBuild.setAdapter(mCustomerDetailBuildItemAdapter);
        // The demand grid repeats the two-column, non-scrolling layout of the build grid.
        mRvDemand.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mRvDemand.setAdapter(mCustomerDetailDemandItemAdapter);
    }

    /**
     * One handler for eight ids. Each branch refuses to act for an invalid customer and toasts a
     * message saying that editing, operating on or contacting such a customer is not allowed,
     * depending on the action. Any other id falls to default and does nothing.
     */
    @OnClick({R.id.fbl_tag, R.id.tv_phone, R.id.iv_edit_base_info, R.id.iv_edit_intention,
            R.id.iv_edit_demand, R.id.ll_take_look_book, R.id.ll_appointment_look_house, R.id.title_bar_right_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fbl_tag:
                if (mPresenter.isInvalidCustomer()) {
                    toast("无法修改无效客户的信息");
                    return;
                }
                mPresenter.editLabel();
                break;
            case R.id.iv_edit_base_info:
                if (mPresenter.isInvalidCustomer()) {
                    toast("无法修改无效客户的信息");
                    return;
                }
                mPresenter.editBaseInfo();
                break;
            case R.id.iv_edit_intention:
                if (mPresenter.isInvalidCustomer()) {
                    toast("无法修改无效客户的信息");
                    return;
                }
                mPresenter.editIntention();
                break;
            case R.id.iv_edit_demand:
                if (mPresenter.isInvalidCustomer()) {
                    toast("无法修改无效客户的信息");
                    return;
                }
                mPresenter.editDemand();
                break;
            // Login is checked before validity, so a logged-out user returns here without seeing
            // the invalid-customer toast.
            case R.id.ll_take_look_book:
                if (!isLogin()) {
                    return;
                }
                if (mPresenter.isInvalidCustomer()) {
                    toast("无效客户不可操作");
                    return;
                }
                mPresenter.getCoreInfoStatus();
                break;
            case R.id.ll_appointment_look_house:
                if (mPresenter.isInvalidCustomer()) {
                    toast("无效客户不可操作");
                    return;
                }
                mPresenter.clickAppointLook();

                break;
            case R.id.title_bar_right_button:
                if (mPresenter.isInvalidCustomer()) {
                    toast("无法修改无效客户的信息");
                    return;
                }
                mPresenter.showCustomerToInvalidDialog();
                break;
            case R.id.tv_phone:
                if (mPresenter.isInvalidCustomer()) {
                    toast("无法联系无效客户的");
                    return;
                }
                mPresenter.call();
                break;
            default:
                break;
        }
    }

    @Override
    public void onInitCreateTime(String time) {
        // An empty or null time hides the row with GONE, so it takes no space. The text is set
        // either way.
        mTvRecordTime.setVisibility(TextUtils.isEmpty(time) ? View.GONE : View.VISIBLE);
        mTvRecordTime.setText(time);
    }

    @Override
    public void onInitLevelData(List<CustomerLevel> customerLevels) {
        mCustomerLevelAdapter.setData(customerLevels);
    }

    @Override
    public void onInitLevel(CustomerLevel customerLevel) {
        mCustomerLevelAdapter.setChoice(customerLevel);
    }

    @Override
    public void onInitHead(String headUrl) {
        GlideLoadUtils.loadCircle(mImgHead, headUrl, R.drawable.icon_head_default_home, R.drawable.icon_head_default_home);
    }

    @Override
    public void onInitName(String name) {
        mTvName.setText(name);
    }

    @Override
    public void onInitSex(boolean isGentleman) {
        // false always shows the woman icon; this method has no third state for an unknown sex.
        mIvSex.setImageResource(isGentleman ? R.drawable.icon_cust_detail_man : R.drawable.icon_cust_detail_woman);
    }

    @Override
    public void onInitTakeLookHouseNum(String takeLookHouseNum) {
        mTvTakeLookCount.setText(takeLookHouseNum);
    }

    @Override
    public void onInitBrowseHouseNum(String browseHouseNum) {
        mTvBrowseCount.setText(browseHouseNum);
    }

    @Override
    public void onInitMobile(String mobile) {
        // INVISIBLE rather than GONE keeps the phone row's space when the number is empty or null,
        // so the layout does not shift. A hidden row also receives no taps.
        mLlPhone.setVisibility(TextUtils.isEmpty(mobile) ? View.INVISIBLE : View.VISIBLE);
        mTvPhone.setText(mobile);
    }

    @Override
    public void onInitWeChat(String weChatNumber) {
        mTvWeChatAccount.setText(weChatNumber);
    }

    @Override
    public void onInitInvalidStatus(boolean isInvalid) {
        // When the customer is valid, the invalid marker is removed with GONE and leaves no gap.
        mIvStatus.setVisibility(isInvalid ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onInitLabelData(List<String> labelData) {
        // Cleared first so repeated calls replace the tags instead of appending to them. An empty
        // list shows a placeholder word, which gives the row its height (FlexboxLayout ignores
        // minHeight) so a tap can open the label editor; a null list throws in the loop.
        mFblTag.removeAllViews();
        for (String s : labelData) {
            mFblTag.addView(getItem(s));
        }
        if (labelData.isEmpty()) {
            mFblTag.addView(getItem("添加标签"));
        }
    }

    /**
     * Inflates one tag chip with no parent, so the item layout's own layout_ attributes are
     * dropped and addView applies FlexboxLayout's default layout params.
     */
    private View getItem(String label) {
        View view = View.inflate(this, R.layout.item_custom_tag, null);
        final TextView tvTag = view.findViewById(R.id.tv_tag);
        tvTag.setText(label);
        return view;
    }

    @Override
    public void onInitRegion(String region) {
        mTvBusinessDistrict.setText(region);
    }

    @Override
    public void onInitBuild(List<CommonDetailInfo> build) {
        // Hands the list to the two-column build grid's adapter set up in onCreate; a call before
        // onCreate would hit a null adapter.
        mCustomerDetailBuildItemAdapter.setData(build);
    }


    @Override
    public void onInitIntentDemandData(List<CommonDetailInfo> demand) {
        // Same pattern for the demand grid's adapter.
        mCustomerDetailDemandItemAdapter.setData(demand);
    }

    /**
     * Only builds the Intent; the caller must start it. The model is stored under
     * INTENT_PARM_CUSTOMER_MODEL, the key a reader of this screen's extras must use.
     */
    public static Intent navigateToCusDetailActivity(Context packageContext, CustomerModel customerId) {
        Intent intent = new Intent(packageContext, CustomerDetailActivity.class);
        intent.putExtra(INTENT_PARM_CUSTOMER_MODEL, customerId);
        return intent;
    }
}
