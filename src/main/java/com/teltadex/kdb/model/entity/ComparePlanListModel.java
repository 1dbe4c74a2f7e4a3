package com.teltadex.kdb.model.entity;

/**
 * An appointment plan with its position in the plan list, for sorting plans around the current time.
 */
public class ComparePlanListModel {
    private int index;
    private PlanListModel planListModel;

    public ComparePlanListModel(int index, PlanListModel planListModel) {
        this.index = index;
        this.planListModel = planListModel;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public PlanListModel getPlanListModel() {
        return planListModel;
    }

    public void setPlanListModel(PlanListModel planListModel) {
        this.planListModel = planListModel;
    }
}
