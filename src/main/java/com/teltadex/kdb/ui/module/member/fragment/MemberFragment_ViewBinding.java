/*
 * Connects a MemberFragment to the views of its inflated layout and sends their clicks back to it.
 * The constructor looks up each view in source by its R.id and stores 32 of them in the fragment's
 * fields. It also attaches a debounced click listener to 28 views and keeps those 28 in this
 * object's own fields. Every listener runs the same three steps:
 * BuriedPointManager.distributePoint, a copy of the parent's tag onto the clicked view, then
 * target.onclick. unbind is meant to be called once, after the views are no longer used; it nulls
 * the fragment's view fields, detaches every listener and makes a second call fail.
 */
package com.teltadex.kdb.ui.module.member.fragment;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.ObservableScrollView;
import com.teltadex.kdb.ui.widget.ScrollIndicatorView;

/**
 * Implementing Unbinder lets the fragment hold this object and release all bindings through one
 * unbind call. target is non-null from construction until unbind, and it also serves as the flag
 * that tells whether unbinding has already happened.
 */
public class MemberFragment_ViewBinding implements Unbinder {
    private MemberFragment target;
    /**
     * Each of these 28 fields holds a view that got a click listener. It is kept only so unbind
     * can remove that listener, and nothing else in this class reads it.
     */
    private View view2131298446;
    private View view2131297360;
    private View view2131297390;
    private View view2131297556;
    private View view2131298586;
    private View view2131298068;
    private View view2131298593;
    private View view2131299205;
    private View view2131299110;
    private View view2131298426;
    private View view2131298069;
    private View view2131298443;
    private View view2131298451;
    private View view2131297168;
    private View view2131297169;
    private View view2131298872;
    private View view2131297566;
    private View view2131297538;
    private View view2131298969;
    private View view2131299183;
    private View view2131298659;
    private View view2131298947;
    private View view2131298580;
    private View view2131297653;
    private View view2131297572;
    private View view2131297571;
    private View view2131297573;
    private View view2131299204;

