/*
 * Shows a row of template thumbnails with one selected entry, and puts a lock icon on templates
 * that BusinessUtils reports as needing payment. notifyData loads the list and the selected index,
 * and onBindViewHolder draws each row from mTemplateItemModels. A tap moves the selection and
 * publishes the tapped TemplateModel on the onItemClick subject. businessUtils is injected as a
 * field after construction, so it must be set before the first bind.
 */
package com.teltadex.kdb.ui.module.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;
import com.teltadex.kdb.ui.module.video.utils.BusinessUtils;
import com.teltadex.kdb.ui.widget.DashedPhotoView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ShareVideoTemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list, and getTemplateItemModels hands out the live list; edits made
     * through that reference need a notify call before they are redrawn.
     */
    private ArrayList<TemplateModel> mTemplateItemModels = new ArrayList<>();
    /**
     * Index of the row whose DashedPhotoView is drawn in edit mode; only this index gets
     * setEdit(true) on bind.
     */
    private int mTemlateCheckIndex = 0;
    private MemberRepository mCompanyParameterUtils;
    private PublishSubject<TemplateModel> onItemClick = PublishSubject.create();
    @Inject
    BusinessUtils businessUtils;

    @Inject
    public ShareVideoTemplateAdapter(MemberRepository mCompanyParameterUtils) {
        this.mCompanyParameterUtils = mCompanyParameterUtils;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TemplateViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_share_photo_template, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int realPos = holder.getAdapterPosition();
        TemplateModel centent = mTemplateItemModels.get(realPos);
        String imgUrl = centent.getImgUrl();

        Glide.with(holder.itemView)
                .load(imgUrl)
                .into(((TemplateViewHolder) holder).mIvPhoto);

        if (mTemlateCheckIndex == realPos) {
            ((TemplateViewHolder) holder).mIvPhoto.setEdit(true);
        } else {
            ((TemplateViewHolder) holder).mIvPhoto.setEdit(false);
        }

        boolean templateNeedPay = businessUtils.isTemplateNeedPay(centent);
        ((TemplateViewHolder) holder).mIvLock.setImageResource(R.drawable.icon_promotion_lock);
        ((TemplateViewHolder) holder).mIvLock.setVisibility(templateNeedPay ? View.VISIBLE : View.GONE);

        // Rebinds the old selected row, then the new one, so only one row shows edit mode. With
        // index 0 selected, tapping row 3 refreshes rows 0 and 3 and leaves the index at 3.
        // centent is captured at bind time, so the emitted model is the one bound to this holder.
        holder.itemView.setOnClickListener(view -> {
            notifyItemChanged(mTemlateCheckIndex);
            mTemlateCheckIndex = holder.getAdapterPosition();
            notifyItemChanged(mTemlateCheckIndex);

            onItemClick.onNext(centent);
        });
    }

    public ArrayList<TemplateModel> getTemplateItemModels() {
        return mTemplateItemModels;
    }

    public PublishSubject<TemplateModel> getOnItemClick() {
        return onItemClick;
    }

    @Override
    public int getItemCount() {
        return mTemplateItemModels.size();
    }

    /**
     * A null list keeps the current items but still applies checkedIndex and refreshes every row.
     */
    public void notifyData(List<TemplateModel> templateList, int checkedIndex) {
        mTemlateCheckIndex = checkedIndex;
        if (templateList != null) {
            mTemplateItemModels.clear();
            mTemplateItemModels.addAll(templateList);
        }
        notifyDataSetChanged();
    }

    class TemplateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        DashedPhotoView mIvPhoto;
        @BindView(R.id.iv_lock)
        ImageView mIvLock;

        public TemplateViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
