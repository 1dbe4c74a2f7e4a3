/*
 * Holds one or two values in public final fields, so a method can return or pass them together
 * without a dedicated class.
 */
package com.teltadex.kdb.utils;

/**
 * Small immutable holders for values that travel together.
 */
public interface IField {

    class One<T> {
        public final T data1;

        public One(T data1) {
            this.data1 = data1;
        }
    }

    class Two<T1, T2> {
        public final T1 data1;
        public final T2 data2;

        public Two(T1 data1, T2 data2) {
            this.data1 = data1;
            this.data2 = data2;
        }
    }
}
