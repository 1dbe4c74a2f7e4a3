// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: an avatar image view that
// loads a user's or team's avatar (Glide), with the app's default avatar in place of none.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class HeadImageView extends ImageView {

    private static final int DEFAULT_AVATAR = com.teltadex.kdb.R.drawable.im_user_default;

    public HeadImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The avatar of the account's profile.
     */
    public void loadBuddyAvatar(String account) {
        NimUserInfo user = account == null ? null : NIMClient.getService(UserService.class).getUserInfo(account);
        loadAvatar(user == null ? null : user.getAvatar());
    }

    public void loadTeamIconByTeam(Team team) {
        loadAvatar(team == null ? null : team.getIcon());
    }

    /**
     * The image at the url; the default avatar while loading, on failure and for no url.
     */
    public void loadAvatar(String url) {
        if (TextUtils.isEmpty(url)) {
            setImageResource(DEFAULT_AVATAR);
            return;
        }
        Glide.with(getContext()).load(url)
                .apply(new RequestOptions().centerCrop().placeholder(DEFAULT_AVATAR).error(DEFAULT_AVATAR))
                .into(this);
    }

    /**
     * A local drawable as the avatar.
     */
    public void loadBlurAvatar(int resId) {
        setImageResource(resId);
    }
}
