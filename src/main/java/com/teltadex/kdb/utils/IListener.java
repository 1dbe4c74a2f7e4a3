package com.teltadex.kdb.utils;

/**
 * Plain callbacks by number of arguments.
 */
public interface IListener {

    interface Zero {
        void onListen();
    }

    interface One<T> {
        void onListen(T t);
    }

    interface Two<T1, T2> {
        void onListen(T1 t1, T2 t2);
    }
}
