/*
 * Abstract FrameActivity subclass that adds no members of its own.
 */
package com.teltadex.kdb.frame;

public abstract class BaseWithPayActivity extends FrameActivity {
}
