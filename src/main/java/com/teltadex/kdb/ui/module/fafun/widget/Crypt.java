package com.teltadex.kdb.ui.module.fafun.widget;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.teltadex.kdb.utils.ReactivexCompat;
import com.netease.nim.uikit.common.util.string.MD5;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The type Crypt.
 */
public class Crypt {

    /**
     * Set by checkUpdate to a file in the cache dir named after the last path segment of the url,
     * and shared by every caller.
     */
    public static File updatedJsSourceFile;

    /**
     * Md 5 string.
     *
     * @param text 字符串
     * @return the string
     */
    public static String md5(String text){
        String thisMD5 = "";

        // Null or empty input returns "" rather than a hash.
        if (TextUtils.isEmpty(text)){
            return thisMD5;
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the hash of non-ASCII text depends
            // on that charset.
            byte[] resultByte = md5.digest(text.getBytes());
            for (byte aResultByte : resultByte) {
                // The 0xFF mask stops negative bytes from sign-extending, and single digits are
                // padded. For example, byte 0x0A gives "a", then "0a". The 16 digest bytes always
                // give 32 hex characters.
                String hex = Integer.toHexString(0xFF & aResultByte);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                thisMD5 = thisMD5 + hex;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return thisMD5;
    }

    /**
     * Gbk to utf 8 string.
     *
     * @param gbkContext the gbk context
     * @return the string
     * @throws UnsupportedEncodingException the unsupported encoding exception
     */
    public static String gbkToUtf8(String gbkContext) throws UnsupportedEncodingException {
        // Despite the names, this and utf8ToGbk only URL-encode the string's bytes in the named
        // charset; no text is converted.
        return URLEncoder.encode(gbkContext, "utf-8");
    }

    /**
     * Utf 8 to gbk string.
     *
     * @param utf8Context the utf 8 text
     * @return the string
     * @throws UnsupportedEncodingException the unsupported encoding exception
     */
    public static String utf8ToGbk(String utf8Context) throws UnsupportedEncodingException {
        return URLEncoder.encode(utf8Context, "gbk");
    }

    /**
     * To url encoding string.
     *
     * @param data       the data
     * @param characters characters
     * @return the string
     * @throws UnsupportedEncodingException the unsupported encoding exception
     */
    public static String toUrlEncoding(String data, String characters) throws UnsupportedEncodingException {
        return URLEncoder.encode(data, characters);
    }

    /**
     * From url encoding string.
     *
     * @param data       the data
     * @param characters characters
     * @return the string
     * @throws UnsupportedEncodingException the unsupported encoding exception
     */
    public static String fromUrlEncoding(String data, String characters) throws UnsupportedEncodingException {
        // A malformed escape or an unknown charset returns the input unchanged instead of
        // throwing.
        String text = data;
        try {
            text = URLDecoder.decode(data, characters);
        } catch (IllegalArgumentException ignored) {
        } catch (UnsupportedEncodingException ignored) {
        }
        return text;
    }

    /**
     * To unicode encoding string.
     *
     * @param data the data
     * @return the string
     */
    public static String toUnicodeEncoding(String data) {
        StringBuffer CnToUnicode = new StringBuffer();
        char[] chars = data.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char item = chars[i];
            String hexString = Integer.toHexString(item);
            if (hexString.length() <= 2) {
                hexString = "00" + hexString;
            }
            CnToUnicode.append("\\u" + hexString);
        }
        return CnToUnicode.toString();
    }

    /**
     * From unicode encoding string.
     *
     * @param data the data
     * @return the string
     */
    public static String fromUnicodeEncoding(String data) {
        StringBuffer UnicodeToCn = new StringBuffer();
        int position = 0;
        int index = 0;
        while (position > -1) {
            index = position + 2;
            position = data.indexOf("\\u", index);
            int code = 0;
            if (position == -1)
                code = Integer.parseInt(data.substring(index, data.length()), 16);
            else
                code = Integer.parseInt(data.substring(index, position), 16);
            char item = (char) code;
            UnicodeToCn.append(item + "");
        }
        return UnicodeToCn.toString();
    }



    /**
     * To base 64 string.
     *
     * @param input the input
     * @return the string
     */
    public static String toBase64(String input){
        try {
            if (input!=null){
                // NO_WRAP keeps the output on one line. Null input returns "".
                return new String(Base64.encode(input.getBytes("utf-8"),Base64.NO_WRAP),"utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * To base 64 string.
     *
     * @param input the input
     * @return the string
     */
    public static String toBase64(byte[] input){
        try {
            if (input !=null){
                return new String(Base64.encode(input,Base64.NO_WRAP),"utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * From base 64 string.
     *
     * @param input the input
     * @return the string
     */
    public static String fromBase64(String input){
        try {
            if (input !=null){
                // The decoded bytes are read as UTF-8 text.
                return new String(Base64.decode(input,Base64.NO_WRAP),"utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Read file string.
     *
     * @param context     the context
     * @param fileName    the file name
     * @param isNeedUnpck 是否需要读取base64的内容
     * @return the string
     * @throws IOException the io exception
     */
    public static String readFile(Context context,String fileName,boolean isNeedUnpck) throws IOException {

        // resolveDiskFile throws IOException for names that resolve outside the app's base
        // directory.
        File file = resolveDiskFile(context, fileName);

        if (!file.exists()){
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (BufferedInputStream fileInputStream = new BufferedInputStream(new FileInputStream(file));){
            final byte[] buffer = new byte[Math.max(fileInputStream.available(), 8192)];
            int start = 0;
            while ((start = fileInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer,0,start);
                byteArrayOutputStream.flush();
            }
            // With isNeedUnpck, the raw file bytes are returned Base64-encoded instead of as UTF-8
            // text.
            if (isNeedUnpck){
                return toBase64(byteArrayOutputStream.toByteArray());
            }
            return new String(byteArrayOutputStream.toByteArray(),"utf-8");
        }finally {
            byteArrayOutputStream.close();
        }
    }

    /**
     * Read file byte [ ].
     *
     * @param context  the context
     * @param fileName the file name
     * @param start    the start
     * @param length   the length
     * @return the byte [ ]
     * @throws IOException the io exception
     */
    public static byte[] readFileByte(Context context, String fileName, String start, String length) throws IOException {
        File file = resolveDiskFile(context, fileName);

        if (!file.exists()){
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (BufferedInputStream fileInputStream = new BufferedInputStream(new FileInputStream(file));){
            // Start and length are decimal strings, and non-numeric values throw
            // NumberFormatException.
            byte[] buffer = !TextUtils.isEmpty(length) && Integer.parseInt(length) > 0 ?
                    new byte[Integer.parseInt(length)] :
                    new byte[8192];
            // With both start and length given, this skips to start and makes a single read of at
            // most length bytes. Without them, the whole file is read.
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(length) && Integer.parseInt(length) > 0 ){
                fileInputStream.skip(Integer.parseInt(start));
                byteArrayOutputStream.write(buffer,0,Math.max(0, fileInputStream.read(buffer, 0, Integer.parseInt(length))));
                byteArrayOutputStream.flush();
            }else{
                int tempIndex = 0;
                while ((tempIndex = fileInputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer,0,tempIndex);
                    byteArrayOutputStream.flush();
                }
            }
            return byteArrayOutputStream.toByteArray();
        }finally {
            byteArrayOutputStream.close();
        }
    }

    /**
     * Write file by data.
     *
     * @param context        the context
     * @param fileName       the 文件路径
     * @param data           the 文件内容
     * @param isNeedFileData the is need file data
     * @return the 是否成功写入
     * @throws IOException IO 异常
     */
    public static boolean writeFileByData(Context context,String fileName,String data,boolean isNeedFileData) throws IOException {
        if (TextUtils.isEmpty(fileName))return false;
        File file = resolveDiskFile(context, fileName);
        File fs = new File(file.getAbsolutePath());
        if (!fs.exists()) {
            // The parent directory already exists, because getDiskFileDir in resolveDiskFile
            // creates it.
            fs.createNewFile();//如果没有就创建一个
        }
        // FileOutputStream truncates any existing content before writing.
        try (FileOutputStream fileOutputStream = new FileOutputStream(fs)){
            if (isNeedFileData){
                // With isNeedFileData, data is Base64 and is decoded to UTF-8 text before writing.
                fileOutputStream.write(fromBase64(data).getBytes("utf-8"));
            }else {
                fileOutputStream.write(data.getBytes("utf-8"));
            }
        }
        return true;
    }
    /**
     * @param fileName 文件路径
     * @param data 数据
     */
    public static boolean saveFile(Context context,String fileName,byte[] data) throws IOException {
        if (TextUtils.isEmpty(fileName))return false;
        File file = resolveDiskFile(context, fileName);
        File fs = new File(file.getAbsolutePath());
        if (!fs.exists()) {
            fs.createNewFile();//如果没有就创建一个
        }
        try(FileOutputStream fileOutputStream = new FileOutputStream(fs)){
            fileOutputStream.write(data);
        }
        return true;
    }

    private static File resolveDiskFile(Context context, String fileName) throws IOException {
        // fileName must contain "/", or substring(0, -1) throws. For example, "js/app.js" gives
        // dir "js" and name "app.js".
        String dirName = fileName.substring(0, fileName.lastIndexOf("/"));
        String name = fileName.substring(fileName.lastIndexOf("/") + 1);
        // Canonical paths resolve ".." and symlinks. The target must lie strictly below the base,
        // and the appended separator stops a sibling such as "filesX" from passing the prefix
        // check.
        String basePath = new File(getDiskFileDirString(context, "")).getCanonicalPath();
        String targetPath = new File(getDiskFileDirString(context, dirName), name).getCanonicalPath();
        if (!targetPath.startsWith(basePath + File.separator)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        // Returns the non-canonical path, and getDiskFileDir creates the directory as a side
        // effect.
        return new File(getDiskFileDir(context, dirName), name);
    }

    //获取文件 绝对路径
    public static File getDiskFileDir(Context context, String uniqueName) {
        String cachePath;
        // Uses the external files dir when storage is mounted or not removable, and the internal
        // files dir otherwise.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalFilesDir(null).getPath();
        } else {
            cachePath = context.getFilesDir().getPath();
        }
        File fileDir = new File(cachePath + File.separator + uniqueName);
        if (!fileDir.exists()){
            fileDir.mkdirs();
        }
        return fileDir;
    }

    /**
     * Gets disk file dir string.
     *
     * @param context    the context
     * @param uniqueName the unique name
     * @return the disk file dir string
     */
    public static String getDiskFileDirString(Context context, String uniqueName) {
        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalFilesDir(null).getPath();
        } else {
            cachePath = context.getFilesDir().getPath();
        }
        // Must pick the same root as getDiskFileDir, because resolveDiskFile compares paths built
        // by both. Unlike that method, this one creates no directory.
        return cachePath + File.separator + uniqueName;
    }

    /**
     * Returns true when the content differs from localMd5, meaning an update is needed. An empty
     * localMd5 returns false.
     */
    public static boolean checkUpdate(Context context,String localMd5,String url){
        if (TextUtils.isEmpty(localMd5)){
            return false;
        }
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        String fileMd5;
        // The static field is reassigned on every call, even when the cached file does not exist.
        updatedJsSourceFile = new File(context.getCacheDir(), fileName);
        if (!updatedJsSourceFile.exists()) {
            try {
                // Without a cached file, the disk file resolved from url itself is hashed. An
                // IOException, including a rejected path, counts as needing an update.
                fileMd5 = MD5.getStringMD5(readFile(context, url, false));
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
        }else {
            fileMd5 = MD5.getStreamMD5(updatedJsSourceFile.getPath());
        }
        return !localMd5.equals(fileMd5);
    }

    /**
     * The download runs only on subscription, on the threads set by observableThreadSchedule, and
     * the result is delivered on the main thread. The lambda uses the outer url, not url1.
     */
    public static Observable<Integer> update(Context context, String filename, String url){
        return Observable.just(url)
                .flatMap(url1 -> Observable.just(new JsHttp(context).getRemoteFile(url,filename)))
                .compose(ReactivexCompat.observableThreadSchedule())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
