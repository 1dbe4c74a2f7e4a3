/*
 * Builds the chat input area in code, puts it into the root view, and routes sending, action taps
 * and activity results. The constructor builds the views before binding the actions, so
 * bindActions can use actionsLayout and moreButton. The force flag, changed through setForce, is
 * checked by the send button, the "+" button and each action tap, and is shown through the hint
 * and the disabled field. Mention text from AitManager arrives through onTextAdd and onTextDelete,
 * which clamp positions to the current text. An activity result reaches the action that started it
 * by the index bindActions gave that action.
 */
package com.teltadex.kdb.ui.module.im.session;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.im.presenter.MessageFragmentPresenter;
import com.teltadex.kdb.utils.TeamSensitiveWordFilter;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The input area under a chat's message list: a text field with a send button, and a "+" button
 * that opens the row of actions (photo, camera, house, location, call, ...). The views are built
 * here and put under the RecyclerView messageListView of the root view. Each action gets the
 * container and its index, so the result of an activity it started comes back to it through
 * onActivityResult (the index is in the request code, see BaseAction.makeRequestCode).
 */
public class InputPanel implements AitManager.AitTextChangeListener {

    /**
     * Used both as the field's hint and as the toast while force is set, so the user sees the same
     * reason in both places.
     */
    private static final String FORCE_HINT = "开启系统通知后才能聊天";
    private static final String NORMAL_HINT = "请输入消息";

    /**
     * Not final because reload swaps it; bindActions hands the current container to every action.
     */
    private Container container;
    private final View rootView;
    private final TeamSensitiveWordFilter mTeamSensitiveWordFilter;
    private final MessageFragmentPresenter presenter;
    /**
     * Distinct, non-null actions in display order; a position in this list is the index encoded
     * into that action's request codes.
     */
    private final List<BaseAction> actions = new ArrayList<>();
    private SessionCustomization customization;

    private LinearLayout panelLayout;
    private LinearLayout inputBar;
    private EditText messageEditText;
    private TextView moreButton;
    private Button sendButton;
    private HorizontalScrollView actionsScroll;
    private LinearLayout actionsLayout;

    private boolean robotMode;
    private boolean force;
    private boolean bottomHidden;
    private boolean commonLanguageHidden;

    public InputPanel(Container container, View rootView, List<BaseAction> actions,
                      TeamSensitiveWordFilter teamSensitiveWordFilter, MessageFragmentPresenter presenter) {
        this.container = container;
        this.rootView = rootView;
        this.mTeamSensitiveWordFilter = teamSensitiveWordFilter;
        this.presenter = presenter;
        // initViews must run first: setaction calls bindActions, which fills actionsLayout and
        // sets moreButton's visibility.
        initViews();
        setaction(actions);
    }

