/*
 * Lets code fill one combined region-and-section string on any implementing model without knowing
 * its class.
 */
package com.teltadex.kdb.ui.module.customer.model.entity;

public interface ISetRegionSection {
    void setRegionAndSectionStr(String sectionStr);
}
