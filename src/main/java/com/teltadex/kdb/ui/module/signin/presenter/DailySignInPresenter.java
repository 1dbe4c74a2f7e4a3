package com.teltadex.kdb.ui.module.signin.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.HomeButtonModel;
import com.teltadex.kdb.model.entity.SignInInfoModel;
import com.teltadex.kdb.model.entity.SignInResModel;
import com.teltadex.kdb.model.entity.SignInTaskModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads the sign-in streak and the day's tasks when the screen is created, and signs in on
 * request, then reloads the streak. The online-course task opens the link of the home page's
 * course button, which the home page hands over through updateOnlineCourseLink.
 */
@ActivityScope
public class DailySignInPresenter extends BasePresenter<DailySignInContract.View> implements DailySignInContract.Presenter {

    /**
     * The dynamic link of the home page's online-course button; null until the home page has
     * shown its buttons.
     */
    public static String onLineCourseDynamicLink;

    private final MemberRepository mMemberRepository;
    private final PrefManager mPrefManager;

    /**
     * Draw chances of the latest sign-in, or of the loaded streak before any sign-in here.
     */
    private int drawChanceNum;
    private boolean hasSignInData;

    @Inject
    public DailySignInPresenter(MemberRepository memberRepository, PrefManager prefManager) {
        mMemberRepository = memberRepository;
        mPrefManager = prefManager;
    }

    /**
     * Keeps the link of the first home button whose name mentions a course (课程). A list without
     * such a button leaves the last link in place.
     */
    public static void updateOnlineCourseLink(List<HomeButtonModel> models) {
        if (models == null) {
            return;
        }
        for (HomeButtonModel model : models) {
            if (model != null && model.getBtnName() != null && model.getBtnName().contains("课程")
                    && !TextUtils.isEmpty(model.getAction4Android())) {
                onLineCourseDynamicLink = model.getAction4Android();
                return;
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        loadSignInfo();
        loadTaskList();
    }

    private void loadSignInfo() {
        mMemberRepository.getSignInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SignInInfoModel>() {
                    @Override
                    public void onSuccess(SignInInfoModel model) {
                        super.onSuccess(model);
                        if (model == null) {
                            return;
                        }
                        hasSignInData = true;
                        drawChanceNum = model.getDrawChanceNum();
                        getView().setSignInInfo(model);
                    }
                });
    }

    private void loadTaskList() {
        mMemberRepository.getDayTaskList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SignInTaskModel>() {
                    @Override
                    public void onSuccess(SignInTaskModel model) {
                        super.onSuccess(model);
                        if (model != null) {
                            getView().setTaskInfo(model);
                        }
                    }
                });
    }

    @Override
    public void signIn() {
        mMemberRepository.saveSignInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SignInResModel>(getView()) {
                    @Override
                    public void onSuccess(SignInResModel model) {
                        super.onSuccess(model);
                        if (model == null) {
                            return;
                        }
                        hasSignInData = true;
                        drawChanceNum = model.drawChanceNum;
                        getView().showSignInSuc(model);
                        // The streak and today's state changed.
                        loadSignInfo();
                    }
                });
    }

    @Override
    public String getSignRewardUrl() {
        if (!hasSignInData || mMemberRepository.getArchiveModel() == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        map.put("needfullscreen", "1");
        map.put("isVip", mMemberRepository.getArchiveModel().isSuperUser() ? "1" : "0");
        map.put("count", String.valueOf(drawChanceNum));
        return StringUtil.contactWebUrl(mPrefManager, "luckDraw", map);
    }
}
