/*
 * Defines the exchange between the house intro section and its presenter. After onHouseLoaded, the
 * presenter formats title, type, tags, price, acreage and intro text for the View. It also handles
 * complaint, intro editing and Soso marking taps through the View's navigation and dialog methods.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import android.text.SpannableString;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.body.MarkSosoHouseBody;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseTagModel;

import java.util.List;

public interface HouseDetailIntroContract {

    interface View extends BaseView {

        void showHouseTitle(boolean show, String title);

        void showHouseType(CharSequence houseType);

        void showHouseTag(List<HouseTagModel> houseTagModels);

        /**
         * priceText is a CharSequence so styled text can be passed, with the guide price as a
         * separate string.
         */
        void showPriceText(CharSequence priceText, String guidePrice);

        void showHouseAcreage(SpannableString acreage);

        void showHouseIntro(HouseInfoModel houseDetailModel, boolean hideGuidePrice);


        void navigateToUnitedHouseComplaintActivity(HouseDetailModel houseDetailModel);

        void showHouseIntroEdit(HouseDetailModel houseDetailModel);

        void isShowSosoMark(boolean isShow);

        void showEditNoticeDialog(String houseID);

        void showIntroySystem(boolean isLabel);

        void markSuccess();

        void showSosoTagMark(int leaseFlag);//显示标签信息
    }

    interface Presenter extends IPresenter<View> {

        void onHouseLoaded(HouseDetailModel houseDetailModel, boolean hideGuidePrice);

        void setHouseType();

        void setHouseTag();

        void setPriceText();

        void setHouseAcreage();

        void onClickComplain();

        void onClickEditHouseIntro();

        void onClickSosoMark();

        /**
         * Overloaded by tag kind, so the caller's static type, MarkTag or MarkLeaseTag, picks
         * which method runs.
         */
        void onSelectedSosoHouseMark(MarkSosoHouseBody.MarkTag markTag);
        void onSelectedSosoHouseMark(MarkSosoHouseBody.MarkLeaseTag markLeaseTag);
    }
}
