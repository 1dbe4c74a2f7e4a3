// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a member's role in a
// team.
package com.netease.nimlib.sdk.team.constant;

public enum TeamMemberType {
    Normal(0),
    Owner(1),
    Manager(2),
    Apply(3);

    private final int value;

    TeamMemberType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
