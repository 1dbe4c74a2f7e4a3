/*
 * Turns a team's members into RecyclerView rows with letter section headers, an owner label and
 * optional checkboxes. The setters replace state and redraw everything. rows() rebuilds the
 * visible list on each call, and headCount() counts the same top rows so that positions can be
 * mapped to member indexes. getChat and getPositionForSection let an index bar jump to a letter. A
 * click reads the holder's current position, toggles checkList in multi-check mode, and passes the
 * clicked model with a position or a count to the listener.
 */
package com.teltadex.kdb.ui.module.im.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.ui.module.im.model.TeamListModel;
import com.teltadex.kdb.ui.module.im.presenter.IMTeamMemberListPresenter;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Rows of the team member list, in this order: the "@所有人" row (when the owner may mention
 * everyone), the owner as header (while no search is running), then the members sorted by pinyin,
 * each letter group starting with its letter. List type 0 opens a member, 1 picks one to mention,
 * 2 checks several: the click then reports the number of checked members as position.
 */
public class IMTeamMemberListAdapter extends RecyclerView.Adapter<IMTeamMemberListAdapter.ViewHolder> {

    /**
     * The only type value tested directly. Types 0 and 1 both fall through to plain clicks that
     * report the adapter position.
     */
    private static final int TYPE_MULTI_CHECK = 2;

    private final List<TeamListModel> members = new ArrayList<>();
    /**
     * Insertion-ordered, and an entry is removed when it is clicked again, so the order is that of
     * checking.
     */
    private final ArrayList<TeamListModel> checkList = new ArrayList<>();
    private TeamListModel headerData;
    private TeamListModel aitAllModel;
    private boolean showHeader = true;
    private boolean aitAllMember;
    private int type;
    private IMTeamMemberListPresenter.OnItemClickListener itemClickListener;

    @Inject
    public IMTeamMemberListAdapter() {
    }

