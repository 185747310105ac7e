package de.fenrorel.catalog.domain.sku;

import de.fenrorel.catalog.domain.sku.transformer.ws.SkuAdapter;

import java.io.Serializable;
import java.util.regex.Pattern;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A SKU of any level (model, config or simple). Its string form is built from the model part, then
 * optionally '-' and the three-character config part, then optionally the four-character simple part:
 * <ul>
 * <li>model: nine uppercase letters or digits, e.g. "AB1210009"; a legacy model is six digits, e.g.
 * "123456"; a gift voucher model is "GV" and seven digits, e.g. "GV0000001";</li>
 * <li>config: model, '-' and three uppercase letters or digits, e.g. "AB1210009-K11";</li>
 * <li>simple: config and four more uppercase letters or digits, e.g. "AB1210009-K110042".</li>
 * </ul>
 * {@link SkuFactory#valueOf(String)} parses any level; each level's valueOf parses only its own.
 */
@XmlJavaTypeAdapter(SkuAdapter.class)
public interface Sku extends Serializable {

    /** The gift voucher model form: "GV" and seven digits. */
    Pattern MODEL_GIFT_VOUCHER_SKU_PATTERN = Pattern.compile("GV[0-9]{7}");

    /** A gift voucher model, '-' and a three-character config part. */
    Pattern CONFIG_GIFT_VOUCHER_SKU_PATTERN = Pattern.compile("GV[0-9]{7}-[A-Z0-9]{3}");

    /** A gift voucher config and a four-character simple part. */
    Pattern SIMPLE_GIFT_VOUCHER_SKU_PATTERN = Pattern.compile("GV[0-9]{7}-[A-Z0-9]{3}[A-Z0-9]{4}");

    SkuType getType();

    /**
     * The model SKU this SKU belongs to; a model SKU answers itself.
     */
    ModelSku getModelSku();

    /**
     * The string form, which the valueOf methods accept back.
     */
    String asString();
}
