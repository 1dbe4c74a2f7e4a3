/*
 * Runtime-retained field annotation naming a dictionary type and a value field name, readable
 * through reflection.
 */
package com.teltadex.kdb.frame;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface DicDefinition {
    String dicType();

    String dicValueFiledName();

    // Falls back to "|" when not given.
    String spliter() default "|";
}
