/*
 * A serializable and XML-bound record of one EAN import outcome: the simple SKU, the EAN, the
 * status and optional free text. It uses value equality over all four fields.
 */
package de.fenrorel.catalog.domain.article;

import com.google.common.base.Objects;

import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.sku.SimpleSku;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the result of the eanImport.
 */
@XmlType(propOrder = { "sku", "ean", "status", "additionalInformation" })
public class EanImportResult implements Serializable {

    private static final long serialVersionUID = -9168371438695584446L;

    private SimpleSku sku;
    private Ean13 ean;
    private EanImportStatus status;
    private String additionalInformation;

    @XmlElement(name = "sku")
    public SimpleSku getSku() {
        return sku;
    }

    public void setSku(final SimpleSku sku) {
        this.sku = sku;
    }

    @XmlElement(name = "ean")
    public Ean13 getEan() {
        return ean;
    }

    public void setEan(final Ean13 ean) {
        this.ean = ean;
    }

    @XmlElement(name = "status")
    public EanImportStatus getStatus() {
        return status;
    }

    public void setStatus(final EanImportStatus status) {
        this.status = status;
    }

    @XmlElement(name = "additionalInformation")
    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(final String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    @Override
    public int hashCode() {
        // additionalInformation is left out of the hash but compared in equals. Two results that
        // differ only in that text share a hash and are still unequal, which the hashCode contract
        // allows.
        return Objects.hashCode(sku, ean, status);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // Comparing exact classes means an instance of a subclass never equals an instance of this
        // class, even with the same fields.
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }

        final EanImportResult other = (EanImportResult) obj;

        return Objects.equal(sku, other.sku) && Objects.equal(ean, other.ean) && Objects.equal(status, other.status)
            && Objects.equal(additionalInformation, other.additionalInformation);
    }
}
