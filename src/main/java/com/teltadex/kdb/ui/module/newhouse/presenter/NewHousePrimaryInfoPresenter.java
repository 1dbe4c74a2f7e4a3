/*
 * Formats a loaded new-house detail model into display text for the primary info view.
 * onHouseLoaded stores the model and then pushes the title, total price, area, average price and
 * tags in that order. Each price or area setter either sends a formatted string whose
 * three-character unit suffix is shrunk to half size, or sends a shared placeholder with isDef
 * true. The public setters read mHouseInfoModel, so they need onHouseLoaded to have run first.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.NewHouseDetailModel;
import com.teltadex.kdb.ui.module.newhouse.utils.BusinessUtils;
import com.teltadex.kdb.utils.NumberHelper;

import javax.inject.Inject;

@ActivityScope
public class NewHousePrimaryInfoPresenter extends BasePresenter<NewHousePrimaryInfoContract.View> implements NewHousePrimaryInfoContract.Presenter {
    /**
     * Placeholder sent, with isDef true, whenever a number is missing or not positive.
     */
    CharSequence DEF_TEXT = "暂无数据";
    private NewHouseDetailModel mHouseInfoModel;

    /**
     * Half-size span put on the unit suffix of each number text.
     */
    private RelativeSizeSpan mTextSizeSpan = new RelativeSizeSpan(0.5f);

    @Inject
    BusinessUtils businessUtils;

    @Inject
    public NewHousePrimaryInfoPresenter() {

    }

    public void onHouseLoaded(NewHouseDetailModel houseInfoModel) {
        mHouseInfoModel = houseInfoModel;
        setTitle();
        setTotalPriceText();
        setHouseAreaText();
        setAvaragePriceText();
        setHouseTag();
    }

    private void setTitle() {
        getView().setTitle(mHouseInfoModel.getBuildName());
    }


    private void setHouseTag() {
        int status = mHouseInfoModel.getBuildStatus();
        String[] tags = null;
        if (mHouseInfoModel.getBuildTag() != null) {
            // Tags are split on commas, so "a,b" gives two tags, while an empty string gives one
            // empty tag.
            tags = mHouseInfoModel.getBuildTag().split(",");
        }
        getView().showHouseTag(tags, status);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getArchiveModel() {
    }

    public void setTotalPriceText() {
        // Only a value of exactly 0.0 shows the placeholder; unlike area and average price, a
        // negative total is still formatted.
        if (mHouseInfoModel.getPriceTotalMin() != 0.0) {
            SpannableString spannableString = new SpannableString(String.format("%s万/起",
                    NumberHelper.formatNumber(mHouseInfoModel.getPriceTotalMin(), "##0.##")
            ));
            // The last three characters are the unit suffix "万/起", so only the unit is shrunk; for
            // example, a minimum of 120.5 shows as "120.5万/起" with the number at full size.
            spannableString.setSpan(mTextSizeSpan, spannableString.length() - 3, spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            getView().setTotalPriceText(spannableString, false);
        } else {
            getView().setTotalPriceText(DEF_TEXT, true);
        }
    }

    public void setHouseAreaText() {
        // Zero and negative areas both show the placeholder.
        if (mHouseInfoModel.getAreaMin() > 0) {
            SpannableString spannableString = new SpannableString(String.format("%s㎡/起",
                    NumberHelper.formatNumber(mHouseInfoModel.getAreaMin(), "##0.##")));
            // "㎡/起" is also three characters, so the same length minus 3 covers the whole unit.
            spannableString.setSpan(mTextSizeSpan, spannableString.length() - 3, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            getView().setHouseAreaText(spannableString, false);
        } else {
            getView().setHouseAreaText(DEF_TEXT, true);
        }
    }

    public void setAvaragePriceText() {
        if (mHouseInfoModel.getAveragePrice() > 0) {
            SpannableString spannableString = new SpannableString(String.format
                    ("%s元/㎡", NumberHelper.formatNumber(mHouseInfoModel.getAveragePrice(), "##0.##")));
            // "元/㎡" is three characters long, so the span starts just after the number.
            spannableString.setSpan(mTextSizeSpan, spannableString.length() - 3, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            getView().setAvaragePriceText(spannableString, false);
        } else {
            getView().setAvaragePriceText(DEF_TEXT, true);
        }
    }

}
