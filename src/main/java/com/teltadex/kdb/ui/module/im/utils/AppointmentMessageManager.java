/*
 * Keeps a session's local appointment-guide messages up to date and, as a singleton, uses three
 * flags to coordinate overlapping refreshes. refreshLocalAppointmentGuideMessage fetches the login
 * archive and passes its id to initMessage. initMessage requests the guide list, saves it with
 * IMSendMessageUtil.saveAppointmentMessage, then posts an IMRefreshEvent. A refresh asked for
 * during the request is dropped. One asked for during the save sets mRequestAgain, and the save
 * callback then runs another request instead of posting.
 */
package com.teltadex.kdb.ui.module.im.utils;

import android.text.TextUtils;

import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.model.event.IMRefreshEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.im.model.IMAppointmentGuide;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class AppointmentMessageManager {

    @Inject
    MemberRepository mMemberRepository;
    @Inject
    EntrustRepository mEntrustRepository;

    /**
     * mRequesting is true while the guide request is in flight. mSaving is true while the list is
     * being saved. mRequestAgain records that a refresh arrived during a save.
     */
    private final AtomicBoolean mRequestAgain = new AtomicBoolean(false);
    private final AtomicBoolean mRequesting = new AtomicBoolean(false);
    private final AtomicBoolean mSaving = new AtomicBoolean(false);

    @Inject
    public AppointmentMessageManager() {
    }

    public void refreshLocalAppointmentGuideMessage(String targetId) {
        if (TextUtils.isEmpty(targetId)) {
            return;
        }

        if (mRequesting.get()) {
            return;
        }

        if (mSaving.get()) {
            mRequestAgain.set(true);
            return;
        }

        mMemberRepository.getLoginArchive()
                .subscribe(archiveModel -> initMessage(archiveModel.getArchiveId(), targetId));
    }

    private void initMessage(int archiveId, String sessionId) {
        // Set before requesting so further refreshes return early. The pending rerun flag is
        // cleared because this request covers it.
        mRequesting.set(true);
        mRequestAgain.set(false);
        mEntrustRepository.getIMAppointmentGuide(String.valueOf(archiveId), sessionId)
                .subscribe(new DefaultDisposableSingleObserver<List<IMAppointmentGuide>>() {
                    @Override
                    public void onSuccess(List<IMAppointmentGuide> list) {
                        super.onSuccess(list);
                        // mRequesting is cleared and mSaving set before the save begins, so a
                        // refresh arriving now marks a rerun rather than being dropped.
                        mRequesting.set(false);
                        mSaving.set(true);
                        // When the save finishes, a pending rerun repeats the request with the
                        // same archive id and session. Otherwise IMRefreshEvent is posted, so the
                        // event follows only the last save.
                        IMSendMessageUtil.saveAppointmentMessage(sessionId, list, () -> {
                            mSaving.set(false);
                            if (mRequestAgain.get()) {
                                initMessage(archiveId, sessionId);
                            } else {
                                EventBus.getDefault()
                                        .post(new IMRefreshEvent(sessionId));
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only mRequesting is cleared. Nothing is saved, no event is
                        // posted and mRequestAgain is left as it was.
                        mRequesting.set(false);
                    }
                });

    }
}
