package com.teltadex.kdb.ui.module.smallstore.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.VisitCustListItemModel;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * Visitors of the broker's small store: photo, name, last visit, intention and recent
 * behaviour, with an unread badge on the chat button. A row tap emits the visitor for its detail;
 * the chat button emits it for a chat.
 */
public class SmallStoreVisitorListAdapter extends RecyclerView.Adapter<SmallStoreVisitorListAdapter.ViewHolder> {

    private final SessionHelper mSessionHelper;
    private List<VisitCustListItemModel> visitCustList = new ArrayList<>();
    private final PublishSubject<VisitCustListItemModel> publishSubject = PublishSubject.create();
    private final PublishSubject<VisitCustListItemModel> publishSubjectIm = PublishSubject.create();

    @Inject
    public SmallStoreVisitorListAdapter(SessionHelper sessionHelper) {
        this.mSessionHelper = sessionHelper;
    }

    public PublishSubject<VisitCustListItemModel> getPublishSubject() {
        return publishSubject;
    }

    public PublishSubject<VisitCustListItemModel> getPublishSubjectIm() {
        return publishSubjectIm;
    }

    /**
     * The list is kept as given, so the presenter's list and this one stay the same object.
     */
    public void setVisitCustList(List<VisitCustListItemModel> visitCustList) {
        this.visitCustList = visitCustList == null ? new ArrayList<>() : visitCustList;
        notifyDataSetChanged();
    }

    public List<VisitCustListItemModel> getVisitCustList() {
        return visitCustList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_store_visitor_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VisitCustListItemModel model = visitCustList.get(position);
        GlideLoadUtils.loadCircle(holder.mImgHead, model.getUserPhoto(), R.drawable.icon_user_defualt, R.drawable.icon_user_defualt);
        holder.mTvUserName.setText(model.getUserName());
        String time = null;
        if (!TextUtils.isEmpty(model.getCreationTime())) {
            time = DateTimeHelper.getRelativeTime(DateTimeHelper.parseToDate(model.getCreationTime()));
        }
        holder.mTvTime.setText(time);
        holder.mTvIntention.setText(intentionText(model));
        holder.mDetailAdapter.setDatas(model.getBehaviorContentList() == null ? null : new ArrayList<>(model.getBehaviorContentList()));

        // Chat accounts of store visitors carry the "uu_" prefix.
        int unread = 0;
        if (mSessionHelper != null && !TextUtils.isEmpty(model.getCustId())) {
            String account = model.getCustId().toLowerCase().contains("uu_") ? model.getCustId() : "uu_" + model.getCustId();
            Integer count = mSessionHelper.unReadUUMsgCount(account);
            unread = count == null ? 0 : count;
        }
        holder.mTvRedNum.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.mTvRedNum.setText(unread > 99 ? "99+" : String.valueOf(unread));

        holder.itemView.setOnClickListener(v -> publishSubject.onNext(model));
        holder.mIvIm.setOnClickListener(v -> publishSubjectIm.onNext(model));
    }

    /**
     * Region, price range with its unit, and rooms, joined with " | ", for example
     * "浦东 | 300-400万 | 3室".
     */
    private String intentionText(VisitCustListItemModel model) {
        StringBuilder builder = new StringBuilder();
        append(builder, model.getRegionName());
        if (!TextUtils.isEmpty(model.getPriceSection())) {
            append(builder, model.getPriceSection() + (TextUtils.isEmpty(model.getPriceUnitCn()) ? "" : model.getPriceUnitCn()));
        }
        if (!TextUtils.isEmpty(model.getIntentionalityRoom())) {
            append(builder, model.getIntentionalityRoom() + "室");
        }
        return builder.toString();
    }

    private static void append(StringBuilder builder, String part) {
        if (TextUtils.isEmpty(part)) {
            return;
        }
        if (builder.length() > 0) {
            builder.append(" | ");
        }
        builder.append(part);
    }

    @Override
    public int getItemCount() {
        return visitCustList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImgHead;
        TextView mTvUserName;
        TextView mTvTime;
        TextView mTvIntention;
        RecyclerView mRecyclerView;
        ImageView mIvIm;
        TextView mTvRedNum;
        SmallStoreVisitorListDetalAdapter mDetailAdapter = new SmallStoreVisitorListDetalAdapter();

        ViewHolder(View itemView) {
            super(itemView);
            mImgHead = itemView.findViewById(R.id.img_head);
            mTvUserName = itemView.findViewById(R.id.tv_user_name);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvIntention = itemView.findViewById(R.id.tv_intention);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
            mIvIm = itemView.findViewById(R.id.iv_im);
            mTvRedNum = itemView.findViewById(R.id.tv_red_num);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setAdapter(mDetailAdapter);
        }
    }
}
