/*
 * Contract for a presenter tied to one BaseView type V. It holds the attached view plus the
 * intent, host activity, arguments and application context it is given, each through a
 * setter/getter pair, and turns a Throwable into a message string.
 */
package com.teltadex.kdb.frame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public interface IPresenter<V extends BaseView> {
    String netExceptionMessage(Throwable throwable);

    void attachView(V view);

    V getView();

    void setIntent(Intent intent);

    Intent getIntent();

    void setActivity(FragmentActivity activity);

    FragmentActivity getActivity();

    void setArguments(Bundle arguments);

    Bundle getArguments();

    void setApplicationContext(Context applicationContext);

    Context getApplicationContext();
}
