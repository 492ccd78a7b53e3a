// Stand-in for Stripe Android 8.7.0 (the served one is built on the pre-AndroidX support library): the card-payment client. There is no payment service here, so no card is ever
// tokenised: createToken reports an error on the main thread and nothing is paid.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.stripe.android.model.Card;

public class Stripe {
    private final Context context;
    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.context = context.getApplicationContext();
        this.publishableKey = publishableKey;
    }

    public void createToken(Card card, final TokenCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(new Exception("Card payments are not available"));
            }
        });
    }
}
