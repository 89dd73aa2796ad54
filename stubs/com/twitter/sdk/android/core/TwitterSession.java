// Stand-in for the unavailable Twitter kit: a signed-in account.
package com.twitter.sdk.android.core;

public class TwitterSession {
    public final TwitterAuthToken authToken;
    public final String userName;

    public TwitterSession(TwitterAuthToken authToken, String userName) {
        this.authToken = authToken;
        this.userName = userName;
    }
}
