package com.teltadex.kdb.ui.module.video.model;

/**
 * Binding state of the broker's Douyin or Kuaishou account.
 */
public class CheckModel {
    /**
     * "1" when the account must be authorised again.
     */
    private String needReBinding;

    public String getNeedReBinding() {
        return needReBinding;
    }

    public void setNeedReBinding(String needReBinding) {
        this.needReBinding = needReBinding;
    }

}
