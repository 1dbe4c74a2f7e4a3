/*
 * Holds the state of a house publish form (title, labels, indoor and unit photos, videos) in one
 * shared data object and reports each change to the view. On ON_CREATE it reads the form from the
 * arguments or builds a default sale form, fills missing lists, trims them to their limits and
 * calls initData. initData loads sensitive words and labels, pushes limits and contents to the
 * view and starts downloads of remote photos. User actions then mutate the data object and
 * re-render the affected part, isEffective checks the title, and ON_DESTROY cancels downloads
 * still running.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.annotation.HouseRegistrationType;
import com.teltadex.kdb.model.annotation.PhotoType;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.VideoInfoModel;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;
import com.teltadex.kdb.ui.module.fafun.presenter.BaseHousePresenter;
import com.teltadex.kdb.ui.module.home.activity.NewHouseVideoActivity;
import com.teltadex.kdb.ui.module.home.activity.VideoRecorderWithAlbumActivity;
import com.teltadex.kdb.ui.module.house.model.HouseRegisterPublishInfo;
import com.teltadex.kdb.ui.module.house.widget.HouseLabelDialog;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.teltadex.kdb.utils.SensitiveWordFilter;
import com.teltadex.kdb.utils.StringUtil;
import com.ypx.imagepicker.helper.launcher.PLauncher;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@ActivityScope
public class HouseRegisterPublishInfoPresenter extends BaseHousePresenter<HouseRegisterPublishInfoContract.View> implements HouseRegisterPublishInfoContract.Presenter {

    /**
     * Form state that every method reads and changes; it is null until onCreate runs, so no other
     * public method may be called before ON_CREATE. getData returns this same object.
     */
    private HouseRegisterPublishInfo data;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    ImageManager mImageManager;

    @Inject
    SensitiveWordFilter mSensitiveWordFilter;

    /**
     * Labels offered by the label dialog; null until initLabels delivers a non-empty list, and
     * choiceLabels does nothing while it is null or empty.
     */
    private List<GroupLabelModel.LabelModel> mLabels;

    /**
     * One client per started photo download, kept so onDestroy can cancel their calls; entries are
     * added and never removed.
     */
    private final List<OkHttpClient> clients = new ArrayList<>();

    @Inject
    public HouseRegisterPublishInfoPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // A missing "DATA1" argument yields a fresh sale form with "住宅" usage and house
        // registration type.
        data = getArguments().getParcelable("DATA1");
        if (data == null) {
            data = new HouseRegisterPublishInfo();
            data.setCaseType(CaseType.CASE_TYPE_SALE);
            data.setHouseUseage("住宅");
            data.setRegistrationType(HouseRegistrationType.HOUSE_REGISTRATION);
        }
        // Filling the lists here lets all later code add and remove without null checks.
        if (data.getHouseLabels() == null) {
            data.setHouseLabels(new ArrayList<GroupLabelModel.LabelModel>());
        }
        if (data.getHouseIndoorList() == null) {
            data.setHouseIndoorList(new ArrayList<PhotoInfoModel>());
        }
        if (data.getHouseUnitList() == null) {
            data.setHouseUnitList(new ArrayList<PhotoInfoModel>());
        }
        if (data.getHouseVideoList() == null) {
            data.setHouseVideoList(new ArrayList<VideoInfoModel>());
        }
        // subList is only a view of the old list, so it is copied into a new ArrayList. Example:
        // 25 indoor photos on a non-"别墅" form keep the first 12.
        if (Lists.notEmpty(data.getHouseIndoorList()) && data.getHouseIndoorList().size() > getHouseIndoorMaxSize()) {
            data.setHouseIndoorList(new ArrayList<>(data.getHouseIndoorList().subList(0, getHouseIndoorMaxSize())));
        }
        if (Lists.notEmpty(data.getHouseUnitList()) && data.getHouseUnitList().size() > getHouseUnitMaxSize()) {
            data.setHouseUnitList(new ArrayList<>(data.getHouseUnitList().subList(0, getHouseUnitMaxSize())));
        }
        if (Lists.notEmpty(data.getHouseVideoList()) && data.getHouseVideoList().size() > getHouseVideoMaxSize()) {
            data.setHouseVideoList(new ArrayList<>(data.getHouseVideoList().subList(0, getHouseVideoMaxSize())));
        }
        initData();
    }

    /**
     * Runs from onCreate and again from setHouseUseage, so each step must tolerate repetition; a
     * repeat asks for storage permission again and restarts downloads for photos whose address
     * still starts with "http".
     */
    private void initData() {
        initSensitiveWord();
        getView().onInitHouseTitleMaxLength(getHouseTitleMaxLength());
        String houseTitle = data.getHouseTitle();
        // The stored title is cleared first so formatInput does not see the input as equal to the
        // stored title and return early; setHouseTitle then filters it, stores it again and
        // renders it.
        data.setHouseTitle(null);
        setHouseTitle(houseTitle);
        initLabels();
        getView().onInitIndoorPicturesMaxSize(getHouseIndoorMaxSize());
        getView().onInitIndoorPictures(data.getHouseIndoorList(), getHouseIndoorMaxSize());
        downLoadImage(data.getHouseIndoorList());
        getView().onInitUnitPicturesMaxSize(getHouseUnitMaxSize());
        getView().onInitUnitPictures(data.getHouseUnitList());
        downLoadImage(data.getHouseUnitList());
        getView().onInitVideoMaxSize(getHouseVideoMaxSize());
        getView().onInitVideos(data.getHouseVideoList());
    }

    /**
     * Errors are only printed, leaving the filter with whatever words it already had.
     */
    private void initSensitiveWord() {
        mCommonRepository
                .getAdminSysParams()
                .subscribe(
                        entityAdminSysParamsMap -> {
                            String keyWords = entityAdminSysParamsMap.get(AdminParamsConfig.AD_KEY_WORDS).getParamValue();
                            // The pipe is escaped because a bare "|" is regex alternation of two
                            // empty patterns and would split between every character; the set
                            // drops duplicates, so "a|b|a" installs {a, b}.
                            String[] mKeyWords = keyWords.split("\\|");
                            Set<String> mSensitiveWord = new HashSet<>();
                            Collections.addAll(mSensitiveWord, mKeyWords);
                            mSensitiveWordFilter.initKeyWord(mSensitiveWord);
                        }, Throwable::printStackTrace
                );
    }

    /**
     * Finds the dictionary entry whose Chinese message equals the current usage, ignoring case,
     * then loads the tags for the case type and that entry's numeric value, turning each tag into
     * a label of id string and name.
     */
    private void initLabels() {
        mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_USEAGE).toObservable()
                .flatMap(Observable::fromIterable)
                .filter(dicDefinitionModel -> dicDefinitionModel.getDicCnMsg().equalsIgnoreCase(data.getHouseUseage()))
                .flatMap(dicDefinitionModel -> mCommonRepository.queryHouseTagByUsageId(data.getCaseType(), Integer.parseInt(dicDefinitionModel.getDicValue())).toObservable())
                .flatMap(Observable::fromIterable)
                .map(tagsModel -> new GroupLabelModel.LabelModel(String.valueOf(tagsModel.getTagsId()), tagsModel.getTagsName()))
                .toList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(
                        labelModels -> {
                            // No matching usage or no tags gives an empty list; the previous
                            // mLabels and selection are then kept.
                            if (Lists.isEmpty(labelModels)) {
                                return;
                            }
                            mLabels = labelModels;
                            if (Lists.isEmpty(data.getHouseLabels())) {
                                return;
                            }
                            // Selected labels missing from the new set are dropped, matched
                            // through LabelModel.equals. Example: selected {A, B}, loaded {B, C}
                            // leaves {B}.
                            ArrayList<GroupLabelModel.LabelModel> list = new ArrayList<>();
                            for (GroupLabelModel.LabelModel labelModel : data.getHouseLabels()) {
                                if (labelModels.contains(labelModel)) {
                                    list.add(labelModel);
                                }
                            }
                            data.setHouseLabels(list);
                            getView().onInitHouseLabels(Lists.join(list, GroupLabelModel.LabelModel::getValue, "、"));
                        }, Throwable::printStackTrace
                );
    }

    /**
     * 12 photos normally, 20 when usage is "别墅".
     */
    private int getHouseIndoorMaxSize() {
        int maxSize = 0;
        if ("别墅".equals(data.getHouseUseage())) {
            maxSize += 8;
        }
        maxSize += 12;
        return maxSize;
    }

    private int getHouseUnitMaxSize() {
        return 3;
    }

    private int getHouseVideoMaxSize() {
        return 1;
    }

    private int getHouseTitleMaxLength() {
        return 30;
    }

    /**
     * Returns the text to display and a flag: null when the input equals the stored title ignoring
     * case (nothing is stored), true when sensitive words were found (display text carries red
     * spans, the stored title is plain text), false otherwise. Example: stored "Sunny flat", input
     * "SUNNY FLAT" gives (input, null) and the stored casing stays.
     */
    public Pair<CharSequence, Boolean> formatInput(CharSequence input) {
        String text = StringUtil.formatWhenEmpty(input, "");
        if (text.equalsIgnoreCase(data.getHouseTitle())) {
            return new Pair<>(text, null);
        } else {
            List<String> names = mSensitiveWordFilter.getSensitiveWord(text, 1);
            if (Lists.notEmpty(names)) {
                SpannableStringBuilder builder = formatSensitiveWords(text, names);
                data.setHouseTitle(builder.toString());
                return new Pair<>(builder, true);
            } else {
                data.setHouseTitle(text);
                return new Pair<>(text, false);
            }
        }
    }

    /**
     * Spans never change the text, so offsets from builder.toString() stay valid across words;
     * overlapping words get overlapping spans.
     */
    private SpannableStringBuilder formatSensitiveWords(String string, List<String> names) {
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        for (String name : names) {
            // Each word is matched as literal text. Every match in the whole title is coloured red.
            Pattern p = Pattern.compile(Pattern.quote(name));
            Matcher m = p.matcher(builder.toString());
            while (m.find()) {
                builder.setSpan(new ForegroundColorSpan(Color.RED), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * Runs only if the storage permission is granted; a denial skips all downloads silently.
     */
    private void downLoadImage(List<PhotoInfoModel> photoInfoModels) {
        if (Lists.isEmpty(photoInfoModels)) {
            return;
        }
        PermissionGuideUtil.requestPermission(getActivity(), PermissionCode.PERMISSION_READ_WRITE_STORAGE)
                .subscribe(
                        success -> {
                            if (success) {
                                getView().toast("图片正在下载中");
                                Observable
                                        .fromIterable(photoInfoModels)
                                        .filter(
                                                photoInfoModel -> {
                                                    if (photoInfoModel.getPhotoAddress() == null) {
                                                        return false;
                                                    }
                                                    // Only addresses starting with "http" are fetched,
                                                    // which covers https too; local file addresses are
                                                    // skipped.
                                                    String address = photoInfoModel.getPhotoAddress().toString();
                                                    return !TextUtils.isEmpty(address) && address.startsWith("http");
                                                }
                                        )
                                        .doOnNext(this::asyncGet)
                                        .compose(ReactivexCompat.observableThreadSchedule())
                                        .subscribe(
                                                o -> {
                                                }, Throwable::printStackTrace
                                        );
                            }
                        }
                );
    }

    /**
     * Repeats the address filter because it may be handed any photo. OkHttp calls onResponse and
     * onFailure on its own threads. On a successful response the bytes are saved and, if the file
     * was written, the photo's address is replaced in place with the file URI. The view is not
     * refreshed here. Failures and unsuccessful responses leave the remote address.
     */
    private void asyncGet(PhotoInfoModel photoInfoModel) {
        if (photoInfoModel.getPhotoAddress() == null) {
            return;
        }
        String address = photoInfoModel.getPhotoAddress().toString();
        if (TextUtils.isEmpty(address) || !address.startsWith("http")) {
            return;
        }
        // A separate client per photo, recorded so onDestroy can reach its dispatcher.
        final OkHttpClient client = new OkHttpClient();
        clients.add(client);
        Request request = new Request.Builder()
                .get()
                .url(photoInfoModel.getPhotoAddress().toString())
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    byte[] imageBytes = response.body().bytes();
                    File localFile = mImageManager.saveFileByAsyn(imageBytes);
                    if (localFile != null) {
                        photoInfoModel.setPhotoAddress(Uri.fromFile(localFile));
                    }
                }
            }
        });
    }

    public void choiceLabels() {
        if (Lists.isEmpty(mLabels)) {
            return;
        }
        // The dialog receives the full label set and the current selection.
        HouseLabelDialog dialog = new HouseLabelDialog(getActivity(), mLabels, data.getHouseLabels());
        dialog.setCallback(
                new com.teltadex.kdb.utils.Callback<List<GroupLabelModel.LabelModel>>() {

                    @Override
                    public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                        // Stored as a new list, independent of the list the dialog hands back.
                        data.setHouseLabels(new ArrayList<GroupLabelModel.LabelModel>(labelModels));
                        getView().onInitHouseLabels(Lists.join(labelModels, GroupLabelModel.LabelModel::getValue, "、"));
                    }
                }
        );
        dialog.show();
    }

    @Override
    public void setHouseTopPhoto(Integer indoorMaxSize) {
    }

    /**
     * The view must be a Fragment because of the cast below. Only the first video in the result
     * list is used.
     */
    @Override
    public void startSmallRecord() {
        Intent intent = VideoRecorderWithAlbumActivity.navigationToRecorderActivity(getActivity(), 2, 0);
        PLauncher.init((Fragment) getView()).startActivityForResult(intent,
                (resultCode, intent1) -> {
                    if (resultCode == Activity.RESULT_OK && intent1 != null) {
                        List<LookVideoModel> lookVideoModelList = intent1.getParcelableArrayListExtra(NewHouseVideoActivity.INTENT_PARAMS_SELECT_VIDEO_RESULT);
                        if (lookVideoModelList != null && lookVideoModelList.size() > 0) {
                            onSelectVideoRecordResult(lookVideoModelList.get(0));
                        }
                    }
                });
    }

    @Override
    public void viewSmallRecordAlbumList() {
        Intent intent = NewHouseVideoActivity.navigationToHouseVideo(getActivity(), 0, 2, true);
        PLauncher.init((Fragment) getView()).startActivityForResult(intent,
                (resultCode, intent1) -> {
                    if (resultCode == Activity.RESULT_OK && intent1 != null) {
                        List<LookVideoModel> lookVideoModelList = intent1.getParcelableArrayListExtra(NewHouseVideoActivity.INTENT_PARAMS_SELECT_VIDEO_RESULT);
                        if (lookVideoModelList != null && lookVideoModelList.size() > 0) {
                            onSelectVideoRecordResult(lookVideoModelList.get(0));
                        }
                    }
                });
    }

    /**
     * Writes a thumbnail of the chosen video as "<video file name>.jpg" in the "image" disk
     * directory (for example "clip.mp4" becomes "clip.mp4.jpg") and adds an entry whose address is
     * that image. Any failure is printed and nothing is added.
     */
    private void onSelectVideoRecordResult(LookVideoModel model) {
        try {
            Bitmap thumbnail = mImageManager.createVideoThumbnail(model.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
            File localFile = new File(mImageManager.getDiskFileDir("image"), new File(model.getPath()).getName() + ".jpg");
            mImageManager.saveBitmap(thumbnail, localFile.getPath());
            addLocalVideo(model, Uri.fromFile(localFile));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * The entry is shown first, then mapped from the selected LookVideoModel so the original video
     * can be found from it later.
     */
    private void addLocalVideo(LookVideoModel thumbnail, Uri originData) {
        VideoInfoModel localVideo = new VideoInfoModel();
        localVideo.setPhotoAddress(originData);
        data.getHouseVideoList().add(localVideo);
        getView().onInitVideos(data.getHouseVideoList());
        if (data.getHouseLocalVideoMap() == null) {
            data.setHouseLocalVideoMap(new HashMap<>());
        }
        data.getHouseLocalVideoMap().put(thumbnail, localVideo);
    }

    /**
     * Only entries with video id 0, the ones addLocalVideo creates, can be removed; other ids are
     * ignored.
     */
    public void deleteLocalVideo(VideoInfoModel model) {
        if (model.getVideoId() == 0) {
            data.getHouseVideoList().remove(model);
            getView().onInitVideos(data.getHouseVideoList());
            if (data.getHouseLocalVideoMap() == null) {
                return;
            }
            for (Map.Entry<LookVideoModel, VideoInfoModel> entry : data.getHouseLocalVideoMap().entrySet()) {
                // Compared by identity, since the map values are the exact objects addLocalVideo
                // put in.
                if (entry.getValue() == model) {
                    data.getHouseLocalVideoMap().remove(entry.getKey());
                    // The break is required: removing from the map while its entrySet is still
                    // being iterated would throw ConcurrentModificationException on the next step.
                    break;
                }
            }
        }
    }

    /**
     * Asks the album for the free slots only. Example: limit 12 with 5 photos present allows 7.
     */
    public void onIndoorChoosePhotoFromAlbum(int indoorSize) {
        getView().navigateToSystemAlbum(getHouseIndoorMaxSize() - indoorSize);
    }

    public void onUnitChoosePhotoFromAlbum(int unitSize) {
        getView().navigateToSystemAlbum(getHouseUnitMaxSize() - unitSize);
    }

    /**
     * Each URI is added and rendered one at a time.
     */
    public void onSelectPhotoFromAlbum(List<Uri> imageUris, int type) {
        for (int i = 0; i < imageUris.size(); i++) {
            addLocalPhoto(type, imageUris.get(i));
        }
    }

    /**
     * The type decides the list; any type other than HOUSE_INDOOR or HOUSE_UNIT is dropped without
     * effect.
     */
    private void addLocalPhoto(int type, Uri photoUri) {

        PhotoInfoModel localPhoto = new PhotoInfoModel();
        localPhoto.setPhotoAddress(photoUri);
        localPhoto.setPhotoType(type);
        if (localPhoto.getPhotoType() == PhotoType.HOUSE_INDOOR) {
            data.getHouseIndoorList().add(localPhoto);
            getView().onInitIndoorPictures(data.getHouseIndoorList(), getHouseIndoorMaxSize());
        } else if (localPhoto.getPhotoType() == PhotoType.HOUSE_UNIT) {
            data.getHouseUnitList().add(localPhoto);
            getView().onInitUnitPictures(data.getHouseUnitList());
        }
    }

    public void deletePhoto(PhotoInfoModel model) {
        // Unit photos are removed whatever their id; indoor photos only when their photo id is 0.
        if (model.getPhotoType() == PhotoType.HOUSE_UNIT) {
            data.getHouseUnitList().remove(model);
            getView().onInitUnitPictures(data.getHouseUnitList());
        }
        if (model.getPhotoId() == 0 && model.getPhotoType() == PhotoType.HOUSE_INDOOR) {
            data.getHouseIndoorList().remove(model);
            getView().onInitIndoorPictures(data.getHouseIndoorList(), getHouseIndoorMaxSize());
        }
    }

    /**
     * Checks run in order: empty title, sensitive words, then minimum length; the first failure
     * returns false, and the view is told only by those helpers or by the toast here.
     */
    private boolean isHouseTitleEffective() {
        if (verificationEmptyData(data.getHouseTitle(), "请输入房源标题")) {
            return false;
        } else {
            List<String> names = mSensitiveWordFilter.getSensitiveWord(data.getHouseTitle(), 1);
            if (Lists.notEmpty(names)) {
                getView().toast("标题包含敏感词");
                return false;
            }
            return !verificationTitleInputLength(data.getHouseTitle(), "房源标题至少10个字");
        }
    }

    public boolean isEffective() {
        return isHouseTitleEffective();
    }

    public HouseRegisterPublishInfo getData() {
        return data;
    }

    /**
     * Re-running initData reloads labels and limits for the new usage. The photo lists keep their
     * current length, because trimming happens only in onCreate.
     */
    public void setHouseUseage(String newHouseUseage) {
        data.setHouseUseage(newHouseUseage);
        initData();
    }

    public void setHouseTitle(String houseTitle) {
        // When the title is unchanged the raw input is shown back as is.
        Pair<CharSequence, Boolean> result = formatInput(houseTitle);
        getView().onInitHouseTitle(result.first);
    }

    /**
     * Cancels queued and running calls of every download client so none keeps working after the
     * screen is gone; the clients list itself is kept.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (Lists.notEmpty(clients)) {
            for (OkHttpClient client : clients) {
                Dispatcher dispatcher = client.dispatcher();
                if (dispatcher != null) {
                    if (Lists.notEmpty(dispatcher.queuedCalls())) {
                        for (Call call : dispatcher.queuedCalls()) {
                            call.cancel();
                        }
                    }
                    if (Lists.notEmpty(dispatcher.runningCalls())) {
                        for (Call call : dispatcher.runningCalls()) {
                            call.cancel();
                        }
                    }
                }
            }
        }
    }
}
