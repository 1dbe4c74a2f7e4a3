/*
 * Shows a list of sections in a RecyclerView. Each section's own checked flag sets its row
 * background, so several rows can look checked at once. setData replaces the list and redraws
 * every row. A tap on a row's content area emits that row's SectionModel on the subject from
 * getOnClickSubject. The adapter never changes the checked flags itself, so a row's look changes
 * only when it is bound again.
 */
package com.teltadex.kdb.ui.module.member.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.SectionModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChooseSectionAdapter extends RecyclerView.Adapter<ChooseSectionAdapter.ViewHolder> {

    /**
     * Emits the model rather than an index, so subscribers get the item itself and not a position
     * they must look up.
     */
    private PublishSubject<SectionModel> mOnClickSubject = PublishSubject.create();

    private List<SectionModel> sectionModelList;

    @Inject
    public ChooseSectionAdapter() {
    }

    public PublishSubject<SectionModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    public void setData(List<SectionModel> sectionModelList) {
        this.sectionModelList = sectionModelList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChooseSectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_section_personal_center, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseSectionAdapter.ViewHolder holder, int pos) {
        SectionModel sectionModel = sectionModelList.get(pos);
        // Auto-size is set on each bind. Uniform scaling shrinks a long name from 16sp down to
        // 12sp, in 1sp steps, until it fits the view.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(holder.mTvSelectRegionName, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.mTvSelectRegionName, 12, 16,1, TypedValue.COMPLEX_UNIT_SP);

        holder.mTvSelectRegionName.setText(sectionModel.getSectionName());

        // Both branches set the same text color. Only the background changes: colorPrimary when
        // checked, color_f7f8f8 when not.
        if (sectionModel.isChecked()){
            //选中状态
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_191f25));
            holder.mTvSelectRegionName.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
        }else {
            //未选中状态
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_191f25));
            holder.mTvSelectRegionName.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_f7f8f8));
        }
        // The lambda captures the model from this bind, so a recycled holder emits the model it
        // shows now.
        holder.mLinearContent.setOnClickListener(v -> mOnClickSubject.onNext(sectionModel));
    }

    @Override
    public int getItemCount() {
        // A null list, before the first setData call, counts as empty.
        return sectionModelList == null ? 0 : sectionModelList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_select_region_name)
        TextView mTvSelectRegionName;
        @BindView(R.id.linear_content)
        LinearLayout mLinearContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
