/*
 * Injectable helper that says whether a template must be paid for: a null template counts as free,
 * and all three conditions below must hold.
 */
package com.teltadex.kdb.ui.module.video.utils;

import com.teltadex.kdb.ui.module.video.model.TemplateModel;

import javax.inject.Inject;

public class BusinessUtils {
    @Inject
    public BusinessUtils() {
    }

    public boolean isTemplateNeedPay(TemplateModel model) {
        if (model == null) return false;
        // 会员模板、未购买且需要消耗安币时需付费
        return model.getMemberType() == 2
                && model.getIsAlreadyPurchased() != 1
                && model.getUseAnBiNum() > 0;
    }
}
