/*
 * Keeps cache entries as files in a directory, each entry being valueCount files named key.index.
 * There is no journal: the directory listing is the index and file modification times give the LRU
 * order. open compares cache.version with "appVersion,valueCount" and wipes the value files on
 * mismatch. get opens streams on every value and touches their times. edit hands out one Editor
 * per key, tracked in editing; the editor writes key.index.tmp files, and commit renames them over
 * the clean files and trims oldest files until the total fits maxSize.
 */
package com.teltadex.kdb.utils.disklrucache;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A size-bounded cache of entries in a directory. Each entry has a key and a fixed number of
 * values (files named key.0, key.1, ...). Edits are written to temporary files and become visible
 * only on commit. When the total size exceeds the maximum, the least recently used entries are
 * removed. A version file records the app version and value count; when either changes the cache
 * starts empty. After close or delete every operation throws IllegalStateException.
 */
public final class DiskLruCache implements Closeable {

    private static final String VERSION_FILE = "cache.version";
    /**
     * Suffix of an uncommitted value; valueFiles skips these, so they never count toward size or
     * get trimmed.
     */
    private static final String TEMP_SUFFIX = ".tmp";
    /**
     * Keys never contain '.', which lets trimToSize recover the key as the file name before the
     * last dot.
     */
    private static final Pattern LEGAL_KEY_PATTERN = Pattern.compile("[a-z0-9_-]{1,120}");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final File directory;
    private final int appVersion;
    private final int valueCount;
    private final long maxSize;
    /**
     * Keys with an open Editor. edit refuses a second editor for these keys, trimToSize spares
     * them, and close clears the list.
     */
    private final List<String> editing = new ArrayList<>();
    private boolean closed;

    private DiskLruCache(File directory, int appVersion, int valueCount, long maxSize) {
        this.directory = directory;
        this.appVersion = appVersion;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    /**
     * Opens (creating if needed) the cache in the directory.
     */
    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        DiskLruCache cache = new DiskLruCache(directory, appVersion, valueCount, maxSize);
        String expected = appVersion + "," + valueCount;
        File versionFile = new File(directory, VERSION_FILE);
        // Null when the file is missing or unreadable, which never equals expected. Example:
        // appVersion 3 and valueCount 2 expect "3,2"; a stored "3,1" clears all value files.
        String actual = readFirstLine(versionFile);
        if (!expected.equals(actual)) {
            cache.clearFiles();
            Writer writer = new FileWriter(versionFile);
            try {
                writer.write(expected);
            } finally {
                writer.close();
            }
        }
        return cache;
    }

    /**
     * A snapshot of the entry, or null when it does not exist (or is incomplete). Reading counts
     * as a use for the LRU order.
     */
    public synchronized Snapshot get(String key) throws IOException {
        checkNotClosed();
        validateKey(key);
        // Every index is opened before returning, so a Snapshot holds all values or none.
        InputStream[] ins = new InputStream[valueCount];
        long[] lengths = new long[valueCount];
        for (int i = 0; i < valueCount; i++) {
            File file = cleanFile(key, i);
            // An entry missing any value counts as absent; streams already opened for lower
            // indexes are closed first.
            if (!file.exists()) {
                for (int j = 0; j < i; j++) {
                    closeQuietly(ins[j]);
                }
                return null;
            }
            lengths[i] = file.length();
            ins[i] = new FileInputStream(file);
        }
        // Touching the times moves the whole entry to the newest end of the order trimToSize uses.
        long now = System.currentTimeMillis();
        for (int i = 0; i < valueCount; i++) {
            cleanFile(key, i).setLastModified(now);
        }
        return new Snapshot(key, ins, lengths);
    }

    /**
     * An editor for the entry, or null when another edit of it is in progress.
     */
    public synchronized Editor edit(String key) throws IOException {
        checkNotClosed();
        validateKey(key);
        if (editing.contains(key)) {
            return null;
        }
        editing.add(key);
        return new Editor(key);
    }

