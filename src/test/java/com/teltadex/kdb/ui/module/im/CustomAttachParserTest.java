/*
 * Checks the custom attachment parser in both directions. parse reads JSON with a type and a data
 * object and returns the attachment class for that type, or null for an unknown type. toJson(true)
 * gives the form that is sent and omits the location's local path. toJson(false) keeps the path,
 * which is why parsing it restores the path in the location round trip.
 */
package com.teltadex.kdb.ui.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.ui.module.im.extention.CustomAttachParser;
import com.teltadex.kdb.ui.module.im.extention.HouseShareAttachment;
import com.teltadex.kdb.ui.module.im.extention.LocationAttchment;
import com.teltadex.kdb.ui.module.im.extention.RecommendCustomerAttachment;
import com.teltadex.kdb.ui.module.im.extention.RecommendHouseAttachment;
import com.teltadex.kdb.ui.module.im.extention.RecommendManyAttachment;

import org.junit.Test;

/** The app's custom message attachments, as JSON from the IM server and back. */
public class CustomAttachParserTest extends AppTestCase {

    private final CustomAttachParser parser = new CustomAttachParser();

    @Test
    public void houseShareFromTheServerParsesAndPacksBackTheSame() {
        String json = "{\"type\":4,\"data\":{\"TITLE\":\"精装两室\",\"HOUSEPRICE\":\"120\",\"TAGSNAME\":\"满五|近地铁\"}}";
        MsgAttachment parsed = parser.parse(json);
        assertTrue(parsed instanceof HouseShareAttachment);
        HouseShareAttachment house = (HouseShareAttachment) parsed;
        assertEquals("精装两室", house.getTitle());
        assertEquals("满五|近地铁", house.getTagsName());
        // Both sides are compared as parsed objects, so key order and spacing do not matter.
        assertEquals(JSON.parseObject(json), JSON.parseObject(house.toJson(true)));
    }

    @Test
    public void locationKeepsItsPlaceAndLeavesTheLocalPathOutOfWhatIsSent() {
        LocationAttchment location = new LocationAttchment();
        location.setPath("/sdcard/map.png");
        location.setAddTitle("天府广场");
        location.setSubTilte("人民南路");
        location.setLongitude(104.06);
        location.setLatitude(30.66);

        JSONObject sent = JSON.parseObject(location.toJson(true));
        // A location attachment is sent with type 105.
        assertEquals(105, (int) sent.getInteger("type"));
        assertTrue(!sent.getJSONObject("data").containsKey("path"));
        // The unsent form, toJson(false), is what carries the local path back through parse.
        LocationAttchment back = (LocationAttchment) parser.parse(location.toJson(false));
        assertEquals("/sdcard/map.png", back.getPath());
        assertEquals("天府广场", back.getAddTitle());
        assertEquals("人民南路", back.getSubTilte());
        assertEquals(104.06, back.getLongitude(), 1e-9);
        assertEquals(30.66, back.getLatitude(), 1e-9);
    }

    @Test
    public void recommendationPicksItsFormByUiType() {
        // The three recommendation kinds share type 207, and data.uiType 1, 2 and 3 choose the
        // class.
        assertTrue(parser.parse("{\"type\":207,\"data\":{\"uiType\":1}}") instanceof RecommendHouseAttachment);
        assertTrue(parser.parse("{\"type\":207,\"data\":{\"uiType\":2}}") instanceof RecommendCustomerAttachment);
        assertTrue(parser.parse("{\"type\":207,\"data\":{\"uiType\":3}}") instanceof RecommendManyAttachment);
    }

    @Test
    public void unknownTypeGivesNoAttachment() {
        // An unknown type yields null, not an exception.
        assertNull(parser.parse("{\"type\":99999,\"data\":{}}"));
    }
}
