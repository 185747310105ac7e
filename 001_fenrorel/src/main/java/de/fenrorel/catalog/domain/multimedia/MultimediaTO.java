/*
 * JAXB transfer object for one multimedia upload, with its element order fixed by propOrder. Sku,
 * type code, media character code and file are required both in XML and under bean validation,
 * while code may be absent. asMultimedia turns it into the domain Multimedia.
 */
package de.fenrorel.catalog.domain.multimedia;

import de.fenrorel.catalog.domain.sku.Sku;

import javax.activation.DataHandler;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = {"code", "sku", "typeCode", "mediaCharacterCode", "file"})
public class MultimediaTO {

    // Optional on input: unlike the other fields it has no required flag or NotNull, so a new
    // upload may omit it.
    private MultimediaShardedId code;
    private Sku sku;
    private MultimediaTypeCode typeCode;
    private MediaCharacterCode mediaCharacterCode;
    private DataHandler file;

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

    @XmlElement(name = "file", required = true)
    @NotNull
    public DataHandler getFile() {
        return file;
    }

    public void setFile(final DataHandler file) {
        this.file = file;
    }

    // Copies code, sku, type code and media character code into a new Multimedia, and a null code
    // stays null. The file is not carried over, so its content has to be taken from getFile
    // itself.
    public Multimedia asMultimedia() {
        final Multimedia multimedia = new Multimedia();
        multimedia.setSku(sku);
        multimedia.setCode(code);
        multimedia.setTypeCode(typeCode);
        multimedia.setMediaCharacterCode(mediaCharacterCode);
        return multimedia;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MultimediaTO{");
        sb.append("code=").append(code);
        sb.append(", sku=").append(sku);
        sb.append(", typeCode=").append(typeCode);
        sb.append(", mediaCharacterCode=").append(mediaCharacterCode);
        // Prints the DataHandler's own toString, not the file content.
        sb.append(", file=").append(file);
        sb.append('}');
        return sb.toString();
    }

}
