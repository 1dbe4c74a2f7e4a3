/*
 * Picks a device's camera photo folder from the manufacturer and model, and copies a single file
 * byte by byte. The folder paths are built once from external storage when the class loads.
 */
package com.teltadex.kdb.utils;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import javax.inject.Inject;

public class CameraFileUtils {
    private static final String ROOT_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/app名字目录";
    private static final String ROOT_CAMERA_PATH = Environment.getExternalStorageDirectory() + File.separator + "DCIM"
            + File.separator + "Camera";
    private static final String ROOT_CAMERA_PATH_BASE = Environment.getExternalStorageDirectory() + File.separator + "DCIM";
    private static final String ROOT_CAMERA_PATH_1 = Environment.getExternalStorageDirectory() + File.separator + "相机";


    @Inject
    public CameraFileUtils() {
    }

    /**
     * 按手机厂商和型号获取相机照片的目录
     *
     * @return 文件根路径，未适配的机型返回null
     */
    public String getCopyUrl() {
        String path = null;

        String brand = Build.MANUFACTURER;

        // The manufacturer is lowercased, but models are compared exactly, case included, which is
        // why both Y66 spellings appear below.
        if (brand != null && brand.length() > 0) {
            String u_brand = brand.toLowerCase();
            String model = Build.MODEL;
            switch (u_brand) {
                // Huawei maps to DCIM/Camera only for OCE-AN50; any other Huawei model returns
                // null.
                case "huawei":
                    if ("OCE-AN50".equals(model)) {
                        path = ROOT_CAMERA_PATH;
                    }
                    break;
                case "xiaomi":
                    path = ROOT_CAMERA_PATH;
                    break;

                case "vivo":
                    if ("vivo X9".equals(model)) {
                        path = ROOT_CAMERA_PATH_1;
                    } else if ("vivo y66".equals(model) || "vivo Y66".equals(model)) {
                        path = ROOT_CAMERA_PATH_BASE;
                    } else {
                        // Any other vivo model uses DCIM/Camera.
                        path = ROOT_CAMERA_PATH;
                    }
                    break;
                // Other manufacturers return null, and callers must handle that.
                default:
                    break;


            }

        }
        return path;
    }

    /**
     * 复制单个文件
     *
     * @param oldPath 原文件路径
     * @param newPath 目标文件路径
     */
    public void copyFile(String oldPath, String newPath) {
        try {

            int bytesum = 0;
            int byteread = 0;
            File filefirst = new File(oldPath);
            // A missing source returns without creating the target file.
            if (filefirst.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                // FileOutputStream replaces any existing file at newPath.
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                // Reads up to 1444 bytes at a time until read returns -1 at end of file, writing
                // only the bytes actually read.
                while ((byteread = inStream.read(buffer)) != -1) {
                    bytesum += byteread; //字节数 文件大小
                    System.out.println(bytesum);
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.close();
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, so the caller cannot tell a failed copy from a
            // successful one.
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();

        }

    }



}