    /**
     * source must be the view that contains every id listed below. Utils.findRequiredView and
     * findRequiredViewAsType throw IllegalStateException, quoting the field or method text, when
     * an id is missing. The AsType and castView variants also throw when the view has another
     * class. So removing or retyping one of these views in the layout fails here, at bind time,
     * instead of later as a null field.
     */
    public MemberFragment_ViewBinding(MemberFragment target, View source) {
        this.target = target;
        // Fields are filled in this lookup order. If a later lookup throws, the fields already
        // assigned stay set on the fragment, and the views after it get no listener.
        target.mRvPlot = Utils.findRequiredViewAsType(source, R.id.rv_plot, "field 'mRvPlot'", RecyclerView.class);
        target.mIgvHeadMe = Utils.findRequiredViewAsType(source, R.id.igv_head_me, "field 'mIgvHeadMe'", ImageView.class);
        target.mIgvHeadMeVip = Utils.findRequiredViewAsType(source, R.id.igv_head_me_vip, "field 'mIgvHeadMeVip'", ImageView.class);
        target.mTvNameMe = Utils.findRequiredViewAsType(source, R.id.tv_name_me, "field 'mTvNameMe'", TextView.class);
        target.mTvNameMeVip = Utils.findRequiredViewAsType(source, R.id.tv_name_me_vip, "field 'mTvNameMeVip'", TextView.class);
        target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
        target.mTvCompanyNameVip = Utils.findRequiredViewAsType(source, R.id.tv_company_name_vip, "field 'mTvCompanyNameVip'", TextView.class);
        target.mTvPhomeMe = Utils.findRequiredViewAsType(source, R.id.tv_phome_me, "field 'mTvPhomeMe'", TextView.class);
        target.mTvPhomeMeVip = Utils.findRequiredViewAsType(source, R.id.tv_phome_me_vip, "field 'mTvPhomeMeVip'", TextView.class);
        target.mTvSignMe = Utils.findRequiredViewAsType(source, R.id.tv_sign_me, "field 'mTvSignMe'", TextView.class);
        target.mTvSignMeVip = Utils.findRequiredViewAsType(source, R.id.tv_sign_me_vip, "field 'mTvSignMeVip'", TextView.class);
        // A view that is both a field and a click target is fetched once with findRequiredView and
        // then narrowed with castView. The fragment field and view2131298446 therefore hold the
        // same instance.
        View view = Utils.findRequiredView(source, R.id.tv_area_me, "field 'mTvAreaMe' and method 'onclick'");
        target.mTvAreaMe = Utils.castView(view, R.id.tv_area_me, "field 'mTvAreaMe'", TextView.class);
        // Keeping the reference here, and not only in the fragment, lets unbind detach the
        // listener after it has already nulled target.mTvAreaMe.
        this.view2131298446 = view;
        // DebouncingOnClickListener drops clicks that arrive while it is disabled. The first click
        // disables all such listeners until a runnable posted on the view re-enables them. So a
        // double tap within one frame reaches onclick only once, even when the two taps land on
        // two different views bound here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // distributePoint receives v before the tag copy on the next line, so v does not
                // yet carry this click's copied value. The call's result is not used.
                BuriedPointManager.distributePoint(v);
                // Copies the parent's tag stored under key -16777215 onto the clicked view, under
                // the same key, as a String. If the parent has no such tag, getTag returns null
                // and String.valueOf(Object) turns it into the text "null". The view then holds
                // "null", never a null reference. The cast needs the parent to be a View; a view
                // with no parent throws here, before onclick runs.
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                // One onclick method receives the view from every listener, so it must tell the
                // sources apart from v itself. It runs after the tag copy, so it can read the
                // copied value from v.
                target.onclick(v);
            }
        });
        target.mTvCertificationMeMember = Utils.findRequiredViewAsType(source, R.id.tv_certification_member, "field 'mTvCertificationMeMember'", TextView.class);
        target.mTvTotalCore = Utils.findRequiredViewAsType(source, R.id.tv_total_core, "field 'mTvTotalCore'", TextView.class);
        target.mTvTotalAnbi = Utils.findRequiredViewAsType(source, R.id.tv_total_anbi, "field 'mTvTotalAnbi'", TextView.class);
        target.mIvVipTop = Utils.findRequiredViewAsType(source, R.id.iv_vip_top, "field 'mIvVipTop'", ImageView.class);
        // mLayoutNotVip is stored as a plain View, with no castView, so no type check happens. The
        // field must be declared as View or a supertype of it.
        View view2 = Utils.findRequiredView(source, R.id.layout_not_vip, "field 'mLayoutNotVip' and method 'onclick'");
        target.mLayoutNotVip = view2;
        this.view2131297360 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        // layout_not_vip and layout_vip are both bound, whichever one is shown. Both must exist in
        // the layout even if one stays hidden, or the lookup throws.
        View view3 = Utils.findRequiredView(source, R.id.layout_vip, "field 'mLayoutVip' and method 'onclick'");
        target.mLayoutVip = view3;
        this.view2131297390 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        target.mTvVipEndTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_end_time, "field 'mTvVipEndTime'", TextView.class);
        target.mTvTrueHouseMoney = Utils.findRequiredViewAsType(source, R.id.tv_true_house_money, "field 'mTvTrueHouseMoney'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.ll_count_card, "field 'llCountCard' and method 'onclick'");
        target.llCountCard = view4;
        this.view2131297556 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        target.mTvCountCard = Utils.findRequiredViewAsType(source, R.id.tv_count_card, "field 'mTvCountCard'", TextView.class);
        // These two use the app's own widget classes. findRequiredViewAsType casts to exactly
        // those classes, so the layout must declare these widgets, or subclasses of them, under
        // these ids.
        target.mSiIndicator = Utils.findRequiredViewAsType(source, R.id.si_indicator, "field 'mSiIndicator'", ScrollIndicatorView.class);
        target.mHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'mHorizontalScrollView'", ObservableScrollView.class);
        target.mLayoutMyAccount = Utils.findRequiredViewAsType(source, R.id.layout_my_account, "field 'mLayoutMyAccount'", LinearLayout.class);
        // tv_continue_pay_vip is both read by the fragment and clickable, so it follows the same
        // fetch, castView and store pattern as tv_area_me.
        View view5 = Utils.findRequiredView(source, R.id.tv_continue_pay_vip, "field 'mTvContinuePayVip' and method 'onclick'");
        target.mTvContinuePayVip = Utils.castView(view5, R.id.tv_continue_pay_vip, "field 'mTvContinuePayVip'", TextView.class);
        this.view2131298586 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        // This view is cast to RelativeLayout. Changing that container to another ViewGroup type
        // in the layout makes castView throw at bind time.
        View view6 = Utils.findRequiredView(source, R.id.rl_certification_information, "field 'rlCertificationInformation' and method 'onclick'");
        target.rlCertificationInformation = Utils.castView(view6, R.id.rl_certification_information, "field 'rlCertificationInformation'", RelativeLayout.class);
        this.view2131298068 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        target.tvCertificationInformationMark = Utils.findRequiredViewAsType(source, R.id.tv_certification_information_mark, "field 'tvCertificationInformationMark'", TextView.class);
        // tv_cooperation_record is cast to TextView for the field, but the listener receives the
        // same instance as a plain View. onclick needs no cast to identify it.
        View view7 = Utils.findRequiredView(source, R.id.tv_cooperation_record, "field 'tvCooperationRecord' and method 'onclick'");
        target.tvCooperationRecord = Utils.castView(view7, R.id.tv_cooperation_record, "field 'tvCooperationRecord'", TextView.class);
        this.view2131298593 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        // The two CardViews are only stored and get no listener, so tapping them calls nothing
        // through this binding.
        target.cvSignInConbine = Utils.findRequiredViewAsType(source, R.id.cvSignInConbine, "field 'cvSignInConbine'", CardView.class);
        target.cvSignIn = Utils.findRequiredViewAsType(source, R.id.cvSignIn, "field 'cvSignIn'", CardView.class);
        View view8 = Utils.findRequiredView(source, R.id.tv_vip_manager_open, "field 'tvVipManagerOpen' and method 'onclick'");
        target.tvVipManagerOpen = Utils.castView(view8, R.id.tv_vip_manager_open, "field 'tvVipManagerOpen'", TextView.class);
        this.view2131299205 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        // From here on, each view is bound only for its click. No fragment field receives it, the
        // text names only the method, and the reference lives only in this object so unbind can
        // detach the listener.
        View view9 = Utils.findRequiredView(source, R.id.tv_system_setting_me, "method 'onclick'");
        this.view2131299110 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.tv_about_us_me, "method 'onclick'");
        this.view2131298426 = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        // rl_certification_member gets a listener, while tv_certification_member was bound above
        // as a field only. onclick therefore receives the rl_certification_member view, never
        // tv_certification_member.
        View view11 = Utils.findRequiredView(source, R.id.rl_certification_member, "method 'onclick'");
        this.view2131298069 = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.tv_are_title_me, "method 'onclick'");
        this.view2131298443 = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.tv_attention, "method 'onclick'");
        this.view2131298451 = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        // Both share-card images get identical listeners, so onclick must handle both ids. If one
        // block were dropped, taps on that image would reach nothing here.
        View view14 = Utils.findRequiredView(source, R.id.img_share_card_me, "method 'onclick'");
        this.view2131297168 = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        View view15 = Utils.findRequiredView(source, R.id.img_share_card_me_vip, "method 'onclick'");
        this.view2131297169 = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        // tv_member_my_account is clickable here, while layout_my_account was bound above only as
        // a LinearLayout field. The two are separate lookups and must both succeed.
        View view16 = Utils.findRequiredView(source, R.id.tv_member_my_account, "method 'onclick'");
        this.view2131298872 = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        View view17 = Utils.findRequiredView(source, R.id.ll_fd, "method 'onclick'");
        this.view2131297566 = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        View view18 = Utils.findRequiredView(source, R.id.ll_anbi, "method 'onclick'");
        this.view2131297538 = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        View view19 = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "method 'onclick'");
        this.view2131298969 = view19;
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        View view20 = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onclick'");
        this.view2131299183 = view20;
        view20.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        View view21 = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onclick'");
        this.view2131298659 = view21;
        view21.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        // tv_pay_vip, tv_continue_pay_vip and tv_vip_manager_open all lead to the same onclick.
        // Which action runs depends only on how onclick branches on the view.
        View view22 = Utils.findRequiredView(source, R.id.tv_pay_vip, "method 'onclick'");
        this.view2131298947 = view22;
        view22.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        View view23 = Utils.findRequiredView(source, R.id.tv_contact_service, "method 'onclick'");
        this.view2131298580 = view23;
        view23.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        View view24 = Utils.findRequiredView(source, R.id.ll_true_house_money, "method 'onclick'");
        this.view2131297653 = view24;
        view24.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        // ll_goto_sign_in and ll_goto_sign_in_normal are separate ids with identical handling.
        // Both must be present in the layout, like every required view here.
        View view25 = Utils.findRequiredView(source, R.id.ll_goto_sign_in, "method 'onclick'");
        this.view2131297572 = view25;
        view25.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        View view26 = Utils.findRequiredView(source, R.id.ll_goto_rebate_order, "method 'onclick'");
        this.view2131297571 = view26;
        view26.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        View view27 = Utils.findRequiredView(source, R.id.ll_goto_sign_in_normal, "method 'onclick'");
        this.view2131297573 = view27;
        view27.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
        // Each view bound in this constructor has a matching setOnClickListener(null) and a
        // nulling line in unbind. Adding a click target therefore means adding a field, a block
        // here and a pair of lines in unbind.
        View view28 = Utils.findRequiredView(source, R.id.tv_vip_manager, "method 'onclick'");
        this.view2131299204 = view28;
        view28.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local before this.target is cleared, so the fragment's fields can
        // still be nulled. Clearing this.target first makes any second call throw below instead of
        // running the clearing again.
        MemberFragment target = this.target;
        // The constructor always leaves target non-null, because a null target fails on its first
        // field write. A null value here therefore means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulls every view field set in the constructor, so the fragment holds no views after its
        // layout is gone. Code in the fragment that touches these fields after unbind gets a
        // NullPointerException.
        target.mRvPlot = null;
        target.mIgvHeadMe = null;
        target.mIgvHeadMeVip = null;
        target.mTvNameMe = null;
        target.mTvNameMeVip = null;
        target.mTvCompanyName = null;
        target.mTvCompanyNameVip = null;
        target.mTvPhomeMe = null;
        target.mTvPhomeMeVip = null;
        target.mTvSignMe = null;
        target.mTvSignMeVip = null;
        target.mTvAreaMe = null;
        target.mTvCertificationMeMember = null;
        target.mTvTotalCore = null;
        target.mTvTotalAnbi = null;
        target.mIvVipTop = null;
        target.mLayoutNotVip = null;
        target.mLayoutVip = null;
        target.mTvVipEndTime = null;
        target.mTvTrueHouseMoney = null;
        target.llCountCard = null;
        target.mTvCountCard = null;
        target.mSiIndicator = null;
        target.mHorizontalScrollView = null;
        target.mLayoutMyAccount = null;
        target.mTvContinuePayVip = null;
        target.rlCertificationInformation = null;
        target.tvCertificationInformationMark = null;
        target.tvCooperationRecord = null;
        target.cvSignInConbine = null;
        target.cvSignIn = null;
        target.tvVipManagerOpen = null;
        // Removing listeners matters even though this.target is already null. Each anonymous
        // listener captured the constructor's target parameter directly, not this.target. A click
        // still delivered to a retained view would otherwise call onclick on a fragment whose
        // fields are null.
        this.view2131298446.setOnClickListener(null);
        this.view2131298446 = null;
        this.view2131297360.setOnClickListener(null);
        this.view2131297360 = null;
        this.view2131297390.setOnClickListener(null);
        this.view2131297390 = null;
        this.view2131297556.setOnClickListener(null);
        this.view2131297556 = null;
        this.view2131298586.setOnClickListener(null);
        this.view2131298586 = null;
        this.view2131298068.setOnClickListener(null);
        this.view2131298068 = null;
        this.view2131298593.setOnClickListener(null);
        this.view2131298593 = null;
        this.view2131299205.setOnClickListener(null);
        this.view2131299205 = null;
        this.view2131299110.setOnClickListener(null);
        this.view2131299110 = null;
        this.view2131298426.setOnClickListener(null);
        this.view2131298426 = null;
        this.view2131298069.setOnClickListener(null);
        this.view2131298069 = null;
        this.view2131298443.setOnClickListener(null);
        this.view2131298443 = null;
        this.view2131298451.setOnClickListener(null);
        this.view2131298451 = null;
        this.view2131297168.setOnClickListener(null);
        this.view2131297168 = null;
        this.view2131297169.setOnClickListener(null);
        this.view2131297169 = null;
        this.view2131298872.setOnClickListener(null);
        this.view2131298872 = null;
        this.view2131297566.setOnClickListener(null);
        this.view2131297566 = null;
        this.view2131297538.setOnClickListener(null);
        this.view2131297538 = null;
        this.view2131298969.setOnClickListener(null);
        this.view2131298969 = null;
        this.view2131299183.setOnClickListener(null);
        this.view2131299183 = null;
        this.view2131298659.setOnClickListener(null);
        this.view2131298659 = null;
        this.view2131298947.setOnClickListener(null);
        this.view2131298947 = null;
        this.view2131298580.setOnClickListener(null);
        this.view2131298580 = null;
        this.view2131297653.setOnClickListener(null);
        this.view2131297653 = null;
        this.view2131297572.setOnClickListener(null);
        this.view2131297572 = null;
        this.view2131297571.setOnClickListener(null);
        this.view2131297571 = null;
        this.view2131297573.setOnClickListener(null);
        this.view2131297573 = null;
        // These calls assume the constructor set all 28 view fields. That holds whenever the
        // constructor returned normally, since it either binds everything or throws.
        this.view2131299204.setOnClickListener(null);
        this.view2131299204 = null;
    }
}
