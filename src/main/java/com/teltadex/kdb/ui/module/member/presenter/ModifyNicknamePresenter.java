/*
 * Lets the logged-in member edit one profile field, chosen by a page type that is read from the
 * launching intent at creation. On create, it reads the stored login archive and shows that
 * field's current value. modifyNickname rejects empty input and uploads a body that carries only
 * the selected field. It then re-reads the archive, writes the same value into it, saves it and
 * posts a refresh event before telling the view. pageType is the state shared by both paths, so
 * modifyNickname relies on initArguments having set it first.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.body.UploadHeadPortraitBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.SearchCompanyModel;
import com.teltadex.kdb.model.event.HeadRefreshEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.member.activity.ModifyNicknameActivity;
import com.teltadex.kdb.utils.Optional;
import com.netease.nim.uikit.common.util.string.StringUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class ModifyNicknamePresenter extends BasePresenter<ModifyNicknameContract.View> implements ModifyNicknameContract.Presenter {
    // 1 nickname, 2 company name, 3 work years, 4 company, 5 department name
    private int pageType;
    /**
     * The one repository used here to read the archive, upload the change, save the archive and
     * search company names.
     */
    private MemberRepository mMemberRepository;

    @Inject
    public ModifyNicknamePresenter(MemberRepository memberRepository) {
        mMemberRepository = memberRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        // pageType is set here before the archive read, because both the display switch below and
        // every later modifyNickname call branch on it.
        pageType = getIntent().getIntExtra(ModifyNicknameActivity.INTENT_ARGS_PAGETYPE, 0);
        mMemberRepository.getLoginArchive().subscribe(model -> {
            // The same view method receives each field's value together with pageType, whichever
            // field is being edited.
            switch (pageType) {
                case 1:
                    getView().showNickname(pageType, model.getUserName());
                    break;
                case 2:
                    getView().showNickname(pageType, model.getCompName());
                    break;
                case 3:
                    getView().showNickname(pageType, model.getWorkYears());
                    break;
                case 4:
                    getView().showNickname(pageType, model.getCompanyCName());
                    break;
                case 5:
                    getView().showNickname(pageType, model.getDeptName());
                    break;
            }
        });
    }

    @Override
    public void modifyNickname(String inputNickname) {
        // Input that is empty is rejected with a toast before any body is built or any request is
        // made.
        if (StringUtil.isEmpty(inputNickname)) {
            getView().toast("名称不能为空");
            return;
        }
        // Only the one setter matching pageType is called, so the body carries a single changed
        // field.
        UploadHeadPortraitBody headPortraitBody = new UploadHeadPortraitBody();
        switch (pageType) {
            case 1:
                headPortraitBody.setUserName(inputNickname);
                break;
            case 2:
                headPortraitBody.setCompName(inputNickname);
                break;
            case 3:
                // Work years are sent with the "年" suffix removed, so an input of "5年" uploads
                // "5".
                headPortraitBody.setWorkYears(inputNickname.replace("年", ""));
                break;
            case 4:
                headPortraitBody.setCompanyCName(inputNickname);
                break;
            case 5:
                headPortraitBody.setDeptName(inputNickname);
                break;
        }
        // toSingleDefault turns the upload's completion into a value so that flatMap can chain the
        // archive read; if the upload fails, the read and the save are skipped and the error goes
        // to onError.
        mMemberRepository.loadHeadPortraitUrl(headPortraitBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toSingleDefault(Optional.empty())
                .flatMap(aVoid -> mMemberRepository.getLoginArchive().toSingle())
                .doOnSuccess(archiveModel -> {
                    // The locally read archive is patched to match what was uploaded, so the saved
                    // copy shows the change without fetching the profile again.
                    switch (pageType) {
                        case 1:
                            // Case 1 updates both the nick name and the user name with the same
                            // input.
                            archiveModel.setNickName(inputNickname);
                            archiveModel.setUserName(inputNickname);
                            break;
                        case 2:
                            archiveModel.setCompName(inputNickname);
                            break;
                        case 3:
                            // This case takes the value from the body rather than the raw input,
                            // so the archive stores the number without the suffix.
                            archiveModel.setWorkYears(headPortraitBody.getWorkYears());
                            break;
                        case 4:
                            archiveModel.setCompanyCName(inputNickname);
                            break;
                        case 5:
                            archiveModel.setDeptName(inputNickname);
                            break;
                    }
                })
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel v) {
                        super.onSuccess(v);
                        // The archive is saved before the event is posted, so any subscriber that
                        // reads the stored login user sees the new value.
                        mMemberRepository.saveLoginUser(v);

                        EventBus.getDefault().post(new HeadRefreshEvent());
                        getView().showModifySuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void searchCompany(String compName) {
        // The query string is sent as typed, with no empty check, and each call starts its own
        // request bound to the view's lifecycle.
        mMemberRepository.getCompNameBySearching(compName)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SearchCompanyModel>() {
                    @Override
                    public void onSuccess(SearchCompanyModel v) {
                        super.onSuccess(v);
                        // A null result is ignored; otherwise the view receives the name list
                        // together with the query that produced it.
                        if (v != null) {
                            getView().shoeData(v.getCompNameList(), compName);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
