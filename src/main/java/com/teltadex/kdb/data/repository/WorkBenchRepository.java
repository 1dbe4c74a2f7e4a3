/*
 * Sends a deal photo body to the workbench service and applies ReactivexCompat.singleTransform to
 * the returned photo info. The service arrives through constructor injection and is the only state
 * held.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.WorkbenchService;
import com.teltadex.kdb.model.body.CompactPhotoBody;
import com.teltadex.kdb.model.entity.CompactPhotoInfoModel;
import com.teltadex.kdb.utils.ReactivexCompat;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WorkBenchRepository {
    private WorkbenchService mWorkbenchService;

    @Inject
    public WorkBenchRepository(WorkbenchService workbenchService) {
        this.mWorkbenchService = workbenchService;
    }

    public Single<CompactPhotoInfoModel> uploadFunDealPhoto(CompactPhotoBody compactPhotoBody) {
        // The caller's body is passed to the service unchanged.
        return mWorkbenchService.uploadFunDealPhoto(compactPhotoBody).compose(ReactivexCompat.singleTransform());
    }
}
