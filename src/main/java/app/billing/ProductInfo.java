package app.billing;

/**
 * Data holder describing a product to be purchased.
 */
public class ProductInfo {

    public int type;

    /** The billing period. */
    public String billingPeriod;

    /** The product title. */
    public String title;

    /** The price string. */
    public String price;

    /** The quantity. */
    public int quantity;

    public int flags;

    /** The order ID. */
    public String orderId;

    public int state;

    /** The product ID. */
    public String productId;

    public int status;

    /** The timestamp. */
    public long timestamp;

    /** The purchase token. */
    public String purchaseToken;

    /** The product type (e.g., "subs" or "inapp"). */
    public String productType;

    /**
     * Returns the product title.
     *
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Returns the price string.
     *
     * @return the price
     */
    public String getPrice() {
        return price;
    }

    /**
     * Returns the order ID.
     *
     * @return the order ID
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns the product ID.
     *
     * @return the product ID
     */
    public String getProductId() {
        return productId;
    }

    /**
     * Returns the product type.
     *
     * @return the product type
     */
    public String getProductType() {
        return productType;
    }

    /**
     * Returns the billing period.
     *
     * @return the billing period
     */
    public String getBillingPeriod() {
        return billingPeriod;
    }

    /**
     * Returns the quantity.
     *
     * @return the quantity
     */
    public int getQuantity() {
        return quantity;
    }

    /**
     * Returns the timestamp.
     *
     * @return the timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns the purchase token.
     *
     * @return the purchase token
     */
    public String getPurchaseToken() {
        return purchaseToken;
    }

    /**
     * Sets the product title.
     *
     * @param title the title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets the price string.
     *
     * @param price the price
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Sets the order ID.
     *
     * @param orderId the order ID
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Sets the product ID.
     *
     * @param productId the product ID
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Sets the product type.
     *
     * @param productType "subs" or "inapp"
     */
    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Sets the billing period.
     *
     * @param billingPeriod the billing period string
     */
    public void setBillingPeriod(String billingPeriod) {
        this.billingPeriod = billingPeriod;
    }

    /**
     * Sets the quantity.
     *
     * @param quantity the quantity
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Sets the timestamp.
     *
     * @param timestamp the timestamp
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Sets the purchase token.
     *
     * @param purchaseToken the purchase token
     */
    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
