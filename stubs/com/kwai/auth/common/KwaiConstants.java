// Stand-in for the Kuaishou sign-in SDK (com.kwai.auth), not served by any registry: the request
// constants.
package com.kwai.auth.common;

public class KwaiConstants {

    public static class AuthMode {
        public static final String AUTHORIZE = "code";
    }

    public static class LoginType {
        public static final int APP = 1;
    }

    public static class Platform {
        public static final String KWAI_APP = "kwai_app";
        public static final String NEBULA_APP = "nebula_app";
    }
}
