/*
 * Holds an authorization status string and a second string, empowered. hadPermission is the only
 * logic in the class.
 */
package com.teltadex.kdb.model.entity;

public class HideCallPermission {
    private String empowerStatus;//授权状态，1已授权

    private String empowered;

    public String getEmpowerStatus() {
        return empowerStatus;
    }

    public void setEmpowerStatus(String empowerStatus) {
        this.empowerStatus = empowerStatus;
    }

    /**
     * True only when empowerStatus is exactly "1". Values such as "0", "" or null give false, and
     * calling on the literal avoids a null dereference.
     */
    public boolean hadPermission() {
        return "1".equalsIgnoreCase(empowerStatus);
    }

    public String getEmpowered() {
        return empowered;
    }

    public void setEmpowered(String empowered) {
        this.empowered = empowered;
    }
}
