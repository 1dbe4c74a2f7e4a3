/*
 * Runtime-retained scope: a binding marked with it exists once per scoped subcomponent instance.
 */
package com.teltadex.kdb.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
