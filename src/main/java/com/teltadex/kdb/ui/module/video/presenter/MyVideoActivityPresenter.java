/*
 * Drives the screen that lists a user's own videos. When the observed lifecycle reaches create, it
 * builds three MyVideoFragment tabs and requests share statistics from DouYinRepository. It then
 * turns the single statistics model into three display cards. The request is bound to the view's
 * lifecycle provider, so it is disposed when that lifecycle ends. It also handles the
 * house-selection result, passing the chosen HouseInfoModel to the view to open video editing.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.DouYinRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.im.annotation.HouseShareImType;
import com.teltadex.kdb.ui.module.video.fragment.MyVideoFragment;
import com.teltadex.kdb.ui.module.video.model.MyVideoShareResult;
import com.teltadex.kdb.ui.module.video.model.VideoStatisticsModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyVideoActivityPresenter extends BasePresenter<MyVideoActivityContract.View> implements MyVideoActivityContract.Presenter{

    /**
     * Filled by field injection after construction and null until the injector runs, so no request
     * may be started from the constructor.
     */
    @Inject
    DouYinRepository mDouYinRepository;

    @Inject
    public MyVideoActivityPresenter() {

    }

    /**
     * Runs once at ON_CREATE, not on every resume. The tabs are built first, then the statistics
     * request starts; the tabs never wait for the statistics.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onResume(){
        getFragmentList();
        getStatistics();
    }

    /**
     * 拿到MyVideoFragment,只做展示用
     */
    private void getFragmentList(){
        // The two lists are index-aligned: fragment i is shown under title i, so every fragment
        // add must stay paired with its title add.
        List<Fragment> fragments = new ArrayList<>();
        List<String> title = new ArrayList<>();

        // Each tab gets its own fragment instance bound to one case type. The add order here is
        // the tab order: sale, lease, new build.
        fragments.add(MyVideoFragment.newInstance(CaseType.CASE_TYPE_SALE));
        title.add("出售");

        fragments.add(MyVideoFragment.newInstance(CaseType.CASE_TYPE_LEASE));
        title.add("出租");

        fragments.add(MyVideoFragment.newInstance(CaseType.CASE_TYPE_NEW_BUILD));
        title.add("新房");

        getView().showFragment(fragments,title);
    }


    /**
     * 拿到点赞转发等统计数值(关于微信、抖音、快手的)
     */
    public void getStatistics() {

        // The Single delivers exactly one success or one error; bindToLifecycle disposes it when
        // the view's lifecycle ends.
        mDouYinRepository.getVideoShareStatInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<VideoStatisticsModel>(){

                    @Override
                    public void onSuccess(VideoStatisticsModel model) {
                        super.onSuccess(model);
                        // Each card maps one platform's counts to a title, a headline count and
                        // numbered label/value pairs. Every number goes through String.valueOf, so
                        // a count of 12 is shown as "12".
                        MyVideoShareResult weChat = new MyVideoShareResult();
                        weChat.setTitle(getActivity().getString(R.string.wechat_customer_acquisition));
                        weChat.setCount(String.valueOf(model.getWeichartPlayCount()));//微信播放次数
                        weChat.setLabel1(getActivity().getString(R.string.telephone_consultation));
                        weChat.setValue1(String.valueOf(model.getWeichartPhoneConsultingCount()));//电话咨询
                        weChat.setLabel2(getActivity().getString(R.string.im_consultation)); //IM咨询
                        weChat.setValue2(String.valueOf(model.getWeichartImConsultingCount()));
                        weChat.setLabel3(getActivity().getString(R.string.view_house_source));  //查看房源
                        weChat.setValue3(String.valueOf(model.getWeichartBrowseHouseCount()));
                        weChat.setLabel4(getActivity().getString(R.string.number_of_promotions)); //推荐人次
                        weChat.setValue4(String.valueOf(model.getWeichartShareValidCount()));


                        // The Douyin card fills only pairs one to three; label4 and value4 are
                        // never set.
                        MyVideoShareResult dy = new MyVideoShareResult();
                        dy.setTitle(getActivity().getString(R.string.douyin_customer_acquisition));
                        dy.setCount(String.valueOf(model.getDouyinPlayCount()));//抖音播放次数
                        dy.setLabel1(getActivity().getString(R.string.comment));//评论
                        dy.setValue1(String.valueOf(model.getDouyinConsultingCount()));
                        dy.setLabel2(getActivity().getString(R.string.like)); //点赞
                        dy.setValue2(String.valueOf(model.getDouyinFavoriteCount()));
                        dy.setLabel3(getActivity().getString(R.string.forward));  //转发
                        dy.setValue3(String.valueOf(model.getDouyinForwardCount()));


                        // The Kuaishou card sets only pairs one and two (comment and like),
                        // leaving three and four unset.
                        MyVideoShareResult kuaishou = new MyVideoShareResult();
                        kuaishou.setTitle(getActivity().getString(R.string.kuaishou_customer_acquisition));
                        kuaishou.setCount(String.valueOf(model.getKuaishouViewCount()));//快手播放次数
                        kuaishou.setLabel2(getActivity().getString(R.string.like)); //点赞
                        kuaishou.setValue2(String.valueOf(model.getKuaishouLikeCount()));
                        kuaishou.setLabel1(getActivity().getString(R.string.comment));//评论
                        kuaishou.setValue1(String.valueOf(model.getKuaishouCommentCount()));//快手评论


                        // List order fixes display order: WeChat card first, then Douyin, then
                        // Kuaishou.
                        List<MyVideoShareResult> list = new ArrayList<>();
                        list.add(weChat);
                        list.add(dy);
                        list.add(kuaishou);

                        getView().showStatisticsInfo(list);

                    }

                    // Failures go only to the default observer; no cards are shown and nothing is
                    // retried.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    //选房返回后进入视频编辑
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Proceeds only for request code 1 with RESULT_OK and a non-null Intent. A cancelled
        // result or any other request returns without touching the view.
        if (data == null || resultCode !=  Activity.RESULT_OK || requestCode != 1){
            return;
        }

        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null ){
            // The selection comes back as a Parcelable under HouseShareImType.HOUSE_SELECTED; if
            // it is missing, the result is ignored.
            HouseInfoModel model = data.getParcelableExtra(HouseShareImType.HOUSE_SELECTED);
            if (model == null){
                return;
            }
            getView().nivageteToVideoEdite(model);
        }

    }
}
