/*
 * Saves a new signature for the logged-in member. modifySignature rejects empty text and uploads
 * the text as the profession-sub field of an otherwise empty body. It then re-reads the stored
 * login archive, writes the same text into it and saves it, then shows a success toast and posts a
 * refresh event.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import android.text.TextUtils;

import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.body.UploadHeadPortraitBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.event.HeadRefreshEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.utils.Optional;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class ModifySignaturePresenter extends BasePresenter<ModifySignatureContract.View> implements ModifySignatureContract.Presenter {

    private MemberRepository mMemberRepository;

    @Inject
    public ModifySignaturePresenter(MemberRepository memberRepository) {
        mMemberRepository = memberRepository;
    }

    @Override
    public void modifySignature(String inputSignature) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither one reaches the network.
        if (TextUtils.isEmpty(inputSignature)) {
            getView().toast("输入签名不能为空");
            return;
        }
        UploadHeadPortraitBody headPortraitBody = new UploadHeadPortraitBody();
        headPortraitBody.setProfessionSub(inputSignature);
        // toSingleDefault converts the upload's completion into a value for flatMap; an upload
        // error skips the archive read and save and goes to onError.
        mMemberRepository.loadHeadPortraitUrl(headPortraitBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toSingleDefault(Optional.empty())
                .flatMap(aVoid -> mMemberRepository.getLoginArchive().toSingle())
                .doOnSuccess(archiveModel -> archiveModel.setProfessionSub(inputSignature))
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel v) {
                        super.onSuccess(v);
                        // Saving comes first, so the toast and the HeadRefreshEvent both follow a
                        // stored archive that already holds the new signature.
                        mMemberRepository.saveLoginUser(v);
                        getView().toastModifySuccess();
                        EventBus.getDefault().post(new HeadRefreshEvent());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }
}
