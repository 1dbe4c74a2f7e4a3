/*
 * Converts HTML text to Spanned for TextViews and adds pixel font sizes on top of
 * android.text.Html. fromHtml first runs rewriteSizes, which turns sized font tags and font-size
 * spans into private kdbsize tags. It then hands the text to android.text.Html with a
 * SizeTagHandler. The handler receives those private tags as unknown tags: an opening one leaves a
 * zero-width SizeMark at the current end of the output, and the matching close turns that mark
 * into an AbsoluteSizeSpan over the text in between. Each call makes its own handler, so
 * conversions share no state.
 */
package com.teltadex.kdb.utils.html;

import android.os.Build;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTML text for TextViews, on top of android.text.Html, that also understands font sizes:
 * {@code <font size="18px">} / {@code <font size="18">} (px) and {@code <span style="font-size:18px">}.
 * Other markup is handled by android.text.Html.
 */
public class Html {

    /**
     * Group 1 is the attributes before size, group 2 the digits, group 3 an optional px and group
     * 4 the attributes after; quotes around the value are optional.
     */
    private static final Pattern FONT_SIZE = Pattern.compile(
            "<font([^>]*?)\\ssize\\s*=\\s*['\"]?(\\d+)(px)?['\"]?([^>]*)>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    /**
     * Group 1 is "/" for a closing tag and empty for an opening one, which is how rewriteSizes
     * tells them apart.
     */
    private static final Pattern FONT_TAG = Pattern.compile("<(/?)font\\b[^>]*>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    /**
     * Group 1 is the pixel size, and only px values match; the lazy body ends at the first </span>
     * after the opening tag.
     */
    private static final Pattern SPAN_FONT_SIZE = Pattern.compile(
            "<span[^>]*style\\s*=\\s*['\"][^'\"]*font-size\\s*:\\s*(\\d+)px[^'\"]*['\"][^>]*>(.*?)</span>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    /**
     * Private tag prefix; the size digits are appended to it, so the tag name itself carries the
     * size into the handler.
     */
    private static final String SIZE_TAG = "kdbsize";

    public Spanned fromHtml(String source) {
        // Flags 0 is FROM_HTML_MODE_LEGACY on API 24 and later.
        return fromHtml(source, 0);
    }

    /**
     * Null gives an empty text. flags are android.text.Html's FROM_HTML_* flags (API 24+).
     */
    @SuppressWarnings("deprecation")
    public Spanned fromHtml(String source, int flags) {
        if (source == null) {
            return new SpannableStringBuilder("");
        }
        String prepared = rewriteSizes(source);
        SizeTagHandler handler = new SizeTagHandler();
        // Before API 24 the flags are dropped, because the three-argument overload takes none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return android.text.Html.fromHtml(prepared, flags, null, handler);
        }
        return android.text.Html.fromHtml(prepared, null, handler);
    }

    /**
     * Moves sizes into a private tag ({@code <kdbsize18>...</kdbsize18>}) that the tag handler
     * turns into size spans, keeping the rest of the font tag (e.g. its colour).
     */
    private static String rewriteSizes(String source) {
        StringBuffer out = new StringBuffer();
        // One closing string per open font tag, so each </font> is replaced by what its own opener
        // needs, even when fonts are nested.
        Deque<String> closers = new ArrayDeque<>();
        Matcher matcher = FONT_TAG.matcher(source);
        while (matcher.find()) {
            String replacement = matcher.group();
            Matcher sized = FONT_SIZE.matcher(replacement);
            // A closing tag pops its opener's closer; a stray close with nothing open is left as
            // written.
            if (!matcher.group(1).isEmpty()) {
                if (!closers.isEmpty()) {
                    replacement = closers.pop();
                }
            } else if (sized.matches()) {
                String size = sized.group(2);
                String rest = (sized.group(1) + sized.group(4)).trim();
                replacement = "<" + SIZE_TAG + size + ">" + (rest.isEmpty() ? "" : "<font " + rest + ">");
                closers.push((rest.isEmpty() ? "" : "</font>") + "</" + SIZE_TAG + size + ">");
            } else {
                // A font without a size still pushes its own </font>, so the stack stays in step
                // with the nesting.
                closers.push("</font>");
            }
            // quoteReplacement stops "$" and backslashes in the tag text from being read as group
            // references.
            matcher.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(out);
        String text = out.toString();
        out = new StringBuffer();
        // Second pass over the rewritten text: <span style="font-size:14px">x</span> becomes
        // <kdbsize14><span style="font-size:14px">x</span></kdbsize14>, so the span itself still
        // reaches android.text.Html unchanged.
        matcher = SPAN_FONT_SIZE.matcher(text);
        while (matcher.find()) {
            String size = matcher.group(1);
            String replacement = "<" + SIZE_TAG + size + ">" + matcher.group() + "</" + SIZE_TAG + size + ">";
            matcher.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    private static class SizeTagHandler implements android.text.Html.TagHandler {
        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            // Compared in lower case, so the prefix is found whatever case the tag name arrives
            // in.
            String lower = tag.toLowerCase(Locale.US);
            if (!lower.startsWith(SIZE_TAG)) {
                return;
            }
            int size;
            try {
                // A size too large for an int throws here, and the tag is then ignored and adds no
                // span.
                size = Integer.parseInt(lower.substring(SIZE_TAG.length()));
            } catch (NumberFormatException e) {
                return;
            }
            if (opening) {
                // A zero-length SPAN_MARK_MARK span at the end: text appended later goes after it,
                // so its start stays where the tag opened.
                output.setSpan(new SizeMark(size), output.length(), output.length(), Spannable.SPAN_MARK_MARK);
            } else {
                SizeMark[] marks = output.getSpans(0, output.length(), SizeMark.class);
                // Walks the marks from the last one returned back to the first, and closes only
                // the first one whose size matches.
                for (int i = marks.length - 1; i >= 0; i--) {
                    if (marks[i].size == size) {
                        int start = output.getSpanStart(marks[i]);
                        output.removeSpan(marks[i]);
                        // An open and close with no text between them gets no size span, though
                        // the mark is still removed.
                        if (start < output.length()) {
                            // AbsoluteSizeSpan(int) takes pixels, which matches the px sizes
                            // accepted above.
                            output.setSpan(new AbsoluteSizeSpan(size), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Zero-width marker that sits on the output between an opening size tag and its close.
     */
    private static class SizeMark {
        final int size;

        SizeMark(int size) {
            this.size = size;
        }
    }
}
