/*
 * Checks how ReactivexCompat.singleTransformNoThreadSchedule turns a parsed ApiResult into a value
 * or an error. unwrap parses JSON with Gson into the given ApiResult type and applies the
 * transformer to a Single of it. errorOf takes the first error a test observer saw. The cases
 * cover paging meta on success, error codes mapped to exceptions, a nested error object, and
 * success with no data.
 */
package com.teltadex.kdb.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltadex.kdb.data.exception.AccessTokenException;
import com.teltadex.kdb.data.exception.BadRequestException;
import com.teltadex.kdb.data.exception.BusinessException;
import com.teltadex.kdb.data.exception.ResourceNotFoundException;
import com.teltadex.kdb.data.exception.ResultFailException;
import com.teltadex.kdb.data.exception.ServiceHintException;
import com.teltadex.kdb.data.exception.UnknownException;
import com.teltadex.kdb.model.entity.ApiResult;
import com.teltadex.kdb.model.entity.HouseListModel;

import io.reactivex.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How every repository call unwraps the server's ApiResult envelope. */
@RunWith(RobolectricTestRunner.class)
public class ReactivexCompatTest {

    /**
     * The TypeToken carries the full generic type, which erasure would otherwise lose, so data
     * parses into T.
     */
    private static <T> Single<T> unwrap(String json, TypeToken<ApiResult<T>> type) {
        ApiResult<T> result = new Gson().fromJson(json, type.getType());
        return Single.just(result).compose(ReactivexCompat.singleTransformNoThreadSchedule());
    }

    private static Throwable errorOf(String json) {
        // errors() is read right after subscribing, so the error must arrive on this thread; a
        // value instead of an error leaves the list empty and get(0) throws.
        return unwrap(json, new TypeToken<ApiResult<Object>>() {}).test().errors().get(0);
    }

    @Test
    public void successHandsOnTheDataWithItsPagingMeta() {
        // The paging numbers come from the top-level fields: total 41, offset 2 and 3 pages. The
        // two empty objects in saleList give two houses.
        HouseListModel model = unwrap("{\"errCode\":200,\"total\":41,\"pageOffset\":2,\"pageRows\":20,\"totalPage\":3,"
                        + "\"data\":{\"saleList\":[{},{}]}}",
                new TypeToken<ApiResult<HouseListModel>>() {}).blockingGet();
        assertEquals(2, model.getHouseList().size());
        assertEquals(41, model.getMeta().getTotal());
        assertEquals(2, model.getMeta().getPageOffset());
        assertEquals(3, model.getMeta().getTotalPage());
    }

    @Test
    public void errorCodesBecomeTheirExceptions() {
        assertTrue(errorOf("{\"errCode\":400,\"errMsg\":\"x\"}") instanceof AccessTokenException);
        assertTrue(errorOf("{\"errCode\":401}") instanceof BadRequestException);
        assertTrue(errorOf("{\"errCode\":404}") instanceof ResourceNotFoundException);
        assertTrue(errorOf("{\"errCode\":500}") instanceof ResultFailException);
        assertTrue(errorOf("{\"errCode\":300}") instanceof ServiceHintException);
        assertTrue(errorOf("{\"errCode\":302}") instanceof UnknownException);
    }

    @Test
    public void theErrorObjectOverridesTheTopLevelCodeAndMessage() {
        // On its own, errCode 500 gives a ResultFailException; with the error object present, its
        // code -2 and its title win.
        Throwable error = errorOf("{\"errCode\":500,\"errMsg\":\"top\",\"error\":{\"code\":-2,\"title\":\"余额不足\"}}");
        assertTrue(error instanceof BusinessException);
        assertEquals("余额不足", error.getMessage());
        assertEquals(-2, ((BusinessException) error).getErrorCode());
    }

    @Test
    public void successWithoutDataIsAnError() {
        assertEquals("数据格式出错", errorOf("{\"errCode\":200}").getMessage());
    }
}
