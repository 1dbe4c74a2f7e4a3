/*
 * Shows templates as HTML-formatted text rows. Before loading rows with setDataList, the caller
 * picks with setTitleTemplate which of the two template strings each row shows. setTitleTemplate
 * does not refresh, so a change of mode only shows once rows are bound again. A tap sends the
 * whole FaFaHouseSubModel through getOnItemClickSubject.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaHouseSubModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Title or description templates, already filled with the house's values. A tap emits the picked
 * template.
 */
public class FaFaTemplateAdapter extends RecyclerView.Adapter<FaFaTemplateAdapter.ViewHolder> {

    /**
     * A PublishSubject only delivers taps made after a subscriber attaches.
     */
    private PublishSubject<FaFaHouseSubModel> onItemClickSubject = PublishSubject.create();
    private List<FaFaHouseSubModel> dataList = new ArrayList<>();
    /**
     * true shows subjectTemplet (titles), false charactTemplet (descriptions).
     */
    private boolean isTitleTemplate;

    @Inject
    public FaFaTemplateAdapter() {
    }

    public PublishSubject<FaFaHouseSubModel> getOnItemClickSubject() {
        return onItemClickSubject;
    }

    public void setTitleTemplate(boolean titleTemplate) {
        isTitleTemplate = titleTemplate;
    }

    /**
     * Keeps the caller's list, so later changes to it show after the next refresh.
     */
    public void setDataList(List<FaFaHouseSubModel> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a bare TextView, and the ViewHolder casts itemView back to TextView, so the
        // row must stay a TextView.
        TextView textView = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#191F25"));
        textView.setBackgroundColor(Color.WHITE);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 1dp bottom margin between white rows lets whatever is behind the list show through as
        // a thin divider.
        params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, parent.getResources().getDisplayMetrics());
        textView.setLayoutParams(params);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FaFaHouseSubModel model = dataList.get(position);
        String text = isTitleTemplate ? model.getSubjectTemplet() : model.getCharactTemplet();
        // Empty or null text clears the row, so a recycled view never keeps showing an earlier
        // template.
        if (TextUtils.isEmpty(text)) {
            holder.mTextView.setText("");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.mTextView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.mTextView.setText(Html.fromHtml(text));
        }
        // The lambda captures this bind's model. A rebind replaces the listener, so a recycled row
        // emits the template it currently shows.
        holder.itemView.setOnClickListener(v -> onItemClickSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTextView;

        ViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView;
        }
    }
}
