// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: an input action that gets
// an image, from the gallery (pick type 1) or the camera (pick type 2), copies it to a file in
// the app's cache and hands that file to onPicked.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class PickImageAction extends BaseAction {

    public static final int PICK_FROM_ALBUM = 1;
    public static final int TAKE_PHOTO = 2;

    private static final int REQUEST_PICK_IMAGE = 4;

    private final boolean multiSelect;
    private final int pickType;

    protected PickImageAction(int iconResId, int titleId, boolean multiSelect, int pickType) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
        this.pickType = pickType;
    }

    protected abstract void onPicked(File file);

    @Override
    public void onClick() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent;
        if (pickType == TAKE_PHOTO) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelect);
        }
        activity.startActivityForResult(intent, makeRequestCode(REQUEST_PICK_IMAGE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode & 0xff) != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null
                || getActivity() == null) {
            return;
        }
        Object thumb = data.getExtras() == null ? null : data.getExtras().get("data");
        if (thumb instanceof Bitmap) {
            File file = newFile();
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) thumb).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                return;
            }
            onPicked(file);
            return;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                pick(clip.getItemAt(i).getUri());
            }
        } else {
            pick(data.getData());
        }
    }

    private void pick(Uri uri) {
        if (uri == null) {
            return;
        }
        File file = newFile();
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return;
        }
        onPicked(file);
    }

    private File newFile() {
        return new File(getActivity().getCacheDir(), "im_image_" + System.nanoTime() + ".jpg");
    }
}
