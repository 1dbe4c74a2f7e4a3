/*
 * Keeps the rows in mList and binds each to a RecyclerView row whose checkbox and edit box write
 * straight back into that row's model. Each write then pushes the whole live list, the same
 * instance getList returns, into onTextChange, so subscribers read the models' current values.
 * Each bind first detaches the listeners the recycled row still carries, then restores state, then
 * attaches new ones. The EditText keeps its current watcher in its tag so the next bind can find
 * and remove it.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.adapter;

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

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.ShareChangeTextModel;
import com.teltadex.kdb.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * Editable texts of a share page, each with a show/hide checkbox. Every edit and every toggle
 * emits the whole list, which the page receives as JSON.
 */
public class ShareChangeTextAdapter extends RecyclerView.Adapter<ShareChangeTextAdapter.ViewHolder> {

    private final List<ShareChangeTextModel> mList = new ArrayList<>();
    private final PublishSubject<List<ShareChangeTextModel>> onTextChange = PublishSubject.create();

    @Inject
    public ShareChangeTextAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_share_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShareChangeTextModel model = mList.get(position);
        // The label comes from the model's text, while the edit box shows its value.
        holder.mTvTypeName.setText(model.getText());
        // Detached before the state is restored, so a recycled row does not toggle the model it
        // showed before.
        holder.mCbTakeBook.setOnCheckedChangeListener(null);
        holder.mCbTakeBook.setChecked(model.isCheck());
        holder.mCbTakeBook.setOnCheckedChangeListener((buttonView, isChecked) -> {
            model.setCheck(isChecked);
            onTextChange.onNext(mList);
        });

        // The tag holds the previous bind's watcher; removing it before setText keeps setText from
        // writing this value into the previous model and from emitting.
        if (holder.mEtInfo.getTag() instanceof TextWatcher) {
            holder.mEtInfo.removeTextChangedListener((TextWatcher) holder.mEtInfo.getTag());
        }
        // maxLength comes as text; an empty or non-positive value means no limit.
        int maxLength = StringUtil.parseInt(model.getMaxLength(), 0);
        // The filter is replaced on each bind because the limit differs per row; e.g. "20" caps
        // input at 20 characters.
        holder.mEtInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength > 0 ? maxLength : Integer.MAX_VALUE)});
        // Runs before the new watcher is attached, so restoring the value raises no change event.
        holder.mEtInfo.setText(model.getValue());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so subscribers get one emission per edit.
                model.setValue(s.toString());
                onTextChange.onNext(mList);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        holder.mEtInfo.addTextChangedListener(textWatcher);
        // Stored so the next bind of this view can remove it.
        holder.mEtInfo.setTag(textWatcher);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<ShareChangeTextModel> getList() {
        // Returns the live list, so it reflects edits made in the rows.
        return mList;
    }

    /**
     * A null list clears all rows.
     */
    public void flushData(List<ShareChangeTextModel> data) {
        mList.clear();
        if (data != null) {
            mList.addAll(data);
        }
        // A full refresh; each row gets new listeners as it is bound again.
        notifyDataSetChanged();
    }

    public PublishSubject<List<ShareChangeTextModel>> getOnTextChange() {
        return onTextChange;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCbTakeBook;
        TextView mTvTypeName;
        EditText mEtInfo;

        ViewHolder(View view) {
            super(view);
            mCbTakeBook = view.findViewById(R.id.cb_take_book);
            mTvTypeName = view.findViewById(R.id.tv_type_name);
            mEtInfo = view.findViewById(R.id.et_info);
        }
    }
}
