/*
 * Lists company names, with the first match of the search keyword coloured in each name. setData
 * replaces the names and the keyword together, and clearData empties both. Each row is a TextView
 * created in code, and tapping a row emits that row's name through a PublishSubject.
 */
package com.teltadex.kdb.ui.module.member.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.di.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * Company names found for the typed text, with the typed keyword highlighted. A tap emits the
 * name through getClickSubject.
 */
@ActivityScope
public class SearchCompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<String> companies = new ArrayList<>();
    /**
     * A null or empty keyword leaves every name uncoloured.
     */
    private String keyWord;
    private final PublishSubject<String> clickSubject = PublishSubject.create();

    @Inject
    public SearchCompanyAdapter() {
    }

    public PublishSubject<String> getClickSubject() {
        return clickSubject;
    }

    /**
     * The keyword is stored with the list so the highlight matches the search that produced these
     * names.
     */
    public void setData(List<String> list, String keyWord) {
        companies.clear();
        if (list != null) {
            companies.addAll(list);
        }
        this.keyWord = keyWord;
        notifyDataSetChanged();
    }

    public void clearData() {
        companies.clear();
        keyWord = null;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(Color.parseColor("#191F25"));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        // Rows fill the full width and are 44 dp high, so 132 px at density 3.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String name = companies.get(position);
        TextView textView = (TextView) holder.itemView;
        // A null name is shown as an empty row.
        SpannableString text = new SpannableString(name == null ? "" : name);
        if (name != null && !TextUtils.isEmpty(keyWord)) {
            // indexOf finds only the first match and is case-sensitive: in 上海ABC公司 the keyword ABC
            // colours characters 2 to 5 (end exclusive), while abc colours nothing.
            int start = name.indexOf(keyWord);
            if (start >= 0) {
                text.setSpan(new ForegroundColorSpan(Color.parseColor("#3396FB")), start, start + keyWord.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(text);
        // Emits the plain name, not the coloured text; the listener is set again on every bind, so
        // a recycled row emits its current name.
        textView.setOnClickListener(v -> clickSubject.onNext(name));
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }
}
