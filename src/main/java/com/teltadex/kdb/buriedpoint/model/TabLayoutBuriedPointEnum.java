package com.teltadex.kdb.buriedpoint.model;

/**
 * Tabs whose selection is tracked: the activity hosting the tab layout, the tab's text and the
 * point id. A constant marked {@link NeedStayTime} also makes its tab the one whose page stay is
 * timed in that activity. TabLayoutBuriedPointlmlp reads the constants by reflection.
 * <p>
 * No tab layout of the app reports selections yet (ExtensionTabLayout2, the reporting one, is not
 * used by any screen), so there are no constants; add one per tracked tab.
 */
public enum TabLayoutBuriedPointEnum {
    ;

    /**
     * 当前页面ID
     */
    private final String curId;
    /**
     * Class name of the activity that hosts the tab layout.
     */
    private final String currentActivity;
    /**
     * Text of the tab.
     */
    private final String name;

    TabLayoutBuriedPointEnum(String curId, String currentActivity, String name) {
        this.curId = curId;
        this.currentActivity = currentActivity;
        this.name = name;
    }

    public String getCurId() {
        return curId;
    }

    public String getCurrentActivity() {
        return currentActivity;
    }

    public String getName() {
        return name;
    }
}
