/*
 * Presenter that decides what an avatar tap in the team chat fragment does. For team-session
 * messages it looks up the sender in the team member cache and asks the view to open that sender's
 * info screen, except when the sender is the team owner and not the current user. When the
 * lifecycle reaches ON_DESTROY, it sets the UI kit's session listener to null.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import javax.inject.Inject;

@ActivityScope
public class TeamMessageFragmentPresenter extends BasePresenter<TeamFragmentMessageContracts.View>
        implements TeamFragmentMessageContracts.Presenter {

    @Inject
    public TeamMessageFragmentPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unregister() {
        NimUIKit.setSessionListener(null);
    }

    @Override
    public void avatarclicked(IMMessage message) {
        // Taps on messages from any other session type have no effect.
        if (message.getSessionType() != SessionTypeEnum.Team) {
            return;
        }
        TeamMember member = TeamDataCache.getInstance().getTeamMember(message.getSessionId(), message.getFromAccount());
        // A sender missing from the cache gives a null member and falls to the else branch, so an
        // uncached sender still opens the info screen.
        if (member != null && member.getType() == TeamMemberType.Owner && !message.getFromAccount().equals(NimUIKit.getAccount())) {
        } else {
            getView().navigateMemberInfoActivity(message.getFromAccount());
        }
    }
}
