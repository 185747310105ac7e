package de.fenrorel.catalog.domain.multimedia;

import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.sprocwrapper.sharding.ShardedObject;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A multimedia entry of an article SKU: its code (the sharded id, null until the entry is stored),
 * its type and its media character. It is stored on the shard of its SKU. Unlike MultimediaTO it
 * carries no file.
 */
@DatabaseType
@XmlType(propOrder = {"code", "sku", "typeCode", "mediaCharacterCode"})
public class Multimedia implements ShardedObject {

    @DatabaseField
    private MultimediaShardedId code;

    @DatabaseField
    private Sku sku;

    @DatabaseField
    private MultimediaTypeCode typeCode;

    @DatabaseField
    private MediaCharacterCode mediaCharacterCode;

    @XmlElement(name = "code")
    public MultimediaShardedId getCode() {
        return code;
    }

    public void setCode(final MultimediaShardedId code) {
        this.code = code;
    }

    @XmlElement(name = "sku", required = true)
    @NotNull
    public Sku getSku() {
        return sku;
    }

    public void setSku(final Sku sku) {
        this.sku = sku;
    }

    @XmlElement(name = "typeCode", required = true)
    @NotNull
    public MultimediaTypeCode getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(final MultimediaTypeCode typeCode) {
        this.typeCode = typeCode;
    }

    @XmlElement(name = "mediaCharacterCode", required = true)
    @NotNull
    public MediaCharacterCode getMediaCharacterCode() {
        return mediaCharacterCode;
    }

    public void setMediaCharacterCode(final MediaCharacterCode mediaCharacterCode) {
        this.mediaCharacterCode = mediaCharacterCode;
    }

    /**
     * The SKU, as for the article facets.
     */
    @Override
    public Object getShardKey() {
        return sku;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Multimedia{");
        sb.append("code=").append(code);
        sb.append(", sku=").append(sku);
        sb.append(", typeCode=").append(typeCode);
        sb.append(", mediaCharacterCode=").append(mediaCharacterCode);
        sb.append('}');
        return sb.toString();
    }
}
