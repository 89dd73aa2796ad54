// Stand-in for the unavailable Twitter kit's sign-in button, with no network: a tap signs in the
// account given by the system properties twitter.userName, twitter.token and twitter.secret
// through callback.success, or calls callback.failure when they are not all set.
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterLoginButton extends Button {
    public Callback<TwitterSession> callback;

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> signIn());
    }

    private void signIn() {
        if (callback == null) return;
        String userName = System.getProperty("twitter.userName");
        String token = System.getProperty("twitter.token");
        String secret = System.getProperty("twitter.secret");
        if (userName == null || token == null || secret == null) {
            callback.failure(new TwitterException("No Twitter account set (twitter.userName, twitter.token, twitter.secret)"));
        } else {
            callback.success(new Result<>(new TwitterSession(new TwitterAuthToken(token, secret), userName)));
        }
    }

    /** Sign-in completes on tap, so there is no activity result to finish. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
