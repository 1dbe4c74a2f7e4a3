package com.teltadex.kdb.ui.module.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hft.opengllib.model.FileAnimateModel;
import com.hft.opengllib.model.MaterialModel;
import com.teltadex.kdb.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The strip of material slots of a video template. A cursor marks the slot the next picked
 * material goes to: the first empty slot, or -1 when every slot is filled. Tapping a slot moves
 * the cursor there; its delete button empties it.
 */
public class MaterialChooseedAdapter extends RecyclerView.Adapter<MaterialChooseedAdapter.VH> {

    private final List<FileAnimateModel> datas = new ArrayList<>();
    private final PublishSubject<FileAnimateModel> checkPicSubject = PublishSubject.create();
    private final PublishSubject<FileAnimateModel> deletePicSubject = PublishSubject.create();
    private int needCheckPosition = -1;

    @Inject
    public MaterialChooseedAdapter() {
    }

    public PublishSubject<FileAnimateModel> getCheckPicSubject() {
        return checkPicSubject;
    }

    /**
     * Emits an emptied slot while it still holds its material; the material's use count has
     * already been lowered.
     */
    public PublishSubject<FileAnimateModel> getDeletePicSubject() {
        return deletePicSubject;
    }

    /**
     * Appends the template's slots.
     */
    public void addDatas(List<FileAnimateModel> models) {
        if (models != null) {
            datas.addAll(models);
        }
        notifyDataSetChanged();
    }

    /**
     * Moves the cursor to the first empty slot after the given one, wrapping round to the
     * start; -1 starts at the first slot. Returns the new cursor, -1 when all are filled.
     */
    public int getCursor(int from) {
        int size = datas.size();
        needCheckPosition = -1;
        for (int i = 1; i <= size; i++) {
            int index = (from + i) % size;
            if (index < 0) {
                index += size;
            }
            if (datas.get(index).getMaterialModel() == null) {
                needCheckPosition = index;
                break;
            }
        }
        notifyDataSetChanged();
        return needCheckPosition;
    }

    public int getNeedCheckPosition() {
        return needCheckPosition;
    }

    /**
     * Puts a material into the slot under the cursor and moves the cursor on. Ignored when every
     * slot is filled.
     */
    public void addData(MaterialModel model) {
        if (needCheckPosition < 0 || needCheckPosition >= datas.size()) {
            return;
        }
        FileAnimateModel slot = datas.get(needCheckPosition);
        slot.setMaterialModel(model);
        getCursor(needCheckPosition);
    }

    /**
     * A material left the grid: every slot holding it is emptied.
     */
    public void removeData(MaterialModel model) {
        for (FileAnimateModel slot : datas) {
            if (slot.getMaterialModel() == model) {
                slot.setMaterialModel(null);
            }
        }
        model.setCheckedMum(0);
        getCursor(-1);
    }

    /**
     * True when every slot holds a material.
     */
    public boolean isChooiceAll() {
        if (datas.isEmpty()) {
            return false;
        }
        for (FileAnimateModel slot : datas) {
            if (slot.getMaterialModel() == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        FileAnimateModel slot = datas.get(position);
        MaterialModel material = slot.getMaterialModel();
        // An empty slot shows the template's own picture for it.
        String pic = material != null ? material.getPicPath() : slot.getBgFilePath();
        if (TextUtils.isEmpty(pic)) {
            Glide.with(holder.itemView).clear(holder.mIvBackground);
            holder.mIvBackground.setImageResource(R.drawable.icon_dy_add_pic);
        } else {
            Glide.with(holder.itemView).load(pic).into(holder.mIvBackground);
        }
        holder.mTvTime.setText(String.valueOf(position + 1));
        holder.mTvLoaded.setVisibility(View.GONE);
        holder.mImgDownloadVideo.setVisibility(View.GONE);
        holder.mLoading.setVisibility(View.GONE);
        holder.mImagVideo.setVisibility(material != null && "2".equals(material.getType()) ? View.VISIBLE : View.GONE);
        holder.itemView.setSelected(position == needCheckPosition);
        holder.itemView.setAlpha(material != null || position == needCheckPosition ? 1f : 0.6f);
        holder.mImgDelete.setVisibility(material != null ? View.VISIBLE : View.GONE);
        holder.mImgDelete.setOnClickListener(v -> {
            MaterialModel m = slot.getMaterialModel();
            if (m == null) {
                return;
            }
            m.setCheckedMum(m.getCheckedMum() - 1);
            deletePicSubject.onNext(slot);
            slot.setMaterialModel(null);
            getCursor(-1);
        });
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            // An empty slot becomes the target of the next pick.
            if (slot.getMaterialModel() == null) {
                needCheckPosition = index;
                notifyDataSetChanged();
            }
            checkPicSubject.onNext(slot);
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        ImageView mIvBackground;
        TextView mTvTime;
        TextView mTvLoaded;
        ImageView mImgDelete;
        ImageView mImgDownloadVideo;
        ImageView mLoading;
        ImageView mImagVideo;

        VH(View view) {
            super(view);
            mIvBackground = view.findViewById(R.id.iv_background);
            mTvTime = view.findViewById(R.id.tv_time);
            mTvLoaded = view.findViewById(R.id.tv_loaded);
            mImgDelete = view.findViewById(R.id.img_delete);
            mImgDownloadVideo = view.findViewById(R.id.img_download_video);
            mLoading = view.findViewById(R.id.loading);
            mImagVideo = view.findViewById(R.id.img_video);
        }
    }
}
