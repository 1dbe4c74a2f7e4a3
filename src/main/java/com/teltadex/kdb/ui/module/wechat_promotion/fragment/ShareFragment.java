/*
 * Shows a five-column grid of share templates and photos, built from the fragment arguments, and
 * routes its clicks. Template taps are posted as a TemplateChangeEvent on EventBus, and photo taps
 * go to PromotoWebActivity.notifyPhotoChange. The add-photo cell requests storage permission and
 * then opens a Matisse picker. The picker's result goes to
 * ShareFragmentPresenter.onSelectPhotoFromAlbum along with the adapter's current photos, and
 * addPhoto is the ShareFragmentContract.View callback that puts a model into the adapter. A
 * PromotoViewpagerEvent moves the adapter's selection only when ARG_FROM_TEMPLATE is 1.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.SharePhotoModel;
import com.teltadex.kdb.model.entity.ShareTemplateModel;
import com.teltadex.kdb.model.event.PromotoViewpagerEvent;
import com.teltadex.kdb.model.event.TemplateChangeEvent;
import com.teltadex.kdb.ui.lifecycle.EventBusLifecycle;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.PromotoWebActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.adapter.SharePhotoAdapter;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.ShareFragmentContract;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.ShareFragmentPresenter;
import com.teltadex.kdb.utils.GlideEngine;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareFragment extends FrameFragment implements ShareFragmentContract.View {


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getLifecycle().addObserver(new EventBusLifecycle(this));
        // The adapter is created here rather than injected because it needs the template flag and
        // the archive model from mMemberRepository. It must exist before the subscriptions below
        // and before any call to jsNeedChangePhoto or addPhoto. A missing ARG_FROM_TEMPLATE reads
        // as 0.
        mSharePhotoAdapter = new SharePhotoAdapter(getArguments().getInt(ARG_FROM_TEMPLATE),mMemberRepository.getArchiveModel());
        // Five columns, so a row holds five items.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mRecyclerView.setAdapter(mSharePhotoAdapter);

        mSharePhotoAdapter.mTemlateClick.subscribe(objectIntegerPair -> {
            if (getActivity() instanceof PromotoWebActivity) {
                // pair.second carries the position and pair.first the template; the event is
                // posted only when the host is a PromotoWebActivity.
                EventBus.getDefault().post(new TemplateChangeEvent(objectIntegerPair.second,(ShareTemplateModel) objectIntegerPair.first));
            }
        });

        mSharePhotoAdapter.onAddPhotoClick.subscribe(aBoolean -> {
            // REQUEST_CODE_ALBUM_PHOTO is 1 and is passed as maxCount, so the picker allows one
            // image per pick.
            navigateToSystemAlbum(REQUEST_CODE_ALBUM_PHOTO);
        });

        mSharePhotoAdapter.mHousePhotoClick.subscribe(o -> {
            if (getActivity() instanceof PromotoWebActivity) {
                ((PromotoWebActivity)getActivity()).notifyPhotoChange((SharePhotoModel) o);
            }
        });

        // Kept in fields so that getTemplateModels can return the same list the adapter was given.
        templateModels = getArguments().getParcelableArrayList(ARG_TEMPALATES);
        photoInfoModels = getArguments().getParcelableArrayList(ARG_PHOTOS);
        mSharePhotoAdapter.notifyData(templateModels,photoInfoModels);
        // Preselects the template that matches the default image string; the matching is done
        // inside the adapter.
        mSharePhotoAdapter.setTemlateCheckIndex(getArguments().getString(ARGS_DEFUALT_IMG));
    }

    private static final String ARG_TEMPALATES = "ARG_TEMPALATES";

    private static final String ARG_PHOTOS = "ARG_PHOTOS";

    private static final String ARG_FROM_TEMPLATE = "ARG_FROM_TEMPLATE";

    @Inject
    MemberRepository mMemberRepository;

    public static final String ARGS_DEFUALT_IMG ="ARGS_DEFUALT_IMG";
    public static final String ARG_SHARE_TYPE = "ARG_SHARE_TYPE";
    public static final String ARG_SHARE_FROM_TYPE = "ARG_SHARE_FROM_TYPE";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share, container, false);
    }

    /**
     * Packs every argument into the Bundle under its key constant, so onViewCreated and
     * onPageChange can read them back after the fragment is recreated.
     */
    public static ShareFragment newInstance(ArrayList<ShareTemplateModel> templateInfoModels,
                                            ArrayList<SharePhotoModel> photoInfoModels,
                                            int from,
                                            String defaultImg,int sharefrom,int shareType) {
        ShareFragment fragment = new ShareFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_TEMPALATES, templateInfoModels);
        args.putParcelableArrayList(ARG_PHOTOS, photoInfoModels);
        args.putInt(ARG_FROM_TEMPLATE, from);
        args.putString(ARGS_DEFUALT_IMG,defaultImg);
        args.putInt(ARG_SHARE_FROM_TYPE,sharefrom);
        args.putInt(ARG_SHARE_TYPE,shareType);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Returns null until onViewCreated has read the arguments.
     */
    public ArrayList<ShareTemplateModel> getTemplateModels() {
        return templateModels;
    }

    private ArrayList<ShareTemplateModel> templateModels;
    private ArrayList<SharePhotoModel> photoInfoModels;


    @Inject
    @Presenter
    ShareFragmentPresenter mShareFragmentPresenter;

    SharePhotoAdapter mSharePhotoAdapter;
    RecyclerView mRecyclerView;


    /**
     * Serves both as the activity request code and, through the add-photo click, as the picker's
     * selection limit.
     */
    private final int REQUEST_CODE_ALBUM_PHOTO = 1;


    /**
     * Passes the string to the adapter unparsed. It must be called only after onViewCreated has
     * created mSharePhotoAdapter.
     */
    public void jsNeedChangePhoto(String data) {
        mSharePhotoAdapter.needChangePhoto(data);
    }

    @Override
    public void navigateToSystemAlbum(int maxCount) {
        // The picker opens only if permission is granted; a denial ends silently.
        PermissionGuideUtil.requestPermission(getActivity(), PermissionCode.PERMISSION_READ_WRITE_STORAGE)
                .subscribe(aBoolean -> {
                    if(aBoolean) {
                        // Limited to JPEG and PNG, with numbered selection, 0.85 thumbnail scale,
                        // any orientation, and Glide for loading. The result returns to this
                        // fragment's onActivityResult.
                        Matisse.from(ShareFragment.this)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .countable(true)
                                .maxSelectable(maxCount)
                                .thumbnailScale(0.85f)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .imageEngine(new GlideEngine())
                                .forResult(REQUEST_CODE_ALBUM_PHOTO);
                    }
                });
    }

    @Override
    public void addPhoto(SharePhotoModel model) {
        mSharePhotoAdapter.addPhoto(model);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored before the request code is checked.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_ALBUM_PHOTO) {
            // Matisse.obtainResult gives the Uris that were picked. The current photo list is
            // passed too, so the presenter can work with the photos already shown.
            mShareFragmentPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data),
                    mSharePhotoAdapter.getPhotoInfoModels());
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageChange(PromotoViewpagerEvent event) {
        // Guards against a fragment built without arguments; only template mode (flag 1) follows
        // the pager position.
        if (getArguments() == null) return;
        if (getArguments().getInt(ARG_FROM_TEMPLATE) == 1 ) {
            mSharePhotoAdapter.setSelectedPosition(event.getPosition());
        }
    }
}
