/*
 * Marks fields, kept at runtime so that TabLayoutBuriedPointlmlp can detect it by reflection and
 * record tabs that need stay time.
 */
package com.teltadex.kdb.buriedpoint.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface NeedStayTime {
}
