/*
 * Lists material models followed by one trailing add tile, and reports taps through three RxJava
 * PublishSubjects. The row count is the data size plus one. The last position, or the only one
 * when the list is empty, shows the add tile and emits on addPicSubject. Picture rows load picPath
 * with Glide, show a badge when checkedMum is above zero, and emit their model on checkPicSubject
 * when tapped. Album items get a delete icon that removes the model and emits it on
 * deletePicSubject. Rows of type "2" show a video icon, with download and loading icons driven by
 * videoStatus, which a FileDownloader listener updates.
 */
package com.teltadex.kdb.ui.module.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.teltadex.kdb.R;
import com.hft.opengllib.model.MaterialModel;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MaterialAdapter extends RecyclerView.Adapter<MaterialAdapter.VH> {
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_PIC = 1;

    private List<MaterialModel> datas = new ArrayList<>();
    /**
     * The click lambdas read these fields when a tap happens, so replacing a subject through a
     * setter also affects rows that were already bound.
     */
    private PublishSubject<Object> addPicSubject = PublishSubject.create();
    private PublishSubject<MaterialModel> checkPicSubject = PublishSubject.create();
    private PublishSubject<MaterialModel> deletePicSubject = PublishSubject.create();

    @Inject
    public MaterialAdapter() {
    }

    public PublishSubject<Object> getAddPicSubject() {
        return addPicSubject;
    }

    public void setAddPicSubject(PublishSubject<Object> addPicSubject) {
        this.addPicSubject = addPicSubject;
    }

    public PublishSubject<MaterialModel> getCheckPicSubject() {
        return checkPicSubject;
    }

    public void setCheckPicSubject(PublishSubject<MaterialModel> checkPicSubject) {
        this.checkPicSubject = checkPicSubject;
    }

    public PublishSubject<MaterialModel> getDeletePicSubject() {
        return deletePicSubject;
    }

    public void setDeletePicSubject(PublishSubject<MaterialModel> deletePicSubject) {
        this.deletePicSubject = deletePicSubject;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_material, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The add tile resets every sub-view, since a recycled holder may still show a picture
        // row's state.
        if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            //占位图
            Glide.with(holder.itemView.getContext())
                    .load(R.drawable.icon_dy_add_pic)
                    .into(holder.mIvBackground);
            holder.mTvLoaded.setVisibility(View.GONE);
            holder.mImgDelete.setVisibility(View.GONE);
            holder.mTvTime.setText(null);
            holder.mImgDownloadVideo.setVisibility(View.GONE);
            holder.mLoading.setVisibility(View.GONE);
            holder.mImagVideo.setVisibility(View.GONE);
            // The emitted value is always the Integer 1; only the event itself carries
            // information.
            holder.itemView.setOnClickListener(v -> addPicSubject.onNext(1));
        } else {
            final MaterialModel model = datas.get(position);
            // The model's position is refreshed on every bind, so after a delete and full rebind
            // it matches the new index.
            model.setPosition(position);
            //图片
            Glide.with(holder.itemView.getContext())
                    .load(model.getPicPath())
                    .into(holder.mIvBackground);
            //是否已选择
            holder.mTvLoaded.setVisibility(model.getCheckedMum() > 0 ? View.VISIBLE : View.GONE);

            // Comparing from the literal sends a null type to the non-video branch.
            if ("2".equals(model.getType())) {
                // Status 0 shows only the download icon, 1 shows the animated loading image, and
                // any other value shows neither.
                holder.mImagVideo.setVisibility(View.VISIBLE);
                //视频icon
                if (model.getVideoStatus() == 0) {
                    holder.mLoading.setVisibility(View.GONE);
                    holder.mImgDownloadVideo.setVisibility(View.VISIBLE);
                } else if (model.getVideoStatus() == 1) {
                    holder.mImgDownloadVideo.setVisibility(View.GONE);
                    Glide.with(holder.mLoading.getContext())
                            .asGif()
                            .load(R.drawable.loding)
                            .into(holder.mLoading);
                    holder.mLoading.setVisibility(View.VISIBLE);
                } else {
                    holder.mImgDownloadVideo.setVisibility(View.GONE);
                    holder.mLoading.setVisibility(View.GONE);
                }
            } else {
                // Video-only views are cleared for recycled holders that last showed a video.
                holder.mTvTime.setText(null);
                holder.mImgDownloadVideo.setVisibility(View.GONE);
                holder.mLoading.setVisibility(View.GONE);
                holder.mImagVideo.setVisibility(View.GONE);
            }
            //删除图片
            holder.mImgDelete.setVisibility(model.isFromAlbum() ? View.VISIBLE : View.GONE);
            // The model is removed by equality, every row is rebound, and then the model is
            // emitted, so subscribers reading getDatas see the list without it.
            holder.mImgDelete.setOnClickListener(v -> {
                datas.remove(model);
                notifyDataSetChanged();
                deletePicSubject.onNext(model);
            });
            //下载视频
            holder.mImgDownloadVideo.setOnClickListener(v -> {
                // Taps while the status is 1 start no second download.
                if (model.getVideoStatus() == 1) {
                    return;
                }
                // Downloads picPath to localVideoPath. pending sets status 1 and completed sets 2,
                // each rebinding all rows. Error resets it to 0; pause and warn leave it as it was.
                FileDownloader.setup(holder.itemView.getContext());
                // The listener updates the captured model rather than a position, so it marks the
                // right item even if rows shift during the download.
                FileDownloader.getImpl().create(model.getPicPath())
                        .setPath(model.getLocalVideoPath())
                        .setListener(new FileDownloadListener() {
                            @Override
                            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                model.setVideoStatus(1);
                                notifyDataSetChanged();
                            }

                            @Override
                            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                            }

                            @Override
                            protected void completed(BaseDownloadTask task) {
                                model.setVideoStatus(2);
                                notifyDataSetChanged();
                            }

                            @Override
                            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                            }

                            @Override
                            protected void error(BaseDownloadTask task, Throwable e) {
                                model.setVideoStatus(0);
                                notifyDataSetChanged();
                            }

                            @Override
                            protected void warn(BaseDownloadTask task) {

                            }
                        }).start();
            });
            // Tapping anywhere on a picture row emits its model.
            holder.itemView.setOnClickListener(v -> checkPicSubject.onNext(model));
        }
    }

    @Override
    public int getItemCount() {
        // Both branches give size + 1: no items gives 1, the add tile alone; three items give 4,
        // and position 3 is the add tile.
        return datas.size() == 0 ? 1 : datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the data size is the add tile.
        if (datas == null || datas.isEmpty() || position >= datas.size()) {
            return ITEM_TYPE_PLACEHOLDER;
        }
        return ITEM_TYPE_PIC;
    }

    /**
     * Each add rebinds the whole list, including the trailing add tile.
     */
    public void addData(MaterialModel model) {
        datas.add(model);
        notifyDataSetChanged();
    }

    public void addDatas(List<MaterialModel> models) {
        datas.addAll(models);
        notifyDataSetChanged();
    }

    public List<MaterialModel> getDatas() {
        // Returns the live list, not a copy, so changes made through it need a notify call before
        // they show.
        return datas;
    }


    /**
     * The fields are package-visible so the generated binding class can assign them.
     */
    static class VH extends RecyclerView.ViewHolder {
        ImageView mIvBackground;
        TextView mTvTime;
        TextView mTvLoaded;
        ImageView mImgDelete;
        ImageView mImgDownloadVideo;
        ImageView mLoading;
        ImageView mImagVideo;

        public VH(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the fields using MaterialAdapter$VH_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
