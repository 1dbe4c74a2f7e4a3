package com.teltadex.kdb.model.body;

import java.util.HashMap;

/**
 * Body built from the JSON that the web page hands over; every key the page sends is passed on to
 * the server unchanged.
 */
public class ZhiyeAssessmentResultBody extends HashMap<String, Object> {
}
