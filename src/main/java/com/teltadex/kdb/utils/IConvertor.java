package com.teltadex.kdb.utils;

/**
 * Converting callbacks: take values, return a result.
 */
public interface IConvertor {

    interface One<T, R> {
        R onHandle(T t);
    }

    interface Two<T1, T2, R> {
        R onHandle(T1 t1, T2 t2);
    }
}
