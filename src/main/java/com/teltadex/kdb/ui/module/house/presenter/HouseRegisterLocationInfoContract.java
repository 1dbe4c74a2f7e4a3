package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.ui.module.house.model.HouseRegisterLocationInfo;
import android.text.Editable;
import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;

import java.util.List;

/**
 * Contract for the location and price step of house registration. The view receives the
 * registration type, layout switches, field values, input rules and fitment options.
 */
public interface HouseRegisterLocationInfoContract {

    /**
     * The pickers and field editors the location step forwards to its presenter, and the step's
     * collected data.
     */
    interface Presenter extends IPresenter<View> {

        void choiceHouseUsage();

        void choiceBuild();

        void choiceRoomNo();

        void choiceRoomNum();

        void choiceLeasePriceUnit();

        void choicePayType();

        void editProportion(Editable editable);

        void editFitment(List<GroupLabelModel.LabelModel> data);

        void editAddress(Editable editable);

        void editHouseNumberForAddress(Editable editable);

        void editCompartmentNum(Editable editable);

        void editStationNum(Editable editable);

        void editAllFloorNum(Editable editable);

        void editFloorNum(Editable editable);

        void editElevatorNum(Editable editable);

        void editHouseNum(Editable editable);

        void editHouseWidth(Editable editable);

        void editHouseLong(Editable editable);

        void editHouseHeight(Editable editable);

        void editSalePrice(Editable editable);

        void editLeasePrice(Editable editable);

        void editDeposit(Editable editable);

        boolean isEffective();

        HouseRegisterLocationInfo getData();
    }

    /**
     * View for the location step. onInitView receives the registration type before any field is
     * filled. Most layout calls take a show/hide flag, but onShowAddressLayout and
     * onShowRoomNoLayout are show-only, with no matching hide call here. onSelectHouseUsageEnable
     * and onSelectBuildEnable only toggle whether the pickers can be used, not their values.
     * onInitFloor, onInitElevatorHouseNum and onInitCompartmentStationNum each take two values in
     * the order their parameters list them. Prices, sizes and counts arrive as strings and may be
     * empty or null. The set*Rule methods pass input rules as strings, and each applies to one
     * field only. onInitFitmentData supplies the fitment options, while onInitHouseFitment marks a
     * single chosen label.
     */
    interface View extends BaseView {

        /**
         * 初始化视图类型
         *
         * @param registrationType 登记类型
         */
        void onInitView(int registrationType);

        /**
         * 选择物业类型的激活状态视图
         *
         * @param enabled true可选 false不可选
         */
        void onSelectHouseUsageEnable(boolean enabled);

        /**
         * 选择小区或楼盘激活状态视图
         *
         * @param enabled true可选 false不可选
         */
        void onSelectBuildEnable(boolean enabled);

        /**
         * 显示地址布局
         */
        void onShowAddressLayout();

        /**
         * 显示楼层布局
         *
         * @param isShow true显示布局 false隐藏布局
         */
        void onShowHideFloorLayout(boolean isShow);

        /**
         * 显示梯户布局
         *
         * @param isShow true显示布局 false隐藏布局
         */
        void showElevatorHouseNumLayout(boolean isShow);

        /**
         * 显示商铺布局
         *
         * @param isShow true显示布局 false隐藏布局
         */
        void onShowHideStoreLayout(boolean isShow);

        /**
         * 显示房型布局
         *
         * @param isShow true显示布局 false隐藏布局
         */
        void onShowHideRoomNumLayout(boolean isShow);

        /**
         * 显示当前楼层布局
         *
         * @param isShow true显示布局 false隐藏布局
         */
        void onShowHideCurrentFloorLayout(boolean isShow);

        /**
         * 显示布局布局
         *
         * @param isShow true显示布局 false隐藏布局
         */
        void onShowHideLayoutLayout(boolean isShow);

        /**
         * 显示门牌号布局
         */
        void onShowRoomNoLayout();

        /**
         * 显示装修布局
         *
         * @param isShow true显示布局 false隐藏布局
         */
        void onShowHideFitmentLayout(boolean isShow);

        /**
         * 初始化物业类型视图
         *
         * @param usage 物业类型
         */
        void onInitHouseUsage(String usage);

        /**
         * 初始化小区或楼盘视图
         *
         * @param build 小区或楼盘
         */
        void onInitBuildName(String build);

        /**
         * 初始化地址视图
         *
         * @param address 地址
         */
        void onInitAddress(String address);

        /**
         * 初始化号楼视图
         *
         * @param houseNumber 号楼
         */
        void onInitHouseNumberForAddress(String houseNumber);

        /**
         * 初始化楼层视图
         *
         * @param currentFloor 当前楼层
         * @param floor        总楼层
         */
        void onInitFloor(String currentFloor, String floor);

        /**
         * 初始化梯户视图
         *
         * @param elevator 梯数
         * @param house    户数
         */
        void onInitElevatorHouseNum(String elevator, String house);

        /**
         * 初始化商铺视图
         *
         * @param compartment 隔间数
         * @param station     工位数
         */
        void onInitCompartmentStationNum(String compartment, String station);

        /**
         * 初始化房型视图
         *
         * @param type 房型
         */
        void onInitRoomNum(String type);

        /**
         * 初始化占比视图
         *
         * @param proportion 占比
         */
        void onInitProportion(String proportion);

        /**
         * 初始化长度视图
         *
         * @param houseLong 长度
         */
        void onInitHouseLong(String houseLong);

        /**
         * 初始化门牌号视图
         *
         * @param roomNo 门牌号
         */
        void onInitRoomNo(String roomNo);

        /**
         * 初始化售价视图
         *
         * @param salePrice 售价
         */
        void onInitSalePrice(String salePrice);

        /**
         * 初始化租价视图
         *
         * @param leasePrice 租价
         */
        void onInitLeasePrice(String leasePrice);

        /**
         * 初始化支付方式视图
         *
         * @param payType 支付方式
         */
        void onInitPayType(String payType);

        /**
         * 初始化租价单位视图
         *
         * @param leasePriceUnit 租价单位
         */
        void onInitLeasePriceUnit(String leasePriceUnit);

        /**
         * 初始化租金押金视图
         *
         * @param deposit 租金押金
         */
        void onInitDeposit(String deposit);

        /**
         * 初始化装修布局视图
         *
         * @param fitment 装修布局
         */
        void onInitHouseFitment(GroupLabelModel.LabelModel fitment);

        /**
         * 初始化宽度视图
         *
         * @param width 宽度
         */
        void onInitHouseWidth(String width);

        /**
         * 初始化高度视图
         *
         * @param height 高度
         */
        void onInitHouseHeight(String height);

        /**
         * 设置售价输入最大值
         *
         * @param rule 输入规则
         */
        void setSalePriceRule(String rule);

        /**
         * 设置租价输入最大值
         *
         * @param rule 输入规则
         */
        void setLeasePriceRule(String rule);

        /**
         * 占比输入最大值
         *
         * @param rule 输入规则
         */
        void setProportionRule(String rule);

        /**
         * 设置长度输入最大值
         *
         * @param rule 输入规则
         */
        void setHouseLongRule(String rule);

        /**
         * 设置宽度输入最大值
         *
         * @param rule 输入规则
         */
        void setHouseWidthRule(String rule);

        /**
         * 设置高度输入最大值
         *
         * @param rule 输入规则
         */
        void setHouseHeightRule(String rule);

        /**
         * 初始化装修布局数据
         *
         * @param list 数据
         */
        void onInitFitmentData(List<GroupLabelModel.LabelModel> list);

    }
}
