/*
 * Builds analytics events (clicks, tab switches, native page stay time and web page stay time) as
 * BuriedPointModel objects, stamps them with device, network and user fields, and hands them to
 * the registered BuriedPointListener. Click events are routed to one of the handlers built in the
 * static block by matching the page class name against the NeedBuriedEnumClassName annotation on
 * the enum classes. Tab and browse events go to lazily created handlers. All handlers report back
 * through sCanResolvePointListener, which forwards events and moves preId, the chain that links
 * each event to the one before it. setBuriedPointListener must run before any model is built,
 * because building reads memberRepository.
 */
package com.teltadex.kdb.buriedpoint.manager;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.teltadex.kdb.App;
import com.teltadex.kdb.buriedpoint.IListener.BuriedPointListener;
import com.teltadex.kdb.buriedpoint.IListener.CanResolvePointListener;
import com.teltadex.kdb.buriedpoint.impl.BaseBuriedpointlmlp;
import com.teltadex.kdb.buriedpoint.impl.CustomerBuriedPointImpl;
import com.teltadex.kdb.buriedpoint.impl.HomeBuriedPointImpl;
import com.teltadex.kdb.buriedpoint.impl.LifecyleBuriedPointImlp;
import com.teltadex.kdb.buriedpoint.impl.MemberfragmentBuriedPointImpl;
import com.teltadex.kdb.buriedpoint.intercept.WebBuriedPointUtil;
import com.teltadex.kdb.buriedpoint.model.BuriedPointId;
import com.teltadex.kdb.buriedpoint.model.BuriedPointModel;
import com.teltadex.kdb.buriedpoint.model.CustomerBuriedpointEnum;
import com.teltadex.kdb.buriedpoint.model.HomeBuriedPointEnum;
import com.teltadex.kdb.buriedpoint.model.MemberBuriedpointEnum;
import com.teltadex.kdb.buriedpoint.model.NeedBuriedEnumClassName;
import com.teltadex.kdb.buriedpoint.model.TabLayoutBuriedPointlmlp;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.model.annotation.BuriedPointType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.common.fragment.WebFragment;
import com.teltadex.kdb.ui.module.im.fragment.IMFragment;
import com.teltadex.kdb.utils.NetWorkUtil;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.RxTimerUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.disposables.Disposable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuriedPointManager {

    /**
     * View tag keys: distributePoint reads the page class name under TAG_CLASS_NAME, and
     * makeBuriedPointModel reads extra JSON under TAG_EXT_JSON.
     */
    public final static int TAG_TEXT = 0xff000002;
    public final static int TAG_EXT_JSON = 0xff000003;
    public final static int TAG_CLASS_NAME = 0xff000001;
    /**
     * 1000 * 30 = 30,000 ms, the period of the upload timer started in setBuriedPointListener.
     */
    private final static int INTERVAL_TO_UPLOAD_DATA = 1000 * 30;

    /**
     * Set by canResolve, canResolveKeepTime and startKeepTimeWithWeb; used as the fallback
     * clickNativePreId for new view-based models.
     */
    private static String preId;//上一条埋点的Id（根据上一个click方法关联）
    private static String preClassName;//来源页面的classname
    /**
     * Searched in this order by resolveBuriedPointClick; the first enum whose annotation matches
     * the page wins.
     */
    private static List<Class<?>> mClassList = new ArrayList<>();
    /**
     * Click handlers keyed by their own class name; an annotation's analysisClassName value has to
     * equal one of these keys to reach a handler.
     */
    private static Map<String, BaseBuriedpointlmlp> mBuriedpointlmlps = new HashMap<>();
    private static LifecyleBuriedPointImlp sLifecyleBuriedPointImlp;
    private static TabLayoutBuriedPointlmlp sTabLayoutBuriedPointlmlp;
    private static BuriedPointListener sBuriedPointListener;
    private static MemberRepository memberRepository;
    private static CommonRepository commonRepository;
    /**
     * The single native page being timed; set in canResolveKeepTime and cleared in stopKeepTime.
     */
    private static BuriedPointModel sKeepTimeBuriedPointModel;
    /**
     * The single web page being timed; starting another web page reports this one first.
     */
    private static BuriedPointModel sKeepWebBuriedPointModel;
    /**
     * Random id made once per class load, used as UID whenever no positive archive id exists.
     */
    private static String UUID;
    /**
     * Upload timer handle; while non-null, setBuriedPointListener does not start a second timer.
     */
    private static Disposable mDisposable;

    public static Map<String, String> needStayTimeTab = new HashMap<>();

    //类名 -> 进入该页面前的上一条埋点Id，停止计时时可移除
    public static Map<String, String> nativePreIds = new HashMap<>();


    /**
     * Shared callback given to every handler: canResolve forwards a finished event, while
     * canResolveKeepTime only holds the model, and the listener receives it later from
     * stopKeepTime with its stay time.
     */
    private static CanResolvePointListener sCanResolvePointListener = new CanResolvePointListener() {
        @Override
        public void canResolve(BuriedPointModel pointModel) {
            if (sBuriedPointListener != null) {
                sBuriedPointListener.recieveBuriedPoint(pointModel);
            }
            // Events with ety 3 are forwarded but neither move preId nor switch the page timer.
            if (pointModel.getEty() == 3 ) {
                return;
            }
            // The next click on a page with no nativePreIds entry gets this id as its
            // clickNativePreId.
            preId = pointModel.getCurId();
            // HOME_FRAGMENT_ID switches timing to IMFragment. Stop must run first, because
            // startKeepTime does nothing while a model is held.
            if (pointModel.getCurId().equals(BuriedPointId.HOME_FRAGMENT_ID)){
                if (sKeepTimeBuriedPointModel!=null){
                    stopKeepTime(sKeepTimeBuriedPointModel.getClassName(),true);
                }
                startKeepTime(IMFragment.class.getName());
            }
        }

        @Override
        public void canResolveKeepTime(BuriedPointModel pointModel) {
            // Only the first keep-time event for a class records the id from before entering it,
            // so re-timing the same page keeps the original link until stopKeepTime removes it.
            if (!nativePreIds.containsKey(pointModel.getClassName())){
                nativePreIds.put(pointModel.getClassName(),preId);
            }
            preId = pointModel.getCurId();
            // While held, startKeepTime returns early, so a matching stopKeepTime has to clear
            // this before another page can be timed.
            sKeepTimeBuriedPointModel = pointModel;
        }
    };

    static {
        UUID = java.util.UUID.randomUUID().toString();
        // List order sets priority when a class name matches the className parts of more than one
        // enum.
        mClassList.add(HomeBuriedPointEnum.class);
        mClassList.add(CustomerBuriedpointEnum.class);
        mClassList.add(MemberBuriedpointEnum.class);
        // Each handler gets the shared callback, so its results flow through preId and the
        // listener.
        mBuriedpointlmlps.put(HomeBuriedPointImpl.class.getName(), new HomeBuriedPointImpl(sCanResolvePointListener));
        mBuriedpointlmlps.put(CustomerBuriedPointImpl.class.getName(), new CustomerBuriedPointImpl(sCanResolvePointListener));
        mBuriedpointlmlps.put(MemberfragmentBuriedPointImpl.class.getName(), new MemberfragmentBuriedPointImpl(sCanResolvePointListener));
    }

    /**
     * memberRepository is replaced on every call, but the listener is kept from the first call
     * only, and the timer is started once.
     */
    public static void setBuriedPointListener(BuriedPointListener mBuriedPointListener, MemberRepository memberRepository) {
        BuriedPointManager.memberRepository = memberRepository;
        if (BuriedPointManager.sBuriedPointListener == null) {
            BuriedPointManager.sBuriedPointListener = mBuriedPointListener;
        }
        if (BuriedPointManager.mDisposable == null) {
            // The listener is read on each tick, so the timer does nothing until a listener is
            // set.
            BuriedPointManager.mDisposable = RxTimerUtil.intervalTask(INTERVAL_TO_UPLOAD_DATA, l -> {
                if (sBuriedPointListener != null) {
                    sBuriedPointListener.needUploadBuriedPoint();
                }
            });
        }
    }

    /**
     * 根据ID分发点击埋点数据
     *
     * @param curId
     */
    public static void distributePointById(@BuriedPointId String curId) {
        // Builds a base model with no page or view, marks it ety 2 and sends it straight to the
        // listener, skipping handlers, so preId is not changed.
        BuriedPointModel buriedPointModel = makeBuriedPointModel();
        buriedPointModel.setEty(2);
        buriedPointModel.setCurId(curId);
        sBuriedPointListener.recieveBuriedPoint(buriedPointModel);
    }

    /**
     * 根据组装好的BuriedPointModel分发埋点事件
     * @param buriedPointModel
     */
    public static void distributePointByModel(BuriedPointModel buriedPointModel) {
        // Sent exactly as given: no fields are stamped and preId is not changed.
        sBuriedPointListener.recieveBuriedPoint(buriedPointModel);
    }

    public static void distributePoint(View view) {
        // String.valueOf turns a missing tag into the text "null", which is why that text is
        // checked below.
        String href = String.valueOf(view.getTag(TAG_CLASS_NAME));
        if (TextUtils.isEmpty(href) || "null".equals(href)) {
            // With no tag, the class of the view's context, such as its activity, names the page.
            href = view.getContext().getClass().getName();
        }
        // A view inflated through a theme wrapper reports ContextThemeWrapper, so the tracked
        // current activity is used instead.
        if (href.equals("android.view.ContextThemeWrapper")){
            href = App.getInstance().getAppLifecycleTracker().getmCurrentActivity().getClass().getName();
        }
        BuriedPointModel buriedPointModel = makeBuriedPointModel(href, view);
        buriedPointModel.setEty(2);
        buriedPointModel.setBuriedPointType(BuriedPointType.CLICK);
        managePoint(buriedPointModel);
    }

    /**
     * Same page-name fallback as distributePoint, but the caller supplies the name, and the model
     * is routed to the tab handler.
     */
    public static void distributePointWithTab(View view,String className){
        if (TextUtils.isEmpty(className) || "null".equals(className)) {
            className = view.getContext().getClass().getName();
        }
        if (className.equals("android.view.ContextThemeWrapper")){
            className = App.getInstance().getAppLifecycleTracker().getmCurrentActivity().getClass().getName();
        }
        BuriedPointModel buriedPointModel = makeBuriedPointModel(className, view);
        buriedPointModel.setEty(2);
        buriedPointModel.setBuriedPointType(BuriedPointType.TABLAYOUT);
        managePoint(buriedPointModel);
    }

    /**
     * Serialises dispatch, including lazy creation of the tab and lifecycle handlers. Click,
     * browse and tab types are handled; any other type is ignored.
     */
    private static synchronized void managePoint(BuriedPointModel buriedPointModel) {
        // Synchronized, so events arriving from different threads reach the handlers one at a
        // time.
        switch (buriedPointModel.getBuriedPointType()) {
            case BuriedPointType.CLICK:
                resolveBuriedPointClick(buriedPointModel);
                break;
            case BuriedPointType.BROWSE:
                resolveBrowser(buriedPointModel);
                break;
            case BuriedPointType.TABLAYOUT:
                reolveTabLayout(buriedPointModel);
            default:
                break;
        }
    }

    /**
     * For each enum class, reads the className() string array of its NeedBuriedEnumClassName by
     * reflection; the first part that is a substring of the model's class name selects the handler
     * named by analysisClassName(). For example, a part "Foo" matches "com.x.FooActivity". If
     * nothing matches, the click is dropped without notice; a reflection failure is printed and
     * the next enum class is tried.
     */
    private static void resolveBuriedPointClick(BuriedPointModel buriedPointModel) {
        for (Class<?> buriedPointEnum : mClassList) {
            Annotation annotation = buriedPointEnum.getAnnotation(NeedBuriedEnumClassName.class);
            if (annotation instanceof NeedBuriedEnumClassName) {
                try {
                    Method classNameMethod = annotation.getClass().getDeclaredMethod("className");
                    if (classNameMethod != null) {
                        String[] classNames = (String[]) classNameMethod.invoke(annotation);
                        for (String classNamePart : classNames) {
                            if (buriedPointModel.getClassName().contains(classNamePart)) {
                                Method method = annotation.getClass().getDeclaredMethod("analysisClassName");
                                if (method != null) {
                                    Object analysisClassName = method.invoke(annotation);
                                    // Returning here sends each click to one handler, even if
                                    // later enum classes would also match.
                                    mBuriedpointlmlps.get(analysisClassName).disposeBuriedPoint(buriedPointModel);
                                    return;
                                }
                            }
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    private static void reolveTabLayout(BuriedPointModel buriedPointModel) {
        // Made on first tab event and then reused; it shares the callback with the click handlers.
        if (sTabLayoutBuriedPointlmlp == null){
            sTabLayoutBuriedPointlmlp = new TabLayoutBuriedPointlmlp(sCanResolvePointListener);
        }
        sTabLayoutBuriedPointlmlp.disposeBuriedPoint(buriedPointModel);
    }

    /**
     * Fills device, network and user fields. A positive archive id gives uty 1 and UID = archive
     * id; otherwise uty is 0 and UID is the random UUID. cityId is set only when positive:
     * archiveId 0 and cityId 5 give uty 0, the UUID, and cityId "5". Needs memberRepository from
     * setBuriedPointListener.
     */
    public static BuriedPointModel makeBuriedPointModel() {
        BuriedPointModel buriedPointModel = new BuriedPointModel();
        buriedPointModel.setAppVersion("2.8.3");
        buriedPointModel.setDeviceType(String.format("%s %s", Build.MANUFACTURER, Build.MODEL));
        buriedPointModel.setAppId(16);
        buriedPointModel.setNetType(getNetWorkStatus());
        buriedPointModel.setOperTime(System.currentTimeMillis());
        buriedPointModel.setOsVersion("Android" + Build.VERSION.RELEASE);
        ArchiveModel archiveModel = memberRepository.getArchiveModel();
        if (archiveModel == null) {
            buriedPointModel.setUID(UUID);
            buriedPointModel.setUty(0);
            buriedPointModel.setCityId(null);
        } else {
            buriedPointModel.setUty(archiveModel.getArchiveId() > 0 ? 1 : 0);
            buriedPointModel.setCityId(archiveModel.getCityId() > 0 ? String.valueOf(archiveModel.getCityId()) : null);
            buriedPointModel.setUID(archiveModel.getArchiveId() > 0 ? String.valueOf(archiveModel.getArchiveId()) : UUID);
        }
        buriedPointModel.setPfm("1");
        return buriedPointModel;
    }

    /**
     * View-based variant: view may be null, as in page timing, and then no extra JSON is read;
     * preId on the model is cleared, and the link is carried in clickNativePreId instead.
     */
    private static BuriedPointModel makeBuriedPointModel(String href, View view) {
        BuriedPointModel buriedPointModel = new BuriedPointModel(view, href);
        if (view!=null &&  view.getTag(TAG_EXT_JSON) != null) {
            buriedPointModel.setExtJson(view.getTag(TAG_EXT_JSON).toString());
        }
        buriedPointModel.setAppVersion("2.8.3");
        buriedPointModel.setPreId(null);
        buriedPointModel.setDeviceType(String.format("%s %s", Build.MANUFACTURER, Build.MODEL));
        buriedPointModel.setAppId(16);
        buriedPointModel.setNetType(getNetWorkStatus());
        buriedPointModel.setOperTime(System.currentTimeMillis());
        buriedPointModel.setOsVersion("Android" + Build.VERSION.RELEASE);
        ArchiveModel archiveModel = memberRepository.getArchiveModel();
        if (archiveModel == null) {
            buriedPointModel.setUID(UUID);
            buriedPointModel.setUty(0);
            buriedPointModel.setCityId(null);
        } else {
            buriedPointModel.setUty(archiveModel.getArchiveId() > 0 ? 1 : 0);
            buriedPointModel.setCityId(archiveModel.getCityId() > 0 ? String.valueOf(archiveModel.getCityId()) : null);
            buriedPointModel.setUID(archiveModel.getArchiveId() > 0 ? String.valueOf(archiveModel.getArchiveId()) : UUID);
        }
        buriedPointModel.setPfm("1");
        // If this page has a recorded pre-entry id, clicks on it link to the event before the page
        // was entered rather than to the latest click; otherwise they fall back to the global
        // preId.
        buriedPointModel.setClickNativePreId(nativePreIds.containsKey(href) ? nativePreIds.get(href):preId);
        return buriedPointModel;
    }

    /**
     * Returns "nonet" with no network, "WIFI" on Wi-Fi, and "MONET" for any other connection.
     */
    private static String getNetWorkStatus() {
        if (!NetWorkUtil.isNetworkAvailable(App.getInstance())) {
            return "nonet";
        } else {
            return PhoneCompat.isWifi(App.getInstance()) ? "WIFI" : "MONET";
        }
    }

    //停止页面计时，传true时会移除该类关联的nativePreId
    public static void stopKeepTime(String className,boolean removeNativePreId) {
        //移除关联的nativePreId
        if (removeNativePreId) {
            // Removed even if no model is timed or the class differs, so the link can be dropped
            // without any event being sent.
            nativePreIds.remove(className);
        }
        if (sKeepTimeBuriedPointModel == null) {
            return;
        }
        // A stop for a different page leaves the current timer running.
        if (!sKeepTimeBuriedPointModel.getClassName().equals(className)){
            return;
        }
        // Stay time counts from the operTime set when the model was built: operTime 1000 and now
        // 6000 give "5000".
        long stayTime = System.currentTimeMillis() - sKeepTimeBuriedPointModel.getOperTime();
        sKeepTimeBuriedPointModel.setStayTime(String.valueOf(stayTime));
        Log.e("埋点————", String.format("浏览时间:%s毫秒", sKeepTimeBuriedPointModel.getStayTime()));
        if (sBuriedPointListener != null) {
            sBuriedPointListener.recieveBuriedPoint(sKeepTimeBuriedPointModel);
        }
        // Clearing this lets the next startKeepTime proceed.
        sKeepTimeBuriedPointModel = null;
    }

    /**
     * Only one native page is timed at a time; the ety 1 browse model goes through managePoint to
     * the lifecycle handler, which reports back through the shared callback.
     */
    public static void startKeepTime(String className) {
        if (sKeepTimeBuriedPointModel != null) {
            return;
        }
        BuriedPointModel buriedPointModel = makeBuriedPointModel(className,null);
        buriedPointModel.setEty(1);
        buriedPointModel.setBuriedPointType(BuriedPointType.BROWSE);
        managePoint(buriedPointModel);
    }

    private static void resolveBrowser(BuriedPointModel buriedPointModel) {
        // Made on first browse event and then reused.
        if (sLifecyleBuriedPointImlp == null) {
            sLifecyleBuriedPointImlp = new LifecyleBuriedPointImlp(sCanResolvePointListener);
        }
        sLifecyleBuriedPointImlp.disposeBuriedPoint(buriedPointModel);
    }

    public static void startActivityKeepTime(String to, String from) {
        // Records the source page, then times the target page like any other.
        preClassName = from;
        startKeepTime(to);
    }

    public static void stopActivityKeepTime(String to,boolean removeNativePreId) {
        stopKeepTime(to,removeNativePreId);
    }

    /**
     * The full-screen transparent web activity is counted under the WebFragment name, so both
     * share one page name. Unlike native timing, the web model is held here directly with no
     * handler, and the listener receives it only at stop.
     */
    public static void startKeepTimeWithWeb(String className, String url) {
        if (className.equals(WebFullTransparentActivity.class.getName())) {
            className = WebFragment.class.getName();
        }
        if (sKeepWebBuriedPointModel!=null) stopKeepTimeWithWeb();
        sKeepWebBuriedPointModel = makeBuriedPointModel(className, null);
        sKeepWebBuriedPointModel.setEty(1);
        sKeepWebBuriedPointModel.setBuriedPointType(BuriedPointType.BROWSE);
        // Promotion urls get SHARE_GUEST with no url attached. Other urls get CUSTOM_WEB_BROWSER
        // with extJson {"web_url": url}.
        if (WebBuriedPointUtil.isWechatPromotionUrl(url)){
            sKeepWebBuriedPointModel.setCurId(BuriedPointId.SHARE_GUEST);
            // Set here directly, because no handler callback runs for web timing.
            preId = BuriedPointId.SHARE_GUEST;
            Log.e("埋点————",String.format("回调了！开始浏览分享获客Web,crmid为：%s",BuriedPointId.SHARE_GUEST));
        }else {
             sKeepWebBuriedPointModel.setCurId(BuriedPointId.CUSTOM_WEB_BROWSER);
             Map map = new HashMap();
             map.put("web_url",url);
            Gson gson= new GsonBuilder().create();
            // 参数是map对象数据
            String extJson = gson.toJson(map);
            sKeepWebBuriedPointModel.setExtJson(extJson);
            preId = BuriedPointId.CUSTOM_WEB_BROWSER;
            Log.e("埋点————",String.format("回调了！开始浏览%s,crmid为：%s",className,BuriedPointId.CUSTOM_WEB_BROWSER));
        }
    }

    /**
     * Has no class check, so any call ends and reports the current web timer.
     */
    public static void stopKeepTimeWithWeb(){
        if (sKeepWebBuriedPointModel == null) {
            return;
        }
        long stayTime = System.currentTimeMillis() - sKeepWebBuriedPointModel.getOperTime();
        sKeepWebBuriedPointModel.setStayTime(String.valueOf(stayTime));
        Log.e("埋点————", String.format("浏览时间:%s毫秒", sKeepWebBuriedPointModel.getStayTime()));
        if (sBuriedPointListener != null) {
            sBuriedPointListener.recieveBuriedPoint(sKeepWebBuriedPointModel);
        }
        sKeepWebBuriedPointModel = null;
    }

    /**
     * Stops only the upload timer; the listener and timing state stay, and a later
     * setBuriedPointListener restarts the timer because the handle is null.
     */
    public static void release() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
