/*
 * Runs a full-screen camera screen that takes one photo, saves it and returns its file path to the
 * caller. onCreate reads code, type and content from the intent, picks which overlay layout to
 * show, and registers for accelerometer updates; onSensorChanged keeps the latest readings in X, Y
 * and Z. When the camera view hands over a captured frame through onCameraStopped, savepicture
 * uses those readings to choose a rotation, writes the image, optionally compresses it and stores
 * the path. Tapping apply returns that path with result code CANER_RECODE, remark restarts the
 * camera, and cancel finishes without setting a result.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.mycamera.CameraView;
import com.teltadex.kdb.utils.HouseCommonUtils;
import com.teltadex.kdb.utils.ImageHelper;

public class RealNamesCameraActivity extends Activity implements
        CameraView.OnCameraStatusListener, View.OnClickListener, SensorEventListener {

    private TextView mTvSFZContent;
    private RelativeLayout mengchenSfz;
    private RelativeLayout mengchenBzz;
    private RelativeLayout mMengcehnSfzRent;
    private TextView mTvContent;
    private TextView mTvContentDeal;
    private RelativeLayout relativeLayout;
    private ImageView cancel;
    private ImageView apply;
    private ImageView remark;
    private ImageView takePhoto;
    private String path;
    /**
     * Passed to ImageHelper.saveImageGetPath; being static, it keeps the last value set in
     * onCreate across instances.
     */
    public static int state = 0;//状态值，code 为 1 时为 1，否则为 0
    private SensorManager mSensorManager;
    /**
     * 3 shows the real_menfcheng_sfz overlay with a type-dependent hint, 2 shows mengchen_sfz, and
     * any other value shows mengchen_bzz.
     */
    public static int code = 0;//启动类型，由 intent 的 code 传入
    private Sensor mSensor;
    /**
     * Result code sent back together with the "path" extra when the photo is accepted.
     */
    public static int CANER_RECODE = 10;
    private CameraView camera;
    /**
     * Sign-flipped accelerometer readings, refreshed by onSensorChanged and read when a photo is
     * saved; they stay 0 until the first sensor event arrives.
     */
    float X;
    float Y;
    float Z;
    /**
     * Set by savepicture to 0, 90 or 180 and passed to saveImageGetPath; it also decides whether
     * the preview is shown.
     */
    public int rotate;//旋转值
    private String type;
    private ImageView mImgPic;
    private RelativeLayout mRelaPic;
    private String content;
    private ImageView mImgInstalment;

    //获取屏幕宽高
    private int screenWidth;
    /**
     * Screen size in pixels, filled once by getWidth and used to size the preview image.
     */
    private int screenHeigh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_names_camera);
        Intent intent = getIntent();
        // A missing extra gives 0, which falls into the final else branch below and shows
        // mengchen_bzz.
        code = intent.getIntExtra("code", 0);
        type = intent.getStringExtra("type");
        content = intent.getStringExtra("content");
        if (code == 1) {
            state = code;
        } else {
            state = 0;
        }
        camera = (CameraView) findViewById(R.id.camera);
        fullscreen(true);
        setBrightness(1f);
        mengchenBzz = (RelativeLayout) findViewById(R.id.mengchen_bzz);
        mengchenSfz = (RelativeLayout) findViewById(R.id.mengchen_sfz);
        cancel = (ImageView) findViewById(R.id.cancel);
        apply = (ImageView) findViewById(R.id.apply);
        remark = (ImageView) findViewById(R.id.remark);
        takePhoto = (ImageView) findViewById(R.id.take_photo);
        mengchenSfz = (RelativeLayout) findViewById(R.id.mengchen_sfz);
        mengchenBzz = (RelativeLayout) findViewById(R.id.mengchen_bzz);
        mMengcehnSfzRent = (RelativeLayout) findViewById(R.id.real_menfcheng_sfz);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvContentDeal = (TextView) findViewById(R.id.tv_content_deal);
        mImgInstalment = (ImageView) findViewById(R.id.img_instalment);
        mRelaPic = (RelativeLayout) findViewById(R.id.rela_pic);
        mImgPic = (ImageView) findViewById(R.id.img_pic);
        // The chosen overlay becomes relativeLayout, which is hidden after a shot, shown again on
        // retake, and refocuses the camera when tapped.
        if (code == 3) {
            mMengcehnSfzRent.setVisibility(View.VISIBLE);
            relativeLayout = mMengcehnSfzRent;
            // Types 5 and 6 hide the hint image and default text and show the caller's content
            // instead; any other type value leaves these views unchanged.
            if ("1".equals(type) || "2".equals(type)) {
                mImgInstalment.setImageResource(R.drawable.mengchenz_sfz_rent);
                mImgInstalment.setVisibility(View.VISIBLE);

            } else if ("3".equals(type)) {
                mImgInstalment.setImageResource(R.drawable.mengchenz_property_rent);
                mImgInstalment.setVisibility(View.VISIBLE);
            } else if ("4".equals(type)) {
                mImgInstalment.setImageResource(R.drawable.mengchenz_photo_rent1);
                mImgInstalment.setVisibility(View.VISIBLE);
            } else if ("5".equals(type)||"6".equals(type)) {
                mImgInstalment.setVisibility(View.GONE);
                mTvContent.setVisibility(View.GONE);
                mTvContentDeal.setVisibility(View.VISIBLE);
                mTvContentDeal.setText(content);
            }

        } else if (code == 2) {
            mengchenSfz.setVisibility(View.VISIBLE);
            relativeLayout = mengchenSfz;
        } else {
            mengchenBzz.setVisibility(View.VISIBLE);
            relativeLayout = mengchenBzz;
        }
        camera.setOnCameraStatusListener(this);
        cancel.setOnClickListener(this);
        apply.setOnClickListener(this);
        remark.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        // Must run before any photo is saved, because savepicture divides by screenHeigh.
        getWidth();
        addSensor();
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(BuriedPointManager.TAG_CLASS_NAME,String.valueOf(((View)  v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
                camera.clickFocus();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Undoes the registration made in addSensor; the null check covers a device where no
        // sensor service was returned.
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onCameraStopped(byte[] data) {
        // path is replaced with each captured frame and is what apply later returns.
        path = savepicture(data);
    }

    public String savepicture(byte[] data) {


        // Tilt decides rotation only for code 2 or 3 with type other than 5 or 6; for example X =
        // -5 gives 0, X = 5 gives 180, and X = 0.2 gives 90. All other cases always use 90.
        if ((code == 3 || code == 2) && !"5".equals(type)&&!"6".equals(type) ) {
            if (X < -0.7 && X > -10 && (Y < 1 || Y > -1)) {
                rotate = 0;
            } else if (X > 0.7 && X < 10 && (Y < 1 || Y > -1)) {
                rotate = 180;
            } else {
                rotate = 90;
            }
        } else {
            rotate = 90;
        }

        String temp = ImageHelper.saveImageGetPath(data, state, rotate);

        // Types 3, 5 and 6 keep the saved file as is; other types are recompressed into the mytup
        // folder on external storage, and that result becomes path.
        if ("3".equals(type)||"5".equals(type)||"6".equals(type)) {
            path = temp;
        } else {
            //压缩图片
            path = HouseCommonUtils.createNewBitmapAndCompress(this, temp, Environment.getExternalStorageDirectory() + "/mytup");
        }

        // The preview is only shown for 0 or 180; it spans the full width with height
        // width²/height, e.g. 1080×1920 gives 1166400/1920 = 607 px after integer division.
        if (rotate != 90) {
            mRelaPic.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = mImgPic.getLayoutParams();
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) mImgPic.getLayoutParams();
            params.width = -1;
            params.height = screenWidth * screenWidth / screenHeigh;
            mImgPic.setLayoutParams(linearParams);
            Glide.with(this).load(path).into(mImgPic);
        }
        return path;
    }

    /**
     * 添加sensor
     */
    public void addSensor() {
        //得到SensorManager对象
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        if (mSensorManager != null) {
            //加速度传感器
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

            //注册listener，第三个参数是采样频率
            mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Negating the raw axes flips their sign, so the ±0.7 thresholds in savepicture apply to
        // the opposite direction of the raw x axis.
        X = -event.values[0];
        Y = -event.values[1];
        Z = -event.values[2];
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(BuriedPointManager.TAG_CLASS_NAME,String.valueOf(((View)  v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
        switch (v.getId()) {
            case R.id.remark:
                //重新拍照
                camera.start();
                takePhoto.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);
                remark.setVisibility(View.GONE);
                apply.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                mRelaPic.setVisibility(View.GONE);

                break;
            case R.id.cancel:
                //取消
                finish();
                break;
            case R.id.take_photo:
                //拍照
                camera.takePicture();
                cancel.setVisibility(View.GONE);
                remark.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                apply.setClickable(true);
                takePhoto.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                break;
            case R.id.apply:
                //确认使用
                if (!TextUtils.isEmpty(path)) {
                    // Disabling the button keeps a second tap from sending another result before
                    // finish takes effect.
                    apply.setClickable(false);
                    Intent intent = new Intent();
                    intent.putExtra("path", path);
                    setResult(CANER_RECODE, intent);
                    finish();
                }

                break;
            default:
                break;
        }
    }

    /**
     * 获取屏幕宽高
     */
    public void getWidth() {
        DisplayMetrics dm = new DisplayMetrics();//屏幕宽高
        // Uses the default display's metrics, so the values are in physical pixels for the current
        // orientation.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;//屏幕宽度
        screenHeigh = dm.heightPixels;//屏幕高度

    }

    /**
     * IMMERSIVE_STICKY keeps the status and navigation bars hidden; a swipe shows them only
     * briefly.
     */
    @SuppressLint("NewApi")
    private void fullscreen(boolean enable) {
        if (enable) {
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            camera.setSystemUiVisibility(flags);
        } else {
            camera.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Window brightness uses the range 0 to 1, so onCreate's 1f sets full brightness for this
     * window only.
     */
    public void setBrightness(float brightness) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = brightness;
        getWindow().setAttributes(lp);
    }
}
