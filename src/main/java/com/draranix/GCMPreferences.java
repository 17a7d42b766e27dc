/*
 * Holds the preference key and broadcast action shared by the token registration flow.
 */
package com.draranix;

public class GCMPreferences {
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
}
