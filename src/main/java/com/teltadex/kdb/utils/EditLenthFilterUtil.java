/*
 * Builds a one-element InputFilter array that caps a text field at num characters, showing msg as
 * a toast whenever an edit would go past the cap.
 */
package com.teltadex.kdb.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

public class EditLenthFilterUtil {
    /**
     * The overridden filter decides alone what is accepted. It rebuilds the text the edit would
     * produce and trims the inserted source to the remaining room. For example, with num 5, dest
     * "abc" and "defg" typed at the end, the room is 5 - 3 = 2, so "de" is kept. If dest is
     * already longer than num, the negative room makes subSequence throw, and the catch lets the
     * full source through.
     */
    public static InputFilter[] lengthNFilter(final Context context, final String msg, final int num){
        return new InputFilter[]{ new InputFilter.LengthFilter(50) {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String destText = dest.toString();
                String sourceText = source.toString();

                String resultingTxt = destText.substring(0, dstart) + sourceText.substring(start, end) + destText.substring(dend);
                try {
                    if (resultingTxt.length() > num) {
                        if (msg != null){
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                        return source.subSequence(start, start + num - (destText.length() - (dend - dstart)));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                return source;
            }
        }};
    }
}
