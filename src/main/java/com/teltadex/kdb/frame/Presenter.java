/*
 * Runtime-retained marker allowed only on fields, so annotated presenter fields can be found by
 * reflection while the app runs.
 */
package com.teltadex.kdb.frame;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
/**
 * to annotate a {@link BasePresenter}
 */
public @interface Presenter {
}