    /**
     * Converts dp to pixels for the screen's density and truncates; e.g. 8 dp at density 2.0 gives
     * 16 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                rootView.getResources().getDisplayMetrics());
    }

    private void initViews() {
        Context context = rootView.getContext();
        panelLayout = new LinearLayout(context);
        panelLayout.setOrientation(LinearLayout.VERTICAL);
        panelLayout.setBackgroundColor(Color.parseColor("#F7F7F7"));

        inputBar = new LinearLayout(context);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputBar.setPadding(dp(8), dp(6), dp(8), dp(6));

        messageEditText = new EditText(context);
        messageEditText.setHint(NORMAL_HINT);
        messageEditText.setMaxLines(4);
        messageEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageEditText.setPadding(dp(8), dp(6), dp(8), dp(6));
        GradientDrawable editBackground = new GradientDrawable();
        editBackground.setColor(Color.WHITE);
        editBackground.setCornerRadius(dp(4));
        messageEditText.setBackground(editBackground);
        // Gaining focus closes the actions row so the keyboard and the row are not open together,
        // then tells the container's proxy that the panel expanded.
        messageEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                hideActions();
                if (container != null && container.proxy != null) {
                    container.proxy.onInputPanelExpand();
                }
            }
        });
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including text inserted by onTextAdd, so the send button
                // follows the field's content.
                updateSendButton();
            }
        });
        // Width 0 with weight 1 lets the field take all the width that "+" and the send button
        // leave.
        inputBar.addView(messageEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        moreButton = new TextView(context);
        moreButton.setText("+");
        moreButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        moreButton.setTextColor(Color.parseColor("#666666"));
        moreButton.setGravity(Gravity.CENTER);
        moreButton.setOnClickListener(v -> toggleActions());
        inputBar.addView(moreButton, new LinearLayout.LayoutParams(dp(40), dp(40)));

        sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> onTextMessageSendButtonPressed());
        inputBar.addView(sendButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(40)));

        panelLayout.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        actionsScroll = new HorizontalScrollView(context);
        actionsLayout = new LinearLayout(context);
        actionsLayout.setOrientation(LinearLayout.HORIZONTAL);
        actionsLayout.setPadding(dp(8), dp(8), dp(8), dp(8));
        actionsScroll.addView(actionsLayout);
        // Starts hidden; toggleActions shows it.
        actionsScroll.setVisibility(View.GONE);
        panelLayout.addView(actionsScroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // attachPanel needs panelLayout already complete; updateSendButton then starts the send
        // button disabled because the field is empty.
        attachPanel();
        updateSendButton();
    }

    /**
     * Puts the panel under the message list: the list and the panel share a vertical layout that
     * takes the list's place, the list filling what the panel leaves.
     */
    private void attachPanel() {
        // When messageListView is missing or has no ViewGroup parent, the panel is appended to the
        // root view if that is a ViewGroup, and otherwise is not attached at all.
        View listView = rootView.findViewById(R.id.messageListView);
        if (listView != null && listView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) listView.getParent();
            int index = parent.indexOfChild(listView);
            // The list's own layout params go to the wrapper, so the wrapper takes the list's
            // exact place and size; the list gets new params (height 0, weight 1) so it fills what
            // the panel leaves.
            ViewGroup.LayoutParams listParams = listView.getLayoutParams();
            parent.removeView(listView);
            LinearLayout wrapper = new LinearLayout(rootView.getContext());
            wrapper.setOrientation(LinearLayout.VERTICAL);
            wrapper.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            wrapper.addView(panelLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (listParams != null) {
                parent.addView(wrapper, index, listParams);
            } else {
                parent.addView(wrapper, index);
            }
        } else if (rootView instanceof ViewGroup) {
            ((ViewGroup) rootView).addView(panelLayout);
        }
    }

    private void updateSendButton() {
        // Whitespace-only text counts as empty, so "   " keeps the button disabled; force disables
        // it regardless of text.
        boolean hasText = !TextUtils.isEmpty(messageEditText.getText().toString().trim());
        sendButton.setEnabled(hasText && !force);
    }

    private void toggleActions() {
        if (force) {
            toast(FORCE_HINT);
            return;
        }
        if (actionsScroll.getVisibility() == View.VISIBLE) {
            hideActions();
        } else {
            // Focus is cleared as well as the keyboard hidden, so the next tap on the field gains
            // focus again and its listener closes the row.
            hideInputMethod();
            messageEditText.clearFocus();
            actionsScroll.setVisibility(View.VISIBLE);
            if (container != null && container.proxy != null) {
                container.proxy.onInputPanelExpand();
            }
        }
    }

    private void hideActions() {
        actionsScroll.setVisibility(View.GONE);
    }

