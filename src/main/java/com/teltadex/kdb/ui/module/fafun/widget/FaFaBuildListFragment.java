/*
 * Bottom-anchored dialog that lists a site's buildings from a message model and reports the user's
 * choice back through a string array owned by the caller. setData must run before the view is
 * created, because onViewCreated reads the model and every handler writes into the array. Picking
 * a row stores its build data in slot 1 and dismisses; the search button stores the typed text in
 * slot 1 and sets slot 2 to "1" without closing; cancel and OK clear slot 1 and dismiss. Every
 * dismissal sets slot 0 to "1", so the caller can read the array to learn that the dialog closed
 * and what was chosen.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.module.fafun.adapter.FafaBuildingSearchAdapter;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaIMMessageModel;

import java.util.ArrayList;
import java.util.List;

public class FaFaBuildListFragment extends AppCompatDialogFragment {

    TextView mTvBuildName;
    TextView mTvSiteName;
    EditText mEditSearchBuildOrPhone;
    ListView mListView;
    MultipleStatusView mLayoutStatus;
    TextView mTvSearch;
    Button mBtnCancel;

    private FaFaIMMessageModel faFaIMMessageModel;
    private List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> mBuildList = new ArrayList<>();
    private FafaBuildingSearchAdapter consumeParticularAdapter;
    private String[] mYzm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the dialog's title bar, so the inflated layout fills the whole
        // window.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AlertDialogStyle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is pinned to the bottom edge with zero decor padding and full width, so the
        // sheet spans the screen edge to edge while its height follows the content.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        View view = inflater.inflate(R.layout.fragment_fafa_build_list, container, false);
        // Binding fills the view fields and wires the click and text-change handlers; every view
        // field stays null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvBuildName.setText(faFaIMMessageModel.getMsgData6().getBuildName());
        mTvSiteName.setText(faFaIMMessageModel.getMsgData6().getSiteName());
        // This needs setData to have been called first; without a model this line throws.
        mBuildList = faFaIMMessageModel.getMsgData6().getSiteBuilds();

        consumeParticularAdapter = new FafaBuildingSearchAdapter(mBuildList);
        mListView.setAdapter(consumeParticularAdapter);
        // The position indexes mBuildList, which setBuildListInfo may later replace, so a click
        // reads whichever list is current.
        mListView.setOnItemClickListener((parent, view1, position, id) -> {
            mYzm[1] = mBuildList.get(position).getBuildData();
            dismiss();
        });


    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Slot 0 is the closed signal, and it is set on every dismissal path: a row pick, OK and
        // cancel.
        mYzm[0] = "1";
        Looper.prepare();
    }

    public void close() {
        // An empty slot 1 tells the caller that nothing was chosen.
        mYzm[1] = "";
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onClick(View view) {
        BuriedPointManager.distributePoint(view);
        view.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) view.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
        switch (view.getId()) {
            case R.id.btn_ok:
                mYzm[1] = "";
                dismiss();
                break;
            case R.id.img_clean:
                // Clearing the text fires the text watcher, which disables search and restores the
                // search icon.
                mEditSearchBuildOrPhone.setText("");
                break;
            case R.id.tv_search:
                // Search keeps the dialog open; setting slot 2 to "1" marks slot 1 as a query
                // rather than a picked build.
                mYzm[1] = mEditSearchBuildOrPhone.getText().toString();
                mYzm[2] = "1";
                break;
        }
    }

    /**
     * 设置数据
     */
    public void setData(FaFaIMMessageModel faFaIMMessageModel, String[] yzm) {
        this.faFaIMMessageModel = faFaIMMessageModel;
        mYzm = yzm;
    }

    public void setBuildListInfo(List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> data) {
        mBuildList.clear();
        mBuildList = data;
        // An empty list shows the empty state and leaves the adapter holding its previous rows.
        if (mBuildList.size() == 0) {
            mLayoutStatus.showEmpty();
        } else {
            mLayoutStatus.showContent();
            consumeParticularAdapter.setData(mBuildList);
        }
    }


    void password(Editable editable) {

        // Search is enabled only while the field has text, and the leading search icon shows only
        // while it is empty.
        if (editable.length() > 0) {
            mTvSearch.setEnabled(true);
            mEditSearchBuildOrPhone.setCompoundDrawables(null, null, null, null);
        } else {
            mTvSearch.setEnabled(false);
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.icon_im_list_search);
            mEditSearchBuildOrPhone.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
