/*
 * Holds a region and section selection as comma-separated id and name strings, plus the full tree
 * as a JSON string, each with a getter and setter. No method here parses, splits or checks any of
 * these strings. They are stored and returned exactly as given, and each is null until set.
 */
package com.teltadex.kdb.model.body;

public class ModifyRegionSectionBody {


    /**
     * 需要选中的区域、板块ID列表（以“,”分隔，如：10,123,456
     */
    private String serviceRegIds;

    /**
     * 需要选中的区域、板块名称列表（以“,”分隔，如：y区,n区,s板块
     */
    private String serviceRegNames;


    /**
     * 区域、板块完整树数据
     */
    private String serviceRegSectionJson;
    /**
     * Y区的ID,N区的id,S板块的id
     */
    private String serviceSectionIds;
    /**
     * Y区的名称,N区的名称,S板块的名称
     */
    private String serviceSectionNames;


    public String getServiceRegIds() {
        return serviceRegIds;
    }

    /**
     * Stores the string unchanged; the comma-separated format described above is not checked here.
     */
    public void setServiceRegIds(String serviceRegIds) {
        this.serviceRegIds = serviceRegIds;
    }

    public String getServiceRegNames() {
        return serviceRegNames;
    }

    public void setServiceRegNames(String serviceRegNames) {
        this.serviceRegNames = serviceRegNames;
    }

    public String getServiceRegSectionJson() {
        return serviceRegSectionJson;
    }

    public void setServiceRegSectionJson(String serviceRegSectionJson) {
        this.serviceRegSectionJson = serviceRegSectionJson;
    }

    public String getServiceSectionIds() {
        return serviceSectionIds;
    }

    public void setServiceSectionIds(String serviceSectionIds) {
        this.serviceSectionIds = serviceSectionIds;
    }

    public String getServiceSectionNames() {
        return serviceSectionNames;
    }

    public void setServiceSectionNames(String serviceSectionNames) {
        this.serviceSectionNames = serviceSectionNames;
    }
}
