/*
 * Requests extra information for the recent-contacts list by passing both ID strings in one map to
 * ImChatService. The result is returned through the shared Single transformer.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.ImChatService;
import com.teltadex.kdb.model.entity.RecentContactListModel;
import com.teltadex.kdb.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ImChatRepository {

    private ImChatService imChatService;

    @Inject
    public ImChatRepository(ImChatService imChatService) {
        this.imChatService = imChatService;
    }


    public Single<RecentContactListModel> getImListOtherInfo(String bArchiveIds, String cCustIds){
        // Both keys are always put into the map, even when a value is null.
        Map<String, Object> map = new HashMap<>();
        map.put("bArchiveIds", bArchiveIds);
        map.put("cCustIds", cCustIds);
        return imChatService.getImListOtherInfo(map).compose(ReactivexCompat.singleTransform());
    }

}
