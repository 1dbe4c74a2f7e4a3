/*
 * Request body asking for a face recognition session for the person named by certName and certNo.
 */
package com.teltadex.kdb.model.body;

/**
 * Request of a face recognition session for a person.
 */
public class FaceRecognitionBody {
    /**
     * metainfo is held as a single String and is not parsed or checked here.
     */
    private String metainfo;
    private String certName;
    private String certNo;
    /**
     * bizType is also free text; this class checks none of its fields.
     */
    private String bizType;

    public String getMetainfo() {
        return metainfo;
    }

    public void setMetainfo(String metainfo) {
        this.metainfo = metainfo;
    }

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }
}
