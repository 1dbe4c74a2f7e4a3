/*
 * An empty FileProvider subclass that a manifest provider entry can name as its own class.
 */
package com.teltadex.kdb.utils;

import android.support.v4.content.FileProvider;

public class HftFileProvider extends FileProvider {
}
