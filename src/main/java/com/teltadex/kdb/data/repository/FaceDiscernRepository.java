/*
 * Wraps FaceDiscernService calls for identity and face verification. Each method packs its string
 * arguments into a FaceRecognitionBody or a key-value map, calls one service endpoint, and returns
 * the Single after ReactivexCompat.singleTransform. The service arrives through the constructor
 * and is the only state, so instances have no ordering or setup needs beyond injection.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.FaceDiscernService;
import com.teltadex.kdb.model.body.FaceRecognitionBody;
import com.teltadex.kdb.model.entity.FaceResultModel;
import com.teltadex.kdb.model.entity.FaceZimIdModel;
import com.teltadex.kdb.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public class FaceDiscernRepository {

    private FaceDiscernService service;

    @Inject
    public FaceDiscernRepository(FaceDiscernService service){
        this.service=service;
    }


    /**
     * 获取身份认证服务FaceBody
     *
     * @param metainfo
     * @param certName
     * @param certNo
     * @param bizType
     * @return
     */
    public Single<FaceZimIdModel> getZimIdFaceBody(String metainfo, String certName, String certNo, String bizType) {
        // The only method that sends a typed body built through setters instead of a map.
        FaceRecognitionBody body = new FaceRecognitionBody();
        body.setMetainfo(metainfo);
        body.setCertName(certName);
        body.setCertNo(certNo);
        body.setBizType(bizType);

        return service.getZimIdFaceBody(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取人脸认证的OnlyMetaInfo
     *
     * @param bizType
     * @param faceImageUrl
     * @return
     */
    public Single<FaceResultModel> getFVBioOnly(String bizType, String faceImageUrl) {
        // Values are stored as given; a null argument becomes a null map value, not a missing key.
        Map<String, Object> map = new HashMap<>();
        map.put("bizType", bizType);
        map.put("faceImageUrl", faceImageUrl);

        return service.getFVBioOnly(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取人脸认证结果
     *
     * @param bizId
     * @param bizType
     * @return
     */
    public Single<Object> getFVBioOnlyResult(String bizId, String bizType) {
        // Same two keys as getRPBioOnlyResult; only the endpoint differs.
        Map<String, Object> map = new HashMap<>();
        map.put("bizId", bizId);
        map.put("bizType", bizType);

        return service.getFVBioOnlyResult(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取人脸识别的OnlyMetaInfo
     *
     * @param bizType
     * @param name
     * @param idCardNumber
     * @return
     */
    public Single<FaceResultModel> getRPBioOnly(String bizType, String name, String idCardNumber) {
        // Name and ID-card number are sent beside bizType under the keys name and idCardNumber.
        Map<String, Object> map = new HashMap<>();
        map.put("bizType", bizType);
        map.put("name", name);
        map.put("idCardNumber", idCardNumber);

        return service.getRPBioOnly(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取人脸识别结果
     *
     * @param bizId
     * @param bizType
     * @return
     */
    public Single<Object> getRPBioOnlyResult(String bizId, String bizType) {
        Map<String, Object> map = new HashMap<>();
        map.put("bizId", bizId);
        map.put("bizType", bizType);

        return service.getRPBioOnlyResult(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 将身份认证得到的ZimId传给服务器
     *
     * @param bizIdMock
     * @param zimId
     * @return
     */
    public Single<Object> submitZimIdFaceResult(String bizIdMock, String zimId) {

        // LinkedHashMap keeps insertion order, so bizIdMock is iterated before zimId; the map is
        // also typed String to String, unlike the Object-valued maps above.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("bizIdMock", bizIdMock);
        map.put("zimId", zimId);

        return service.submitZimIdFaceResult(map).compose(ReactivexCompat.singleTransform());
    }

}
