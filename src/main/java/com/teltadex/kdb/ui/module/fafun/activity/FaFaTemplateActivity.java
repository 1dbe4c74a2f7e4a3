/*
 * Shows a pageable list of description or title templates from FafunRepository and returns the
 * tapped item to the caller as the activity result. Before display, each template's placeholders
 * are filled from a map passed in the launching intent. navigateToTemplate builds that intent, and
 * onCreate reads it, wires the adapter and refresh layout, and starts the first load.
 * refreshTemplateList fetches one page, rewrites each template, keeps only items whose type
 * matches the screen, and switches the status view. pageOffSet is the page counter shared by
 * pull-to-refresh, load-more and the no-network retry.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.fafun.adapter.FaFaTemplateAdapter;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaHouseSubListModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaHouseSubModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FaFaTemplateActivity extends FrameActivity {

    /**
     * Intent extra keys read back in onCreate and refreshTemplateList; RESPONSE_CONTENT is the key
     * of the result extra holding the chosen model.
     */
    public static final String INTENT_CASE_TYPE = "intent_case_type";
    public static final String INTENT_TYPE = "intent_type";
    public static final String INTENT_TYPES = "intent_types";
    public static final String INTENT_USAGE = "intent_usage";
    public static final String INTENT_MAP = "intent_map";
    public static final String RESPONSE_CONTENT = "response_content";

    @Inject
    FaFaTemplateAdapter mFaFaTemplateAdapter;

    @Inject
    FafunRepository mFafunRepository;

    @BindView(R.id.recycler_template)
    RecyclerView mRecyclerTemplate;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    /**
     * 0 means description mode and any other value title mode; it sets the screen title, the
     * adapter mode, the written-back field and the item filter.
     */
    private int type;
    /**
     * One-based number of the last page requested. Load-more raises it before its request, and a
     * failed load-more lowers it again.
     */
    private int pageOffSet = 1;
    /**
     * The same list instance is given to the adapter and changed in place: it is cleared on page 1
     * and appended to on later pages.
     */
    private List<FaFaHouseSubModel> mFaFaHouseSubModelList = new ArrayList<>();
    /**
     * Maps placeholder tokens such as "#ROOM#" to the values that replace them; its toString()
     * text is what gets inserted.
     */
    private Map<String, Object> mKeyMap;

    /**
     * Tokens are replaced in this array's order; a token missing from mKeyMap stays in the text
     * unchanged.
     */
    private String[] paramKeyList = new String[]{"#BNAME#",
            "#FIT#",
            "#ROOM#",
            "#PRICE#",
            "#AREA#",
            "#DIRECT#",
            "#NO_LIMITE#"};

    /**
     * The map travels as a Serializable extra, so the runtime map object must implement
     * Serializable or the cast throws ClassCastException.
     */
    public static final Intent navigateToTemplate(Context context,
                                                  int caseType,
                                                  int type, String types,
                                                  int usage,
                                                  Map<String, Object> map) {
        Intent intent = new Intent(context, FaFaTemplateActivity.class);
        intent.putExtra(INTENT_CASE_TYPE, caseType);
        intent.putExtra(INTENT_TYPE, type);
        intent.putExtra(INTENT_TYPES, types);
        intent.putExtra(INTENT_USAGE, usage);
        intent.putExtra(INTENT_MAP, (Serializable) map);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fafatemplate);

        type = getIntent().getIntExtra(INTENT_TYPE, 0);
        // Unchecked cast back to the map that navigateToTemplate stored.
        mKeyMap = (Map<String, Object>) getIntent().getSerializableExtra(INTENT_MAP);

        setTitle(type == 0 ? "描述模板" : "标题模板");

        mRecyclerTemplate.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerTemplate.setAdapter(mFaFaTemplateAdapter);

        // Title mode is passed to the adapter whenever type is non-zero.
        mFaFaTemplateAdapter.setTitleTemplate(type == 0 ? false : true);
        mFaFaTemplateAdapter.setDataList(mFaFaHouseSubModelList);
        // Tapping an item ends the screen with RESULT_OK and that model under RESPONSE_CONTENT.
        mFaFaTemplateAdapter.getOnItemClickSubject().subscribe(model -> {
            Intent intent = new Intent();
            intent.putExtra(RESPONSE_CONTENT, model);
            setResult(RESULT_OK, intent);
            finish();
        });

        mLayoutRefresh.autoRefresh();

        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadMoreTemplateList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refreshing restarts at page 1, and onSuccess then clears the list before adding
                // the new page.
                pageOffSet = 1;
                refreshTemplateList(pageOffSet);
            }
        });
    }

    private void refreshTemplateList(int pageOffset) {
        // Case type defaults to -1 and usage to 0 when the intent lacks them; binding to the
        // lifecycle ends the request with the activity.
        mFafunRepository.getHouseSub( getIntent().getIntExtra(INTENT_CASE_TYPE, -1), pageOffset ,getIntent().getStringExtra(INTENT_TYPES),getIntent().getIntExtra(INTENT_USAGE, 0))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FaFaHouseSubListModel>() {

                    @Override
                    public void onSuccess(FaFaHouseSubListModel model) {
                        // Page 1 replaces the list, and any later page is appended to it.
                        if (pageOffset == 1) {
                            mFaFaHouseSubModelList.clear();
                        }
                        if (model.getHouseSubList() != null) {
                            for (FaFaHouseSubModel subModel : model.getHouseSubList()) {
                                String templet = null;
                                // Type-0 items carry a URL-encoded feature template that is
                                // decoded as UTF-8; other items use the subject template
                                // unchanged. If decoding throws, templet stays null and the
                                // replacement loop skips it.
                                if (subModel.getType() == 0) {
                                    try {
                                        templet = URLDecoder.decode(subModel.getCharactTemplet(), "utf-8");
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    templet = subModel.getSubjectTemplet();
                                }
                                // Example: "#BNAME# #ROOM#" with map {"#BNAME#": "Park", "#ROOM#":
                                // 3} becomes "Park 3". A token is replaced only when it occurs in
                                // the text and is a key of the map.
                                for (int i = 0; i < paramKeyList.length; i++) {
                                    if (!TextUtils.isEmpty(templet) && templet.contains(paramKeyList[i]) && mKeyMap.containsKey(paramKeyList[i])) {
                                        templet = templet.replaceAll(paramKeyList[i], mKeyMap.get(paramKeyList[i]).toString());
                                    }
                                }
                                // The filled text goes into the field chosen by the screen's mode,
                                // not by the item's own type.
                                if (isSelectCharact()) {
                                    subModel.setCharactTemplet(templet);
                                } else {
                                    subModel.setSubjectTemplet(templet);
                                }
                                // Items of the other type are rewritten but not shown.
                                if (type == subModel.getType()) {
                                    mFaFaHouseSubModelList.add(subModel);
                                }
                            }
                        }

                        // Because items accumulate across pages, the empty view appears only when
                        // no page so far has yielded a matching item.
                        if (mFaFaHouseSubModelList.size() > 0) {
                            mLayoutStatus.showContent();
                            mFaFaTemplateAdapter.setDataList(mFaFaHouseSubModelList);
                        } else {
                            mLayoutStatus.showEmpty();
                        }
                        stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The counter is rolled back only if it still equals this request's page,
                        // so a late failure does not undo a newer request. Example: load-more asks
                        // for page 3 and fails, and pageOffSet returns to 2.
                        if (pageOffset > 1 && pageOffSet == pageOffset) {
                            pageOffSet = pageOffset - 1;
                        }
                        // The no-network view, with a retry that reloads from page 1, is shown
                        // only when netExceptionMessage yields text for this error.
                        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                            mLayoutStatus.showNoNetwork();
                            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> {
                                pageOffSet = 1;
                                refreshTemplateList(1);
                            });
                        }
                        // Both indicators are stopped whatever the outcome, so the refresh layout
                        // never stays spinning.
                        stopRefreshOrLoadMore();
                    }
                });
    }

    private void loadMoreTemplateList() {
        // The counter advances before the request is made and steps back if the request fails.
        refreshTemplateList(++pageOffSet);
    }

    public void stopRefreshOrLoadMore() {
        // Finishing both is harmless because only the one in progress is active.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    private boolean isSelectCharact() {
        // True in description mode, which is when the decoded feature-template field is written
        // back.
        return type == 0;
    }


}
