package com.teltadex.kdb.ui.module.wechat_promotion.adapter;

import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.SharePhotoModel;
import com.teltadex.kdb.model.entity.ShareTemplateModel;
import com.teltadex.kdb.ui.widget.DashedPhotoView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * One page of the share picture panel. With from 1 it lists templates and emits the picked
 * template with its index; otherwise it lists the house pictures followed by an add cell, emits
 * the picked picture and asks for the album when the add cell is tapped. One cell is highlighted.
 */
public class SharePhotoAdapter extends RecyclerView.Adapter<SharePhotoAdapter.ViewHolder> {

    private static final int TYPE_TEMPLATE = 0;
    private static final int TYPE_PHOTO = 1;
    private static final int TYPE_ADD = 2;

    /**
     * Emits (template, index) for a picked template.
     */
    public final PublishSubject<Pair<Object, Integer>> mTemlateClick = PublishSubject.create();
    /**
     * Emits the picked house picture (a SharePhotoModel).
     */
    public final PublishSubject<Object> mHousePhotoClick = PublishSubject.create();
    /**
     * Emits when the add cell is tapped.
     */
    public final PublishSubject<Boolean> onAddPhotoClick = PublishSubject.create();

    private final boolean isTemplateMode;
    private final ArchiveModel mArchiveModel;
    private final ArrayList<ShareTemplateModel> mTemplateModels = new ArrayList<>();
    private final ArrayList<SharePhotoModel> mPhotoModels = new ArrayList<>();
    /**
     * The highlighted cell; -1 highlights none.
     */
    private int mCheckIndex = -1;

    public SharePhotoAdapter(int from, ArchiveModel archiveModel) {
        this.isTemplateMode = from == 1;
        this.mArchiveModel = archiveModel;
    }

    public void notifyData(List<ShareTemplateModel> templateModels, List<SharePhotoModel> photoModels) {
        mTemplateModels.clear();
        mPhotoModels.clear();
        if (templateModels != null) {
            mTemplateModels.addAll(templateModels);
        }
        if (photoModels != null) {
            mPhotoModels.addAll(photoModels);
        }
        notifyDataSetChanged();
    }

    /**
     * Highlights the template whose picture is the page's current one. Nothing matches an empty
     * address, which leaves the highlight unchanged.
     */
    public void setTemlateCheckIndex(String defaultImg) {
        if (TextUtils.isEmpty(defaultImg)) {
            return;
        }
        for (int i = 0; i < mTemplateModels.size(); i++) {
            ShareTemplateModel model = mTemplateModels.get(i);
            if (defaultImg.equals(model.getUrlImg()) || defaultImg.equals(model.getRenderingsSpareUrl())
                    || defaultImg.equals(model.getUrl())) {
                mCheckIndex = i;
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * The page reported its current picture: the matching house picture is highlighted.
     */
    public void needChangePhoto(String imgUrl) {
        if (isTemplateMode || TextUtils.isEmpty(imgUrl)) {
            return;
        }
        for (int i = 0; i < mPhotoModels.size(); i++) {
            if (imgUrl.equals(mPhotoModels.get(i).getPicUrl())) {
                mCheckIndex = i;
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * An uploaded picture is added before the add cell, highlighted and sent to the page.
     */
    public void addPhoto(SharePhotoModel model) {
        if (model == null) {
            return;
        }
        mPhotoModels.add(model);
        mCheckIndex = mPhotoModels.size() - 1;
        notifyDataSetChanged();
        mHousePhotoClick.onNext(model);
    }

    public ArrayList<SharePhotoModel> getPhotoInfoModels() {
        return mPhotoModels;
    }

    /**
     * Highlights the cell of the given index, as the template pager moves.
     */
    public void setSelectedPosition(int position) {
        mCheckIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (isTemplateMode) {
            return TYPE_TEMPLATE;
        }
        return position < mPhotoModels.size() ? TYPE_PHOTO : TYPE_ADD;
    }

    @Override
    public int getItemCount() {
        return isTemplateMode ? mTemplateModels.size() : mPhotoModels.size() + 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_share_photo_template, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mIvLock.setVisibility(View.GONE);
        int type = getItemViewType(position);
        if (type == TYPE_ADD) {
            holder.mIvPhoto.setEdit(false);
            Glide.with(holder.itemView).clear(holder.mIvPhoto);
            holder.mIvPhoto.setImageResource(R.drawable.icon_dy_add_pic);
            holder.itemView.setOnClickListener(v -> onAddPhotoClick.onNext(true));
            return;
        }
        String url;
        if (type == TYPE_TEMPLATE) {
            ShareTemplateModel model = mTemplateModels.get(position);
            // The spare picture is the female version of the template.
            url = model.getUrlImg();
            if (mArchiveModel != null && !mArchiveModel.isGender() && !TextUtils.isEmpty(model.getRenderingsSpareUrl())) {
                url = model.getRenderingsSpareUrl();
            }
        } else {
            url = mPhotoModels.get(position).getPicUrl();
        }
        Glide.with(holder.itemView).load(url).into(holder.mIvPhoto);
        holder.mIvPhoto.setEdit(position == mCheckIndex);
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            mCheckIndex = index;
            notifyDataSetChanged();
            if (isTemplateMode) {
                mTemlateClick.onNext(new Pair<>(mTemplateModels.get(index), index));
            } else {
                mHousePhotoClick.onNext(mPhotoModels.get(index));
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        DashedPhotoView mIvPhoto;
        ImageView mIvLock;

        ViewHolder(View view) {
            super(view);
            mIvPhoto = view.findViewById(R.id.iv_photo);
            mIvLock = view.findViewById(R.id.iv_lock);
        }
    }
}
