/*
 * Runtime-retained marker for fields and methods, so reflection can read it while the program
 * runs; value is a required string array with no default.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Desc:标记:价格是单价还是总价或租赁价格 总价（和单价参数类似）forSale:(“*0000") 其他（”*00000）
 */
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ForSaleOrLease {

    String[] value();

}
