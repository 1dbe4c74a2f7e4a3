/*
 * Turns API responses wrapped in ApiResult into RxJava streams of their payload, and supplies
 * transformers that subscribe on the io scheduler and observe on the Android main thread. The two
 * single transformers turn a missing result into a NetworkErrorException, route error codes to
 * processResultError and reject a null payload. They also fill paging metadata through
 * pagingDispose and record the latest server time in the static serverTime. processResultError
 * maps codes to typed exceptions, and pagingDispose writes a Meta into the payload by reflection.
 */
package com.teltadex.kdb.utils;

import android.accounts.NetworkErrorException;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.teltadex.kdb.data.exception.AccessTokenException;
import com.teltadex.kdb.data.exception.BadRequestException;
import com.teltadex.kdb.data.exception.BusinessException;
import com.teltadex.kdb.data.exception.ResourceNotFoundException;
import com.teltadex.kdb.data.exception.ResultFailException;
import com.teltadex.kdb.data.exception.ServiceHintException;
import com.teltadex.kdb.data.exception.UnknownException;
import com.teltadex.kdb.model.annotation.ResultCode;
import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.Meta;

import io.reactivex.CompletableTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;

/**
 * Rxjava 工具类,关于rxjava的适配、工具方法均写在这里
 */
public class ReactivexCompat {

    /**
     * Overwritten by each successful result that carries a non-empty server time, and shared by
     * both transformers and all their callers.
     */
    public static String serverTime;

    /**
     * 过滤接口返回的错误和空白结果
     */
    @SuppressWarnings("all")
    public static <T>SingleTransformer<ApiResult<T>, T> singleTransform() {
        // Thread switching comes first, so the filtering and mapping below run on the main thread.
        return observable -> observable.compose(singleThreadSchedule())
                .filter(result -> !ObjectsCompat.equals(result, null))
                .switchIfEmpty((MaybeSource<ApiResult<T>>) mew -> {
                    mew.onError(new NetworkErrorException());
                }) // 接口返回数据为空，返回一个error的Maybe
                .flatMap(result -> {
                    // check error statue
                    if (result.getErrCode() != ResultCode.SUCCESS
                            && !(result.getSTATUS() == 1 && result.getErrCode() == ResultCode.SUCCESS2)) {
                        return processResultError(result);
                    }
                    if (result.getData() == null) {
                        return Maybe.error(new Exception("数据格式出错"));
                    }
                    // paging dispose
                    pagingDispose(result);
                    if(!TextUtils.isEmpty(result.getServerTime())) {
                        serverTime = result.getServerTime();
                    }
                    return Maybe.just(result.getData());
                })
                .toSingle();
    }

    /**
     * 过滤接口返回的错误和空白结果
     */
    @SuppressWarnings("all")
    public static <T>SingleTransformer<ApiResult<T>, T> singleTransformNoThreadSchedule() {
        // Applies the same checks with no scheduler switch, so it runs on the caller's thread.
        // Unlike singleTransform, only errCode SUCCESS counts as success.
        return observable -> observable
                .filter(result -> !ObjectsCompat.equals(result, null))
                .switchIfEmpty((MaybeSource<ApiResult<T>>) mew -> {
                    mew.onError(new NetworkErrorException());
                }) // 接口返回数据为空，返回一个error的Maybe
                .flatMap(result -> {
                    // check error statue
                    if (result.getErrCode() != ResultCode.SUCCESS) {
                        return processResultError(result);
                    }
                    if (result.getData() == null) {
                        return Maybe.error(new Exception("数据格式出错"));
                    }
                    // paging dispose
                    pagingDispose(result);
                    if(!TextUtils.isEmpty(result.getServerTime())) {
                        serverTime = result.getServerTime();
                    }
                    return Maybe.just(result.getData());
                })
                .toSingle();
    }

    /**
     * 错误处理
     * @param result 泛型
     */
    private static Maybe processResultError(ApiResult result) {
        // When the nested error object is present, its code, title and ext win over the top-level
        // errCode and errMsg. Otherwise ext stays a new empty Ext.
        int errcode = 0;
        String errmsg = "";
        ApiResult.Ext ext = new ApiResult.Ext();

        if (result.getError() != null) {
            errcode = result.getError().getCode();
        } else {
            errcode = result.getErrCode();
        }
        if (result.getError() != null) {
            errmsg = result.getError().getTitle();
        } else {
            errmsg = result.getErrMsg();
        }
        if (result.getError() != null) {
            ext = result.getError().getExt();
        }
        // Positive codes map to typed exceptions, and any positive code not listed becomes
        // UnknownException. Zero or negative codes become a BusinessException that carries the
        // message, code and ext.
        if (errcode > 0) {
            switch (errcode) {
                case ResultCode.FORBIDDEN:
                    return Maybe.error(new AccessTokenException(errmsg));
                case ResultCode.BAD_REQUEST:
                    return Maybe.error(new BadRequestException());
                case ResultCode.NOT_FOUND:
                    return Maybe.error(new ResourceNotFoundException(errmsg));
                case ResultCode.INTERNAL_SERVER_ERROR:
                    return Maybe.error(new ResultFailException(errmsg));
                case ResultCode.SERVER_HINT:
                    return Maybe.error(new ServiceHintException(errmsg));
                default:
                    return Maybe.error(new UnknownException());
            }

        } else {
            return Maybe.error(new BusinessException(errmsg, errcode, ext));
        }
    }

    /**
     * 分页处理
     * @param result result 泛型
     * @param <T> 泛型
     * @throws IllegalAccessException
     */
    private static <T> void pagingDispose(ApiResult<T> result) throws IllegalAccessException {
        // When offset and row count are both zero there is no paging, and the payload is left
        // untouched.
        if (result.getPageOffset() == 0 && result.getPageRows() == 0) return;
        Class<?> tClass = result.getData().getClass();
        Field[] declaredFields = tClass.getDeclaredFields();
        // Only fields declared on the payload's own class are searched, not inherited ones, and
        // only the first match receives the Meta.
        for (Field field : declaredFields) {
            Class<?> aClass = field.getType();
            // Matches a field typed as Meta or as any supertype of Meta, Object included.
            if (aClass.isAssignableFrom(Meta.class)) {
                field.setAccessible(true);
                Meta mete = new Meta(result.getTotal(), result.getPageOffset(), result.getPageRows(), result.getTotalPage());
                field.set(result.getData(), mete);
                break;
            }
        }
    }


    /**
     * All five thread transformers follow this pattern: work is subscribed on the io scheduler and
     * results arrive on the Android main thread.
     */
    public static <T>MaybeTransformer<T, T> maybeThreadSchedule(){
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T>SingleTransformer<T, T> singleThreadSchedule(){
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T>ObservableTransformer<T, T> observableThreadSchedule(){
        return observable ->  observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T>FlowableTransformer<T, T> flowableThreadSchedule(){
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static CompletableTransformer completableThreadSchedule(){
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
