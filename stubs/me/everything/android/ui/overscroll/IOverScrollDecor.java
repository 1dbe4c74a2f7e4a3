// Stand-in for overscroll-decor (me.everything.android.ui.overscroll): the artifact that is served
// (io.github.everythingme:overscroll-decor-android 1.1.1) is built on androidx and takes androidx
// RecyclerView, which does not fit the support library. The handle of an attached over-scroll effect.
package me.everything.android.ui.overscroll;

import android.view.View;

public interface IOverScrollDecor {

    View getView();

    void detach();
}
