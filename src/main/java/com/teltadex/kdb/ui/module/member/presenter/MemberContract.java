/*
 * Defines the contract for the member page. The view draws the header from an ArchiveModel and
 * shows the grid, followed buildings, area text, union count and points, and certification
 * details. It also handles navigation, calls and the region/section chooser. The presenter reacts
 * to taps such as contacting support, opening VIP, changing regions, certification and the privacy
 * agreement, and it supplies the user info and an equity URL.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.UserInfoModel;
import com.teltadex.kdb.ui.module.member.model.entity.ManageMyPlotModel;
import com.teltadex.kdb.ui.module.member.model.entity.UnionNumberAndIntegralModel;

import java.util.ArrayList;
import java.util.List;

public interface MemberContract {
    interface View extends BaseView {
        /**
         * 初始化头部信息
         *
         * @param accountModel
         */
        void initHead(ArchiveModel accountModel);

        /**
         * 初始化九宫格的页面
         */
        void initScrollIndicator();

        /**
         * 设置成交分佣入口
         *
         * @param isShow
         */
        void setCommissionActivtityEntry(boolean isShow);

        /**
         * 初始化绑定数据
         *
         */
        void initPlot();

        /**
         * Shows the followed buildings as ManageMyPlotModel entries, the type that
         * ManageMyPlotPresenter loads.
         */
        void setPlotData(List<ManageMyPlotModel> list);

        /**
         * Takes the area as a ready string, while the presenter's setArea takes an ArchiveModel.
         */
        void setArea(String content);

        /**
         * 展示合作联盟数量和可用积分的view
         *
         * @param dataHrefsModel 合作联盟数量 + 可用积分
         */
        void showUnionNumberAndIntegralView(UnionNumberAndIntegralModel dataHrefsModel);

        /**
         * 展示认证信息version
         *
         * @param certificationVersion
         */
        void showCertificationInfo(String certificationVersion);

        /**
         * 进行跳转页面
         */
        void goToWebView(String url, boolean bool);

        void gotoActivity(String target);

        /**
         * Takes the phone number as a string; the presenter's contactCustomer takes no argument.
         */
        void contactCustomer(String phone);

        void showCertificationState(ArchiveModel archiveModel);

        /**
         * Takes the already selected section ids as an Integer list.
         */
        void jumpToChooseRegionSection(ArrayList<Integer> selectedSectionIds);

        void navigateToWebActivity(String url);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * 设置区域
         *
         * @param archiveModel
         */
        void setArea(ArchiveModel archiveModel);

        void contactCustomer();

        void onOpenVipClick();

        void onChangeRegionSection();

        String getPersonPlusEquityUrl();

        void clickCertificationInformation();

        void clickPrivacyAgreement();
        
        UserInfoModel getUserInfo();
    }

}
