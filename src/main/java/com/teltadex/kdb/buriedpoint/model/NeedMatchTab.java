package com.teltadex.kdb.buriedpoint.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ***************************************************
 * 描述: 标记需要匹配Tab的字段
 * **************************************************
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NeedMatchTab {
    
}
