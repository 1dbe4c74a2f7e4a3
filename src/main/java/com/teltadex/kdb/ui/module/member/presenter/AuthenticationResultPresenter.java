/*
 * Presenter for the authentication result screen. Its constructor takes the member and common
 * repositories, an image manager and a preferences manager. Its region logic turns a list of
 * regions, each with its sections, into one display string and passes that string to the view
 * through setRegionSection.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.RegionModel;
import com.teltadex.kdb.model.entity.SectionModel;
import com.teltadex.kdb.model.entity.UploadFileModel;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AuthenticationResultPresenter extends BasePresenter<AuthenticationResultContract.View> implements AuthenticationResultContract.Presenter {

    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private ImageManager mImageManager;
    private PrefManager mPrefManager;
    /**
     * Starts as an empty UploadFileModel rather than null.
     */
    private UploadFileModel pictureModel = new UploadFileModel();

    @Inject
    public AuthenticationResultPresenter(MemberRepository memberRepository, CommonRepository commonRepository, ImageManager imageManager, PrefManager prefManager) {
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
        mImageManager = imageManager;
        mPrefManager = prefManager;
    }


    /**
     * Builds text such as A(x,y,z). Each region name is followed by an opening parenthesis; the
     * first section is appended bare, middle sections get a leading comma, and the last gets a
     * comma plus the closing parenthesis. A region with one section gives A(x). Regions are joined
     * with no separator, so two regions give A(x)B(y,z), and an empty list gives an empty string.
     */
    private void setRegionSectionName(List<RegionModel> regionList) {
        StringBuilder regionSectionBuilder = new StringBuilder();
        for (int i = 0; i < regionList.size(); i++) {
            RegionModel regionModel = regionList.get(i);
            regionSectionBuilder.append(regionModel.getRegionName());
            regionSectionBuilder.append("(");
            List<SectionModel> sectionList = regionModel.getSectionList();
            for (int j = 0; j < sectionList.size(); j++) {
                String sectionName = sectionList.get(j).getSectionName();
                // Re-read on each pass; it decides whether the current section closes the
                // parenthesis.
                int size = sectionList.size();
                if (j == 0) {
                    // A lone section must close the parenthesis itself, because the last-section
                    // branch below is only reached when j is greater than zero.
                    if (size == 1) {
                        sectionName = sectionName + ")";
                    }
                } else {
                    if (j == (size - 1)) {
                        sectionName = "," + sectionName + ")";
                    } else {
                        sectionName = "," + sectionName;
                    }
                }
                regionSectionBuilder.append(sectionName);
            }
        }
        getView().setRegionSection(regionSectionBuilder.toString());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void initArguments() {

    }

    @Override
    public void onChangeRegionSection() {

    }

    @Override
    public void onChoosePhotoFromAlbum() {

    }

    @Override
    public void onSelectPhotoFromAlbum(List<Uri> uriList) {

    }

    @Override
    public void setGuide(boolean isGuide) {

    }
}
