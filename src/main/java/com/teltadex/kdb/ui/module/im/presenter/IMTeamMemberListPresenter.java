/*
 * Loads a team's members from the team data cache, gives each one a pinyin key, splits off the
 * owner and shows the sorted rest under an owner header. ON_CREATE reads session id, list type and
 * team name from the intent and starts the fetch; the fetch callback fills teamListModel and calls
 * rank, which sets noOwnerListModel, headListModel and ownerModel. filterMember reads those lists,
 * so a non-empty search returns early until rank has run. Item clicks act by list type: open
 * member info, show a dialog, or update the bottom counter text.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.util.Log;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.ui.module.im.activity.IMTeamMemberListActivity;
import com.teltadex.kdb.ui.module.im.model.TeamListModel;
import com.teltadex.kdb.ui.module.im.session.LegacyMergeSort;
import com.teltadex.kdb.ui.module.im.session.PhoneticUtil;
import com.teltadex.kdb.ui.module.im.session.PinyinComparatorTeam;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class IMTeamMemberListPresenter extends BasePresenter<IMTeamMemberListContract.View> implements IMTeamMemberListContract.Presenter {
    private static final String TAG = "TeamMemberListActivity";

    private String sessionId;
    /**
     * Members that got a pinyin key, owner included; the fetch callback appends to it and
     * headListModel later wraps it read-only.
     */
    private List<TeamListModel> teamListModel = new ArrayList<>();
    /**
     * Members other than the owner; rank appends to it and then replaces it with a read-only
     * wrapper, which is what an empty search shows.
     */
    private List<TeamListModel> noOwnerListModel = new ArrayList<>();
    /**
     * Read-only view over teamListModel, null until rank runs; non-empty searches scan it so the
     * owner can match as well.
     */
    private List<TeamListModel> headListModel;
    private String teamNmae;
    /**
     * List mode from the intent, 0 when absent; it decides which members are loaded and what an
     * item click does.
     */
    private int type;
    /**
     * Last member of type Owner met by rank; stays null if none keeps a pinyin key, and is handed
     * to the view as the header.
     */
    private TeamListModel ownerModel;


    @Inject
    public IMTeamMemberListPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initailMembers() {
        sessionId = getIntent().getStringExtra(IMTeamMemberListActivity.INTENT_PARAMS_SESSION_ID);
        type = getIntent().getIntExtra(IMTeamMemberListActivity.INTENT_PARAMS_MEMBER_LIST_TYPE, 0);
        teamNmae = getIntent().getStringExtra(IMTeamMemberListActivity.INTENT_PARAMS_TEAM_NAME);
        if (!TextUtils.isEmpty(teamNmae)) {
            getView().showTitle(teamNmae);
        }
        // 2: 删除成员列表
        if (type == 2) {
            getView().showBottomView();
        }
        updateTeamMember(true);
    }


    /**
     * 获取群成员
     */
    private void updateTeamMember(boolean isRequest) {
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        // A failed, null or empty result leaves the lists untouched and the view gets no member
        // update.
        TeamDataCache.getInstance().fetchTeamMemberList(sessionId, (success, member, code) -> {
            if (success && member != null && !member.isEmpty()) {
                for (TeamMember teamMember : member) {
                    // In mode 2 the signed-in account is left out of the list; if that account is
                    // the owner, showAitAllMemeber(true) is called instead.
                    if (type == 2) {
                        if (!teamMember.getAccount().equals(NimUIKit.getAccount())) {
                            teamListModel.add(new TeamListModel(teamMember));
                        }else if (teamMember.getType() == TeamMemberType.Owner){
                            getView().showAitAllMemeber(true);
                        }
                        continue;
                    }
                    teamListModel.add(new TeamListModel(teamMember));

                }
                rank();
            }
        });
    }

    /**
     * Keys the members, drops those whose key could not be built, splits the owner from the rest,
     * sorts both lists, then pushes the header, list and empty state to the view.
     */
    public void rank() {
        generatePinYin(teamListModel);
        // Members still without a key are removed so sorting and filterMember never meet a null
        // pinyin array.
        Iterator<TeamListModel> iterator = teamListModel.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getPinYin() == null) {
                iterator.remove();
            }
        }

        for (int i = 0; i < teamListModel.size(); i++) {
            if (!(teamListModel.get(i).getMember().getType() == TeamMemberType.Owner)) {
                noOwnerListModel.add(teamListModel.get(i));
            } else {
                ownerModel = teamListModel.get(i);
            }
        }


        sort(teamListModel);
        sort(noOwnerListModel);
        // Wrapped after sorting, so the read-only views keep the order that filterMember starts
        // from.
        headListModel = Collections.unmodifiableList(teamListModel);
        noOwnerListModel = Collections.unmodifiableList(noOwnerListModel);
        getView().setMemeberheader(ownerModel);
        getView().setShowHeader(true);
        getView().showTeamMemeber(noOwnerListModel);
        getView().showEmptyr(noOwnerListModel.size() == 0);
    }


    /**
     * Builds a per-character pinyin array for each member without one, from the team nickname or
     * else the name from TeamHelper, which is saved with setMemberNmae so filterMember can reuse
     * it. An empty name or any character giving empty pinyin leaves the key null; a first syllable
     * not starting with A–Z is replaced by the single key "#".
     */
    private void generatePinYin(List<TeamListModel> list) {

        for (TeamListModel model : list) {
            if (model.getPinYin() == null && model.getMember() != null) {
                char[] chars;
                if (!TextUtils.isEmpty(model.getMember().getTeamNick())) {
                    chars = model.getMember().getTeamNick().toCharArray();
                } else {
                    String name = TeamHelper.getTeamMemberName(sessionId, model.getMember().getAccount());
                    model.setMemberNmae(name);
                    chars = name.toCharArray();
                }
                boolean success = true;

                if (chars.length == 0) {
                    success = false;
                }

                String[] pinyins = new String[chars.length];
                for (int i = 0; i < chars.length; i++) {

                    pinyins[i] = PhoneticUtil.getPingYin(String.valueOf(chars[i]));

                    if (TextUtils.isEmpty(pinyins[i])) {
                        success = false;
                        break;
                    }
                }

                if (!success) {
                    Log.d(TAG, "生成拼音失败:name=" + model.getMember().getTeamNick());
                } else {
                    if (pinyins[0].substring(0, 1).matches("[A-Z]")) {
                        model.setPinYin(pinyins);
                    } else {
                        model.setPinYin(new String[]{"#"});
                    }
                }
            }
        }
    }

    /**
     * 排序
     */
    private void sort(List<TeamListModel> list) {
        LegacyMergeSort.sort(list, new PinyinComparatorTeam());
    }

    /**
     * 根据搜索内容过滤
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void filterMember(String data) {
        // The query is uppercased before matching, while names and pinyin are compared as stored,
        // so matching is case-sensitive against them.
        char[] chars = data.toUpperCase().toCharArray();
        List<TeamListModel> listModels = new ArrayList<>();
        List<TeamListModel> filterList;


        // An empty query restores the owner header and shows every non-owner member, copied into a
        // new list so the sort below does not act on the read-only noOwnerListModel.
        if (TextUtils.isEmpty(data)) {
            if (noOwnerListModel == null) {
                return;
            }
            listModels.addAll(noOwnerListModel);
            // Collections.copy needs a destination already as long as the source, so the list is
            // pre-filled with that many nulls.
            List dest = Arrays.asList(new TeamListModel[listModels.size()]);
            filterList = new ArrayList<>(dest);
            Collections.copy(filterList, listModels);
            getView().setShowHeader(true);
        } else {

            if (headListModel == null) {
                return;
            }
            // A non-empty query also covers the owner and hides the header, since the owner can
            // then appear among the results.
            listModels.addAll(headListModel);
            getView().setShowHeader(false);
            filterList = new ArrayList<>();
            for (TeamListModel model : listModels) {
                String name;
                if (!TextUtils.isEmpty(model.getMember().getTeamNick())) {
                    name = model.getMember().getTeamNick();
                } else {
                    name = model.getMemberNmae();
                }

                String[] pinyin = model.getPinYin();
                // The searched text is the display name followed by each syllable, e.g. a nickname
                // plus "ZHANG","SAN" gives the nickname then "ZHANGSAN".
                StringBuffer stringBuffer = new StringBuffer(name);
                for (String py : pinyin) {
                    stringBuffer.append(py);
                }
                HashMap<String, Integer> counterOfe = generateCharMap(chars);

                boolean isInFilter = true;

                // A member matches when each query character occurs in the searched text at least
                // as often as in the query, in any order: "ZS" against "...ZHANGSAN" finds one Z
                // and one S and matches, while "ZZ" needs two Zs and fails.
                for (char c : chars) {
                    int charNum = getCharCountInString(c, stringBuffer.toString());
                    if (counterOfe.get(String.valueOf(c)) > charNum || charNum <= 0) {
                        isInFilter = false;
                        break;
                    }
                }
                if (isInFilter) {
                    filterList.add(model);

                }
            }

        }
        sort(filterList);//对过滤后的数据排序
        getView().showTeamMemeber(filterList);
        getView().showEmptyr(filterList.size() == 0);

    }

    /**
     * Counts how often each character occurs in the query, e.g. "AAB" gives A→2 and B→1; zero
     * characters are skipped, and the work is done on a clone so the caller's array is unchanged.
     */
    private HashMap<String, Integer> generateCharMap(char[] chars) {


        char[] toMatchPinYinChar = chars.clone();
        HashMap<String, Integer> counterOfe = new HashMap<>();
        for (int i = 0; i < toMatchPinYinChar.length; i++) {
            char actureChar = toMatchPinYinChar[i];
            if (actureChar != 0) {
                String matchItemChar = String.valueOf(actureChar);
                if (counterOfe.get(matchItemChar) == null) {
                    toMatchPinYinChar[i] = 0;
                    counterOfe.put(matchItemChar, 1);
                } else {
                    int charSum = counterOfe.get(matchItemChar);
                    counterOfe.put(matchItemChar, charSum + 1);
                }

            }
        }
        return counterOfe;
    }

    /**
     * Counts exact, case-sensitive occurrences of c; an empty string or no match gives 0.
     */
    private int getCharCountInString(char c, String stringToFindChar) {
        int innerCharCount = 0;
        char[] innerChars = stringToFindChar.toCharArray();
        for (int i = 0; i < innerChars.length; i++) {

            if (innerChars[i] == c) {
                innerCharCount++;
            }
        }
        return innerCharCount;
    }


    @Override
    public void itemClicked(TeamListModel model, int position) {

        // 0: 普通列表, 1: @成员, 2: 删除成员
        if (type == 0) {
            getView().navigateMemeberInfoActivity(model.getMember().getAccount());
        } else if (type == 1) {
            getView().showDialog(model);
        } else if (type == 2) {
            if (model.isAiAllMember()) {
                getView().aiAllMember(model);
            } else {
                // The counter text comes from position and the member total: position 3 with 10
                // members gives "确定 (3/10)" and "3人".
                String textTop = "确定 (" + (position ) + "/" + teamListModel.size() + ")";
                String textCenter = (position ) + "人";
                getView().showBottomText(textTop, textCenter);
            }
        }
    }

    @Override
    public void changeOwner(String account) {

    }


    /**
     * Callback type carrying the clicked model and its position.
     */
    public interface OnItemClickListener {
        void OnItemClick(TeamListModel model, int position);
    }


}
