/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.teltadex.kdb.ui.module.im.event;

public class NewOrderEven {
}
