/*
 * Shows one building card for an expert, with the header image, building name, contact line, view
 * count, viewer avatars and one action button. The button's label, colour and enabled state follow
 * the bidding fields of the ExpertHomeModel. newInstance stores the model and a new-building flag
 * in the arguments, and onViewCreated reads them back and passes them to refreshExpertData, which
 * can be called again later to redraw. A countdown started during a refresh is held as a
 * Disposable and stopped before each redraw and in onDestroy. Button taps publish the argument
 * model through a subject that callers reach via getOnItemClick.
 */
package com.teltadex.kdb.ui.module.expert.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.ExpertHomeModel;
import com.teltadex.kdb.ui.module.expert.utils.ExpertImageUtils;
import com.teltadex.kdb.ui.module.expert.utils.ExpertTimeUtils;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.utils.DensityUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class ExpertMyBuildFragment extends FrameFragment {

    /**
     * Bundle keys written by newInstance and read by onViewCreated and onClick, so all three must
     * use the same constants.
     */
    public static final String ARGS_EXPERT = "ARGS_EXPERT";
    public static final String ARGS_NEW_BUILDING = "ARGS_NEW_BUILDING";

    @Inject
    MemberRepository mMemberRepository;

    /**
     * These view fields are assigned by the view binding class after inflation and nulled by its
     * unbind, so refreshExpertData only works while the view exists.
     */
    ImageView mIvHeader;
    TextView mTvBuildName;
    TextView mTvUser;
    TextView mTvViewCount;
    ImageView mIvImage1;
    ImageView mIvImage2;
    ImageView mIvImage3;
    CommonShapeButton mTvSure;
    TextView mTvContent;
    TextView mTvRank;

    /**
     * A PublishSubject delivers only taps made after subscription, so a listener must subscribe
     * through getOnItemClick before the user can tap.
     */
    private PublishSubject<ExpertHomeModel> onItemClick = PublishSubject.create();
    /**
     * Countdown currently writing into mTvContent; stays null when no refresh branch has started a
     * timer.
     */
    private Disposable mDisposable;

    public static ExpertMyBuildFragment newInstance(ExpertHomeModel model, boolean isNewBuilding) {
        ExpertMyBuildFragment fragment = new ExpertMyBuildFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_EXPERT, model);
        bundle.putBoolean(ARGS_NEW_BUILDING, isNewBuilding);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_my_expert_build, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() returns null for an instance not built through newInstance, and this line
        // would then throw.
        refreshExpertData((ExpertHomeModel) getArguments().getParcelable(ARGS_EXPERT), getArguments().getBoolean(ARGS_NEW_BUILDING));
    }

    /**
     * Button rule for a building that already has a bid holder. When isBookNext is 1, the button
     * shows the raise-price label and the rank line appears; a rank of 1 or lower greys the button
     * out and disables it (rank 1 is disabled, rank 3 stays enabled). Any other isBookNext value
     * gives the book-next-period label.
     */
    private void toJudgeEnterNextOrPayMore(ExpertHomeModel expertHomeModel) {
        if (expertHomeModel.getIsBookNext() == 1) {
            mTvSure.setText("加价");
            mTvRank.setVisibility(View.VISIBLE);
            mTvRank.setText(String.format("下期竞价排名 %s", expertHomeModel.getRank()));
            if (expertHomeModel.getRank() <= 1) {
                mTvSure.setNormalColor("#E6E6E6");
                mTvSure.setPressedColor("#E6E6E6");
                mTvSure.setEnabled(false);
            }
        } else {
            mTvSure.setText("预约下期");
        }
    }

    public void refreshExpertData(ExpertHomeModel expertHomeModel, boolean isNewBuilding) {
        // Stops the previous countdown first so that two timers never write into mTvContent after
        // a redraw.
        destroyTimer();

        ExpertImageUtils.loadRoundImg(mIvHeader, expertHomeModel.getHeadUrl(), R.drawable.icon_default_expert, R.drawable.icon_default_expert, DensityUtil.dip2px(getActivity(), 10.0F));
        mTvBuildName.setText(expertHomeModel.getBuildName());
        // INVISIBLE keeps the rank line's layout space; only the isBookNext == 1 paths make it
        // visible again.
        mTvRank.setVisibility(View.INVISIBLE);
        ArchiveModel archiveModel = mMemberRepository.getArchiveModel();

        // Resets the button to the primary colour and enables it, because an earlier refresh may
        // have greyed it out; the grey colour set later still wins when rank <= 1.
        mTvSure.setNormalColor(R.color.colorPrimary);
        mTvSure.setPressedColor(R.color.colorPrimary);
        mTvSure.setEnabled(true);

        // For a new building, only biddingStatus 0 with hasBidding 0 shows the bidding
        // description, the logged-in member's name and mobile from the archive, and the settle-in
        // label. Every other new-building case takes the bid-holder path with a countdown.
        if (isNewBuilding) {
            if (expertHomeModel.getBiddingStatus() == 0) {
                if (expertHomeModel.getHasBidding() == 0) {
                    mTvContent.setText(expertHomeModel.getBiddingDesc());
                    mTvUser.setText(String.format("%s  %s", archiveModel.getUserName(), archiveModel.getUserMobile()));
                    mTvSure.setText("立即入驻");
                } else {
                    toJudgeEnterNextOrPayMore(expertHomeModel);
                    mTvUser.setText(String.format("%s  %s", expertHomeModel.getUserName(), expertHomeModel.getUserMobile()));
                    // The countdown suffix depends on isBookNext, and the returned Disposable is
                    // kept so destroyTimer can stop it later.
                    mDisposable = ExpertTimeUtils.startCountTimer(mTvContent, "", expertHomeModel.getIsBookNext() == 1 ? "后展示" : "后结束", expertHomeModel.getEndTime());
                }
            } else {
                toJudgeEnterNextOrPayMore(expertHomeModel);
                mTvUser.setText(String.format("%s  %s", expertHomeModel.getUserName(), expertHomeModel.getUserMobile()));
                mDisposable = ExpertTimeUtils.startCountTimer(mTvContent, "", expertHomeModel.getIsBookNext() == 1 ? "后展示" : "后结束", expertHomeModel.getEndTime());
            }
        } else {
            // For an existing building, biddingStatus 1 takes the bid-holder path; any other value
            // shows the member's own details.
            if (expertHomeModel.getBiddingStatus() == 1) {
                mTvUser.setText(String.format("%s  %s", expertHomeModel.getUserName(), expertHomeModel.getUserMobile()));
                mDisposable = ExpertTimeUtils.startCountTimer(mTvContent, "", expertHomeModel.getIsBookNext() == 1 ? "后展示" : "后结束", expertHomeModel.getEndTime());
                mTvSure.setText("预约下期");
            } else {
                mTvContent.setText(expertHomeModel.getBiddingDesc());
                mTvUser.setText(String.format("%s  %s", archiveModel.getUserName(), archiveModel.getUserMobile()));
                mTvSure.setText("立即入驻");
            }

            // Runs after both branches above, so even the member-path card ends with the
            // raise-price label when isBookNext is 1. With no else branch, the labels set above
            // stay when the flag is not 1.
            if (expertHomeModel.getIsBookNext() == 1) {
                mTvSure.setText("加价");
                mTvRank.setVisibility(View.VISIBLE);
                mTvRank.setText(String.format("下期竞价排名 %s", expertHomeModel.getRank()));

                if (expertHomeModel.getRank() <= 1) {
                    mTvSure.setNormalColor("#E6E6E6");
                    mTvSure.setPressedColor("#E6E6E6");
                    mTvSure.setEnabled(false);
                }
            }
        }
        mTvViewCount.setText(String.valueOf(expertHomeModel.getLookNum()));


        // The avatars are set only when the list has at least three entries. If it is null or
        // shorter, the three image views keep whatever they showed before, and entries after the
        // third are ignored.
        if (expertHomeModel.getLookUserHeadUrl() != null && expertHomeModel.getLookUserHeadUrl().size() >= 3) {

            loadLookUserPhoto(mIvImage1, expertHomeModel.getLookUserHeadUrl().get(0));
            loadLookUserPhoto(mIvImage2, expertHomeModel.getLookUserHeadUrl().get(1));
            loadLookUserPhoto(mIvImage3, expertHomeModel.getLookUserHeadUrl().get(2));
        }
    }

    /**
     * Loads one viewer avatar cropped to a circle, showing the default expert icon while loading
     * and on failure.
     */
    private void loadLookUserPhoto(ImageView target, String url) {
        Glide.with(target)
                .load(url)
                .apply(new RequestOptions()
                        .error(R.drawable.icon_default_expert)
                        .placeholder(R.drawable.icon_default_expert)
                        .circleCrop())
                .into(target);
    }

    /**
     * Invoked by the binding's click listener. It always emits the model from the arguments, not
     * one passed to a later refreshExpertData call.
     */
    void onClick() {
        onItemClick.onNext((ExpertHomeModel) getArguments().getParcelable(ARGS_EXPERT));
    }

    /**
     * Skips a null or already disposed timer, so it can be called from both refreshExpertData and
     * onDestroy without harm.
     */
    private void destroyTimer() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public PublishSubject<ExpertHomeModel> getOnItemClick() {
        return onItemClick;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps the countdown from updating views after the fragment is
        // destroyed.
        destroyTimer();
    }
}
