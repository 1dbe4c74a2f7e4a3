/*
 * Runtime-visible type annotation from which reflection can read the package names an enum covers
 * (className, an array) and the fully qualified name of its analysis class.
 */
package com.teltadex.kdb.buriedpoint.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ***************************************************
 * 描述: 埋点枚举类对应的className及解析类名
 * **************************************************
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface NeedBuriedEnumClassName {
    String[] className() default "";

    String analysisClassName() default "";

}
