/*
 * Binds the views of a house registration form into the fields of a HouseRegistrationFragment and
 * routes their clicks to that fragment's handlers. The constructor looks up each required view in
 * the inflated layout, assigns it to a fragment field, and gives the clickable ones a debouncing
 * listener. Each listener first calls BuriedPointManager.distributePoint, then copies the parent
 * view's tag onto the clicked view, then calls the fragment. The constructor must run once against
 * a layout holding every listed id. unbind must then be called once to drop all those references
 * and listeners; a second call throws.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

/**
 * Implements the Butter Knife Unbinder contract: the constructor does all binding and unbind
 * reverses it. The class holds the fragment and the clickable views between the two calls.
 */
public class HouseRegistrationFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it stays non-null from construction until unbind, which uses null
     * as the "already cleared" marker.
     */
    private HouseRegistrationFragment target;

    /**
     * Each of these sixteen fields keeps one view that received a click listener in the
     * constructor, so unbind can remove that listener again. Views without listeners are stored
     * only on the target.
     */
    private View view2131298913;
    private View view2131297351;
    private View view2131297336;
    private View view2131297335;
    private View view2131297350;
    private View view2131297339;
    private View view2131297345;
    private View view2131297338;
    private View view2131297348;
    private View view2131297352;
    private View view2131297347;
    private View view2131298718;
    private View view2131297363;
    private View view2131298035;
    private View view2131298720;
    private View view2131296998;

    /**
     * Binding is all-or-nothing for required views. Utils.findRequiredView throws if an id is
     * missing from source, and Utils.castView throws if a view has the wrong class, with the
     * quoted description in the message. A layout lacking any one id therefore stops the
     * constructor partway through, leaving earlier fields already assigned on the target.
     */
    public HouseRegistrationFragment_ViewBinding(final HouseRegistrationFragment target, View source) {
        this.target = target;

        // Only a lookup and cast with no listener; the NestedScrollView is exposed to the
        // fragment, which can then scroll or inspect the form.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        View view;
        // The local variable is reused for every clickable view: it is looked up once, cast into
        // the field, saved into its own view field for unbind, and then given its listener. The
        // description string names both the field and the handler, so a missing-view error reports
        // what depended on it.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
        target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
        view2131298913 = view;
        // DebouncingOnClickListener from Butter Knife drops a click that arrives while an earlier
        // click's re-enable step is still pending. That guard is shared by every such listener, so
        // a fast double tap on two different rows still triggers only one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view goes to BuriedPointManager before its tag is rewritten on the
                // next line, so that call still sees whatever tag the view carried from the
                // previous click.
                BuriedPointManager.distributePoint(v);
                // Copies the parent's tag under key -16777215 onto the clicked view as a String.
                // String.valueOf on a null Object yields the text "null", so a parent without that
                // tag gives the child the string "null" rather than no tag. The cast assumes the
                // parent is a View.
                v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
                // This button uses the onViewClicked overload that takes the view; the lease price
                // unit below calls a no-argument onViewClicked instead. Removing either handler
                // breaks only its own binding.
                target.onViewClicked(v);
            }
        });
        target.mTvHouseUse = Utils.findRequiredViewAsType(source, R.id.tv_house_use, "field 'mTvHouseUse'", TextView.class);
        // This row is the first of ten RelativeLayout rows (use, building name, building, type,
        // floor, ladder family, fitment, property, year, orientation) that all call the same
        // onLayoutViewClicked(v). The fragment must tell them apart from the view passed in, for
        // example by its id.
        view = Utils.findRequiredView(source, R.id.layout_house_use, "field 'mLayoutHouseUse' and method 'onLayoutViewClicked'");
        target.mLayoutHouseUse = Utils.castView(view, R.id.layout_house_use, "field 'mLayoutHouseUse'", RelativeLayout.class);
        view2131297351 = view;
        // Same three-step body as the other listeners. The tag copy is always done before the
        // fragment handler runs, so onLayoutViewClicked can read the copied tag from v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
                target.onLayoutViewClicked(v);
            }
        });
        target.mImageHouseUseMore = Utils.findRequiredViewAsType(source, R.id.image_house_use_more, "field 'mImageHouseUseMore'", ImageView.class);
        target.mTvHouseBuildName = Utils.findRequiredViewAsType(source, R.id.tv_house_build_name, "field 'mTvHouseBuildName'", TextView.class);
        // The building name row is wired to the shared onLayoutViewClicked. Its arrow image
        // mImgBuildNext, bound just below, gets no listener, so taps on the image count only
        // through the enclosing layout.
        view = Utils.findRequiredView(source, R.id.layout_house_build_name, "field 'mLayoutHouseBuildName' and method 'onLayoutViewClicked'");
        target.mLayoutHouseBuildName = Utils.castView(view, R.id.layout_house_build_name, "field 'mLayoutHouseBuildName'", RelativeLayout.class);
        view2131297336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
                target.onLayoutViewClicked(v);
            }
        });
        target.mImgBuildNext = Utils.findRequiredViewAsType(source, R.id.img_build_next, "field 'mImgBuildNext'", ImageView.class);
        target.mTvHouseBuild = Utils.findRequiredViewAsType(source, R.id.tv_house_build, "field 'mTvHouseBuild'", TextView.class);
        // A third row with the same handler; adding a new picker row here needs a matching branch
        // in the fragment's onLayoutViewClicked or the click does nothing visible.
        view = Utils.findRequiredView(source, R.id.layout_house_build, "field 'mLayoutHouseBuild' and method 'onLayoutViewClicked'");
        target.mLayoutHouseBuild = Utils.castView(view, R.id.layout_house_build, "field 'mLayoutHouseBuild'", RelativeLayout.class);
        view2131297335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
                target.onLayoutViewClicked(v);
            }
        });
        // Owner name, sex and phone inputs are bound without listeners. Any reaction to typing or
        // radio changes has to be attached by the fragment itself after binding.
        target.mEditHouseOwnerName = Utils.findRequiredViewAsType(source, R.id.edit_house_owner_name, "field 'mEditHouseOwnerName'", EditText.class);
        target.mRbtnMan = Utils.findRequiredViewAsType(source, R.id.rbtn_man, "field 'mRbtnMan'", RadioButton.class);
        target.mTvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'mTvMan'", TextView.class);
        target.mRbtnWoman = Utils.findRequiredViewAsType(source, R.id.rbtn_woman, "field 'mRbtnWoman'", RadioButton.class);
        target.mTvWoman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'mTvWoman'", TextView.class);
        // The RadioGroup is bound separately from its two RadioButtons and their TextViews. The
        // fragment can read the checked button from the group or from the buttons directly.
        target.mRadioSex = Utils.findRequiredViewAsType(source, R.id.radio_sex, "field 'mRadioSex'", RadioGroup.class);
        target.mEditHouseOwnerPhone = Utils.findRequiredViewAsType(source, R.id.edit_house_owner_phone, "field 'mEditHouseOwnerPhone'", EditText.class);
        target.mEditHouseAddress = Utils.findRequiredViewAsType(source, R.id.edit_house_address, "field 'mEditHouseAddress'", EditText.class);
        target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
        // Type, floor and ladder family rows follow the same pattern, each with its own view field
        // so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.layout_house_type, "field 'mLayoutHouseType' and method 'onLayoutViewClicked'");
        target.mLayoutHouseType = Utils.castView(view, R.id.layout_house_type, "field 'mLayoutHouseType'", RelativeLayout.class);
        view2131297350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
                target.onLayoutViewClicked(v);
            }
        });
        target.mTvHouseFloor = Utils.findRequiredViewAsType(source, R.id.tv_house_floor, "field 'mTvHouseFloor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_house_floor, "field 'mLayoutHouseFloor' and method 'onLayoutViewClicked'");
        target.mLayoutHouseFloor = Utils.castView(view, R.id.layout_house_floor, "field 'mLayoutHouseFloor'", RelativeLayout.class);
        view2131297339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
                target.onLayoutViewClicked(v);
            }
        });
        target.mTvHouseLadderFamily = Utils.findRequiredViewAsType(source, R.id.tv_house_ladder_family, "field 'mTvHouseLadderFamily'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_house_ladder_family, "field 'mLayoutHouseLadderFamily' and method 'onLayoutViewClicked'");
        target.mLayoutHouseLadderFamily = Utils.castView(view, R.id.layout_house_ladder_family, "field 'mLayoutHouseLadderFamily'", RelativeLayout.class);
        view2131297345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
                target.onLayoutViewClicked(v);
            }
        });
        // Area and price are plain EditTexts; the values are only reachable through these fields,
        // since nothing in this binding watches their text.
        target.mEditHouseArea = Utils.findRequiredViewAsType(source, R.id.edit_house_area, "field 'mEditHouseArea'", EditText.class);
        target.mEditHousePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_price, "field 'mEditHousePrice'", EditText.class);
        target.mTvHouseFitment = Utils.findRequiredViewAsType(source, R.id.tv_house_fitment, "field 'mTvHouseFitment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_house_fitment, "field 'mLayoutHouseFitment' and method 'onLayoutViewClicked'");
        target.mLayoutHouseFitment = Utils.castView(view, R.id.layout_house_fitment, "field 'mLayoutHouseFitment'", RelativeLayout.class);
        view2131297338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
                target.onLayoutViewClicked(v);
            }
        });
        target.mTvHouseProperty = Utils.findRequiredViewAsType(source, R.id.tv_house_property, "field 'mTvHouseProperty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_house_property, "field 'mLayoutHouseProperty' and method 'onLayoutViewClicked'");
        target.mLayoutHouseProperty = Utils.castView(view, R.id.layout_house_property, "field 'mLayoutHouseProperty'", RelativeLayout.class);
        view2131297348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
                target.onLayoutViewClicked(v);
            }
        });
        target.mTvHouseYear = Utils.findRequiredViewAsType(source, R.id.tv_house_year, "field 'mTvHouseYear'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_house_year, "field 'mLayoutHouseYear' and method 'onLayoutViewClicked'");
        target.mLayoutHouseYear = Utils.castView(view, R.id.layout_house_year, "field 'mLayoutHouseYear'", RelativeLayout.class);
        view2131297352 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
                target.onLayoutViewClicked(v);
            }
        });
        target.mTvHouseOrientation = Utils.findRequiredViewAsType(source, R.id.tv_house_orientation, "field 'mTvHouseOrientation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_house_orientation, "field 'mLayoutHouseOrientation' and method 'onLayoutViewClicked'");
        target.mLayoutHouseOrientation = Utils.castView(view, R.id.layout_house_orientation, "field 'mLayoutHouseOrientation'", RelativeLayout.class);
        view2131297347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
                target.onLayoutViewClicked(v);
            }
        });
        // The sale price row and the lease section below are separate containers. The fragment can
        // show one and hide the other without rebinding.
        target.mLayoutSalePrice = Utils.findRequiredViewAsType(source, R.id.layout_sale_price, "field 'mLayoutSalePrice'", RelativeLayout.class);
        target.mEditHouseLeasePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_lease_price, "field 'mEditHouseLeasePrice'", EditText.class);
        // The lease price unit TextView is clickable and calls the no-argument onViewClicked. The
        // handler therefore gets no view to inspect and must act on this unit label alone.
        view = Utils.findRequiredView(source, R.id.tv_house_lease_price_unit, "field 'mTvHouseLeasePriceUnit' and method 'onViewClicked'");
        target.mTvHouseLeasePriceUnit = Utils.castView(view, R.id.tv_house_lease_price_unit, "field 'mTvHouseLeasePriceUnit'", TextView.class);
        view2131298718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
                target.onViewClicked();
            }
        });
        target.mEditHouseDeposit = Utils.findRequiredViewAsType(source, R.id.edit_house_deposit, "field 'mEditHouseDeposit'", EditText.class);
        target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
        target.mLinearLeaseLayout = Utils.findRequiredViewAsType(source, R.id.linear_lease_layout, "field 'mLinearLeaseLayout'", LinearLayout.class);
        // The pay type row calls selectLeasePayType with no arguments; mTvPayType and
        // mLinearLeaseLayout, bound just above, carry no listeners.
        view = Utils.findRequiredView(source, R.id.layout_pay_type, "field 'mLayoutPayType' and method 'selectLeasePayType'");
        target.mLayoutPayType = Utils.castView(view, R.id.layout_pay_type, "field 'mLayoutPayType'", RelativeLayout.class);
        view2131297363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
                target.selectLeasePayType();
            }
        });
        // Three views share relaHouseLocation: this layout, the location TextView, and the
        // horizontal scroll view at the end. A tap on any of them opens the same location
        // handling.
        view = Utils.findRequiredView(source, R.id.rela_house_location, "field 'mRelaHouseLocation' and method 'relaHouseLocation'");
        target.mRelaHouseLocation = Utils.castView(view, R.id.rela_house_location, "field 'mRelaHouseLocation'", RelativeLayout.class);
        view2131298035 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
                target.relaHouseLocation();
            }
        });
        // The TextView sits inside the location row but still gets its own listener, so its click
        // reaches relaHouseLocation directly even if it consumes the touch before the row does.
        view = Utils.findRequiredView(source, R.id.tv_house_location, "field 'mTvHouseLocation' and method 'relaHouseLocation'");
        target.mTvHouseLocation = Utils.castView(view, R.id.tv_house_location, "field 'mTvHouseLocation'", TextView.class);
        view2131298720 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
                target.relaHouseLocation();
            }
        });
        // Address number, address container and the width, length and height inputs with their
        // rows are bound for the fragment to show, hide or read; none has a listener.
        target.mEditHouseNumberForAddress = Utils.findRequiredViewAsType(source, R.id.edit_house_number_for_address, "field 'mEditHouseNumberForAddress'", EditText.class);
        target.mLayoutHouseAddress = Utils.findRequiredViewAsType(source, R.id.layout_house_address, "field 'mLayoutHouseAddress'", LinearLayout.class);
        target.mEditHouseWidth = Utils.findRequiredViewAsType(source, R.id.edit_house_width, "field 'mEditHouseWidth'", EditText.class);
        target.mEditHouseLong = Utils.findRequiredViewAsType(source, R.id.edit_house_long, "field 'mEditHouseLong'", EditText.class);
        target.mEditHouseHeight = Utils.findRequiredViewAsType(source, R.id.edit_house_height, "field 'mEditHouseHeight'", EditText.class);
        target.mRlWidth = Utils.findRequiredViewAsType(source, R.id.rl_width, "field 'mRlWidth'", RelativeLayout.class);
        target.mRlLong = Utils.findRequiredViewAsType(source, R.id.rl_long, "field 'mRlLong'", RelativeLayout.class);
        target.mRlHeight = Utils.findRequiredViewAsType(source, R.id.rl_height, "field 'mRlHeight'", RelativeLayout.class);
        // This view is stored only in its view field and never in a target field, so the fragment
        // cannot reach it. The only effect of the binding is its click listener to
        // relaHouseLocation.
        view = Utils.findRequiredView(source, R.id.horizontalScrollView, "method 'relaHouseLocation'");
        view2131296998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View)v.getParent()).getTag(-16777215)));
                target.relaHouseLocation();
            }
        });
    }

    /**
     * Reverses the constructor: it detaches the fragment, nulls every target field bound above,
     * then removes the sixteen click listeners. The listeners each hold a reference to the
     * fragment, so leaving them attached would keep the fragment reachable from its views.
     */
    @Override
    public void unbind() {
        // Read into a local first so the field can be cleared right away while the fields are
        // still nulled through the local reference.
        HouseRegistrationFragment target = this.target;
        // A second call finds target already null and throws, so unbind must be called exactly
        // once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work, so even if a later step throws, a retry reports "Bindings
        // already cleared." instead of running again.
        this.target = null;

        // Nulls each field the constructor assigned, in the same order. A field added to the
        // constructor needs a matching line here or the fragment keeps a view after unbind.
        target.scrollView = null;
        target.mTvNext = null;
        target.mTvHouseUse = null;
        target.mLayoutHouseUse = null;
        target.mImageHouseUseMore = null;
        target.mTvHouseBuildName = null;
        target.mLayoutHouseBuildName = null;
        target.mImgBuildNext = null;
        target.mTvHouseBuild = null;
        target.mLayoutHouseBuild = null;
        target.mEditHouseOwnerName = null;
        target.mRbtnMan = null;
        target.mTvMan = null;
        target.mRbtnWoman = null;
        target.mTvWoman = null;
        target.mRadioSex = null;
        target.mEditHouseOwnerPhone = null;
        target.mEditHouseAddress = null;
        target.mTvHouseType = null;
        target.mLayoutHouseType = null;
        target.mTvHouseFloor = null;
        target.mLayoutHouseFloor = null;
        target.mTvHouseLadderFamily = null;
        target.mLayoutHouseLadderFamily = null;
        target.mEditHouseArea = null;
        target.mEditHousePrice = null;
        target.mTvHouseFitment = null;
        target.mLayoutHouseFitment = null;
        target.mTvHouseProperty = null;
        target.mLayoutHouseProperty = null;
        target.mTvHouseYear = null;
        target.mLayoutHouseYear = null;
        target.mTvHouseOrientation = null;
        target.mLayoutHouseOrientation = null;
        target.mLayoutSalePrice = null;
        target.mEditHouseLeasePrice = null;
        target.mTvHouseLeasePriceUnit = null;
        target.mEditHouseDeposit = null;
        target.mTvPayType = null;
        target.mLinearLeaseLayout = null;
        target.mLayoutPayType = null;
        target.mRelaHouseLocation = null;
        target.mTvHouseLocation = null;
        target.mEditHouseNumberForAddress = null;
        target.mLayoutHouseAddress = null;
        target.mEditHouseWidth = null;
        target.mEditHouseLong = null;
        target.mEditHouseHeight = null;
        target.mRlWidth = null;
        target.mRlLong = null;
        target.mRlHeight = null;

        // Each stored view gets its listener removed before the field is nulled. A view that was
        // found but not stored here would keep calling into a fragment whose fields are now null.
        view2131298913.setOnClickListener(null);
        view2131298913 = null;
        view2131297351.setOnClickListener(null);
        view2131297351 = null;
        view2131297336.setOnClickListener(null);
        view2131297336 = null;
        view2131297335.setOnClickListener(null);
        view2131297335 = null;
        view2131297350.setOnClickListener(null);
        view2131297350 = null;
        view2131297339.setOnClickListener(null);
        view2131297339 = null;
        view2131297345.setOnClickListener(null);
        view2131297345 = null;
        view2131297338.setOnClickListener(null);
        view2131297338 = null;
        view2131297348.setOnClickListener(null);
        view2131297348 = null;
        view2131297352.setOnClickListener(null);
        view2131297352 = null;
        view2131297347.setOnClickListener(null);
        view2131297347 = null;
        view2131298718.setOnClickListener(null);
        view2131298718 = null;
        view2131297363.setOnClickListener(null);
        view2131297363 = null;
        view2131298035.setOnClickListener(null);
        view2131298035 = null;
        view2131298720.setOnClickListener(null);
        view2131298720 = null;
        // The horizontal scroll view is detached last, matching its place in the constructor.
        // After this line, no view bound by this class references the fragment through a listener.
        view2131296998.setOnClickListener(null);
        view2131296998 = null;
    }
}
