/*
 * Declares the view and presenter roles for the customer requirement edit step. The view receives
 * dictionary options with preselected id strings, range pickers, region navigation and loaded
 * data. The presenter receives the user's selections as id lists or picker indices and builds the
 * update body. Each range picker takes parallel value and shown-value lists plus current low and
 * high indices, and the matching presenter setter receives the chosen low and high indices back.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import android.content.Intent;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerRegistOrUpdateBody;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerDetailModel;

import java.util.ArrayList;
import java.util.List;

public interface CustomerRequireInfoEditContract {

    /**
     * Selector methods take the full option list plus the ids to preselect as strings.
     */
    interface View extends BaseView {
        // 客需
        void showBuyTypeSel(List<DicDefinitionModel> list, List<String> selectedIdStrList);

        void showLeaseTypeSel(List<DicDefinitionModel> list, List<String> selectedIdStrList);

        void showHouseUsageSel(List<DicDefinitionModel> list, List<String> selectedIdStrList);

        // 预算（万元）
        void initHouseBudgetPicker(ArrayList<String> valueList, ArrayList<String> shownValueList, int lowCurrentIndex, int highCurrentIndex);

        // 面积（平米）
        void initHouseAreaPicker(ArrayList<String> valueList, ArrayList<String> shownValueList, int lowCurrentIndex, int highCurrentIndex);

        // 楼层（层）
        void initHouseFloorPicker(ArrayList<String> valueList, ArrayList<String> shownValueList, int lowCurrentIndex, int highCurrentIndex);

        // 楼层类型
        void initHouseFloorTypePicker(ArrayList<String> valueList, ArrayList<String> shownValueList, int lowCurrentIndex, int highCurrentIndex);

        // 选择区域、板块界面
        void navigateToChooseRegionSectionActivity(ArrayList<Integer> selectedRegionIdList);

        // 加载数据成功，填写信息展示
        void loadDataSuc(CustomerRegistOrUpdateBody customerRegistOrUpdateBody,String buyOrLeaseType);

        // 展示期望板块
        void showPlotExpect(CharSequence plotStr);

        // 展示期望区域
        void setRegionSection(String region);

        // 展示下一步按钮文字
        void showGotoBtn(String text);

        // 更新客源数据成功
        void dataUpdateSuc();

        /**
         * Closes the page without reporting a data update.
         */
        void finishPage();
    }

    /**
     * Picker click handlers ask the view to show a picker, and the set...Selected methods receive
     * the resulting indices.
     */
    interface Presenter extends IPresenter<View> {
        // 选择客源类型
        void setBuyOrRentType(List<String> typeList);

        // 楼层类型
        void onHouseFloorTypeClick();

        // 设置楼层类型选择坐标
        void setHouseFloorTypeSelected(int newHouseFloorTypeLowIndex, int newHouseFloorTypeHighIndex);

        // 楼层选择
        void onHouseFloorClick();

        // 设置楼层选择坐标
        void setHouseFloorSelected(int lowIndex, int highIndex);

        // 设置房屋用途
        void setHouseUsage(List<String> selectedList, List<String> selectedNameList);

        // 设置房屋预算
        void setHouseBudgetSelected(int lowIndex, int highIndex);

        // 设置房屋面积
        void setHouseAreaSelected(int lowIndex, int highIndex);

        // 面积选择
        void onHouseAreaClick();

        // 选择区域、板块界面返回
        void onActivityResult(int requestCode, int resultCode, Intent data);

        /**
         * Takes a single dictionary definition rather than id strings.
         */
        void setSelectCusLevel(DicDefinitionModel dicDefinitionModel);

        // 初始化需填写信息
        void initRequestBody(CustomerRegistOrUpdateBody gotoNextReqBody, CustomerDetailModel customerDetailModel);

        // 更新客源需求信息
        void updateCustInfo();

        // 构建修改请求body
        CustomerRegistOrUpdateBody justPushUpdateReqBody();

    }
}