    /**
     * Removes the entry; true when it existed.
     */
    public synchronized boolean remove(String key) throws IOException {
        checkNotClosed();
        validateKey(key);
        boolean removed = false;
        // Each index is deleted on its own, so an entry with only some values still counts as
        // removed. A failed delete throws and leaves the later indexes in place.
        for (int i = 0; i < valueCount; i++) {
            File file = cleanFile(key, i);
            if (file.exists()) {
                if (!file.delete()) {
                    throw new IOException("failed to delete " + file);
                }
                removed = true;
            }
        }
        return removed;
    }

    /**
     * Total bytes of the committed values.
     */
    public synchronized long size() {
        // Recomputed from a directory listing on each call; temporary and version files are not
        // counted.
        long size = 0;
        for (File file : valueFiles()) {
            size += file.length();
        }
        return size;
    }

    public File getDirectory() {
        return directory;
    }

    public long getMaxSize() {
        return maxSize;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    /**
     * Trims the cache to its maximum size. Values are written through on commit, so nothing else
     * is pending.
     */
    public synchronized void flush() throws IOException {
        checkNotClosed();
        trimToSize();
    }

    @Override
    public synchronized void close() throws IOException {
        // Marks the cache closed and forgets open edits. Snapshot streams already handed out stay
        // open. An Editor committed afterwards still renames its files, but completeEdit skips the
        // trim.
        closed = true;
        editing.clear();
    }

    /**
     * Closes the cache and deletes all its files.
     */
    public void delete() throws IOException {
        close();
        // Runs outside the lock. Deletes value and temporary files, then the version file; the
        // directory itself stays.
        clearFiles();
        File versionFile = new File(directory, VERSION_FILE);
        if (versionFile.exists()) {
            versionFile.delete();
        }
    }

    private synchronized void completeEdit(Editor editor, boolean success) throws IOException {
        String key = editor.key;
        try {
            for (int i = 0; i < valueCount; i++) {
                File dirty = dirtyFile(key, i);
                if (success) {
                    if (dirty.exists()) {
                        File clean = cleanFile(key, i);
                        // Deleting first lets renameTo succeed where it will not overwrite an
                        // existing file.
                        if (clean.exists() && !clean.delete()) {
                            throw new IOException("failed to replace " + clean);
                        }
                        if (!dirty.renameTo(clean)) {
                            throw new IOException("failed to commit " + clean);
                        }
                        clean.setLastModified(System.currentTimeMillis());
                    } else if (!cleanFile(key, i).exists()) {
                        // A new entry must get every value.
                        editor.abortQuietly();
                        // Temporary files of this edit are removed before throwing, but clean
                        // files already renamed at lower indexes stay committed.
                        throw new IllegalStateException("Newly created entry didn't create value for index " + i);
                    }
                } else if (dirty.exists()) {
                    dirty.delete();
                }
            }
        } finally {
            // Releasing the key in finally keeps it editable after a failed rename or the
            // exception above.
            editing.remove(key);
        }
        if (success && !closed) {
            trimToSize();
        }
    }

    private void trimToSize() {
        long size = size();
        if (size <= maxSize) {
            return;
        }
        List<File> files = new ArrayList<>(valueFiles());
        // Oldest modification time first, so the values least recently read or written are dropped
        // first.
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (File file : files) {
            if (size <= maxSize) {
                break;
            }
            String name = file.getName();
            // Example: "img_1.0" gives key "img_1"; because keys cannot hold dots, the last dot
            // always separates the index.
            String key = name.substring(0, name.lastIndexOf('.'));
            // An entry being edited is kept even when oldest, so trimming can end above maxSize.
            if (editing.contains(key)) {
                continue;
            }
            // Every value of the key goes, so entries are never left partial. Later list items of
            // the same key no longer exist and subtract nothing.
            for (int i = 0; i < valueCount; i++) {
                File value = cleanFile(key, i);
                if (value.exists()) {
                    size -= value.length();
                    value.delete();
                }
            }
        }
    }

    private List<File> valueFiles() {
        File[] files = directory.listFiles();
        if (files == null) {
            return Collections.emptyList();
        }
        List<File> result = new ArrayList<>();
        for (File file : files) {
            String name = file.getName();
            // indexOf('.') > 0 drops names that have no dot or that start with one.
            if (file.isFile() && !name.equals(VERSION_FILE) && !name.endsWith(TEMP_SUFFIX) && name.indexOf('.') > 0) {
                result.add(file);
            }
        }
        return result;
    }

    private void clearFiles() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : Arrays.asList(files)) {
            // Temporary files are deleted too; only the version file survives.
            if (file.isFile() && !file.getName().equals(VERSION_FILE)) {
                file.delete();
            }
        }
    }

    private File cleanFile(String key, int index) {
        return new File(directory, key + "." + index);
    }

    private File dirtyFile(String key, int index) {
        return new File(directory, key + "." + index + TEMP_SUFFIX);
    }

    private void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("cache is closed");
        }
    }

    private void validateKey(String key) {
        if (key == null || !LEGAL_KEY_PATTERN.matcher(key).matches()) {
            throw new IllegalArgumentException("keys must match regex [a-z0-9_-]{1,120}: \"" + key + "\"");
        }
    }

    private static String readFirstLine(File file) {
        if (!file.exists()) {
            return null;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), UTF_8));
            String line = reader.readLine();
            return line == null ? null : line.trim();
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(reader);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }

    /**
     * Closes the stream even when reading fails, so a Snapshot stream read by getString is spent
     * afterwards.
     */
    private static String readFully(InputStream in) throws IOException {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), UTF_8);
        } finally {
            in.close();
        }
    }

    /**
     * The values of an entry at the time of get.
     */
    public final class Snapshot implements Closeable {
        private final String key;
        private final InputStream[] ins;
        private final long[] lengths;

        private Snapshot(String key, InputStream[] ins, long[] lengths) {
            this.key = key;
            this.ins = ins;
            this.lengths = lengths;
        }

        public String getKey() {
            return key;
        }

        /**
         * Goes through the cache's edit, so it returns null while another edit of this key is
         * open.
         */
        public Editor edit() throws IOException {
            return DiskLruCache.this.edit(key);
        }

        public InputStream getInputStream(int index) {
            return ins[index];
        }

        /**
         * The value as UTF-8 text (consumes that stream).
         */
        public String getString(int index) throws IOException {
            return readFully(getInputStream(index));
        }

        public long getLength(int index) {
            return lengths[index];
        }

        @Override
        public void close() {
            for (InputStream in : ins) {
                closeQuietly(in);
            }
        }
    }

    /**
     * Edits the values of an entry; nothing is visible until commit.
     */
    public final class Editor {
        private final String key;
        private boolean done;

        private Editor(String key) {
            this.key = key;
        }

        /**
         * Stream writing the value at the index (to a temporary file).
         */
        public OutputStream newOutputStream(int index) throws IOException {
            // Each call truncates the temporary file, so writing an index twice keeps only the
            // last stream's bytes.
            if (index < 0 || index >= valueCount) {
                throw new IllegalArgumentException("Expected index " + index + " to be in [0, " + valueCount + ")");
            }
            // Passes whole arrays straight through instead of FilterOutputStream's default of
            // writing byte by byte.
            return new FilterOutputStream(new FileOutputStream(dirtyFile(key, index))) {
                @Override
                public void write(byte[] buffer, int offset, int length) throws IOException {
                    out.write(buffer, offset, length);
                }
            };
        }

        /**
         * The last committed value at the index as text, or null.
         */
        public String getString(int index) throws IOException {
            // Reads the committed file, so values written in this edit are not visible until
            // commit.
            File clean = cleanFile(key, index);
            return clean.exists() ? readFully(new FileInputStream(clean)) : null;
        }

        public void set(int index, String value) throws IOException {
            Writer writer = new OutputStreamWriter(newOutputStream(index), UTF_8);
            try {
                writer.write(value);
            } finally {
                writer.close();
            }
        }

        public void commit() throws IOException {
            // A repeated commit throws, while abort after completion just returns.
            if (done) {
                throw new IllegalStateException("edit already completed");
            }
            // done is set before completeEdit, so an editor whose commit threw cannot commit
            // again; its key was still released.
            done = true;
            completeEdit(this, true);
        }

        public void abort() throws IOException {
            if (done) {
                return;
            }
            done = true;
            completeEdit(this, false);
        }

        /**
         * Only deletes temporary files; the key is released by completeEdit's finally.
         */
        private void abortQuietly() {
            for (int i = 0; i < valueCount; i++) {
                dirtyFile(key, i).delete();
            }
        }
    }
}
