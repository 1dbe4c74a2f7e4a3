package com.teltadex.kdb.model.event;

/**
 * Events of the phone number exchange in a chat session. Subscribers tell them apart by class.
 */
public class ExchangeMobileEvent {

    /**
     * The other side agreed to exchange numbers; phone is the number received.
     */
    public static class Success {
        public final String sessionId;
        public final String phone;

        public Success(String sessionId, String phone) {
            this.sessionId = sessionId;
            this.phone = phone;
        }
    }

    /**
     * The user asked to call the number exchanged in the session.
     */
    public static class Call {
        public final String sessionId;
        public final String phone;

        public Call(String sessionId, String phone) {
            this.sessionId = sessionId;
            this.phone = phone;
        }
    }
}
