/*
 * Asks CommonRepository for the admin system parameters and tells a listener whether the
 * IS_OPEN_ALI_MINI switch is on. The request is bound to the caller's lifecycle, so it is disposed
 * when that lifecycle ends. Errors go to DefaultDisposableSingleObserver, because only onSuccess
 * is overridden here, and so never reach the listener.
 */
package com.teltadex.kdb.utils;

import android.arch.lifecycle.Lifecycle;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JumpFDUtil {
    @Inject
    CommonRepository mCommonRepository;

    @Inject
    public JumpFDUtil() {
    }

    public void jumpFDUrl(LifecycleProvider<Lifecycle.Event> lifecycleProvider, CheckFDPermissionListener checkFDPermissionListener) {
        mCommonRepository.getAdminSysParams()
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> map) {
                        super.onSuccess(map);
                        // Access requires the key to be present with a value of exactly "1". A
                        // null map, a missing key or another value such as "0" reports false with
                        // a null URL. For example, {IS_OPEN_ALI_MINI: "1"} without
                        // BULID_FROM_ALI_URL reports true with a null URL.
                        if (map != null && map.containsKey(AdminParamsConfig.IS_OPEN_ALI_MINI) && "1".equals(map.get(AdminParamsConfig.IS_OPEN_ALI_MINI).getParamValue())) {
                            // With a null listener the request still runs, but its result is
                            // discarded.
                            if (checkFDPermissionListener != null)
                                checkFDPermissionListener.hasFDPermission(true, map.get(AdminParamsConfig.BULID_FROM_ALI_URL) == null ? null : map.get(AdminParamsConfig.BULID_FROM_ALI_URL).getParamValue());
                        } else {
                            if (checkFDPermissionListener != null) {
                                checkFDPermissionListener.hasFDPermission(false, null);
                            }
                        }
                    }
                });

    }

    /**
     * url is null whenever isHas is false; when isHas is true it is the BULID_FROM_ALI_URL value,
     * or null if that key is absent.
     */
    public interface CheckFDPermissionListener {
        void hasFDPermission(boolean isHas, String url);

    }
}
