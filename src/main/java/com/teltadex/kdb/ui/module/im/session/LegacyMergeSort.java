package com.teltadex.kdb.ui.module.im.session;

import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

/**
 * Stable merge sort of a list. Equal elements keep their order, which the letter lists rely on
 * (rows with the same key, such as the "#" header rows, stay as they were added). Unlike
 * Collections.sort it never throws when a comparator breaks the general contract.
 */
public class LegacyMergeSort {

    private static final int INSERTION_SORT_THRESHOLD = 7;

    private LegacyMergeSort() {
    }

    @SuppressWarnings("unchecked")
    public static <T> void sort(List<T> list, Comparator<? super T> comparator) {
        if (list == null || list.size() < 2) {
            return;
        }
        Object[] array = list.toArray();
        Object[] aux = array.clone();
        mergeSort(aux, array, 0, array.length, (Comparator<Object>) comparator);
        ListIterator<T> iterator = list.listIterator();
        for (Object element : array) {
            iterator.next();
            iterator.set((T) element);
        }
    }

    /**
     * Sorts dest[low, high) using src as the other buffer; both start with the same content.
     */
    private static void mergeSort(Object[] src, Object[] dest, int low, int high, Comparator<Object> c) {
        int length = high - low;
        if (length < INSERTION_SORT_THRESHOLD) {
            for (int i = low; i < high; i++) {
                for (int j = i; j > low && c.compare(dest[j - 1], dest[j]) > 0; j--) {
                    Object temp = dest[j];
                    dest[j] = dest[j - 1];
                    dest[j - 1] = temp;
                }
            }
            return;
        }
        int mid = (low + high) >>> 1;
        mergeSort(dest, src, low, mid, c);
        mergeSort(dest, src, mid, high, c);
        // Already in order: copy across.
        if (c.compare(src[mid - 1], src[mid]) <= 0) {
            System.arraycopy(src, low, dest, low, length);
            return;
        }
        for (int i = low, p = low, q = mid; i < high; i++) {
            if (q >= high || (p < mid && c.compare(src[p], src[q]) <= 0)) {
                dest[i] = src[p++];
            } else {
                dest[i] = src[q++];
            }
        }
    }
}
