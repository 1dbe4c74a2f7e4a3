package com.teltadex.kdb.ui.module.video.widget;

import com.teltadex.kdb.ui.module.video.model.TemplateModel;

import java.util.List;

/**
 * Implemented by the share panels that show video templates; the host hands them the loaded
 * template groups and the group to select.
 */
public interface OnShareVideoLoadedListener {
    void onShareLoaded(List<List<TemplateModel>> models, int selectedPos);
}
