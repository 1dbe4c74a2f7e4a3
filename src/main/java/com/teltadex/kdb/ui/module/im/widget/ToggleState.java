/*
 * The three states a toggle can be in: disabled, off, on.
 */
package com.teltadex.kdb.ui.module.im.widget;

public enum ToggleState {
    DISABLE, OFF, ON
}
