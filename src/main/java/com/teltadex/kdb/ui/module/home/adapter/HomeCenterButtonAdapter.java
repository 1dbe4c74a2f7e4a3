/*
 * Shows a list of home buttons as image tiles in a RecyclerView and reports taps through an RxJava
 * subject. setButtons replaces the list and redraws. onBindViewHolder loads each button image with
 * Glide and wires the row's click to emit that row's HomeButtonModel. Callers subscribe through
 * getClickSubject. A per-bind tag on the image view keeps a slow image load from drawing into a
 * row that has since been rebound.
 */
package com.teltadex.kdb.ui.module.home.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.HomeButtonModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HomeCenterButtonAdapter extends RecyclerView.Adapter<HomeCenterButtonAdapter.ItemViewHolder> {

    private List<HomeButtonModel> models = new ArrayList<>();
    /**
     * A PublishSubject only delivers to current subscribers, so taps made before anyone subscribes
     * are not replayed.
     */
    private PublishSubject<HomeButtonModel> clickSubject = PublishSubject.create();

    @Inject
    public HomeCenterButtonAdapter() {
    }

    @Override
    public HomeCenterButtonAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_center_button, parent, false);
        return new HomeCenterButtonAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeCenterButtonAdapter.ItemViewHolder holder, final int position) {

        final HomeButtonModel model = models.get(position);

        // A null entry returns before any image load, listener or tracking tag is set for the row.
        if (model == null) {
            return;
        }

        // Marks the latest bind so a load started for an earlier bind is ignored.
        final Object bindTag = new Object();
        // Example: a holder is bound at position 0, then rebound at position 5 before image 0
        // arrives. It now carries position 5's tag object, so position 0's callback fails the
        // identity check and draws nothing.
        holder.mIgvBg.setTag(R.id.igv_bg, bindTag);

        // SimpleTarget does not size the request from the view. The error option hands
        // icon_bg1_home to onLoadFailed when the button image cannot be loaded.
        Glide.with(holder.mIgvBg.getContext()).load(model.getBtnImage())
                .apply(new RequestOptions().error(R.drawable.icon_bg1_home))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable>
                            transition) {
                        if (resource != null && holder.mIgvBg.getTag(R.id.igv_bg) == bindTag) {
                            holder.mIgvBg.setImageDrawable(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // The null check covers a failure where no fallback drawable could be
                        // produced.
                        if (errorDrawable != null && holder.mIgvBg.getTag(R.id.igv_bg) == bindTag) {
                            holder.mIgvBg.setImageDrawable(errorDrawable);
                        }
                    }
                });

        // The lambda captures this bind's model, so a tap emits the item shown at bind time even
        // if the list changes before the row is rebound.
        holder.itemView.setOnClickListener(view -> clickSubject.onNext(model));

        // Button name used as the tracking tag
        holder.itemView.setTag(BuriedPointManager.TAG_TEXT, model.getBtnName());
    }


    public PublishSubject<HomeButtonModel> getClickSubject() {
        return clickSubject;
    }


    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen, and null leaves no buttons. notifyDataSetChanged then rebinds every visible row.
     */
    public void setButtons(List<HomeButtonModel> list) {
        models.clear();
        if (list != null) {
            models.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.igv_bg)
        ImageView mIgvBg;

        ItemViewHolder(View view) {
            super(view);
            // Fills mIgvBg through the matching ViewBinding class, which throws if igv_bg is
            // missing.
            ButterKnife.bind(this, view);
        }
    }
}
