/*
 * Base for handlers: subclasses must implement onHandle, while onStart and onComplete do nothing
 * unless overridden.
 */
package com.teltadex.kdb.utils;

public abstract class Callback<T> {
    public abstract void onHandle(T t);
    public void onStart(){}
    public void onComplete(){}
}
