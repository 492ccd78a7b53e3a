/*
 * Carries one purchasable product as plain strings, all set once in the constructor and never
 * changed. Only price, title and description have public getters. The id, type, introductory
 * price, currency code and period are reachable only from this package or from subclasses.
 */
package uk.brinerix.template.models.custom;

/**
 * A Play Store product offered on the payment methods screen, built from its SKU details.
 */
public class AvailablePurchase {
    protected String productId;
    protected String type;
    protected String price;
    protected String introductoryPrice;
    protected String priceCurrencyCode;
    protected String subscriptionPeriod;
    protected String title;
    protected String description;

    /**
     * Every argument is stored as given, with no null or format checks, so any getter may return
     * null and callers must allow for it.
     */
    public AvailablePurchase(String productId, String type, String price, String introductoryPrice,
                             String priceCurrencyCode, String subscriptionPeriod, String title,
                             String description) {
        this.productId = productId;
        this.type = type;
        this.price = price;
        this.introductoryPrice = introductoryPrice;
        this.priceCurrencyCode = priceCurrencyCode;
        this.subscriptionPeriod = subscriptionPeriod;
        this.title = title;
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
