/*
 * Lets the user edit one profile text field (name, company, work years, company short name or
 * store name), chosen by a page-type number. showNickname, a contract callback, receives that page
 * type and a text. It sets the title and hint, attaches the one input watcher that fits the type,
 * and then fills the box. The toolbar button sends the trimmed text through modifyNickname. In
 * company mode a live search runs, and its results come back through shoeData into the adapter,
 * while a tapped row is written into the box. showModifySuccess closes the screen.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.member.adapter.SearchCompanyAdapter;
import com.teltadex.kdb.ui.module.member.presenter.ModifyNicknameContract;
import com.teltadex.kdb.ui.module.member.presenter.ModifyNicknamePresenter;
import com.teltadex.kdb.utils.PhoneCompat;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * @description 个人信息界面
 */

public class ModifyNicknameActivity extends FrameActivity implements ModifyNicknameContract.View {

    @BindView(R.id.toolbar_right_text)
    TextView mToolbarRightText;
    @BindView(R.id.edit_modify_nickname)
    EditText mEditModifyNickname;
    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.linear_search)
    LinearLayout mLinearSearch;
    @Inject
    SearchCompanyAdapter mSearchCompanyAdapter;
    @Inject
    @Presenter
    ModifyNicknamePresenter modifyNicknamePresenter;

    /**
     * These are the extra keys and page-type values. The five int constants are the cases
     * showNickname switches on; any other value leaves the title unchanged, the hint empty and no
     * watcher attached.
     */
    public static final  String INTENT_ARGS_PAGETYPE = "pagetype_args";
    public static final  String INTENT_ARGS_DEFAULT_TEXT = "intent_args_default_text";
    public static final  int INTENT_ARGS_NICKNAME = 1;
    public static final  int INTENT_ARGS_FIRMNAME = 2;
    public static final  int INTENT_ARGS_WORK_YEARS = 3;
    public static final  int INTENT_ARGS_COMPANY_ABBREVIATION = 4;
    public static final  int INTENT_ARGS_DEPT_NAME = 5;


    /**
     * Builds the launch intent with the page type and a default text. showNickname falls back to
     * that default only when it is handed an empty text.
     */
    public static Intent navigateToModifyNickname(@Nullable Context context, int pageType, String text) {
        Intent intent = new Intent(context, ModifyNicknameActivity.class);
        intent.putExtra(INTENT_ARGS_PAGETYPE, pageType);
        intent.putExtra(INTENT_ARGS_DEFAULT_TEXT, text);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nickname_layout);
        // Views must be bound here before showNickname or any listener setup touches these fields.
        ButterKnife.bind(this);
        mToolbarRightText.setText("确定");
    }

    /**
     * Caps input at a weight of 20. Each char in U+4E00..U+9FBB counts 2 and any other char counts
     * 1, so ten such chars or twenty ASCII letters fill it.
     */
    private void setListener() {
        mEditModifyNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(mEditModifyNickname.getText())) {
                    String getString = mEditModifyNickname.getText().toString().trim();
                    char[] ch = getString.toCharArray();
                    int pos = 0,total = 0;
                    // Adds up weights char by char; pos ends one past the char that first pushes
                    // the total over 20. Example: nineteen ASCII letters then one Han char give
                    // totals 19 then 21 at pos 20, and the loop breaks there.
                    for (int i = 0; i < ch.length; i++) {
                        pos++;
                        if ((ch[i] >= '\u4E00') && (ch[i] <= '\u9FBB')) {//汉字
                            total = total + 2;
                        } else {//其他字符
                            total++;
                        }
                        if (total > 20) {
                            break;
                        }
                    }
                    if (total > 20) {
                        // Steps back to the index of the overflowing char and deletes from it to
                        // the end, so the example keeps its first nineteen letters. Deleting
                        // inside afterTextChanged runs this watcher again, and the shorter text
                        // then stays within 20, so it settles after one pass.
                        pos = pos - 1;
                        editable.delete(pos, getString.length());
                        toast("最多输入20个字符");
                    }

                }
            }
        });
    }

    /**
     * Company mode shows the search panel, hooks up the adapter and limits input to 20 chars by
     * plain length.
     */
    private void addCompanyListener(){
        mLinearSearch.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mSearchCompanyAdapter);
        // A tapped search row puts its company name into the box. That setText fires the watcher
        // below and starts another search for the chosen name.
        mSearchCompanyAdapter.getClickSubject().subscribe(new Consumer<String>() {
            @Override
            public void accept(String companyName) throws Exception {
                mEditModifyNickname.setText(companyName);
            }
        });
        mEditModifyNickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mEditModifyNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Empty text clears the results instead of searching; any other change, one per
                // keystroke, asks the presenter to search.
                if (TextUtils.isEmpty(charSequence)){
                    mSearchCompanyAdapter.clearData();
                }else {
                    modifyNicknamePresenter.searchCompany(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.toolbar_right_text})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.toolbar_right_text:
                modifyNicknamePresenter.modifyNickname(mEditModifyNickname.getText().toString().trim());
                PhoneCompat.hideKeyboard(this);
                break;
        }
    }

    @Override
    public void showNickname(int pageType, String text) {
        String hint = "";
        switch (pageType){
            case INTENT_ARGS_NICKNAME:
                setTitle("姓名");
                hint = "请输入您的姓名";
                setListener();
                break;
            case INTENT_ARGS_FIRMNAME:
                setTitle("公司");
                hint = "请输入您的公司名";
                addCompanyListener();
                break;
            case INTENT_ARGS_WORK_YEARS:
                setTitle("工作年限");
                hint = "请输入您的工作年限";
                addWorkYearListener();
                break;
            case INTENT_ARGS_COMPANY_ABBREVIATION:
                setTitle("公司简称");
                hint = "请输入您的公司简称";
                setListener();
                break;
            case INTENT_ARGS_DEPT_NAME:
                setTitle("门店名称");
                hint = "请输入您的门店名称";
                setListener();
                break;
            default:
                break;
        }
        mEditModifyNickname.setHint(hint);

        // An empty text from the caller falls back to the intent's default. The text is set after
        // the watcher is attached, so it passes through that watcher: in work-years mode, "5"
        // becomes "5年".
        String defaultText = TextUtils.isEmpty(text) ? getIntent().getStringExtra(INTENT_ARGS_DEFAULT_TEXT) : text;
        mEditModifyNickname.setText(defaultText);
    }

    /**
     * Work-years mode uses a numeric keyboard and rewrites the text as a number of years with the
     * suffix 年, capped at 50.
     */
    private void addWorkYearListener(){
        mEditModifyNickname.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditModifyNickname.addTextChangedListener(new TextWatcher() {
            // Holds the text as it was before the current change, which lets onTextChanged skip
            // deletions.
            String beforeText = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                beforeText = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence)) {
                    return;
                }
                // Deletions return early, so backspace can remove the suffix or digits without the
                // text being rewritten at once.
                if (charSequence.toString().length()< beforeText.length()) {
                    return;
                }
                // Strips the suffix before parsing; anything that is still not all digits is left
                // as typed.
                String text = charSequence.toString().replace("年","");
                if (TextUtils.isEmpty(text) || !NumberUtils.isDigits(text) ) {
                    return;
                }

                // A digit string too long for an int fails to parse and takes the default of 50,
                // so "99999999999" still ends up as "50年".
                int num = NumberUtils.toInt(text, 50);

                // Example: typing "120" parses to 120, is capped to 50 and shows as "50年".
                if (num > 50){
                    num = 50;
                }
                String total = num +"年";
                // setText re-enters this watcher. On that pass the text already equals the
                // formatted value and returns, which ends the loop.
                if (total.equals(mEditModifyNickname.getText().toString())){
                    return;
                }else {
                    mEditModifyNickname.setText(total);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Contract callback for a saved edit; it only closes the screen.
     */
    @Override
    public void showModifySuccess() {
        finish();
    }

    /**
     * Search results and the keyword they answer go to the adapter for display.
     */
    @Override
    public void shoeData(List<String> list, String keyWord) {
        mSearchCompanyAdapter.setData(list,keyWord);
    }
}
