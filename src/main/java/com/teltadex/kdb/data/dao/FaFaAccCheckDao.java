package com.teltadex.kdb.data.dao;

import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaAccCheckResultModel;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Results are keyed by two pairs: a teltaDexId with its subId, and the compared teltaDexId with its
 * subId.
 */
public interface FaFaAccCheckDao {

    Maybe<List<FaFaAccCheckResultModel>> selectFaFaAccResultByKey(String teltaDexId, String subId, String compareToTeltaDexId, String compareToSubId);

    void save(FaFaAccCheckResultModel faFaAccCheckResultModel);

    void update(FaFaAccCheckResultModel faFaAccCheckResultModel);

    void deleteFafaAccResultModel(FaFaAccCheckResultModel faFaAccCheckResultModel);
}
