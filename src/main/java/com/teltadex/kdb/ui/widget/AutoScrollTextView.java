/*
 * Runs a TextView's marquee on a repeating timer by calling the superclass's non-public
 * startMarquee method through reflection. The view always reports itself as focused, and the timer
 * is stopped when the view leaves the window.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.teltadex.kdb.utils.ReactivexCompat;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public class AutoScrollTextView extends TextView {

    /**
     * Subscription of the repeat timer, disposed in onDetachedFromWindow.
     */
    private Disposable disposable;

    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollTextView(Context context) {
        super(context);
    }

    /**
     * The reflective lookup uses the runtime class's direct superclass, so it reaches TextView
     * only when the instance is exactly AutoScrollTextView; otherwise the method stays null and
     * every tick does nothing.
     */
    public void setRepeatScroll(long repeatScroll) {
        Method startMarqueeMethod = null;
        try {
            startMarqueeMethod = this.getClass().getSuperclass().getDeclaredMethod("startMarquee");
            startMarqueeMethod.setAccessible(true);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        final Method finalStartMarqueeMethod = startMarqueeMethod;
        // The first tick fires at once, then every 7 + repeatScroll seconds; for example,
        // repeatScroll 3 restarts the marquee every 10 seconds.
        disposable = Observable.interval(0 , 7 + repeatScroll , TimeUnit.SECONDS)
                .compose(ReactivexCompat.observableThreadSchedule())
                .subscribe(aLong -> {
                    if (finalStartMarqueeMethod != null) {
                        finalStartMarqueeMethod.invoke(AutoScrollTextView.this);
                    }
                });
    }

    /**
     * Reporting focus unconditionally lets TextView's focus-dependent marquee logic treat the view
     * as focused even when it is not.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
