/*
 * Decides whether a member passes an identity check and reports the answer through
 * AutonymJudgeListener. Dagger injects the repositories into fields, so an instance must come from
 * the injector before use. The united check answers at once from the cached archive when the user
 * right is 1. Otherwise it fetches the admin system parameters and answers from one flag.
 */
package com.teltadex.kdb.utils;

import android.arch.lifecycle.Lifecycle;
import android.support.v4.util.ObjectsCompat;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

import javax.inject.Inject;

/**
 * 实名认证判断工具类
 */
public class AutonymJudgeUtils {

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    MemberRepository mMemberRepository;

    @Inject
    public AutonymJudgeUtils() {

    }


    /**
     * 普通实名认证判断
     */
    public void normalAutonymJudge(LifecycleProvider<Lifecycle.Event> lifecycle, AutonymJudgeListener autonymJudgeListener) {

        // Always reports true; the lifecycle argument is not used.
        if (autonymJudgeListener != null) {
            autonymJudgeListener.autonymResult(true);
        }
    }

    /**
     * 联合实名认证判断
     */
    public void unitedAutonymJudge(LifecycleProvider<Lifecycle.Event> lifecycle, AutonymJudgeListener autonymJudgeListener) {

        // A null archive returns without calling the listener, so in that case the caller gets no
        // answer at all.
        ArchiveModel archiveModel = mMemberRepository.getArchiveModel();
        if (archiveModel == null) return;
        if (archiveModel.getUserRight() == 1) {
            if (autonymJudgeListener != null)
                autonymJudgeListener.autonymResult(true);
        } else {
            // The request is bound to the lifecycle, so if it is disposed before the reply
            // arrives, the listener is never called.
            mCommonRepository.getAdminSysParams()
                    .compose(lifecycle.bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(Map<String, SysParamInfoModel> sysParamInfo) {
                            super.onSuccess(sysParamInfo);
                            // Only a present key whose parameter value is "1" yields false. A null
                            // map, a missing key or any other value yields true.
                            if (sysParamInfo != null && sysParamInfo.containsKey(AdminParamsConfig.UNITED_AUTONYM_LIMITE) && ObjectsCompat.equals("1", sysParamInfo.get(AdminParamsConfig.UNITED_AUTONYM_LIMITE)
                                    .getParamValue())) {
                                if (autonymJudgeListener != null)
                                    autonymJudgeListener.autonymResult(false);

                            } else {
                                if (autonymJudgeListener != null)
                                    autonymJudgeListener.autonymResult(true);

                            }
                        }
                    });
        }
    }

    /**
     * Receives the outcome: false only when the united limit flag is set, true otherwise.
     */
    public interface AutonymJudgeListener {
        void autonymResult(boolean isResult);
    }


}
