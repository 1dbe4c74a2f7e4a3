/*
 * Shows a timeline of visit records in a RecyclerView, grouping rows under one relative-time
 * label, and reports taps through two RxJava subjects. The owner loads data with flushData, which
 * resets the grouping state, or appends with addList, which keeps it. Both store hasAutonym, which
 * decides whether visitor names and photos appear. Grouping is worked out while binding: mSet
 * remembers labels already shown and mIntegers remembers which positions showed them, so a label
 * belongs to the first position bound with it.
 */
package com.teltadex.kdb.ui.module.smallstore.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.VisitCustDynamicModel;
import com.teltadex.kdb.utils.DateTimeHelper;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class VisitCustDynamicAdapter extends RecyclerView.Adapter<VisitCustDynamicAdapter.ViewHolder> {

    private List<VisitCustDynamicModel> mList = new ArrayList<>();
    private Set<String> mSet = new HashSet<>();
    /**
     * Positions that own a label; an owner that is bound again keeps showing its label even though
     * the label is already in mSet.
     */
    private Set<Integer> mIntegers = new HashSet<>();
    private PublishSubject<VisitCustDynamicModel> onItemClick = PublishSubject.create();
    private PublishSubject<VisitCustDynamicModel> onHeaderClick = PublishSubject.create();
    private ArchiveModel mArchiveModel;
    private boolean hasAutonym;

    @Inject
    public VisitCustDynamicAdapter() {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_small_store_cust_visite, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        VisitCustDynamicModel model = mList.get(i);
        viewHolder.mLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        viewHolder.mLine2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (i == 0) {
            viewHolder.mLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mLine.setVisibility(View.VISIBLE);
        }
        String currentTime = DateTimeHelper.getRelativeTime(DateTimeHelper.parseToDate(model.getCreationTime()));
        //判断重复
        if (mSet.contains(currentTime) && !mIntegers.contains(i)) {
            viewHolder.mViewPoint.setVisibility(View.GONE);
            viewHolder.mTvTrackTime.setVisibility(View.GONE);
            viewHolder.mLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mViewPoint.setVisibility(View.VISIBLE);
            viewHolder.mTvTrackTime.setVisibility(View.VISIBLE);
            viewHolder.mLine.setVisibility(View.INVISIBLE);
            mSet.add(currentTime);
            //时间显示
            viewHolder.mTvTrackTime.setText(currentTime);
            mIntegers.add(i);
        }

        String imgUrl = "";

        // Without a nickname the user photo is always used. With one, photo and name appear only
        // when hasAutonym is true, and otherwise a fixed label stands in for the name before the
        // content.
        if (TextUtils.isEmpty(model.getBehaviorNickName())) {
            imgUrl = model.getUserPhoto();
            viewHolder.mTvTrackContent.setText(TextUtils.isEmpty(model.getBehaviorContent()) ? "" : model.getBehaviorContent());
        } else {
            if (hasAutonym) {
                imgUrl = model.getUserPhoto();
            }
            viewHolder.mTvTrackContent.setText(hasAutonym ? model.getBehaviorNickName() + model.getBehaviorContent() : "微信好友" + model.getBehaviorContent());

        }
        // The default avatar covers both loading and failure.
        Glide.with(viewHolder.itemView).load(imgUrl).apply(new RequestOptions().circleCrop().placeholder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar)).into(viewHolder.mImgBrokerAvatar);
        //axb显示
        viewHolder.mIvAxbPhone.setVisibility(1 == model.getHasMobile() ? View.VISIBLE : View.GONE);

        // Holders are recycled, so the listener is cleared for rows without a mobile; otherwise a
        // tap could emit the model of a row bound earlier.
        if (1 == model.getHasMobile()) {
            //axb回调
            viewHolder.mImgBrokerAvatar.setOnClickListener(v -> onHeaderClick.onNext(model));
        } else {
            viewHolder.mImgBrokerAvatar.setOnClickListener(null);
        }

        //回调
        viewHolder.itemView.setOnClickListener(v -> onItemClick.onNext(model));

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Clearing mSet and mIntegers lets the new list regroup from position 0; a null list leaves
     * the adapter empty.
     */
    public void flushData(List<VisitCustDynamicModel> list, ArchiveModel archiveModel, boolean hasAutonym) {
        mList.clear();
        mSet.clear();
        mIntegers.clear();
        this.mArchiveModel = archiveModel;
        if (null != list) {
            mList.addAll(list);
        }
        this.hasAutonym = hasAutonym;
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing mSet or mIntegers, so labels already owned by earlier rows stay
     * owned, and appended rows with such a label show no time.
     */
    public void addList(List<VisitCustDynamicModel> list, ArchiveModel archiveModel, boolean hasAutonym) {
        if (null != list) {
            mList.addAll(list);
        }
        this.mArchiveModel = archiveModel;
        this.hasAutonym = hasAutonym;
        notifyDataSetChanged();
    }

    /**
     * Emits each tapped row's model; as a PublishSubject it passes on only taps made after
     * subscribing.
     */
    public PublishSubject<VisitCustDynamicModel> getOnItemClick() {
        return onItemClick;
    }

    public PublishSubject<VisitCustDynamicModel> getOnHeaderClick() {
        return onHeaderClick;
    }

    /**
     * Inner holder whose annotated fields are filled by ButterKnife.bind through the generated
     * binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_point)
        View mViewPoint;
        @BindView(R.id.tv_track_time)
        TextView mTvTrackTime;
        @BindView(R.id.img_broker_avatar)
        ImageView mImgBrokerAvatar;
        @BindView(R.id.tv_track_content)
        TextView mTvTrackContent;
        @BindView(R.id.line1)
        TextView mLine;
        @BindView(R.id.line2)
        TextView mLine2;
        @BindView(R.id.iv_axb_phone)
        ImageView mIvAxbPhone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
