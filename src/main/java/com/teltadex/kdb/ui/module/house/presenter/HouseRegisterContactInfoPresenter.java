/*
 * Holds the contact step's HouseRegisterContactInfo, fills the view's sex, name and mobile from it
 * on creation and writes each edit back. onCreate must run before the other methods, since data is
 * null until then. isEffective checks the mobile number only when one is present, and getData
 * returns the same object the edits changed.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.Editable;
import android.text.TextUtils;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.fafun.presenter.BaseHousePresenter;
import com.teltadex.kdb.ui.module.house.model.HouseRegisterContactInfo;

import javax.inject.Inject;

@ActivityScope
public class HouseRegisterContactInfoPresenter extends BaseHousePresenter<HouseRegisterContactInfoContract.View> implements HouseRegisterContactInfoContract.Presenter {

    private HouseRegisterContactInfo data;

    @Inject
    public HouseRegisterContactInfoPresenter() {
        // Nothing
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // A record passed under DATA1 is used as is; otherwise a new one starts with sex set to 1.
        data = getArguments().getParcelable("DATA1");
        if (data == null) {
            data = new HouseRegisterContactInfo();
            data.setSex("1");
        }
        getView().onInitSex(data.isMan());
        getView().onInitName(data.getName());
        getView().onInitMobile(data.getMobile());
    }

    /**
     * 姓名
     *
     * @param text 姓名
     */
    public void editName(Editable text) {
        // Empty text is stored as null rather than as an empty string.
        data.setName(TextUtils.isEmpty(text) ? null : text.toString());
    }

    /**
     * 性别
     *
     * @param sex 性别
     */
    public void editSex(String sex) {
        data.setSex(sex);
    }

    /**
     * 电话号码
     *
     * @param text 电话号码
     */
    public void editMobile(Editable text) {
        // Empty text becomes null, so clearing the field makes isEffective skip the number check.
        data.setMobile(TextUtils.isEmpty(text) ? null : text.toString());
    }

    /**
     * 验证数据是否有效
     *
     * @return false 无效 true 有效
     */
    public boolean isEffective() {
        if (!TextUtils.isEmpty(data.getMobile())) {
            // The number is passed with a label prefixed, and the step is valid when
            // verificationPhoneNumber returns false.
            return !verificationPhoneNumber("手机:" + data.getMobile(), "请输入正确的客户电话");
        }
        return true;
    }

    /**
     * 获取数据模型
     *
     * @return 模型
     */
    public HouseRegisterContactInfo getData() {
        return data;
    }
}
