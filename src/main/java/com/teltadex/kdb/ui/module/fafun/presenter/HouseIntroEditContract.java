/*
 * Declares the view and presenter interfaces of the house characteristic edit screen. The view
 * shows house info, rent or sale price with its unit, area, layout, tags and pickers, and takes
 * input patterns for price and area. The presenter receives the edited values, checks whether
 * anything changed, filters the title and saves.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.DicFunTagModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;

import java.util.List;

/**
 * @desc 房源特色编辑的contract类，包含View接口(继承BaseView)以及Presenter接口(继承IPresenter)
 */
public interface HouseIntroEditContract {

    /**
     * Callbacks the presenter uses to update the screen; the regex setters give the view the
     * patterns its price and area inputs should follow.
     */
    interface View extends BaseView {

        void finish();

        void showHouseInfo(HouseInfoModel houseInfo);

        /**
         * 显示价格和单位
         */
        void showLeasePriceAndUnit(String rentPrice, String priceUnit);

        /**
         * 设置租金价格的正则表达式
         */
        void setHouseLeasePriceReg(String reg);

        /**
         * 单独修改价格单位
         */
        void showLeasePriceUnit(String unit);

        void sethouseLock(int leasePrice, int houseTitle, int appellationId, int appellationPosition, int houseLabel);

        void setTextColor(int appellationId, int priceUnit, int font_inconspicuous_gray_1,
                          int house_acreage, int house_acreage_unit);

        void setHouseAcreageReg(String reg);

        /**
         * 显示卖房价格
         */
        void showSalePrice(String salePrice);

        /**
         * 设置售卖价格的正则表达式
         */
        void setHouseSalePriceReg(String salePrice);

        void showHouseTags(List<DicFunTagModel> funIds, List<DicFunTagModel> retCommendFunIds);

        /**
         * 显示确认与取消对话框
         */
        void showConfirmAndCancelDialog();

        void showHouseType(int royalCourt, int hall, int guard, String squareMeters);

        void showSelectData(String type, String cnName, List<DicDefinitionModel> chooseModels);

        void notifyHouseDetail(HouseDetailModel houseDetailModel);
    }

    interface Presenter extends IPresenter<View> {

        boolean verifyHouseInfoWhetherToChange();

        /**
         * 修改租金
         */
        boolean getLeaseHousePrice(String salePrice, String unitCn);

        boolean getHouseAcreage(String houseAcreage);

        void onSaveData();

        /**
         * 修改租房房源名称
         */
        boolean getHouseTitle(String houseTitle);

        boolean getHouseType(String royalCourt, String hall, String guard, String squareMeters);

        List<String> getCharaTitleSensitiveWord();

        /**
         * 编辑售卖房源的价格
         */
        boolean getSaleHousePrice(String salePrice);


        void getHouseTags(List<DicFunTagModel> retFunId);

        /**
         * Takes the same nine text arguments as the house-info presenter's close handler.
         */
        void onClickClose(String orientation, String currentFloor, String totalFloors, String ladder, String family, String fitment, String propertyRight, String type, String buildingYear);

        boolean onHouseCharactTitleFilter(String charactTitle);

        void selectedItem(DicDefinitionModel selectData);

        /**
         * 选择价格的单位(出租下)
         */
        void onSelectPriceUnit(String cn);

        void onVerifyHouseInfo();
    }

}
