// Stand-in for Stripe Android 8.7.0 (the served one is built on the pre-AndroidX support library): receives the outcome of a token request.
package com.stripe.android;

import com.stripe.android.model.Token;

public interface TokenCallback {
    void onSuccess(Token token);

    void onError(Exception error);
}
