/*
 * Shows a ServiceExpPkgDialog for an activity, passing it the admin system parameter stored under
 * SystemParam.AJGW_NEW_USER_PACKAGE_PAGE_URL, or "" when no such parameter exists. The fields are
 * set by field injection after the no-arg constructor, so showTouchPack needs mCommonRepository
 * injected before it is called.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.ui.widget.ServiceExpPkgDialog;

import javax.inject.Inject;

@ActivityScope
public class TouchPackUtil {
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    ShareUtils mShareUtils;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    public TouchPackUtil(){}
    public void showTouchPack(FrameActivity activity){
        SysParamInfoModel adminSysParamInfoModel= mCommonRepository.getAdminSysParamInfoModel(SystemParam.AJGW_NEW_USER_PACKAGE_PAGE_URL);
        new ServiceExpPkgDialog(activity, adminSysParamInfoModel != null ? adminSysParamInfoModel.getParamValue() : "", mCommonRepository).show();
    }
}
