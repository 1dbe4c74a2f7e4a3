/*
 * Wraps one reference that may be null, so a missing value can be passed where nulls are not
 * accepted. The constructor is private, of() refuses null and ofNullable maps null to empty(), so
 * every instance holding null is the shared EMPTY. equals and hashCode compare only the wrapped
 * values, so two wrappers of equal values are equal.
 */
package com.teltadex.kdb.utils;

import java.util.NoSuchElementException;

/**
 * A value that may be absent, usable below API 24 and inside Rx streams (which take no nulls).
 */
public final class Optional<T> {

    private static final Optional<?> EMPTY = new Optional<>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        // One shared instance can serve every T because EMPTY holds no value; get() on it throws
        // instead of returning an object of the wrong type.
        return (Optional<T>) EMPTY;
    }

    /**
     * Throws NullPointerException for a null value; use ofNullable for values that may be null.
     */
    public static <T> Optional<T> of(T value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return new Optional<>(value);
    }

    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? Optional.<T>empty() : new Optional<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Optional)) {
            return false;
        }
        Object other = ((Optional<?>) obj).value;
        return value == null ? other == null : value.equals(other);
    }

    @Override
    public int hashCode() {
        // Every empty Optional hashes to 0, which matches equals treating all empty ones as equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value == null ? "Optional.empty" : "Optional[" + value + "]";
    }
}
