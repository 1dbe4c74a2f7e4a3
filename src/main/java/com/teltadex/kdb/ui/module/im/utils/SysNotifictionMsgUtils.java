/*
 * Works out the time up to which old system-notice records are loaded in bulk by last_reply_time.
 * getSysNoticOldDataLoadToTime gives a nonzero time only for the "sys_notice" table when the
 * member archive's old user source is "1". In that case it reads an admin system parameter and
 * parses it into epoch milliseconds. Both repository fields must be injected before use.
 */
package com.teltadex.kdb.ui.module.im.utils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.utils.DateTimeHelper;

import javax.inject.Inject;

public class SysNotifictionMsgUtils {

    @Inject
    MemberRepository mMemberrepository;
    @Inject
    CommonRepository mCommonRepository;

    @Inject
    public SysNotifictionMsgUtils() {
    }

    private boolean currentArchiveIsFromZtToAjgw() {
        return "1".equals(mMemberrepository.getArchiveModel().getOldUserSource());
    }

    /**
     * 获取自通未付费转安居广为当前用户量身定做的时间点 (系统公告)
     */
    private long theTimePointOfZtToAjgwAccount() {
        SysParamInfoModel result = mCommonRepository.getAdminSysParamInfoModel(SystemParam.ZT_TO_AJGW_ARCHIVE_PAID_START_TIME);
        // A missing parameter gives 0, the same result as a value that fails to parse.
        if(result == null) {
            return 0;
        }
        long timePoint = 0;
        String s = result.getParamValue();
        try {
            timePoint = DateTimeHelper.parseToDate(s).getTime();
        }catch(RuntimeException e) {
            e.printStackTrace();
        }
        return timePoint;
    }

    /**
     * 获取系统公告加载老数据last_reply_time字段应该批量载入的界限时间点
     */
    public long getSysNoticOldDataLoadToTime(String tableName) {
        long toTime = 0L;
        try {
            if("sys_notice".equals(tableName)
                    && currentArchiveIsFromZtToAjgw()) {
                toTime = theTimePointOfZtToAjgwAccount();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return toTime;
    }

}
