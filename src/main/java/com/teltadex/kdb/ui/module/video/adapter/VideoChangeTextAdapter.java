/*
 * Lists editable TextModel entries, each row with a label, a show/hide checkbox and a text field.
 * Toggling the checkbox flips the model's show flag and publishes it on onVisibleChange. Typing
 * writes the text into the model and publishes it on onTextChange, so subscribers get the same
 * mutable TextModel the list holds. flushData replaces the items, and getList exposes the live
 * list.
 */
package com.teltadex.kdb.ui.module.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.hft.opengllib.model.TextModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VideoChangeTextAdapter extends RecyclerView.Adapter<VideoChangeTextAdapter.ViewHolder> {

    private List<TextModel> mList = new ArrayList<>();
    private PublishSubject<TextModel> onTextChange = PublishSubject.create();
    private PublishSubject<TextModel> onVisibleChange = PublishSubject.create();

    @Inject
    public VideoChangeTextAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_share_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextModel model = mList.get(position);
        holder.mTvTypeName.setText(model.getLabel());
        // The previous listener belongs to the model this holder showed before; clearing it stops
        // the setChecked below from toggling that model.
        holder.mCbTakeBook.setOnCheckedChangeListener(null);
        holder.mCbTakeBook.setChecked(model.getShow() == 1);
        holder.mCbTakeBook.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The flag is flipped from its own value, not read from isChecked: 1 becomes 0 and 0
            // becomes 1. The full refresh afterwards rebinds every row.
            model.setShow(model.getShow() == 1 ? 0 : 1);
            onVisibleChange.onNext(model);
            notifyDataSetChanged();
        });


        // The watcher from the previous bind is kept in the EditText tag; removing it first stops
        // the setText below, and later typing, from rewriting the old model.
        if (holder.mEtInfo.getTag() instanceof TextWatcher) {
            holder.mEtInfo.removeTextChangedListener((TextWatcher) holder.mEtInfo.getTag());
        }

        // A limit of zero or less means no practical limit. With a limit of 10, a stored text of
        // 15 characters is cut to its first 10 by the setText below, while the model keeps all 15.
        if (model.getMaxLength() > 0) {
            holder.mEtInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(model.getMaxLength())});
        } else {
            holder.mEtInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE)});
        }
        holder.mEtInfo.setText(model.getText());


        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                model.setText(s.toString());
                onTextChange.onNext(model);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The watcher is added only after setText, so loading the model's own text does not emit
        // on onTextChange.
        holder.mEtInfo.addTextChangedListener(textWatcher);
        holder.mEtInfo.setTag(textWatcher);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<TextModel> getList() {
        return mList;
    }

    /**
     * A null list leaves the adapter empty.
     */
    public void flushData(List<TextModel> data) {
        mList.clear();
        if (data != null) {
            mList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<TextModel> getOnTextChange() {
        return onTextChange;
    }

    public PublishSubject<TextModel> getOnVisibleChange() {
        return onVisibleChange;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_take_book)
        CheckBox mCbTakeBook;
        @BindView(R.id.tv_type_name)
        TextView mTvTypeName;
        @BindView(R.id.et_info)
        EditText mEtInfo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