    public void setItemClickListener(IMTeamMemberListPresenter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A type change redraws all rows, because checkbox visibility depends on it. Entries already
     * in checkList are kept.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * The given list is copied, so a later change to the caller's list does not reach the adapter
     * until this is called again. A null list gives no member rows.
     */
    public void setMemberData(List<TeamListModel> data) {
        members.clear();
        if (data != null) {
            members.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setHeaderData(TeamListModel headerData) {
        this.headerData = headerData;
        notifyDataSetChanged();
    }

    public void showHeader(boolean show) {
        this.showHeader = show;
        notifyDataSetChanged();
    }

    /**
     * Shows the "@所有人" row on top.
     */
    public void setAitAllMember(boolean show) {
        // The row model is created on the first show and kept, so hiding and showing again reuses
        // the same object.
        this.aitAllMember = show;
        if (show && aitAllModel == null) {
            aitAllModel = new TeamListModel(true);
            aitAllModel.setMemberNmae("所有人");
        }
        notifyDataSetChanged();
    }

    /**
     * The checked members, in the order they were checked.
     */
    public ArrayList<TeamListModel> getCheckList() {
        // A copy is returned, so callers cannot change the adapter's selection through it.
        return new ArrayList<>(checkList);
    }

    /**
     * This is rebuilt on every call, and getItemCount and each bind call it, so the cost is linear
     * in the member count. Its conditions must match headCount, or positions will point at the
     * wrong member.
     */
    private List<TeamListModel> rows() {
        List<TeamListModel> rows = new ArrayList<>();
        if (aitAllMember && aitAllModel != null) {
            rows.add(aitAllModel);
        }
        if (showHeader && headerData != null) {
            rows.add(headerData);
        }
        rows.addAll(members);
        return rows;
    }

    /**
     * Counts the rows above the members under the same tests as rows(). Each value is 0, 1 or 2.
     */
    private int headCount() {
        int count = 0;
        if (aitAllMember && aitAllModel != null) {
            count++;
        }
        if (showHeader && headerData != null) {
            count++;
        }
        return count;
    }

    /**
     * The letter of the row, "" for the rows above the members.
     */
    public String getChat(int position) {
        // Example: with both top rows shown, head is 2, so position 2 maps to members[0] and
        // positions 0 and 1 give "".
        int index = position - headCount();
        if (index < 0 || index >= members.size()) {
            return "";
        }
        return letterOf(members.get(index));
    }

    /**
     * The first row of the letter's group, -1 when no member name starts with it.
     */
    public int getPositionForSection(int section) {
        // The section is compared as a char, case-insensitively, so 'b' matches the letter "B".
        // The first match is returned, so members must already be grouped by letter. Example: head
        // 1, the first "B" member at index 3, gives row 4.
        int head = headCount();
        for (int i = 0; i < members.size(); i++) {
            String letter = letterOf(members.get(i));
            if (!letter.isEmpty() && Character.toUpperCase(letter.charAt(0)) == Character.toUpperCase((char) section)) {
                return i + head;
            }
        }
        return -1;
    }

    /**
     * A member with no usable pinyin falls under "#". Otherwise the first pinyin entry is used;
     * for example {"zhang", "san"} gives "Z".
     */
    private static String letterOf(TeamListModel model) {
        String[] pinYin = model.getPinYin();
        if (pinYin == null || pinYin.length == 0 || pinYin[0] == null || pinYin[0].isEmpty()) {
            return "#";
        }
        return pinYin[0].substring(0, 1).toUpperCase();
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeamListModel model = rows().get(position);
        int head = headCount();
        boolean isMemberRow = position >= head;
        // The owner row is found by identity with headerData among the top rows, so a member equal
        // to the owner further down gets no label.
        boolean isOwnerRow = !isMemberRow && model == headerData;

        // A member row starts a letter group when the row above has another letter.
        if (isMemberRow) {
            String letter = getChat(position);
            // Example: with head 1 and the letters A, A, B from row 1, rows 1 and 3 show a section
            // and row 2 does not.
            boolean first = position == head || !letter.equals(getChat(position - 1));
            holder.tvSection.setVisibility(first ? View.VISIBLE : View.GONE);
            holder.tvSection.setText(letter);
        } else {
            holder.tvSection.setVisibility(View.GONE);
        }

        holder.tvName.setText(model.getShowName());
        holder.tvLabel.setVisibility(isOwnerRow ? View.VISIBLE : View.GONE);
        if (model.getMember() != null) {
            holder.imgHead.loadBuddyAvatar(model.getMember().getAccount());
        } else {
            holder.imgHead.setImageDrawable(null);
        }

        // The "@所有人" row and the owner row never show a checkbox, even in multi-check mode.
        boolean checkable = type == TYPE_MULTI_CHECK && !model.isAiAllMember() && !isOwnerRow;
        holder.checkBox.setVisibility(checkable ? View.VISIBLE : View.GONE);
        // Set on every bind, because recycled holders would otherwise keep the state of another
        // model.
        holder.checkBox.setChecked(checkList.contains(model));

        holder.content.setOnClickListener(v -> {
            // The bound position can be stale after changes, so the current one is read.
            // NO_POSITION means the row is being removed.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            TeamListModel clicked = rows().get(adapterPosition);
            // The owner row has no checkbox in multi-check mode, so tapping it changes nothing.
            if (type == TYPE_MULTI_CHECK && adapterPosition < headCount() && clicked == headerData) {
                return;
            }
            int reported = adapterPosition;
            // In multi-check mode the "@所有人" row is not toggled and reports its adapter position
            // like a plain click.
            if (type == TYPE_MULTI_CHECK && !clicked.isAiAllMember()) {
                if (checkList.contains(clicked)) {
                    checkList.remove(clicked);
                } else {
                    checkList.add(clicked);
                }
                notifyItemChanged(adapterPosition);
                // The listener gets the new selection size instead of a position. Checking a third
                // member reports 3; unchecking one of those then reports 2.
                reported = checkList.size();
            }
            if (itemClickListener != null) {
                itemClickListener.OnItemClick(clicked, reported);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvSection;
        final LinearLayout content;
        final CheckBox checkBox;
        final HeadImageView imgHead;
        final TextView tvName;
        final TextView tvLabel;

        ViewHolder(Context context) {
            // The root holds the section header above the content row, so hiding the header leaves
            // only the member line.
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = dp(context, 15);

            tvSection = new TextView(context);
            tvSection.setBackgroundColor(Color.parseColor("#F5F5F5"));
            tvSection.setTextColor(Color.parseColor("#999999"));
            tvSection.setPadding(padding, dp(context, 4), padding, dp(context, 4));
            root.addView(tvSection, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            content = new LinearLayout(context);
            content.setOrientation(LinearLayout.HORIZONTAL);
            content.setGravity(Gravity.CENTER_VERTICAL);
            content.setPadding(padding, dp(context, 8), padding, dp(context, 8));
            checkBox = new CheckBox(context);
            // The checkbox cannot take touches, so taps reach the content listener and the box
            // only mirrors checkList.
            checkBox.setClickable(false);
            checkBox.setFocusable(false);
            content.addView(checkBox);
            imgHead = new HeadImageView(context);
            content.addView(imgHead, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));
            tvName = new TextView(context);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvName.setTextColor(Color.parseColor("#191F25"));
            tvName.setPadding(dp(context, 10), 0, 0, 0);
            content.addView(tvName, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tvLabel = new TextView(context);
            tvLabel.setText("群主");
            tvLabel.setTextColor(Color.parseColor("#3396FB"));
            content.addView(tvLabel);
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Converts dp to pixels with the device density and truncates. For example, 15 dp at
         * density 2.0 gives 30.
         */
        private static int dp(Context context, float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }
    }
}
