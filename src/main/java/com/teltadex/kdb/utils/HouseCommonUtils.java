/*
 * Shrinks house images and formats house listing fields into display text.
 * createNewBitmapAndCompress reads only the image bounds and asks imageScale for a target size.
 * imageScale picks a pixel budget, then scaleWithMaxPixels and scaleToSize compute the size. The
 * image is compressed to JPEG only when it exceeds that target or 200 KB. The other methods build
 * area, room, price and share-title strings from a HouseInfoModel, with at most two decimals, and
 * choose wording by usage and CaseType.
 */
package com.teltadex.kdb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public class HouseCommonUtils {

    /**
     * This larger budget is used only for images over K_SUGGEST_PIXELS whose long side is more
     * than K_MAX_RATIO times the short side, measured by integer division.
     */
    private static final int K_MAX_PIXELS = 4000000;
    private static final int K_MAX_RATIO = 3;
    /**
     * 1280*960
     */
    private static final int K_SUGGEST_PIXELS = 1228800;

    /**
     * 压缩图片
     * 尺寸或文件大小超出时通过文件地址压缩，否则返回原文件地址
     */
    public static String createNewBitmapAndCompress(Context context, String path, String destPath) {
        // A null or empty path returns an empty string, the same result as the missing-file and
        // damaged-file exits below.
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        File originFile = new File(path);
        if (!originFile.exists()) {
            Toast.makeText(context, "图片不存在", Toast.LENGTH_SHORT).show();
            return "";
        }
        // 计算压缩大小
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
        // outHeight, so the size check is cheap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(originFile.getAbsolutePath(), options);
        Pair<Integer, Integer> wx = imageScale(options.outWidth, options.outHeight);
        // BitmapFactory reports -1 for both dimensions when it cannot decode the file, which is
        // treated as a damaged image.
        if (options.mCancel || options.outWidth == -1 || options.outHeight == -1) {
            Toast.makeText(context, "图片已损坏", Toast.LENGTH_SHORT).show();
            return "";
        }
        boolean isScope = false;
        // Ratio of the original area to the target area. Example: 4000×3000 maps to a 1280×960
        // target, so size = 12,000,000 / 1,228,800 ≈ 9.77.
        double size = (double) (options.outWidth * options.outHeight) / (wx.first * wx.second);
        // Either condition forces compression: an area more than 10% over the target, or a file
        // over 204,800 bytes even when its dimensions already fit.
        if (size > 1.1 || originFile.length() > 200 * 1024) {
            isScope = true;
        }
        if (isScope) {
            // Writes a quality-85 JPEG bounded by the target width and height under destPath, and
            // returns that new file's path instead of the original.
            File file = new CompressHelper.Builder(context)
                    .setMaxWidth(wx.first)
                    .setMaxHeight(wx.second)
                    .setDestinationDirectoryPath(destPath)
                    .setQuality(85)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .build()
                    .compressToFile(originFile);
            return file.getAbsolutePath();
        } else {
            // Small images are not copied; the caller gets the original path back.
            return originFile.getAbsolutePath();
        }
    }

    /**
     * 规划图片尺寸
     *
     * @param width  宽
     * @param height 高
     * @return 规划后结果
     */
    public static Pair<Integer, Integer> imageScale(int width, int height) {
        // 长宽比大于3时，使用更大的像素上限
        if (width * height > K_SUGGEST_PIXELS && (width / height > K_MAX_RATIO || height / width > K_MAX_RATIO)) {
            // Example: 1000×5000 has 5,000,000 px and 5000/1000 = 5 > 3, so it uses the 4,000,000
            // budget. Then r = √1.25 ≈ 1.118, which gives 894×4472.
            return scaleWithMaxPixels(width, height, K_MAX_PIXELS);
        }
        // All other images use the 1,228,800-pixel (1280×960) budget.
        return scaleWithMaxPixels(width, height, K_SUGGEST_PIXELS);
    }

    /**
     * 最大值像素的缩放比例
     *
     * @param width     宽
     * @param height    高
     * @param maxPixels 最大值像素大小
     */
    private static Pair<Integer, Integer> scaleWithMaxPixels(int width, int height, int maxPixels) {
        int curPixels = width * height;
        // Images below the budget, or a budget of 0, keep their original size.
        if (curPixels < maxPixels || maxPixels == 0) {
            return new Pair(width, height);
        }
        // r is the linear factor, the square root of the area ratio, so dividing both sides by r
        // brings the area to roughly maxPixels.
        double r = Math.sqrt((double) curPixels / maxPixels);
        // Within 1% of the budget the size is kept. Example: 1285×960 gives r ≈ 1.002.
        if (Math.abs(r - 1) <= 0.01) {
            return new Pair(width, height);
        }
        // Both targets are truncated to int before the proportional fit.
        return scaleToSize(width, height, (int) (width / r), (int) (height / r));
    }

    /**
     * 等比缩放图片至多不超过（maxW, maxH）
     *
     * @param width   原始宽
     * @param height  原始高
     * @param maxW    最大宽
     * @param maxH    最大高
     * @return 等比缩放后的宽高
     */
    private static Pair<Integer, Integer> scaleToSize(int width, int height, int maxW, int maxH) {
        int w, h;
        if (width <= maxW && height <= maxH) {
            return new Pair(width, height);
        } else if (0 == width || 0 == height || 0 == maxW || 0 == maxH) {
            // Any zero dimension returns null instead of a size.
            return null;
        } else if (width / height > maxW / maxH) {
            w = maxW;
            // Width-bound case: the width is pinned to maxW and the height scaled in integer math.
            // Multiplying before dividing keeps precision.
            h = w * height / width;
        } else {
            // Height-bound case. Example: 4000×3000 into 1280×960 gives h = 960 and w =
            // 960*4000/3000 = 1280.
            h = maxH;
            w = h * width / height;
        }
        return new Pair(w, h);
    }

    /**
     * 获取房屋面积
     *
     * @param houseInfoModel
     * @param unit
     * @return
     */
    public static String getHouseArea(HouseInfoModel houseInfoModel, String unit) {
        // A non-positive area shows as "0" plus the unit. A positive area keeps at most two
        // decimals: 89.5 gives "89.5" and 100.0 gives "100".
        if (houseInfoModel.getHouseAcreage() > 0) {
            DecimalFormat df = new DecimalFormat("#.##");
            return df.format(houseInfoModel.getHouseAcreage()) + unit;
        }
        return "0" + unit;
    }

    /**
     * 获取房屋房间信息
     *
     * @param houseInfoModel
     * @return
     */
    public static String getHouseRoom(HouseInfoModel houseInfoModel) {
        // Room, hall and toilet counts appear only for the usages 住宅 and 别墅; every other usage
        // gets an empty string.
        if ("住宅".equals(houseInfoModel.getHouseUsage()) || "别墅".equals(houseInfoModel.getHouseUsage())) {
            return houseInfoModel.getHouseRoom() + "室" + houseInfoModel.getHouseHall() + "厅" +
                    houseInfoModel.getHouseToilet() + "卫";
        }
        return "";
    }

    public static String getHousePrice(HouseInfoModel houseInfoModel) {
        DecimalFormat df = new DecimalFormat("#.##");
        // Lease prices take the model's Chinese unit, or no unit if it is empty. Every other case
        // type is shown in 万, e.g. 150.0 gives "150万".
        if (CaseType.CASE_TYPE_LEASE == houseInfoModel.getCaseType()) {
            String houseUnit = "";
            if (!TextUtils.isEmpty(houseInfoModel.getHousePriceUnitCn())) {
                houseUnit = houseInfoModel.getHousePriceUnitCn();
            }
            return df.format(houseInfoModel.getHouseTotalPrice()) + houseUnit;
        }
        return String.format("%s万", df.format(houseInfoModel.getHouseTotalPrice()));
    }

    /**
     * 获取分享标题信息
     *
     * @param houseInfoModel
     * @return
     */
    public static String getHouseShareTitle(HouseInfoModel houseInfoModel, List<DicDefinitionModel> houseFitment) {
        DecimalFormat df = new DecimalFormat("#.##");
        StringBuilder builder = new StringBuilder();

        // A null model produces an empty title.
        if (houseInfoModel != null) {
            builder.append(houseInfoModel.getHouseTitle());
            builder.append(" ");

            if (houseInfoModel.getHouseAcreage() > 0) {
                if ("住宅".equals(houseInfoModel.getHouseUsage()) || "别墅".equals(houseInfoModel.getHouseUsage())) {
                    builder.append(df.format(houseInfoModel.getHouseAcreage()));
                    builder.append("㎡");
                } else {
                    builder.append(df.format(houseInfoModel.getHouseAcreage()));
                    builder.append("㎡");
                }
                builder.append(" ");
            }

            builder.append(NumberUtil.rvZeroAndDot(String.valueOf(houseInfoModel.getHouseTotalPrice())));
            // Sale appends 万 and a space, lease appends the unit text, and other case types append
            // nothing after the price.
            if (houseInfoModel.getCaseType() == CaseType.CASE_TYPE_SALE) {
                builder.append("万");
                builder.append(" ");
            } else if (houseInfoModel.getCaseType() == CaseType.CASE_TYPE_LEASE) {
                builder.append(houseInfoModel.getHousePriceUnitCn());
            }
            builder.append(" ");
            if ("住宅".equals(houseInfoModel.getHouseUsage()) || "别墅".equals(houseInfoModel.getHouseUsage())) {
                builder.append(houseInfoModel.getHouseRoom());
                builder.append("室");
                builder.append(houseInfoModel.getHouseHall());
                builder.append("厅");
                // A toilet count of 0 is left out and replaced by two spaces.
                if (houseInfoModel.getHouseToilet() != 0) {
                    builder.append(houseInfoModel.getHouseToilet());
                    builder.append("卫");
                } else {
                    builder.append("  ");
                }
            }
            // Appends the Chinese text of each dictionary entry whose value matches the house's
            // fitment id, ignoring case. Entries with empty values are skipped, and every matching
            // entry is appended.
            if (!houseFitment.isEmpty()) {
                for (DicDefinitionModel dicDefinitionModel : houseFitment) {
                    String id = dicDefinitionModel.getDicValue();
                    if (!TextUtils.isEmpty(id) && id.equalsIgnoreCase(houseInfoModel.getHouseFitmentId())) {
                        builder.append(" ");
                        builder.append(dicDefinitionModel.getDicCnMsg());
                    }
                }
            }
        }
        return builder.toString();
    }
}
