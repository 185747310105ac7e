package de.fenrorel.catalog.domain.giftvoucher;

import de.fenrorel.catalog.domain.multimedia.Multimedia;
import de.fenrorel.catalog.domain.sku.GiftVoucherConfigSku;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML element order and must name every mapped bean property. Adding, removing
 * or renaming a getter needs the same change here, or JAXB rejects the class when the context is
 * built.
 */
@XmlType(propOrder = { "giftVoucherConfigSku", "appDomainId", "name", "urlKey", "picture", "categoryIds", "message",
                "active", "letterShippingMethod", "previewLetterImage", "emailShippingMethod", "pdfShippingMethod",
                "simples" })
public class GiftVoucherConfig {

    private GiftVoucherConfigSku giftVoucherConfigSku;

    // As an int this is 0 until set. A missing value cannot be told apart from id 0, even though
    // the element is marked required.
    private int appDomainId;

    private String name;

    private String urlKey;

    private Multimedia picture;

    // No initializer, so this is null until set. Only simples starts as an empty list.
    private List<Integer> categoryIds;

    private String message;

    // The boolean flags default to false, so an unset shipping method reads as disabled.
    private boolean active;

    private boolean letterShippingMethod;

    private Multimedia previewLetterImage;

    private boolean emailShippingMethod;

    private boolean pdfShippingMethod;


    // Starts empty, so getSimples returns null only if setSimples was given null.
    private List<GiftVoucherSimple> simples = new ArrayList<>();

    /**
     * @return the GiftVoucherConfigSku
     */
    @XmlElement(name = "giftVoucherConfigSku")
    public GiftVoucherConfigSku getGiftVoucherConfigSku() {
        return giftVoucherConfigSku;
    }

    /**
     * @param giftVoucherConfigSku the giftVoucherConfigSku to set
     */
    public void setGiftVoucherConfigSku(final GiftVoucherConfigSku giftVoucherConfigSku) {
        this.giftVoucherConfigSku = giftVoucherConfigSku;
    }

    /**
     * @return the appDomainId
     */
    @XmlElement(name = "appDomainId", required = true)
    public int getAppDomainId() {
        return appDomainId;
    }

    /**
     * @param appDomainId the appDomainId to set
     */
    public void setAppDomainId(final int appDomainId) {
        this.appDomainId = appDomainId;
    }

    /**
     * @return the name
     */
    @XmlElement(name = "name", required = true)
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * @return the urlKey
     */
    @XmlElement(name = "urlKey", required = true)
    public String getUrlKey() {
        return urlKey;
    }

    /**
     * @param urlKey the urlKey to set
     */
    public void setUrlKey(final String urlKey) {
        this.urlKey = urlKey;
    }

    /**
     * @return the categoryIds
     */
    @XmlElement(name = "categoryIds", required = true)
    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    /**
     * @param categoryIds the categoryIds to set
     */
    public void setCategoryIds(final List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

    /**
     * @return the message
     */
    @XmlElement(name = "message", required = true)
    public String getMessage() {
        return message;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(final String message) {
        this.message = message;
    }

    /**
     * @return the active
     */
    @XmlElement(name = "active", required = true)
    public boolean isActive() {
        return active;
    }

    /**
     * @param active the active to set
     */
    public void setActive(final boolean active) {
        this.active = active;
    }

    /**
     * @return the letterShippingMethod
     */
    @XmlElement(name = "letterShippingMethod", required = true)
    public boolean isLetterShippingMethod() {
        return letterShippingMethod;
    }

    /**
     * @param letterShippingMethod the letterShippingMethod to set
     */
    public void setLetterShippingMethod(final boolean letterShippingMethod) {
        this.letterShippingMethod = letterShippingMethod;
    }

    /**
     * @return the previewLetterImage
     */
    @XmlElement(name = "previewLetterImage")
    @Valid
    public Multimedia getPreviewLetterImage() {
        // @Valid cascades Bean Validation into the image's own constraints. A null image is
        // skipped, not rejected, so it stays optional.
        return previewLetterImage;
    }

    /**
     * @param previewLetterImage the previewLetterImage to set
     */
    public void setPreviewLetterImage(final Multimedia previewLetterImage) {
        this.previewLetterImage = previewLetterImage;
    }

    /**
     * @return the emailShippingMethod
     */
    @XmlElement(name = "emailShippingMethod", required = true)
    public boolean isEmailShippingMethod() {
        return emailShippingMethod;
    }

    /**
     * @param emailShippingMethod the emailShippingMethod to set
     */
    public void setEmailShippingMethod(final boolean emailShippingMethod) {
        this.emailShippingMethod = emailShippingMethod;
    }

    /**
     * @return the pdfShippingMethod
     */
    @XmlElement(name = "pdfShippingMethod", required = true)
    public boolean isPdfShippingMethod() {
        return pdfShippingMethod;
    }

    /**
     * @param pdfShippingMethod the pdfShippingMethod to set
     */
    public void setPdfShippingMethod(final boolean pdfShippingMethod) {
        this.pdfShippingMethod = pdfShippingMethod;
    }

    /**
     * @return the simples
     */
    @XmlElement(name = "simples")
    @Valid
    public List<GiftVoucherSimple> getSimples() {
        // @Valid validates each GiftVoucherSimple in the list, including its required images.
        return simples;
    }

    /**
     * @param simples the simples to set
     */
    public void setSimples(final List<GiftVoucherSimple> simples) {
        this.simples = simples;
    }

    /**
     * @return the picture
     */
    @XmlElement(name = "picture")
    @Valid
    public Multimedia getPicture() {
        return picture;
    }

    /**
     * @param picture the picture to set
     */
    public void setPicture(final Multimedia picture) {
        this.picture = picture;
    }
}
