package app.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * Wraps a Google Play {@link ProductDetails} and exposes convenient
 * accessors for the product ID and offer token used when launching a billing flow.
 */
public class ProductSummary {
    public ProductDetails purchase;

    /**
     * Creates a summary wrapper around the given product details.
     *
     * @param purchase the Google Play product details object
     */
    public ProductSummary(ProductDetails purchase) {
        this.purchase = purchase;
    }

    /**
     * Returns the product identifier.
     *
     * @return the product ID, or an empty string if no details are set
     */
    public String getProductId() {
        return purchase != null ? purchase.getProductId() : "";
    }

    /**
     * Returns the offer token for the first available subscription offer.
     *
     * @return the offer token, or an empty string if not available
     */
    public String getOfferToken() {
        if (purchase != null) {
            List<ProductDetails.SubscriptionOfferDetails> offers = purchase.getSubscriptionOfferDetails();
            if (offers != null && offers.size() > 0) {
                ProductDetails.SubscriptionOfferDetails offer = offers.get(0);
                if (offer != null) {
                    return offer.getOfferToken();
                }
            }
        }
        return "";
    }
}
