/*
 * Gender codes for a property owner, held as one-digit strings, so compare them with equals rather
 * than ==.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OwnerGenderType {

    //0、女 1、男
    String WOMAN = "0";
    String MAN = "1";
}
