/*
 * Fills the injectable fields of a TeamMessageFragment from five Dagger providers. injectMembers
 * works from the top of the class hierarchy down: it gives the child-fragment injector and
 * PrefManager to the FrameFragment helpers, then the message presenter and CommonRepository to the
 * MessageFragment helpers, and last sets the team presenter itself. Each provider is asked for a
 * value on every injectMembers call, so whether fragments share an instance depends on how those
 * bindings are scoped.
 */
package com.teltadex.kdb.ui.module.im.fragment;

import android.app.Fragment;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameFragment_MembersInjector;
import com.teltadex.kdb.ui.module.im.presenter.MessageFragmentPresenter;
import com.teltadex.kdb.ui.module.im.presenter.TeamMessageFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TeamMessageFragment_MembersInjector implements MembersInjector<TeamMessageFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<PrefManager> mPrefManagerProvider;
    private final Provider<MessageFragmentPresenter> messageFragmentPresenterProvider;
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<TeamMessageFragmentPresenter> teamMessageFragmentPresenterProvider;

    /**
     * Only stores the providers; no value is fetched from them until injectMembers runs.
     */
    public TeamMessageFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<MessageFragmentPresenter> messageFragmentPresenterProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<TeamMessageFragmentPresenter> teamMessageFragmentPresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.messageFragmentPresenterProvider = messageFragmentPresenterProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.teamMessageFragmentPresenterProvider = teamMessageFragmentPresenterProvider;
    }

    public static MembersInjector<TeamMessageFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<PrefManager> mPrefManagerProvider, Provider<MessageFragmentPresenter> messageFragmentPresenterProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<TeamMessageFragmentPresenter> teamMessageFragmentPresenterProvider) {
        return new TeamMessageFragment_MembersInjector(childFragmentInjectorProvider, mPrefManagerProvider, messageFragmentPresenterProvider, mCommonRepositoryProvider, teamMessageFragmentPresenterProvider);
    }

    /**
     * Fields declared in base classes are set before the one declared in TeamMessageFragment. Each
     * get() may hand back a fresh object for every injection, as the Provider contract allows.
     */
    @Override
    public void injectMembers(TeamMessageFragment instance) {
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        FrameFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        MessageFragment_MembersInjector.injectMessageFragmentPresenter(instance, messageFragmentPresenterProvider.get());
        MessageFragment_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        injectTeamMessageFragmentPresenter(instance, teamMessageFragmentPresenterProvider.get());
    }

    /**
     * Assigns the field directly, so teamMessageFragmentPresenter must stay visible to this
     * package. Being public and static, it lets other code set only this field without touching
     * the inherited ones.
     */
    public static void injectTeamMessageFragmentPresenter(TeamMessageFragment instance, TeamMessageFragmentPresenter teamMessageFragmentPresenter) {
        instance.teamMessageFragmentPresenter = teamMessageFragmentPresenter;
    }
}