    private void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        }
    }

    private void toast(String text) {
        Toast.makeText(rootView.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the text. In a team chat words of the prohibited list are replaced with "*".
     */
    private void onTextMessageSendButtonPressed() {
        if (force) {
            toast(FORCE_HINT);
            return;
        }
        String text = messageEditText.getText().toString();
        // Nothing happens for blank text or when there is no proxy to send through; the text stays
        // in the field.
        if (TextUtils.isEmpty(text.trim()) || container == null || container.proxy == null) {
            return;
        }
        // Only team chats are filtered, and the text is changed only when the filter reports a
        // prohibited word; the replaced text is what gets sent.
        if (container.sessionType == SessionTypeEnum.Team && mTeamSensitiveWordFilter != null
                && mTeamSensitiveWordFilter.isContaintSensitiveWord(text, TeamSensitiveWordFilter.MIN_MATCH_TYPE, TeamSensitiveWordFilter.MATCH_PROHIBIT)) {
            text = mTeamSensitiveWordFilter.replaceSensitiveWord(text, TeamSensitiveWordFilter.MIN_MATCH_TYPE, "*", TeamSensitiveWordFilter.MATCH_PROHIBIT);
        }
        IMMessage message = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        // The field is cleared only when the proxy reports the message as sent; on false the text
        // stays so the user can try again.
        if (container.proxy.sendMessage(message)) {
            messageEditText.setText("");
        }
    }

    /**
     * Replaces the actions; each gets its index and the container.
     */
    public void setaction(List<BaseAction> actionList) {
        // Nulls are skipped and duplicates (by equals) dropped; e.g. [a, null, a, b] becomes [a,
        // b] with indexes 0 and 1.
        actions.clear();
        if (actionList != null) {
            for (BaseAction action : actionList) {
                if (action != null && !actions.contains(action)) {
                    actions.add(action);
                }
            }
        }
        bindActions();
    }

    public void removeAction(BaseAction action) {
        // Rebinding renumbers the remaining actions, so each action after the removed one gets an
        // index one lower.
        if (actions.remove(action)) {
            bindActions();
        }
    }

    private void bindActions() {
        // All item views are rebuilt on every bind; no view is reused.
        actionsLayout.removeAllViews();
        Context context = rootView.getContext();
        for (int i = 0; i < actions.size(); i++) {
            final BaseAction action = actions.get(i);
            // The index set here is the one onActivityResult decodes from the request code.
            action.setIndex(i);
            action.setContainer(container);

            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(dp(10), dp(4), dp(10), dp(4));
            ImageView icon = new ImageView(context);
            // A resource id of 0 means the action gave no icon (or, below, no title), and that
            // view is left empty.
            if (action.getIconResId() != 0) {
                icon.setImageResource(action.getIconResId());
            }
            item.addView(icon, new LinearLayout.LayoutParams(dp(48), dp(48)));
            TextView title = new TextView(context);
            if (action.getTitleId() != 0) {
                title.setText(action.getTitleId());
            }
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setTextColor(Color.parseColor("#666666"));
            title.setGravity(Gravity.CENTER);
            item.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            item.setOnClickListener(v -> {
                // Force is checked at tap time, not bind time, so a later setForce takes effect
                // without rebinding.
                if (force) {
                    toast(FORCE_HINT);
                    return;
                }
                action.onClick();
            });
            actionsLayout.addView(item);
        }
        // "+" is hidden when there are no actions or in robot mode; switchRobotMode applies the
        // same rule.
        moreButton.setVisibility(actions.isEmpty() || robotMode ? View.GONE : View.VISIBLE);
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    public SessionCustomization getCustomization() {
        return customization;
    }

    /**
     * A new container (the screen was recreated); the actions follow it.
     */
    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        this.customization = customization;
        // Rebinding passes the new container to every action and refreshes their indexes; the row
        // is closed because the screen is new.
        bindActions();
        hideActions();
    }

    /**
     * Robot chats take text only, so the actions are hidden.
     */
    public void switchRobotMode(boolean robotMode) {
        this.robotMode = robotMode;
        if (robotMode) {
            hideActions();
        }
        moreButton.setVisibility(actions.isEmpty() || robotMode ? View.GONE : View.VISIBLE);
    }

    /**
     * System accounts take no input: the whole panel is hidden.
     */
    public void hiddenButtomView() {
        // Collapsing before hiding also drops the keyboard and focus, which hiding the layout
        // alone would leave.
        bottomHidden = true;
        collapse(true);
        panelLayout.setVisibility(View.GONE);
    }

    /**
     * The panel has no row of common phrases; the flag keeps one from being offered.
     */
    public void hiddenCommonLanguage() {
        // Only recorded; nothing in this class reads it beyond isCommonLanguageHidden.
        commonLanguageHidden = true;
    }

    public boolean isBottomHidden() {
        return bottomHidden;
    }

    public boolean isCommonLanguageHidden() {
        return commonLanguageHidden;
    }

    /**
     * While forced, chatting is blocked until system notifications are switched on: the field,
     * the actions and the send button are disabled and a hint says why.
     */
    public void setForce(boolean force) {
        this.force = force;
        // A disabled field takes no typing, so while forced only code (such as onTextAdd) can
        // change the text.
        messageEditText.setEnabled(!force);
        messageEditText.setHint(force ? FORCE_HINT : NORMAL_HINT);
        if (force) {
            // collapse(true) closes the actions row and keyboard and clears focus;
            // updateSendButton then reads the new flag and disables sending.
            collapse(true);
        }
        updateSendButton();
    }

    /**
     * Lets AitManager's watcher see each edit alongside the panel's own watcher.
     */
    public void addAitTextWatcher(TextWatcher watcher) {
        messageEditText.addTextChangedListener(watcher);
    }

    /**
     * EditText gives -1 when there is no selection; AitManager's selectionStart then uses the end
     * of its copy of the text.
     */
    public int getEditSelectionStart() {
        return messageEditText.getSelectionStart();
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        Editable editable = messageEditText.getEditableText();
        // The start is clamped into the text; e.g. start 10 on "hi @" (length 4) inserts at 4.
        int position = Math.max(0, Math.min(start, editable.length()));
        editable.insert(position, content);
        // The cursor goes to the end of the inserted content; requestFocus then triggers the focus
        // listener, which closes the actions row.
        messageEditText.setSelection(Math.min(position + length, messageEditText.getText().length()));
        messageEditText.requestFocus();
    }

    @Override
    public void onTextDelete(int start, int length) {
        Editable editable = messageEditText.getEditableText();
        // Both ends are clamped and to is never below from; e.g. on a 5-character text, start 3
        // with length 10 deletes positions 3 to 5.
        int from = Math.max(0, Math.min(start, editable.length()));
        int to = Math.max(from, Math.min(start + length, editable.length()));
        editable.delete(from, to);
    }

    /**
     * The result of an activity an action started: ((index + 1) << 8) + the action's own code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Worked example: action index 2 with its own code 5 gives ((2 + 1) << 8) + 5 = 773; 773
        // >> 8 = 3, minus 1 gives 2, and 773 & 0xff gives 5. Codes below 256, such as AitManager's
        // 105, give index -1 and are ignored here.
        int index = (requestCode >> 8) - 1;
        if (index < 0 || index >= actions.size()) {
            return;
        }
        actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
    }

    /**
     * Closes the actions row and the keyboard. Returns true when something was open.
     */
    public boolean collapse(boolean immediately) {
        // The state is read before anything is hidden, so the return value reports what was open
        // before the call.
        boolean expanded = actionsScroll.getVisibility() == View.VISIBLE || messageEditText.hasFocus();
        hideActions();
        hideInputMethod();
        // Without immediately the field keeps its focus, and only the keyboard and actions row
        // close.
        if (immediately) {
            messageEditText.clearFocus();
        }
        return expanded;
    }

    /**
     * The panel records no voice messages.
     */
    public boolean isRecording() {
        // Always false, so callers never treat the panel as busy recording.
        return false;
    }

    public void onPause() {
        // Hiding the keyboard here keeps it from staying up over another screen after this one is
        // paused.
        hideInputMethod();
    }

    public void onDestroy() {
        hideInputMethod();
    }

    public MessageFragmentPresenter getPresenter() {
        return presenter;
    }
}
