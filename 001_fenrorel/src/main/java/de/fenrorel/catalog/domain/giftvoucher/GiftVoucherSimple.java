package de.fenrorel.catalog.domain.giftvoucher;

import de.fenrorel.catalog.domain.multimedia.Multimedia;
import de.fenrorel.catalog.domain.sku.GiftVoucherSimpleSku;

import javax.validation.Valid;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must match the four properties below. A new property needs an entry here, or JAXB
 * fails when the context is built.
 */
@XmlType(propOrder = { "giftVoucherSimpleSku", "price", "previewImage", "templatePdf" })
public class GiftVoucherSimple {

    // The only element of this type not marked required.
    private GiftVoucherSimpleSku giftVoucherSimpleSku;

    // An Integer, so it can be null. required=true in the mapping does not check that in this
    // class.
    private Integer price;

    // Both images cascade validation through @Valid on their getters, so their own constraints
    // apply when a GiftVoucherSimple is validated.
    private Multimedia previewImage;

    private Multimedia templatePdf;

    /**
     * @return the giftVoucherSimpleSku
     */
    @XmlElement(name = "giftVoucherSimpleSku")
    public GiftVoucherSimpleSku getGiftVoucherSimpleSku() {
        return giftVoucherSimpleSku;
    }

    /**
     * @param giftVoucherSimpleSku the giftVoucherSimpleSku to set
     */
    public void setGiftVoucherSimpleSku(final GiftVoucherSimpleSku giftVoucherSimpleSku) {
        this.giftVoucherSimpleSku = giftVoucherSimpleSku;
    }

    /**
     * @return the previewImage
     */
    @XmlElement(name = "previewImage", required = true)
    @Valid
    public Multimedia getPreviewImage() {
        return previewImage;
    }

    /**
     * @param previewImage the previewImage to set.
     */
    public void setPreviewImage(final Multimedia previewImage) {
        this.previewImage = previewImage;
    }

    /**
     * @return the templatePdf
     */
    @XmlElement(name = "templatePdf", required = true)
    @Valid
    public Multimedia getTemplatePdf() {
        return templatePdf;
    }

    /**
     * @param templatePdf the templatePdf to set
     */
    public void setTemplatePdf(final Multimedia templatePdf) {
        this.templatePdf = templatePdf;
    }

    /**
     * @return the price
     */
    @XmlElement(name = "price", required = true)
    public Integer getPrice() {
        return price;
    }

    /**
     * @param price the price to set
     */
    public void setPrice(final Integer price) {
        this.price = price;
    }

}
