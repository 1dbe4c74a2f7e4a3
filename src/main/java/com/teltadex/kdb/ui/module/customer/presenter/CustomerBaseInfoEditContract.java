/*
 * Declares the calls between a customer base-info edit view and its presenter. The presenter takes
 * single field changes (phone, name, sex, age, profession, intent level), photo choices and the
 * update request. The view receives the loaded request body, picker lists, the portrait upload
 * result and navigation commands. The View methods return nothing, so all results reach the screen
 * through them.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import android.net.Uri;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.UploadFileModel;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerRegistOrUpdateBody;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerDetailModel;
import com.teltadex.kdb.ui.module.member.presenter.OnCameraResultListener;

import java.util.List;

public interface CustomerBaseInfoEditContract {

    interface View extends BaseView {

        void finishPage();

        /**
         * Receives the request body to fill the form from, together with an owner name.
         */
        void loadDataSuc(CustomerRegistOrUpdateBody reqBody, String ownerName);

        void showGotoBtn(String buttonText);

        void navigateToNextStep();

        void dataUpdateSuc();

        void showHeadPortrait(UploadFileModel model);

        /**
         * Receives the Uri that the camera result is to be written to.
         */
        void navigateToSystemCamera(Uri imageUri);

        void navigateToSystemAlbum();

        void showCusProfessionSel(List<DicDefinitionModel> data);

        void showCusAgeSel(List<DicDefinitionModel> data);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * 修改客户电话
         */
        void setPhone(String phone);

        /**
         * 修改客户姓名
         */
        void setCustName(String custName);

        /**
         * 修改客户性别
         */
        void setOwnerSex(Integer sex);

        /**
         * 选择客户年龄
         */
        void setCusAge(List<String> data,List<String> value);

        /**
         * 选择客户职业
         */
        void setCusProfession(List<String> data,List<String> value);

        /**
         * 选择客户意向程度
         */
        void setSelectCusLevel(DicDefinitionModel dicModel,boolean isCanDeSelected);

        /**
         * 获取客户意向程度字典
         */
        List<DicDefinitionModel> getCusLevelDicList();

        /**
         * 选择头像
         */
        void onChoosePhotoFromAlbum();

        /**
         * Sets the listener that receives the camera result.
         */
        void setOnCameraResultListener(OnCameraResultListener listener);

        void onRequestCameraPermission(boolean isGranted);

        /**
         * Receives the camera activity's result code.
         */
        void onTakeAPictureResult(int resultCode);

        void onSelectPhotoFromAlbum(List<Uri> selectPhotos);

        void updateCustInfo();

        /**
         * Returns the request body as the presenter currently holds it.
         */
        CustomerRegistOrUpdateBody justPushUpdateReqBody();

        /**
         * Prepares the request body from the given body and customer detail.
         */
        void initRequestBody(CustomerRegistOrUpdateBody customerRegistOrUpdate, CustomerDetailModel customerDetailModel);
    }
}
