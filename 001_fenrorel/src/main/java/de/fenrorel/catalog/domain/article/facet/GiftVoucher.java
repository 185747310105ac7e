/*
 * Describes a gift voucher configuration: the config SKU it belongs to, an app domain id, a name
 * and default message, a URL key, its category ids and which of three shipping methods (letter,
 * e-mail, PDF) apply. It extends Versioned and, as a ShardedObject, reports its config SKU as the
 * shard key. Bean Validation annotations on the getters and the required flags on the XML elements
 * state which values must be present.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.Versioned;
import de.fenrorel.catalog.domain.sku.GiftVoucherConfigSku;
import de.fenrorel.sprocwrapper.sharding.ShardedObject;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * propOrder fixes the XML element order and must list every XML property, so a new property needs
 * an entry here as well.
 */
@DatabaseType(inheritance = true)
@XmlType(propOrder = {"giftVoucherConfigSku", "appdomainId", "name", "defaultMessage",
        "active", "urlKey", "categoryIds", "letterShippingMethod", "emailShippingMethod",
        "pdfShippingMethod"})
public class GiftVoucher extends Versioned implements ShardedObject {

    @DatabaseField
    private GiftVoucherConfigSku giftVoucherConfigSku;

    // Primitive, so an unset value reads and writes as 0.
    @DatabaseField
    private int appdomainId;

    @DatabaseField
    private String name;

    @DatabaseField
    private String defaultMessage;

    // Defaults to false, so a newly built voucher is inactive until set.
    @DatabaseField
    private boolean active;

    @DatabaseField
    private String urlKey;

    // Null until set; @NotEmpty on the getter rejects both null and an empty list.
    @DatabaseField
    private List<Integer> categoryIds;

    // Each shipping flag is a primitive defaulting to false, and the three are independent, so
    // none, some or all may be set.
    @DatabaseField
    private boolean letterShippingMethod;

    @DatabaseField
    private boolean emailShippingMethod;

    @DatabaseField
    private boolean pdfShippingMethod;

    @XmlElement(name = "appdomainId")
    public int getAppdomainId() {
        return appdomainId;
    }

    public void setAppdomainId(int appdomainId) {
        this.appdomainId = appdomainId;
    }

    // @NotEmpty rejects null and the empty string; a string of only spaces still passes.
    @XmlElement(name = "name", required = true)
    @NotEmpty
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @XmlElement(name = "defaultMessage", required = true)
    @NotEmpty
    public String getDefaultMessage() {
        return defaultMessage;
    }

    public void setDefaultMessage(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    @XmlElement(name = "active")
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    // Required in the XML schema but without a Bean Validation check, so a null or empty key
    // passes validation.
    @XmlElement(name = "urlKey", required = true)
    public String getUrlKey() {
        return urlKey;
    }

    public void setUrlKey(String urlKey) {
        this.urlKey = urlKey;
    }

    // Written as a categoryIds element wrapping one categoryId per entry; for example, ids 3 and 7
    // give two categoryId children.
    @XmlElementWrapper(name = "categoryIds", required = true)
    @XmlElement(name = "categoryId", required = true)
    @NotEmpty
    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

    @XmlElement(name = "letterShippingMethod")
    public boolean isLetterShippingMethod() {
        return letterShippingMethod;
    }

    public void setLetterShippingMethod(boolean letterShippingMethod) {
        this.letterShippingMethod = letterShippingMethod;
    }

    @XmlElement(name = "emailShippingMethod")
    public boolean isEmailShippingMethod() {
        return emailShippingMethod;
    }

    public void setEmailShippingMethod(boolean emailShippingMethod) {
        this.emailShippingMethod = emailShippingMethod;
    }

    @XmlElement(name = "pdfShippingMethod")
    public boolean isPdfShippingMethod() {
        return pdfShippingMethod;
    }

    public void setPdfShippingMethod(boolean pdfShippingMethod) {
        this.pdfShippingMethod = pdfShippingMethod;
    }

    @XmlElement(name = "giftVoucherConfigSku", required = true)
    @NotNull
    public GiftVoucherConfigSku getGiftVoucherConfigSku() {
        return giftVoucherConfigSku;
    }

    public void setGiftVoucherConfigSku(GiftVoucherConfigSku giftVoucherConfigSku) {
        this.giftVoucherConfigSku = giftVoucherConfigSku;
    }

    // Returns the config SKU itself, which is null when unset; @NotNull on getGiftVoucherConfigSku
    // flags that case during validation.
    @Override
    public Object getShardKey() {
        return giftVoucherConfigSku;
    }

    // Labels the output GiftVoucherConfig and leaves out name.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GiftVoucherConfig{");
        sb.append("GiftVoucherConfigSku=").append(giftVoucherConfigSku);
        sb.append(", appdomainId=").append(appdomainId);
        sb.append(", defaultMessage='").append(defaultMessage).append('\'');
        sb.append(", active=").append(active);
        sb.append(", urlKey='").append(urlKey).append('\'');
        sb.append(", categoryIds=").append(categoryIds);
        sb.append(", letterShippingMethod=").append(letterShippingMethod);
        sb.append(", emailShippingMethod=").append(emailShippingMethod);
        sb.append(", pdfShippingMethod=").append(pdfShippingMethod);
        sb.append('}');
        return sb.toString();
    }
}
