package com.teltadex.kdb.model.event;

/**
 * Carries an error of a request to the screen in front, which shows it to the user.
 */
public class NetworkThrowableEvent {

    private Throwable throwable;
    /**
     * Whether the screen may toast the error message (dialogs for business errors are shown
     * either way).
     */
    private boolean toast = true;

    public NetworkThrowableEvent(Throwable throwable) {
        this.throwable = throwable;
    }

    public NetworkThrowableEvent(Throwable throwable, boolean toast) {
        this.throwable = throwable;
        this.toast = toast;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean isToast() {
        return toast;
    }
}
