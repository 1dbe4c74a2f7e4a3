/*
 * Shows a dialog fragment that reports a count being deducted, the remaining count, a description,
 * up to two buttons and an optional bottom note. Callers configure it through chainable setters.
 * Each setter stores its values in fields and also writes them into the views when those are
 * bound. onViewCreated replays the stored values, so setters work before or after the view exists.
 * A side-button click goes to its callback if one is set; otherwise it is published on a
 * PublishSubject and the dialog closes. UseFdOrAnbiDialog_ViewBinding fills the view fields and
 * sends clicks to onViewClicked.
 */
package com.teltadex.kdb.ui.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameDialogFragment;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.utils.Callback;
import com.teltadex.kdb.utils.html.Html;

import io.reactivex.subjects.PublishSubject;

public class UseFdOrAnbiDialog extends FrameDialogFragment {


    /**
     * These view fields are null until UseFdOrAnbiDialog_ViewBinding assigns them and again after
     * its unbind, which is why every setter null-checks them.
     */
    ImageView mIvClose;
    TextView mTvCurrentUseCount;
    TextView mTvUseType;
    TextView mTvResidueCount;
    TextView mTvDesc;
    CommonShapeButton mTvLeft;
    CommonShapeButton mTvRight;
    TextView mTvBottomDesc;

    /**
     * A PublishSubject delivers only to observers already subscribed, so subscribe before the
     * event can happen or it is lost.
     */
    private PublishSubject<UseFdOrAnbiDialog> leftSubject = PublishSubject.create();
    private PublishSubject<UseFdOrAnbiDialog> rightSubject = PublishSubject.create();
    private PublishSubject<UseFdOrAnbiDialog> bottomSubject = PublishSubject.create();
    private PublishSubject<UseFdOrAnbiDialog> loadedSubject = PublishSubject.create();
    /**
     * When set, these callbacks take over the left or right button and the dialog stays open; the
     * callback has to dismiss it if that is wanted.
     */
    private Callback<UseFdOrAnbiDialog> mLeftOperationCallback;
    private Callback<UseFdOrAnbiDialog> mRightOperationCallback;
    private Callback<UseFdOrAnbiDialog> mBottomCallback;

    /**
     * Defaults to 1, so an unconfigured dialog shows the first label in the title.
     */
    private int mFdUseType=1;
    private int mUseCount;
    private int mResidueCount;
    /**
     * These start as empty strings, so the replay in onViewCreated shows nothing for them. The
     * button texts start as null, which hides both buttons until setBottomButtonText gives them
     * text.
     */
    private String mCenterContent = "";
    private String mLeftOperationContent;//左边button的文字
    private String mRightOperationContent;//右边button的文字
    private String mBottomContent = "";

    public static UseFdOrAnbiDialog newInstance() {
        return new UseFdOrAnbiDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_use_fd_or_anbi_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replays whatever the setters stored, so configuration done before the view existed still
        // reaches the views.
        setTitleData(mFdUseType, mUseCount,mResidueCount);
        setCenterDesc(mCenterContent);
        setBottomButtonText(mLeftOperationContent, mRightOperationContent);
        setBottomDesc(mBottomContent);
        // Emitted only after all views have been filled, so observers can adjust them further.
        loadedSubject.onNext(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing closes the dialog only when the host is a MainActivity; under any other host it
        // survives a pause.
        if(getActivity() instanceof MainActivity)
            dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_close:
                dismiss();
                break;
            // With a callback set, nothing is published and the dialog stays open. Without one,
            // the subject fires before dismiss, so observers receive the dialog while it is still
            // showing.
            case R.id.tv_left:
                if(null!=mLeftOperationCallback){
                    mLeftOperationCallback.onHandle(this);
                }else {
                    leftSubject.onNext(this);
                    dismiss();
                }

                break;
            case R.id.tv_right:
                if(null!=mRightOperationCallback){
                    mRightOperationCallback.onHandle(this);
                }else {
                    rightSubject.onNext(this);
                    dismiss();
                }

                break;
            // Unlike the side buttons, the bottom note always publishes, then also calls the
            // callback if one is set, and never dismisses.
            case R.id.tv_bottom_desc:
                bottomSubject.onNext(this);
                if (null != mBottomCallback) {
                    mBottomCallback.onHandle(this);
                }
                break;
            default:
                break;
        }
    }


