/*
 * Shows a centered, full-width list of named server addresses and switches the app's API host when
 * one is tapped. onCreate fills a fixed list of ApiBean entries with initData before MyAdapter is
 * attached, and the adapter reads that list for both its item count and its rows. Each row
 * compares its address with the host held by the shared HostSelectionInterceptor to highlight the
 * current choice. Tapping a row hands that address and its replacement name to the interceptor,
 * asks CommonRepository to reload the admin system parameters, and closes the dialog.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.interceptor.HostSelectionInterceptor;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

public class ChooseApiDialog extends Dialog {

    private Context mContext;

    private HostSelectionInterceptor mHostSelectionInterceptor;
    private CommonRepository mCommonRepository;
    private List<ApiBean> apiBeanList;

    public ChooseApiDialog(Context context, HostSelectionInterceptor hostSelectionInterceptor, CommonRepository commonRepository) {
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        mHostSelectionInterceptor = hostSelectionInterceptor;
        mCommonRepository = commonRepository;

        // 初始化
        Window window = this.getWindow();
        // Zero decor padding together with a MATCH_PARENT width lets the dialog span the whole
        // screen width, since the decor view's own padding would otherwise narrow it; the height
        // follows the list content.
        window.setGravity(Gravity.CENTER);
        // Window的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Window的大小
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // The dialog closes on back and on a touch outside it, and nothing else happens, so the
        // host only changes through a row tap.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_choose_api);
        // initData has to run before the adapter is attached, because getItemCount and
        // onBindViewHolder read apiBeanList and would fail while it is still null.
        initData();
        RecyclerView layoutRecycle = findViewById(R.id.layout_recycle);
        layoutRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        MyAdapter adapter = new MyAdapter();
        layoutRecycle.setAdapter(adapter);
    }


    /**
     * Each entry holds a display name, the address compared with and passed to the interceptor,
     * and a replaseName. Every entry uses the three-argument constructor, so isReLogin stays
     * false. The last entry's address equals the fallback used in onBindViewHolder, so with no
     * host set yet that row is the highlighted one.
     */
    private void initData() {
        apiBeanList = new ArrayList<>();
        apiBeanList.add(new ApiBean("linktest", "http://linktest.devhost.example/", "http://api.apphost.example/"));
        apiBeanList.add(new ApiBean("linkdeva", "http://linkdeva.devhost.example/", "http://api.apphost.example/"));
        apiBeanList.add(new ApiBean("linkdevb", "http://linkdevb.devhost.example/", "http://api.apphost.example/"));
        apiBeanList.add(new ApiBean("linkdevc", "http://linkdevc.devhost.example/", "http://api.apphost.example/"));
        apiBeanList.add(new ApiBean("linkdevd", "http://linkdevd.devhost.example/", "http://api.apphost.example/"));
        apiBeanList.add(new ApiBean("线上仿真（linktest1）", "http://linktest1.devhost.example/", "http://api.apphost.example/"));
        apiBeanList.add(new ApiBean("灰度（ts）", "http://ts.devhost.example/", "http://api.apphost.example/"));
        apiBeanList.add(new ApiBean("线上", "http://api.apphost.example/", "http://api.apphost.example/"));
    }

    private class ApiBean {
        private String name;
        private String api;
        private String replaseName;
        private boolean isReLogin;

        public ApiBean(String name, String api) {
            this.name = name;
            this.api = api;
            this.isReLogin = false;
        }
        public ApiBean(String name, String api, boolean isReLogin) {
            this.name = name;
            this.api = api;
            this.isReLogin = isReLogin;
        }

        public ApiBean(String name, String api, String replaseName) {
            this.name = name;
            this.api = api;
            this.replaseName = replaseName;
        }

        public ApiBean(String name, String api,String replaseName, boolean isReLogin) {
            this.name = name;
            this.api = api;
            this.replaseName = replaseName;
            this.isReLogin = isReLogin;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getApi() {
            return api;
        }

        /**
         * Constructors without replaseName leave it null, and this getter turns null into an empty
         * string, so setHost never gets null from an ApiBean.
         */
        public String getReplaseName() {
            return replaseName == null ?"":replaseName;
        }

        public void setReplaseName(String replaseName) {
            this.replaseName = replaseName;
        }

        public void setApi(String api) {
            this.api = api;
        }

        public boolean isReLogin() {
            return isReLogin;
        }

        public void setReLogin(boolean reLogin) {
            isReLogin = reLogin;
        }
    }

    public class MyAdapter extends RecyclerView.Adapter{

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popwindow, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
            ViewHolder holder1 = (ViewHolder) holder;
            ApiBean apiBean = apiBeanList.get(position);

            // TextUtils.isEmpty covers both a null and an empty host. For example, with host null,
            // mHost becomes the fallback address, only the last entry matches, and it is drawn in
            // colorPrimary. Both branches set a color, so a recycled row never keeps the highlight
            // from an earlier position.
            String mHost = TextUtils.isEmpty(mHostSelectionInterceptor.host) ? "http://api.apphost.example/" : mHostSelectionInterceptor.host;
            if (mHost.equals(apiBean.getApi())) {
                holder1.mPopText.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else {
                holder1.mPopText.setTextColor(mContext.getResources().getColor(R.color.auxiliaryTextColor));
            }
            holder1.mPopText.setText(apiBean.getName());
            holder1.itemView.setOnClickListener(v ->{
                // setHost runs first so the interceptor already holds the new host when the system
                // parameters are fetched again. The fetch is subscribed without waiting for its
                // result.
                mHostSelectionInterceptor.setHost(apiBean.getApi(), apiBean.getReplaseName());
                // 切换地址后重新获取一次系统参数
                mCommonRepository.initAdminSysParams().subscribe(new DefaultDisposableSingleObserver());
                // The dialog closes right after the switch, while the parameter reload may still
                // be running.
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return apiBeanList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mPopText;

            ViewHolder(View itemView) {
                super(itemView);
                // Binding fills mPopText through ChooseApiDialog$MyAdapter$ViewHolder_ViewBinding,
                // so the field is set before onBindViewHolder uses it.
                ButterKnife.bind(this,itemView);
            }
        }
    }

}
