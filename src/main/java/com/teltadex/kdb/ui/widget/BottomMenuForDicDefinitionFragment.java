/*
 * Shows a bottom-sheet menu of DicDefinitionModel rows, configured by a parcelable Builder kept in
 * the fragment arguments. Builder.show creates the fragment through newInstance. onViewCreated
 * reads the Builder back, builds the adapter and subscribes to its click subject, so a tap calls
 * the Builder's listener and then dismisses. Every dismissal, whether by row, cancel button or
 * otherwise, ends in onDismiss, which emits on disMissPublishSubject. onViewCreated uses the view
 * fields directly, so they must already be assigned when it runs.
 */
package com.teltadex.kdb.ui.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameBottomSheetFragment;
import com.teltadex.kdb.model.entity.DicDefinitionModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuForDicDefinitionFragment extends FrameBottomSheetFragment {
    private static final String ARGS_BUILDER = "args_builder";
    TextView mTvTitle;
    Button mBtnCancel;
    View mViewDivider;
    RecyclerView mRecycleBottomMenu;
    /**
     * Emits a bare Object on each dismissal, so subscribers learn that the sheet closed but not
     * how. A PublishSubject replays nothing, so a subscriber that attaches after a dismissal
     * misses it.
     */
    PublishSubject<Object> disMissPublishSubject = PublishSubject.create();

    private BottomMenuAdapter bottomMenuAdapter;
    private BottomSheetBehavior mBehavior;

    /**
     * The Builder travels as an argument so the framework can hand it back after recreating the
     * fragment. writeToParcel does not write the listener or the fragmentManager, so a Builder
     * read from a parcel has neither.
     */
    public static BottomMenuForDicDefinitionFragment newInstance(Builder builder) {
        BottomMenuForDicDefinitionFragment fragment = new BottomMenuForDicDefinitionFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_BUILDER, builder);
        fragment.setArguments(args);
        return fragment;
    }

    public PublishSubject<Object> getDisMisspublishSubject() {
        return disMissPublishSubject;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bottom_menu, container, false);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The behavior is looked up once, from the dialog's design_bottom_sheet view, and later
        // starts reuse it.
        if (mBehavior == null) {
            mBehavior = BottomSheetBehavior.from(getDialog().findViewById(R.id.design_bottom_sheet));
        }
        // Keeps the sheet from being dragged down into a hidden state. This is reapplied on every
        // start.
        mBehavior.setHideable(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Builder builder = getArguments().getParcelable(ARGS_BUILDER);
        // This is reached when the arguments hold no Builder, for example when the fragment was
        // not made through newInstance.
        if (builder == null) throw new IllegalArgumentException();
        mRecycleBottomMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null or empty list leaves bottomMenuAdapter null. The RecyclerView then shows nothing
        // and no click subscription is made.
        if (builder.menuItem != null && !builder.menuItem.isEmpty()) {
            bottomMenuAdapter = new BottomMenuAdapter(builder.menuItem,builder.selectedItem);
        }
        mRecycleBottomMenu.setAdapter(bottomMenuAdapter);
        if (bottomMenuAdapter != null) {
            bottomMenuAdapter.getOnClickSubject().subscribe(s -> {
                // The listener runs first with the tapped model. The dismiss that follows then
                // triggers onDismiss and its emission.
                builder.listener.onSelectItem(s);
                dismiss();
            });
        }


        setEnabledCancel(builder.enabledCancel);
        setTitle(builder.menuTitle);
    }

    /**
     * Used by the cancel button. The dismissal still emits through onDismiss.
     */
    void cancel() {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The emission happens after the superclass has handled the dismissal.
        disMissPublishSubject.onNext(new Object());
    }

    public void setEnabledCancel(boolean enabledCancel) {
        // The button and its divider are always shown or hidden together.
        mBtnCancel.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
        mViewDivider.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
    }


    public void setTitle(CharSequence title) {
        // A null or empty title hides the view instead of leaving a blank row.
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
            return;
        }
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
    }

    public void setMenuItem(List<DicDefinitionModel> list) {
        // Replaces the rows and refreshes the list. The adapter exists only if the Builder had a
        // non-empty list.
        bottomMenuAdapter.setMenuItem(list);
    }

    /**
     * Collects the menu settings fluently and also serves as the fragment's argument. show needs
     * the fragmentManager from the public constructor.
     */
    public static class Builder implements Parcelable {
        private boolean enabledCancel = true;
        private CharSequence menuTitle;
        private List<DicDefinitionModel> menuItem;
        private OnClickListener listener;
        private String selectedItem;
        private FragmentManager fragmentManager;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        /**
         * Reads in exactly the order writeToParcel writes: flag byte, list, title, selected text.
         * If either side changes, the other must change with it.
         */
        protected Builder(Parcel in) {
            enabledCancel = in.readByte() != 0;
            menuItem = new ArrayList<>();
            in.readList(menuItem, DicDefinitionModel.class.getClassLoader());
            menuTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
            selectedItem = in.readString();
        }

        public Builder setEnabledCancel(boolean enabledCancel) {
            this.enabledCancel = enabledCancel;
            return this;
        }

        public Builder setMenuTitle(CharSequence menuTitle) {
            this.menuTitle = menuTitle;
            return this;
        }

        public Builder setMenuItem(List<DicDefinitionModel> menuItem) {
            this.menuItem = menuItem;
            return this;
        }

        /**
         * Sets the callback for a tapped row. setSelectedItem sets the text to highlight.
         */
        public Builder setSelectItem(OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each row's getDicCnMsg text is compared with this value to pick its color.
         */
        public Builder setSelectedItem(String selectedItem) {
            this.selectedItem = selectedItem;
            return this;
        }

        public void show() {
            // The fragment tag is the simple name of BottomSheetDialog, not of this class.
            newInstance(this).show(fragmentManager, BottomSheetDialog.class.getSimpleName());
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (enabledCancel ? 1 : 0));
            // The reading side passes DicDefinitionModel's class loader to readList so the entries
            // can be rebuilt.
            dest.writeList(menuItem);
            // Pairs with CHAR_SEQUENCE_CREATOR in the reading constructor, so a CharSequence title
            // is read back as one.
            TextUtils.writeToParcel(menuTitle, dest, flags);
            dest.writeString(selectedItem);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        public interface OnClickListener {
            void onSelectItem(DicDefinitionModel item);
        }
    }


    /**
     * Binds one button per model and publishes the tapped model on mOnClickSubject.
     */
    static class BottomMenuAdapter extends RecyclerView.Adapter<ViewHolder> {
        List<DicDefinitionModel> menuList;

        PublishSubject<DicDefinitionModel> mOnClickSubject;

        String selectedItem;

        public BottomMenuAdapter(List<DicDefinitionModel> menuItem, String selectedItem) {
            mOnClickSubject = PublishSubject.create();
            menuList = menuItem;
            this.selectedItem = selectedItem;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_menu, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The model is captured at bind time, so a click sends whichever model was last bound
            // to this holder.
            final DicDefinitionModel model = menuList.get(position);
            holder.mBtnMenu.setText(model.getDicCnMsg());
            // For example, with selectedItem "X" the row whose getDicCnMsg is "X" gets
            // colorPrimary. Every other row gets labelTextColor, which also resets recycled
            // holders.
            if (model.getDicCnMsg().equals(selectedItem)) {
                holder.mBtnMenu.setTextColor(ContextCompat.getColor(holder.mBtnMenu.getContext(), R.color.colorPrimary));
            } else {
                holder.mBtnMenu.setTextColor(ContextCompat.getColor(holder.mBtnMenu.getContext(), R.color.labelTextColor));
            }
            holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(model));
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return menuList == null ? 0 : menuList.size();
        }

        public void setMenuItem(List<DicDefinitionModel> menuItem) {
            menuList = menuItem;
            notifyDataSetChanged();
        }

        public PublishSubject<DicDefinitionModel> getOnClickSubject() {
            return mOnClickSubject;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        Button mBtnMenu;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast requires item_bottom_menu's root to be a Button. Any other root throws
            // ClassCastException here.
            mBtnMenu = (Button) itemView;
        }
    }
}
