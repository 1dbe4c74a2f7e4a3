// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: the state of a badge
// drag. No drag starts here (see DropCover), so the listener is only kept.
package com.netease.nim.uikit.common.ui.drop;

public class DropManager {

    public interface IDropListener {
        void onDropBegin();

        void onDropEnd();
    }

    private static final DropManager INSTANCE = new DropManager();

    private IDropListener dropListener;

    public static DropManager getInstance() {
        return INSTANCE;
    }

    private DropManager() {
    }

    public void setDropListener(IDropListener listener) {
        dropListener = listener;
    }

    public void destroy() {
        dropListener = null;
    }
}