    /**
     * @param fdUseType 1是房豆,2是好币
     */
    public UseFdOrAnbiDialog setTitleData(int fdUseType,int useCount,int residueCount){
        // The values are stored even when the views are absent, so that onViewCreated can apply
        // them later.
        mFdUseType = fdUseType;
        mUseCount = useCount;
        mResidueCount = residueCount;

        if (null != mTvUseType){
            // Any value other than 1 gets the second label, not only 2.
            mTvUseType.setText(fdUseType == 1?"房豆":"好币");
        }
        if (null != mTvCurrentUseCount){
            // Example: useCount 5 shows "-5". residueCount 20 with type 1 shows "/剩余20" followed
            // by the first label.
            mTvCurrentUseCount.setText(String.format("-%s", useCount));
        }
        if (null != mTvResidueCount){
            mTvResidueCount.setText(String.format("/剩余%s%s",residueCount,fdUseType == 1?"房豆":"好币"));
        }

       return this;
    }

    /**
     *
     * @param centerDesc 中部的文字
     */
    public UseFdOrAnbiDialog setCenterDesc(String centerDesc){
        // Null or empty input becomes "", so the stored value and the text given to the HTML
        // parser are never null.
        if (TextUtils.isEmpty(centerDesc)) {
            centerDesc = "";
        }
        mCenterContent = centerDesc;
        if (null != mTvDesc) {
            // Rendered through the project's Html helper with flags 0, so the text may carry
            // markup.
            mTvDesc.setText(new Html().fromHtml(centerDesc, 0));
        }
        return this;
    }

    /**
     *
      * @param leftDesc 左下角 button的文字 不显示时传空字符串
     * @param rightDesc 右下角 button的文字
     */
    public UseFdOrAnbiDialog setBottomButtonText(String leftDesc,String rightDesc){

        mLeftOperationContent = leftDesc;
        mRightOperationContent = rightDesc;

        if (null != mTvLeft) {
            // A null or empty label hides the button with GONE, so it takes no layout space. Null
            // is still passed to setText.
            mTvLeft.setVisibility(TextUtils.isEmpty(leftDesc)?View.GONE:View.VISIBLE);
            mTvLeft.setText(leftDesc);
        }

        if (null != mTvRight) {
            mTvRight.setVisibility(TextUtils.isEmpty(rightDesc)?View.GONE:View.VISIBLE);
            mTvRight.setText(rightDesc);
        }

       return this;
    }

    /**
     * @param downDesc 底部提示消息 没有传空字符串
     */
    public UseFdOrAnbiDialog setBottomDesc(String downDesc){

        if (TextUtils.isEmpty(downDesc)) {
            downDesc = "";
        }
        mBottomContent = downDesc;

        if (null != mTvBottomDesc) {
            // The note is hidden when empty; otherwise it is shown and HTML-rendered like the
            // center text.
            mTvBottomDesc.setVisibility(TextUtils.isEmpty(downDesc)?View.GONE:View.VISIBLE);
            mTvBottomDesc.setText(new Html().fromHtml(downDesc, 0));
        }

        return this;
    }


    public PublishSubject<UseFdOrAnbiDialog> getLeftSubject() {
        return leftSubject;
    }

    public PublishSubject<UseFdOrAnbiDialog> getRightSubject() {
        return rightSubject;
    }

    public PublishSubject<UseFdOrAnbiDialog> getBottomSubject() {
        return bottomSubject;
    }

    public PublishSubject<UseFdOrAnbiDialog> getLoadedSubject() {
        return loadedSubject;
    }

    public void setLeftOperationCallback(Callback<UseFdOrAnbiDialog> leftOperationCallback) {
        this.mLeftOperationCallback = leftOperationCallback;
    }

    public void setRightOperationCallback(Callback<UseFdOrAnbiDialog> rightOperationCallback) {
        this.mRightOperationCallback = rightOperationCallback;
    }


    public void setBottomCallback(Callback<UseFdOrAnbiDialog> bottomCallback) {
        this.mBottomCallback = bottomCallback;
    }

}
