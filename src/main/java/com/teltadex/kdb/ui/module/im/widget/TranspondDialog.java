/*
 * Shows a recipient's avatar and name, a preview of the content being forwarded, an editable text
 * field and two buttons, in a transparent-backed dialog. The constructor inflates the layout and
 * binds the views, so every setter can be called right after construction. Callers fill in the
 * avatar, name, content and button labels and listeners, then call show() or showDialog(), and
 * read the typed text back with getContent().
 */
package com.teltadex.kdb.ui.module.im.widget;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

public class TranspondDialog extends Dialog {


    private LayoutInflater inflater;

    com.netease.nim.uikit.common.ui.imageview.HeadImageView mImgHead;
    TextView mTvName;
    TextView mTvContent;
    EditText mEditContent;
    TextView mTvCancel;
    View mViewH;
    TextView mTvOk;
    LinearLayout mLine1;

    private Activity mContext;

    public TranspondDialog(Activity context) {
        super(context, R.style.Theme_DefaultDialog);
        this.mContext = context;
        // Binding runs inside the constructor, so the view fields are set before any setter can
        // reach them.
        initail();
    }

    @Override
    public void cancel() {
        dismiss();
    }

    public void initail() {
        inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.transpond_share_dialog, null);
        // Looks up the views inside the freshly inflated tree, before it is attached as content.
        ButterKnife.bind(this, view);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(view);
        // Must follow setContentView: a view inflated with a null parent has no layout params
        // until the window gives it some. The width is in raw pixels, so a 1080 px wide screen
        // gives 980 px.
        view.getLayoutParams().width = getWidth() - 100;
    }

    /**
     * Replaces any earlier listener; the dialog does not dismiss itself on this click unless the
     * listener does.
     */
    public void setPositiveButton(String message, View.OnClickListener clickListener) {
        mTvOk.setText(message);
        mTvOk.setOnClickListener(clickListener);
    }

    public void setNegativeButton(String message, View.OnClickListener clickListener) {
        mTvCancel.setText(message);
        mTvCancel.setOnClickListener(clickListener);

    }

    /**
     * A team id loads the team icon, a P2P account loads the buddy avatar, and any other session
     * type shows the default user image.
     */
    public void setHead(String accountOrtId, SessionTypeEnum sessionTypeEnum) {
        if (sessionTypeEnum == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider()
                    .getTeamById(accountOrtId);
            mImgHead.loadTeamIconByTeam(team);
        } else if (sessionTypeEnum == SessionTypeEnum.P2P) {
            mImgHead.loadBuddyAvatar(accountOrtId);
        } else {
            mImgHead.setImageResource(R.drawable.im_user_default);
        }
    }

    /**
     * Glide shows the default user image while loading and also when the URL fails to load.
     */
    public void setHead(String url) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.im_user_default)
                .error(R.drawable.im_user_default);
        Glide.with(mContext).load(url).apply(options).into(mImgHead);
    }

    public void setNickName(String accountOrtId, SessionTypeEnum sessionTypeEnum) {
        mTvName.setText(UserInfoHelper.getUserTitleName(accountOrtId, sessionTypeEnum));
    }

    public void setNickName(String nickName) {
        mTvName.setText(nickName);
    }

    /**
     * Writes the raw account id into the name view, overwriting any name set earlier, then shows
     * the dialog.
     */
    public void showDialog(String accountOrtId) {
        mTvName.setText(accountOrtId);
        show();
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public String getContent() {
        return mEditContent.getText().toString();
    }

    /**
     * Reads the default display's metrics and returns only the width in pixels.
     */
    public int getWidth() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int screenWidth = outMetrics.widthPixels;
        int screenHeigh = outMetrics.heightPixels;
        return screenWidth;
    }
}
