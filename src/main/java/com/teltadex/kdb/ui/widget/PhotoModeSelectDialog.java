/*
 * A bottom sheet that offers camera or album as the photo source and pushes each choice into the
 * PublishSubject returned by getPhotoModeSelectedPublishSubject. The constructor sets the layout
 * and binds the clicks straight away.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;

import io.reactivex.subjects.PublishSubject;

public class PhotoModeSelectDialog extends BottomSheetDialog{
    public enum PhotoMode{
        CAMERA,
        ALBUM,
        TAKE_LOOK;
    }

    /**
     * Never completed, so a single subscription can receive several selections if the sheet is
     * tapped more than once.
     */
    private PublishSubject<PhotoModeSelectDialog.PhotoMode> photoModeSelectedPublishSubject = PublishSubject.create();
    public PhotoModeSelectDialog(Context context) {
        super(context);
        // getWindow can return null here, so the size is applied only when a window exists.
        if(getWindow() != null){
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setContentView(R.layout.dialog_photo_select);
        // Must follow setContentView so that the click targets exist.
        ButterKnife.bind(this);
    }

    public PublishSubject<PhotoModeSelectDialog.PhotoMode> getPhotoModeSelectedPublishSubject(){
        return photoModeSelectedPublishSubject;
    }

    @OnClick(R.id.btn_camera)
    void onCameraModeSelected(){
        photoModeSelectedPublishSubject.onNext(PhotoModeSelectDialog.PhotoMode.CAMERA);
    }
    @OnClick(R.id.btn_photo_album)
    void onAlbumModeSelected(){
        photoModeSelectedPublishSubject.onNext(PhotoModeSelectDialog.PhotoMode.ALBUM);


    }
}
