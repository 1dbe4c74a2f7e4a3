/*
 * Groups fifteen nested event classes for appointment-guide actions in IM, each with the same two
 * public fields: a guide and a value of the guide's nested house-info type. The outer class has no
 * members of its own, so the actions are told apart by which nested class arrives, not by any
 * field. No nested class declares a constructor, so both fields start null and the sender must
 * assign them directly.
 */
package com.teltadex.kdb.model.event;

import com.teltadex.kdb.ui.module.im.model.IMAppointmentGuide;

public class IMAppointmentGuideEvent {

    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class LookBook {
        /**
         * The two fields are set independently; nothing ties the house info to the guide stored
         * beside it.
         */
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class AgainAppointment {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class HadLookHouse {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class NoLookHouse {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    /**
     * A separate type from NoLookHouse despite identical fields, so code matching on NoLookHouse
     * does not match this class.
     */
    public static class NotLookHouse {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class AddHouse {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class CancelAppointment {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class ConfirmTransaction {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class ConfirmGuide {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class InviteEvaluation {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class AgreeGuide {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class UnableGuide {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class AgainPush {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class CommissionActivities {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class CancelHouse {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

}
