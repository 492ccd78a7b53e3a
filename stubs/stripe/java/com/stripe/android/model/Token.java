// Stand-in for Stripe Android 8.7.0 (the served one is built on the pre-AndroidX support library): a card token.
package com.stripe.android.model;

public class Token {
    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
