/*
 * JAXB-mapped holder for a gift voucher configuration sent back to callers, with plain fields,
 * getters and setters and no logic or checks of its own. The propOrder list fixes the XML element
 * order by property name. The simple SKU list is the one property whose element name, simpleSkus,
 * differs from its property name. Setters keep the references they are given, so lists stay shared
 * with whoever passed them.
 */
package de.fenrorel.catalog.domain.giftvoucher;

import de.fenrorel.catalog.domain.sku.GiftVoucherConfigSku;
import de.fenrorel.catalog.domain.sku.GiftVoucherSimpleSku;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Entries are bean property names, not element names, so the last one is giftVoucherSimpleSkus
 * even though it is written as simpleSkus; JAXB fails when it builds the context if a property is
 * missing here or an entry has no matching property.
 */
@XmlType(propOrder = { "giftVoucherConfigSku", "appDomainId", "name", "urlKey", "categoryIds", "message", "active",
                "letterShippingMethod", "emailShippingMethod", "pdfShippingMethod", "giftVoucherSimpleSkus" })
public class GiftVoucherConfigResponse {

    private GiftVoucherConfigSku giftVoucherConfigSku;

    // Primitive int, so an id that is never set is written as 0, and required = true cannot tell
    // it apart from a real 0.
    private int appDomainId;

    private String name;

    private String urlKey;

    private List<Integer> categoryIds;

    private String message;

    // These boolean flags default to false when no setter is called, and false is still written
    // out.
    private boolean active;

    private boolean letterShippingMethod;

    private boolean emailShippingMethod;

    private boolean pdfShippingMethod;

    // Stays null until its setter runs, and a null list writes no simpleSkus elements at all.
    private List<GiftVoucherSimpleSku> giftVoucherSimpleSkus;

    @XmlElement(name = "appDomainId", required = true)
    public int getAppDomainId() {
        return appDomainId;
    }

    public void setAppDomainId(final int appDomainId) {
        this.appDomainId = appDomainId;
    }

    @XmlElement(name = "name", required = true)
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @XmlElement(name = "urlKey", required = true)
    public String getUrlKey() {
        return urlKey;
    }

    public void setUrlKey(final String urlKey) {
        this.urlKey = urlKey;
    }

    @XmlElement(name = "categoryIds", required = true)
    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(final List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

    @XmlElement(name = "message", required = true)
    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    @XmlElement(name = "active", required = true)
    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    @XmlElement(name = "letterShippingMethod", required = true)
    public boolean isLetterShippingMethod() {
        return letterShippingMethod;
    }

    public void setLetterShippingMethod(final boolean letterShippingMethod) {
        this.letterShippingMethod = letterShippingMethod;
    }

    @XmlElement(name = "emailShippingMethod", required = true)
    public boolean isEmailShippingMethod() {
        return emailShippingMethod;
    }

    public void setEmailShippingMethod(final boolean emailShippingMethod) {
        this.emailShippingMethod = emailShippingMethod;
    }

    @XmlElement(name = "pdfShippingMethod", required = true)
    public boolean isPdfShippingMethod() {
        return pdfShippingMethod;
    }

    public void setPdfShippingMethod(final boolean pdfShippingMethod) {
        this.pdfShippingMethod = pdfShippingMethod;
    }

    @XmlElement(name = "giftVoucherConfigSku", required = true)
    public GiftVoucherConfigSku getGiftVoucherConfigSku() {
        return giftVoucherConfigSku;
    }

    public void setGiftVoucherConfigSku(final GiftVoucherConfigSku giftVoucherConfigSku) {
        this.giftVoucherConfigSku = giftVoucherConfigSku;
    }

    /**
     * @return the giftVoucherSimpleSkus
     */
    @XmlElement(name = "simpleSkus")
    public List<GiftVoucherSimpleSku> getGiftVoucherSimpleSkus() {
        // Returns the stored list itself, so changes a caller makes to it show up in later
        // marshalling.
        return giftVoucherSimpleSkus;
    }

    /**
     * @param simpleSkus the giftVoucherSimpleSkus to set
     */
    public void setGiftVoucherSimpleSkus(final List<GiftVoucherSimpleSku> simpleSkus) {
        // Stores the caller's list as is, with no copy; passing null clears the element from the
        // output.
        giftVoucherSimpleSkus = simpleSkus;
    }

}
