/*
 * Holds a nullable switch value whose getter substitutes 1 for null.
 */
package com.teltadex.kdb.model.entity;

public class FaceOpenOrCloseModel {

    /**
     * 人脸认证开关，为空时默认为1
     */

    private Integer faceFlag;

    public Integer getFaceFlag() {
        // The default is written back into the field, so after the first get the object holds 1
        // rather than null.
        if (faceFlag == null) {
            faceFlag = 1;
        }
        return faceFlag;
    }

    public void setFaceFlag(Integer faceFlag) {
        this.faceFlag = faceFlag;
    }
}
